/*
 * Builds data binding objects for 88 layouts and answers the mapper lookups that go with them.
 * getDataBinder looks up a layout's resource id in layoutIdIndex to get a local number from 1 to
 * 88 and checks that the root view has a tag. Numbers 1 to 50 are then built in createBinding and
 * 51 to 88 in the inline switch. Most cases compare the tag with the literal "layout/<name>_0",
 * call mapBindings to gather the layout's views into a slot array, cast the slots, construct the
 * binding, set its dirty word to -1L, reset the root tag, record the binding with setRootTag and
 * call invalidateAll. The remaining cases only check the tag and hand the view and component to
 * the binding's constructor. getLayoutId and convertBrIdToString answer the reverse lookups from
 * the static LayoutIds and BrIds tables, and collectDependencies adds the base adapters mapper.
 */
package gr.melmerix;

import app.databinding.ActionBarBinding;
import app.databinding.ActionBarBindingImpl;
import app.databinding.AdListBindingImpl;
import app.databinding.AdRecyclerBinding;
import app.databinding.AdScrollImpl;
import app.databinding.AdSectionBindingImpl;
import app.databinding.ArticleDetailBinding;
import app.databinding.ArticleDetailBindingImpl;
import app.databinding.ArticleGalleryBaseBinding;
import app.databinding.ArticleGalleryBinding;
import app.databinding.ArticleItemBinding;
import app.databinding.ArticleVideoBinding;
import app.databinding.ButtonBindingImpl;
import app.databinding.ButtonItemBinding;
import app.databinding.CardImageBindingImpl;
import app.databinding.ConstraintImageTextImpl;
import app.databinding.ConstraintPairImpl;
import app.databinding.ConstraintTextBindingImpl;
import app.databinding.ConstraintTextImpl;
import app.databinding.ContainerItemBinding;
import app.databinding.CoordinatorContentBindingImpl;
import app.databinding.CoordinatorImpl;
import app.databinding.DetailPageBinding;
import app.databinding.DetailWithIncludeBinding;
import app.databinding.DualTextImageBindingImpl;
import app.databinding.FooterBindingImpl;
import app.databinding.GroupedContentImpl;
import app.databinding.HomeHeaderIncludeBinding;
import app.databinding.HomeItemIncludeBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.ImageCardBindingImpl;
import app.databinding.ImageTextBindingImpl;
import app.databinding.ImageTextLinearImpl;
import app.databinding.IncludedRecyclerBindingImpl;
import app.databinding.ItemHeaderBinding;
import app.databinding.ItemRootBinding;
import app.databinding.ItemScoreBinding;
import app.databinding.ItemSimpleBinding;
import app.databinding.ItemStatsBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.LinearContainerBindingImpl;
import app.databinding.LinearLayoutBaseImpl;
import app.databinding.LinearLayoutContentBinding;
import app.databinding.ListCardBinding;
import app.databinding.ListItemBinding;
import app.databinding.LiveBlogIncludeBinding;
import app.databinding.MainContainerBindingImpl;
import app.databinding.MainControlsBinding;
import app.databinding.MatchDetailsBinding;
import app.databinding.NewsListBinding;
import app.databinding.NotificationsBinding;
import app.databinding.OpinionsViewItemBindingImpl;
import app.databinding.PageDetailBinding;
import app.databinding.PagerScreenBindingImpl;
import app.databinding.PanelAltBindingImpl;
import app.databinding.PanelBindingImpl;
import app.databinding.PlainRootBinding;
import app.databinding.PlainViewImpl;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerScreenBinding2;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.ScoreCardBindingImpl;
import app.databinding.ScrollContentBinding;
import app.databinding.ScrollableContentBindingImpl;
import app.databinding.SeparatorBindingImpl;
import app.databinding.SettingsMenuBindingImpl;
import app.databinding.ShimmerLayoutBinding;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.ShimmerPairBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SimpleLayoutBindingImpl;
import app.databinding.SimpleRootBinding;
import app.databinding.SingleRelativeBinding;
import app.databinding.SingleViewBinding;
import app.databinding.SingleViewBindingImpl;
import app.databinding.SplashScreenBindingImpl;
import app.databinding.SwitchRowBindingImpl;
import app.databinding.TagHeaderBinding;
import app.databinding.TagLabelBinding;
import app.databinding.TagLayoutBinding;
import app.databinding.TagLayoutBindingImpl;
import app.databinding.TagPanelBinding;
import app.databinding.TagTextBinding;
import app.databinding.TextListBindingImpl;
import app.databinding.TextPanelBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.TitleListBindingImpl;
import app.databinding.ToggleFormBinding;
import app.databinding.ToolbarContentBindingImpl;
import app.databinding.TwoViewBinding;
import app.databinding.ViewDefaultGroupArticlesBindingImpl;
import app.databinding.ViewDescriptionLiveChatBlogBindingImpl;
import app.databinding.ViewHomeBrandedArticleBindingImpl;
import app.databinding.ViewHomeDefaultArticleBinding;
import app.databinding.ViewLiveblogWebviewBindingImpl;
import app.databinding.ViewLongreadsBigBindingImpl;
import app.databinding.ViewPagerBinding;
import app.databinding.ViewRelatedArticleBindingImpl;
import app.databinding.WebContentBinding;
import app.databinding.WebPageBinding2;
import app.databinding.WebPageBinding;
import app.databinding.WebScreenBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import gr.melmerix.views.BarTabsSelectorManager;
import gr.melmerix.views.BottomCustomSheetViewForNotifications;
import gr.melmerix.views.DotIndicatorLayout;
import gr.melmerix.views.GenericButtonView;
import gr.melmerix.views.NewsTagsCustomTextView;
import gr.melmerix.views.SettingsMenuOption;
import gr.melmerix.views.TitleBarAppManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields; every table is static and filled in a static initializer, so
 * any instance gives the same answers and each switch case depends only on its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 88 with no gaps and no zero. SparseIntArray.get returns 0 for a
   * key it does not hold, and getDataBinder treats any value not above 0 as an unknown layout, so
   * 0 must never be a real local number.
   */
  private static final int LAYOUT_ACTIVITYARTICLE = 1;

  private static final int LAYOUT_ACTIVITYBROWSER = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMISATION = 3;

  private static final int LAYOUT_ACTIVITYEXTRAOPTIONSSELECT = 4;

  private static final int LAYOUT_ACTIVITYINTROSLIDER = 5;

  private static final int LAYOUT_ACTIVITYLIVECHATBLOG = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 8;

  private static final int LAYOUT_ACTIVITYSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYSETTINGSCONTACT = 10;

  private static final int LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS = 11;

  private static final int LAYOUT_ACTIVITYSETTINGSNOTIFICATIONSEXTRAS = 12;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 13;

  private static final int LAYOUT_APPBAR = 14;

  private static final int LAYOUT_ARTICLEADAPTERBOTTOMPADDING = 15;

  private static final int LAYOUT_EXPANDABLEVIEWOPINIONS = 16;

  private static final int LAYOUT_FRAGMENTARTICLE = 17;

  private static final int LAYOUT_FRAGMENTCATEGORY = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTLONGREADS = 20;

  private static final int LAYOUT_FRAGMENTMORESPORTS = 21;

  private static final int LAYOUT_FRAGMENTMYSPORT24 = 22;

  private static final int LAYOUT_FRAGMENTNEWS = 23;

  private static final int LAYOUT_FRAGMENTOPINIONS = 24;

  private static final int LAYOUT_FRAGMENTPAGERCATEGORY = 25;

  private static final int LAYOUT_FRAGMENTPAGERINTRO = 26;

  private static final int LAYOUT_FRAGMENTSTILES = 27;

  private static final int LAYOUT_FRAGMENTVIDEOS = 28;

  private static final int LAYOUT_HOMEPAGEGROUPVIDEOSRECYCLERITEM = 29;

  private static final int LAYOUT_HOMEPAGEGROUPVIDEOSVIEWTYPE = 30;

  private static final int LAYOUT_HOMEPAGETAGBUTTONS = 31;

  private static final int LAYOUT_MYSPORT24NOTIFICATIONSEMPTYRECYCLERPLACEHOLDER = 32;

  private static final int LAYOUT_NODATAFOUNDLAYOUT = 33;

  private static final int LAYOUT_OPINIONSVIEWITEM = 34;

  private static final int LAYOUT_RECYCLERVIEW = 35;

  private static final int LAYOUT_SELECTIONCOMPONENTDOUBLE = 36;

  private static final int LAYOUT_STILESVIEWITEM = 37;

  private static final int LAYOUT_VIEWADVERTISEMENT = 38;

  private static final int LAYOUT_VIEWARTICLEQUOTE = 39;

  private static final int LAYOUT_VIEWBETWIDGET = 40;

  private static final int LAYOUT_VIEWBOTTOMSHEETFORNOTIFICATIONHANDLING = 41;

  private static final int LAYOUT_VIEWCUSTOMISATIONBIG = 42;

  private static final int LAYOUT_VIEWCUSTOMISATIONCHOICES = 43;

  private static final int LAYOUT_VIEWCUSTOMISATIONSMALL = 44;

  private static final int LAYOUT_VIEWDATE = 45;

  private static final int LAYOUT_VIEWDATEPAGER = 46;

  private static final int LAYOUT_VIEWDEFAULTARTICLEGROUPHEADER = 47;

  private static final int LAYOUT_VIEWDEFAULTGROUPARTICLES = 48;

  private static final int LAYOUT_VIEWDEFAULTGROUPSMALLERARTICLE = 49;

  /**
   * 50 is the last local number built in createBinding, because (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_VIEWDESCRIPTIONLIVECHATBLOG = 50;

  /**
   * 51 is the first local number built inline in getDataBinder, because (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_VIEWGENERICBUTTON = 51;

  private static final int LAYOUT_VIEWGENERICTEXTARTICLE = 52;

  private static final int LAYOUT_VIEWHEADERARTICLE = 53;

  private static final int LAYOUT_VIEWHOMEARTICLERECYCLERITEM = 54;

  private static final int LAYOUT_VIEWHOMEARTICLESMALLITEM = 55;

  private static final int LAYOUT_VIEWHOMEARTICLESWITHRECYCLER = 56;

  private static final int LAYOUT_VIEWHOMEBRANDEDARTICLE = 57;

  private static final int LAYOUT_VIEWHOMEDEFAULTARTICLE = 58;

  private static final int LAYOUT_VIEWHOMEHEADER = 59;

  private static final int LAYOUT_VIEWHOMELONGREAD = 60;

  private static final int LAYOUT_VIEWHOMENEWSAUTHOR = 61;

  private static final int LAYOUT_VIEWHOMEOPINION = 62;

  private static final int LAYOUT_VIEWHOMEOPINIONSCONTAINER = 63;

  private static final int LAYOUT_VIEWHOMEOPINIONSITEM = 64;

  private static final int LAYOUT_VIEWHOMEPODCAST = 65;

  private static final int LAYOUT_VIEWIMAGEVIEWARTICLE = 66;

  private static final int LAYOUT_VIEWLIVEBLOGWEBVIEW = 67;

  private static final int LAYOUT_VIEWLONGREADS = 68;

  private static final int LAYOUT_VIEWLONGREADSBIG = 69;

  private static final int LAYOUT_VIEWLONGREADSVIEWPAGER = 70;

  private static final int LAYOUT_VIEWMENUBOTTOMITEM = 71;

  private static final int LAYOUT_VIEWMENUEXPAND = 72;

  private static final int LAYOUT_VIEWMENUITEM = 73;

  private static final int LAYOUT_VIEWMENUSECTION = 74;

  private static final int LAYOUT_VIEWMESSAGEBLOG = 75;

  private static final int LAYOUT_VIEWMESSAGEPOST = 76;

  private static final int LAYOUT_VIEWNEWS = 77;

  private static final int LAYOUT_VIEWNEWSHOMEPAGE = 78;

  private static final int LAYOUT_VIEWNEXTVIDEOPREVIEW = 79;

  private static final int LAYOUT_VIEWRELATEDARTICLE = 80;

  private static final int LAYOUT_VIEWSENDMESSAGE = 81;

  private static final int LAYOUT_VIEWSETTINGSNOTIFICATIONSECTION1 = 82;

  private static final int LAYOUT_VIEWSETTINGSOPTION = 83;

  private static final int LAYOUT_VIEWTABLEROW = 84;

  private static final int LAYOUT_VIEWTAGTEMPLATE = 85;

  private static final int LAYOUT_VIEWTOGGLESWITCH = 86;

  private static final int LAYOUT_VIEWVIDEO = 87;

  /**
   * 88 is the largest local number; (88 - 1) / 50 is still 1, so the inline block covers 51
   * through 88 and no block 2 can be produced from this table.
   */
  private static final int LAYOUT_VIEWWEBVIEWARTICLE = 88;

  /**
   * Keys are the app's R.layout resource ids and values are the local numbers above. The
   * constructor argument 88 is only an initial capacity that matches the entry count. The field is
   * public and mutable, but this class only reads it after the static block below.
   */
  public static final SparseIntArray layoutIdIndex = new SparseIntArray(88);

  static {
    // Each resource id is put once and each local number is used once. A second put with the same
    // key would replace the earlier value rather than add a second entry, so a duplicated line
    // would silently redirect a layout.
    layoutIdIndex.put(gr.melmerix.R.layout.activity_article, LAYOUT_ACTIVITYARTICLE);
    layoutIdIndex.put(gr.melmerix.R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    layoutIdIndex.put(gr.melmerix.R.layout.activity_customisation, LAYOUT_ACTIVITYCUSTOMISATION);
    layoutIdIndex.put(gr.melmerix.R.layout.activity_extra_options_select, LAYOUT_ACTIVITYEXTRAOPTIONSSELECT);
    layoutIdIndex.put(gr.melmerix.R.layout.activity_intro_slider, LAYOUT_ACTIVITYINTROSLIDER);
    layoutIdIndex.put(gr.melmerix.R.layout.activity_live_chat_blog, LAYOUT_ACTIVITYLIVECHATBLOG);
    layoutIdIndex.put(gr.melmerix.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdIndex.put(gr.melmerix.R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    layoutIdIndex.put(gr.melmerix.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    layoutIdIndex.put(gr.melmerix.R.layout.activity_settings_contact, LAYOUT_ACTIVITYSETTINGSCONTACT);
    layoutIdIndex.put(gr.melmerix.R.layout.activity_settings_notifications, LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS);
    layoutIdIndex.put(gr.melmerix.R.layout.activity_settings_notifications_extras, LAYOUT_ACTIVITYSETTINGSNOTIFICATIONSEXTRAS);
    layoutIdIndex.put(gr.melmerix.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    layoutIdIndex.put(gr.melmerix.R.layout.app_bar, LAYOUT_APPBAR);
    layoutIdIndex.put(gr.melmerix.R.layout.article_adapter_bottom_padding, LAYOUT_ARTICLEADAPTERBOTTOMPADDING);
    layoutIdIndex.put(gr.melmerix.R.layout.expandable_view_opinions, LAYOUT_EXPANDABLEVIEWOPINIONS);
    layoutIdIndex.put(gr.melmerix.R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    layoutIdIndex.put(gr.melmerix.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    layoutIdIndex.put(gr.melmerix.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdIndex.put(gr.melmerix.R.layout.fragment_longreads, LAYOUT_FRAGMENTLONGREADS);
    layoutIdIndex.put(gr.melmerix.R.layout.fragment_more_sports, LAYOUT_FRAGMENTMORESPORTS);
    layoutIdIndex.put(gr.melmerix.R.layout.fragment_mysport24, LAYOUT_FRAGMENTMYSPORT24);
    layoutIdIndex.put(gr.melmerix.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    layoutIdIndex.put(gr.melmerix.R.layout.fragment_opinions, LAYOUT_FRAGMENTOPINIONS);
    layoutIdIndex.put(gr.melmerix.R.layout.fragment_pager_category, LAYOUT_FRAGMENTPAGERCATEGORY);
    layoutIdIndex.put(gr.melmerix.R.layout.fragment_pager_intro, LAYOUT_FRAGMENTPAGERINTRO);
    layoutIdIndex.put(gr.melmerix.R.layout.fragment_stiles, LAYOUT_FRAGMENTSTILES);
    layoutIdIndex.put(gr.melmerix.R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    layoutIdIndex.put(gr.melmerix.R.layout.homepage_group_videos_recycler_item, LAYOUT_HOMEPAGEGROUPVIDEOSRECYCLERITEM);
    layoutIdIndex.put(gr.melmerix.R.layout.homepage_group_videos_viewtype, LAYOUT_HOMEPAGEGROUPVIDEOSVIEWTYPE);
    layoutIdIndex.put(gr.melmerix.R.layout.homepage_tag_buttons, LAYOUT_HOMEPAGETAGBUTTONS);
    layoutIdIndex.put(gr.melmerix.R.layout.my_sport_24_notifications_empty_recycler_placeholder, LAYOUT_MYSPORT24NOTIFICATIONSEMPTYRECYCLERPLACEHOLDER);
    layoutIdIndex.put(gr.melmerix.R.layout.no_data_found_layout, LAYOUT_NODATAFOUNDLAYOUT);
    layoutIdIndex.put(gr.melmerix.R.layout.opinions_view_item, LAYOUT_OPINIONSVIEWITEM);
    layoutIdIndex.put(gr.melmerix.R.layout.recycler_view, LAYOUT_RECYCLERVIEW);
    layoutIdIndex.put(gr.melmerix.R.layout.selection_component_double, LAYOUT_SELECTIONCOMPONENTDOUBLE);
    layoutIdIndex.put(gr.melmerix.R.layout.stiles_view_item, LAYOUT_STILESVIEWITEM);
    layoutIdIndex.put(gr.melmerix.R.layout.view_advertisement, LAYOUT_VIEWADVERTISEMENT);
    layoutIdIndex.put(gr.melmerix.R.layout.view_article_quote, LAYOUT_VIEWARTICLEQUOTE);
    layoutIdIndex.put(gr.melmerix.R.layout.view_bet_widget, LAYOUT_VIEWBETWIDGET);
    layoutIdIndex.put(gr.melmerix.R.layout.view_bottom_sheet_for_notification_handling, LAYOUT_VIEWBOTTOMSHEETFORNOTIFICATIONHANDLING);
    layoutIdIndex.put(gr.melmerix.R.layout.view_customisation_big, LAYOUT_VIEWCUSTOMISATIONBIG);
    layoutIdIndex.put(gr.melmerix.R.layout.view_customisation_choices, LAYOUT_VIEWCUSTOMISATIONCHOICES);
    layoutIdIndex.put(gr.melmerix.R.layout.view_customisation_small, LAYOUT_VIEWCUSTOMISATIONSMALL);
    layoutIdIndex.put(gr.melmerix.R.layout.view_date, LAYOUT_VIEWDATE);
    layoutIdIndex.put(gr.melmerix.R.layout.view_date_pager, LAYOUT_VIEWDATEPAGER);
    layoutIdIndex.put(gr.melmerix.R.layout.view_default_article_group_header, LAYOUT_VIEWDEFAULTARTICLEGROUPHEADER);
    layoutIdIndex.put(gr.melmerix.R.layout.view_default_group_articles, LAYOUT_VIEWDEFAULTGROUPARTICLES);
    layoutIdIndex.put(gr.melmerix.R.layout.view_default_group_smaller_article, LAYOUT_VIEWDEFAULTGROUPSMALLERARTICLE);
    layoutIdIndex.put(gr.melmerix.R.layout.view_description_live_chat_blog, LAYOUT_VIEWDESCRIPTIONLIVECHATBLOG);
    layoutIdIndex.put(gr.melmerix.R.layout.view_generic_button, LAYOUT_VIEWGENERICBUTTON);
    layoutIdIndex.put(gr.melmerix.R.layout.view_generic_text_article, LAYOUT_VIEWGENERICTEXTARTICLE);
    layoutIdIndex.put(gr.melmerix.R.layout.view_header_article, LAYOUT_VIEWHEADERARTICLE);
    layoutIdIndex.put(gr.melmerix.R.layout.view_home_article_recycler_item, LAYOUT_VIEWHOMEARTICLERECYCLERITEM);
    layoutIdIndex.put(gr.melmerix.R.layout.view_home_article_small_item, LAYOUT_VIEWHOMEARTICLESMALLITEM);
    layoutIdIndex.put(gr.melmerix.R.layout.view_home_articles_with_recycler, LAYOUT_VIEWHOMEARTICLESWITHRECYCLER);
    layoutIdIndex.put(gr.melmerix.R.layout.view_home_branded_article, LAYOUT_VIEWHOMEBRANDEDARTICLE);
    layoutIdIndex.put(gr.melmerix.R.layout.view_home_default_article, LAYOUT_VIEWHOMEDEFAULTARTICLE);
    layoutIdIndex.put(gr.melmerix.R.layout.view_home_header, LAYOUT_VIEWHOMEHEADER);
    layoutIdIndex.put(gr.melmerix.R.layout.view_home_longread, LAYOUT_VIEWHOMELONGREAD);
    layoutIdIndex.put(gr.melmerix.R.layout.view_home_news_author, LAYOUT_VIEWHOMENEWSAUTHOR);
    layoutIdIndex.put(gr.melmerix.R.layout.view_home_opinion, LAYOUT_VIEWHOMEOPINION);
    layoutIdIndex.put(gr.melmerix.R.layout.view_home_opinions_container, LAYOUT_VIEWHOMEOPINIONSCONTAINER);
    layoutIdIndex.put(gr.melmerix.R.layout.view_home_opinions_item, LAYOUT_VIEWHOMEOPINIONSITEM);
    layoutIdIndex.put(gr.melmerix.R.layout.view_home_podcast, LAYOUT_VIEWHOMEPODCAST);
    layoutIdIndex.put(gr.melmerix.R.layout.view_image_view_article, LAYOUT_VIEWIMAGEVIEWARTICLE);
    layoutIdIndex.put(gr.melmerix.R.layout.view_liveblog_webview, LAYOUT_VIEWLIVEBLOGWEBVIEW);
    layoutIdIndex.put(gr.melmerix.R.layout.view_longreads, LAYOUT_VIEWLONGREADS);
    layoutIdIndex.put(gr.melmerix.R.layout.view_longreads_big, LAYOUT_VIEWLONGREADSBIG);
    layoutIdIndex.put(gr.melmerix.R.layout.view_longreads_view_pager, LAYOUT_VIEWLONGREADSVIEWPAGER);
    layoutIdIndex.put(gr.melmerix.R.layout.view_menu_bottom_item, LAYOUT_VIEWMENUBOTTOMITEM);
    layoutIdIndex.put(gr.melmerix.R.layout.view_menu_expand, LAYOUT_VIEWMENUEXPAND);
    layoutIdIndex.put(gr.melmerix.R.layout.view_menu_item, LAYOUT_VIEWMENUITEM);
    layoutIdIndex.put(gr.melmerix.R.layout.view_menu_section, LAYOUT_VIEWMENUSECTION);
    layoutIdIndex.put(gr.melmerix.R.layout.view_message_blog, LAYOUT_VIEWMESSAGEBLOG);
    layoutIdIndex.put(gr.melmerix.R.layout.view_message_post, LAYOUT_VIEWMESSAGEPOST);
    layoutIdIndex.put(gr.melmerix.R.layout.view_news, LAYOUT_VIEWNEWS);
    layoutIdIndex.put(gr.melmerix.R.layout.view_news_homepage, LAYOUT_VIEWNEWSHOMEPAGE);
    layoutIdIndex.put(gr.melmerix.R.layout.view_next_video_preview, LAYOUT_VIEWNEXTVIDEOPREVIEW);
    layoutIdIndex.put(gr.melmerix.R.layout.view_related_article, LAYOUT_VIEWRELATEDARTICLE);
    layoutIdIndex.put(gr.melmerix.R.layout.view_send_message, LAYOUT_VIEWSENDMESSAGE);
    layoutIdIndex.put(gr.melmerix.R.layout.view_settings_notification_section1, LAYOUT_VIEWSETTINGSNOTIFICATIONSECTION1);
    layoutIdIndex.put(gr.melmerix.R.layout.view_settings_option, LAYOUT_VIEWSETTINGSOPTION);
    layoutIdIndex.put(gr.melmerix.R.layout.view_table_row, LAYOUT_VIEWTABLEROW);
    layoutIdIndex.put(gr.melmerix.R.layout.view_tag_template, LAYOUT_VIEWTAGTEMPLATE);
    layoutIdIndex.put(gr.melmerix.R.layout.view_toggle_switch, LAYOUT_VIEWTOGGLESWITCH);
    layoutIdIndex.put(gr.melmerix.R.layout.view_video, LAYOUT_VIEWVIDEO);
    layoutIdIndex.put(gr.melmerix.R.layout.view_web_view_article, LAYOUT_VIEWWEBVIEWARTICLE);
  }

  /**
   * Reverse table for binding-resource ids. Id 0 maps to the name "_all" and no other id has an
   * entry, so convertBrIdToString returns null for every id except 0.
   */
  public static final class BrIds {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  /**
   * Keys are root-view tags of the form layout/<layout file name>_0, each paired with the same
   * R.layout id that layoutIdIndex is keyed by. A tag can therefore be turned into a resource id
   * here, and that id into a local number there.
   */
  public static final class LayoutIds {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(88);

    static {
      // Lookups are exact string matches: a tag that differs in case, or ends in a suffix other
      // than _0, is not found, and getLayoutId then returns 0.
      tagToLayoutId.put("layout/activity_article_0", gr.melmerix.R.layout.activity_article);
      tagToLayoutId.put("layout/activity_browser_0", gr.melmerix.R.layout.activity_browser);
      tagToLayoutId.put("layout/activity_customisation_0", gr.melmerix.R.layout.activity_customisation);
      tagToLayoutId.put("layout/activity_extra_options_select_0", gr.melmerix.R.layout.activity_extra_options_select);
      tagToLayoutId.put("layout/activity_intro_slider_0", gr.melmerix.R.layout.activity_intro_slider);
      tagToLayoutId.put("layout/activity_live_chat_blog_0", gr.melmerix.R.layout.activity_live_chat_blog);
      tagToLayoutId.put("layout/activity_main_0", gr.melmerix.R.layout.activity_main);
      tagToLayoutId.put("layout/activity_play_video_0", gr.melmerix.R.layout.activity_play_video);
      tagToLayoutId.put("layout/activity_settings_0", gr.melmerix.R.layout.activity_settings);
      tagToLayoutId.put("layout/activity_settings_contact_0", gr.melmerix.R.layout.activity_settings_contact);
      tagToLayoutId.put("layout/activity_settings_notifications_0", gr.melmerix.R.layout.activity_settings_notifications);
      tagToLayoutId.put("layout/activity_settings_notifications_extras_0", gr.melmerix.R.layout.activity_settings_notifications_extras);
      tagToLayoutId.put("layout/activity_splash_screen_0", gr.melmerix.R.layout.activity_splash_screen);
      tagToLayoutId.put("layout/app_bar_0", gr.melmerix.R.layout.app_bar);
      tagToLayoutId.put("layout/article_adapter_bottom_padding_0", gr.melmerix.R.layout.article_adapter_bottom_padding);
      tagToLayoutId.put("layout/expandable_view_opinions_0", gr.melmerix.R.layout.expandable_view_opinions);
      tagToLayoutId.put("layout/fragment_article_0", gr.melmerix.R.layout.fragment_article);
      tagToLayoutId.put("layout/fragment_category_0", gr.melmerix.R.layout.fragment_category);
      tagToLayoutId.put("layout/fragment_home_0", gr.melmerix.R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_longreads_0", gr.melmerix.R.layout.fragment_longreads);
      tagToLayoutId.put("layout/fragment_more_sports_0", gr.melmerix.R.layout.fragment_more_sports);
      tagToLayoutId.put("layout/fragment_mysport24_0", gr.melmerix.R.layout.fragment_mysport24);
      tagToLayoutId.put("layout/fragment_news_0", gr.melmerix.R.layout.fragment_news);
      tagToLayoutId.put("layout/fragment_opinions_0", gr.melmerix.R.layout.fragment_opinions);
      tagToLayoutId.put("layout/fragment_pager_category_0", gr.melmerix.R.layout.fragment_pager_category);
      tagToLayoutId.put("layout/fragment_pager_intro_0", gr.melmerix.R.layout.fragment_pager_intro);
      tagToLayoutId.put("layout/fragment_stiles_0", gr.melmerix.R.layout.fragment_stiles);
      tagToLayoutId.put("layout/fragment_videos_0", gr.melmerix.R.layout.fragment_videos);
      tagToLayoutId.put("layout/homepage_group_videos_recycler_item_0", gr.melmerix.R.layout.homepage_group_videos_recycler_item);
      tagToLayoutId.put("layout/homepage_group_videos_viewtype_0", gr.melmerix.R.layout.homepage_group_videos_viewtype);
      tagToLayoutId.put("layout/homepage_tag_buttons_0", gr.melmerix.R.layout.homepage_tag_buttons);
      tagToLayoutId.put("layout/my_sport_24_notifications_empty_recycler_placeholder_0", gr.melmerix.R.layout.my_sport_24_notifications_empty_recycler_placeholder);
      tagToLayoutId.put("layout/no_data_found_layout_0", gr.melmerix.R.layout.no_data_found_layout);
      tagToLayoutId.put("layout/opinions_view_item_0", gr.melmerix.R.layout.opinions_view_item);
      tagToLayoutId.put("layout/recycler_view_0", gr.melmerix.R.layout.recycler_view);
      tagToLayoutId.put("layout/selection_component_double_0", gr.melmerix.R.layout.selection_component_double);
      tagToLayoutId.put("layout/stiles_view_item_0", gr.melmerix.R.layout.stiles_view_item);
      tagToLayoutId.put("layout/view_advertisement_0", gr.melmerix.R.layout.view_advertisement);
      tagToLayoutId.put("layout/view_article_quote_0", gr.melmerix.R.layout.view_article_quote);
      tagToLayoutId.put("layout/view_bet_widget_0", gr.melmerix.R.layout.view_bet_widget);
      tagToLayoutId.put("layout/view_bottom_sheet_for_notification_handling_0", gr.melmerix.R.layout.view_bottom_sheet_for_notification_handling);
      tagToLayoutId.put("layout/view_customisation_big_0", gr.melmerix.R.layout.view_customisation_big);
      tagToLayoutId.put("layout/view_customisation_choices_0", gr.melmerix.R.layout.view_customisation_choices);
      tagToLayoutId.put("layout/view_customisation_small_0", gr.melmerix.R.layout.view_customisation_small);
      tagToLayoutId.put("layout/view_date_0", gr.melmerix.R.layout.view_date);
      tagToLayoutId.put("layout/view_date_pager_0", gr.melmerix.R.layout.view_date_pager);
      tagToLayoutId.put("layout/view_default_article_group_header_0", gr.melmerix.R.layout.view_default_article_group_header);
      tagToLayoutId.put("layout/view_default_group_articles_0", gr.melmerix.R.layout.view_default_group_articles);
      tagToLayoutId.put("layout/view_default_group_smaller_article_0", gr.melmerix.R.layout.view_default_group_smaller_article);
      tagToLayoutId.put("layout/view_description_live_chat_blog_0", gr.melmerix.R.layout.view_description_live_chat_blog);
      tagToLayoutId.put("layout/view_generic_button_0", gr.melmerix.R.layout.view_generic_button);
      tagToLayoutId.put("layout/view_generic_text_article_0", gr.melmerix.R.layout.view_generic_text_article);
      tagToLayoutId.put("layout/view_header_article_0", gr.melmerix.R.layout.view_header_article);
      tagToLayoutId.put("layout/view_home_article_recycler_item_0", gr.melmerix.R.layout.view_home_article_recycler_item);
      tagToLayoutId.put("layout/view_home_article_small_item_0", gr.melmerix.R.layout.view_home_article_small_item);
      tagToLayoutId.put("layout/view_home_articles_with_recycler_0", gr.melmerix.R.layout.view_home_articles_with_recycler);
      tagToLayoutId.put("layout/view_home_branded_article_0", gr.melmerix.R.layout.view_home_branded_article);
      tagToLayoutId.put("layout/view_home_default_article_0", gr.melmerix.R.layout.view_home_default_article);
      tagToLayoutId.put("layout/view_home_header_0", gr.melmerix.R.layout.view_home_header);
      tagToLayoutId.put("layout/view_home_longread_0", gr.melmerix.R.layout.view_home_longread);
      tagToLayoutId.put("layout/view_home_news_author_0", gr.melmerix.R.layout.view_home_news_author);
      tagToLayoutId.put("layout/view_home_opinion_0", gr.melmerix.R.layout.view_home_opinion);
      tagToLayoutId.put("layout/view_home_opinions_container_0", gr.melmerix.R.layout.view_home_opinions_container);
      tagToLayoutId.put("layout/view_home_opinions_item_0", gr.melmerix.R.layout.view_home_opinions_item);
      tagToLayoutId.put("layout/view_home_podcast_0", gr.melmerix.R.layout.view_home_podcast);
      tagToLayoutId.put("layout/view_image_view_article_0", gr.melmerix.R.layout.view_image_view_article);
      tagToLayoutId.put("layout/view_liveblog_webview_0", gr.melmerix.R.layout.view_liveblog_webview);
      tagToLayoutId.put("layout/view_longreads_0", gr.melmerix.R.layout.view_longreads);
      tagToLayoutId.put("layout/view_longreads_big_0", gr.melmerix.R.layout.view_longreads_big);
      tagToLayoutId.put("layout/view_longreads_view_pager_0", gr.melmerix.R.layout.view_longreads_view_pager);
      tagToLayoutId.put("layout/view_menu_bottom_item_0", gr.melmerix.R.layout.view_menu_bottom_item);
      tagToLayoutId.put("layout/view_menu_expand_0", gr.melmerix.R.layout.view_menu_expand);
      tagToLayoutId.put("layout/view_menu_item_0", gr.melmerix.R.layout.view_menu_item);
      tagToLayoutId.put("layout/view_menu_section_0", gr.melmerix.R.layout.view_menu_section);
      tagToLayoutId.put("layout/view_message_blog_0", gr.melmerix.R.layout.view_message_blog);
      tagToLayoutId.put("layout/view_message_post_0", gr.melmerix.R.layout.view_message_post);
      tagToLayoutId.put("layout/view_news_0", gr.melmerix.R.layout.view_news);
      tagToLayoutId.put("layout/view_news_homepage_0", gr.melmerix.R.layout.view_news_homepage);
      tagToLayoutId.put("layout/view_next_video_preview_0", gr.melmerix.R.layout.view_next_video_preview);
      tagToLayoutId.put("layout/view_related_article_0", gr.melmerix.R.layout.view_related_article);
      tagToLayoutId.put("layout/view_send_message_0", gr.melmerix.R.layout.view_send_message);
      tagToLayoutId.put("layout/view_settings_notification_section1_0", gr.melmerix.R.layout.view_settings_notification_section1);
      tagToLayoutId.put("layout/view_settings_option_0", gr.melmerix.R.layout.view_settings_option);
      tagToLayoutId.put("layout/view_table_row_0", gr.melmerix.R.layout.view_table_row);
      tagToLayoutId.put("layout/view_tag_template_0", gr.melmerix.R.layout.view_tag_template);
      tagToLayoutId.put("layout/view_toggle_switch_0", gr.melmerix.R.layout.view_toggle_switch);
      tagToLayoutId.put("layout/view_video_0", gr.melmerix.R.layout.view_video);
      tagToLayoutId.put("layout/view_web_view_article_0", gr.melmerix.R.layout.view_web_view_article);
    }
  }

  /**
   * Returns a new list on every call, holding one newly created base adapters mapper, so a caller
   * can keep or change the list without touching any shared state of this class.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Builds the bindings of the first 50 layouts; the tag has already been checked for null
  public static ViewDataBinding createBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // From getDataBinder only local numbers 1 to 50 reach this switch. The method is public,
    // though: a direct caller passing 51 to 88, 0 or any other value falls to the default branch
    // and gets null. Every case below ends in either a return or a throw, so control never falls
    // through into the next case.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYARTICLE: {
        // The literal is the receiver of equals, so a tag that is not a String simply fails the
        // test and reaches the IllegalArgumentException below instead of throwing a
        // ClassCastException.
        if ("layout/activity_article_0".equals(tag)) {
          // The count 4 covers slots 0 to 3, the highest index read below. Slot 0 is the
          // RelativeLayout root, 1 a FrameLayout, 2 the title bar and 3 the ViewPager2. Each cast
          // must match the view type at its slot, or a ClassCastException stops the binding from
          // being created.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null,
              PagerScreenBindingImpl.sViewsWithIds);
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          TitleBarAppManager titleBar = (TitleBarAppManager) bindings[2];
          ViewPager2 pager = (ViewPager2) bindings[3];
          FrameLayout frame = (FrameLayout) bindings[1];
          // The constructor order is root, title bar, pager, frame, which is not slot order (0, 2,
          // 3, 1). Moving a view to another slot means updating both the cast and this argument
          // list.
          PagerScreenBindingImpl binding = new PagerScreenBindingImpl(component, view,
              rootLayout, titleBar, pager, frame);
          // -1L sets all 64 bits of the dirty word, so every binding expression counts as changed
          // and the first rebind evaluates them all instead of only the ones changed later.
          binding.mDirtyFlags = -1L;
          // Resets the tag on the root through the binding's root field. The
          // "layout/activity_article_0" tag has already served its purpose here: it picked this
          // case and guided the slot mapping.
          binding.root.setTag(null);
          // Stores the binding against the outer view whose tag getDataBinder read, after the slot
          // 0 tag was reset, so the earlier reset cannot undo what is recorded here.
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          // invalidateAll requests a rebind, so values are applied on the next pass or on
          // executePendingBindings rather than during this call.
          binding.invalidateAll();
          return binding;
        }
        // Reached when the layout id matched but the tag did not. The message appends the tag by
        // string concatenation, so it shows whatever object was received, including a tag that is
        // not a String.
        throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
      }
      // Like every case, this one returns or throws on both branches, so a wrong tag can never
      // reach a later case.
      case  LAYOUT_ACTIVITYBROWSER: {
        if ("layout/activity_browser_0".equals(tag)) {
          // Construction is left entirely to the WebScreenBindingImpl constructor taking the view
          // and the component. No slot array is mapped here, and this method sets no dirty word
          // and calls neither setRootTag nor invalidateAll for this layout.
          return new WebScreenBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMISATION: {
        if ("layout/activity_customisation_0".equals(tag)) {
          // Ten slots, 0 to 9. The RecyclerViews sit at slots 7, 8 and 4, the bottom sheet at 9,
          // the title bar at 1, and the image and text at 5 and 6.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 10, null,
              NotificationsBinding.sViewsWithIds);
          LinearLayout headerLayout = (LinearLayout) bindings[3];
          ImageView image = (ImageView) bindings[5];
          TextView text = (TextView) bindings[6];
          TitleBarAppManager titleBar = (TitleBarAppManager) bindings[1];
          BottomCustomSheetViewForNotifications bottomSheet =
              (BottomCustomSheetViewForNotifications) bindings[9];
          LinearLayout contentLayout = (LinearLayout) bindings[2];
          RecyclerView firstRecycler = (RecyclerView) bindings[7];
          RecyclerView secondRecycler = (RecyclerView) bindings[8];
          RecyclerView thirdRecycler = (RecyclerView) bindings[4];
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          // The three recyclers are passed in the order slot 7, slot 8, slot 4 as the first,
          // second and third recycler parameters. The RelativeLayout root from slot 0 is the last
          // view argument.
          NotificationsBinding binding = new NotificationsBinding(component,
              view, image, text, titleBar, bottomSheet, firstRecycler, secondRecycler, thirdRecycler,
              rootLayout);
          binding.mDirtyFlags = -1L;
          // The root tag is reset through the rootLayout field rather than a cast of slot 0. The
          // root was handed to the constructor as its last view argument.
          binding.rootLayout.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_customisation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTRAOPTIONSSELECT: {
        if ("layout/activity_extra_options_select_0".equals(tag)) {
          // Five slots: RelativeLayout root 0, title bar 1, a divider view 2, a FrameLayout 3 and
          // the RecyclerView 4.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null,
              NewsListBinding.sViewsWithIds);
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          TitleBarAppManager titleBar = (TitleBarAppManager) bindings[1];
          FrameLayout frame = (FrameLayout) bindings[3];
          RecyclerView recycler = (RecyclerView) bindings[4];
          View divider = (View) bindings[2];
          // The constructor takes root, title bar, frame, recycler and divider, so the divider
          // from slot 2 comes last.
          NewsListBinding binding = new NewsListBinding(
              component, view, rootLayout, titleBar, frame, recycler, divider);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_extra_options_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTROSLIDER: {
        if ("layout/activity_intro_slider_0".equals(tag)) {
          // Four slots. The root at slot 0 is cast to ConstraintLayout further down only so that
          // its tag can be reset, because the constructor receives the indicator, pager and button
          // but no root.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null,
              ViewPagerBinding.sViewsWithIds);
          DotIndicatorLayout indicator = (DotIndicatorLayout) bindings[2];
          ViewPager2 pager = (ViewPager2) bindings[1];
          Button button = (Button) bindings[3];
          // The pager is at slot 1, the indicator at 2 and the button at 3, but they are passed in
          // the order indicator, pager, button.
          ViewPagerBinding binding = new ViewPagerBinding(component, view,
              indicator, pager, button);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_intro_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVECHATBLOG: {
        if ("layout/activity_live_chat_blog_0".equals(tag)) {
          // Only the tag is checked here; the ToolbarContentBindingImpl constructor receives the
          // view and component and does the rest.
          return new ToolbarContentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_live_chat_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // Six slots read through MainContainerBindingImpl.viewIdMap rather than a field called
          // sViewsWithIds. The table field has a different name in each binding class and has to
          // match the one that class declares. The root at slot 0 is a CoordinatorLayout, and the
          // tab selector sits at slot 5.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 6, null,
              MainContainerBindingImpl.viewIdMap);
          RelativeLayout headerLayout = (RelativeLayout) bindings[1];
          TitleBarAppManager titleBar = (TitleBarAppManager) bindings[2];
          FrameLayout contentFrame = (FrameLayout) bindings[4];
          CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
          BarTabsSelectorManager tabsSelector = (BarTabsSelectorManager) bindings[5];
          FrameLayout overlayFrame = (FrameLayout) bindings[3];
          // Argument order is title bar 2, content frame 4, root 0, tab selector 5 and overlay
          // frame 3.
          MainContainerBindingImpl binding = new MainContainerBindingImpl(component, view, titleBar,
              contentFrame, rootLayout, tabsSelector, overlayFrame);
          // This class names its dirty word dirtyFlags. Other classes here use mDirtyFlags or
          // pendingFlags, and the name written must be the one the class declares; the value -1L
          // means the same in all of them.
          binding.dirtyFlags = -1L;
          // The tag is reset through the coordinatorLayout field; the constructor received the
          // slot 0 CoordinatorLayout as its third view argument.
          binding.coordinatorLayout.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYVIDEO: {
        if ("layout/activity_play_video_0".equals(tag)) {
          // Built directly by ArticleDetailBindingImpl. ArticleDetailBinding, a different class
          // despite the similar name, serves stiles_view_item further down.
          return new ArticleDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          // Eight slots read through SettingsMenuBindingImpl.sViewIds. The five SettingsMenuOption
          // views fill slots 3 to 7, the options LinearLayout is slot 2, the title bar slot 1 and
          // the root slot 0.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, null,
              SettingsMenuBindingImpl.sViewIds);
          TitleBarAppManager titleBar = (TitleBarAppManager) bindings[1];
          SettingsMenuOption firstOption = (SettingsMenuOption) bindings[6];
          SettingsMenuOption secondOption = (SettingsMenuOption) bindings[3];
          LinearLayout optionsLayout = (LinearLayout) bindings[2];
          SettingsMenuOption thirdOption = (SettingsMenuOption) bindings[4];
          SettingsMenuOption fourthOption = (SettingsMenuOption) bindings[5];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          SettingsMenuOption fifthOption = (SettingsMenuOption) bindings[7];
          // Options are passed in slot order 6, 3, 4, 5, then the root, then slot 7. The first
          // option parameter is therefore the view at slot 6, not the lowest slot.
          SettingsMenuBindingImpl binding = new SettingsMenuBindingImpl(component, view,
              titleBar, firstOption, secondOption, thirdOption, fourthOption, rootLayout, fifthOption);
          binding.mDirtyFlags = -1L;
          // The tag is reset through the container field; the slot 0 LinearLayout was passed just
          // before the last option.
          binding.container.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSCONTACT: {
        if ("layout/activity_settings_contact_0".equals(tag)) {
          // Three slots: RelativeLayout root 0, title bar 1 and WebView 2.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null,
              WebPageBinding2.viewIds);
          TitleBarAppManager titleBar = (TitleBarAppManager) bindings[1];
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          WebView webView = (WebView) bindings[2];
          // The constructor takes title bar, root and WebView, in that order.
          WebPageBinding2 binding = new WebPageBinding2(
              component, view, titleBar, rootLayout, webView);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_settings_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS: {
        if ("layout/activity_settings_notifications_0".equals(tag)) {
          // Only the tag is checked; RecyclerScreenBinding2 is built from the view and component
          // alone.
          return new RecyclerScreenBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSNOTIFICATIONSEXTRAS: {
        if ("layout/activity_settings_notifications_extras_0".equals(tag)) {
          // The same direct path, with ToggleFormBinding's constructor given the view first and
          // the component second.
          return new ToggleFormBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_notifications_extras is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          // Three slots: the ConstraintLayout root at 0, the logo ImageView at 1 and the TextView
          // at 2.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null,
              SplashScreenBindingImpl.viewsWithIds);
          ImageView logo = (ImageView) bindings[1];
          TextView text = (TextView) bindings[2];
          // Only slots 1 and 2 reach the constructor. The root at slot 0 is cast below just to
          // reset its tag.
          SplashScreenBindingImpl binding = new SplashScreenBindingImpl(component,
              view, logo, text);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBAR: {
        if ("layout/app_bar_0".equals(tag)) {
          // Nine slots with no includes. Texts are at 5 and 3, Buttons at 8 and 7, ImageButtons at
          // 1, 6 and 2, and an ImageView at 4.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9, null,
              MainControlsBinding.viewIds);
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          TextView firstText = (TextView) bindings[5];
          Button firstButton = (Button) bindings[8];
          TextView secondText = (TextView) bindings[3];
          Button secondButton = (Button) bindings[7];
          ImageButton firstImageButton = (ImageButton) bindings[1];
          ImageButton secondImageButton = (ImageButton) bindings[6];
          ImageButton thirdImageButton = (ImageButton) bindings[2];
          ImageView image = (ImageView) bindings[4];
          // Argument order is root 0, text 5, button 8, text 3, button 7, ImageButtons 1, 6, 2,
          // then image 4. The first ImageButton parameter is the view at slot 1.
          MainControlsBinding binding = new MainControlsBinding(component, view, rootLayout, firstText,
              firstButton, secondText, secondButton, firstImageButton, secondImageButton,
              thirdImageButton, image);
          // As in the other mapped cases, the dirty word is set before the tag reset, setRootTag
          // and invalidateAll.
          binding.dirtyFlags = -1L;
          binding.root.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEADAPTERBOTTOMPADDING: {
        if ("layout/article_adapter_bottom_padding_0".equals(tag)) {
          // A layout handled only through SingleViewBinding's own constructor.
          // SingleViewBindingImpl, used for view_longreads_view_pager, is a separate class.
          return new SingleViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for article_adapter_bottom_padding is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPANDABLEVIEWOPINIONS: {
        if ("layout/expandable_view_opinions_0".equals(tag)) {
          // Ten slots with no include table, so slot 1, the root of an included placeholder, comes
          // back as a plain view and is checked by hand below. The other slots are views: group 2,
          // image 3, texts 4, 5 and 6, items LinearLayout 7, content layout 8 and button 9.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 10, null,
              ListCardBinding.sViewsWithIds);
          TextView titleText = (TextView) bindings[5];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          TextView firstText = (TextView) bindings[6];
          ImageView image = (ImageView) bindings[3];
          TextView secondText = (TextView) bindings[4];
          Group group = (Group) bindings[2];
          Button button = (Button) bindings[9];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[8];
          // plain view binding of the loading placeholder; every shimmer child is required
          PlainRootBinding shimmerBinding = null;
          // Slot 1 may be null. In that case no lookups run, shimmerBinding stays null, and null
          // is passed to the constructor without any exception.
          Object shimmerView = bindings[1];
          if (shimmerView != null) {
            View shimmerRoot = (View) shimmerView;
            // missingId is updated before each lookup, so when the chain stops it holds the id
            // that was not found, and the exception below names that id.
            int missingId = 2131362555;
            // findChildViewById searches below shimmerRoot and returns null when no view has the
            // id; that null is what ends each level of the nested tests.
            ShimmerFrameLayout firstShimmer = ViewBindings.findChildViewById(shimmerRoot, 2131362555);
            if (firstShimmer != null) {
              missingId = 2131362556;
              ShimmerFrameLayout secondShimmer = ViewBindings.findChildViewById(shimmerRoot, 2131362556);
              if (secondShimmer != null) {
                // Example: if the first two children are found but the third is absent, missingId
                // ends at 2131362557 and that id's resource name goes into the message.
                missingId = 2131362557;
                ShimmerFrameLayout thirdShimmer = ViewBindings.findChildViewById(shimmerRoot, 2131362557);
                if (thirdShimmer != null) {
                  // The binding is created only after all three children were found. The cast also
                  // requires the included root itself to be a ConstraintLayout, or it throws a
                  // ClassCastException.
                  shimmerBinding = new PlainRootBinding((ConstraintLayout) shimmerRoot);
                }
              }
            }
            // shimmerRoot is non-null here, so a null binding can only mean a child lookup failed.
            // The NullPointerException then stops the whole outer binding from being created.
            if (shimmerBinding == null) {
              // getResourceName throws Resources.NotFoundException when the id is not a known
              // resource, and that exception would then replace this message.
              throw new NullPointerException("Missing required view with ID: "
                  .concat(shimmerRoot.getResources().getResourceName(missingId)));
            }
          }
          LinearLayout itemsLayout = (LinearLayout) bindings[7];
          // The placeholder binding goes in right after contentLayout from slot 8 and before the
          // items LinearLayout from slot 7. The root from slot 0 is the first view argument.
          ListCardBinding binding = new ListCardBinding(component,
              view, rootLayout, firstText, image, secondText, group, button, contentLayout,
              shimmerBinding, itemsLayout);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for expandable_view_opinions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLE: {
        if ("layout/fragment_article_0".equals(tag)) {
          // Only the tag is checked; ScrollContentBinding's constructor receives the view and
          // component.
          return new ScrollContentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          // DetailPageBinding is built straight from the view. PageDetailBinding, a different
          // class, is used for view_home_news_author.
          return new DetailPageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          // fragment_home goes through RefreshRecyclerBinding's constructor with no slot mapping
          // in this method.
          return new RefreshRecyclerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLONGREADS: {
        if ("layout/fragment_longreads_0".equals(tag)) {
          // fragment_longreads uses AdRecyclerBinding directly. AdListBindingImpl, built for
          // fragment_stiles below, is a separate class.
          return new AdRecyclerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_longreads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORESPORTS: {
        if ("layout/fragment_more_sports_0".equals(tag)) {
          // Two slots: the ScrollView root at 0 and the LinearLayout at 1. Only slot 1 reaches the
          // constructor.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null,
              LinearLayoutContentBinding.viewIds);
          LinearLayout sportsLayout = (LinearLayout) bindings[1];
          LinearLayoutContentBinding binding = new LinearLayoutContentBinding(component, view,
              sportsLayout);
          // pendingFlags is this class's name for the dirty word; -1L still marks every expression
          // as changed.
          binding.pendingFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_more_sports is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSPORT24: {
        if ("layout/fragment_mysport24_0".equals(tag)) {
          // Direct construction by CoordinatorImpl from the view and component.
          return new CoordinatorImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_mysport24 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          // Direct construction by AdScrollImpl.
          return new AdScrollImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPINIONS: {
        if ("layout/fragment_opinions_0".equals(tag)) {
          // Direct construction by ScrollableContentBindingImpl.
          return new ScrollableContentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_opinions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGERCATEGORY: {
        if ("layout/fragment_pager_category_0".equals(tag)) {
          // includedLayouts is given and viewsWithIds is null. Only tagged views and the include
          // are mapped, and slot 1 already holds a RecyclerBinding built by mapBindings rather
          // than a raw view.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2,
              IncludedRecyclerBindingImpl.sIncludes, null);
          // The cast is to RecyclerBinding, not to a view type, because the include table makes
          // mapBindings place a binding object in slot 1.
          RecyclerBinding recyclerBinding = (RecyclerBinding) bindings[1];
          // The constructor takes only the included binding; the LinearLayout root from slot 0 is
          // reached through the cast below.
          IncludedRecyclerBindingImpl binding = new IncludedRecyclerBindingImpl(component,
              view, recyclerBinding);
          binding.dirtyFlags = -1L;
          // Attaches the included recycler binding, held in recyclerContent, to this binding
          // before the root tag is reset and before setRootTag.
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.recyclerContent);
          ((LinearLayout) bindings[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_pager_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGERINTRO: {
        if ("layout/fragment_pager_intro_0".equals(tag)) {
          // Five slots: root 0, image 1, texts 2 and 3, and a background ImageView at 4, which is
          // cast but is not a constructor argument.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null,
              DualTextImageBindingImpl.viewIdMap);
          ImageView backgroundImage = (ImageView) bindings[4];
          ImageView image = (ImageView) bindings[1];
          TextView firstText = (TextView) bindings[3];
          TextView secondText = (TextView) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          // Argument order is image 1, text 3, text 2, root 0. The text at slot 3 becomes the
          // first text parameter.
          DualTextImageBindingImpl binding = new DualTextImageBindingImpl(component, view,
              image, firstText, secondText, rootLayout);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_pager_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTILES: {
        if ("layout/fragment_stiles_0".equals(tag)) {
          // Twenty slots with both tables. Slots 10 and 11 come back as bindings of the no-data
          // and recycler includes. Slots 12 to 19 are views. Slots 0 to 2 are containers and 3 to
          // 9 are placeholder roots.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 20,
              AdListBindingImpl.sIncludes, AdListBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[12];
          LinearLayout adLayout = (LinearLayout) bindings[18];
          AdManagerAdView adView = (AdManagerAdView) bindings[19];
          TextView titleText = (TextView) bindings[15];
          // Slot 10 is already a SimpleLayoutBinding built through the include table, not a view
          // that needs casting to a layout type.
          SimpleLayoutBinding noDataBinding = (SimpleLayoutBinding) bindings[10];
          RecyclerBinding recyclerBinding = (RecyclerBinding) bindings[11];
          NestedScrollView scrollView = (NestedScrollView) bindings[17];
          CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[13];
          View firstDivider = (View) bindings[14];
          View secondDivider = (View) bindings[16];
          // The constructor receives the ad LinearLayout 18, the AdManagerAdView 19, the title 15,
          // both include bindings, the NestedScrollView 17 and the dividers 14 and 16.
          AdListBindingImpl binding = new AdListBindingImpl(component, view, adLayout,
              adView, titleText, noDataBinding, recyclerBinding, scrollView, firstDivider,
              secondDivider);
          // The dirty word is set before the includes are attached and before any tag is reset.
          binding.mDirtyFlags = -1L;
          // Both included bindings are attached to this one, noData first and recycler second,
          // before the three container tags are reset.
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.noData);
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.recycler);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          ((RelativeLayout) bindings[1]).setTag(null);
          ((LinearLayout) bindings[2]).setTag(null);
          // Slots 3 to 9 are placeholder roots bound by their view binding classes only when
          // present. A null slot is skipped, so a missing placeholder causes no exception here.
          if (bindings[3] != null) {
            ShimmerPairBinding.bind((View) bindings[3]);
          }
          if (bindings[4] != null) {
            ShimmerPairBinding.bind((View) bindings[4]);
          }
          // Slot 5 is the one placeholder of another kind, bound as SimpleRootBinding rather than
          // ShimmerPairBinding.
          if (bindings[5] != null) {
            SimpleRootBinding.bind((View) bindings[5]);
          }
          if (bindings[6] != null) {
            ShimmerPairBinding.bind((View) bindings[6]);
          }
          if (bindings[7] != null) {
            ShimmerPairBinding.bind((View) bindings[7]);
          }
          if (bindings[8] != null) {
            ShimmerPairBinding.bind((View) bindings[8]);
          }
          if (bindings[9] != null) {
            ShimmerPairBinding.bind((View) bindings[9]);
          }
          // The binding is recorded on the outer view passed in, which is the view whose tag
          // selected this case, rather than on one of the slots.
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_stiles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOS: {
        if ("layout/fragment_videos_0".equals(tag)) {
          // The same twenty-slot plan as fragment_stiles: includes at 10 and 11, ad views at 18
          // and 19, placeholders at 3 to 9. Only the binding class and its tables,
          // AdSectionBindingImpl's, differ.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 20,
              AdSectionBindingImpl.sIncludes, AdSectionBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[12];
          LinearLayout adLayout = (LinearLayout) bindings[18];
          AdManagerAdView adView = (AdManagerAdView) bindings[19];
          TextView titleText = (TextView) bindings[15];
          SimpleLayoutBinding noDataBinding = (SimpleLayoutBinding) bindings[10];
          RecyclerBinding recyclerBinding = (RecyclerBinding) bindings[11];
          NestedScrollView scrollView = (NestedScrollView) bindings[17];
          CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[13];
          View firstDivider = (View) bindings[14];
          View secondDivider = (View) bindings[16];
          AdSectionBindingImpl binding = new AdSectionBindingImpl(component, view, adLayout,
              adView, titleText, noDataBinding, recyclerBinding, scrollView, firstDivider,
              secondDivider);
          binding.mDirtyFlags = -1L;
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.noData);
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.recycler);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          ((RelativeLayout) bindings[1]).setTag(null);
          ((LinearLayout) bindings[2]).setTag(null);
          // Placeholder slots are handled exactly as in fragment_stiles, with slot 5 again bound
          // as SimpleRootBinding.
          if (bindings[3] != null) {
            ShimmerPairBinding.bind((View) bindings[3]);
          }
          if (bindings[4] != null) {
            ShimmerPairBinding.bind((View) bindings[4]);
          }
          if (bindings[5] != null) {
            SimpleRootBinding.bind((View) bindings[5]);
          }
          if (bindings[6] != null) {
            ShimmerPairBinding.bind((View) bindings[6]);
          }
          if (bindings[7] != null) {
            ShimmerPairBinding.bind((View) bindings[7]);
          }
          if (bindings[8] != null) {
            ShimmerPairBinding.bind((View) bindings[8]);
          }
          if (bindings[9] != null) {
            ShimmerPairBinding.bind((View) bindings[9]);
          }
          // As in fragment_stiles, setRootTag runs only after every placeholder slot has been
          // handled.
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGEGROUPVIDEOSRECYCLERITEM: {
        if ("layout/homepage_group_videos_recycler_item_0".equals(tag)) {
          // Four slots: ConstraintLayout root 0, image 1 and texts at 2 and 3.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null,
              ItemScoreBinding.sViewsWithIds);
          TextView firstText = (TextView) bindings[3];
          ImageView image = (ImageView) bindings[1];
          TextView secondText = (TextView) bindings[2];
          // The text at slot 3 is the first argument, then image 1, then text 2.
          ItemScoreBinding binding =
              new ItemScoreBinding(component, view, firstText, image,
                  secondText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for homepage_group_videos_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGEGROUPVIDEOSVIEWTYPE: {
        if ("layout/homepage_group_videos_viewtype_0".equals(tag)) {
          // Twelve slots with no include table, so slot 1, an include root, is a plain view and is
          // bound below with HomeItemIncludeBinding.bind.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 12, null,
              MatchDetailsBinding.sViewsWithIds);
          TextView firstText = (TextView) bindings[6];
          View firstDivider = (View) bindings[10];
          TextView secondText = (TextView) bindings[8];
          View secondDivider = (View) bindings[7];
          View thirdDivider = (View) bindings[9];
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[3];
          ImageView image = (ImageView) bindings[4];
          TextView thirdText = (TextView) bindings[5];
          RecyclerView recycler = (RecyclerView) bindings[11];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
          // A null include slot gives a null includeBinding instead of an exception; bind is
          // called only for a present view.
          Object includeView = bindings[1];
          HomeItemIncludeBinding includeBinding =
              includeView != null ? HomeItemIncludeBinding.bind((View) includeView) : null;
          // Argument order is text 6, divider 10, text 8, dividers 7 and 9, header layout 3, image
          // 4, text 5, recycler 11, content layout 2, then the include binding.
          MatchDetailsBinding binding = new MatchDetailsBinding(
              component, view, firstText, firstDivider, secondText, secondDivider, thirdDivider,
              headerLayout, image, thirdText, recycler, contentLayout, includeBinding);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for homepage_group_videos_viewtype is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGETAGBUTTONS: {
        if ("layout/homepage_tag_buttons_0".equals(tag)) {
          // Two slots: ConstraintLayout root 0 and a TextView 1.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null,
              ItemRootBinding.sViewsWithIds);
          TextView text = (TextView) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          // Only the root is passed. The TextView is cast above, so a view of another type at slot
          // 1 would still fail here.
          ItemRootBinding binding = new ItemRootBinding(component, view,
              rootLayout);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for homepage_tag_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSPORT24NOTIFICATIONSEMPTYRECYCLERPLACEHOLDER: {
        if ("layout/my_sport_24_notifications_empty_recycler_placeholder_0".equals(tag)) {
          // Four slots: ImageView 1, TextView 2 and Button 3 below the root.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null,
              ButtonBindingImpl.viewIdMap);
          Button button = (Button) bindings[3];
          ImageView image = (ImageView) bindings[1];
          TextView text = (TextView) bindings[2];
          // Only the Button from slot 3 reaches the constructor. The image and text are still
          // cast, so a change of type at slot 1 or 2 would throw here.
          ButtonBindingImpl binding =
              new ButtonBindingImpl(component, view, button);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for my_sport_24_notifications_empty_recycler_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_NODATAFOUNDLAYOUT: {
        if ("layout/no_data_found_layout_0".equals(tag)) {
          // Three slots: root 0, image 1 and text 2.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null,
              SimpleLayoutBindingImpl.viewIdMap);
          TextView text = (TextView) bindings[2];
          ImageView image = (ImageView) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          // SimpleLayoutBindingImpl takes only the root.
          SimpleLayoutBindingImpl binding = new SimpleLayoutBindingImpl(component, view,
              rootLayout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for no_data_found_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OPINIONSVIEWITEM: {
        if ("layout/opinions_view_item_0".equals(tag)) {
          // Six slots; slot 1 is a placeholder include turned into a ShimmerPairBinding when it is
          // present.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 6, null,
              OpinionsViewItemBindingImpl.sViewIds);
          Group group = (Group) bindings[2];
          TextView firstText = (TextView) bindings[4];
          ImageView image = (ImageView) bindings[5];
          Object includeView = bindings[1];
          ShimmerPairBinding includeBinding =
              includeView != null ? ShimmerPairBinding.bind((View) includeView) : null;
          TextView secondText = (TextView) bindings[3];
          // Argument order is group 2, text 4, image 5, the include binding, then text 3.
          OpinionsViewItemBindingImpl binding = new OpinionsViewItemBindingImpl(component, view, group,
              firstText, image, includeBinding, secondText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for opinions_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEW: {
        if ("layout/recycler_view_0".equals(tag)) {
          // A single slot whose root is the RecyclerView itself. Both tables are null because
          // nothing else needs collecting, and index 0 is read directly from the returned array.
          RecyclerView recycler =
              (RecyclerView) androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 1, null, null)[0];
          // The same RecyclerView is then reset through the binding's recycler field.
          RecyclerBindingImpl binding = new RecyclerBindingImpl(component, view, recycler);
          binding.mDirtyFlags = -1L;
          binding.recycler.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTIONCOMPONENTDOUBLE: {
        if ("layout/selection_component_double_0".equals(tag)) {
          // Five slots: LinearLayout root 0, selection RelativeLayout 1, selector view 2 and texts
          // 3 and 4.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null,
              TextPanelBinding.viewIds);
          View selector = (View) bindings[2];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          RelativeLayout selectionLayout = (RelativeLayout) bindings[1];
          TextView firstText = (TextView) bindings[3];
          TextView secondText = (TextView) bindings[4];
          // The selector view from slot 2 is the first argument, then root, selection layout and
          // the two texts in slot order.
          TextPanelBinding binding = new TextPanelBinding(
              component, view, selector, rootLayout, selectionLayout, firstText, secondText);
          binding.dirtyFlags = -1L;
          binding.layout.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for selection_component_double is invalid. Received: " + tag);
      }
      case  LAYOUT_STILESVIEWITEM: {
        if ("layout/stiles_view_item_0".equals(tag)) {
          // Nine slots. Slot 2 is a TagTextBinding from includedLayouts, while slot 1 is a
          // raw include view bound by hand below.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9,
              ArticleDetailBinding.sIncludes, ArticleDetailBinding.sViewsWithIds);
          Group group = (Group) bindings[3];
          TextView firstText = (TextView) bindings[8];
          ImageView firstImage = (ImageView) bindings[4];
          ImageView secondImage = (ImageView) bindings[6];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          View divider = (View) bindings[5];
          Object includeView = bindings[1];
          ShimmerPairBinding includeBinding =
              includeView != null ? ShimmerPairBinding.bind((View) includeView) : null;
          // Slot 2 is cast to TagTextBinding because the include table has already turned it into
          // a binding.
          TagTextBinding tagsBinding = (TagTextBinding) bindings[2];
          TextView secondText = (TextView) bindings[7];
          // This constructor takes the two include bindings first and the component last, unlike
          // most constructors in this class. The view arguments follow the order divider 5, images
          // 4 and 6, texts 8 and 7, root 0, group 3.
          ArticleDetailBinding binding = new ArticleDetailBinding(includeBinding,
              tagsBinding, view, divider, firstImage, secondImage, firstText, secondText, rootLayout,
              group, component);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          // Here the contained binding is attached after the root tag reset. Only includedTag is
          // attached here; the slot 1 ShimmerPairBinding is not passed to setContainedBinding.
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.includedTag);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for stiles_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADVERTISEMENT: {
        if ("layout/view_advertisement_0".equals(tag)) {
          // One slot: the RelativeLayout root, read directly from index 0.
          RelativeLayout rootLayout =
              (RelativeLayout) androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 1, null, null)[0];
          SingleRelativeBinding binding = new SingleRelativeBinding(component, view,
              rootLayout);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_advertisement is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWARTICLEQUOTE: {
        if ("layout/view_article_quote_0".equals(tag)) {
          // Six slots: thirdDivider 1, dividers 2 and 3, quote text 4 and author text 5.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 6, null,
              TwoViewBinding.sViewsWithIds);
          TextView authorText = (TextView) bindings[5];
          View firstDivider = (View) bindings[2];
          View secondDivider = (View) bindings[3];
          TextView quoteText = (TextView) bindings[4];
          View thirdDivider = (View) bindings[1];
          // The constructor takes dividers 2 and 3, the quote text 4 and the divider at slot 1, in
          // that order. The author text at slot 5 is only cast.
          TwoViewBinding binding = new TwoViewBinding(component, view,
              firstDivider, secondDivider, quoteText, thirdDivider);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_article_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBETWIDGET: {
        if ("layout/view_bet_widget_0".equals(tag)) {
          // Three slots: root 0, an include root at 1 bound as HomeItemIncludeBinding when
          // present, and the WebView at 2.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null,
              WebContentBinding.viewIdMap);
          WebView webView = (WebView) bindings[2];
          Object includeView = bindings[1];
          HomeItemIncludeBinding includeBinding =
              includeView != null ? HomeItemIncludeBinding.bind((View) includeView) : null;
          // The WebView is passed before the include binding.
          WebContentBinding binding = new WebContentBinding(component, view, webView,
              includeBinding);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_bet_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMSHEETFORNOTIFICATIONHANDLING: {
        if ("layout/view_bottom_sheet_for_notification_handling_0".equals(tag)) {
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9, null,
              CoordinatorContentBindingImpl.viewIdMap);
          LinearLayout buttonsLayout = (LinearLayout) bindings[8];
          ImageView image = (ImageView) bindings[3];
          NestedScrollView scrollView = (NestedScrollView) bindings[1];
          LinearLayout contentLayout = (LinearLayout) bindings[4];
          TextView firstText = (TextView) bindings[6];
          TextView secondText = (TextView) bindings[7];
          CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
          ConstraintLayout sheetLayout = (ConstraintLayout) bindings[2];
          TextView titleText = (TextView) bindings[5];
          // Argument order is buttons 8, image 3, scroll 1, content 4, texts 6 and 7, root 0,
          // sheet 2. The title text at slot 5 is only cast.
          CoordinatorContentBindingImpl binding =
              new CoordinatorContentBindingImpl(component, view, buttonsLayout,
                  image, scrollView, contentLayout, firstText, secondText, rootLayout, sheetLayout);
          binding.dirtyFlags = -1L;
          // The tag reset goes through the vanillaSidebar field rather than through a cast of slot
          // 0.
          binding.vanillaSidebar.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_bottom_sheet_for_notification_handling is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMISATIONBIG: {
        if ("layout/view_customisation_big_0".equals(tag)) {
          // Four slots. The root of this layout is a CardView, and it still reaches the
          // constructor and is cleared through the root field.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null,
              CardImageBindingImpl.viewIdMap);
          ImageView firstImage = (ImageView) bindings[1];
          ImageView secondImage = (ImageView) bindings[2];
          TextView text = (TextView) bindings[3];
          CardView rootCard = (CardView) bindings[0];
          // Argument order is images 1 and 2, text 3, then the CardView root 0.
          CardImageBindingImpl binding = new CardImageBindingImpl(component,
              view, firstImage, secondImage, text, rootCard);
          binding.dirtyFlags = -1L;
          binding.root.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_customisation_big is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMISATIONCHOICES: {
        if ("layout/view_customisation_choices_0".equals(tag)) {
          // Three slots: root 0, text 1 and image 2, passed to the constructor in that same order.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null,
              ConstraintImageTextImpl.viewIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          TextView text = (TextView) bindings[1];
          ImageView image = (ImageView) bindings[2];
          ConstraintImageTextImpl binding = new ConstraintImageTextImpl(
              component, view, rootLayout, text, image);
          binding.pendingFlags = -1L;
          binding.constraintLayout.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_customisation_choices is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMISATIONSMALL: {
        if ("layout/view_customisation_small_0".equals(tag)) {
          // Four slots with two ConstraintLayouts, the root at 0 and a content layout at 1,
          // followed by image 2 and text 3.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null,
              ConstraintPairImpl.viewIds);
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ImageView image = (ImageView) bindings[2];
          TextView text = (TextView) bindings[3];
          // The content layout from slot 1 goes in first and the root from slot 0 second.
          ConstraintPairImpl binding = new ConstraintPairImpl(component,
              view, contentLayout, rootLayout, image, text);
          binding.pendingFlags = -1L;
          binding.secondLayout.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_customisation_small is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDATE: {
        if ("layout/view_date_0".equals(tag)) {
          // Three slots: root 0 and texts at 1 and 2. Only the root is passed to the constructor.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null,
              LinearLayoutBaseImpl.viewIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView firstText = (TextView) bindings[2];
          TextView secondText = (TextView) bindings[1];
          LinearLayoutBaseImpl binding = new LinearLayoutBaseImpl(component, view, rootLayout);
          binding.pendingFlags = -1L;
          binding.linearLayout.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_date is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDATEPAGER: {
        if ("layout/view_date_pager_0".equals(tag)) {
          // Two slots: LinearLayout root 0 and ViewPager2 1.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null,
              PlainViewImpl.viewIds);
          ViewPager2 pager = (ViewPager2) bindings[1];
          // The constructor receives neither slot, only the component, the view and the literal 0.
          // The root is reached through the cast below to reset its tag.
          PlainViewImpl binding = new PlainViewImpl(component, view, 0);
          binding.pendingFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_date_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEFAULTARTICLEGROUPHEADER: {
        if ("layout/view_default_article_group_header_0".equals(tag)) {
          // Four slots: root 0, title text 1, divider 2 and image 3.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null,
              ImageCardBindingImpl.viewIdMap);
          ImageView image = (ImageView) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          TextView titleText = (TextView) bindings[1];
          View divider = (View) bindings[2];
          // The image from slot 3 is the first argument, followed by root, title and divider.
          ImageCardBindingImpl binding =
              new ImageCardBindingImpl(component, view, image, rootLayout,
                  titleText, divider);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_default_article_group_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEFAULTGROUPARTICLES: {
        if ("layout/view_default_group_articles_0".equals(tag)) {
          // Eleven slots with both tables. Slots 1 to 5 come back as bindings of five includes;
          // the root and slots 6 to 10 are views.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 11,
              ViewDefaultGroupArticlesBindingImpl.includedLayouts,
              ViewDefaultGroupArticlesBindingImpl.viewIdMap);
          HorizontalScrollView tagsScroll = (HorizontalScrollView) bindings[8];
          LinearLayout tagsLayout = (LinearLayout) bindings[9];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          // Each include cast must match the binding class the include table produces for that
          // slot: 2 ViewHomeDefaultArticleBinding, 4 LinearContainerBinding, 1 ImageCardBinding2,
          // 3 TagLayoutBinding and 5 ArticleGalleryBaseBinding.
          ViewHomeDefaultArticleBinding defaultArticleBinding =
              (ViewHomeDefaultArticleBinding) bindings[2];
          LinearContainerBinding articlesWithRecyclerBinding =
              (LinearContainerBinding) bindings[4];
          ImageCardBinding2 headerBinding =
              (ImageCardBinding2) bindings[1];
          View divider = (View) bindings[10];
          TagLayoutBinding smallerArticleBinding =
              (TagLayoutBinding) bindings[3];
          ImageView image = (ImageView) bindings[6];
          ShimmerFrameLayout shimmer = (ShimmerFrameLayout) bindings[7];
          ArticleGalleryBaseBinding newsHomepageBinding = (ArticleGalleryBaseBinding) bindings[5];
          // The constructor starts with the tags LinearLayout 9 and the root 0, then bindings 2, 4
          // and 1, divider 10, binding 3, image 6, shimmer 7 and binding 5.
          ViewDefaultGroupArticlesBindingImpl binding = new ViewDefaultGroupArticlesBindingImpl(
              component, view, tagsLayout, rootLayout, defaultArticleBinding,
              articlesWithRecyclerBinding, headerBinding, divider, smallerArticleBinding, image,
              shimmer, newsHomepageBinding);
          binding.dirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          // Five setContainedBinding calls for the five include slots, 1 to 5; an added include
          // slot would need its own call here.
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.smallerArticle);
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.articleGroupHeader);
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.groupSmallerArticle);
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.homeArticle);
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.articlesRecycler);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_default_group_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEFAULTGROUPSMALLERARTICLE: {
        if ("layout/view_default_group_smaller_article_0".equals(tag)) {
          // Sixteen slots with both tables. Slots 1 and 2 are the two TagTextBinding includes, and
          // the rest are views up to the barriers at 14 and 15.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 16,
              TagLayoutBindingImpl.sIncludes,
              TagLayoutBindingImpl.sViewsWithIds);
          View centerDivider = (View) bindings[8];
          Barrier firstBarrier = (Barrier) bindings[15];
          Barrier secondBarrier = (Barrier) bindings[14];
          Group firstGroup = (Group) bindings[3];
          Group secondGroup = (Group) bindings[4];
          View firstOverlay = (View) bindings[5];
          View secondOverlay = (View) bindings[6];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          TextView firstTitle = (TextView) bindings[11];
          TextView secondTitle = (TextView) bindings[13];
          ImageView firstImage = (ImageView) bindings[7];
          ImageView secondImage = (ImageView) bindings[9];
          TextView firstText = (TextView) bindings[10];
          TextView secondText = (TextView) bindings[12];
          // Slots 1 and 2 are cast to the same binding type, so swapping the two includes in the
          // layout would go unnoticed here.
          TagTextBinding firstTagsBinding = (TagTextBinding) bindings[1];
          TagTextBinding secondTagsBinding = (TagTextBinding) bindings[2];
          // The barriers (slots 14 and 15) are read but not passed; the groups (slots 3 and 4) are
          // the left and right shimmer containers.
          TagLayoutBindingImpl binding =
              new TagLayoutBindingImpl(component, view, centerDivider,
                  firstOverlay, secondOverlay, rootLayout, firstTitle, secondTitle, firstImage,
                  secondImage, firstText, secondText, firstTagsBinding, secondTagsBinding, firstGroup, secondGroup);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // Two include slots and two setContainedBinding calls, one for tagOne and one for
          // tagTwo.
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.tagOne);
          androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.tagTwo);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_default_group_smaller_article is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDESCRIPTIONLIVECHATBLOG: {
        if ("layout/view_description_live_chat_blog_0".equals(tag)) {
          // Two slots: the LinearLayout root and the description TextView at 1.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null,
              ViewDescriptionLiveChatBlogBindingImpl.sViewsWithIds);
          TextView description = (TextView) bindings[1];
          // The constructor gets neither slot, only the component, the view and the literal 0. The
          // root tag is reset through the cast below.
          ViewDescriptionLiveChatBlogBindingImpl binding = new ViewDescriptionLiveChatBlogBindingImpl(
              component, view, 0);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for view_description_live_chat_blog is invalid. Received: " + tag);
      }
      // Local numbers outside 1 to 50 end here, and the method returns null rather than throwing.
      default:
        return null;
    }
  }

  /**
   * Turns a resource id and a root view into a binding. An unknown id gives null. A known id with
   * an untagged root throws RuntimeException, and a known id with the wrong tag throws
   * IllegalArgumentException from its case.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the table, and the test below turns
    // that 0 into a null result.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so an unknown layout returns null even when
      // the view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // With no tag, no case could match, so the method fails here with a RuntimeException
        // before any case runs.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // Example: local 23 gives 22 / 50 = 0 and goes to createBinding; local 74 gives 73 / 50 = 1
      // and stays here. Subtracting one keeps 50 in block 0.
      if (block == 0) {
        return createBinding(component, view, localizedLayoutId, tag);
      }
      // Block 1 holds 51 to 88. A larger block cannot arise from this table, and if it did it
      // would skip both branches and return null.
      if (block == 1) {
        // Only values 51 to 88 reach this switch. There is no default, so any other value leaves
        // the switch and returns null at the end of the method.
        switch(localizedLayoutId) {
          case  LAYOUT_VIEWGENERICBUTTON: {
            if ("layout/view_generic_button_0".equals(tag)) {
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null,
                  ItemHeaderBinding.sViewsWithIds);
              TextView text = (TextView) bindings[1];
              RelativeLayout rootLayout = (RelativeLayout) bindings[0];
              // Two slots; the TextView at 1 and the RelativeLayout root at 0 are passed in that
              // order.
              ItemHeaderBinding binding = new ItemHeaderBinding(component, view,
                  text, rootLayout);
              binding.mDirtyFlags = -1L;
              binding.container.setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_generic_button is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWGENERICTEXTARTICLE: {
            if ("layout/view_generic_text_article_0".equals(tag)) {
              // Two slots; only the TextView reaches the constructor, and the root is reset
              // through its slot cast.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null,
                  ItemTitleBinding.sViewsWithIds);
              TextView text = (TextView) bindings[1];
              // ItemTitleBinding receives the single TextView as its only view.
              ItemTitleBinding binding = new ItemTitleBinding(
                  component, view, text);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_generic_text_article is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHEADERARTICLE: {
            if ("layout/view_header_article_0".equals(tag)) {
              // Direct construction by ScoreCardBindingImpl from the view and component.
              return new ScoreCardBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for view_header_article is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMEARTICLERECYCLERITEM: {
            if ("layout/view_home_article_recycler_item_0".equals(tag)) {
              // Six slots. Slot 1 is a placeholder include root checked by hand below, like the
              // one in expandable_view_opinions but with two required children instead of three.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 6, null,
                  FooterBindingImpl.viewIdMap);
              Group group = (Group) bindings[2];
              ImageView image = (ImageView) bindings[3];
              // plain view binding of the loading placeholder; every shimmer child is required
              RootLayoutBinding shimmerBinding = null;
              // A null slot 1 skips the checks and passes a null RootLayoutBinding to the
              // constructor.
              Object shimmerView = bindings[1];
              if (shimmerView != null) {
                View shimmerRoot = (View) shimmerView;
                // Example: if the first id is found and the second is missing, missingId is left
                // at 2131362562 and that id's name is used in the message.
                int missingId = 2131362561;
                ShimmerFrameLayout firstShimmer = ViewBindings.findChildViewById(shimmerRoot, 2131362561);
                if (firstShimmer != null) {
                  missingId = 2131362562;
                  ShimmerFrameLayout secondShimmer = ViewBindings.findChildViewById(shimmerRoot, 2131362562);
                  if (secondShimmer != null) {
                    // RootLayoutBinding wraps the included root as a ConstraintLayout once both
                    // children are found; a root of another type throws ClassCastException here.
                    shimmerBinding = new RootLayoutBinding((ConstraintLayout) shimmerRoot);
                  }
                }
                // shimmerRoot is non-null here, so a null binding means one of the two lookups
                // failed.
                if (shimmerBinding == null) {
                  throw new NullPointerException("Missing required view with ID: "
                      .concat(shimmerRoot.getResources().getResourceName(missingId)));
                }
              }
              TextView firstText = (TextView) bindings[5];
              TextView secondText = (TextView) bindings[4];
              // Only the group 2, the image 3 and the placeholder binding reach the constructor.
              // The texts at 5 and 4 are cast and then not used.
              FooterBindingImpl binding = new FooterBindingImpl(
                  component, view, group, image, shimmerBinding);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_home_article_recycler_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMEARTICLESMALLITEM: {
            if ("layout/view_home_article_small_item_0".equals(tag)) {
              // Six slots: three divider views at 5, 2 and 1 and two texts at 4 and 3.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 6, null,
                  SeparatorBindingImpl.viewIdMap);
              View firstDivider = (View) bindings[5];
              View secondDivider = (View) bindings[2];
              TextView firstText = (TextView) bindings[4];
              TextView secondText = (TextView) bindings[3];
              View thirdDivider = (View) bindings[1];
              // Argument order is divider 5, divider 2, text 4, text 3, divider 1.
              SeparatorBindingImpl binding = new SeparatorBindingImpl(
                  component, view, firstDivider, secondDivider, firstText, secondText, thirdDivider);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_home_article_small_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMEARTICLESWITHRECYCLER: {
            if ("layout/view_home_articles_with_recycler_0".equals(tag)) {
              // Two slots; the RecyclerView at slot 1 is cast, while only the root goes to
              // LinearContainerBindingImpl.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null,
                  LinearContainerBindingImpl.sViewIds);
              RecyclerView recycler = (RecyclerView) bindings[1];
              LinearLayout rootLayout = (LinearLayout) bindings[0];
              LinearContainerBindingImpl binding = new LinearContainerBindingImpl(
                  component, view, rootLayout);
              binding.mDirtyFlags = -1L;
              binding.container.setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_home_articles_with_recycler is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMEBRANDEDARTICLE: {
            if ("layout/view_home_branded_article_0".equals(tag)) {
              // Eleven slots with both tables. Slot 2 is a TagTextBinding from the include table,
              // and slot 1 is a raw include root turned into a ShimmerPairBinding below.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 11,
                  ViewHomeBrandedArticleBindingImpl.sIncludes,
                  ViewHomeBrandedArticleBindingImpl.sViewIds);
              ConstraintLayout brandLayout = (ConstraintLayout) bindings[4];
              ImageView firstImage = (ImageView) bindings[6];
              TextView brandText = (TextView) bindings[5];
              Group group = (Group) bindings[3];
              TextView firstText = (TextView) bindings[10];
              ImageView secondImage = (ImageView) bindings[7];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              View divider = (View) bindings[8];
              Object includeView = bindings[1];
              ShimmerPairBinding includeBinding =
                  includeView != null ? ShimmerPairBinding.bind((View) includeView) : null;
              // The include table has already made slot 2 a binding, so it is cast to
              // TagTextBinding rather than bound by hand.
              TagTextBinding tagsBinding = (TagTextBinding) bindings[2];
              TextView secondText = (TextView) bindings[9];
              // Like ArticleDetailBinding, this constructor begins with the two include bindings
              // and ends with the component. The views follow as divider 8, images 6 and 7, texts
              // 10 and 9, root 0, group 3.
              ViewHomeBrandedArticleBindingImpl binding = new ViewHomeBrandedArticleBindingImpl(
                  includeBinding, tagsBinding, view, divider, firstImage, secondImage, firstText,
                  secondText, rootLayout, group, component);
              binding.mDirtyFlags = -1L;
              binding.container.setTag(null);
              // Only the include from slot 2, through the tagBinding field, is attached as a
              // contained binding.
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.tagBinding);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_home_branded_article is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMEDEFAULTARTICLE: {
            if ("layout/view_home_default_article_0".equals(tag)) {
              // Ten slots. Slot 1 is the article content include checked by hand below, slot 2 a
              // placeholder include bound as ShimmerPairBinding, and slot 3 a TagTextBinding from
              // the include table.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 10,
                  TagPanelBinding.includedLayouts,
                  TagPanelBinding.viewIds);
              Group group = (Group) bindings[4];
              TextView titleText = (TextView) bindings[9];
              ImageView image = (ImageView) bindings[5];
              // plain view binding of the article content; every listed child is required
              ArticleItemBinding contentBinding = null;
              Object contentView = bindings[1];
              if (contentView != null) {
                View contentRoot = (View) contentView;
                // Twelve children are looked up in a fixed order, each step setting missingId
                // before its lookup, so the message names the first one missing.
                int missingId = 2131361944;
                ConstraintLayout container = ViewBindings.findChildViewById(contentRoot, 2131361944);
                if (container != null) {
                  missingId = 2131362455;
                  View divider = ViewBindings.findChildViewById(contentRoot, 2131362455);
                  if (divider != null) {
                    // The included root itself is cast to ConstraintLayout only after the first
                    // two lookups succeed; a root of another type throws ClassCastException at
                    // this point even when every child exists.
                    ConstraintLayout contentLayout = (ConstraintLayout) contentRoot;
                    missingId = 2131362493;
                    TextView firstText = ViewBindings.findChildViewById(contentRoot, 2131362493);
                    if (firstText != null) {
                      missingId = 2131362494;
                      TextView secondText = ViewBindings.findChildViewById(contentRoot, 2131362494);
                      if (secondText != null) {
                        missingId = 2131362495;
                        ImageView firstImage = ViewBindings.findChildViewById(contentRoot, 2131362495);
                        if (firstImage != null) {
                          missingId = 2131362496;
                          TextView thirdText = ViewBindings.findChildViewById(contentRoot, 2131362496);
                          if (thirdText != null) {
                            missingId = 2131362497;
                            TextView fourthText = ViewBindings.findChildViewById(contentRoot, 2131362497);
                            if (fourthText != null) {
                              missingId = 2131362498;
                              ImageView secondImage = ViewBindings.findChildViewById(contentRoot, 2131362498);
                              if (secondImage != null) {
                                missingId = 2131362499;
                                TextView fifthText = ViewBindings.findChildViewById(contentRoot, 2131362499);
                                if (fifthText != null) {
                                  missingId = 2131362500;
                                  TextView sixthText = ViewBindings.findChildViewById(contentRoot, 2131362500);
                                  if (sixthText != null) {
                                    // Example: if the lookups up to 2131362500 succeed and
                                    // 2131362501 is missing, the chain stops here with missingId
                                    // at 2131362501.
                                    missingId = 2131362501;
                                    TextView seventhText = ViewBindings.findChildViewById(contentRoot, 2131362501);
                                    if (seventhText != null) {
                                      missingId = 2131362502;
                                      TextView eighthText = ViewBindings.findChildViewById(contentRoot, 2131362502);
                                      if (eighthText != null) {
                                        contentBinding = new ArticleItemBinding(contentLayout,
                                            divider, contentLayout, firstText, secondText, firstImage,
                                            thirdText, fourthText, secondImage, fifthText, sixthText,
                                            seventhText, eighthText);
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
                // contentRoot was not null, so a null binding here can only follow a failed
                // lookup.
                if (contentBinding == null) {
                  throw new NullPointerException("Missing required view with ID: "
                      .concat(contentRoot.getResources().getResourceName(missingId)));
                }
              }
              // This secondImage, from slot 7, is a different variable from the one inside the
              // content check above, which was scoped to that block.
              ImageView secondImage = (ImageView) bindings[7];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              View overlay = (View) bindings[6];
              Object includeView = bindings[2];
              ShimmerPairBinding includeBinding =
                  includeView != null ? ShimmerPairBinding.bind((View) includeView) : null;
              TagTextBinding tagsBinding = (TagTextBinding) bindings[3];
              TextView subtitleText = (TextView) bindings[8];
              // Argument order is group 4, title 9, image 5, the content binding, image 7, root 0,
              // overlay 6, the placeholder binding, the tags binding and subtitle 8.
              TagPanelBinding binding = new TagPanelBinding(
                  component, view, group, titleText, image, contentBinding, secondImage, rootLayout,
                  overlay, includeBinding, tagsBinding, subtitleText);
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              // The slot 3 tags binding is attached through the tagBinding field.
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.tagBinding);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_home_default_article is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMEHEADER: {
            if ("layout/view_home_header_0".equals(tag)) {
              // Nine slots with both tables. The raw include at slot 1 is bound with
              // HomeHeaderIncludeBinding rather than the HomeItemIncludeBinding used in several
              // rows below.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9,
                  TagHeaderBinding.includedLayouts, TagHeaderBinding.viewIds);
              TextView firstText = (TextView) bindings[7];
              ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
              Group group = (Group) bindings[3];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              ImageView image = (ImageView) bindings[4];
              Object includeView = bindings[1];
              // A null slot 1 yields a null include binding rather than an exception.
              HomeHeaderIncludeBinding includeBinding =
                  includeView != null ? HomeHeaderIncludeBinding.bind((View) includeView) : null;
              TagTextBinding tagsBinding = (TagTextBinding) bindings[2];
              TextView secondText = (TextView) bindings[8];
              TextView thirdText = (TextView) bindings[6];
              // Argument order is text 7, group 3, root 0, image 4, the include binding, the tags
              // binding, text 8 and text 6. The content layout at slot 5 is only cast.
              TagHeaderBinding binding = new TagHeaderBinding(component, view,
                  firstText, group, rootLayout, image, includeBinding, tagsBinding, secondText,
                  thirdText);
              binding.dirtyFlags = -1L;
              binding.content.setTag(null);
              // tagsView is attached as the contained binding; the constructor received the slot 2
              // TagTextBinding.
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.tagsView);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_home_header is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMELONGREAD: {
            if ("layout/view_home_longread_0".equals(tag)) {
              // Nine slots with no include table, so the include at slot 1 is a raw view, and this
              // case makes no setContainedBinding call.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9, null,
                  ButtonItemBinding.viewIds);
              TextView firstText = (TextView) bindings[7];
              Group group = (Group) bindings[2];
              ImageView backgroundImage = (ImageView) bindings[4];
              TextView secondText = (TextView) bindings[6];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              ImageView image = (ImageView) bindings[3];
              TextView thirdText = (TextView) bindings[5];
              Object includeView = bindings[1];
              HomeItemIncludeBinding includeBinding =
                  includeView != null ? HomeItemIncludeBinding.bind((View) includeView) : null;
              Button button = (Button) bindings[8];
              // Argument order is text 7, group 2, text 6, root 0, image 3, text 5, the include
              // binding and button 8. The background image at slot 4 is only cast.
              ButtonItemBinding binding = new ButtonItemBinding(component, view,
                  firstText, group, secondText, rootLayout, image, thirdText, includeBinding, button);
              binding.dirtyFlags = -1L;
              binding.content.setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_home_longread is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMENEWSAUTHOR: {
            if ("layout/view_home_news_author_0".equals(tag)) {
              // Ten slots with both tables: a TagTextBinding at slot 2 from the include table and
              // a raw include at slot 1 bound by hand.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 10,
                  PageDetailBinding.includedLayouts,
                  PageDetailBinding.viewIds);
              ImageView authorImage = (ImageView) bindings[8];
              LinearLayout authorLayout = (LinearLayout) bindings[7];
              TextView authorText = (TextView) bindings[9];
              Group group = (Group) bindings[3];
              ImageView overlayImage = (ImageView) bindings[5];
              ImageView image = (ImageView) bindings[4];
              TagTextBinding tagsBinding = (TagTextBinding) bindings[2];
              TextView titleText = (TextView) bindings[6];
              Object includeView = bindings[1];
              HomeItemIncludeBinding includeBinding =
                  includeView != null ? HomeItemIncludeBinding.bind((View) includeView) : null;
              // Argument order is author image 8, author text 9, group 3, image 4, the tags
              // binding, title 6 and the include binding.
              PageDetailBinding binding = new PageDetailBinding(component, view,
                  authorImage, authorText, group, image, tagsBinding, titleText, includeBinding);
              binding.dirtyFlags = -1L;
              // In this case the contained binding is attached before the slot 0 tag is reset;
              // both steps still run before setRootTag.
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.includedTag);
              ((ConstraintLayout) bindings[0]).setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_home_news_author is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMEOPINION: {
            if ("layout/view_home_opinion_0".equals(tag)) {
              // Nine slots with the same include pattern as view_home_news_author, but here the
              // root from slot 0 is also a constructor argument.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9,
                  DetailWithIncludeBinding.includedLayouts, DetailWithIncludeBinding.viewIds);
              ImageView authorImage = (ImageView) bindings[6];
              LinearLayout authorLayout = (LinearLayout) bindings[5];
              TextView authorText = (TextView) bindings[7];
              Group group = (Group) bindings[3];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              TagTextBinding tagsBinding = (TagTextBinding) bindings[2];
              Object includeView = bindings[1];
              HomeItemIncludeBinding includeBinding =
                  includeView != null ? HomeItemIncludeBinding.bind((View) includeView) : null;
              TextView firstText = (TextView) bindings[8];
              TextView secondText = (TextView) bindings[4];
              // Argument order is author image 6, author text 7, group 3, root 0, tags binding,
              // include binding, text 8 and text 4.
              DetailWithIncludeBinding binding = new DetailWithIncludeBinding(component, view,
                  authorImage, authorText, group, rootLayout, tagsBinding, includeBinding, firstText,
                  secondText);
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              // The included tag binding is attached after the root tag is reset through the
              // container field.
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.includedTag);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_home_opinion is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMEOPINIONSCONTAINER: {
            if ("layout/view_home_opinions_container_0".equals(tag)) {
              // Five slots: include root 1, title 2, divider 3, items LinearLayout 4 and root 0.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null,
                  ItemSimpleBinding.sViewsWithIds);
              TextView titleText = (TextView) bindings[2];
              View divider = (View) bindings[3];
              LinearLayout itemsLayout = (LinearLayout) bindings[4];
              LinearLayout rootLayout = (LinearLayout) bindings[0];
              Object includeView = bindings[1];
              HomeItemIncludeBinding includeBinding =
                  includeView != null ? HomeItemIncludeBinding.bind((View) includeView) : null;
              // The root from slot 0 comes after the three views, and the include binding comes
              // last.
              ItemSimpleBinding binding = new ItemSimpleBinding(
                  component, view, titleText, divider, itemsLayout, rootLayout, includeBinding);
              binding.mDirtyFlags = -1L;
              // The root tag is reset here through the footerLayout field.
              binding.footerLayout.setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_home_opinions_container is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMEOPINIONSITEM: {
            if ("layout/view_home_opinions_item_0".equals(tag)) {
              // Five slots, all plain views, with no includes.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null,
                  ThumbnailBinding.sViewsWithIds);
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              ImageView image = (ImageView) bindings[3];
              TextView firstText = (TextView) bindings[1];
              View divider = (View) bindings[4];
              TextView secondText = (TextView) bindings[2];
              // Argument order is 0, 3, 1, 4, 2: root, image, text, divider, text.
              ThumbnailBinding binding = new ThumbnailBinding(component,
                  view, rootLayout, image, firstText, divider, secondText);
              binding.mDirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_home_opinions_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMEPODCAST: {
            if ("layout/view_home_podcast_0".equals(tag)) {
              // Seven slots. The raw include is at slot 2 and the TagTextBinding at slot 3, the
              // reverse of the 1 and 2 placement in the other tagged rows.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 7,
                  ActionBarBinding.sIncludes, ActionBarBinding.sViewsWithIds);
              Button button = (Button) bindings[6];
              ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
              ImageView image = (ImageView) bindings[5];
              TagTextBinding tagsBinding = (TagTextBinding) bindings[3];
              Object includeView = bindings[2];
              HomeItemIncludeBinding includeBinding =
                  includeView != null ? HomeItemIncludeBinding.bind((View) includeView) : null;
              TextView titleText = (TextView) bindings[4];
              // Argument order is button 6, content layout 1, image 5, tags binding, include
              // binding and title 4.
              ActionBarBinding binding = new ActionBarBinding(component, view,
                  button, contentLayout, image, tagsBinding, includeBinding, titleText);
              binding.mDirtyFlags = -1L;
              binding.container.setTag(null);
              // Two tag resets happen here, one through the container field before this call and
              // one through the slot 0 cast after it.
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.headerTemplate);
              ((ConstraintLayout) bindings[0]).setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_home_podcast is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWIMAGEVIEWARTICLE: {
            if ("layout/view_image_view_article_0".equals(tag)) {
              // Six slots with no includes; the ShimmerFrameLayout sits directly at slot 1.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 6, null,
                  ShimmerLoadingBinding.viewIdMap);
              ImageView image = (ImageView) bindings[2];
              TextView firstText = (TextView) bindings[5];
              TextView secondText = (TextView) bindings[4];
              ConstraintLayout captionLayout = (ConstraintLayout) bindings[3];
              ShimmerFrameLayout shimmer = (ShimmerFrameLayout) bindings[1];
              // Argument order is image 2, texts 5 and 4, caption layout 3 and shimmer 1.
              ShimmerLoadingBinding binding = new ShimmerLoadingBinding(component,
                  view, image, firstText, secondText, captionLayout, shimmer);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_image_view_article is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWLIVEBLOGWEBVIEW: {
            if ("layout/view_liveblog_webview_0".equals(tag)) {
              // Twelve slots: containers at 0 and 1, placeholder roots at 2 to 9, the ScrollView
              // at 10 and the WebView at 11.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 12, null,
                  ViewLiveblogWebviewBindingImpl.viewIdMap);
              ScrollView scrollView = (ScrollView) bindings[10];
              WebView webView = (WebView) bindings[11];
              // Only the ScrollView and the WebView are constructor arguments.
              ViewLiveblogWebviewBindingImpl binding = new ViewLiveblogWebviewBindingImpl(component,
                  view, scrollView, webView);
              // The dirty word is set before the two container tags are reset and the placeholder
              // slots are handled.
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              ((LinearLayout) bindings[1]).setTag(null);
              // Slot 2 is bound as LiveBlogIncludeBinding only when present; a null slot is
              // skipped.
              if (bindings[2] != null) {
                LiveBlogIncludeBinding.bind((View) bindings[2]);
              }
              // Slot 3 is bound as SimpleRootBinding, again only when present.
              if (bindings[3] != null) {
                SimpleRootBinding.bind((View) bindings[3]);
              }
              // the remaining placeholder rows must be ConstraintLayouts
              for (int index = 4; index <= 9; index++) {
                if (bindings[index] != null) {
                  ConstraintLayout placeholderRow = (ConstraintLayout) (View) bindings[index];
                }
              }
              // The binding is recorded only after all twelve slots have been handled.
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_liveblog_webview is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWLONGREADS: {
            if ("layout/view_longreads_0".equals(tag)) {
              // Seven slots: include root 1, group 2, image 3, texts 4 and 5, and a background
              // image 6.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 7, null,
                  GroupedContentImpl.viewIds);
              Group group = (Group) bindings[2];
              ImageView backgroundImage = (ImageView) bindings[6];
              ImageView image = (ImageView) bindings[3];
              TextView firstText = (TextView) bindings[4];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              Object includeView = bindings[1];
              // Slot 1 is bound as SimpleRootBinding when present, otherwise null.
              SimpleRootBinding includeBinding =
                  includeView != null ? SimpleRootBinding.bind((View) includeView) : null;
              TextView secondText = (TextView) bindings[5];
              // Argument order is group 2, image 3, text 4, root 0, include binding and text 5.
              GroupedContentImpl binding = new GroupedContentImpl(component, view, group,
                  image, firstText, rootLayout, includeBinding, secondText);
              binding.pendingFlags = -1L;
              binding.constraintLayout.setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_longreads is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWLONGREADSBIG: {
            if ("layout/view_longreads_big_0".equals(tag)) {
              // Seven slots: group 1, shimmer 2, image 3, texts 4 and 5 and a background image 6.
              // Unlike view_longreads, slot 1 here is a Group, not an include.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 7, null,
                  ViewLongreadsBigBindingImpl.viewIdMap);
              Group group = (Group) bindings[1];
              ImageView backgroundImage = (ImageView) bindings[6];
              ImageView image = (ImageView) bindings[3];
              TextView firstText = (TextView) bindings[4];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              ShimmerFrameLayout shimmer = (ShimmerFrameLayout) bindings[2];
              TextView secondText = (TextView) bindings[5];
              // Argument order is group 1, image 3, text 4, root 0, shimmer 2 and text 5.
              ViewLongreadsBigBindingImpl binding = new ViewLongreadsBigBindingImpl(component, view,
                  group, image, firstText, rootLayout, shimmer, secondText);
              binding.dirtyFlags = -1L;
              binding.rootContainer.setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_longreads_big is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWLONGREADSVIEWPAGER: {
            if ("layout/view_longreads_view_pager_0".equals(tag)) {
              // Two slots, LinearLayout root 0 and ViewPager2 1, as in view_date_pager.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null,
                  SingleViewBindingImpl.viewIds);
              ViewPager2 pager = (ViewPager2) bindings[1];
              // The constructor again takes only the component, the view and the literal 0, with
              // no slot passed.
              SingleViewBindingImpl binding = new SingleViewBindingImpl(
                  component, view, 0);
              binding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_longreads_view_pager is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMENUBOTTOMITEM: {
            if ("layout/view_menu_bottom_item_0".equals(tag)) {
              // Three slots: root 0, icon 1 and text 2.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null,
                  ImageTextLinearImpl.viewIds);
              ImageView icon = (ImageView) bindings[1];
              TextView text = (TextView) bindings[2];
              LinearLayout rootLayout = (LinearLayout) bindings[0];
              ImageTextLinearImpl binding = new ImageTextLinearImpl(component, view,
                  icon, text, rootLayout);
              binding.pendingFlags = -1L;
              binding.linearLayout.setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_menu_bottom_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMENUEXPAND: {
            if ("layout/view_menu_expand_0".equals(tag)) {
              // Two slots: root 0 and text 1, passed root first.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null,
                  ConstraintTextImpl.viewIds);
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              TextView text = (TextView) bindings[1];
              ConstraintTextImpl binding = new ConstraintTextImpl(component, view,
                  rootLayout, text);
              binding.pendingFlags = -1L;
              binding.constraintLayout.setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_menu_expand is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMENUITEM: {
            if ("layout/view_menu_item_0".equals(tag)) {
              // Three slots: root 0, text 1 and divider 2. The text is the first argument.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null,
                  TextListBindingImpl.viewIdMap);
              TextView text = (TextView) bindings[1];
              LinearLayout rootLayout = (LinearLayout) bindings[0];
              View divider = (View) bindings[2];
              TextListBindingImpl binding = new TextListBindingImpl(component, view, text,
                  rootLayout, divider);
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_menu_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMENUSECTION: {
            if ("layout/view_menu_section_0".equals(tag)) {
              // Five slots: root 0, title 1, divider 2, items LinearLayout 3 and an expand text 4.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null,
                  TitleListBindingImpl.viewIdMap);
              TextView expandText = (TextView) bindings[4];
              TextView titleText = (TextView) bindings[1];
              LinearLayout itemsLayout = (LinearLayout) bindings[3];
              View divider = (View) bindings[2];
              // The constructor takes title, items and divider. The root is reset through its slot
              // cast.
              TitleListBindingImpl binding = new TitleListBindingImpl(component, view,
                  titleText, itemsLayout, divider);
              binding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_menu_section is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMESSAGEBLOG: {
            if ("layout/view_message_blog_0".equals(tag)) {
              // Five slots: root 0, frame 1, header LinearLayout 2, content LinearLayout 3 and
              // divider 4.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null,
                  PanelBindingImpl.sViewsWithIds);
              LinearLayout headerLayout = (LinearLayout) bindings[2];
              FrameLayout frame = (FrameLayout) bindings[1];
              LinearLayout contentLayout = (LinearLayout) bindings[3];
              View divider = (View) bindings[4];
              // PanelBindingImpl takes frame, content and divider; the header from slot 2 is only
              // cast.
              PanelBindingImpl binding = new PanelBindingImpl(component, view, frame,
                  contentLayout, divider);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_message_blog is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMESSAGEPOST: {
            if ("layout/view_message_post_0".equals(tag)) {
              // The same slot plan as view_message_blog.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null,
                  PanelAltBindingImpl.sViewsWithIds);
              LinearLayout headerLayout = (LinearLayout) bindings[2];
              FrameLayout frame = (FrameLayout) bindings[1];
              View divider = (View) bindings[4];
              LinearLayout contentLayout = (LinearLayout) bindings[3];
              // PanelAltBindingImpl also takes the header from slot 2, as its first view, then
              // frame, divider and content.
              PanelAltBindingImpl binding = new PanelAltBindingImpl(component, view,
                  headerLayout, frame, divider, contentLayout);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_message_post is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWNEWS: {
            if ("layout/view_news_0".equals(tag)) {
              // Nine slots with both tables. Slot 1 is bound as ShimmerLayoutBinding when present,
              // and slot 2 comes back as a TagTextBinding.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9,
                  ArticleVideoBinding.sIncludes, ArticleVideoBinding.sViewsWithIds);
              Group group = (Group) bindings[3];
              TextView firstText = (TextView) bindings[5];
              ImageView firstImage = (ImageView) bindings[7];
              ImageView secondImage = (ImageView) bindings[6];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              View divider = (View) bindings[8];
              Object includeView = bindings[1];
              // A null slot 1 yields a null include binding.
              ShimmerLayoutBinding includeBinding =
                  includeView != null ? ShimmerLayoutBinding.bind((View) includeView) : null;
              TagTextBinding tagsBinding = (TagTextBinding) bindings[2];
              TextView secondText = (TextView) bindings[4];
              // Argument order is group 3, text 5, images 7 and 6, root 0, divider 8, the two
              // include bindings and text 4.
              ArticleVideoBinding binding = new ArticleVideoBinding(component, view, group, firstText,
                  firstImage, secondImage, rootLayout, divider, includeBinding, tagsBinding, secondText);
              binding.mDirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              // The tags binding is attached through the tagView field after the root tag reset.
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.tagView);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_news is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWNEWSHOMEPAGE: {
            if ("layout/view_news_homepage_0".equals(tag)) {
              // The same nine-slot plan as view_news, with ArticleGalleryBinding's own tables.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9,
                  ArticleGalleryBinding.sIncludes, ArticleGalleryBinding.sViewsWithIds);
              Group group = (Group) bindings[3];
              TextView firstText = (TextView) bindings[5];
              ImageView firstImage = (ImageView) bindings[7];
              ImageView secondImage = (ImageView) bindings[6];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              View divider = (View) bindings[8];
              Object includeView = bindings[1];
              ShimmerLayoutBinding includeBinding =
                  includeView != null ? ShimmerLayoutBinding.bind((View) includeView) : null;
              TagTextBinding tagsBinding = (TagTextBinding) bindings[2];
              TextView secondText = (TextView) bindings[4];
              // ArticleGalleryBinding takes fewer views than ArticleVideoBinding: text 5, image 7,
              // root 0, divider 8, the two include bindings and text 4.
              ArticleGalleryBinding binding = new ArticleGalleryBinding(component, view,
                  firstText, firstImage, rootLayout, divider, includeBinding, tagsBinding, secondText);
              binding.mDirtyFlags = -1L;
              binding.contentLayout.setTag(null);
              // binding.includeBinding is a field of the new binding, not the local variable of
              // the same name declared above.
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.includeBinding);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_news_homepage is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWNEXTVIDEOPREVIEW: {
            if ("layout/view_next_video_preview_0".equals(tag)) {
              // Five slots: images at 1 and 2 and texts at 3 and 4.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null,
                  ItemStatsBinding.sViewsWithIds);
              TextView firstText = (TextView) bindings[4];
              ImageView firstImage = (ImageView) bindings[1];
              ImageView secondImage = (ImageView) bindings[2];
              TextView secondText = (TextView) bindings[3];
              ItemStatsBinding binding = new ItemStatsBinding(component,
                  view, firstText, firstImage, secondImage, secondText);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_next_video_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWRELATEDARTICLE: {
            if ("layout/view_related_article_0".equals(tag)) {
              // Seven slots: top divider 1, header text 2, content layout 3, image 4, title 5 and
              // bottom divider 6.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 7, null,
                  ViewRelatedArticleBindingImpl.viewIdMap);
              ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
              ImageView image = (ImageView) bindings[4];
              TextView titleText = (TextView) bindings[5];
              View topDivider = (View) bindings[1];
              TextView headerText = (TextView) bindings[2];
              View bottomDivider = (View) bindings[6];
              // Argument order is content 3, image 4, title 5, top divider 1, bottom divider 6.
              // The header text at slot 2 is only cast.
              ViewRelatedArticleBindingImpl binding = new ViewRelatedArticleBindingImpl(component, view,
                  contentLayout, image, titleText, topDivider, bottomDivider);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_related_article is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSENDMESSAGE: {
            if ("layout/view_send_message_0".equals(tag)) {
              // Five slots with a ScrollView root. The send button at slot 3 is a
              // GenericButtonView, between the form LinearLayout 2 and the text 4.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null,
                  ActionBarBindingImpl.viewIdMap);
              TextView firstText = (TextView) bindings[4];
              TextView secondText = (TextView) bindings[1];
              LinearLayout formLayout = (LinearLayout) bindings[2];
              GenericButtonView sendButton = (GenericButtonView) bindings[3];
              // ActionBarBindingImpl, a different class from the ActionBarBinding used for
              // view_home_podcast, takes text 4, text 1 and the send button.
              ActionBarBindingImpl binding = new ActionBarBindingImpl(component, view,
                  firstText, secondText, sendButton);
              binding.dirtyFlags = -1L;
              ((ScrollView) bindings[0]).setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_send_message is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSETTINGSNOTIFICATIONSECTION1: {
            if ("layout/view_settings_notification_section1_0".equals(tag)) {
              // Three slots: LinearLayout root 0, icon 1 and text 2.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null,
                  ImageTextBindingImpl.sViewIds);
              ImageView icon = (ImageView) bindings[1];
              TextView text = (TextView) bindings[2];
              ImageTextBindingImpl binding =
                  new ImageTextBindingImpl(component, view, icon, text);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_settings_notification_section1 is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSETTINGSOPTION: {
            if ("layout/view_settings_option_0".equals(tag)) {
              // Three slots: root 0, text 1 and icon 2.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null,
                  ConstraintTextBindingImpl.sViewIds);
              ImageView icon = (ImageView) bindings[2];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              TextView text = (TextView) bindings[1];
              // The constructor takes the root and the text; the icon at slot 2 is only cast.
              ConstraintTextBindingImpl binding = new ConstraintTextBindingImpl(component, view,
                  rootLayout, text);
              binding.mDirtyFlags = -1L;
              binding.layout.setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_settings_option is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTABLEROW: {
            if ("layout/view_table_row_0".equals(tag)) {
              // One slot: the LinearLayout root, read directly from index 0 of the array.
              LinearLayout rootLayout =
                  (LinearLayout) androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 1, null, null)[0];
              ContainerItemBinding binding = new ContainerItemBinding(component, view, rootLayout);
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_table_row is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTAGTEMPLATE: {
            if ("layout/view_tag_template_0".equals(tag)) {
              // Two slots; the NewsTagsCustomTextView at slot 1 is the only view passed to the
              // constructor.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null,
                  TagLabelBinding.viewIds);
              NewsTagsCustomTextView tagsText = (NewsTagsCustomTextView) bindings[1];
              TagLabelBinding binding = new TagLabelBinding(component, view,
                  tagsText);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_tag_template is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTOGGLESWITCH: {
            if ("layout/view_toggle_switch_0".equals(tag)) {
              // Three slots: RelativeLayout root 0, label 1 and SwitchCompat 2, passed in slot
              // order.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null,
                  SwitchRowBindingImpl.viewsWithIds);
              RelativeLayout rootLayout = (RelativeLayout) bindings[0];
              TextView text = (TextView) bindings[1];
              SwitchCompat toggle = (SwitchCompat) bindings[2];
              SwitchRowBindingImpl binding = new SwitchRowBindingImpl(component, view,
                  rootLayout, text, toggle);
              binding.dirtyFlags = -1L;
              binding.root.setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_toggle_switch is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWVIDEO: {
            if ("layout/view_video_0".equals(tag)) {
              // Eight slots with no include table, so the include at slot 1 is bound as
              // ShimmerPairBinding by hand, and there is no TagTextBinding slot.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, null,
                  ListItemBinding.viewIds);
              Group group = (Group) bindings[2];
              TextView firstText = (TextView) bindings[6];
              ImageView firstImage = (ImageView) bindings[3];
              ImageView secondImage = (ImageView) bindings[4];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              View divider = (View) bindings[7];
              Object includeView = bindings[1];
              ShimmerPairBinding includeBinding =
                  includeView != null ? ShimmerPairBinding.bind((View) includeView) : null;
              TextView secondText = (TextView) bindings[5];
              // Argument order is group 2, text 6, images 3 and 4, root 0, divider 7, include
              // binding and text 5.
              ListItemBinding binding = new ListItemBinding(component, view, group, firstText,
                  firstImage, secondImage, rootLayout, divider, includeBinding, secondText);
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_video is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWWEBVIEWARTICLE: {
            if ("layout/view_web_view_article_0".equals(tag)) {
              // Three slots, as in view_bet_widget: root 0, an include root 1 bound as
              // HomeItemIncludeBinding, and the WebView 2.
              Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null,
                  WebPageBinding.viewIds);
              WebView webView = (WebView) bindings[2];
              Object includeView = bindings[1];
              HomeItemIncludeBinding includeBinding =
                  includeView != null ? HomeItemIncludeBinding.bind((View) includeView) : null;
              // The WebView is passed before the include binding.
              WebPageBinding binding = new WebPageBinding(component, view,
                  webView, includeBinding);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_web_view_article is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached when the local number is 0, meaning the resource id is not in the table, and for any
    // block other than 0 and 1.
    return null;
  }

  /**
   * Overload for a root given as several views. It returns null for a null or empty array;
   * otherwise it checks only the tag of views[0].
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null and empty checks come first, so views[0] below is always a valid index.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-for-unknown rule as the single-view overload applies here.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout id whose first view has no tag still throws, even though no binding is
      // built afterward.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this table has a case for this overload, so every call that does not throw
    // returns null.
    return null;
  }

  /**
   * Maps a root tag to its R.layout id. Null and unknown tags both give 0, the same value
   * layoutIdIndex uses for "not found".
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The map may return null for a tag it does not hold.
    Integer tmpVal = LayoutIds.tagToLayoutId.get(tag);
    // The Integer is unboxed only when it is non-null, so an unknown tag gives 0 instead of a
    // NullPointerException. Example: "layout/view_video_0" gives R.layout.view_video, while
    // "layout/view_video_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-resource id in BrIds.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only id 0 yields a name, "_all",
    // and every other id yields null.
    String tmpVal = BrIds.brNames.get(localId);
    return tmpVal;
  }
}
