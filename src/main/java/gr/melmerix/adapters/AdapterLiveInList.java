/*
 * Shows the comments of a live event. The comments are taken from a map in its iteration order and
 * reversed, so the last-inserted comment appears first. Each row binds a minute, HTML comment
 * text, an optional incident icon, an optional picture loaded through ImageLoader and an optional
 * video link, with alternating backgrounds. Links in the comment text are rewritten from URLSpan
 * to ClickableSpan, so a tap goes through Open.openInternalExtrernalChooser with this adapter's
 * context.
 */
package gr.melmerix.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import gr.melmerix.Open;
import gr.melmerix.R;
import gr.melmerix.parse.json.live.in.Comment;
import gr.melmerix.parse.json.live.in.Incident;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public class AdapterLiveInList extends BaseAdapter {

	private ArrayList<Comment> listItems;
	private final LayoutInflater mInflater;
	private Context context;
	private DisplayImageOptions options;

	public AdapterLiveInList(Context context1, LinkedHashMap<Long, Comment> commentSet) {
		super();
		context = context1;
		initComments(commentSet);

		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The same default drawable is used while loading, for an empty URL and on failure.
		// RGB_565 stores 16 bits per pixel with no alpha, half the memory of ARGB_8888. Images are
		// cached in memory and on disk.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.s24m_default).showImageForEmptyUri(R.drawable.s24m_default)
				.showImageOnFail(R.drawable.s24m_default).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount() {
		return listItems.size();
	}

	@Override
	public Object getItem(int position) {
		return listItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class ViewHolder {
		View layout;
		ImageView ivIncident;
		ImageView ivComment;
		TextView tvMinute;
		TextView tvComment;
		TextView tvVideo;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		View v = convertView;
		Comment item = listItems.get(position);

		if (v == null) {
			v = mInflater.inflate(R.layout.list_live_comment_item, null);
			holder = new ViewHolder();

			holder.layout = v.findViewById(R.id.layout_live);
			holder.tvMinute = (TextView) v.findViewById(R.id.textViewMinute);
			holder.tvComment = (TextView) v.findViewById(R.id.textViewComment);
			holder.tvComment.setMovementMethod(LinkMovementMethod.getInstance());
			holder.ivIncident = (ImageView) v.findViewById(R.id.imageViewIncident);
			holder.tvVideo = (TextView) v.findViewById(R.id.textViewVideo);
			holder.tvVideo.setMovementMethod(LinkMovementMethod.getInstance());
			holder.ivComment = (ImageView) v.findViewById(R.id.imageViewComment);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		Incident inc = item.getIncident();

		holder.tvMinute.setText(item.getIncidentMinute());

		// The movement method is set again on every bind, so the spans built by setTextViewHTML
		// respond to taps. A TextView without it does not dispatch clicks to ClickableSpans.
		holder.tvComment.setClickable(true);
		holder.tvComment.setMovementMethod(LinkMovementMethod.getInstance());
		setTextViewHTML(holder.tvComment, item.getCommentText());

		if (inc != null && inc.hasIcon()) {
			// The image is cleared before a resource is set or the view is hidden, so a recycled
			// row does not keep the previous comment's icon.
			holder.ivIncident.setImageBitmap(null);
			holder.ivIncident.setImageResource(inc.getImage());
			holder.ivIncident.setVisibility(View.VISIBLE);
		} else {
			holder.ivIncident.setImageBitmap(null);
			holder.ivIncident.setVisibility(View.GONE);
		}

		String comPicUrl = item.getConvertedPictureURL();
		if (TextUtils.isEmpty(comPicUrl)) {
			holder.ivComment.setImageBitmap(null);
			holder.ivComment.setVisibility(View.GONE);
		} else {
			// Trimmed so that surrounding whitespace does not become part of the URL handed to
			// ImageLoader.
			String imageUrl = comPicUrl.trim();

			ImageLoader.getInstance().displayImage(imageUrl, holder.ivComment, options);
			holder.ivComment.setVisibility(View.VISIBLE);
		}

		String videoTxt = item.getConvertedVideoURL();
		if (TextUtils.isEmpty(videoTxt)) {
			holder.tvVideo.setText("");
			holder.tvVideo.setVisibility(View.GONE);
		} else {
			holder.tvVideo.setText(Html.fromHtml(videoTxt));
			holder.tvVideo.setVisibility(View.VISIBLE);
		}

		// Even positions get white and odd positions the darker shade, giving striped rows.
		if (position % 2 == 0) {
			holder.layout.setBackgroundResource(R.color.white);
		} else {
			holder.layout.setBackgroundResource(R.color.bg_dark_white);
		}

		return v;
	}

	/**
	 * Empties only the adapter's own list copy, not the map it came from, and does not notify the
	 * list.
	 */
	public void clear() {
		listItems.clear();
	}

	public void setComments(LinkedHashMap<Long, Comment> commentSet) {
		initComments(commentSet);
		notifyDataSetChanged();
	}

	/**
	 * A null map yields an empty list. Otherwise the values are copied in map order and reversed,
	 * so entries inserted as 1, 2, 3 become rows 3, 2, 1.
	 */
	private void initComments(LinkedHashMap<Long, Comment> commentSet) {
		if (commentSet != null) {
			listItems = new ArrayList<>(commentSet.values());
			Collections.reverse(listItems);
		} else {
			listItems = new ArrayList<>();
		}
	}

	/**
	 * The ClickableSpan gets the same start, end and flags as the URLSpan it replaces. The URLSpan
	 * is then removed, so a tap runs only the custom onClick and not the URLSpan's own handling.
	 */
	protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
		int start = strBuilder.getSpanStart(span);
		int end = strBuilder.getSpanEnd(span);
		int flags = strBuilder.getSpanFlags(span);

		ClickableSpan clickable = new ClickableSpan() {
			@Override
			public void onClick(View view) {
				if (span != null) {
					String spanUrl = span.getURL();
					Open.openInternalExtrernalChooser(context, spanUrl);
				}
			}
		};

		strBuilder.setSpan(clickable, start, end, flags);
		strBuilder.removeSpan(span);
	}

	/**
	 * The parsed HTML is copied into a SpannableStringBuilder so its spans can be swapped. The
	 * URLSpan array is taken before the loop, so spans removed inside it do not change the
	 * iteration.
	 */
	protected void setTextViewHTML(TextView text, String html) {
		CharSequence sequence = Html.fromHtml(html);
		SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
		URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);

		for (URLSpan span : urls) {
			makeLinkClickable(strBuilder, span);
		}
		text.setText(strBuilder);
	}
}
