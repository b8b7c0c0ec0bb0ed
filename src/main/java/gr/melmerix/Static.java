/*
 * Holds the app's shared configuration and helpers: menu entries with their feed URLs, the team
 * catalogue, intent keys, feature flags, an HTML article template and static utilities. Menu items
 * and teams are built once in static initialisers and gathered into the tabs, teams and
 * subcategories lists, which the lookup methods scan by id or tag. formatHtmlCode fills
 * html_sourse_short with an entry's image, title, body and link footer through String.format.
 * downloadData fetches a URL, after serverURL may rewrite its host, and wraps the stream,
 * gzip-decoded when needed, in a ResponseData. The feed cleaners remove entries from a Feed in
 * place and return that same Feed.
 */
package gr.melmerix;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.melmerix.network.RESTLoader;
import gr.melmerix.network.ResponseData;
import gr.melmerix.parse.json.feed.Category;
import gr.melmerix.parse.json.feed.Entry;
import gr.melmerix.parse.json.feed.Feed;
import gr.melmerix.parse.json.feed.Link;
import gr.melmerix.parse.json.live.in.Player;
import gr.melmerix.parse.json.live.in.PlayerGroup;
import gr.melmerix.parse.json.program.TvEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Static fields initialise in textual order. start, mundial, myteam and html_sourse_short use
 * strings declared further down. This works only because URL_MAIN, URL_MUNDIAL, TEAM_BASE_URL and
 * ad_script are constant expressions, which the language makes available before any initialiser
 * runs. Turning one of them into a computed value would leave null at the point of use.
 */
public class Static {
    /**
     * Menu entry for the home feed, built from a numeric id, a title string resource, an icon
     * drawable and a feed URL. It is placed first both in tabs and in the first subcategories
     * group.
     */
    public static final ObjMenuItem start = new ObjMenuItem(1, R.string.start, R.drawable.ic_home, Static.URL_MAIN);

    public static final ObjMenuItem autokinhto = new ObjMenuItem(8, R.string.car, R.drawable.ic_sport, "https://content.mediagroup.example/develop/articles?sections=849&profile=bXN0YXRmZWVkcyFA&types=news&view=generic%2Fv2%2Flatest-atom");

    public static final ObjMenuItem firstpages = new ObjMenuItem(9, R.string.firstpages, R.drawable.ic_headline, "https://dailynews.example/newspapers/Sport/?widget=rssfeed&view=feed&contentId=396336&ident=sp24mstat");

    /**
     * The bracketed date marker in this URL uses the same yyyy-MM-dd pattern that getDateForURL
     * produces for today.
     */
    public static final ObjMenuItem tvprogram = new ObjMenuItem(10, R.string.tvprogram, R.drawable.ic_tv, "https://tv.mediagroup.example/service/events?accept=json&date=[yyyy-MM-dd]&days=5&pId=3&ident=sp24mstat");

    public static final ObjMenuItem mundial = new ObjMenuItem(13, R.string.mundial, R.drawable.ic_mundial, Static.URL_MUNDIAL);

    public static final ObjMenuItem programma = new ObjMenuItem(16, R.string.program, R.drawable.ic_calander, "https://m.newsportal.example/vathmologies/?sport24app=true");

    public static final ObjMenuItem vathmologies = new ObjMenuItem(17, R.string.scores, R.drawable.ic_scor, "https://m.newsportal.example/vathmologies/?sport24app=true");

    /**
     * Positions in tabs: start, news, myteam and live sit at 0 to 3 in that order, so reordering
     * tabs shifts what each index refers to. INDEX_EXTRA (4) lies past the last tab.
     */
    public static final int INDEX_START = 0;
    public static final int INDEX_NEWS = 1;
    public static final int INDEX_TEAM = 2;
    public static final int INDEX_LIVE = 3;
    public static final int INDEX_EXTRA = 4;

    /**
     * Intent extra names in the app's package namespace. Sender and receiver must read the same
     * constant, because a changed string only shows up as a missing extra.
     */
    public static final String EXTRA_NOTIFGNAME_TAG = "gr.melmerix.EXTRA_TAG_PRE";
    public static final String EXTRA_STRING_TITLE = "gr.melmerix.EXTRA_TITLE";
    public static final String EXTRA_STRING_ID = "gr.melmerix.EXTRA_STRING_ID";
    public static final String EXTRA_LOADER_ID = "gr.melmerix.EXTRA_LOADER_ID";
    public static final String EXTRA_ARTICLE_ID = "gr.melmerix.EXTRA_ARTICLE_ID";
    public static final String EXTRA_URL = "gr.melmerix.EXTRA_CONNECTION_URL";
    public static final String EXTRA_LIVEBLOG_ID = "gr.melmerix.EXTRA_LIVEBLOG_ID";
    public static final String EXTRA_MATCH_ID = "gr.melmerix.EXTRA_MATCH_ID";
    public static final String EXTRA_VIDEO_URL = "gr.melmerix.EXTRA_VIDEO_URL";

    /**
     * Fixed address prefixes for live and web-TV pages. IDENTIFIER_MULTIMEDIA is also the
     * substring that the inline_video_a script looks for in article links before giving them a
     * video icon.
     */
    public static final String IDENTIFIER_LIVE_LIVEBLOG = "https://www.newsportal.example/liveblog/";
    public static final String IDENTIFIER_LIVE_MATCHCENTER = "https://www.newsportal.example/matchcenter/";
    public static final String IDENTIFIER_LIVE_WEB = "https://www.newsportal.example/web-tv/";
    public static final String IDENTIFIER_LIVE_LIVEMATCHES = "https://www.newsportal.example/LiveMatches/";
    public static final String IDENTIFIER_LIVE_EUROLEAGUE = "https://www.newsportal.example/Basket/Euroleague/eb_lives/";
    public static final String IDENTIFIER_MULTIMEDIA_VIDEO = "/multimedia/video/";
    public static final String IDENTIFIER_MULTIMEDIA = "/multimedia/";

    /**
     * Short keys without the package prefix; each must stay unique among the extras put into the
     * same Intent or Bundle.
     */
    public static final String EXTRA_RESOURSE = "resourse_icon_id";
    public static final String EXTRA_LIVE = "live";
    public static final String EXTRA_ISLIVE = "is_live";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_FEED = "feed";
    public static final String EXTRA_FEED_CACHE = "feed.cache";
    public static final String EXTRA_NEWS_FEED = "news_feed";
    public static final String EXTRA_MODE_SINGLE_SELECT = "gr.melmerix.EXTRA_MODE_SINGLE_SELECT";
    public static final String EXTRA_NEED_RESULT = "gr.melmerix.EXTRA_need_result";
    public static final String EXTRA_IS_FROM_GCM = "gr.melmerix.EXTRA_IS_FROM_GCM";
    public static final String EXTRA_DISABLE_REFRESH = "disable_refresh";

    public static final String EXTRA_LAUNCH_TVPROGRAM = "gr.melmerix.EXTRA_LAUNCH_TVPROGRAM";

    /**
     * Endpoint templates whose bracketed token is swapped for an id by the matching getIn*URL
     * method. That method uses String.replace, which substitutes every occurrence literally.
     */
    private static final String IN_LIVE_BASE_URL = "https://live.mediagroup.example/service/liveblog/[LIVEBLOGID]/comments/?accept=json&pId=3";
    private static final String IN_ARTICLE_BASE_URL = "https://content.mediagroup.example/develop/article?article=[ARTICLE_ID]&profile=bXN0YXRmZWVkcyFA&view=generic%2Fv2%2Farticle-atom";
    /**
     * Embed prefixes; the video helpers only append the id, so an id must already be in URL-safe
     * form.
     */
    private static final String VIDEO_DM_BASE_URL = "https://www.dailymotion.com/embed/video/";
    private static final String VIDEO_YOUTUBE_BASE_URL = "https://www.youtube.com/embed/";
    private static final String IN_LIVE_ARTICLE_BASE_URL = "https://live.mediagroup.example/service/article/[ARTICLEID]/comments/?accept=json&pubId=1";

    private static final String IN_LIVE_MATCH_BASE_URL = "https://live.mediagroup.example/service/match/[MatchID]/comments/?accept=json&pubId=1";

    //1. Ρύθμιση του Ανάλογου Κλειδιού που αντιστοιχεί στην εφαρμογή
    public static final String BugSenseAPIKEY = "YOUR_BUGSENSE_API_KEY";
    public static final String BugSenseAPIKEY_Debug = "YOUR_BUGSENSE_DEBUG_API_KEY";

    /**
     * URL_MAIN_FILTER starts with an ampersand so it can be appended directly to a query string
     * that already has parameters.
     */
    public static final String URL_MAIN = "https://content.mediagroup.example/develop/pool?section=609&profile=bXN0YXRmZWVkcyFA&types=news,advertorial,multipleTypeVideo&view=generic%2Fv2%2Fpool-atom";
    public static final String URL_MAIN_FILTER = "&types=NEWS,ADVERTORIAL&areas=Main,TopStories";

    public static final String ACTION_LIVE_CHANGE = "gr.melmerix.ACTION_LIVE_CHANGE";
    public static final String ACTION_UPDATE_TEAM = "gr.melmerix.ACTION_UPDATE_TEAM";
    public static final String ARGS_URI = "gr.melmerix.ARGS_URI";
    public static final String ARGS_PARAMS = "gr.melmerix.ARGS_PARAMS";

    /**
     * Parts of the app's own link scheme: APP_BASE plus ITEM_ARTICLE or ITEM_VIDEO forms the
     * prefix that removeArticleAppString or removeVideoAppString strips to leave the bare id.
     */
    public static final String APP_BASE = "sport24://";
    public static final String ITEM_ARTICLE = "article/";
    public static final String ITEM_VIDEO = "video/";
    public static final String ITEM_IMAGE = "image/";

    //Μέγιστο νούμερο ειδήσεων
    public static final int MAX_PAGE_NUM = 10;
    //Όριο στο πόσες ειδήσεις θα φορτώσει σε κάθε Lazy Loading
    public static final int LOAD_MORE_LIMIT = 2;

    private static final ObjMenuItem mundoBasket = new ObjMenuItem(6, R.string.basket_mundo, R.drawable.ic_mundobasket, "http://content.mediagroup.example/develop/articles?sections=882&profile=bXN0YXRmZWVkcyFA&types=news&view=generic%2Fv2%2Flatest-atom");

    public static final String URL_MUNDIAL = "https://content.mediagroup.example/develop/articles?sections=6902&profile=bXN0YXRmZWVkcyFA&types=news&view=generic%2Fv2%2Flatest-atom";

    /**
     * Distinct values so that each screen launched for a result can be told apart when its result
     * comes back.
     */
    public static final int REQUEST_CODE_TEAM_SELECTION = 100;
    public static final int REQUEST_CODE_FEED_READ = 200;
    public static final int REQUEST_CODE_SPLASH = 300;
    public static final int REQUEST_CODE_SHARE_ACTION = 400;

    public static final String CSS_FILENAME = "style.css";

    public static final String IMAGE_CACHE_DIR = "thumbs";

    //************************************************************************************
    //ΡΟΗ ΕΦΑΡΜΟΓΗΣ
    public static final int STOPSPLASH = 0;
    /**
     * Splash duration in milliseconds, so 5000 is five seconds.
     */
    public static final long SPLASHTIME = 5000;

    public static final boolean ENABLE_CUSTOM_FONT = false;
    public static final boolean ORIENTATION_IS_LOCKED = true;
    public static final boolean TRIM_ON_LOW_MEMORY = false;

    public static final boolean notifications_off_support = false;

    public static final boolean skipExtraDataLogging = false;
    public static final boolean skipInterstisialAd = false;

    public static final boolean analytics_off = false;

    /**
     * 18 * 1000 * 60 * 60 = 64,800,000 ms. The product fits in an int and is widened to long on
     * assignment; clearCashe subtracts it from the current time.
     */
    private static final long clear_cashe_every = 18 * 1000 * 60 * 60; //Ανα 18 ώρες

    public static final boolean dumpToSD = false;

    // LIVE*****************************************************************************************

    public static final DateFormat df_time_live = SimpleDateFormat.getTimeInstance(DateFormat.SHORT);
    /**
     * Shared formatter instances. SimpleDateFormat keeps internal state while formatting, so one
     * instance must not be used by several threads at the same moment. df_date_live takes the
     * device's default locale.
     */
    public static final SimpleDateFormat df_date_live = new SimpleDateFormat("dd/MM");

    // DEBUG****************************************************************************************
    public static final boolean debug = false;
    public static final boolean debug_googleAd = false;
    public static final boolean debug_bugsense = false;

    public static final boolean debug_warply = false;

    public static final boolean debug_menu = false;

    public static final boolean demoFeedMode = false;

    public static final boolean debug_analytics = false;

    public static final boolean debug_images = false;

    public static final String log = "applog";

    public static final boolean strictMode = false;
    public static final boolean taboolaTestMode = false;

    public static final int VIDEO_TOUCH_VERSION = 11;

    /**
     * Not final, unlike the neighbouring constants, so it can be reassigned at runtime.
     */
    public static String DOWNLOAD_URL = "https://play.google.com/store/apps/details?id=gr.melmerix";
    public static final String URL_RADIO = "https://www.radioportal.example/program-feed/";

    /**
     * news and newsfeed share id and URL but differ in title: news is the second tab, and newsfeed
     * closes the first menu group.
     */
    private static final ObjMenuItem news = new ObjMenuItem(2, R.string.news, R.drawable.ic_news_feed, "https://content.mediagroup.example/develop/articles?sections=609&profile=bXN0YXRmZWVkcyFA&types=news&view=generic%2Fv2%2Flatest-atom");
    private static final ObjMenuItem newsfeed = new ObjMenuItem(2, R.string.news_feed, R.drawable.ic_news_feed, "https://content.mediagroup.example/develop/articles?sections=609&profile=bXN0YXRmZWVkcyFA&types=news&view=generic%2Fv2%2Flatest-atom");
    private static final ObjMenuItem myteam = new ObjMenuItem(3, R.string.myteam, R.drawable.ic_team, Static.TEAM_BASE_URL);
    /**
     * The match-centre entry points at an API endpoint rather than an article feed. It is both the
     * fourth tab and the first item of the second menu group.
     */
    private static final ObjMenuItem live = new ObjMenuItem(4, R.string.matchcenter, R.drawable.ic_live, "https://matchcenter-api.mediagroup.example/v1/api-rest?id=5ffc7cdc60a3477e43bb9843&apikey=YOUR_MATCHCENTER_API_KEY");
    /**
     * Bottom-tab entries, built as an anonymous ArrayList subclass with an instance initialiser,
     * which is why it declares its own serialVersionUID. The reference is final but the list stays
     * mutable, so adding or removing items changes what the INDEX_ constants point at.
     */
    public static final ArrayList<ObjMenuItem> tabs = new ArrayList<ObjMenuItem>() {
        private static final long serialVersionUID = -8124658692836909131L;
        {
            add(start);
            add(news);
            add(myteam);
            add(live);
        }
    };

    /**
     * Base for team feeds, ending in sections=, so a team's section id must be appended.
     * isTeamUrlValid rejects the URL while nothing or -1 follows.
     */
    public static final String TEAM_BASE_URL = "https://content.mediagroup.example/develop/articles?profile=bXN0YXRmZWVkcyFA&types=news&view=generic%2Fv2%2Flatest-atom&sections=";

    private static final ObjMenuItem football = new ObjMenuItem(5, R.string.football, R.drawable.ic_football, "https://content.mediagroup.example/develop/articles?sections=666&profile=bXN0YXRmZWVkcyFA&types=news&view=generic%2Fv2%2Flatest-atom");
    private static final ObjMenuItem basket = new ObjMenuItem(6, R.string.basket, R.drawable.ic_basket, "https://content.mediagroup.example/develop/articles?sections=805&profile=bXN0YXRmZWVkcyFA&types=news&view=generic%2Fv2%2Flatest-atom");

    private static final ObjMenuItem sport = new ObjMenuItem(7, R.string.sport, R.drawable.ic_sport, "https://content.mediagroup.example/develop/articles?sections=241,242,255,243,244,247,248,249,250,251,252,253,254,256,257,258,260,261,262,263&profile=bXN0YXRmZWVkcyFA&types=news&view=generic%2Fv2%2Flatest-atom");
    private static final ObjMenuItem top_guns = new ObjMenuItem(11, R.string.top_guns, R.drawable.ic_top_guns, "https://content.mediagroup.example/develop/articles?sections=860&profile=bXN0YXRmZWVkcyFA&types=news&view=generic%2Fv2%2Flatest-atom");
    private static final ObjMenuItem settings = new ObjMenuItem(12, R.string.settings, R.drawable.ic_settings, "");

    private static final ObjMenuItem euroleague = new ObjMenuItem(14, R.string.euroleague, R.drawable.ic_uroleague, "https://content.mediagroup.example/develop/articles?sections=859&profile=bXN0YXRmZWVkcyFA&types=news&view=generic%2Fv2%2Flatest-atom");
    private static final ObjMenuItem nba = new ObjMenuItem(15, R.string.nba, R.drawable.ic_nba, "https://content.mediagroup.example/develop/pool?section=3112&profile=bXN0YXRmZWVkcyFA&types=news,advertorial&view=generic%2Fv2%2Fpool-atom");
    private static final ObjMenuItem olympic_games = new ObjMenuItem(18, R.string.olympic_games, R.drawable.ic_olympic_games, "https://content.mediagroup.example/develop/articles?sections=774&profile=bXN0YXRmZWVkcyFA&types=news&view=generic%2Fv2%2Flatest-atom");

    //********************************************************************************************//

    private static final ObjMiTeam aek = new ObjMiTeam(712, R.string.aek, R.drawable.t_aek, "aek",0);
    /**
     * ObjMiTeam arguments: the numeric id matched by getTeamIndex, getTeamTag and getTeamMenu, a
     * title resource, a logo drawable, the tag matched by getTeamByTag, and a type that getTeams
     * reads.
     */
    private static final ObjMiTeam apollon_smirnis = new ObjMiTeam(4106, R.string.apollon_smirnis, R.drawable.t_apollon_smirnis, "apollonsmirnis",0);
    private static final ObjMiTeam ael_kallonis = new ObjMiTeam(4124, R.string.ael_kallonis, R.drawable.t_aelk, "aelk",0);
    private static final ObjMiTeam aris = new ObjMiTeam(713, R.string.aris, R.drawable.t_arhs,"aris",0);
    private static final ObjMiTeam asteras_tripolis = new ObjMiTeam(710, R.string.asteras_tripolis, R.drawable.t_asteras_tripolhs,"asteras",0);
    private static final ObjMiTeam atromitos = new ObjMiTeam(720, R.string.atromitos, R.drawable.t_atromhtos,"atromitos",0);
    private static final ObjMiTeam beroia = new ObjMiTeam(696, R.string.beroia, R.drawable.t_beroia,"veroia",0);
    private static final ObjMiTeam ergotelis = new ObjMiTeam(714, R.string.ergotelis, R.drawable.t_ergotelis,"ergotelis",0);
    private static final ObjMiTeam iraklis = new ObjMiTeam(715, R.string.iraklis, R.drawable.t_iraklis,"hraklis",0);
    private static final ObjMiTeam kerkira = new ObjMiTeam(693, R.string.kerkira, R.drawable.t_kerkyras,"kerkira",0);
    private static final ObjMiTeam leibadiakos = new ObjMiTeam(706, R.string.leibadiakos, R.drawable.t_levadiakos,"leva",0);
    private static final ObjMiTeam niki_volou = new ObjMiTeam(697, R.string.niki_volou, R.drawable.t_niki_volou,"niki",0);
    private static final ObjMiTeam olympiakos = new ObjMiTeam(716, R.string.olympiakos, R.drawable.t_olympiakos,"osfp",0);
    private static final ObjMiTeam ofi = new ObjMiTeam(694, R.string.ofi, R.drawable.t_ofh,"ofi",0);
    private static final ObjMiTeam panathinaikos = new ObjMiTeam(717, R.string.panathinaikos, R.drawable.t_panathinaikos,"pao",0);
    private static final ObjMiTeam panaitolikos = new ObjMiTeam(689, R.string.panaitolikos, R.drawable.t_panaitolikos,"panaitolikos",0);
    private static final ObjMiTeam panthrakikos = new ObjMiTeam(709, R.string.panthrakikos, R.drawable.t_panthrakikos,"panthrakikos",0);
    private static final ObjMiTeam panionios = new ObjMiTeam(718, R.string.panionios, R.drawable.t_panionios,"panionios",0);
    private static final ObjMiTeam paok = new ObjMiTeam(719, R.string.paok, R.drawable.t_paok,"paok",0);
    private static final ObjMiTeam pas_giannina = new ObjMiTeam(708, R.string.pas_giannina, R.drawable.t_pasgiannina,"gianena",0);
    private static final ObjMiTeam platanias = new ObjMiTeam(3868, R.string.platanias, R.drawable.t_platanias,"platania",0);
    private static final ObjMiTeam skonda_ksanthis = new ObjMiTeam(711, R.string.skonda_ksanthis, R.drawable.t_skoda_ksanthi,"skoda",0);
    private static final ObjMiTeam volos = new ObjMiTeam(5373, R.string.volos, R.drawable.t_volos,"volos",0);
    private static final ObjMiTeam ionikos = new ObjMiTeam(5374, R.string.ionikos, R.drawable.t_ionikos,"ionikos",0);
    private static final ObjMiTeam lamia = new ObjMiTeam(5375, R.string.lamia, R.drawable.t_lamia,"lamia",0);
    private static final ObjMiTeam panahaiki = new ObjMiTeam(5376, R.string.panahaiki, R.drawable.t_panahaiki,"panahaiki",0);
    private static final ObjMiTeam ael = new ObjMiTeam(705, R.string.ael, R.drawable.t_ael,"ael",0);
    private static final ObjMiTeam hellas = new ObjMiTeam(701, R.string.hellas, R.drawable.t_hellas,"hellas",0);

    /**
     * Type 1 marks the entries that getTeams(true) drops from the left-menu list; the teams above
     * use type 0.
     */
    private static final ObjMiTeam barcelona = new ObjMiTeam(730, R.string.barcelona, R.drawable.t_barcelona,"barcelona",1);
    private static final ObjMiTeam real_madritis = new ObjMiTeam(731, R.string.real_madritis, R.drawable.t_real_madritis,"realmadritis",1);
    private static final ObjMiTeam arsenal = new ObjMiTeam(669, R.string.arsenal, R.drawable.t_arsenal,"arsenal",1);
    private static final ObjMiTeam liverpool = new ObjMiTeam(670, R.string.liverpool, R.drawable.t_liverpool,"liverpool",1);
    private static final ObjMiTeam manchester_united = new ObjMiTeam(671, R.string.manchester_united, R.drawable.t_manchester_united,"manchesterunited",1);
    private static final ObjMiTeam chelsea = new ObjMiTeam(672, R.string.chelsea, R.drawable.t_chelsea,"chelsea",1);
    private static final ObjMiTeam juventus = new ObjMiTeam(735, R.string.juventus, R.drawable.t_juventus,"juventus",1);
    private static final ObjMiTeam milan = new ObjMiTeam(734, R.string.milan, R.drawable.t_milan,"fcmilan",1);
    private static final ObjMiTeam roma = new ObjMiTeam(737, R.string.roma, R.drawable.t_roma,"roma",1);
    private static final ObjMiTeam manchester_city = new ObjMiTeam(5377, R.string.manchester_city, R.drawable.t_manchester_city,"manchestercity",1);
    private static final ObjMiTeam paris = new ObjMiTeam(5378, R.string.paris, R.drawable.t_paris,"paris",1);

    //*****************************************************************************************************//
    //Εδώ μπορείς να εξαιρέσεις/συμπεριλάβεις ομάδες από την επιλογή
    public static final ArrayList<ObjMiTeam> teams = new ArrayList<ObjMiTeam>() {
        private static final long serialVersionUID = 7682365240173532355L;
        {
            // Order here is the order of getTeams and the positions reported by getTeamIndex: 23
            // type-0 teams followed by 11 type-1 teams, 34 in all. A team declared above but not
            // added here cannot be found by any lookup.
            add(aek);
            add(apollon_smirnis);
            add(aris);
            add(asteras_tripolis);
            add(atromitos);
            add(volos);
            add(ionikos);
            add(lamia);
            add(olympiakos);
            add(ofi);
            add(panathinaikos);
            add(panaitolikos);
            add(paok);
            add(pas_giannina);
            add(ael);
            add(beroia);
            add(ergotelis);
            add(iraklis);
            add(leibadiakos);
            add(skonda_ksanthis);
            add(panahaiki);
            add(panionios);
            add(hellas);

            add(barcelona);
            add(real_madritis);
            add(arsenal);
            add(liverpool);
            add(manchester_united);
            add(manchester_city);
            add(chelsea);
            add(juventus);
            add(milan);
            add(roma);
            add(paris);
        }
    };

    /**
     * Side-menu groups, one inner list per group: main sections, then live and tools, then
     * settings. The field is not final, so the whole structure can be replaced at runtime.
     */
    public static ArrayList<ArrayList<ObjMenuItem>> subcategories = new ArrayList<ArrayList<ObjMenuItem>>() {
        private static final long serialVersionUID = 4561625497613161402L;
        {
            add(new ArrayList<ObjMenuItem>() {
                private static final long serialVersionUID = 5421830831789827691L;

                {
                    add(start);

                    // The mundial section is shown only up to a fixed cut-off time
                    if(System.currentTimeMillis() <= 1532476800000L) {
                        add(mundial);
                    }

                    add(football);

                    add(basket);
                    add(euroleague);

                    add(nba);
                    add(sport);
                    add(newsfeed);
                }
            });
            add(new ArrayList<ObjMenuItem>() {
                private static final long serialVersionUID = -1693587979234000212L;
                {
                    add(live);
                    add(vathmologies);
                    add(programma);
                    add(tvprogram);
                    add(firstpages);
                    add(myteam);
                    add(top_guns);
                }
            });
            add(new ArrayList<ObjMenuItem>() {
                private static final long serialVersionUID = -5775249347733294742L;
                {
                    add(settings);
                }
            });
        }
    };

    /**
     * Article page template for String.format: %1$s takes the image tag, %3$s the title, %4$s the
     * body and %5$s the footer. Any other percent sign in this text would be read as a format
     * specifier, so markup added here must write a literal percent as %%. The head and body
     * snippets from getTaboolaHead and getTaboolaBody are spliced in when the class initialises.
     */
    public static final String html_sourse_short =
            "<html>\n" +
                    "        <head>\n" +
                    "            <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n" +
                    "            <meta charset = \"utf-8\" name = \"viewport\" content = \"width=device-width, user-scalable = no, target-densitydpi=mdpi\">\n" +
                    "<link href=\"" + CSS_FILENAME + "\" type=\"text/css\" rel=\"stylesheet\"/>\n" +
                    "<style>\n" +
                    "div#contentbody div.sja-inline div.sja-tooltip-inner {\n" +
                    "\theight: auto !important;\n" +
                    "}\n" +
                    "div#contentbody div.sja-inline div.sr-wwrap {\n" +
                    "\theight: auto !important;\n" +
                    "}\n" +
                    "</style>\n" +
                    "<script>!function(d,r){var e,t,a,o,c=null;function l(){var e=document.readyState;return\"complete\"===e||\"loading\"!==e&&!document.documentElement.doScroll}e=function(){for(var e=/(http|https)?:?\\/\\/(.+)?sja.(sportradar|swiftscore).com\\/w\\//i,t=document.querySelectorAll(\"a\"),n=!1,a=0;a<t.length;a++)if(\"string\"==typeof t[a].href&&t[a].href.match(e)){n=!0;break}if(!n)for(t=document.querySelectorAll(\"div\"),a=0;a<t.length;a++)if(t[a].dataset&&t[a].dataset.url&&t[a].dataset.url.match(e)){n=!0;break}if(n){var o=document.createElement(\"script\");o.src=\"https://sja.\"+r.domain+\".com/bundle/\"+r.bundleId,o.async=!0,o.onload=function(e){d.SJA=SJAPlugin(r),d.SJA.init()},document.getElementsByTagName(\"head\")[0].appendChild(o)}},l()?e():c?c.push(e):(c=[e],t=\"addEventListener\",a=\"DOMContentLoaded\",o=\"removeEventListener\",document[t]&&!document.documentElement.doScroll||(t=\"attachEvent\",o=\"detachEvent\",a=\"onreadystatechange\"),document[t](a,function e(){if(l(document.readyState)){document[o](a,e);for(var t=0,n=c.length;t<n;t++)c[t]&&c[t]();c=null}}))}(window,{\n" +
                    "bundleId:\"YOUR_SPORTRADAR_BUNDLE_ID\",\n" +
                    "domain:\"sportradar\", // (Required parameter - \"sportradar\" or \"swiftscore\")\n" +
                    "language:\"el\",\n" +
                    "// singleAd: true/false, // (Optional parameter – default false)\n" +
                    "//icon: \"image.png\", // (Optional parameter - Preferred sizes: 22px x 22px)\n" +
                    "//disableWidgetPadding: true/false, // (Optional parameter; default false)\n" +
                    "//backgroundColor: \"#000FFF\", // (Optional parameter)\n" +
                    "//backgroundFirstLayer: \"url('image.png') no-repeat center center\", // (Optional parameter)\n" +
                    "//backgroundSecondLayer: \"url('image.png') no-repeat center center\", // (Optional parameter)\n" +
                    "//backgroundStripes: \"url('image.png') no-repeat center center\", // (Optional parameter)\n" +
                    "//scoreboardBackgroundFirstLayer: \"url('image.png') no-repeat center center\", // (Optional parameter)\n" +
                    "//scoreboardBackgroundStripes: \"url('image.png') no-repeat center center\" // (Optional parameter)\n" +
                    "});</script>\n" +
                    getTaboolaHead() +

                    "\n   <link rel=\"stylesheet\" href=\"https://secure.widget.cloud.opta.net/v3/css/v3.all.opta-widgets.css\">\n" +
                    "   <script src=\"https://secure.widget.cloud.opta.net/v3/v3.opta-widgets.js\"></script>\n" +
                    "   <script>\n" +
                    "       var opta_settings = {\n" +
                    "           subscription_id: 'YOUR_OPTA_SUBSCRIPTION_ID',\n" +
                    "           language: 'el_GR',\n" +
                    "           timezone: 'Europe/Athens'\n" +
                    "       };\n" +
                    "   </script>\n" +
                    "        </head>\n" +
                    "        \n" +
                    "        <body>\n" +
                    "            <div class=\"main\">\n" +
                    "                 <div class=\"imageHolder\">\n" +
                    "                     %1$s\n" +
                    "                     <div class=\"image_background\"></div>                     <div class=\"textHolder\">\n" +
                    "                        <p class=\"title\">%3$s</p>\n" +
                    "                     </div>\n" +
                    "                 </div>\n" +
                    "                 <div id=\"contentbody\">%4$s</div>\n" +
                    "                 %5$s\n" +
                    "                 <div id=\"seamless-mre\"></div>\n" +
                    "            </div>\n" +
                    "<div class=\"sport24-title-header\">ΔΕΙΤΕ ΑΚΟΜΗ</div>\n" +
                    "<div class=\"show-more-footer\"></div>\n" +
                    getTaboolaBody() +
                    "\n<script type='text/javascript'>\n" +
                    "var links = document.getElementsByTagName(\"a\");\n" +
                    "for(var i = 0; i < links.length; i++){\n" +
                    "\tvar link = links[i];\n" +
                    "\tif(link.href.indexOf(\"/multimedia/\") > -1){\n" +
                    "\t\tlink.setAttribute(\"style\", \"padding-left:30px; background: transparent url(file:///android_asset/video_icon.png) no-repeat center left;\");\n" +
                    "\t}\n" +
                    "}\n" +
                    "</script>" +
                    "<script type='text/javascript'>\n" +
                    "var images = document.getElementsByTagName('img');\n" +
                    "for (i = 0; i < images.length; i++) {\n" +
                    "    images[i].onerror = function() {\n" +
                    "        this.style.visibility = 'hidden';\n" +
                    "    }\n" +
                    "}</script>" +
                    Static.ad_script +
                    "        </body>\n" +
                    "     </html>";

    /**
     * Separate copy of the stylesheet link that html_sourse_short also writes inline; the relative
     * file name resolves against the base URL the page is loaded with.
     */
    private static final String css_link = "<link href=\"" + CSS_FILENAME + "\" type=\"text/css\" rel=\"stylesheet\"/>";
    /**
     * Page script that hides any img whose load fails, so a broken image leaves blank space
     * instead of a broken-image marker.
     */
    private static final String image_not_load = "<script type='text/javascript'>\n" +
            "var images = document.getElementsByTagName('img');\n" +
            "for (i = 0; i < images.length; i++) {\n" +
            "    images[i].onerror = function() {\n" +
            "        this.style.visibility = 'hidden';\n" +
            "    }\n" +
            "}</script>";

    /**
     * Page script that scans every anchor once, when it runs. Links whose href contains
     * IDENTIFIER_MULTIMEDIA get left padding and the video_icon.png asset as background. It must
     * stay after the content it styles, since links added later are not touched.
     */
    private static final String inline_video_a = "<script type='text/javascript'>\n" +
            "var links = document.getElementsByTagName(\"a\");\n" +
            "for(var i = 0; i < links.length; i++){\n" +
            "\tvar link = links[i];\n" +
            "\tif(link.href.indexOf(\"" + IDENTIFIER_MULTIMEDIA + "\") > -1){\n" +
            "\t\tlink.setAttribute(\"style\", \"padding-left:30px; background: transparent url(file:///android_asset/video_icon.png) no-repeat center left;\");\n" +
            "\t}\n" +
            "}\n" +
            "</script>";

    /**
     * Declares one 300x250 ad slot bound to the element with id seamless-mre, which the template
     * provides. On window load it appends the external loader script with async off, so that
     * script runs in insertion order.
     */
    private static final String ad_script = "<script type=\"text/javascript\">\n" +
            "        window.seamlessAds = [{\n" +
            "            adUnitId: 'YOUR_AD_UNIT_ID',\n" +
            "            nodeId: 'seamless-mre',\n" +
            "            adWidth: 300,\n" +
            "            adHeight: 250,\n" +
            "            keywords: '',\n" +
            "            reload: true\n" +
            "        }];\n" +
            "</script>" +
            "<script type=\"text/javascript\">\n" +
            "    window.onload = function() {\n" +
            "        [\n" +
            "            'http://ad.mobilike.com/seamless/script/seamless.js'\n" +
            "        ].forEach(function(src) {\n" +
            "            var script = document.createElement('script');\n" +
            "            script.src = src;\n" +
            "            script.type = \"text/javascript\";\n" +
            "            script.async = false;\n" +
            "            var nodeBody = document.getElementsByTagName(\"body\")[0];\n" +
            "            nodeBody.appendChild(script);\n" +
            "        });\n" +
            "    };\n" +
            "</script>";

    /**
     * Joins the three page scripts in this order: link marking, image hiding, ad loading.
     */
    private static final String javascript_code_format = inline_video_a + image_not_load + ad_script;

    /**
     * Drawable shown in place of a missing image; not final, so it can be swapped at runtime.
     */
    public static int image_placeholder = R.drawable.s24m_default;

    /**
     * Scans anchors and div data-url attributes for widget links matching its regex, and injects
     * the widget bundle into head only when one is found. If the document is still loading, the
     * scan waits for DOMContentLoaded, or for onreadystatechange where addEventListener is
     * missing.
     */
    private static final String sports_radar = "<script>!function(d,r){var e,t,a,o,c=null;function l(){var e=document.readyState;return\"complete\"===e||\"loading\"!==e&&!document.documentElement.doScroll}e=function(){for(var e=/(http|https)?:?\\/\\/(.+)?sja.(sportradar|swiftscore).com\\/w\\//i,t=document.querySelectorAll(\"a\"),n=!1,a=0;a<t.length;a++)if(\"string\"==typeof t[a].href&&t[a].href.match(e)){n=!0;break}if(!n)for(t=document.querySelectorAll(\"div\"),a=0;a<t.length;a++)if(t[a].dataset&&t[a].dataset.url&&t[a].dataset.url.match(e)){n=!0;break}if(n){var o=document.createElement(\"script\");o.src=\"https://sja.\"+r.domain+\".com/bundle/\"+r.bundleId,o.async=!0,o.onload=function(e){d.SJA=SJAPlugin(r),d.SJA.init()},document.getElementsByTagName(\"head\")[0].appendChild(o)}},l()?e():c?c.push(e):(c=[e],t=\"addEventListener\",a=\"DOMContentLoaded\",o=\"removeEventListener\",document[t]&&!document.documentElement.doScroll||(t=\"attachEvent\",o=\"detachEvent\",a=\"onreadystatechange\"),document[t](a,function e(){if(l(document.readyState)){document[o](a,e);for(var t=0,n=c.length;t<n;t++)c[t]&&c[t]();c=null}}))}(window,{\n" +
            "bundleId:\"YOUR_SPORTRADAR_BUNDLE_ID\",\n" +
            "domain:\"sportradar\", // (Required parameter - \"sportradar\" or \"swiftscore\")\n" +
            "language:\"el\",\n" +
            "// singleAd: true/false, // (Optional parameter – default false)\n" +
            "//icon: \"image.png\", // (Optional parameter - Preferred sizes: 22px x 22px)\n" +
            "//disableWidgetPadding: true/false, // (Optional parameter; default false)\n" +
            "//backgroundColor: \"#000FFF\", // (Optional parameter)\n" +
            "//backgroundFirstLayer: \"url('image.png') no-repeat center center\", // (Optional parameter)\n" +
            "//backgroundSecondLayer: \"url('image.png') no-repeat center center\", // (Optional parameter)\n" +
            "//backgroundStripes: \"url('image.png') no-repeat center center\", // (Optional parameter)\n" +
            "//scoreboardBackgroundFirstLayer: \"url('image.png') no-repeat center center\", // (Optional parameter)\n" +
            "//scoreboardBackgroundStripes: \"url('image.png') no-repeat center center\" // (Optional parameter)\n" +
            "});</script>";
    @SuppressWarnings("unused")
    private static final String sports_radar_css = "<style>\n" +
            "div#contentbody div.sja-inline div.sja-tooltip-inner {\n" +
            "\theight: auto !important;\n" +
            "}\n" +
            "div#contentbody div.sja-inline div.sr-wwrap {\n" +
            "\theight: auto !important;\n" +
            "}\n" +
            "</style>";

    /**
     * Body snippet that creates its own container div and then queues a widget request aimed at
     * that div, so the div must keep preceding the script.
     */
    private static final String taboola_body_sport24 = "<div id=\"taboola_below_article\"></div>\n" +
            "<script type=\"text/javascript\">\n" +
            "   window._taboola = window._taboola || [];\n" +
            "   _taboola.push({mode: 'thumbnails-a1-stream',\n" +
            "       container: 'taboola_below_article',\n" +
            "       placement: 'Mobile Below Article Thumbnails',\n" +
            "       target_type: 'mix'});\n" +
            "   _taboola[\"mobile\"] = window._taboola[\"mobile\"] || [];\n" +
            "   _taboola[\"mobile\"].push({\n" +
            "   publisher:\"YOUR_TABOOLA_PUBLISHER_ID\"\n" +
            "});\n" +
            "</script>";

    private static final String taboola_body_test = "<div id=\"taboola_below_article\"></div>\n" +
            "<script type=\"text/javascript\">\n" +
            "   window._taboola = window._taboola || [];\n" +
            "   _taboola.push({mode: 'alternating-widget-without-video-1x4',\n" +
            "       container: 'taboola_below_article',\n" +
            "       placement: 'Below Article',\n" +
            "       target_type: 'mix'});\n" +
            "   _taboola[\"mobile\"] = window._taboola[\"mobile\"] || [];\n" +
            "   _taboola[\"mobile\"].push({\n" +
            "   publisher:\"sdk-tester-demo\"\n" +
            "});\n" +
            "</script>";

    /**
     * Head snippet that queues page metadata and inserts the widget loader before the first script
     * element. The guard on the element id means the loader is inserted only once per page.
     */
    private static final String taboola_head_sport24 = "<script type=\"text/javascript\">\n" +
            "   window._taboola = window._taboola || [];\n" +
            "   _taboola.push({article:'auto', url:'https://newsportal.example'});\n" +
            "   !function (e, f, u, i) {\n" +
            "       if (!document.getElementById(i)){\n" +
            "           e.async = 1;\n" +
            "           e.src = u;\n" +
            "           e.id = i;\n" +
            "           f.parentNode.insertBefore(e, f);\n" +
            "       }\n" +
            "   }(document.createElement('script'),document.getElementsByTagName('script')[0],\n" +
            "   'https://cdn.taboola.com/libtrc/YOUR_TABOOLA_PUBLISHER_ID/mobile-loader.js',\n" +
            "   'tb_mobile_loader_script');\n" +
            "</script>";

    private static final String taboola_head_test = "<script type=\"text/javascript\">\n" +
            "   window._taboola = window._taboola || [];\n" +
            "   _taboola.push({article:'auto', url:''});\n" +
            "   !function (e, f, u, i) {\n" +
            "       if (!document.getElementById(i)){\n" +
            "           e.async = 1;\n" +
            "           e.src = u;\n" +
            "           e.id = i;\n" +
            "           f.parentNode.insertBefore(e, f);\n" +
            "       }\n" +
            "   }(document.createElement('script'),document.getElementsByTagName('script')[0],\n" +
            "   'https://cdn.taboola.com/libtrc/sdk-tester-demo/mobile-loader.js',\n" +
            "   'tb_mobile_loader_script');\n" +
            "</script>";

    /**
     * Today's date as yyyy-MM-dd in the device's default time zone. Locale.US keeps the digits
     * ASCII whatever the device language, and single-digit months and days are zero-padded, so the
     * ninth day becomes 09.
     */
    public static String getDateForURL() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        return formatter.format(new Date());
    }

    /**
     * Returns the localised today string when date falls on the current calendar day, otherwise
     * the short Greek-locale date. The comparison is between the two formatted strings, both in
     * the default time zone, so two moments hours apart on the same day still match. date must be
     * non-null.
     */
    public static String getRelativeDate(Context context, Date date) {
        Date today = new Date();

        String todayAsString = DateFormat.getDateInstance(DateFormat.SHORT, new Locale("el")).format(today);
        String articleDateAsString = DateFormat.getDateInstance(DateFormat.SHORT, new Locale("el")).format(date);

        if (todayAsString.equals(articleDateAsString)) {
            return context.getString(R.string.today);
        }
        return articleDateAsString;


    }

    /**
     * Rotates around the bitmap's centre into a filtered copy. When a new bitmap comes back, the
     * input is recycled, so callers must drop their reference to it and keep only the returned
     * one. Zero degrees or a null bitmap return the input untouched; an OutOfMemoryError from the
     * copy reaches the caller.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees != 0 && bitmap != null) {
            Matrix m = new Matrix();
            m.setRotate(degrees, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);

            try {
                Bitmap b2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);

                if (bitmap != b2) {
                    bitmap.recycle();
                    bitmap = b2;
                }
            } catch (OutOfMemoryError ex) {
                throw ex;
            }
        }

        return bitmap;
    }

    /**
     * Sorts the given list in place by TvEvent's natural ordering and returns that same list, not
     * a copy.
     */
    public static ArrayList<TvEvent> orderTvEvents(ArrayList<TvEvent> events) {
        Collections.sort(events);
        return events;
    }

    /**
     * Linear scan of teams by id, returning the title string resource. It returns 0 when no team
     * has that id, and 0 is never a valid resource id, so callers can test for it.
     */
    public static int getTeamText(int id) {
        for (ObjMenuItem team : teams) {
            if (team.id == id) {
                return team.titleRes;
            }
        }
        return 0;
    }

    /**
     * Returns the first team whose tag equals the argument, or null; a null argument never
     * matches, since String.equals(null) is false.
     */
    public static ObjMiTeam getTeamByTag(String tag) {
        for (ObjMiTeam team : teams) {
            if (team.getTag().equals(tag)) {
                return team;
            }
        }

        return null;
    }

    /**
     * Returns the team's position in teams, or -1 for an unknown id. The position counts both team
     * types, so it indexes teams, not the shorter list from getTeams(true).
     */
    public static int getTeamIndex(int teamId) {
        for (int i = 0, l = teams.size(); i < l; i++) {
            if (teams.get(i).id == teamId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the tag of the team with this id, or null when the id is unknown.
     */
    public static String getTeamTag(int teamId) {
        for (int i = 0, l = teams.size(); i < l; i++) {
            ObjMiTeam team = teams.get(i);
            if (team.id == teamId) {
                return team.getTag();
            }
        }
        return null;
    }

    /**
     * Same scan as getTeamIndex, but returns the ObjMiTeam itself, or null.
     */
    public static ObjMiTeam getTeamMenu(int teamId) {
        for (int i = 0, l = teams.size(); i < l; i++) {
            ObjMiTeam team = teams.get(i);
            if (team.id == teamId) {
                return team;
            }
        }
        return null;
    }

    /**
     * Removes null entries and those whose isUseless() is true, in place, and returns the same
     * Feed; a null feed yields a new empty Feed. After a successful removal, i and l both step
     * back, so the element that slid into slot i is checked too. Example: with [A, null, B],
     * removal at i=1 leaves [A, B], i drops to 0, and the next pass examines B at index 1.
     */
    public static Feed clearEmptyNonVideo(Feed feed) {
        if (feed == null) {
            return new Feed();
        }

        for (int i = 0, l = feed.getEntries().size(); i < l; i++) {

            Entry entry = feed.getEntries().get(i);

            if (entry == null || entry.isUseless()) {

                Entry removedEntry = feed.removeEntry(i);

                if (removedEntry != null) {
                    i--;
                    l--;
                }
            }
        }

        return feed;
    }

    /**
     * Removes entries whose supertitle equals the given one and whose content is null or empty,
     * keeping the rest. equals is called on each entry's supertitle, so every entry and its
     * supertitle must be non-null.
     */
    @Deprecated
    public static Feed clear(Feed feed, String supertitle) {
        if (feed == null) {
            return new Feed();
        }

        for (int i = 0, l = feed.getEntries().size(); i < l; i++) {

            Entry entry = feed.getEntries().get(i);

            if (entry.getSupertitle().equals(supertitle)) {
                if (entry.getContent() == null || entry.getContent().length() == 0) {

                    Entry removedEntry = feed.removeEntry(i);

                    if (removedEntry != null) {
                        i--;
                        l--;
                    }
                }
            }
        }

        return feed;
    }

    /**
     * Keeps only entries that have at least one non-null Category whose term and label both equal
     * the arguments. Every other entry is removed in place, with the same step-back of i and l as
     * in clearEmptyNonVideo. term and label must be non-null.
     */
    @Deprecated
    public static Feed clear(Feed feed, String term, String label) {
        if (feed == null) {
            return new Feed();
        }

        for (int i = 0, l = feed.getEntries().size(); i < l; i++) {

            Entry entry = feed.getEntries().get(i);

            boolean hasCat = false;

            for (Category category : entry.getCategories()) {

                if (category == null) {
                    continue;
                }

                if (term.equals(category.getTerm()) && label.equals(category.getLabel())) {
                    hasCat = true;
                    break;
                }
            }

            if (!hasCat) {
                Entry removedEntry = feed.removeEntry(i);
                if (removedEntry != null) {
                    i--;
                    l--;
                }
            }
        }

        return feed;
    }

    /**
     * Writes the decimal form of the id over the [LIVEBLOGID] token; an id of 42 leaves 42 where
     * the token stood.
     */
    public static String getInLiveURL(long liveblogId) {
        return Static.IN_LIVE_BASE_URL.replace("[LIVEBLOGID]",
                String.valueOf(liveblogId));
    }

    /**
     * The article id is inserted as given, with no URL encoding.
     */
    public static String getInArticleURL(String articleId) {
        return Static.IN_ARTICLE_BASE_URL.replace("[ARTICLE_ID]", articleId);
    }

    /**
     * Plain concatenation: an id abc gives the embed prefix followed directly by abc.
     */
    public static String getVideoDailyURL(String videoId) {
        return Static.VIDEO_DM_BASE_URL + videoId;
    }

    public static String getVideoYouTubeURL(String videoId) {
        return Static.VIDEO_YOUTUBE_BASE_URL + videoId;
    }

    /**
     * Same substitution scheme as getInLiveURL, using the match template and its [MatchID] token.
     */
    public static String getInLiveURLfromMatch(long matchId) {
        return Static.IN_LIVE_MATCH_BASE_URL.replace("[MatchID]",
                String.valueOf(matchId));
    }

    /**
     * Inserts the string id over [ARTICLEID] in the article comments template.
     */
    public static String getInLiveURLfromArticle(String articleId) {
        return Static.IN_LIVE_ARTICLE_BASE_URL.replace("[ARTICLEID]",
                articleId);
    }

    /**
     * Passes the current time minus 64,800,000 ms to Save.clearArticleCashe as the cut-off; at a
     * clock of 100,000,000 ms the cut-off is 35,200,000.
     */
    public static void clearCashe(Context c) {
        Save.clearArticleCashe(c, System.currentTimeMillis() - clear_cashe_every);
    }

    /**
     * The URL on the server that the system property "melmerix.server" (a base URL) names, when it
     * is set: it stands for every server of the app, as for the data layer (serverUrl).
     */
    public static String serverURL(String url) {
        String server = System.getProperty("melmerix.server");
        return server == null ? url : url.replaceFirst("^https?://[^/]+/", server);
    }

    /**
     * Performs a blocking GET and returns a ResponseData holding the response stream, typed
     * FEED_ATOM. It returns null when the status is not 200, the body is absent or any exception
     * is caught. The request goes to the address serverURL derives, while setURL records the
     * trimmed original URL.
     */
    public static ResponseData downloadData(String URL) {
        ResponseData request = null;

        HttpClient httpclient = new DefaultHttpClient();

        HttpParams httpParameters = httpclient.getParams();
        // 30-second limits, both for connecting and for each wait on socket data.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
        HttpConnectionParams.setSoTimeout(httpParameters, 30000);

        HttpGet httpget = null;
        HttpResponse response;

        try {
            httpget = new HttpGet(serverURL(URL.trim()));
            // Asks for gzip; the body is unwrapped below only when the Content-Encoding header
            // says gzip, in any letter case.
            httpget.addHeader("Accept-Encoding", "gzip");
            response = httpclient.execute(httpget);

            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                HttpEntity httpEntity = response.getEntity();

                if (httpEntity != null) {
                    InputStream stream = httpEntity.getContent();

                    Header contentEncoding = response.getFirstHeader("Content-Encoding");
                    if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                        stream = new GZIPInputStream(stream);
                    }

                    request = new ResponseData(stream, RESTLoader.RData.FEED_ATOM);
                    request.setURL(URL.trim());
                }
            }
        } catch (UnsupportedEncodingException e) {

        } catch (IOException e) {
            // Aborting releases the connection after a failed execute or read; the method then
            // falls through and returns null.
            if (httpget != null) {
                httpget.abort();
            }
        } catch (IllegalStateException e) {
            if (httpget != null) {
                httpget.abort();
            }
        } catch (Exception e) {
            if (httpget != null) {
                httpget.abort();
            }
        } finally {
            // Runs on every path, success included, so the client's connection manager is shut
            // down before the method returns.
            httpclient.getConnectionManager().shutdown();
        }

        return request;
    }

    public static String removeVideoAppString(String url) {
        return url.replaceFirst(Static.APP_BASE + Static.ITEM_VIDEO, "");
    }

    public static String removeArticleAppString(String url) {
        return url.replaceFirst(Static.APP_BASE + Static.ITEM_ARTICLE, "");
    }

    /**
     * Reads an asset into a String with the default charset, or returns null on IOException. The
     * buffer is sized by available() and filled by a single read call, so the whole asset must be
     * available in one go.
     */
    public static String loadDataTextFromAsset(Context context, String url) {
        String data = null;
        try {
            InputStream stream = context.getAssets().open(url);

            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();

            data = new String(buffer);
        } catch (IOException ex) {

        }

        return data;
    }

    /**
     * Decodes an asset into a Drawable, or returns null if the asset cannot be opened.
     */
    public static Drawable loadDataImageFromAsset(Context context, String url) {
        Drawable data = null;
        try {
            InputStream stream = context.getAssets().open(url);

            data = Drawable.createFromStream(stream, null);
        } catch (IOException ex) {

        }

        return data;
    }

    /**
     * Builds the article page from html_sourse_short. Title, supertitle, author names, link texts
     * and hrefs are HTML-escaped, while summary and content go in raw because they are already
     * markup. Null parts become a single space, so no null reaches the format call.
     */
    public static String formatHtmlCode(Context context, Entry entry, boolean useAds) {
        String content;

        String supertitle = entry.getSupertitle();
        String title = entry.getTitle();
        String entr_content = entry.getContent();
        String summary = entry.getSummary();
        String image = entry.getOuterImage(ImageWidth.w300, ImageMethod.ALTERNATES);

        //0.1 - Επιμέλεια
        String curator = TextUtils.htmlEncode(entry.getAuthorsString());

        int curatorLenght = curator.length();

        // The label is added only when there are author names, so an article without authors gets
        // an empty first line in the footer rather than a label with no names.
        if (curatorLenght > 0) {
            curator = context.getString(R.string.epimeleia) + " " + curator;
        }

        //0.2 - Δημοσίευτηκε
        SimpleDateFormat simpleDate = new SimpleDateFormat("dd MMM yyyy HH:mm", new Locale("el"));
        // The publish time is always shown in Athens time with Greek month names, whatever the
        // device zone. A missing publish date leaves only the published label.
        simpleDate.setTimeZone(TimeZone.getTimeZone("Europe/Athens"));
        String time = entry.getPublished() != null ? simpleDate.format(entry.getPublished()) : "";

        String footer = "<p class=\"footer\">" + curator + "<br />" + context.getString(R.string.published) + " " + time + "</p>";

        ArrayList<Link> links = entry.getRelatedLinks();
        int size = links.size();

        //2. Related Links - Video
        String links_video = "";

        //2. Related Links
        String links_related_rows = "";

        // Splits related links into a multimedia group and an other group. A link is skipped when
        // its escaped href already occurs anywhere in that group's HTML, which drops duplicates
        // and also any href that is a substring of one already added.
        for (int i = 0; i < size; i++) {
            Link link = links.get(i);

            if (link == null) {
                continue;
            }

            String href = link.getHref() == null ? "" : TextUtils.htmlEncode(link.getHref());
            String t = link.getTitle() == null ? "" : TextUtils.htmlEncode(link.getTitle());

            if (link.isMultimedia()) {
                if (!links_video.contains(href)) {
                    links_video += "<p><a href=\"" + href + "\">" + t + "</a></p>";
                }
            } else {
                if (!links_related_rows.contains(href)) {
                    links_related_rows += "<p><a href=\"" + href + "\">" + t + "</a></p>";
                }
            }

        }

        //Γίνε έλεγχος αν υπάρχουν links
        if (links_video.length() > 0) {
            // Video links go before the author and date paragraph, and other related links go
            // after it.
            footer = links_video + footer;
        }

        //Γίνε έλεγχος αν υπάρχουν links
        if (links_related_rows.length() > 0) {
            footer += links_related_rows;
        }

        //3. Maining
        if (title == null) {
            title = " ";
        } else {
            title = TextUtils.htmlEncode(title);
        }

        if (entr_content == null) {
            entr_content = " ";
        }

        if (summary == null) {
            summary = " ";
        }

        if (supertitle == null) {
            supertitle = " ";
        } else {
            supertitle = TextUtils.htmlEncode(supertitle);
        }

        if (image != null) {
            image = "<img class=\"firstImage\" src=\"" + TextUtils.htmlEncode(image) + "\" />";
        } else {
            image = " ";
        }

        // The summary is rendered bold above the body.
        content = "<p><b>" +
                summary + "</b></p>" + entr_content;


        // The five arguments map, in order, to the template's numbered %n$s placeholders.
        return String.format(Static.html_sourse_short, image, supertitle, title, content, footer);
    }

    public static String getLiveMatchURL(long matchId) {
        return "https://www.newsportal.example/matchcenter/#tab=match&matchid=" + matchId;
    }

    public static void initHardwareAcceleration(Activity activityInstance) {
        // The flag is set only from API level 11 on; on older versions the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            activityInstance.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }

    /**
     * Numeric ids parse to their value, so "12345" gives 12345. Anything else, such as "a-1" or a
     * number beyond int range, falls back to String.hashCode, so distinct ids can map to the same
     * int. A null id reaches hashCode and throws.
     */
    public static int getArticleIntId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return id.hashCode();
        }
    }

    /**
     * Log-friendly text, with the literal NULL for a missing item.
     */
    public static String DToString(Player item) {
        if (item == null) {
            return "NULL";
        } else {
            return item.logString();
        }
    }

    public static String DToString(PlayerGroup group) {
        if (group == null) {
            return "NULL";
        } else {
            return group.logString();
        }
    }

    /**
     * Returns a new array one shorter, without the element at index; the input is not modified.
     * For {4, 7, 9} with index 1, it copies {4} and then {9}, giving {4, 9}. index must lie in
     * 0..length-1, and an empty array fails because the new length would be -1.
     */
    public static int[] removeElement(int[] items, int index) {
        int[] nFlags = new int[items.length - 1];
        System.arraycopy(items, 0, nFlags, 0, index);
        System.arraycopy(items, index + 1, nFlags, index, items.length - index - 1);
        return nFlags;
    }

    /**
     * Same two-copy scheme as the int version, for strings.
     */
    public static String[] removeElement(String[] items, int index) {
        String[] nFlags = new String[items.length - 1];
        System.arraycopy(items, 0, nFlags, 0, index);
        System.arraycopy(items, index + 1, nFlags, index, items.length - index - 1);
        return nFlags;
    }

    public static String getVersionName() {
        return "1.7.2";
    }

    public static int getVersionCode() {
        return 69;
    }

    /**
     * Returns a fresh copy of teams, so callers may change it freely. For the left menu it walks
     * backward and removes type-1 teams, which keeps the not-yet-visited indexes valid. With the
     * current list, the result is all 34 teams, or the 23 of type 0.
     */
    public static ArrayList<ObjMiTeam> getTeams(boolean forLeftMenu) {
        ArrayList<ObjMiTeam> teamsToDisplay = new ArrayList<>(teams);
        if (forLeftMenu) {

            // Remove Foreign Teams from list
            for (int i = teams.size() - 1; i >= 0; i--) {
                ObjMiTeam team = teamsToDisplay.get(i);
                if (team.teamType == 1) {
                    teamsToDisplay.remove(team);
                }
            }

        }
        return teamsToDisplay;
    }

    /**
     * True when any related link's href equals the radio player address exactly; a null list gives
     * false, and a different scheme or missing trailing slash prevents a match.
     */
    public static boolean isRadioScreen(List<Link> relatedLinks) {
        if (relatedLinks == null) {
            return false;
        }

        for (Link link : relatedLinks) {
            if ("http://www.newsportal.example/radio/player/".equals(link.getHref())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rejects null or empty URLs and those whose section list is empty or -1. TEAM_BASE_URL alone,
     * or with -1 appended, is invalid; with 712 appended it is valid.
     */
    public static boolean isTeamUrlValid(String url) {
        return !TextUtils.isEmpty(url) && !url.endsWith("sections=-1") && !url.endsWith("sections=");
    }

    public static void setSwipeRefreshLayoutColors(SwipeRefreshLayout swipeRefreshLayout) {
        // Four colour resources that the refresh indicator cycles through.
        swipeRefreshLayout.setColorScheme(R.color.red, R.color.componentstyles_color, R.color.bg_actionbar_red, R.color.bg_actionbar_blue);
    }

    public static int getLiveTagBacroundResourse(boolean isLive) {
        // Red gradient for live items, an empty drawable otherwise.
        return isLive ? R.drawable.bg_red_gradient : R.drawable.empty;
    }

    /**
     * Called while html_sourse_short initialises, so it must not read any later-declared static
     * field that is not a constant.
     */
    private static String getTaboolaBody() {
        return "<div id=\"taboola_below_article\"></div>\n" +
                "<script type=\"text/javascript\">\n" +
                "   window._taboola = window._taboola || [];\n" +
                "   _taboola.push({mode: 'thumbnails-a1-stream',\n" +
                "       container: 'taboola_below_article',\n" +
                "       placement: 'Mobile Below Article Thumbnails',\n" +
                "       target_type: 'mix'});\n" +
                "   _taboola[\"mobile\"] = window._taboola[\"mobile\"] || [];\n" +
                "   _taboola[\"mobile\"].push({\n" +
                "   publisher:\"YOUR_TABOOLA_PUBLISHER_ID\"\n" +
                "});\n" +
                "</script>";
    }

    /**
     * Also called during html_sourse_short's initialisation; the same rule on reading
     * later-declared static fields applies.
     */
    private static String getTaboolaHead() {
        return "<script type=\"text/javascript\">\n" +
                "   window._taboola = window._taboola || [];\n" +
                "   _taboola.push({article:'auto', url:'https://newsportal.example'});\n" +
                "   !function (e, f, u, i) {\n" +
                "       if (!document.getElementById(i)){\n" +
                "           e.async = 1;\n" +
                "           e.src = u;\n" +
                "           e.id = i;\n" +
                "           f.parentNode.insertBefore(e, f);\n" +
                "       }\n" +
                "   }(document.createElement('script'),document.getElementsByTagName('script')[0],\n" +
                "   'https://cdn.taboola.com/libtrc/YOUR_TABOOLA_PUBLISHER_ID/mobile-loader.js',\n" +
                "   'tb_mobile_loader_script');\n" +
                "</script>";
    }

    public static boolean isNBAScreen(int titleRes) {
        // Identifies the NBA section by its title resource, so any menu item that reuses
        // R.string.nba also matches.
        return titleRes == R.string.nba;
    }

    public enum TabLabelTypes {
        UNDEFINED, NONE, VIDEO, LIVE, ADVERTORIAL, WEB_TV
    }

    public enum ExtendedBoolean {
        UNDEFINED, TRUE, FALSE
    }

    public enum ImageWidth {
        /**
         * Image size choices passed to Entry.getOuterImage; formatHtmlCode asks for w300.
         */
        w60, w140, w220advertorial, w220, w300, w380, w460, w620, w700, w940
    }

    public enum ImageMethod {
        /**
         * Selection mode passed to Entry.getOuterImage alongside the width; formatHtmlCode uses
         * ALTERNATES.
         */
        ALTERNATES, BINARY
    }
}
