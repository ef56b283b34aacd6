/*
 * Turns layout resource ids and inflated root views into the ViewDataBinding objects for this app
 * module's layouts, and answers the reverse lookups the binding runtime asks of a mapper. A static
 * SparseIntArray first maps each R.layout id to a private number from 1 to 92. getDataBinder
 * switches on that number, checks the root view's tag string against the tag expected for that
 * layout, and constructs the matching binding class. getLayoutId maps a tag string back to an
 * R.layout id, and convertBrIdToString maps a small property id to its name, each through a table
 * in a nested class that is built on first use. collectDependencies returns three further mappers,
 * so ids this mapper does not know can be resolved by them.
 */
package com.renberex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.databinding.ActivityCommonWebViewBindingImpl;
import com.renberex.app.databinding.ActivityDkPlayerBindingImpl;
import com.renberex.app.databinding.ActivityMainBindingImpl;
import com.renberex.app.databinding.ActivityWebSiteDialogBindingImpl;
import com.renberex.app.databinding.DialogPrivateSpacePasswordBindingImpl;
import com.renberex.app.databinding.DialogSubscribeRecommed1BindingImpl;
import com.renberex.app.databinding.DialogSubscribeRecommedBindingImpl;
import com.renberex.app.databinding.DialogVideoFxBindingImpl;
import com.renberex.app.databinding.DialogVideoSpeedBindingImpl;
import com.renberex.app.databinding.DialogVideoSpeedBindingLandImpl;
import com.renberex.app.databinding.DialogVideoXtBindingImpl;
import com.renberex.app.databinding.FailedLayoutIncludeBindingImpl;
import com.renberex.app.databinding.FragmentAppMainBindingImpl;
import com.renberex.app.databinding.FragmentAppSettingsBindingImpl;
import com.renberex.app.databinding.FragmentBrowserHistoryBindingImpl;
import com.renberex.app.databinding.FragmentBrowserHistoryListBindingImpl;
import com.renberex.app.databinding.FragmentCaptureViewerBindingImpl;
import com.renberex.app.databinding.FragmentChannelDetailBindingImpl;
import com.renberex.app.databinding.FragmentChannelListBindingImpl;
import com.renberex.app.databinding.FragmentCommonUseSiteBindingImpl;
import com.renberex.app.databinding.FragmentCommonWebViewBindingImpl;
import com.renberex.app.databinding.FragmentCreateQrCodeBindingImpl;
import com.renberex.app.databinding.FragmentDeveloperBindingImpl;
import com.renberex.app.databinding.FragmentDownloadCenterBindingImpl;
import com.renberex.app.databinding.FragmentDownloadCenterInnerBindingImpl;
import com.renberex.app.databinding.FragmentFileDetailBindingImpl;
import com.renberex.app.databinding.FragmentHtmlSaveBindingImpl;
import com.renberex.app.databinding.FragmentImageListBindingImpl;
import com.renberex.app.databinding.FragmentImageViewerBindingImpl;
import com.renberex.app.databinding.FragmentIndexHomeBindingImpl;
import com.renberex.app.databinding.FragmentIndexLocalBindingImpl;
import com.renberex.app.databinding.FragmentIndexMineBindingImpl;
import com.renberex.app.databinding.FragmentMultiWindowBindingImpl;
import com.renberex.app.databinding.FragmentPdfViewerBindingImpl;
import com.renberex.app.databinding.FragmentPrivateSpaceBindingImpl;
import com.renberex.app.databinding.FragmentSearchEngineBindingImpl;
import com.renberex.app.databinding.FragmentSearchIndexBindingImpl;
import com.renberex.app.databinding.FragmentSubscribeCenterBindingImpl;
import com.renberex.app.databinding.FragmentVideoDetailBindingImpl;
import com.renberex.app.databinding.FragmentVideoRouterBindingImpl;
import com.renberex.app.databinding.FragmentVideoRouterDetailBindingImpl;
import com.renberex.app.databinding.FragmentVipPayBindingImpl;
import com.renberex.app.databinding.FragmentWebPageBindingImpl;
import com.renberex.app.databinding.FragmentWebSiteBindingImpl;
import com.renberex.app.databinding.FragmentWebSiteInnerBindingImpl;
import com.renberex.app.databinding.ItemBottomMenuChoiceListBindingImpl;
import com.renberex.app.databinding.ItemBottomMenuGridBindingImpl;
import com.renberex.app.databinding.ItemBottomMenuListBindingImpl;
import com.renberex.app.databinding.ItemChannelDetailLineBindingImpl;
import com.renberex.app.databinding.ItemChannelDetailRecommendBindingImpl;
import com.renberex.app.databinding.ItemChannelListBindingImpl;
import com.renberex.app.databinding.ItemChannelListTagBindingImpl;
import com.renberex.app.databinding.ItemCommonUseSiteBindingImpl;
import com.renberex.app.databinding.ItemDownloadBindingImpl;
import com.renberex.app.databinding.ItemHistoryBookMarkBindingImpl;
import com.renberex.app.databinding.ItemHistoryGroupTitleBindingImpl;
import com.renberex.app.databinding.ItemHistoryVideoBindingImpl;
import com.renberex.app.databinding.ItemHistoryWebBindingImpl;
import com.renberex.app.databinding.ItemImageListBindingImpl;
import com.renberex.app.databinding.ItemIndexAssiToolBindingImpl;
import com.renberex.app.databinding.ItemIndexGoodSiteBindingImpl;
import com.renberex.app.databinding.ItemIndexLocalRecentBindingImpl;
import com.renberex.app.databinding.ItemIndexLocalToolsBindingImpl;
import com.renberex.app.databinding.ItemIndexMineMenuBindingImpl;
import com.renberex.app.databinding.ItemIndexMineViewSiteBindingImpl;
import com.renberex.app.databinding.ItemIndexMineViewVideoBindingImpl;
import com.renberex.app.databinding.ItemIndexSearchHintBindingImpl;
import com.renberex.app.databinding.ItemIndexSearchHistoryTagBindingImpl;
import com.renberex.app.databinding.ItemIndexSearchLabelBindingImpl;
import com.renberex.app.databinding.ItemIndexSearchRecommendSiteBindingImpl;
import com.renberex.app.databinding.ItemMultiWindowBindingImpl;
import com.renberex.app.databinding.ItemPrivateSpaceBindingImpl;
import com.renberex.app.databinding.ItemSearchEngineBindingImpl;
import com.renberex.app.databinding.ItemSiteCategoryBindingImpl;
import com.renberex.app.databinding.ItemSubscribeCenterTypeCollectionBindingImpl;
import com.renberex.app.databinding.ItemSubscribeCenterTypeRouteBindingImpl;
import com.renberex.app.databinding.ItemSubscribeListBindingImpl;
import com.renberex.app.databinding.ItemVideoDetailMenuBindingImpl;
import com.renberex.app.databinding.ItemVideoDetailRecordBindingImpl;
import com.renberex.app.databinding.ItemVideoFxBindingImpl;
import com.renberex.app.databinding.ItemVideoRouterBindingImpl;
import com.renberex.app.databinding.ItemVideoRouterDetailBindingImpl;
import com.renberex.app.databinding.ItemVideoRouterDetailTabBindingImpl;
import com.renberex.app.databinding.ItemVideoRouterTagBindingImpl;
import com.renberex.app.databinding.ItemVideoSpeedBindingImpl;
import com.renberex.app.databinding.ItemVideoSpeedBindingLandImpl;
import com.renberex.app.databinding.ItemVideoXtBindingImpl;
import com.renberex.app.databinding.ItemVipCardBindingImpl;
import com.renberex.app.databinding.ItemVipPayTypeBindingImpl;
import com.renberex.app.databinding.ItemVipQyBindingImpl;
import com.renberex.app.databinding.ItemWebSiteBindingImpl;
import com.renberex.app.databinding.ItemWebSiteListBindingImpl;
import com.renberex.app.databinding.ItemWebToolsMenuBindingImpl;
import com.renberex.app.databinding.LodingLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper for this module's own layouts. The three tables it uses must agree with each other:
 * the numbered constants, the SparseIntArray filled in the static block, and the tag strings
 * tested in getDataBinder and stored in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private numbers used only as switch labels inside getDataBinder. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 is free to mean "not one of this module's
   * layouts". Each number must be unique, must have one put in the static block below, and must
   * have one case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYDKPLAYER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYWEBSITEDIALOG = 4;

  /**
   * Numbers 5 to 10 belong to the dialog_ layouts. The prefix has no effect on dispatch; all
   * layouts share one flat numbering.
   */
  private static final int LAYOUT_DIALOGPRIVATESPACEPASSWORD = 5;

  private static final int LAYOUT_DIALOGSUBSCRIBERECOMMED = 6;

  /**
   * The trailing 1 comes from the layout name dialog_subscribe_recommed_1, which is a separate
   * layout from dialog_subscribe_recommed and needs its own number, 7 rather than 6.
   */
  private static final int LAYOUT_DIALOGSUBSCRIBERECOMMED1 = 7;

  private static final int LAYOUT_DIALOGVIDEOFX = 8;

  /**
   * Only one number exists for dialog_video_speed, although two tag variants exist for it. Both
   * variants share one R.layout id, so they reach the same case and are told apart there by the
   * tag string.
   */
  private static final int LAYOUT_DIALOGVIDEOSPEED = 9;

  private static final int LAYOUT_DIALOGVIDEOXT = 10;

  /**
   * Number 11 sits between the dialog and fragment groups; it is an ordinary entry with one
   * variant.
   */
  private static final int LAYOUT_FAILEDLAYOUTINCLUDE = 11;

  /**
   * Numbers 12 to 44 belong to the fragment_ layouts, in the same order as their puts in the
   * static block and their cases in the switch.
   */
  private static final int LAYOUT_FRAGMENTAPPMAIN = 12;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 13;

  private static final int LAYOUT_FRAGMENTBROWSERHISTORY = 14;

  private static final int LAYOUT_FRAGMENTBROWSERHISTORYLIST = 15;

  private static final int LAYOUT_FRAGMENTCAPTUREVIEWER = 16;

  private static final int LAYOUT_FRAGMENTCHANNELDETAIL = 17;

  private static final int LAYOUT_FRAGMENTCHANNELLIST = 18;

  private static final int LAYOUT_FRAGMENTCOMMONUSESITE = 19;

  private static final int LAYOUT_FRAGMENTCOMMONWEBVIEW = 20;

  private static final int LAYOUT_FRAGMENTCREATEQRCODE = 21;

  private static final int LAYOUT_FRAGMENTDEVELOPER = 22;

  private static final int LAYOUT_FRAGMENTDOWNLOADCENTER = 23;

  private static final int LAYOUT_FRAGMENTDOWNLOADCENTERINNER = 24;

  private static final int LAYOUT_FRAGMENTFILEDETAIL = 25;

  private static final int LAYOUT_FRAGMENTHTMLSAVE = 26;

  private static final int LAYOUT_FRAGMENTIMAGELIST = 27;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 28;

  private static final int LAYOUT_FRAGMENTINDEXHOME = 29;

  private static final int LAYOUT_FRAGMENTINDEXLOCAL = 30;

  private static final int LAYOUT_FRAGMENTINDEXMINE = 31;

  private static final int LAYOUT_FRAGMENTMULTIWINDOW = 32;

  private static final int LAYOUT_FRAGMENTPDFVIEWER = 33;

  private static final int LAYOUT_FRAGMENTPRIVATESPACE = 34;

  private static final int LAYOUT_FRAGMENTSEARCHENGINE = 35;

  private static final int LAYOUT_FRAGMENTSEARCHINDEX = 36;

  private static final int LAYOUT_FRAGMENTSUBSCRIBECENTER = 37;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 38;

  private static final int LAYOUT_FRAGMENTVIDEOROUTER = 39;

  private static final int LAYOUT_FRAGMENTVIDEOROUTERDETAIL = 40;

  private static final int LAYOUT_FRAGMENTVIPPAY = 41;

  private static final int LAYOUT_FRAGMENTWEBPAGE = 42;

  private static final int LAYOUT_FRAGMENTWEBSITE = 43;

  private static final int LAYOUT_FRAGMENTWEBSITEINNER = 44;

  /**
   * Numbers 45 to 91 belong to the item_ layouts, most of them row or cell layouts judging by the
   * binding class names imported above.
   */
  private static final int LAYOUT_ITEMBOTTOMMENUCHOICELIST = 45;

  private static final int LAYOUT_ITEMBOTTOMMENUGRID = 46;

  private static final int LAYOUT_ITEMBOTTOMMENULIST = 47;

  private static final int LAYOUT_ITEMCHANNELDETAILLINE = 48;

  private static final int LAYOUT_ITEMCHANNELDETAILRECOMMEND = 49;

  private static final int LAYOUT_ITEMCHANNELLIST = 50;

  private static final int LAYOUT_ITEMCHANNELLISTTAG = 51;

  private static final int LAYOUT_ITEMCOMMONUSESITE = 52;

  private static final int LAYOUT_ITEMDOWNLOAD = 53;

  private static final int LAYOUT_ITEMHISTORYBOOKMARK = 54;

  private static final int LAYOUT_ITEMHISTORYGROUPTITLE = 55;

  private static final int LAYOUT_ITEMHISTORYVIDEO = 56;

  private static final int LAYOUT_ITEMHISTORYWEB = 57;

  private static final int LAYOUT_ITEMIMAGELIST = 58;

  private static final int LAYOUT_ITEMINDEXASSITOOL = 59;

  private static final int LAYOUT_ITEMINDEXGOODSITE = 60;

  private static final int LAYOUT_ITEMINDEXLOCALRECENT = 61;

  private static final int LAYOUT_ITEMINDEXLOCALTOOLS = 62;

  private static final int LAYOUT_ITEMINDEXMINEMENU = 63;

  private static final int LAYOUT_ITEMINDEXMINEVIEWSITE = 64;

  private static final int LAYOUT_ITEMINDEXMINEVIEWVIDEO = 65;

  private static final int LAYOUT_ITEMINDEXSEARCHHINT = 66;

  private static final int LAYOUT_ITEMINDEXSEARCHHISTORYTAG = 67;

  private static final int LAYOUT_ITEMINDEXSEARCHLABEL = 68;

  private static final int LAYOUT_ITEMINDEXSEARCHRECOMMENDSITE = 69;

  private static final int LAYOUT_ITEMMULTIWINDOW = 70;

  private static final int LAYOUT_ITEMPRIVATESPACE = 71;

  private static final int LAYOUT_ITEMSEARCHENGINE = 72;

  private static final int LAYOUT_ITEMSITECATEGORY = 73;

  private static final int LAYOUT_ITEMSUBSCRIBECENTERTYPECOLLECTION = 74;

  private static final int LAYOUT_ITEMSUBSCRIBECENTERTYPEROUTE = 75;

  private static final int LAYOUT_ITEMSUBSCRIBELIST = 76;

  private static final int LAYOUT_ITEMVIDEODETAILMENU = 77;

  private static final int LAYOUT_ITEMVIDEODETAILRECORD = 78;

  /**
   * Number 79 is separate from LAYOUT_DIALOGVIDEOFX (8). item_video_fx and dialog_video_fx are
   * distinct layouts with distinct tags, so each needs its own number.
   */
  private static final int LAYOUT_ITEMVIDEOFX = 79;

  private static final int LAYOUT_ITEMVIDEOROUTER = 80;

  private static final int LAYOUT_ITEMVIDEOROUTERDETAIL = 81;

  private static final int LAYOUT_ITEMVIDEOROUTERDETAILTAB = 82;

  private static final int LAYOUT_ITEMVIDEOROUTERTAG = 83;

  /**
   * item_video_speed, like dialog_video_speed, has one number that covers both its default and its
   * landscape tag.
   */
  private static final int LAYOUT_ITEMVIDEOSPEED = 84;

  private static final int LAYOUT_ITEMVIDEOXT = 85;

  private static final int LAYOUT_ITEMVIPCARD = 86;

  private static final int LAYOUT_ITEMVIPPAYTYPE = 87;

  private static final int LAYOUT_ITEMVIPQY = 88;

  private static final int LAYOUT_ITEMWEBSITE = 89;

  private static final int LAYOUT_ITEMWEBSITELIST = 90;

  private static final int LAYOUT_ITEMWEBTOOLSMENU = 91;

  /**
   * The highest number, 92. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the
   * count of puts below.
   */
  private static final int LAYOUT_LODINGLAYOUT = 92;

  /**
   * Maps R.layout ids to the private numbers above. The keys come from the resource build and are
   * not small or contiguous, so a sparse map is used rather than an array indexed by id. The
   * capacity of 92 matches the 92 puts, so the array does not grow while the static block fills
   * it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it. A put
    // without a matching case makes getDataBinder fall out of the switch and return null for that
    // layout. A case without a put is never reached, because the lookup yields 0 and the switch is
    // skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web_view, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dk_player, LAYOUT_ACTIVITYDKPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_site_dialog, LAYOUT_ACTIVITYWEBSITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_space_password, LAYOUT_DIALOGPRIVATESPACEPASSWORD);
    // This entry and the next map two different R.layout ids to 6 and 7. The names differ only by
    // the trailing _1, so a mix-up here would send one dialog's views to the other dialog's
    // binding class and fail on the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscribe_recommed, LAYOUT_DIALOGSUBSCRIBERECOMMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscribe_recommed_1, LAYOUT_DIALOGSUBSCRIBERECOMMED1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_fx, LAYOUT_DIALOGVIDEOFX);
    // One put covers both variants of dialog_video_speed. The landscape and default files share
    // the R.layout id, so adding a second put here would only overwrite the same key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_speed, LAYOUT_DIALOGVIDEOSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_xt, LAYOUT_DIALOGVIDEOXT);
    // failed_layout_include maps to 11. The name suggests it is included inside other layouts, but
    // it still resolves through this table like any other layout when its own root is bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.failed_layout_include, LAYOUT_FAILEDLAYOUTINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_main, LAYOUT_FRAGMENTAPPMAIN);
    // From here to fragment_web_site_inner the values run 12 to 44 without gaps. Gaps would be
    // harmless for lookup, but every value must still match exactly one case label.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser_history, LAYOUT_FRAGMENTBROWSERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser_history_list, LAYOUT_FRAGMENTBROWSERHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capture_viewer, LAYOUT_FRAGMENTCAPTUREVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_detail, LAYOUT_FRAGMENTCHANNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_list, LAYOUT_FRAGMENTCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_use_site, LAYOUT_FRAGMENTCOMMONUSESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web_view, LAYOUT_FRAGMENTCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_qr_code, LAYOUT_FRAGMENTCREATEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_developer, LAYOUT_FRAGMENTDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_center, LAYOUT_FRAGMENTDOWNLOADCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_center_inner, LAYOUT_FRAGMENTDOWNLOADCENTERINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_detail, LAYOUT_FRAGMENTFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_html_save, LAYOUT_FRAGMENTHTMLSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_list, LAYOUT_FRAGMENTIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_viewer, LAYOUT_FRAGMENTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_home, LAYOUT_FRAGMENTINDEXHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_local, LAYOUT_FRAGMENTINDEXLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_mine, LAYOUT_FRAGMENTINDEXMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_window, LAYOUT_FRAGMENTMULTIWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_viewer, LAYOUT_FRAGMENTPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_space, LAYOUT_FRAGMENTPRIVATESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_engine, LAYOUT_FRAGMENTSEARCHENGINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_index, LAYOUT_FRAGMENTSEARCHINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe_center, LAYOUT_FRAGMENTSUBSCRIBECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_router, LAYOUT_FRAGMENTVIDEOROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_router_detail, LAYOUT_FRAGMENTVIDEOROUTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_pay, LAYOUT_FRAGMENTVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_page, LAYOUT_FRAGMENTWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_site, LAYOUT_FRAGMENTWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_site_inner, LAYOUT_FRAGMENTWEBSITEINNER);
    // The item_ entries start at 45. Their order here is alphabetical by layout name, the same
    // order as the constants, so a new layout is easiest to check when inserted at its sorted
    // place in all three lists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_menu_choice_list, LAYOUT_ITEMBOTTOMMENUCHOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_menu_grid, LAYOUT_ITEMBOTTOMMENUGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_menu_list, LAYOUT_ITEMBOTTOMMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_detail_line, LAYOUT_ITEMCHANNELDETAILLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_detail_recommend, LAYOUT_ITEMCHANNELDETAILRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_list, LAYOUT_ITEMCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_list_tag, LAYOUT_ITEMCHANNELLISTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_use_site, LAYOUT_ITEMCOMMONUSESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_book_mark, LAYOUT_ITEMHISTORYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_group_title, LAYOUT_ITEMHISTORYGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_video, LAYOUT_ITEMHISTORYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_web, LAYOUT_ITEMHISTORYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_list, LAYOUT_ITEMIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_assi_tool, LAYOUT_ITEMINDEXASSITOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_good_site, LAYOUT_ITEMINDEXGOODSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_local_recent, LAYOUT_ITEMINDEXLOCALRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_local_tools, LAYOUT_ITEMINDEXLOCALTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_mine_menu, LAYOUT_ITEMINDEXMINEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_mine_view_site, LAYOUT_ITEMINDEXMINEVIEWSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_mine_view_video, LAYOUT_ITEMINDEXMINEVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_search_hint, LAYOUT_ITEMINDEXSEARCHHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_search_history_tag, LAYOUT_ITEMINDEXSEARCHHISTORYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_search_label, LAYOUT_ITEMINDEXSEARCHLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_search_recommend_site, LAYOUT_ITEMINDEXSEARCHRECOMMENDSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_window, LAYOUT_ITEMMULTIWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_private_space, LAYOUT_ITEMPRIVATESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_engine, LAYOUT_ITEMSEARCHENGINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_site_category, LAYOUT_ITEMSITECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_center_type_collection, LAYOUT_ITEMSUBSCRIBECENTERTYPECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_center_type_route, LAYOUT_ITEMSUBSCRIBECENTERTYPEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_list, LAYOUT_ITEMSUBSCRIBELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_detail_menu, LAYOUT_ITEMVIDEODETAILMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_detail_record, LAYOUT_ITEMVIDEODETAILRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_fx, LAYOUT_ITEMVIDEOFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_router, LAYOUT_ITEMVIDEOROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_router_detail, LAYOUT_ITEMVIDEOROUTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_router_detail_tab, LAYOUT_ITEMVIDEOROUTERDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_router_tag, LAYOUT_ITEMVIDEOROUTERTAG);
    // item_video_speed is the second layout with a landscape variant. As with dialog_video_speed,
    // a single key is enough because both files share the id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_speed, LAYOUT_ITEMVIDEOSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_xt, LAYOUT_ITEMVIDEOXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_card, LAYOUT_ITEMVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_pay_type, LAYOUT_ITEMVIPPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_qy, LAYOUT_ITEMVIPQY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_web_site, LAYOUT_ITEMWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_web_site_list, LAYOUT_ITEMWEBSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_web_tools_menu, LAYOUT_ITEMWEBTOOLSMENU);
    // Last of the 92 entries. Any layout with data binding markup in this module that is missing
    // from this block falls through to null in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loding_layout, LAYOUT_LODINGLAYOUT);
  }

  /**
   * Builds the binding for a single inflated root view. The R.layout id picks the case, and the
   * root's tag picks the variant within it. The component argument is passed unchanged to the
   * binding constructor. The method returns null only when the layout id is not in this module's
   * table; a known id with a missing or unexpected tag always throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids that belong to other modules, or layouts without bindings, come back as 0, the
    // SparseIntArray default. The whole block is then skipped and the method returns null. For
    // example, R.layout.activity_main gives 3, while an id not put above gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be this module's. It is a string of the form
      // folder/name_0, naming the resource folder variant that was actually inflated, which is how
      // one layout id can map to more than one binding class.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any variant, so this throws. It
      // is a plain RuntimeException, distinct from the IllegalArgumentException thrown below for a
      // tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws. No case breaks out, so once the id is
      // known the only way to reach the final return null is a layout number with no case here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          // Example: R.layout.activity_common_web_view looks up to 1. A root tagged
          // "layout/activity_common_web_view_0" yields ActivityCommonWebViewBindingImpl. A tag of
          // "layout-land/activity_common_web_view_0" throws below, since this layout has no
          // landscape case.
          if ("layout/activity_common_web_view_0".equals(tag)) {
            return new ActivityCommonWebViewBindingImpl(component, view);
          }
          // A mismatch means the root was inflated from a different layout, or a different
          // variant, than layoutId claims. The message includes the received tag so the two can be
          // compared.
          throw new IllegalArgumentException("The tag for activity_common_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDKPLAYER: {
          if ("layout/activity_dk_player_0".equals(tag)) {
            return new ActivityDkPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dk_player is invalid. Received: " + tag);
        }
        // The tag string here must equal the key "layout/activity_main_0" in InnerLayoutIdLookup.
        // getLayoutId and this method must agree for the same layout, or a tag resolved to an id
        // by one will be rejected by the other.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_web_site_dialog keeps the activity_ prefix but is numbered with the others (4);
        // the prefix plays no part in the switch.
        case  LAYOUT_ACTIVITYWEBSITEDIALOG: {
          if ("layout/activity_web_site_dialog_0".equals(tag)) {
            return new ActivityWebSiteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_site_dialog is invalid. Received: " + tag);
        }
        // The dialog cases follow the same pattern: one accepted tag, one binding class, otherwise
        // throw.
        case  LAYOUT_DIALOGPRIVATESPACEPASSWORD: {
          if ("layout/dialog_private_space_password_0".equals(tag)) {
            return new DialogPrivateSpacePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_private_space_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIBERECOMMED: {
          if ("layout/dialog_subscribe_recommed_0".equals(tag)) {
            return new DialogSubscribeRecommedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscribe_recommed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIBERECOMMED1: {
          // The tag carries the layout's own _1 followed by the _0 suffix, so it reads
          // "dialog_subscribe_recommed_1_0". Trimming either suffix would make this case throw.
          if ("layout/dialog_subscribe_recommed_1_0".equals(tag)) {
            return new DialogSubscribeRecommed1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscribe_recommed_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOFX: {
          if ("layout/dialog_video_fx_0".equals(tag)) {
            return new DialogVideoFxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_fx is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOSPEED: {
          // Two variants share this case. The landscape tag builds the Land binding and the
          // default tag builds the plain one. The checks compare distinct strings, so their order
          // does not change the result, and a tag matching neither variant throws.
          if ("layout-land/dialog_video_speed_0".equals(tag)) {
            return new DialogVideoSpeedBindingLandImpl(component, view);
          }
          // The default-folder variant. It returns DialogVideoSpeedBindingImpl, which is a
          // different class from the landscape one above, so code holding the result should treat
          // it as the shared binding type rather than assume one of the two.
          if ("layout/dialog_video_speed_0".equals(tag)) {
            return new DialogVideoSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOXT: {
          if ("layout/dialog_video_xt_0".equals(tag)) {
            return new DialogVideoXtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_xt is invalid. Received: " + tag);
        }
        // Binds failed_layout_include only when that layout is the root being bound. The tag must
        // still be the exact default-folder string.
        case  LAYOUT_FAILEDLAYOUTINCLUDE: {
          if ("layout/failed_layout_include_0".equals(tag)) {
            return new FailedLayoutIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for failed_layout_include is invalid. Received: " + tag);
        }
        // First fragment case, number 12. From here on each case mirrors the first one exactly,
        // with only the tag string and binding class changing.
        case  LAYOUT_FRAGMENTAPPMAIN: {
          if ("layout/fragment_app_main_0".equals(tag)) {
            return new FragmentAppMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPSETTINGS: {
          if ("layout/fragment_app_settings_0".equals(tag)) {
            return new FragmentAppSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSERHISTORY: {
          if ("layout/fragment_browser_history_0".equals(tag)) {
            return new FragmentBrowserHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSERHISTORYLIST: {
          if ("layout/fragment_browser_history_list_0".equals(tag)) {
            return new FragmentBrowserHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPTUREVIEWER: {
          if ("layout/fragment_capture_viewer_0".equals(tag)) {
            return new FragmentCaptureViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capture_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELDETAIL: {
          if ("layout/fragment_channel_detail_0".equals(tag)) {
            return new FragmentChannelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELLIST: {
          if ("layout/fragment_channel_list_0".equals(tag)) {
            return new FragmentChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONUSESITE: {
          if ("layout/fragment_common_use_site_0".equals(tag)) {
            return new FragmentCommonUseSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_use_site is invalid. Received: " + tag);
        }
        // fragment_common_web_view (20) is separate from activity_common_web_view (1). Their tags
        // differ in the name part, so neither binding can be produced from the other's root.
        case  LAYOUT_FRAGMENTCOMMONWEBVIEW: {
          if ("layout/fragment_common_web_view_0".equals(tag)) {
            return new FragmentCommonWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEQRCODE: {
          if ("layout/fragment_create_qr_code_0".equals(tag)) {
            return new FragmentCreateQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVELOPER: {
          if ("layout/fragment_developer_0".equals(tag)) {
            return new FragmentDeveloperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_developer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADCENTER: {
          if ("layout/fragment_download_center_0".equals(tag)) {
            return new FragmentDownloadCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADCENTERINNER: {
          if ("layout/fragment_download_center_inner_0".equals(tag)) {
            return new FragmentDownloadCenterInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_center_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEDETAIL: {
          if ("layout/fragment_file_detail_0".equals(tag)) {
            return new FragmentFileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHTMLSAVE: {
          if ("layout/fragment_html_save_0".equals(tag)) {
            return new FragmentHtmlSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_html_save is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGELIST: {
          if ("layout/fragment_image_list_0".equals(tag)) {
            return new FragmentImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEVIEWER: {
          if ("layout/fragment_image_viewer_0".equals(tag)) {
            return new FragmentImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXHOME: {
          if ("layout/fragment_index_home_0".equals(tag)) {
            return new FragmentIndexHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXLOCAL: {
          if ("layout/fragment_index_local_0".equals(tag)) {
            return new FragmentIndexLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_local is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXMINE: {
          if ("layout/fragment_index_mine_0".equals(tag)) {
            return new FragmentIndexMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIWINDOW: {
          if ("layout/fragment_multi_window_0".equals(tag)) {
            return new FragmentMultiWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_window is invalid. Received: " + tag);
        }
        // Number 33. Like its neighbours it has only a default-folder tag, so a landscape file
        // added for it would need its own string check here before it could bind.
        case  LAYOUT_FRAGMENTPDFVIEWER: {
          if ("layout/fragment_pdf_viewer_0".equals(tag)) {
            return new FragmentPdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVATESPACE: {
          if ("layout/fragment_private_space_0".equals(tag)) {
            return new FragmentPrivateSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_space is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHENGINE: {
          if ("layout/fragment_search_engine_0".equals(tag)) {
            return new FragmentSearchEngineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_engine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHINDEX: {
          if ("layout/fragment_search_index_0".equals(tag)) {
            return new FragmentSearchIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBECENTER: {
          if ("layout/fragment_subscribe_center_0".equals(tag)) {
            return new FragmentSubscribeCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAIL: {
          if ("layout/fragment_video_detail_0".equals(tag)) {
            return new FragmentVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOROUTER: {
          if ("layout/fragment_video_router_0".equals(tag)) {
            return new FragmentVideoRouterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_router is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOROUTERDETAIL: {
          if ("layout/fragment_video_router_detail_0".equals(tag)) {
            return new FragmentVideoRouterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_router_detail is invalid. Received: " + tag);
        }
        // Number 41. The rule is unchanged: a non-null tag that is not exactly
        // "layout/fragment_vip_pay_0" throws IllegalArgumentException rather than returning null.
        case  LAYOUT_FRAGMENTVIPPAY: {
          if ("layout/fragment_vip_pay_0".equals(tag)) {
            return new FragmentVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBPAGE: {
          if ("layout/fragment_web_page_0".equals(tag)) {
            return new FragmentWebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBSITE: {
          if ("layout/fragment_web_site_0".equals(tag)) {
            return new FragmentWebSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_site is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBSITEINNER: {
          if ("layout/fragment_web_site_inner_0".equals(tag)) {
            return new FragmentWebSiteInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_site_inner is invalid. Received: " + tag);
        }
        // First item case, number 45. From here to the end of the switch every case binds an item_
        // layout.
        case  LAYOUT_ITEMBOTTOMMENUCHOICELIST: {
          if ("layout/item_bottom_menu_choice_list_0".equals(tag)) {
            return new ItemBottomMenuChoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_menu_choice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMMENUGRID: {
          if ("layout/item_bottom_menu_grid_0".equals(tag)) {
            return new ItemBottomMenuGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_menu_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMMENULIST: {
          if ("layout/item_bottom_menu_list_0".equals(tag)) {
            return new ItemBottomMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELDETAILLINE: {
          if ("layout/item_channel_detail_line_0".equals(tag)) {
            return new ItemChannelDetailLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_detail_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELDETAILRECOMMEND: {
          if ("layout/item_channel_detail_recommend_0".equals(tag)) {
            return new ItemChannelDetailRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_detail_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELLIST: {
          if ("layout/item_channel_list_0".equals(tag)) {
            return new ItemChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELLISTTAG: {
          if ("layout/item_channel_list_tag_0".equals(tag)) {
            return new ItemChannelListTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_list_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONUSESITE: {
          if ("layout/item_common_use_site_0".equals(tag)) {
            return new ItemCommonUseSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_use_site is invalid. Received: " + tag);
        }
        // item_download (53) has a single variant. Its case throws on any other non-null tag, even
        // one naming a related layout.
        case  LAYOUT_ITEMDOWNLOAD: {
          if ("layout/item_download_0".equals(tag)) {
            return new ItemDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYBOOKMARK: {
          if ("layout/item_history_book_mark_0".equals(tag)) {
            return new ItemHistoryBookMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_book_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYGROUPTITLE: {
          if ("layout/item_history_group_title_0".equals(tag)) {
            return new ItemHistoryGroupTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_group_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYVIDEO: {
          if ("layout/item_history_video_0".equals(tag)) {
            return new ItemHistoryVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYWEB: {
          if ("layout/item_history_web_0".equals(tag)) {
            return new ItemHistoryWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_web is invalid. Received: " + tag);
        }
        // item_image_list (58) and fragment_image_list (27) are distinct layouts. Their tags
        // differ by prefix, so passing the fragment's id with an item root throws in the
        // fragment's case.
        case  LAYOUT_ITEMIMAGELIST: {
          if ("layout/item_image_list_0".equals(tag)) {
            return new ItemImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXASSITOOL: {
          if ("layout/item_index_assi_tool_0".equals(tag)) {
            return new ItemIndexAssiToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_assi_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXGOODSITE: {
          if ("layout/item_index_good_site_0".equals(tag)) {
            return new ItemIndexGoodSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_good_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXLOCALRECENT: {
          if ("layout/item_index_local_recent_0".equals(tag)) {
            return new ItemIndexLocalRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_local_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXLOCALTOOLS: {
          if ("layout/item_index_local_tools_0".equals(tag)) {
            return new ItemIndexLocalToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_local_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXMINEMENU: {
          if ("layout/item_index_mine_menu_0".equals(tag)) {
            return new ItemIndexMineMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_mine_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXMINEVIEWSITE: {
          if ("layout/item_index_mine_view_site_0".equals(tag)) {
            return new ItemIndexMineViewSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_mine_view_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXMINEVIEWVIDEO: {
          if ("layout/item_index_mine_view_video_0".equals(tag)) {
            return new ItemIndexMineViewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_mine_view_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXSEARCHHINT: {
          if ("layout/item_index_search_hint_0".equals(tag)) {
            return new ItemIndexSearchHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_search_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXSEARCHHISTORYTAG: {
          if ("layout/item_index_search_history_tag_0".equals(tag)) {
            return new ItemIndexSearchHistoryTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_search_history_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXSEARCHLABEL: {
          if ("layout/item_index_search_label_0".equals(tag)) {
            return new ItemIndexSearchLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_search_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXSEARCHRECOMMENDSITE: {
          if ("layout/item_index_search_recommend_site_0".equals(tag)) {
            return new ItemIndexSearchRecommendSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_search_recommend_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIWINDOW: {
          if ("layout/item_multi_window_0".equals(tag)) {
            return new ItemMultiWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_window is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVATESPACE: {
          if ("layout/item_private_space_0".equals(tag)) {
            return new ItemPrivateSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_private_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHENGINE: {
          if ("layout/item_search_engine_0".equals(tag)) {
            return new ItemSearchEngineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_engine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSITECATEGORY: {
          if ("layout/item_site_category_0".equals(tag)) {
            return new ItemSiteCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_site_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIBECENTERTYPECOLLECTION: {
          if ("layout/item_subscribe_center_type_collection_0".equals(tag)) {
            return new ItemSubscribeCenterTypeCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribe_center_type_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIBECENTERTYPEROUTE: {
          if ("layout/item_subscribe_center_type_route_0".equals(tag)) {
            return new ItemSubscribeCenterTypeRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribe_center_type_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIBELIST: {
          if ("layout/item_subscribe_list_0".equals(tag)) {
            return new ItemSubscribeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribe_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEODETAILMENU: {
          if ("layout/item_video_detail_menu_0".equals(tag)) {
            return new ItemVideoDetailMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_detail_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEODETAILRECORD: {
          if ("layout/item_video_detail_record_0".equals(tag)) {
            return new ItemVideoDetailRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_detail_record is invalid. Received: " + tag);
        }
        // item_video_fx (79) is distinct from dialog_video_fx (8). Each case accepts only its own
        // tag.
        case  LAYOUT_ITEMVIDEOFX: {
          if ("layout/item_video_fx_0".equals(tag)) {
            return new ItemVideoFxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_fx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOROUTER: {
          if ("layout/item_video_router_0".equals(tag)) {
            return new ItemVideoRouterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_router is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOROUTERDETAIL: {
          if ("layout/item_video_router_detail_0".equals(tag)) {
            return new ItemVideoRouterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_router_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOROUTERDETAILTAB: {
          if ("layout/item_video_router_detail_tab_0".equals(tag)) {
            return new ItemVideoRouterDetailTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_router_detail_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOROUTERTAG: {
          if ("layout/item_video_router_tag_0".equals(tag)) {
            return new ItemVideoRouterTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_router_tag is invalid. Received: " + tag);
        }
        // The default tag is checked first here, whereas dialog_video_speed checks landscape
        // first. Because the strings differ, either order gives the same outcome.
        case  LAYOUT_ITEMVIDEOSPEED: {
          if ("layout/item_video_speed_0".equals(tag)) {
            return new ItemVideoSpeedBindingImpl(component, view);
          }
          // The landscape variant builds ItemVideoSpeedBindingLandImpl. A tag from any other
          // folder still throws below.
          if ("layout-land/item_video_speed_0".equals(tag)) {
            return new ItemVideoSpeedBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_speed is invalid. Received: " + tag);
        }
        // item_video_xt (85) follows the single-variant pattern, separate from dialog_video_xt
        // (10).
        case  LAYOUT_ITEMVIDEOXT: {
          if ("layout/item_video_xt_0".equals(tag)) {
            return new ItemVideoXtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_xt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPCARD: {
          if ("layout/item_vip_card_0".equals(tag)) {
            return new ItemVipCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPPAYTYPE: {
          if ("layout/item_vip_pay_type_0".equals(tag)) {
            return new ItemVipPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPQY: {
          if ("layout/item_vip_qy_0".equals(tag)) {
            return new ItemVipQyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_qy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBSITE: {
          if ("layout/item_web_site_0".equals(tag)) {
            return new ItemWebSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_web_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBSITELIST: {
          if ("layout/item_web_site_list_0".equals(tag)) {
            return new ItemWebSiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_web_site_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBTOOLSMENU: {
          if ("layout/item_web_tools_menu_0".equals(tag)) {
            return new ItemWebToolsMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_web_tools_menu is invalid. Received: " + tag);
        }
        // Last case, number 92, the highest value in the lookup table. A number added above 92
        // needs both a put and a case like this one.
        case  LAYOUT_LODINGLAYOUT: {
          if ("layout/loding_layout_0".equals(tag)) {
            return new LodingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loding_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null instead of
    // throwing leaves such ids to other mappers, such as those returned by collectDependencies.
    return null;
  }

  /**
   * Variant for layouts bound over several root views, keyed by the same R.layout id. Only the
   * first view's tag is examined, and the switch below has no cases, so after the tag check every
   * input ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything else, which also ensures views[0] below
    // is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; unknown ids give 0 and skip straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views are not examined here.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws here, even though the empty switch below
      // would have returned null anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string such as "layout/activity_main_0"
   * to R.layout.activity_main. It returns 0 for null and for any tag not in the table, the same
   * "not found" value the SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled here before the map is consulted, so a null tag never triggers loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call initializes InnerLayoutIdLookup and fills its map. Both landscape and default
    // tags are keys, so "layout-land/dialog_video_speed_0" and "layout/dialog_video_speed_0" both
    // return R.layout.dialog_video_speed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present. An absent key gives null, which is mapped to 0
    // here instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a property id to its name through InnerBrLookup. There is no range check: ids outside 0
   * to 14 return null from the SparseArray. For example, 13 returns "vm" and 15 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this module relies on, alongside this one. The list is built anew on every
   * call, so changes a caller makes to it do not persist between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper shipped with the androidx data binding base adapters library, for layouts and ids
    // that library defines.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper for the com.renberex.app.base module, which resolves that module's own layouts.
    result.add(new com.renberex.app.base.DataBinderMapperImpl());
    // The mapper for the com.renberex.kotlin.common module.
    result.add(new com.renberex.kotlin.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-name table in a nested class. Java initializes a nested class only on first
   * use, so the table is built on the first convertBrIdToString call rather than when the mapper
   * is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 15 matches ids 0 to 14, which are consecutive, so the array holds them without
     * growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is "_all", the name the data binding library gives to a change notification that
      // covers every property at once.
      sKeys.put(0, "_all");
      // The ids from 1 on follow the names in alphabetical order, with case taken into account:
      // "descText" sorts before "downFinish", and "vm" before "vmApp".
      sKeys.put(1, "checked");
      sKeys.put(2, "click");
      sKeys.put(3, "descText");
      sKeys.put(4, "downFinish");
      sKeys.put(5, "downStatusResId");
      // "itemData" is id 6. convertBrIdToString(6) returns this name; any id not put here returns
      // null.
      sKeys.put(6, "itemData");
      sKeys.put(7, "selected");
      sKeys.put(8, "showFileNameStr");
      sKeys.put(9, "showProgress");
      sKeys.put(10, "showProgressStr");
      sKeys.put(11, "showStatusStr");
      sKeys.put(12, "unRead");
      // "vm" and "vmApp" are separate ids, 13 and 14. A lookup must use the exact id, since the
      // names share a prefix.
      sKeys.put(13, "vm");
      sKeys.put(14, "vmApp");
    }
  }

  /**
   * Holds the tag-to-layout map in a nested class so that it is built only on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 94 entries: 92 layouts plus the two landscape variants. HashMap(94) rounds its
     * table up to 128 slots, and with the default load factor of 0.75 it resizes only beyond 96
     * entries, so the map fills without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Each key here must match, character for character, the string that getDataBinder tests for
      // the same layout. A mismatch lets getLayoutId resolve a tag that getDataBinder then
      // rejects, or the reverse.
      sKeys.put("layout/activity_common_web_view_0", R.layout.activity_common_web_view);
      sKeys.put("layout/activity_dk_player_0", R.layout.activity_dk_player);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_web_site_dialog_0", R.layout.activity_web_site_dialog);
      sKeys.put("layout/dialog_private_space_password_0", R.layout.dialog_private_space_password);
      sKeys.put("layout/dialog_subscribe_recommed_0", R.layout.dialog_subscribe_recommed);
      // The key for dialog_subscribe_recommed_1 keeps both suffixes, "_1_0", matching the string
      // tested in its case.
      sKeys.put("layout/dialog_subscribe_recommed_1_0", R.layout.dialog_subscribe_recommed_1);
      sKeys.put("layout/dialog_video_fx_0", R.layout.dialog_video_fx);
      // Both variants of dialog_video_speed map to the same R.layout id. The id alone therefore
      // cannot tell which variant a tag named; only the tag string in getDataBinder can.
      sKeys.put("layout-land/dialog_video_speed_0", R.layout.dialog_video_speed);
      // The default-folder key for dialog_video_speed. It is distinct from the landscape key, so
      // both stay in the map rather than one overwriting the other.
      sKeys.put("layout/dialog_video_speed_0", R.layout.dialog_video_speed);
      sKeys.put("layout/dialog_video_xt_0", R.layout.dialog_video_xt);
      // failed_layout_include has a key like any other layout, so its tag resolves even when that
      // layout is included inside another one.
      sKeys.put("layout/failed_layout_include_0", R.layout.failed_layout_include);
      sKeys.put("layout/fragment_app_main_0", R.layout.fragment_app_main);
      sKeys.put("layout/fragment_app_settings_0", R.layout.fragment_app_settings);
      sKeys.put("layout/fragment_browser_history_0", R.layout.fragment_browser_history);
      sKeys.put("layout/fragment_browser_history_list_0", R.layout.fragment_browser_history_list);
      sKeys.put("layout/fragment_capture_viewer_0", R.layout.fragment_capture_viewer);
      sKeys.put("layout/fragment_channel_detail_0", R.layout.fragment_channel_detail);
      sKeys.put("layout/fragment_channel_list_0", R.layout.fragment_channel_list);
      sKeys.put("layout/fragment_common_use_site_0", R.layout.fragment_common_use_site);
      sKeys.put("layout/fragment_common_web_view_0", R.layout.fragment_common_web_view);
      sKeys.put("layout/fragment_create_qr_code_0", R.layout.fragment_create_qr_code);
      sKeys.put("layout/fragment_developer_0", R.layout.fragment_developer);
      sKeys.put("layout/fragment_download_center_0", R.layout.fragment_download_center);
      sKeys.put("layout/fragment_download_center_inner_0", R.layout.fragment_download_center_inner);
      sKeys.put("layout/fragment_file_detail_0", R.layout.fragment_file_detail);
      sKeys.put("layout/fragment_html_save_0", R.layout.fragment_html_save);
      sKeys.put("layout/fragment_image_list_0", R.layout.fragment_image_list);
      sKeys.put("layout/fragment_image_viewer_0", R.layout.fragment_image_viewer);
      sKeys.put("layout/fragment_index_home_0", R.layout.fragment_index_home);
      sKeys.put("layout/fragment_index_local_0", R.layout.fragment_index_local);
      sKeys.put("layout/fragment_index_mine_0", R.layout.fragment_index_mine);
      sKeys.put("layout/fragment_multi_window_0", R.layout.fragment_multi_window);
      sKeys.put("layout/fragment_pdf_viewer_0", R.layout.fragment_pdf_viewer);
      sKeys.put("layout/fragment_private_space_0", R.layout.fragment_private_space);
      sKeys.put("layout/fragment_search_engine_0", R.layout.fragment_search_engine);
      sKeys.put("layout/fragment_search_index_0", R.layout.fragment_search_index);
      sKeys.put("layout/fragment_subscribe_center_0", R.layout.fragment_subscribe_center);
      sKeys.put("layout/fragment_video_detail_0", R.layout.fragment_video_detail);
      sKeys.put("layout/fragment_video_router_0", R.layout.fragment_video_router);
      sKeys.put("layout/fragment_video_router_detail_0", R.layout.fragment_video_router_detail);
      sKeys.put("layout/fragment_vip_pay_0", R.layout.fragment_vip_pay);
      sKeys.put("layout/fragment_web_page_0", R.layout.fragment_web_page);
      sKeys.put("layout/fragment_web_site_0", R.layout.fragment_web_site);
      sKeys.put("layout/fragment_web_site_inner_0", R.layout.fragment_web_site_inner);
      // The item_ keys begin here, in the same alphabetical order as the constants and the cases,
      // which makes the three lists easy to compare side by side.
      sKeys.put("layout/item_bottom_menu_choice_list_0", R.layout.item_bottom_menu_choice_list);
      sKeys.put("layout/item_bottom_menu_grid_0", R.layout.item_bottom_menu_grid);
      sKeys.put("layout/item_bottom_menu_list_0", R.layout.item_bottom_menu_list);
      sKeys.put("layout/item_channel_detail_line_0", R.layout.item_channel_detail_line);
      sKeys.put("layout/item_channel_detail_recommend_0", R.layout.item_channel_detail_recommend);
      sKeys.put("layout/item_channel_list_0", R.layout.item_channel_list);
      sKeys.put("layout/item_channel_list_tag_0", R.layout.item_channel_list_tag);
      sKeys.put("layout/item_common_use_site_0", R.layout.item_common_use_site);
      sKeys.put("layout/item_download_0", R.layout.item_download);
      sKeys.put("layout/item_history_book_mark_0", R.layout.item_history_book_mark);
      sKeys.put("layout/item_history_group_title_0", R.layout.item_history_group_title);
      sKeys.put("layout/item_history_video_0", R.layout.item_history_video);
      sKeys.put("layout/item_history_web_0", R.layout.item_history_web);
      sKeys.put("layout/item_image_list_0", R.layout.item_image_list);
      sKeys.put("layout/item_index_assi_tool_0", R.layout.item_index_assi_tool);
      sKeys.put("layout/item_index_good_site_0", R.layout.item_index_good_site);
      sKeys.put("layout/item_index_local_recent_0", R.layout.item_index_local_recent);
      sKeys.put("layout/item_index_local_tools_0", R.layout.item_index_local_tools);
      sKeys.put("layout/item_index_mine_menu_0", R.layout.item_index_mine_menu);
      sKeys.put("layout/item_index_mine_view_site_0", R.layout.item_index_mine_view_site);
      sKeys.put("layout/item_index_mine_view_video_0", R.layout.item_index_mine_view_video);
      sKeys.put("layout/item_index_search_hint_0", R.layout.item_index_search_hint);
      sKeys.put("layout/item_index_search_history_tag_0", R.layout.item_index_search_history_tag);
      sKeys.put("layout/item_index_search_label_0", R.layout.item_index_search_label);
      sKeys.put("layout/item_index_search_recommend_site_0", R.layout.item_index_search_recommend_site);
      sKeys.put("layout/item_multi_window_0", R.layout.item_multi_window);
      sKeys.put("layout/item_private_space_0", R.layout.item_private_space);
      sKeys.put("layout/item_search_engine_0", R.layout.item_search_engine);
      sKeys.put("layout/item_site_category_0", R.layout.item_site_category);
      sKeys.put("layout/item_subscribe_center_type_collection_0", R.layout.item_subscribe_center_type_collection);
      sKeys.put("layout/item_subscribe_center_type_route_0", R.layout.item_subscribe_center_type_route);
      sKeys.put("layout/item_subscribe_list_0", R.layout.item_subscribe_list);
      sKeys.put("layout/item_video_detail_menu_0", R.layout.item_video_detail_menu);
      sKeys.put("layout/item_video_detail_record_0", R.layout.item_video_detail_record);
      sKeys.put("layout/item_video_fx_0", R.layout.item_video_fx);
      sKeys.put("layout/item_video_router_0", R.layout.item_video_router);
      sKeys.put("layout/item_video_router_detail_0", R.layout.item_video_router_detail);
      sKeys.put("layout/item_video_router_detail_tab_0", R.layout.item_video_router_detail_tab);
      sKeys.put("layout/item_video_router_tag_0", R.layout.item_video_router_tag);
      // The default tag for item_video_speed. The next line adds the landscape tag under a
      // different key, giving the same value.
      sKeys.put("layout/item_video_speed_0", R.layout.item_video_speed);
      // The second of the two landscape keys. With dialog_video_speed's, it brings the map to 94
      // entries against 92 layouts.
      sKeys.put("layout-land/item_video_speed_0", R.layout.item_video_speed);
      sKeys.put("layout/item_video_xt_0", R.layout.item_video_xt);
      sKeys.put("layout/item_vip_card_0", R.layout.item_vip_card);
      sKeys.put("layout/item_vip_pay_type_0", R.layout.item_vip_pay_type);
      sKeys.put("layout/item_vip_qy_0", R.layout.item_vip_qy);
      sKeys.put("layout/item_web_site_0", R.layout.item_web_site);
      sKeys.put("layout/item_web_site_list_0", R.layout.item_web_site_list);
      sKeys.put("layout/item_web_tools_menu_0", R.layout.item_web_tools_menu);
      // The last entry. A new layout needs a key here as well as a constant, a put and a case, or
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/loding_layout_0", R.layout.loding_layout);
    }
  }
}
