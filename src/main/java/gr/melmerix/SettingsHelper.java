/*
 * Keeps the favourite team in local preferences and mirrors it, with the push subscriptions, as
 * device tags of the push SDK. Every SDK call goes through tags(), which first gets PushManager so
 * that the SDK is initialized. Each kind of team subscription is one tag whose value is the
 * comma-joined team tags: fetchTeams splits it back, and subscribeTeams rewrites it whole, so
 * callers always pass the full selection. Results reach the caller through the PushManager
 * callback interfaces, which are called whether the SDK call succeeded or failed.
 */
package gr.melmerix;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.wellevik.Callback;
import com.wellevik.ResultCallback;
import com.wellevik.TagManager;
import com.wellevik.WelleVikController;
import com.wellevik.exceptions.WelleVikError;
import com.wellevik.models.Tag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The older settings: the favourite team (kept on the device and sent as a push tag) and the
 * push subscriptions, kept as device tags of the push SDK, which uploads them to its server:
 * "breaking", and "news", "goals" and "results" holding the subscribed team tags, comma separated.
 */
public class SettingsHelper {

    private static final String PREFERENCES = "settings";
    private static final String KEY_FAVOURITE_TEAM = "favourite_team";
    private static final String TAG_BREAKING = "breaking";
    private static final String TAG_NEWS = "news";
    private static final String TAG_GOALS = "goals";
    private static final String TAG_RESULTS = "results";

    private static TagManager tags() {
        // Called only so that the SDK is initialized before its tag manager is requested.
        PushManager.getInstance();
        return WelleVikController.getInstance().getTagManager();
    }

    public static String getFavouriteTeamTag(Context context) {
        // Null when no favourite team was ever saved.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_FAVOURITE_TEAM, null);
    }

    /** The saved favourite team, or null when none is saved. */
    public static ObjMiTeam getFavouriteTeam(Context context) {
        return Static.getTeamByTag(getFavouriteTeamTag(context));
    }

    public static void setFavouriteTeamTag(Context context, String tag, PushManager.OnSubscribeTeamsCallback callback) {
        // The local copy is written first and does not depend on the tag upload, so the device
        // keeps the choice even if the upload fails.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_FAVOURITE_TEAM, tag).apply();
        tags().addTags(done(callback), Arrays.asList(new Pair<>(KEY_FAVOURITE_TEAM, tag)));
    }

    public static boolean isSubscribedForBreakingNews() {
        return tags().hasTag(TAG_BREAKING);
    }

    public static void subscribedForBreakingNews() {
        // isSubscribedForBreakingNews checks only that this tag exists, never its value.
        tags().addTags(new Pair<>(TAG_BREAKING, "1"));
    }

    public static void unsubscribeFromBreakingNews() {
        tags().removeTags(TAG_BREAKING);
    }

    public static void getSubscribedTeamsForNews(PushManager.OnFetchTeamsCallback callback) {
        fetchTeams(TAG_NEWS, callback);
    }

    public static void getSubscribedTeamsForGoals(PushManager.OnFetchTeamsCallback callback) {
        fetchTeams(TAG_GOALS, callback);
    }

    public static void getSubscribedTeamsForResults(PushManager.OnFetchTeamsCallback callback) {
        fetchTeams(TAG_RESULTS, callback);
    }

    public static void subscribeTeamsForNews(List<ObjMiTeam> teams, PushManager.OnSubscribeTeamsCallback callback) {
        subscribeTeams(TAG_NEWS, teams, callback);
    }

    public static void subscribeTeamsForGoals(List<ObjMiTeam> teams, PushManager.OnSubscribeTeamsCallback callback) {
        subscribeTeams(TAG_GOALS, teams, callback);
    }

    public static void subscribeTeamsForResults(List<ObjMiTeam> teams, PushManager.OnSubscribeTeamsCallback callback) {
        subscribeTeams(TAG_RESULTS, teams, callback);
    }

    private static void fetchTeams(String key, final PushManager.OnFetchTeamsCallback callback) {
        tags().getTag(key, new ResultCallback<Tag>() {
            @Override
            public void onSuccess(Tag tag) {
                List<String> teams = new ArrayList<>();
                // A missing tag or an empty value gives an empty list; e.g. the value "a,b" gives
                // ["a", "b"].
                if (tag != null && !TextUtils.isEmpty(tag.getValue())) {
                    teams.addAll(Arrays.asList(tag.getValue().split(",")));
                }
                callback.onFetchTeams(teams);
            }

            @Override
            public void onFailure(WelleVikError error) {
                // To the caller, a failed fetch looks the same as having no subscribed teams.
                callback.onFetchTeams(new ArrayList<String>());
            }
        });
    }

    private static void subscribeTeams(String key, List<ObjMiTeam> teams, PushManager.OnSubscribeTeamsCallback callback) {
        // An empty selection removes the tag rather than storing an empty value.
        if (teams.isEmpty()) {
            tags().removeTags(done(callback), key);
            return;
        }
        List<String> names = new ArrayList<>();
        for (ObjMiTeam team : teams) {
            names.add(team.getTag());
        }
        // The new value replaces the whole tag: teams tagged "a" and "b" give "a,b", so any team
        // not in the list is unsubscribed.
        tags().addTags(done(callback), Arrays.asList(new Pair<>(key, TextUtils.join(",", names))));
    }

    private static Callback done(final PushManager.OnSubscribeTeamsCallback callback) {
        return new Callback() {
            @Override
            public void onSuccess() {
                callback.onSubscribeTeams();
            }

            @Override
            public void onFailure(WelleVikError error) {
                // A failure is reported just like success, so the callback only signals that the
                // call is over, not that it worked.
                callback.onSubscribeTeams();
            }
        };
    }
}
