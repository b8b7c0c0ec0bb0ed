/*
 * Reports screen views and UI events to Firebase Analytics, and also sends screen views to AT
 * Internet. The public event methods turn a string resource id, a nav item or a live tab position
 * into a label and pass it to trackEvent. trackView logs a Firebase VIEW_ITEM and then sends an AT
 * Internet page tag through atTagTrack. The label helpers return an empty string or null for
 * unknown inputs, and callers then skip tracking.
 */
package gr.melmerix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.atinternet.tag.ATParams;
import com.atinternet.tag.ATTag;
import com.google.firebase.analytics.FirebaseAnalytics;

public class TrackManager {

    public static final String LOG_TAG = "GAV3";
    public static final String trackId_mando = "UA-XXXXXXXX-X";
    public static final String trackId_sport24 = "UA-XXXXXXXX-X";

    //AT Internet base configuration
    private static String SUBDOMAIN = "YOUR_SUBDOMAIN";
    private static String SITEID = "YOUR_SITE_ID";
    private static String SUBSITE = "";
    /**
     * Holds the most recent ATTag; atTagTrack replaces it on every screen view.
     */
    public static ATTag attag;

    //events categories
    private static final String ga_category_user = "user";
    private static final String ga_category_ui = "ui";

    //events actions
    private static final String ga_action_favteam = "favteam";
    private static final String ga_action_showmore = "showmore";
    private static final String ga_action_share = "share";
    private static final String ga_action_livetab = "livetab";
    private static final String ga_action_pullrefresh = "pullrefresh";
    private static final String ga_action_swipeleft = "swipeleft";
    private static final String ga_action_swiperight = "swiperight";
    private static final String ga_action_livepullrefresh = "livepullrefresh";

    //screens
    private static final String ga_screen_live_before = "Live Προηγούμενα";
    private static final String ga_screen_live_now = "Live Τώρα";
    private static final String ga_screen_live_future = "Live Προγραμματισμένα";
    /**
     * Prefix with a trailing space, so trackLiveTab(activity, "x") logs the screen "Live x".
     */
    private static final String ga_screen_live = "Live ";
    public static final String ga_screen_firstpages = "Πρωτοσέλιδα";
    public static final String ga_screen_team = "Η Ομάδα μου";
    public static final String ga_screen_scores = "Βαθμολογίες";
    public static final String ga_screen_program = "Πρόγραμμα";

    //events labels
    private static final String ga_event_live_scores = "Live Scores";


    public static void trackArticle(Activity activity, String categoryId){
        trackView(activity,categoryId);
    }
    public static void trackLiveTab(Activity activity, String categoryId){
        String tab = ga_screen_live+categoryId;
        trackView(activity,tab);
    }
    /**
     * Positions 0 to 2 map to screen names through getLivetabString; any other position logs
     * nothing.
     */
    public static void trackLiveTab(Activity activity, int position){
        String tab = getLivetabString(position);
        if(tab!=null) trackView(activity,tab);
    }
    public static void trackView(Activity activity,String categoryId){
        // A null screen name or activity drops the view for both analytics backends.
        if(categoryId==null || activity==null) return;

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        // ITEM_CATEGORY is always "screen"; ITEM_NAME carries the screen name.
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, categoryId);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);

        if(activity!=null) {
            atTagTrack(activity, categoryId);
        }
    }
    
    /**
     * Calls ATTag.init with the static configuration on every call, sets the log domain, HTTPS
     * mode and debug off, then sends one page tag through a fresh ATParams.
     */
    private static void atTagTrack(Context context, String categoryId){

        //AT Internet initialization
        attag = ATTag.init(context, SUBDOMAIN, SITEID, SUBSITE);

        attag.setLogDomain(".ati-host.net");
        attag.setModeHttps(true);

        attag.setModeDebug(false);

        ATParams params;

        //a new ATParams object for each page tag sent
        params = new ATParams();
        params.setPage(categoryId);

        params.xt_sendTag();
    }
    
    // Logs a Firebase event named after the category, with the action and label as parameters
    private static void trackEvent(Activity activity,
            String ga_event_category,
            String ga_event_action,
            String ga_event_label,
            long ga_event_value
            ){
        
        // The event is named by the category, and the bundle stores the action under "category"
        // and the label under "label". An article share therefore logs event "ui" with category
        // "share".
        Bundle bundle = new Bundle();

        bundle.putString("category",ga_event_action);
        bundle.putString("label",ga_event_label);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        mFirebaseAnalytics.logEvent(ga_event_category, bundle);
    }
    
    /**
     * Maps a nav string resource id to a label. The listed section ids resolve to their own
     * string, myteam resolves to the teams string, and live resolves to the fixed "Live Scores".
     * Any other id returns "".
     */
    private static String getStringLabel(Activity activity, int type){
        String lbl = "";
        
        switch(type){
        case R.string.start:
        case R.string.newsfeeds:
        case R.string.news:
        case R.string.sport:
        case R.string.football:
        case R.string.basket:
        case R.string.euroleague:
        case R.string.top_guns:
        case R.string.car:
        case R.string.firstpages:
        case R.string.tvprogram:
        {
            lbl = activity.getString(type);
        }
            break;
        case R.string.myteam:
        {
            lbl = activity.getString(R.string.teams);
        }
            break;
        case R.string.live:
        {
            lbl = ga_event_live_scores;
        }
            break;
        
        default:
            break;
        }
        
        return lbl;
    }
    public static void eventShowMore(Activity activity,int navItem){
        String label = getStringLabel(activity, navItem);
        // An empty label means an unknown nav item, so no event is sent.
        if(label!=null && label.length()>0) trackEvent(activity, ga_category_ui, ga_action_showmore, label, 0);
    }
    public static void eventPullRefresh(Activity activity,int navItem){
        String label = getStringLabel(activity, navItem);
        if(label!=null && label.length()>0) trackEvent(activity, ga_category_ui, ga_action_pullrefresh, label, 0);
    }
    public static void eventPullRefreshArticle(Activity activity){
        String label = activity.getString(R.string.analytics_article);
        trackEvent(activity, ga_category_ui, ga_action_pullrefresh, label, 0);
    }

    /**
     * teamId must be a string resource id, because it goes straight to getString.
     */
    public static void eventTeam(Activity activity, int teamId){
        trackEvent(activity,ga_category_user,ga_action_favteam,activity.getString(teamId),0);
    }
    public static void eventShareArticle(Activity activity){
        
        trackEvent(activity,ga_category_ui,ga_action_share,activity.getString(R.string.analytics_article),0);
    }
    public static void eventShareFirstpage(Activity activity){
        trackEvent(activity,ga_category_ui,ga_action_share,activity.getString(R.string.analytics_firstpages),0);
    }
    public static void eventShareLive(Activity activity){
        trackEvent(activity,ga_category_ui,ga_action_share,activity.getString(R.string.live),0);
    }
    
    public static void eventLiveTab(Activity activity, int position){
        String tab = getLivetabString(position);
        if(tab!=null) trackEvent(activity,ga_category_ui,ga_action_livetab,tab,0);
    }
    public static void eventSwipeRightArticle(Activity activity){
        trackEvent(activity,ga_category_ui,ga_action_swiperight,activity.getString(R.string.analytics_article),0);
    }
    public static void eventSwipeLeftArticle(Activity activity){
        trackEvent(activity,ga_category_ui,ga_action_swipeleft,activity.getString(R.string.analytics_article),0);
    }
    public static void eventSwipeRightFirstpage(Activity activity){
        trackEvent(activity,ga_category_ui,ga_action_swiperight,activity.getString(R.string.analytics_firstpages),0);
    }
    public static void eventSwipeLeftFirstpage(Activity activity){
        trackEvent(activity,ga_category_ui,ga_action_swipeleft,activity.getString(R.string.analytics_firstpages),0);
    }
    public static void eventSwipeRightLive(Activity activity){
        trackEvent(activity,ga_category_ui,ga_action_swiperight,activity.getString(R.string.analytics_live),0);
    }
    public static void eventSwipeLeftLive(Activity activity){
        trackEvent(activity,ga_category_ui,ga_action_swipeleft,activity.getString(R.string.analytics_live),0);
    }
    /**
     * timeStart 0 means no timing was recorded, so a plain pullrefresh event is logged. Otherwise
     * livepullrefresh is logged with elapsed whole seconds: start 1000 and end 6500 give 5500/1000
     * = 5, with integer division truncating.
     */
    public static void eventPullRefreshLive(Activity activity, long timeStart, long timeEnd){
        String screen = activity.getString(R.string.analytics_live);
        if(timeStart==0) {
            trackEvent(activity,ga_category_ui,ga_action_pullrefresh,screen,0);
        }else{
            final long timeEndSec = (timeEnd-timeStart)/1000;
            trackEvent(activity,ga_category_ui,ga_action_livepullrefresh,screen,timeEndSec);
        }
    }
    
    /**
     * 0 is the current tab, 1 the previous and 2 the scheduled one; anything else returns null.
     */
    private static String getLivetabString(int tab){
        String lbl = null;
        switch(tab){
        case 0:
        {
            lbl = ga_screen_live_now;
            break;
        }
        case 1:
        {
            lbl = ga_screen_live_before;
            break;
        }
        case 2:
        {
            lbl = ga_screen_live_future;
            break;
        }
        }
        return lbl;
    }
}
