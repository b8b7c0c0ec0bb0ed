/*
 * Static debugging helpers for the app: they log HTTP responses, JSON, intents, bundles, views,
 * menus and preferences to Logcat, copy a database, the default preferences or a string to
 * external storage, and build a debug menu whose item ids are routed back through
 * handleDebugMenus. The only shared state is the TAG constant and the id constants that tie the
 * menu entries to their handler. Other helpers switch on StrictMode, test whether the APK is
 * signed with the debug certificate and debuggable, and map an int back to the names of matching
 * static final fields by reflection.
 */
package gr.valnedor.utils.debug;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import gr.melmerix.ObjMenuItem;
import gr.melmerix.R;
import gr.melmerix.Static;
import gr.melmerix.activities.LiveViewerActivity;
import gr.melmerix.adapters.AdapterMenuList;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.security.auth.x500.X500Principal;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyDebug {

	private static String TAG = "MYDEBUG";

	/**
	 * Debug menu ids are negative and at or below LOWER_DEBUG_VALUE, so handleDebugMenus can tell
	 * them apart from ordinary menu ids.
	 */
	public interface MENU {
		int NOTIFICATIONS_OFF = -12;
		int CUSTOM_LIVE_URL = -11;
	}

	/**
	 * Threshold for debug ids: any id greater than -10 is treated as a normal menu item and
	 * ignored by handleDebugMenus.
	 */
	private static final int LOWER_DEBUG_VALUE = -10;

	/**
	 * Builds the list adapter for the debug menu; the second item carries MENU.NOTIFICATIONS_OFF
	 * as its id, which is what a click handler later passes to handleDebugMenus.
	 */
	public static Adapter createAdapterMenuList(Context context) {
		ArrayList<ObjMenuItem> arrayListDebug = new ArrayList<ObjMenuItem>();
		arrayListDebug.add(Static.autokinhto);
		arrayListDebug.add(new ObjMenuItem(
				MENU.NOTIFICATIONS_OFF, 0, R.drawable.ic_notification,
				"Stop Warply"));

		Adapter debugAdapter = new AdapterMenuList(context, arrayListDebug);
		return debugAdapter;
	}

	/**
	 * Dispatches a clicked debug menu id. Ids above -10 return at once; of the two debug ids, only
	 * CUSTOM_LIVE_URL (-11) acts, by opening LiveViewerActivity with a fixed long extra, while
	 * NOTIFICATIONS_OFF (-12) passes the guard but matches no branch.
	 */
	public static void handleDebugMenus(Context context, int itemId) {

		// Not a debug value, so exit
		if (itemId > LOWER_DEBUG_VALUE) {
			return;
		}
		if (itemId == MENU.CUSTOM_LIVE_URL) {
			Intent intentInputId = new Intent(context, LiveViewerActivity.class);
			Bundle b = new Bundle();
			b.putLong("gr.melmerix.EXTRA_LIVEBLOG_ID", 1236);
			intentInputId.putExtras(b);
			context.startActivity(intentInputId);
		}

	}

	public static void printHeaders(HttpResponse response) {
		Header[] h = response.getAllHeaders();
		for (int i = 0; i < h.length; i++) {
			System.err.println("head " + i + ". " + h[i].getName() + ": "
					+ h[i].getValue());
		}

	}

	/**
	 * Reads the stream line by line into one string, adding "\n" after every line. Read errors are
	 * printed and the text gathered so far is returned; the stream is always closed in finally, so
	 * callers must not reuse it.
	 */
	public static String convertStreamToString(InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	/**
	 * Reads the entity body, logs it raw, then parses it as a JSONObject and logs each top-level
	 * name and value pair. A body that is not a JSON object ends in a printed JSONException.
	 */
	public static void printJSONResponse(HttpEntity entity8) {

		if (entity8 != null) {

			try {

				InputStream response8 = entity8.getContent();
				String jsonString = MyDebug.convertStreamToString(response8);
				android.util.Log.i(TAG, jsonString);
				JSONObject json = new JSONObject(jsonString);

				Log.i(TAG, "<jsonobject>\n" + json.toString()
						+ "\n</jsonobject>");
				// names() returns null for an empty object, and toJSONArray(null) then returns
				// null, which is why the loop also checks valArray for null.
				JSONArray nameArray = json.names();
				JSONArray valArray = json.toJSONArray(nameArray);
				for (int i = 0; valArray != null && i < valArray.length(); i++) {
					Log.i(TAG, "<jsonname" + i + ">\n"
							+ nameArray.getString(i) + "\n</jsonname" + i
							+ ">\n" + "<jsonvalue" + i + ">\n"
							+ valArray.getString(i) + "\n</jsonvalue" + i
							+ ">");

				}

				// now make a change
				json.put("sample key", "sample value");
				Log.i(TAG, "<jsonobject>\n" + json.toString()
						+ "\n</jsonobject>");

				response8.close();
			} catch (JSONException e6) {
				e6.printStackTrace();
			} catch (IOException e4) {
				e4.printStackTrace();
			}

		}
	}

	/**
	 * Logs the intent's action, data, type, package, component and every extra. Any exception is
	 * printed rather than thrown, so this never breaks the caller.
	 */
	public static void printIntent(String name, Intent i) {

		try {

			Log
					.v(TAG, "[INTENT] START " + name + " START [INTENT]");

			if (i == null) {
				Log.v(TAG, "[INTENT] intent NULL");
				return;
			}
			Log.v(
					TAG,
					"[INTENT] action: "
							+ i.getAction());
			Log.v(TAG, "[INTENT] uri: "
					+ i.getData());
			Log.v(
					TAG,
					"[INTENT] scheme: "
							+ i.getScheme());
			Log.v(TAG, "[INTENT] type: "
					+ i.getType());
			Log.v(
					TAG,
					"[INTENT] package: "
							+ i.getPackage());
			Log.v(
					TAG,
					"[INTENT] component: "
							+ i.getComponent());

			Bundle extras = i.getExtras();

			if (extras != null) {
				ArrayList<String> keySet;
				// The key set is copied into a list so the extras can be logged with a running
				// index.
				keySet = new ArrayList<String>(extras.keySet());
				int count = keySet.size();
				for (int k = 0; k < count; k++) {
					String key = keySet.get(k);
					Log.v(
							TAG,
							"[INTENT] bundle " + k + ": " + key + " = "
									+ extras.get((String) key));
				}
			} 

			Log.v(
					TAG,
					"[INTENT] data: "
							+ i.getDataString());

			Log.v(TAG, "[INTENT] END " + name + " END [INTENT]");
		} catch (Exception e) {
			e.printStackTrace();
		} 

	}

	/**
	 * Copies the internal application database with the given name to the
	 * external storage.
	 * */
	public static void dumpAppDatabase2SdCard(Context ctxt, String dbname) {
		// Copies the file in 1024-byte chunks to "debug_" plus the name on external storage; a
		// missing database is logged as FileNotFoundException before any output file is created.
		File db = ctxt.getDatabasePath(dbname);
		FileInputStream fis = null;
		FileOutputStream fos = null;
		try {
			fis = new FileInputStream(db);
			String outFileName = Environment.getExternalStorageDirectory()
					.getPath() + "/debug_" + dbname;

			fos = new FileOutputStream(outFileName);
			byte[] buf = new byte[1024];
			int i = 0;
			while ((i = fis.read(buf)) != -1) {
				fos.write(buf, 0, i);
			}
			fos.flush();

		} catch (FileNotFoundException e) {
			android.util.Log.e(TAG, "the database file doesn't exist", e);
		} catch (IOException e) {
			android.util.Log.e(TAG, "failed to copy the database file", e);
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					android.util.Log.e(TAG, "failed to close input stream", e);
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					android.util.Log.e(TAG, "failed to close output stream", e);
				}
			}
		}
	}

	/**
	 * Writes each default preference as key=value; println plus the extra "\n" leaves a blank line
	 * between entries.
	 */
	public static void dumpPreference2SdCard(Context ctxt) {

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctxt.getApplicationContext());
		Map<String, ?> prefsMap = prefs.getAll();
		PrintWriter pw = null;
		String outFileName = "preference.txt";
		try {
			pw = new PrintWriter(Environment.getExternalStorageDirectory()
					.getPath() + "/debug_" + outFileName);
			for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
				pw.println(entry.getKey() + "=" + entry.getValue() + "\n");
			}
			pw.flush();
		} catch (FileNotFoundException e) {
			android.util.Log.e(MyDebug.TAG, "failed to dump preference", e);
		} finally {
			if (pw != null) {
				pw.close();
			}
		}
	}

	/**
	 * Writes the content to a fixed subfolder of external storage; the folder is not created here,
	 * so if it is absent the FileOutputStream constructor throws FileNotFoundException, which is
	 * printed.
	 */
	public static void dumpString2SdCard(Context context, String filename,
			String content) {
		final File expath = new File(Environment.getExternalStorageDirectory(),
				"sport24/" + filename);
		byte[] buffer = new String(content).getBytes();
		FileOutputStream out = null;
		try {
			try {
				out = new FileOutputStream(expath);
				out.write(buffer);
				out.flush();
				Log.d(TAG, "dumpString2SdCard complete at "
						+ "sport24/" + filename);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Scans the running processes for one whose pid equals arg and returns its process name, or ""
	 * when none matches. Failures for an entry, such as a package lookup error, are swallowed so
	 * the scan goes on.
	 */
	public static String getAppName(Context context, int arg) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager
				.getRunningAppProcesses();
		PackageManager pckManager = context.getPackageManager();
		String result = "";
		for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
			try {
				if (processInfo.pid == arg) {
					CharSequence c = pckManager.getApplicationLabel(
							pckManager.getApplicationInfo(
									processInfo.processName,
									PackageManager.GET_META_DATA));
					Log.d("Process", "Id: " + processInfo.pid
							+ " ProcessName: " + processInfo.processName
							+ "  Label: " + c.toString());
					result = processInfo.processName;
				}
			} catch (Exception e) {
			}
		}
		return result;
	}

	/**
	 * The "\\A" delimiter matches only the start of input, so next() returns the whole stream as
	 * one token; an empty stream gives hasNext() false and the result "".
	 */
	public static String convertStreamToString(InputStreamReader is) {
		java.util.Scanner s = null;
		try {
			s = new java.util.Scanner(is).useDelimiter("\\A");
			return s.hasNext() ? s.next() : "";
		} catch (NoSuchElementException e) {
			return "";
		}

	}

	/**
	 * Logs a view's id in decimal and hex, its resource entry name and tag, and its class. Ids
	 * with no resource entry throw Resources.NotFoundException, which is logged in place of the
	 * name.
	 */
	public static void logView(String TAG, View v) {
		android.util.Log.d("MSTAT", "START LOG VIEW [" + TAG + "] ");
		if (v == null) {
			android.util.Log.d("MSTAT", " view = NULL");
		} else {
			android.util.Log.d("MSTAT", " id [" + v.getId() + "] ["
					+ Integer.toHexString(v.getId()) + "] ");
			try {
				android.util.Log.d("MSTAT", " name ["
						+ v.getContext().getResources()
								.getResourceEntryName(v.getId())
						+ "] tag [" + v.getTag() + "] ");
			} catch (Resources.NotFoundException e) {
				android.util.Log.d("MSTAT",
						" name [Resources$NotFoundException] tag [" + v.getTag()
								+ "] ");
			}

			android.util.Log.d("MSTAT",
					" class name [" + v.getClass().getCanonicalName() + "] ");
		}
		android.util.Log.d("MSTAT", "STOP  LOG VIEW [" + TAG + "] ");
	}

	/**
	 * The view must be a ViewGroup, otherwise this cast throws ClassCastException.
	 */
	public static void printAllViews(String s, View view) {
		printAllViews(s, (ViewGroup) view);
	}

	/**
	 * Walks the tree depth first, logging each child before descending; the prefix gains one "-"
	 * per nesting level, so a grandchild of the root is logged with s + "-".
	 */
	private static void printAllViews(String s, ViewGroup view) {
		for (int i = 0; i < view.getChildCount(); i++) {
			View v = view.getChildAt(i);
			if (v instanceof ViewGroup) {
				logView(s, v);
				printAllViews(s + "-", (ViewGroup) v);
			} else {
				logView(s, v);
			}
		}

	}

	/**
	 * Thread violations are only logged, while VM violations such as leaked closeables also kill
	 * the process through penaltyDeath.
	 */
	public static void strictMode() {
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
				.detectAll().penaltyLog().build());
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll()
				.penaltyLog().penaltyDeath().build());

	}

	/**
	 * Returns a fixed campaign JSON literal for testing code that parses campaigns without a
	 * server.
	 */
	public static String createCampaign() {
		return "{\r\n" + "   \"message\": \"Παίξε \",\r\n"
				+ "   \"is_new\": false,\r\n"
				+ "   \"title\": \"της ΑΒ \",\r\n"
				+ "   \"starts\": 1382014800,\r\n"
				+ "   \"expires\": 1384541940,\r\n"
				+ "   \"delivered\": 0,\r\n"
				+ "   \"session_uuid\": \"ef9b4e47371211e3b0f74d7a648a4470\",\r\n"
				+ "   \"offer_category\": \"standard-offer\",\r\n"
				+ "   \"subtitle\": \"subtitle\",\r\n"
				+ "   \"offer_message\": \"\",\r\n"
				+ "   \"action\": 0,\r\n" + "   \"sorting\": 0,\r\n"
				+ "   \"opened\": 1\r\n" + "}";
	}

	/**
	 * Consumes and closes the content stream through convertStreamToString(InputStream), so the
	 * response body cannot be read again afterwards.
	 */
	public static void printResponse(InputStream content, StatusLine status) {
		Log.e("D_HTTP", "StatusLine:" + status);
		Log.w("D_HTTP", "START_RESPONSE_DATA");
		Log.w("D_HTTP", convertStreamToString(content));
		Log.w("D_HTTP", "END_RESPONSE_DATA");
	}

	public static void printPreferences(SharedPreferences prefs) {

		Map<String, ?> prefsMap = prefs.getAll();
		for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
			android.util.Log.d("PREFS", entry.getKey() + "=" + entry.getValue()
					+ "\n");
		}

	}

	public static void logMenu(Menu menu) {
		if (menu == null) {
			Log.d("MenuLog", "menu is NULL");
			return;
		}

		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (item == null) {
				Log.d("MenuLog", "MenuItem is NULL");
			} else {
				Log.d("MenuLog", "MenuItem: " + item.getTitle() + " ["
						+ item.getItemId() + "]");
			}
		}

	}

	/**
	 * Same bundle dump as in printIntent(String, Intent) but with a [Bundle] prefix; the name
	 * argument is not logged and a null bundle logs nothing.
	 */
	public static void printIntent(String name, Bundle extras) {

		if (extras != null) {

			ArrayList<String> keySet;
			keySet = new ArrayList<String>(extras.keySet());
			int count = keySet.size();
			for (int k = 0; k < count; k++) {
				String key = keySet.get(k);
				Log.v(
						TAG,
						"[Bundle] bundle " + k + ": " + key + " = "
								+ extras.get((String) key));
			}

		}
	}

	/**
	 * Returns true only when a signing certificate has the Android debug subject DN and the app
	 * also carries FLAG_DEBUGGABLE. The first certificate with that DN decides the result;
	 * certificates that fail to parse are skipped, and a missing package is logged before false is
	 * returned.
	 */
	public static boolean isReallyInDebug(Context context) {
		try {
			final PackageInfo package_info = context.getPackageManager()
					.getPackageInfo(context.getPackageName(),
							PackageManager.GET_SIGNATURES);
			if (package_info.signatures != null) {
				for (int i = 0; i < package_info.signatures.length; i++) {
					try {
						final CertificateFactory cf = CertificateFactory
								.getInstance("X.509");
						final ByteArrayInputStream bais = new ByteArrayInputStream(
								package_info.signatures[i].toByteArray());
						final X509Certificate ce = (X509Certificate) cf
								.generateCertificate(bais);
						if (ce.getSubjectX500Principal().equals(DEBUG_DN)) {
							return ((package_info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
						}
					} catch (final CertificateException e) {
						// squeltch
					}
				}
			}
		} catch (final PackageManager.NameNotFoundException e) {
			Log.w(TAG, "app certificate package", e);
		}
		return false;
	}

	/**
	 * Subject DN compared against each signing certificate; X500Principal.equals compares the
	 * canonical form of the name.
	 */
	private static final X500Principal DEBUG_DN = new X500Principal(
			"CN=Android Debug,O=Android,C=US"); // the subject DN for the
												// Android debug certificate

	public static String strStaticFinalField(Class<?> clazz, int value,
			String mustContainsTxt) {
		// Returns the names of every static final field whose int value equals value and whose
		// lower-cased name contains the filter, joined by " | ". For fields STATE_ON = 2 and
		// MODE_ON = 2 with value 2 and filter "state", the result is "STATE_ON"; with filter "" it
		// is "STATE_ON | MODE_ON" in declaration order.
		String rtn = "";
		mustContainsTxt = mustContainsTxt.toLowerCase(Locale.US);
		Field[] fields = clazz.getDeclaredFields();
		for (Field f : fields) {
			if (Modifier.isStatic(f.getModifiers())
					&& Modifier.isFinal(f.getModifiers())) {

				// Accessibility is saved and restored so the Field object is left as it was found.
				boolean bFlag = f.isAccessible();
				f.setAccessible(true);
				try {

					// Non-int fields make getInt throw IllegalArgumentException, which the catch
					// swallows, so only int-readable fields can match.
					if (f.getInt(null) == value
							&& f.getName().toLowerCase(Locale.US)
									.contains(mustContainsTxt)) {
						rtn += f.getName() + " | ";

					}

				} catch (IllegalAccessException | IllegalArgumentException e) {
				}
				f.setAccessible(bFlag);
			}
		}
		// Strips the trailing separator left by the last match.
		if (rtn.endsWith(" | ")) {
			rtn = rtn.substring(0, rtn.length() - 3);

		}
		return rtn.trim();
	}

	/**
	 * An empty filter is contained in every name, so this overload matches on value alone.
	 */
	public static String strStaticFinalField(Class<?> clazz, int value) {
		return strStaticFinalField(clazz, value, "");
	}
	
    
    
}
