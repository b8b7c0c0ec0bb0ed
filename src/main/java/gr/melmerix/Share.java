/*
 * Builds ACTION_SEND intents for sharing news entries, live-match extras and plain text, and opens
 * an email chooser for writing to the contact address. The fixPostIntent methods rewrite
 * EXTRA_TEXT and EXTRA_SUBJECT of an intent whose component is already set, and they choose the
 * wording by a lowercase substring match on that component's name. The createNewShareIntent
 * methods fill the text before any target is chosen. ShareActionsPerformed gives callers a hook to
 * supply a fresh intent and to receive the intent of the target that was picked.
 */
package gr.melmerix;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import gr.melmerix.parse.json.feed.Entry;
import gr.melmerix.parse.json.live.LiveExtras;

import java.util.List;
import java.util.Locale;

public class Share {

	/**
	 * Single recipient put into EXTRA_EMAIL by sendContactEmailExtrernalChooser; it is public and
	 * non-final, so other code can reassign it.
	 */
	public static String contact_email = "info@sports.example";

	/**
	 * Callback contract: updateShareIntent supplies the intent to offer, and onShareTargetSelected
	 * receives the intent for the target the user chose.
	 */
	public interface ShareActionsPerformed {
		public Intent updateShareIntent();
		public void onShareTargetSelected(Intent shareIntent);
	}
	
	/**
	 * Sends an email intent through a chooser. The subject is a string resource formatted with the
	 * version text, and the body is the device block from getAppInfo. If no activity can handle
	 * the intent, the ActivityNotFoundException is caught and a short toast is shown instead.
	 */
	public static void sendContactEmailExtrernalChooser(Context context){
		try {

			String versionName_ = Static.getVersionName();
			// A non-empty version name is wrapped, so "3.1" becomes "(version: 3.1)". A null or
			// empty value is passed to String.format unchanged.
			if(null!=versionName_ && versionName_.length()>0) versionName_ = "(version: "+versionName_+")";

			String email_subject = context.getResources().getString(R.string.send_email_subject);
			String formatedSubject = String.format(email_subject,versionName_);
			String appInfo = getAppInfo(context);

			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/html");
			intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{contact_email});
			intent.putExtra(android.content.Intent.EXTRA_SUBJECT, formatedSubject);
			if(!TextUtils.isEmpty(appInfo)){
				intent.putExtra(android.content.Intent.EXTRA_TEXT, appInfo);
			}
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			// createChooser shows the picker even when the user has set a default mail app.
			context.startActivity(Intent.createChooser(intent, context.getString(R.string.select_email_client)));

		} catch (ActivityNotFoundException ex) {
			Toast.makeText(context, R.string.exception_send, Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Builds a plain-text body: a fixed two-line header, then "Device : " followed by brand, model
	 * and OS release. Each empty part is left out and the others are separated by single spaces,
	 * so "acme", "X1", "13" gives "Device : acme X1 13". Two blank lines are appended at the end.
	 */
	private static String getAppInfo(Context context){
		String infos = "";
		
		String model = Build.MODEL;
		String version = Build.VERSION.RELEASE;
		String brand = Build.BRAND;
		
		String sessionInfo = "Πληροφορίες συσκευής:\n"+
				"Web-Id : ---";
				infos += sessionInfo+"\n";
		
		infos += "Device : ";
		infos += TextUtils.isEmpty(brand) ? "" : ""+brand; 
		infos += TextUtils.isEmpty(model) ? "" : (" "+model); 
		infos += TextUtils.isEmpty(version) ? "" : (" "+version);
		infos+="\n";
		
		
		return infos+=("\n\n");
	}

	@Deprecated()
	public static Intent createShareIntent(Entry entry) {
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(android.content.Intent.EXTRA_TEXT, entry.getAlternateUrl());
		return intent;
	}

	/**
	 * Leaves EXTRA_TEXT empty. Live text is filled by fixPostIntent(Intent, LiveExtras) or
	 * createNewShareIntent(LiveExtras).
	 */
	@Deprecated()
	public static Intent createShareIntent(LiveExtras extras) {
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");

		intent.putExtra(android.content.Intent.EXTRA_TEXT, "");
		return intent;
	}

	/**
	 * Returns false for a null intent or one with no component, which is the state before a target
	 * is chosen. Otherwise it matches when the package/class string contains "facebook" in any
	 * case.
	 */
	private static boolean isFacebookIntent(Intent intent) {
		if (intent == null)
			return false;
		if (intent.getComponent() == null)
			return false;
		if (intent.getComponent().toString().toLowerCase(Locale.US).contains("facebook")) {

			return true;
		}
		return false;
	}

	private static boolean isTwitterIntent(Intent intent) {
		if (intent == null)
			return false;
		if (intent.getComponent() == null)
			return false;
		String comp = intent.getComponent().toString().toLowerCase(Locale.US);
		// ".tw" also matches any package segment that starts with "tw", so it catches more
		// packages than the two full words do.
		if (comp.contains("twitter") || comp.contains("tweet") || comp.contains(".tw")) {

			return true;
		}
		return false;
	}

	
	private static boolean isEmail(Intent intent) {
		if (intent == null)
			return false;
		if (intent.getComponent() == null)
			return false;
		String comp = intent.getComponent().toString().toLowerCase(Locale.US);
		// ".gm" and ".k9" match package segments starting with those letters, alongside any name
		// containing "mail".
		if (comp.contains("mail") || comp.contains(".gm") || comp.contains(".k9")) {

			return true;
		}
		return false;
	}

	public enum PostType {
		ARTICLE, FIRSTPAGES, VIDEO
	}

	/**
	 * Rewrites a target-bound intent for an Entry. FIRSTPAGES gives "title: url" plus a suffix
	 * chosen by the target. ARTICLE gives title and URL, or for email targets the summary, URL and
	 * a fixed closing paragraph. VIDEO hits the default branch: its text is left unchanged, but it
	 * still gets the flag below.
	 */
	public static Intent fixPostIntent(Intent intent, Entry entry, PostType postType) {
		switch (postType) {
		case FIRSTPAGES: {
			String sport24title = entry.getTitle() + ": ";
			String alternateUrl = entry.getAlternateUrl();
			String sport24url = alternateUrl != null ? (alternateUrl.replaceFirst("news.example", "sports.example")) : "";

			String temp = sport24title + sport24url;
			if (Share.isTwitterIntent(intent)) {
				intent.putExtra(android.content.Intent.EXTRA_TEXT, temp.trim() + " via @sportsnews");
			} else if (Share.isFacebookIntent(intent)) {
				intent.putExtra(android.content.Intent.EXTRA_TEXT, temp.trim() + " sports.example");
			} else {
				intent.putExtra(android.content.Intent.EXTRA_TEXT, temp.trim() + " via sports.example");
			}
			break;
		}
		case ARTICLE: {
			String temp = "";
			if (Share.isFacebookIntent(intent)) {
				temp = entry.getTitle() + "\n";
				temp += entry.getAlternateUrl();
			} else if (Share.isTwitterIntent(intent)) {

				temp = entry.getTitle() + "\n";
				temp += entry.getAlternateUrl() + " via @sportsnews";

			} else if (Share.isEmail(intent)) {

				// The email body starts from the empty temp and omits the title, which is carried
				// by the subject set below.
				temp += entry.getSummary() + "\n\n";
				temp += entry.getAlternateUrl() + "\n\n";
				temp += "--------------------\n";
				temp += "Αυτό το άρθρο στάλθηκε μέσω της εφαρμογής του sports.example για το Android κινητά. Η εφαρμογή προσφέρει συνεχή αθλητική ενημέρωση, λεπτό προς λεπτό μετάδοση αγώνων, αρθρογραφία και όλα τα αθλητικά πρωτοσέλιδα.\n";

			} else {
				temp = entry.getTitle() + "\n";
				temp += entry.getAlternateUrl() + " via @sportsnews";
			}

			// The subject is set for every ARTICLE target, not only for email.
			intent.putExtra(Intent.EXTRA_SUBJECT, "SPORTSNEWS - " + entry.getTitle());
			intent.putExtra(android.content.Intent.EXTRA_TEXT, temp.trim());
			break;
		}

		default:
			break;
		}

		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		return intent;
	}

	public static Intent createNewShareIntent(Entry entry, PostType postType) {

		Intent intent = new Intent();

		intent.setAction(Intent.ACTION_SEND);
		intent.setType("text/plain");

		switch (postType) {
		case FIRSTPAGES: {
			String sport24title = entry.getTitle() + ": ";
			String alternateUrl = entry.getAlternateUrl();
			String sport24url = alternateUrl != null ? (alternateUrl.replaceFirst("news.example", "sports.example")) : "";

			String temp = sport24title + sport24url;
			if (Share.isTwitterIntent(intent)) {
				temp = temp.trim() + " via @sportsnews";
			} else if (Share.isFacebookIntent(intent)) {
				temp = temp.trim() + " sports.example";
			} else {
				temp = temp.trim() + " via sports.example";
			}

			intent.putExtra(Intent.EXTRA_TEXT, temp);
			
			break;
		}
		case ARTICLE: {
			String temp = "";
			if (Share.isFacebookIntent(intent)) {
				temp = entry.getTitle() + "\n";
				temp += entry.getAlternateUrl();
			} else if (Share.isTwitterIntent(intent)) {

				temp = entry.getTitle() + "\n";
				temp += entry.getAlternateUrl() + " via @sportsnews";

			} else if (Share.isEmail(intent)) {

				temp += entry.getSummary() + "\n\n";
				temp += entry.getAlternateUrl() + "\n\n";
				temp += "--------------------\n";
				temp += "Αυτό το άρθρο στάλθηκε μέσω της εφαρμογής του sports.example για το Android κινητά. Η εφαρμογή προσφέρει συνεχή αθλητική ενημέρωση, λεπτό προς λεπτό μετάδοση αγώνων, αρθρογραφία και όλα τα αθλητικά πρωτοσέλιδα.\n";

			} else {
				temp = entry.getTitle() + "\n";
				temp += entry.getAlternateUrl() + " via @sportsnews";
			}

			intent.putExtra(Intent.EXTRA_TEXT, temp.trim());
			
			break;
		}

		default:
			break;
		}
		intent.putExtra(Intent.EXTRA_SUBJECT, "SPORTSNEWS - " + entry.getTitle());
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		return intent;

	}

	/**
	 * EXTRA_TEXT is always replaced with the trimmed share text. A subject is added only when the
	 * target looks like email, and a null or empty subject text gives the bare "SPORTS NEWS".
	 */
	public static Intent fixPostIntent(Intent intent, LiveExtras entry) {
		intent.putExtra(android.content.Intent.EXTRA_TEXT, entry.getShareText().trim());
		if (Share.isEmail(intent)) {
			String shareSubjectText = entry.getShareSubjectText();
			intent.putExtra(Intent.EXTRA_SUBJECT, TextUtils.isEmpty(shareSubjectText) ? "SPORTS NEWS" : "SPORTS NEWS - " + shareSubjectText);
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		return intent;
	}

	/**
	 * Same text as the live fixPostIntent. The subject is always set, because no target is known
	 * yet.
	 */
	public static Intent createNewShareIntent(LiveExtras entry) {

		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		{
			intent.putExtra(android.content.Intent.EXTRA_TEXT, entry.getShareText().trim());
			
			String shareSubjectText = entry.getShareSubjectText();
			intent.putExtra(Intent.EXTRA_SUBJECT, TextUtils.isEmpty(shareSubjectText) ? "SPORTS NEWS" : "SPORTS NEWS - " + shareSubjectText);
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		return intent;
	}

	
	public static Intent createNewShareIntent() {
		return createShareIntent("https://www.sports.example/mobile-services/");
	}

	public static Intent createShareIntent(String text) {
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");

		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "SPORTSNEWS");
		intent.putExtra(android.content.Intent.EXTRA_TEXT, text);

		return intent;
	}

	/**
	 * Appends an attribution to whatever EXTRA_TEXT already holds, treating missing text as "".
	 * Each call appends again, so applying it twice to one intent doubles the suffix. postType is
	 * not read.
	 */
	public static Intent fixPostIntent(Intent shareIntent, PostType postType) {
		String shareText = shareIntent.getStringExtra(android.content.Intent.EXTRA_TEXT);
		if (shareText == null)
			shareText = "";
		if (Share.isTwitterIntent(shareIntent)) {
			shareText = shareText.trim() + " via @sportsnews";

		} else if (Share.isFacebookIntent(shareIntent)) {
			shareText = shareText.trim() + " via sports.example";
		} else {
			shareText = shareText.trim() + " via @sportsnews";
		}
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
		shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		return shareIntent;
	}

	/**
	 * Packs a name, the given text as description, and a logo picture URL into a Bundle under
	 * fixed keys.
	 */
	private static Bundle publishStory(String text) {

		Bundle postParams = new Bundle();
		postParams.putString("name", "Android sportsnews app");
		postParams.putString("description", text);
		postParams.putString("picture", "https://www.sports.example/skins/bugs-fixed/img/logo-big.png");
		return postParams;

	}

	/**
	 * Lists text/plain activities, then walks the prefixes in array order, scanning the whole list
	 * for each one. A match on an earlier prefix wins no matter where it sits in the result list.
	 * Returns the intent pinned to the matched package, or null if no prefix matches.
	 */
	private Intent findTwitterClient(Context context) {
		// Package name prefixes of known Twitter clients, in order of preference
		final String[] twitterApps = {
				"com.twitter.android",
				"com.twidroid",
				"com.handmark.tweetcaster",
				"com.thedeck.android" };
		Intent tweetIntent = new Intent();
		tweetIntent.setType("text/plain");

		final PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> list = packageManager.queryIntentActivities(tweetIntent, PackageManager.MATCH_DEFAULT_ONLY);

		for (int i = 0; i < twitterApps.length; i++) {
			for (ResolveInfo resolveInfo : list) {
				String p = resolveInfo.activityInfo.packageName;
				if (p != null && p.startsWith(twitterApps[i])) {
					tweetIntent.setPackage(p);
					return tweetIntent;
				}
			}
		}
		return null;
	}

}
