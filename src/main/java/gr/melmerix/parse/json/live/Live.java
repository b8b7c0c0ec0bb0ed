/*
 * Serializable model of one row of the lives list, its fields filled from the parsed data and read
 * through getters. Besides plain getters, it works out a few display choices: whether the score
 * replaces the date, whether the start has passed as a three-valued answer, and the heading it is
 * grouped under. Scoreboard builds its first state from a Live.
 */
package gr.melmerix.parse.json.live;

import gr.melmerix.Static;
import gr.melmerix.Static.ExtendedBoolean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * One item of the lives list: a live blog, and for a match its teams, score and scoreboard.
 */
public class Live implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The tab a live is filed under by Parse.splitLives.
	 */
	public enum LiveTabs {
		UNDEFINED, LIVE, PAST, FUTURE
	}

	long liveblogId;
	long scoreboarID;
	String title;
	String blogTitle;
	boolean isMatch;
	boolean isLive;
	Date startingDate;
	Status matchStatus;
	Tag tag;
	String homeTeam, awayTeam;
	String homeLogo, awayLogo;
	String score;
	ArrayList<Link> links = new ArrayList<Link>();

	public long getLiveblogId() {
		return liveblogId;
	}
	/**
	 * 0 when the live has no scoreboard.
	 */
	public long getScoreboarID() {
		return scoreboarID;
	}
	public String getTitle() {
		return title;
	}
	public String getBlogTitle() {
		return blogTitle;
	}
	public boolean isMatch() {
		return isMatch;
	}
	public boolean isLive() {
		return isLive;
	}
	public boolean isEndOfMatch() {
		// A missing status counts as not over.
		return matchStatus != null && matchStatus.isEndOfMatch();
	}
	public Date getStartingDate() {
		return startingDate;
	}
	/**
	 * UNDEFINED without a starting date.
	 */
	public ExtendedBoolean isStartingDatePassed() {
		if (startingDate == null) return ExtendedBoolean.UNDEFINED;
		// Compared with the current time on each call, so the answer changes as time passes; a
		// start at exactly this moment counts as not passed.
		return startingDate.before(new Date()) ? ExtendedBoolean.TRUE : ExtendedBoolean.FALSE;
	}
	public Tag getTag() {
		return tag;
	}
	/**
	 * Never null, since the list compares it with the previous row's.
	 */
	public String getTagDisplayName() {
		return tag != null && tag.getDisplayName() != null ? tag.getDisplayName() : "";
	}
	public String getHomeTeam() {
		return homeTeam;
	}
	public String getAwayTeam() {
		return awayTeam;
	}
	public String getHomeLogo() {
		return homeLogo;
	}
	public String getAwayLogo() {
		return awayLogo;
	}
	public String getScore() {
		return score;
	}
	/**
	 * A match shows its score, instead of its date, once it is live or over.
	 */
	public boolean showScore() {
		// E.g. a match that is neither live nor over shows its date and time instead, and a row
		// that is not a match never shows a score.
		return isMatch && (isLive || isEndOfMatch());
	}
	public String getDate() {
		// Unlike isStartingDatePassed this has no null check, so callers need a starting date;
		// getTime below needs one too.
		return Static.df_date_live.format(startingDate);
	}
	public String getTime() {
		return Static.df_time_live.format(startingDate);
	}
	public ArrayList<Link> getLinks() {
		return links;
	}
}
