/*
 * Model of one scheduled broadcast, with its time and day formatted for display and an ordering by
 * schedule date that puts undated events last.
 */
package gr.melmerix.parse.json.program;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One broadcast of the TV programme. Events sort by their scheduled date.
 */
public class TvEvent implements Comparable<TvEvent> {
	String title;
	Date scheduleDate;

	public String getTitle() {
		return title;
	}
	public Date getScheduleDate() {
		return scheduleDate;
	}
	/**
	 * The scheduled time, e.g. "20:45"; "" without a date.
	 */
	public String getTime() {
		// A new formatter is made on each call, in the device's time zone with US digits.
		return scheduleDate != null ? new SimpleDateFormat("HH:mm", Locale.US).format(scheduleDate) : "";
	}
	/**
	 * The scheduled day, the same for all events of one day; null without a date.
	 */
	public String getDate() {
		// The short form holds only the day, not the time, so two events on one day give equal
		// strings.
		return scheduleDate != null ? DateFormat.getDateInstance(DateFormat.SHORT, Locale.US).format(scheduleDate) : null;
	}
	@Override
	public int compareTo(TvEvent another) {
		// Events without a date sort last.
		if (scheduleDate == null) return another.scheduleDate == null ? 0 : 1;
		// A dated event comes before an undated one; when both are dated, the earlier date sorts
		// first.
		if (another.scheduleDate == null) return -1;
		return scheduleDate.compareTo(another.scheduleDate);
	}
}
