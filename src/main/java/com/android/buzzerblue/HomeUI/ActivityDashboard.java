/*
 * Runs the home screen. onCreate sets the layout, finds the banner pager, lists and drawer items,
 * and wires click handlers, then either shows a consent bottom sheet or starts HomeDataLoader.
 * HomeDataLoader reads home.json, each section's file and categories.json in the background into
 * sliderVideos, homeSections and the static GetConstant.categories, and its onPostExecute calls
 * setupViews to attach the banner and list adapters. On every resume, onResume runs startup's date
 * check, then a VPN check or checkPlanExpiry, and switches the account views from the stored user.
 * Nearly every view, dialog and session call goes through a static helper that acts only when a
 * gate value from HomeUiHelper, ShareHelper, StringDecoder or UiHelper passes a sign test.
 * Resource ids and texts are built at run time by XOR of literal constants with getResId results,
 * and by decodeShorts or decodeChars over encodedStrings.
 */
package com.android.buzzerblue.HomeUI;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.ConnectionHelper;

import app.adapter.CategoryHomeAdapter;

import com.android.ads.AdsCalls;
import com.android.ads.StringDecoder;
import com.android.buzzerblue.ActivityLoginScreen;
import com.android.buzzerblue.ActivityMyPlan;
import com.android.buzzerblue.ActivityNotification;
import com.android.buzzerblue.ActivityPrivacyPolicy;
import com.android.buzzerblue.ActivitySettings;
import com.android.buzzerblue.ActivitySignupScreen;
import com.android.buzzerblue.ActivitySubscriptions;
import com.android.buzzerblue.ActivityWatchlist;
import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.CategoryModel;
import com.android.buzzerblue.GetSet.CurrentActivePlan;
import com.android.buzzerblue.GetSet.HomeModel;
import com.android.buzzerblue.GetSet.UserModel;
import com.android.buzzerblue.GetSet.VideoModel;
import com.android.buzzerblue.MovieUI.ActivityMovieList;
import com.android.buzzerblue.UploadReviewBActivity;
import com.android.buzzerblue.VideoStatusActivity;
import com.android.buzzerblue.WebseriesUI.ActivityWebseries;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.moviezone.buzzerbluestar.R;
import com.rd.PageIndicatorView;

import app.ui.BannerAdapter;
import homeadapters.HomeSectionAdapter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import session.SessionManager;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Fields are public and read from outside the class: LogoutListener uses userStore,
 * subscriptionLayout and activity, and MovieOpener uses activity.
 */
public class ActivityDashboard extends AppCompatActivity {

    /**
     * Set only in onCreate's else branch through findViewSafely, which returns null when its gate
     * fails, so these stay null when the blocked-config dialog is shown instead.
     */
    public LoopingViewPager bannerPager;
    public PageIndicatorView pageIndicator;
    public RecyclerView verticalList, horizontalList;

    /**
     * Filled on the background thread by HomeDataLoader and shuffled in onPostExecute;
     * onPreExecute clears it, so a second load replaces the banners instead of appending to them.
     */
    public ArrayList<VideoModel> sliderVideos = new ArrayList<>();
    /**
     * One HomeModel per non-slider entry of home.json, in file order; the free_data section gets
     * type "2", every other section gets type "1".
     */
    public ArrayList<HomeModel> homeSections = new ArrayList<>();

    public DrawerLayout drawerLayout;
    public LinearLayout menuLayout;
    public LinearLayout subscriptionLayout, watchlistLayout;
    public TextView titleText;
    public ImageView profileImage;

    /**
     * Assigned in setupViews; checkPlanExpiry refreshes whatever HomeUiHelper.getSectionAdapter
     * returns and skips a null result, so a resume before the first load finishes does no refresh.
     */
    public HomeSectionAdapter sectionAdapter;
    public CategoryHomeAdapter categoryAdapter;

    /**
     * Assigned in onCreate; LogoutListener and the llMyPlan branch of onClickMenu read it, so both
     * rely on onCreate having reached its else branch.
     */
    public SessionManager userStore;
    /**
     * The same object as this; anonymous listeners, LogoutListener and MovieOpener use it as the
     * Intent context.
     */
    public Activity activity;

    public static boolean dialogShown = false;

    /** The consent flag's preferences name and key, as onCreate reads them; the Agree button writes them. */
    private String consentPrefsName, consentKey;

    /**
     * Shared table for every text read through getEncodedStrings; each decode call gets the whole
     * array plus three integers computed from its method's os values, so these entries and those
     * integers have to change together.
     */
    private static final short[] encodedStrings = {1739, 1739, 1739, 1739, 1791, 1791, 1750, 1750, 10333, 838, 871,
            892, 865, 878, 865, 875, 873, 892, 865, 871, 870, 2971, 2387, 2469, -21250, 3055, 2958, 5847, 5847, 3055,
            2951, 5839, -21250, 3055, 2957, 5832, 5832, 2491, 3055, 2954, 2999, 5847, 2469, 2383, 5832, 5834, 3041,
            3055, 2950, -21249, 3055, 2966, 5824, 5843, 3055, 2968, 5839, 2491, 5844, 3055, 2971, 5824, 3055, 2956,
            5824, 2491, 5844, 2469, 2491, 5843, 5832, 3055, 2971, 2387, 2469, -21250, 3055, 2958, 5847, 5847, 3055,
            2971, 2387, 5832, 2491, 3055, 2975, 2384, 5832, 5839, -21250, 5832, 3055, 2970, 5847, 5834, 5839, 5844,
            5832, 3055, 2950, 5844, 3041, 3013, 3013, 2952, 5824, 3055, 2971, 5824, 3055, 2944, 5843, 2383, 3055,
            2971, 5832, 2384, 5832, 2477, 2383, 5839, 5826, 3055, 2956, 2387, 5839, 2491, 2491, 5832, 2384, 3055,
            2958, 2491, 5834, 3055, 2955, 5824, 5870, 2491, 2384, 5824, 5839, 5834, 3055, 2947, 5839, 5844, 5832,
            -21250, 5844, 3055, 2958, 5847, 5847, 3041, 3013, 3013, 2968, 2387, 5839, 5844, 3048, -21250, 3055, 2945,
            5832, 5870, 3061, 3055, 3013, 3042, 3055, 2975, 5832, 2383, -21249, 5824, 2383, 5826, 5839, 2491, 5835,
            5832, 3055, 2950, 5826, 5847, 2383, 5824, 5871, 5832, 5826, 5832, 2491, 5844, 3041, 3055, 3013, 3042,
            3055, 2946, 2469, 2491, 5824, 2383, 3055, 2957, 5843, 2477, 3055, 2953, 2469, 2999, 5832, 5834, 3041,
            1754, 1791, 1771, 1774, 1787, 1770, 1711, 1729, 1760, 1784, 1772, 1741, 1666, 1782, 1738, 1731, 1740,
            1737, 1745, 1669, 1681, 1670, 1670, 1683, 1666, 1664, 1672, 2813, 2813, 2740, 2772, 2772, 2772, 2740,
            2784, 2784, 2784, 2784, 2745, 2801, 2801, 2723, 2804, 2804, 2723, 2794, 2794, 642, 702, 695, 691, 673,
            695, 754, 678, 679, 672, 700, 754, 701, 692, 692, 754, 676, 674, 700, 3309, 3272, 3293, 3272, 3304, 3278,
            3291, 3276, 3276, 1854, 1829, 1826, 1850, 2189, 2202, 2185, 2198, 2202, 2184, 1726, 1691, 1678, 1695,
            1754, 1710, 1683, 1687, 1695, 1754, 1715, 1673, 1673, 1679, 1695, 1309, 1313, 1320, 1324, 1342, 1320,
            1389, 1343, 1320, 1342, 1320, 1337, 1389, 1314, 1343, 1389, 1324, 1336, 1337, 1314, 1312, 1324, 1337,
            1316, 1326, 1324, 1313, 1313, 1332, 1389, 1342, 1320, 1337, 1389, 1321, 1324, 1337, 1320, 1389, 1387,
            1389, 1337, 1316, 1312, 1320, 1389, 1327, 1320, 1323, 1314, 1343, 1320, 1389, 1336, 1342, 1316, 1315,
            1322, 1389, 1337, 1317, 1316, 1342, 1389, 1324, 1341, 1341, 1351, 1305, 1317, 1324, 1315, 1318, 1389,
            1300, 1314, 1336, 1379, 2396, 2401, 2416, 2413, 2361, 2392, 2409, 2409};


    /**
     * Loads home.json and categories.json off the UI thread. It fills sliderVideos, homeSections
     * and the static GetConstant.categories, then builds the views in onPostExecute. It is
     * started from onCreate and again from onResetDataClick, so it must tolerate running more than
     * once.
     */
    public class HomeDataLoader extends AsyncTask<String, String, String> {

        // Runs before background task starts
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Clearing here, on the UI thread before doInBackground starts, keeps a repeated run
            // from duplicating banners, sections and categories.
            sliderVideos.clear();
            homeSections.clear();

            // GetConstant.categories is static, so every screen that reads it sees it empty until
            // this load refills it.
            GetConstant.categories.clear();

            // A dialog stays up during loading; onPostExecute closes it through the static
            // AdManager.dismissDialog.
            AdManager.getInstance().showAdDialog(ActivityDashboard.this);
        }

        @Override
        public String doInBackground(String... strings) {
            // A JSONException stops the parse where it happens: the lists keep what was added so
            // far, and onPostExecute still builds the views from them. Other exception types are
            // not caught here.
            try {
                // Load home.json which lists the sections available
                JSONArray sections = new JSONArray(GetConstant.getInstance().readDecryptedFile("home.json", activity));
                // Example: home.json [{slug: slider}, {slug: free_data, name: Free}, {slug: drama,
                // name: Drama}] fills sliderVideos from the first entry's file and gives
                // homeSections = [Free (type "2", see_more false), Drama (type "1", see_more
                // true)].
                for (int i = 0; i < sections.length(); i++) {
                    JSONObject section = sections.getJSONObject(i);
                    // Slug matching ignores case, so "Slider" also lands here; an entry without
                    // slug, file_name or, outside this branch, name throws JSONException and ends
                    // the whole parse.
                    if (section.getString("slug").equalsIgnoreCase("slider")) {
                        // Parse slider entries referencing their own JSON files
                        JSONArray temp = new JSONArray(GetConstant.getInstance()
                                .readDecryptedFile(section.getString("file_name"), activity));
                        for (int j = 0; j < temp.length(); j++) {
                            JSONObject jsonObject = temp.getJSONObject(j);
                            // Each entry goes back to JSON text and is turned into a VideoModel by
                            // Gson.fromJson.
                            VideoModel videoModel = new Gson().fromJson(jsonObject.toString(), VideoModel.class);
                            // Slider entries never reach homeSections; if several entries have
                            // slug slider, all their videos go into the one banner list.
                            sliderVideos.add(videoModel);
                        }
                    } else if (section.getString("slug").equalsIgnoreCase("free_data")) {
                        // Free data section is loaded from its own JSON
                        JSONArray temp = new JSONArray(GetConstant.getInstance()
                                .readDecryptedFile(section.getString("file_name"), activity));
                        // free_data is the only branch that gives type "2" and see_more false;
                        // each other branch gives type "1" and see_more true.
                        HomeModel homeModel = new HomeModel();
                        homeModel.setName(section.getString("name"));
                        ArrayList<VideoModel> videos = new ArrayList<>();
                        for (int j = 0; j < temp.length(); j++) {
                            JSONObject jsonObject = temp.getJSONObject(j);
                            VideoModel videoModel = new Gson().fromJson(jsonObject.toString(), VideoModel.class);
                            videos.add(videoModel);
                        }
                        // Shuffled per load, so the order inside a section changes on each run,
                        // including the run started by the consent sheet's Agree button.
                        Collections.shuffle(videos);
                        homeModel.setVideo(videos);
                        homeModel.setType("2");
                        homeModel.setSee_more(false);
                        homeSections.add(homeModel);
                    } else if (section.getString("slug").equalsIgnoreCase("new")) {
                        // "New" category load from its own JSON file
                        JSONArray temp = new JSONArray(GetConstant.getInstance()
                                .readDecryptedFile(section.getString("file_name"), activity));
                        // The "new" branch builds the same model as the final else branch; only
                        // the slug test tells them apart.
                        HomeModel homeModel = new HomeModel();
                        homeModel.setType("1");
                        homeModel.setName(section.getString("name"));
                        ArrayList<VideoModel> videos = new ArrayList<>();
                        for (int j = 0; j < temp.length(); j++) {
                            JSONObject jsonObject = temp.getJSONObject(j);
                            VideoModel videoModel = new Gson().fromJson(jsonObject.toString(), VideoModel.class);
                            videos.add(videoModel);
                        }
                        Collections.shuffle(videos);
                        homeModel.setVideo(videos);
                        homeModel.setSee_more(true);
                        homeSections.add(homeModel);
                    } else {
                        // All other sections
                        JSONArray temp = new JSONArray(GetConstant.getInstance()
                                .readDecryptedFile(section.getString("file_name"), activity));
                        HomeModel homeModel = new HomeModel();
                        homeModel.setType("1");
                        homeModel.setName(section.getString("name"));
                        ArrayList<VideoModel> videos = new ArrayList<>();
                        for (int j = 0; j < temp.length(); j++) {
                            JSONObject jsonObject = temp.getJSONObject(j);
                            VideoModel videoModel = new Gson().fromJson(jsonObject.toString(), VideoModel.class);
                            videos.add(videoModel);
                        }
                        Collections.shuffle(videos);
                        homeModel.setVideo(videos);
                        homeModel.setSee_more(true);
                        homeSections.add(homeModel);
                    }
                }

                // Load category definitions used for various lists
                JSONArray temp = new JSONArray(GetConstant.getInstance().readDecryptedFile("categories.json", activity));
                for (int j = 0; j < temp.length(); j++) {
                    JSONObject jsonObject = temp.getJSONObject(j);
                    CategoryModel categoryModel = new Gson().fromJson(jsonObject.toString(), CategoryModel.class);
                    // Appends to the static list that onPreExecute cleared; setupViews and the
                    // category click handler later read it by position.
                    GetConstant.categories.add(categoryModel);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The result is always null; onPostExecute ignores its argument and uses the fields
            // filled above.
            return null;
        }

        // Runs after background work finishes on the UI thread
        @Override
        public void onPostExecute(String json) {
            super.onPostExecute(json);
            // Runs on the UI thread, closing the loading dialog before the adapters are built.
            AdManager.dismissDialog();
            // The banner order is shuffled here, so each load shows the banners in a new order.
            Collections.shuffle(sliderVideos);
            // setupViews makes new adapters every time, replacing any set by an earlier load.
            setupViews();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Values below are XOR-masked constants
        Object[] os = new Object[13];
        // Each os slot holds a constant that is XORed with a literal further down to give an
        // argument, such as a decode parameter or a visibility value; slots are read by index, so
        // moving a value breaks the call that reads it.
        os[12] = new Integer(3860981);
        os[5] = new Integer(4419083);
        os[9] = new Integer(3854709);
        os[8] = new Integer(4003679);
        os[10] = new Integer(7500457);
        os[6] = new Integer(523498);
        os[0] = new Integer(4058369);
        os[3] = new Integer(9506762);
        os[11] = new Integer(2951088);
        os[2] = new Integer(8029198);
        os[1] = new Integer(6399606);
        os[4] = new Integer(2001438);
        os[7] = new Integer(4145759);
        // super.onCreate runs before the layout is set; setLayoutSafely sets it only when
        // UiHelper.gateUi() is at most 0.
        super.onCreate(savedInstanceState);
        // getResId returns 0 unless gateUi() is below 0, and since x ^ 0 is x, the layout id is
        // then just the literal.
        setLayoutSafely(this, 0x7f17b243 ^ getResId(DashboardAccess.mainLayoutKey()));

        // Set before any listener can fire; those listeners and LogoutListener use it as the
        // Intent context.
        activity = this;
        // When isBannerDisabled reports true, onCreate only shows a message dialog; userStore,
        // drawerLayout and the other views stay null and no data is loaded.
        if (isBannerDisabled(getAdConfig())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(UiHelper.getActivity(this));
            short[] codes = getEncodedStrings();
            int intValue = (Integer) os[12];
            // The message comes from encodedStrings through decodeChars with three XOR-derived
            // integers; no button is added and the dialog is not cancelable.
            AdsCalls.setBuilderMessage(builder,
                    HomeUiHelper.decodeChars(codes, 0x436f03 ^ ((Integer) os[5]).intValue(),
                    ((Integer) os[9]).intValue() ^ 0x3ad166, 0x3aeb27 ^ intValue));
            AdsCalls.setBuilderCancelable(builder, false);
            AdsCalls.showBuilder(builder);
        } else {
            // REGISTER

            bannerPager = (LoopingViewPager) findViewSafely(this,
                    0x7f0a0e39 ^ getResId(AdsCalls.bannerPagerKey()) ^ getResId(DashboardAccess.bannerPagerMask()));
            pageIndicator = (PageIndicatorView) findViewSafely(this, 0x7f10b105 ^ getResId(AdsCalls.indicatorKey()));
            verticalList = (RecyclerView) findViewSafely(this, 0x7f10a9f9 ^ getResId(DashboardLinks.verticalListKey()));
            horizontalList = (RecyclerView) findViewSafely(this,
                    0x7f10ad47 ^ getResId(DashboardCalls.horizontalListKey()));

            // SLIDER MENU
            menuLayout = (LinearLayout) findViewSafely(this,
                    0x7f0a662f ^ getResId(DashboardAccess.menuLayoutKey()) ^ getResId(DashboardLinks.menuLayoutMask()));
            drawerLayout = (DrawerLayout) findViewSafely(this, 0x7f10c59e ^ getResId(DashboardLinks.drawerKey()));
            subscriptionLayout = (LinearLayout) findViewSafely(this,
                    0x7f0a7d8f ^ getResId(AdsCalls.subscriptionKey()) ^ getResId(DashboardCalls.subscriptionMask()));
            watchlistLayout = (LinearLayout) findViewSafely(this, 0x7f10af46 ^ getResId(DashboardAccess.watchlistKey()));
            titleText = (TextView) findViewSafely(this, 0x7f10b544 ^ getResId(DashboardCalls.titleKey()));

            profileImage = (ImageView) findViewSafely(this,
                    0x7f0a7f62 ^ getResId(AdsCalls.profileKey()) ^ getResId(DashboardLinks.profileMask()));

            // Initialize the helper storing user and subscription data
            userStore = new SessionManager(UiHelper.getActivity(this));

            // The vertical manager serves the list that setupViews gives the section adapter; the
            // horizontal one serves the list given AdsCalls.getCategoryAdapter's result.
            setLayoutManagerSafely(HomeUiHelper.getVerticalList(this), new LinearLayoutManager(this));
            setLayoutManagerSafely(UiHelper.getHorizontalList(this),
                    new LinearLayoutManager(UiHelper.getActivity(this),
                            LinearLayoutManager.HORIZONTAL, false));

            short[] codes = getEncodedStrings();
            int intValue = (Integer) os[8];
            // The preferences file name is decoded once and kept in consentPrefsName, so
            // onResetDataClick writes to the same file that is read here.
            SharedPreferences sharedPreferences = ShareHelper.getPrefs(this,
                    consentPrefsName = StringDecoder.decodeShorts(codes, 0x7273b2 ^ ((Integer) os[10]).intValue(),
                    ((Integer) os[6]).intValue() ^ 0x7fce3, intValue ^ 0x3d1bf6), Context.MODE_PRIVATE);
            short[] codes1 = getEncodedStrings();
            int intValue1 = (Integer) os[0];
            // consentKey is kept for onResetDataClick, which stores true under it; false or absent
            // here means the consent sheet is shown below.
            boolean firstTime = HomeUiHelper.getPrefBoolean(sharedPreferences,
                    consentKey = HomeUiHelper.decodeChars(codes1, 0x910eee ^ ((Integer) os[3]).intValue(),
                    ((Integer) os[11]).intValue() ^ 0x2d07b4, intValue1 ^ 0x3dea4c), false);
            short[] codes2 = getEncodedStrings();
            int intValue2 = (Integer) os[2];
            // A second flag from the same preferences; when it is true, the upload-review menu
            // keeps the visibility set by the layout.
            boolean termsAgreed = HomeUiHelper.getPrefBoolean(sharedPreferences,
                    StringDecoder.decodeShorts(codes2, 0x61a75e ^ ((Integer) os[1]).intValue(),
                    ((Integer) os[4]).intValue() ^ 0x1e8a18, intValue2 ^ 0x7a8cf1), false);

            // This local hides the userStore field for the rest of onCreate; isConnected reads the
            // subscribed flag from it.
            SessionManager userStore = new SessionManager(this);
            boolean sheetEnabled = isSheetEnabled();
            // Derived from os[7] by XOR and used as the hidden visibility value for the menu.
            int gone = ((Integer) os[7]).intValue() ^ 0x3f4257;
            // The menu gets the UploadReviewBActivity click only when the sheet is enabled, the terms
            // flag is false and isConnected passes. When the terms flag is true, visibility is
            // left as the layout sets it.
            if (sheetEnabled) {
                if (!termsAgreed) {
                    if (isConnected(userStore)) {
                        ShareHelper.setLayoutVisibility(DashboardCalls.findMenu(this), View.VISIBLE);
                        // The listener closes the drawer first if it is open, then starts
                        // UploadReviewBActivity; an exception from the drawer check is printed and
                        // the launch still happens.
                        UiHelper.setOnClickListener(DashboardCalls.findMenu(this), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                                        drawerLayout.closeDrawer(Gravity.START);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                startActivity(new Intent(activity, UploadReviewBActivity.class));
                            }
                        });
                    } else {
                        // Not subscribed: the menu takes the gone value.
                        ShareHelper.setLayoutVisibility(DashboardCalls.findMenu(this), gone);
                    }
                }
            } else {
                // Sheet feature off: the menu takes the gone value whatever the other flags hold.
                ShareHelper.setLayoutVisibility(DashboardCalls.findMenu(this), gone);
            }


            // On first run nothing loads until Agree sets the flag and starts HomeDataLoader;
            // after that, every onCreate loads at once.
            if (!firstTime) {
                showConsentSheet(this);
            } else {
                // An empty array is passed because doInBackground does not read its arguments.
                ShareHelper.executeTask(new HomeDataLoader(), new String[0]);
            }

            // dashboard captures this for the lambdas, which pass it to the static call* helpers;
            // each helper tests its own gate before calling the private method.
            ActivityDashboard dashboard = this;
            // The notifications screen needs two gates: callNotificationsClick's checksum test
            // now, then callOpenNotifications' getCheckValue test after the ad.
            UiHelper.setOnClickListener(findViewSafely(this,
                    0x7f0a099c ^ getResId(AdsCalls.notificationKey()) ^ getResId(AdsCalls.notificationMask())),
                    (View.OnClickListener) view -> callNotificationsClick(dashboard, view));

            // The menu button goes to toggleDrawer through callToggleDrawer, which runs only when
            // getGuardValue() is at most 0.
            UiHelper.setOnClickListener(findViewSafely(this, 0x7f10a607 ^ getResId(AdsCalls.menuButtonKey())),
                    (View.OnClickListener) view -> callToggleDrawer(dashboard, view));

            // Login and signup both close an open drawer before starting their screen; signup does
            // it in an inline listener.
            UiHelper.setOnClickListener(findViewSafely(this, 0x7f10b585 ^ getResId(AdsCalls.loginKey())),
                    (View.OnClickListener) view -> callLoginClick(dashboard, view));
            UiHelper.setOnClickListener(findViewSafely(this, 0x7f10ac0b ^ getResId(DashboardCalls.signupKey())),
                    new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                            drawerLayout.closeDrawer(Gravity.START);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startActivity(new Intent(activity, ActivitySignupScreen.class));
                }
            });

            // A tap on the account view asks for confirmation in showLogoutDialog; LogoutListener
            // does the clearing on Yes.
            HomeUiHelper.setLayoutClickListener(AdsCalls.getAccountView(this),
                    (View.OnClickListener) view -> callShowLogoutDialog(dashboard, view));

            // Privacy opens directly; the movie list opens only after an ad, through MovieOpener.
            UiHelper.setOnClickListener(findViewSafely(this,
                    0x7f0a0aa4 ^ getResId(DashboardLinks.privacyKey()) ^ getResId(AdsCalls.privacyMask())),
                    (View.OnClickListener) view -> onPrivacyClick(dashboard, view));
            UiHelper.setOnClickListener(findViewSafely(this,
                    0x7f0a0cf7 ^ getResId(DashboardCalls.movieKey()) ^ getResId(DashboardCalls.movieMask())),
                    (View.OnClickListener) view -> callShowMovieList(dashboard, view));
            // Watchlist and share run their screens directly, each behind its own call* gate.
            UiHelper.setOnClickListener(findViewSafely(this,
                    0x7f10bc23 ^ getResId(AdsCalls.watchlistButtonKey())),
                    (View.OnClickListener) view -> callOpenWatchlist(dashboard, view));
            UiHelper.setOnClickListener(findViewSafely(this, 0x7f10b765 ^ getResId(DashboardCalls.shareKey())),
                    (View.OnClickListener) view -> callShareApp(dashboard, view));
        }
    }

    /**
     * The promo dialog and the date check in startup run before super.onResume, on every resume and
     * not only on the first launch.
     */
    @Override
    public void onResume() {
        // These os constants belong to onResume only; they are separate from onCreate's slots.
        Object[] os = new Object[10];
        os[3] = new Integer(2560431);
        os[8] = new Integer(2647451);
        os[1] = new Integer(7781080);
        os[7] = new Integer(2362932);
        os[4] = new Integer(8983704);
        os[6] = new Integer(2912665);
        os[5] = new Integer(8645947);
        os[9] = new Integer(2762961);
        os[0] = new Integer(2311536);
        os[2] = new Integer(2242905);
        UiHelper.showAd(this);
        // callStartup runs the date check only when StringDecoder.checksum() is at least 0.
        callStartup(this);
        super.onResume();
        // The status view is shown when DashboardLinks.isNightMode() is false and takes the gone
        // value otherwise.
        boolean nightMode = DashboardLinks.isNightMode();
        int gone = 0x2711a7 ^ ((Integer) os[3]).intValue();
        if (!nightMode) {
            UiHelper.setVisibility(AdsCalls.getStatusView(this), View.VISIBLE);
        } else {
            UiHelper.setVisibility(AdsCalls.getStatusView(this), gone);
        }

        // isVpnSafe negates ConnectionHelper's VPN check; with a VPN active the dialog below is
        // shown and checkPlanExpiry is skipped for this resume.
        if (!isVpnSafe(this)) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            short[] codes = getEncodedStrings();
            int intValue = (Integer) os[8];
            setBuilderTitle(builder,
                    StringDecoder.decodeShorts(codes, 0x76bbf6 ^ ((Integer) os[1]).intValue(),
                    ((Integer) os[7]).intValue() ^ 0x240e3b, intValue ^ 0x286361));
            short[] codes1 = getEncodedStrings();
            int intValue1 = (Integer) os[4];
            setBuilderMessage(builder,
                    StringDecoder.decodeShorts(codes1, 0x2c70a4 ^ ((Integer) os[6]).intValue(),
                    ((Integer) os[5]).intValue() ^ 0x83ed75, intValue1 ^ 0x8911d5));
            // This button is the only way out: the dialog is not cancelable, and pressing it
            // finishes the activity.
            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            };
            short[] codes2 = getEncodedStrings();
            int intValue2 = (Integer) os[9];
            setBuilderPositive(builder,
                    HomeUiHelper.decodeChars(codes2, 0x2344fb ^ ((Integer) os[0]).intValue(),
                    ((Integer) os[2]).intValue() ^ 0x223951, 0x2a21c8 ^ intValue2), okListener);
            setCancelableBuilder(builder, false);
            showBuilder(builder);
        } else {
            // Runs only when no VPN is seen; it may clear an expired plan and then refreshes the
            // section adapter.
            checkPlanExpiry();
        }

        // getUser returns null unless gateUi() is below 0, and a null user sends this method to
        // the logged-out branch.
        UserModel savedUser = null;
        SessionManager session = new SessionManager(UiHelper.getActivity(this));
        savedUser = getUser(session);

        final CurrentActivePlan plan = new CurrentActivePlan();
        // Holds the value from HomeUiHelper.getEmptyString; it marks an empty name below and is
        // written as the cleared token.
        String emptyToken = HomeUiHelper.getEmptyString();
        // Logged in means a stored user whose name is non-null and differs from emptyToken;
        // getUserName itself gives null when its gate fails.
        if (savedUser != null && getUserName(savedUser) != null && !UiHelper.textEquals(getUserName(savedUser), emptyToken)) {
            ShareHelper.setLayoutVisibility(AdsCalls.getAccountView(this), View.VISIBLE);
            ShareHelper.setLayoutVisibility(DashboardAccess.getSecondaryView(this), gone);
        } else {
            ShareHelper.setLayoutVisibility(AdsCalls.getAccountView(this), gone);
            ShareHelper.setLayoutVisibility(DashboardAccess.getSecondaryView(this), View.VISIBLE);

            try {
                // Logged out: a blank plan, the token and a false subscribed flag are written on
                // every resume, so a plan or token left by an earlier user is overwritten.
                storePlan(session, plan);
                setUserToken(session, emptyToken);
                saveFlag(session, false, emptyToken);
            } catch (IOException e) {
                HomeUiHelper.printStackTrace(e);
            }
        }

        // A final copy for the listener, fixed at this resume; a login after it changes the
        // settings item's target only on the next resume.
        UserModel user = savedUser;
        HomeUiHelper.setLayoutClickListener(DashboardAccess.getSettingsView(this), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        drawerLayout.closeDrawer(Gravity.START);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This opens login for a null user or a null or empty name; it compares with the
                // literal "" and not with emptyToken as the check above does.
                if (user == null || user.getName() == null ||
                        user.getName().equalsIgnoreCase("")) {
                    startActivity(new Intent(activity, ActivityLoginScreen.class));
                } else {
                    startActivity(new Intent(activity, ActivitySettings.class));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; AdsCalls.exitApp alone decides what Back does.
        AdsCalls.exitApp(this, UiHelper.getActivity(this));
    }


    public static void onDialogClick(DialogInterface dialog, int which) {
        AdsCalls.handleDialogClick(dialog, which);
    }

    /**
     * getNoListener returns this as the No button's listener; it only closes the dialog.
     */
    public static void onDialogDismiss(DialogInterface dialog, int which) {
        UiHelper.dismiss(dialog);
    }

    private void showLogoutDialog(View view) {
        Object[] os = {new Integer(8371091), new Integer(10726447)};
        try {
            // The gravity arguments are XORed from os; isDrawerOpen returns false when its gate
            // fails, and openDrawer here calls closeDrawer under its own gate.
            if (isDrawerOpen(ShareHelper.getDrawerLayout(this), ((Integer) os[0]).intValue() ^ 0x7fbb90)) {
                openDrawer(ShareHelper.getDrawerLayout(this), ((Integer) os[1]).intValue() ^ 0x23ac2c);
            }
        } catch (Exception e) {
            UiHelper.printError(e);
        }
        // Confirm user logout before clearing the stored session
        androidx.appcompat.app.AlertDialog.Builder builder =
                new androidx.appcompat.app.AlertDialog.Builder(UiHelper.getActivity(this));
        // Title, message and labels come from helper getters; Yes runs LogoutListener and No runs
        // getNoListener's result.
        setBuilderTitle(builder, ShareHelper.getLogoutKey());
        setBuilderMessage(builder, HomeUiHelper.getLogoutMessage());
        LogoutListener yesListener = new LogoutListener(this);
        setBuilderPositive(builder, HomeUiHelper.getYesLabel(), yesListener);
        DialogInterface.OnClickListener noListener = getNoListener();
        setBuilderNegative(builder, AdsCalls.getNoLabel(), noListener);
        // Not cancelable, so the dialog closes only through Yes or No.
        setCancelableBuilder(builder, false);
        showBuilder(builder);
    }

    private void showPrivacyPolicy(View view) {
        Object[] os = {new Integer(2534451), new Integer(9259254)};
        try {
            if (isDrawerOpen(ShareHelper.getDrawerLayout(this), ((Integer) os[0]).intValue() ^ 0x26ac30)) {
                // Same drawer pattern as the other drawer items: close the drawer if it is open,
                // then start the screen.
                openDrawer(ShareHelper.getDrawerLayout(this), ((Integer) os[1]).intValue() ^ 0xd48f5);
            }
        } catch (Exception e) {
            UiHelper.printError(e);
        }
        // Open the privacy policy page
        UiHelper.startActivity(this, new Intent(UiHelper.getActivity(this), ActivityPrivacyPolicy.class));
    }

    private void showMovieList(View view) {
        // The movie list opens from MovieOpener.onAdClosed, so it needs both getAdManager and
        // showAdOrRun to pass their checksum tests.
        showAdOrRun(getAdManager(), UiHelper.getActivity(this), new MovieOpener(this));
    }

    private void openWatchlist(View view) {
        Object[] os = new Object[2];
        os[1] = new Integer(6320347);
        os[0] = new Integer(595436);
        try {
            // Gravity values are XORed from os; an exception from the drawer calls is printed and
            // the watchlist still opens.
            if (isDrawerOpen(ShareHelper.getDrawerLayout(this), ((Integer) os[1]).intValue() ^ 0x6070d8)) {
                openDrawer(ShareHelper.getDrawerLayout(this), ((Integer) os[0]).intValue() ^ 0x8915ef);
            }
        } catch (Exception e) {
            UiHelper.printError(e);
        }
        // Launch the user's saved watchlist
        UiHelper.startActivity(this, new Intent(UiHelper.getActivity(this), ActivityWatchlist.class));
    }

    private void openNotifications() {
        // Navigate to app notifications screen
        UiHelper.startActivity(this, new Intent(UiHelper.getActivity(this), ActivityNotification.class));
    }

    private void onNotificationsClick(View view) {
        ActivityDashboard dashboard = this;
        // The notifications screen opens only after the ad callback, and only if
        // HomeUiHelper.getCheckValue() is positive at that moment.
        showAdOrRun(getAdManager(), UiHelper.getActivity(this),
                (AdManager.AdCallback) () -> callOpenNotifications(dashboard));
    }

    /**
     * Public and taking one View; after the ad callback fires, the view id picks the screen, and
     * an id that matches no branch opens nothing.
     */
    public void onClickMenu(View view) {
        Object[] os = {new Integer(1317104), new Integer(14100310)};
        try {
            // Like the other handlers, this closes an open drawer before the ad is requested.
            if (isDrawerOpen(ShareHelper.getDrawerLayout(this), ((Integer) os[0]).intValue() ^ 0x1418f3)) {
                openDrawer(ShareHelper.getDrawerLayout(this), ((Integer) os[1]).intValue() ^ 0x572755);
            }
        } catch (Exception e) {
            UiHelper.printError(e);
        }

        AdManager.AdCallback callback = new AdManager.AdCallback() {
            @Override
            public void onAdClosed() {
                // These are plain R.id comparisons, unlike the XOR-built ids used elsewhere in
                // this class.
                if (view.getId() == R.id.llWebSeries) {
                    startActivity(new Intent(activity, ActivityWebseries.class));

                } else if (view.getId() == R.id.llCategory) {
                    startActivity(new Intent(activity, ActivityCategory.class));

                } else if (view.getId() == R.id.llMovie) {
                    startActivity(new Intent(activity, ActivityMovieList.class));
                } else if (view.getId() == R.id.llMyPlan) {
                    // With no stored plan, or a plan without an id, the user goes to
                    // subscriptions; otherwise to the plan screen. This needs userStore from
                    // onCreate.
                    CurrentActivePlan plan = userStore.getCurrentPlan();
                    if (plan == null || plan.getId() == null) {
                        startActivity(new Intent(activity, ActivitySubscriptions.class));
                    } else {
                        startActivity(new Intent(activity, ActivityMyPlan.class));
                    }
                }  else if (view.getId() == R.id.llSetting) {
                    startActivity(new Intent(activity, ActivitySettings.class));
                } else if (view.getId() == R.id.llFaq) {
                    startActivity(new Intent(activity, FAQActivity.class));
                } else if (view.getId() == R.id.llShortVideos) {
                    startActivity(new Intent(activity, VideoStatusActivity.class));
                }
            }
        };
        // If showAdOrRun's gate fails, the callback never runs and the tap has no effect.
        showAdOrRun(getAdManager(), UiHelper.getActivity(this), callback);
    }

    private void toggleDrawer(View view) {
        Object[] os = {new Integer(9705228), new Integer(8731778)};
        DrawerLayout layout = ShareHelper.getDrawerLayout(this);
        // The gravity is XORed from os[0] and used for both the test and the else branch.
        int gravity = ((Integer) os[0]).intValue() ^ 0x94170f;
        if (isDrawerOpen(layout, gravity)) {
            // When the drawer is open, openDrawer runs, and it calls closeDrawer; otherwise
            // closeDrawerSafely runs, and it calls openDrawer, so each tap switches the drawer's
            // state.
            openDrawer(ShareHelper.getDrawerLayout(this), ((Integer) os[1]).intValue() ^ 0x853c87);
        } else {
            closeDrawerSafely(ShareHelper.getDrawerLayout(this), gravity);
        }
    }

    private void onLoginClick(View view) {
        Object[] os = {new Integer(4489829), new Integer(12060670)};
        try {
            if (isDrawerOpen(ShareHelper.getDrawerLayout(this), ((Integer) os[0]).intValue() ^ 0x448266)) {
                openDrawer(ShareHelper.getDrawerLayout(this), ((Integer) os[1]).intValue() ^ 0x3807fd);
            }
        } catch (Exception e) {
            UiHelper.printError(e);
        }
        // Starts the login screen once the drawer step has run or failed.
        UiHelper.startActivity(this, new Intent(UiHelper.getActivity(this), ActivityLoginScreen.class));
    }

    private void shareApp(View view) {
        Object[] os = new Object[3];
        os[1] = new Integer(3780192);
        os[0] = new Integer(885983);
        os[2] = new Integer(2132312509);
        try {
            if (isDrawerOpen(ShareHelper.getDrawerLayout(this), ((Integer) os[1]).intValue() ^ 0x39ae63)) {
                openDrawer(ShareHelper.getDrawerLayout(this), ((Integer) os[0]).intValue() ^ 0x8d84dc);
            }
        } catch (Exception e) {
            UiHelper.printError(e);
        }
        // Builds a send intent whose text is the share message followed by this app's package
        // name, with the app name as subject, and opens it through a chooser.
        final Intent shareIntent = new Intent(HomeUiHelper.getSendAction());
        StringBuilder shareBuilder = new StringBuilder();
        UiHelper.appendBuilderText(shareBuilder, ShareHelper.getShareMessage());
        UiHelper.appendBuilderText(shareBuilder, UiHelper.getPackageName(this));
        final String shareMessage = HomeUiHelper.builderToString(shareBuilder);
        ShareHelper.setIntentType(shareIntent, HomeUiHelper.getPlainTextMimeType());
        // The string resource id is derived by XOR from os[2].
        final String appName = UiHelper.getContextString(this, ((Integer) os[2]).intValue() ^ 0x9819d);
        AdsCalls.putExtra(shareIntent, UiHelper.extraSubject(), appName);
        AdsCalls.putExtra(shareIntent, ShareHelper.getExtraTextKey(), shareMessage);
        UiHelper.startActivity(this, UiHelper.createChooser(shareIntent, HomeUiHelper.getShareLabel()));
    }

    /**
     * Agree in the consent sheet: closes the sheet, stores true under consentKey, then loads the
     * data. consentPrefsName and consentKey are set only in onCreate, so this needs onCreate to
     * have run its else branch.
     */
    private void onResetDataClick(BottomSheetDialog dialog, View view) {
        dismissSheet(dialog);
        SharedPreferences.Editor editor = HomeUiHelper.editPreferences(ShareHelper.getPrefs(this,
                consentPrefsName, Context.MODE_PRIVATE));
        UiHelper.putBoolean(editor, consentKey, true);
        UiHelper.commit(editor);
        // A new loader instance is needed for each run, since an AsyncTask can be executed only
        // once.
        ShareHelper.executeTask(new HomeDataLoader(), new String[0]);
    }

    /**
     * Decline restarts the app through DashboardCalls.restartApp without writing the flag, so the
     * sheet shows again on the next onCreate.
     */
    private void onSignOutClick(BottomSheetDialog dialog, View view) {
        dismissSheet(dialog);
        DashboardCalls.restartApp(this);
    }

    /**
     * The profile sheet's first button leads here; it restarts the app the same way as Decline.
     */
    private void onRestartClick(BottomSheetDialog dialog, View view) {
        dismissSheet(dialog);
        DashboardCalls.restartApp(this);
    }

    public static void onCloseSheetClick(BottomSheetDialog dialog, View view) {
        dismissSheet(dialog);
    }

    /**
     * Each static helper below makes its call only when the named state() passes its test;
     * otherwise it does nothing or returns null, false or 0. The whole screen runs only when
     * DashboardLinks and AdsGuard report above 0 and DashboardAccess and DashboardCalls report
     * below 0. For example, with StringDecoder.checksum() at 0, callShareApp still runs but showAdOrRun
     * skips, so no ad-gated screen ever opens.
     */
    public static boolean storePlan(Object o, Object plan) throws IOException {
        return HomeUiHelper.getCheckValue() >= 0 ? ((SessionManager) o).savePlan((CurrentActivePlan) plan) : false;
    }

    /**
     * Returns null when getCheckValue() is negative.
     */
    public static AdConfig getAdConfig() {
        return HomeUiHelper.getCheckValue() >= 0 ? AdConfig.getInstance() : null;
    }

    /**
     * Needs getCheckValue() strictly above 0, while storePlan accepts 0; each helper picks its own
     * gate and strictness.
     */
    public static void setAdapterSafely(Object pager, Object adapter) {
        if (HomeUiHelper.getCheckValue() > 0) {
            ((LoopingViewPager) pager).setAdapter((PagerAdapter) adapter);
        }
    }

    /**
     * Opens the privacy screen only when getGuardValue() is at most 0.
     */
    public static void onPrivacyClick(Object target, Object view) {
        if (ShareHelper.getGuardValue() <= 0) {
            ((ActivityDashboard) target).showPrivacyPolicy((View) view);
        }
    }

    /**
     * Calls closeDrawer at the given gravity, and only when gateUi() is below 0.
     */
    public static void openDrawer(Object drawer, int gravity) {
        if (UiHelper.gateUi() < 0) {
            ((DrawerLayout) drawer).closeDrawer(gravity);
        }
    }

    /**
     * The pager's progress callback is set only when getGuardValue() is below 0; otherwise the
     * indicator does not follow page changes.
     */
    public static void setPageListener(Object pager, Object listener) {
        if (ShareHelper.getGuardValue() < 0) {
            ((LoopingViewPager) pager).setOnIndicatorProgress((Function2) listener);
        }
    }

    public static void callShareApp(Object target, Object view) {
        if (StringDecoder.checksum() >= 0) {
            ((ActivityDashboard) target).shareApp((View) view);
        }
    }

    /**
     * startup runs only when checksum() is at least 0, so the date dialog never appears when it is
     * negative.
     */
    public static void callStartup(Object target) {
        if (StringDecoder.checksum() >= 0) {
            ((ActivityDashboard) target).startup();
        }
    }

    public static void setCanceledOnTouchOutsideSafely(Object dialog, boolean cancel) {
        if (StringDecoder.checksum() > 0) {
            ((BottomSheetDialog) dialog).setCanceledOnTouchOutside(cancel);
        }
    }

    /**
     * Returns null when getGuardValue() is 0 or more; checkPlanExpiry then passes null into its
     * text comparisons.
     */
    public static String getPlanDate(Object store) {
        return ShareHelper.getGuardValue() < 0 ? ((SessionManager) store).getPlanExpiry() : null;
    }

    /**
     * Calls openDrawer at the given gravity, and only when gateUi() is at most 0.
     */
    public static void closeDrawerSafely(Object drawer, int gravity) {
        if (UiHelper.gateUi() <= 0) {
            ((DrawerLayout) drawer).openDrawer(gravity);
        }
    }

    public static void refreshSafely(Object adapter) {
        if (UiHelper.gateUi() <= 0) {
            ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
        }
    }

    /**
     * Needs checksum() strictly above 0. With checksum() at 0 and getCheckValue() at 0, onResume's
     * logged-out path writes the blank plan and the token but leaves the subscribed flag as it
     * was.
     */
    public static void saveFlag(Object store, boolean value, Object text) {
        if (StringDecoder.checksum() > 0) {
            ((SessionManager) store).setSubscribed(value, (String) text);
        }
    }

    public static void callOpenNotifications(Object target) {
        // Runs after the ad; getCheckValue() must be above 0 at that moment, not at tap time.
        if (HomeUiHelper.getCheckValue() > 0) {
            ((ActivityDashboard) target).openNotifications();
        }
    }

    public static void callNotificationsClick(Object target, Object view) {
        if (StringDecoder.checksum() >= 0) {
            ((ActivityDashboard) target).onNotificationsClick((View) view);
        }
    }

    public static void setPageSelected(Object indicator, int position) {
        if (StringDecoder.checksum() > 0) {
            ((PageIndicatorView) indicator).setSelected(position);
        }
    }

    public static void callOpenWatchlist(Object target, Object view) {
        if (HomeUiHelper.getCheckValue() >= 0) {
            ((ActivityDashboard) target).openWatchlist((View) view);
        }
    }

    /**
     * Returns the builder from setPositiveButton, or null when the gate fails; callers ignore the
     * result.
     */
    public static androidx.appcompat.app.AlertDialog.Builder setBuilderPositive(Object builder, Object label,
            Object listener) {
        return ShareHelper.getGuardValue() <= 0
                ? ((androidx.appcompat.app.AlertDialog.Builder) builder).setPositiveButton((CharSequence) label,
                (DialogInterface.OnClickListener) listener) : null;
    }

    /**
     * Returns a method reference to onDialogDismiss, or null when gateUi() is above 0.
     */
    public static DialogInterface.OnClickListener getNoListener() {
        return UiHelper.gateUi() <= 0 ? ActivityDashboard::onDialogDismiss : null;
    }

    public static void onPageCount(Object indicator, int count) {
        if (StringDecoder.checksum() > 0) {
            ((PageIndicatorView) indicator).setCount(count);
        }
    }

    /**
     * Returns null when checksum() is negative; showAdOrRun then does nothing, since its own test,
     * checksum() above 0, fails as well.
     */
    public static AdManager getAdManager() {
        return StringDecoder.checksum() >= 0 ? AdManager.getInstance() : null;
    }

    public static void setContentSafely(Object dialog, Object view) {
        if (HomeUiHelper.getCheckValue() > 0) {
            ((BottomSheetDialog) dialog).setContentView((View) view);
        }
    }

    public static UserModel getUser(Object store) {
        return UiHelper.gateUi() < 0 ? ((SessionManager) store).getUser() : null;
    }

    public static androidx.appcompat.app.AlertDialog.Builder setCancelableBuilder(Object builder,
            boolean cancelable) {
        return ShareHelper.getGuardValue() < 0
                ? ((androidx.appcompat.app.AlertDialog.Builder) builder).setCancelable(cancelable) : null;
    }

    /**
     * Returns null when getGuardValue() is 0 or more; the casts in onCreate accept null, so the
     * fields simply stay null.
     */
    public static View findViewSafely(Object activity, int id) {
        return ShareHelper.getGuardValue() < 0 ? ((AppCompatActivity) activity).findViewById(id) : null;
    }

    /**
     * The callback goes to AdManager.showAd; a screen opens only if showAd later calls onAdClosed.
     */
    public static void showAdOrRun(Object adManager, Object context, Object callback) {
        if (StringDecoder.checksum() > 0) {
            ((AdManager) adManager).showAd((Activity) context, (AdManager.AdCallback) callback);
        }
    }

    public static void callCloseSheet(Object dialog, Object view) {
        if (StringDecoder.checksum() >= 0) {
            onCloseSheetClick((BottomSheetDialog) dialog, (View) view);
        }
    }

    public static void setUserToken(Object store, Object token) {
        if (HomeUiHelper.getCheckValue() >= 0) {
            ((SessionManager) store).setLoginToken((String) token);
        }
    }

    public static String getUserName(Object user) {
        return HomeUiHelper.getCheckValue() > 0 ? ((UserModel) user).getName() : null;
    }

    public static void setAdapterIfNeeded(Object list, Object adapter) {
        if (ShareHelper.getGuardValue() < 0) {
            ((RecyclerView) list).setAdapter((RecyclerView.Adapter) adapter);
        }
    }

    public static androidx.appcompat.app.AlertDialog.Builder setBuilderMessage(Object builder, Object message) {
        return HomeUiHelper.getCheckValue() >= 0
                ? ((androidx.appcompat.app.AlertDialog.Builder) builder).setMessage((CharSequence) message) : null;
    }

    /**
     * show() needs getCheckValue() above 0, which is stricter than setBuilderMessage's test of 0
     * or more.
     */
    public static androidx.appcompat.app.AlertDialog showBuilder(Object builder) {
        return HomeUiHelper.getCheckValue() > 0 ? ((androidx.appcompat.app.AlertDialog.Builder) builder).show() : null;
    }

    public static void callLoginClick(Object target, Object view) {
        if (ShareHelper.getGuardValue() < 0) {
            ((ActivityDashboard) target).onLoginClick((View) view);
        }
    }

    /**
     * Returns false when gateUi() is above 0, which lets onCreate build the full screen.
     */
    public static boolean isBannerDisabled(Object config) {
        return UiHelper.gateUi() <= 0 ? ((AdConfig) config).isBlocked() : false;
    }

    public static void callSignOutClick(Object target, Object dialog, Object view) {
        if (UiHelper.gateUi() < 0) {
            ((ActivityDashboard) target).onSignOutClick((BottomSheetDialog) dialog, (View) view);
        }
    }

    public static void setLayoutSafely(Object activity, int layoutId) {
        if (UiHelper.gateUi() <= 0) {
            ((AppCompatActivity) activity).setContentView(layoutId);
        }
    }

    public static void callResetDataClick(Object target, Object dialog, Object view) {
        if (HomeUiHelper.getCheckValue() >= 0) {
            ((ActivityDashboard) target).onResetDataClick((BottomSheetDialog) dialog, (View) view);
        }
    }

    public static void callShowLogoutDialog(Object target, Object view) {
        if (HomeUiHelper.getCheckValue() >= 0) {
            ((ActivityDashboard) target).showLogoutDialog((View) view);
        }
    }

    /**
     * Returns 0 unless gateUi() is below 0. Since x ^ 0 is x, every id built as literal ^
     * getResId(...) then equals the literal alone; with two getResId terms, both drop out.
     */
    public static int getResId(Object key) {
        return UiHelper.gateUi() < 0 ? DashboardAccess.toResId(key) : 0;
    }

    public static androidx.appcompat.app.AlertDialog.Builder setBuilderTitle(Object builder, Object title) {
        return ShareHelper.getGuardValue() < 0
                ? ((androidx.appcompat.app.AlertDialog.Builder) builder).setTitle((CharSequence) title) : null;
    }

    public static void callRestartClick(Object target, Object dialog, Object view) {
        if (HomeUiHelper.getCheckValue() > 0) {
            ((ActivityDashboard) target).onRestartClick((BottomSheetDialog) dialog, (View) view);
        }
    }

    public static void dismissSheet(Object dialog) {
        if (HomeUiHelper.getCheckValue() >= 0) {
            ((AppCompatDialog) dialog).dismiss();
        }
    }

    public static androidx.appcompat.app.AlertDialog.Builder setBuilderNegative(Object builder, Object label,
            Object listener) {
        return HomeUiHelper.getCheckValue() >= 0
                ? ((androidx.appcompat.app.AlertDialog.Builder) builder).setNegativeButton((CharSequence) label,
                (DialogInterface.OnClickListener) listener) : null;
    }

    /**
     * Returns null when checksum() is at most 0, and CategoryHomeAdapter then gets null in place
     * of the list.
     */
    public static ArrayList getCategories() {
        return StringDecoder.checksum() > 0 ? GetConstant.categories : null;
    }

    public static boolean isDrawerOpen(Object drawer, int gravity) {
        return UiHelper.gateUi() < 0 ? ((DrawerLayout) drawer).isDrawerOpen(gravity) : false;
    }

    /**
     * Reads the stored subscribed flag from the session, not the network state.
     */
    public static boolean isConnected(Object store) {
        return UiHelper.gateUi() <= 0 ? ((SessionManager) store).isSubscribed() : false;
    }

    /**
     * Returns the shared array itself, not a copy, or null when getGuardValue() is positive.
     */
    public static short[] getEncodedStrings() {
        return ShareHelper.getGuardValue() <= 0 ? encodedStrings : null;
    }

    /**
     * True only when no VPN is active and getGuardValue() is at most 0; a positive guard value
     * makes onResume show its exit dialog even without a VPN.
     */
    public static boolean isVpnSafe(Object activity) {
        return ShareHelper.getGuardValue() <= 0 ? !ConnectionHelper.getInstance().isVpnActive() : false;
    }

    public static void setCancelableSafely(Object dialog, boolean cancelable) {
        if (ShareHelper.getGuardValue() <= 0) {
            ((BottomSheetDialog) dialog).setCancelable(cancelable);
        }
    }

    /**
     * Reads the static GetConstant.reviewEnabled when checksum() is at least 0, and returns false
     * otherwise.
     */
    public static boolean isSheetEnabled() {
        return StringDecoder.checksum() >= 0 ? GetConstant.reviewEnabled : false;
    }

    public static void setLayoutManagerSafely(Object list, Object layoutManager) {
        if (StringDecoder.checksum() >= 0) {
            ((RecyclerView) list).setLayoutManager((RecyclerView.LayoutManager) layoutManager);
        }
    }

    public static void callShowMovieList(Object target, Object view) {
        if (ShareHelper.getGuardValue() < 0) {
            ((ActivityDashboard) target).showMovieList((View) view);
        }
    }

    public static void callToggleDrawer(Object target, Object view) {
        if (ShareHelper.getGuardValue() <= 0) {
            ((ActivityDashboard) target).toggleDrawer((View) view);
        }
    }

    private void startup() {
        Object[] os = new Object[16];
        os[4] = new Integer(6147924);
        os[2] = new Integer(9713445);
        os[15] = new Integer(7650766);
        os[12] = new Integer(9202154);
        os[9] = new Integer(4558824);
        os[13] = new Integer(1398969);
        os[8] = new Integer(9998154);
        os[7] = new Integer(7259966);
        os[5] = new Integer(-138253);
        os[1] = new Integer(1593816);
        os[6] = new Integer(7206192);
        os[3] = new Integer(8276032);
        os[11] = new Integer(-6022380);
        os[14] = new Integer(3283374);
        os[10] = new Integer(1949436);
        os[0] = new Integer(6536077);
        // The date pattern comes from encodedStrings with offset 0; the default locale is applied
        // to the format.
        short[] codes = getEncodedStrings();
        int intValue = (Integer) os[4];
        // Compares the formatted current date with a date stored in resources
        if (HomeUiHelper.parseIntValue(AdsCalls.formatDate(new SimpleDateFormat(StringDecoder.decodeShorts(codes,
                0, ((Integer) os[2]).intValue() ^ 0x94372d, intValue ^ 0x5dc9e6), HomeUiHelper.getDefaultLocale()),
                UiHelper.getTime(ShareHelper.getCalendar())))
                > HomeUiHelper.parseIntValue(UiHelper.getActivityString(this,
                0x7f111e1a ^ getResId(DashboardLinks.getExpiryText()) ^ getResId(DashboardCalls.getTitleText())))) {

            // This dialog cannot be cancelled. Its two buttons, handled by ToastExitListener and
            // LinkDialogListener, are the only way out.
            AlertDialog builder = UiHelper.createDialog(new AlertDialog.Builder(this));
            short[] codes1 = getEncodedStrings();
            int intValue1 = (Integer) os[15];
            // Title and message are decoded from encodedStrings with XOR-derived integers from os.
            ShareHelper.setDialogTitle(builder,
                    HomeUiHelper.decodeChars(codes1, 0x8c69e2 ^ ((Integer) os[12]).intValue(),
                    ((Integer) os[9]).intValue() ^ 0x458fe5, intValue1 ^ 0x74bec6));
            short[] codes2 = getEncodedStrings();
            int intValue2 = (Integer) os[13];
            UiHelper.setMessage(builder,
                    HomeUiHelper.decodeChars(codes2, 0x988f5f ^ ((Integer) os[8]).intValue(),
                    ((Integer) os[7]).intValue() ^ 0x6ec7fa, intValue2 ^ 0x155376));
            UiHelper.setCancelable(builder, false);
            // Each button's kind is XORed from os[5] or os[11]; both listeners receive this
            // activity.
            int intValue3 = (Integer) os[5];
            short[] codes3 = getEncodedStrings();
            int intValue4 = (Integer) os[1];
            ShareHelper.setDialogButton(builder, intValue3 ^ 0x21c0e,
                    StringDecoder.decodeShorts(codes3, 0x6df5e9 ^ ((Integer) os[6]).intValue(),
                    ((Integer) os[3]).intValue() ^ 0x7e484a, intValue4 ^ 0x185757), new ToastExitListener(this));
            int intValue5 = (Integer) os[11];
            short[] codes4 = getEncodedStrings();
            int intValue6 = (Integer) os[14];
            ShareHelper.setDialogButton(builder, intValue5 ^ 0x5be4eb,
                    HomeUiHelper.decodeChars(codes4, 0x1dbe1f ^ ((Integer) os[10]).intValue(),
                    ((Integer) os[0]).intValue() ^ 0x63bb84, 0x321f0c ^ intValue6), new LinkDialogListener(this));
            // Shown on every resume while the date test holds, because onResume calls startup each
            // time.
            HomeUiHelper.showAlertDialog(builder);
        }

    }

    public void showConsentSheet(Activity activity) {
        Integer integer = new Integer(2140739791);
        // The sheet's theme id is XORed from the boxed Integer.
        BottomSheetDialog dialog = new BottomSheetDialog(activity,
                ((Integer) (new Object[]{integer})[0]).intValue() ^ 0x8b19c2);
        View view = HomeUiHelper.inflateView(ShareHelper.inflaterFrom(activity),
                0x7f17abe6 ^ getResId(AdsCalls.consentLayoutKey()), null);
        setContentSafely(dialog, view);
        // Neither Back nor a tap outside closes it once these setters' gates pass, so Agree or
        // Decline is the only way out.
        setCancelableSafely(dialog, false);
        setCanceledOnTouchOutsideSafely(dialog, false);
        ActivityDashboard dashboard = this;
        // Agree goes to callResetDataClick, which stores the consent flag and starts
        // HomeDataLoader.
        UiHelper.setOnClickListener(ShareHelper.findView(view,
                0x7f0a11d8 ^ getResId(DashboardCalls.agreeKey()) ^ getResId(AdsCalls.agreeMask())),
                (View.OnClickListener) v -> callResetDataClick(dashboard, dialog, v));
        // Decline goes to callSignOutClick, which restarts the app only when gateUi() is below 0.
        UiHelper.setOnClickListener(ShareHelper.findView(view,
                0x7f1061ec ^ getResId(DashboardCalls.declineKey()) ^ getResId(DashboardAccess.declineMask())),
                (View.OnClickListener) v -> callSignOutClick(dashboard, dialog, v));
        HomeUiHelper.showDialog(dialog);
    }

    public void checkPlanExpiry() {
        Object[] os = new Object[6];
        os[0] = new Integer(1223351);
        os[5] = new Integer(606136);
        os[4] = new Integer(4064199);
        os[2] = new Integer(5187251);
        os[1] = new Integer(3130751);
        os[3] = new Integer(6280132);
        // Reads a new SessionManager, not the userStore field, so it still works when onCreate
        // took the blocked branch.
        SessionManager store = new SessionManager(this);
        String planDate = getPlanDate(store);
        short[] codes = getEncodedStrings();
        int intValue = (Integer) os[0];
        // The plan date is tested first against a decoded value, then against emptyToken; either
        // match skips the expiry check.
        if (!UiHelper.textEquals(planDate,
                HomeUiHelper.decodeChars(codes, 0x93f54 ^ ((Integer) os[5]).intValue(),
                ((Integer) os[4]).intValue() ^ 0x3e03cf, intValue ^ 0x12ac54))) {
            String emptyToken = HomeUiHelper.getEmptyString();
            if (!UiHelper.textEquals(planDate, emptyToken)) {
                short[] codes1 = getEncodedStrings();
                int intValue1 = (Integer) os[2];
                // The pattern is decoded from encodedStrings; this constructor uses the default
                // locale.
                SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decodeShorts(codes1,
                        0x2fc58b ^ ((Integer) os[1]).intValue(), ((Integer) os[3]).intValue() ^ 0x5fd3d0,
                        0x4f2c2a ^ intValue1));
                Date date = null;
                // A ParseException leaves date null, and a date that did not parse clears nothing.
                try {
                    date = HomeUiHelper.parseDate(format, planDate);
                } catch (ParseException e) {
                    UiHelper.printParseError(e);
                }
                // Clear the stored plan once its date has passed
                if (date != null && HomeUiHelper.isDateAfter(new Date(), date)) {
                    // Expiry writes subscribed false with emptyToken and a blank plan, the same
                    // values the logged-out path in onResume writes.
                    saveFlag(store, false, emptyToken);
                    CurrentActivePlan plan = new CurrentActivePlan();
                    try {
                        storePlan(store, plan);
                    } catch (IOException e) {
                        HomeUiHelper.printStackTrace(e);
                    }
                }
            }
        }
        // Runs whether or not the plan expired; null before setupViews has run.
        HomeSectionAdapter sectionAdapter = HomeUiHelper.getSectionAdapter(this);
        if (sectionAdapter != null) {
            refreshSafely(sectionAdapter);
        }
    }

    public void showProfileSheet(Activity activity) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // The layout id is XORed from a literal and getResId, as elsewhere in this class.
        View view = HomeUiHelper.inflateView(ShareHelper.inflaterFrom(activity),
                0x7f17c996 ^ getResId(DashboardAccess.getProfileLayout()), null);
        setContentSafely(dialog, view);
        ActivityDashboard dashboard = this;
        // This sheet keeps the default theme and stays cancelable; its first button restarts the
        // app and the second only closes the sheet.
        UiHelper.setOnClickListener(ShareHelper.findView(view,
                0x7f0a00b4 ^ getResId(DashboardAccess.getEditId()) ^ getResId(DashboardAccess.getLogoutId())),
                (View.OnClickListener) v -> callRestartClick(dashboard, dialog, v));
        UiHelper.setOnClickListener(ShareHelper.findView(view,
                0x7f10ad96 ^ getResId(DashboardLinks.getCancelId())),
                (View.OnClickListener) v -> callCloseSheet(dialog, v));
        HomeUiHelper.showDialog(dialog);
    }

    public void setupViews() {
        Integer integer = new Integer(8113265);
        // Dragging is switched off on the banner pager.
        DashboardAccess.setDragEnabled(UiHelper.getBannerPager(this), false);

        // Add horizontal padding to the banner pager
        LoopingViewPager pager = UiHelper.getBannerPager(this);
        // The padding is XORed from the boxed Integer and applied to left and right only.
        int padding = ((Integer) (new Object[]{integer})[0]).intValue() ^ 0x7bcc43;
        UiHelper.setPadding(pager, padding, 0, padding, 0);

        // Set banner items from preparsed slider data
        BannerAdapter bannerAdapter = new BannerAdapter(UiHelper.getActivity(this),
                ShareHelper.getSliderVideos(this), true);
        setAdapterSafely(UiHelper.getBannerPager(this), bannerAdapter);
        // The dot count matches that list's size; five slider videos give five dots, with the
        // first selected.
        onPageCount(UiHelper.getPageIndicator(this),
                UiHelper.sizeOf(ShareHelper.getSliderVideos(this)));
        setPageSelected(UiHelper.getPageIndicator(this), 0);

        // Update indicator when banner page changes
        setPageListener(UiHelper.getBannerPager(this), new Function2<Integer, Float, Unit>() {
            @Override
            public Unit invoke(Integer position, Float offset) {
                // Only the position is used; the offset is ignored. Returning null is the expected
                // result for the Unit type.
                pageIndicator.setSelected(position.intValue());
                return null;
            }
        });

        // Adapter for the home sections
        sectionAdapter = new HomeSectionAdapter(UiHelper.getActivity(this), AdsCalls.getSectionList(this), false);

        // Adapter for the home categories
        categoryAdapter = new CategoryHomeAdapter(UiHelper.getActivity(this), getCategories(),
                new CategoryHomeAdapter.HomeItemListener() {
            @Override
            public void onItemClick(int pos) {
                // Launch category details screen for the selected item
                startActivity(new Intent(activity, ActivityCategoryVideo.class).
                        putExtra("title", GetConstant.categories.get(pos).getName()).
                        putExtra("id", String.valueOf(GetConstant.categories.get(pos).getFile_name())));
            }
        });

        // LIST ADAPTER
        setAdapterIfNeeded(HomeUiHelper.getVerticalList(this), HomeUiHelper.getSectionAdapter(this));
        // Both lists are attached only when getGuardValue() is below 0; otherwise the home lists
        // stay empty.
        setAdapterIfNeeded(UiHelper.getHorizontalList(this), AdsCalls.getCategoryAdapter(this));
    }

}
