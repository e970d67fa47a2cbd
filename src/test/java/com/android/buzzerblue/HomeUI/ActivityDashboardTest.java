/*
 * Exercises the home screen as the splash launches it over TestHost's backend content. openHome
 * starts the backend, runs the splash until it queues its next screen, then builds the dashboard
 * from that exact intent, so the dashboard gets whatever extras the splash sends. A consent sheet
 * gates the home lists: agreeing loads them and is remembered for the next launch, while declining
 * restarts the app. Other tests cover the banner's timed auto-advance, each navigation entry
 * behind the expiry popup, and how an expired or unreadable plan date is handled.
 */
package com.android.buzzerblue.HomeUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.buzzerblue.ActivityLoginScreen;
import com.android.buzzerblue.ActivityNotification;
import com.android.buzzerblue.ActivityPrivacyPolicy;
import com.android.buzzerblue.ActivitySettings;
import com.android.buzzerblue.ActivitySignupScreen;
import com.android.buzzerblue.ActivitySubscriptions;
import com.android.buzzerblue.ActivityWatchlist;
import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.MovieUI.ActivityMovieList;
import com.android.buzzerblue.SplashActivity;
import com.android.buzzerblue.VideoStatusActivity;
import com.android.buzzerblue.WebseriesUI.ActivityWebseries;
import com.moviezone.buzzerbluestar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.TestHost;
import session.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class ActivityDashboardTest {

    /** The home screen as the launcher opens it, over the server's content. */
    private static ActivityDashboard openHome() throws Exception {
        TestHost.backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestHost.waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        // Building from the splash's own intent keeps any extras it passes on.
        return Robolectric.buildActivity(ActivityDashboard.class, Shadows.shadowOf(splash).getNextStartedActivity())
                .setup().get();
    }

    private static String opened(ActivityDashboard home, View view) {
        view.performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        // Gives the class name for an explicit intent, the action for an implicit one such as the
        // share chooser, or null when the click started nothing. Taking the intent also clears it
        // for the next call.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void agreeingToTheConsentStoresItAndLoadsTheHomeLists() throws Exception {
        ActivityDashboard home = openHome();
        // Nothing is loaded before consent, so the section list is still empty.
        assertTrue(home.homeSections.isEmpty());

        // The sheet is found by its agree view, which is then clicked.
        TestHost.dialogWith(R.integer.tv_agree).findViewById(R.integer.tv_agree).performClick();
        TestHost.waitFor(() -> home.sectionAdapter != null);

        // These counts come from the test backend's content: three banners, four sections and
        // three horizontal items.
        assertEquals(3, home.bannerPager.getAdapter().getCount());
        assertEquals(4, home.verticalList.getAdapter().getItemCount());
        assertEquals(3, home.horizontalList.getAdapter().getItemCount());
        assertEquals("Action", GetConstant.categories.get(0).getName());

        // See all on a section opens the whole list under its name.
        RecyclerView sections = home.verticalList;
        // A RecyclerView creates no rows until it is measured and laid out. This explicit 1080 by
        // 4000 pass makes the section rows exist, and child 1 is the second section.
        sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        sections.layout(0, 0, 1080, 4000);
        View newReleases = sections.getChildAt(1);
        newReleases.findViewById(R.id.llMore).performClick();
        Intent seeAll = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ActivitySeeAllVideo.class.getName(), seeAll.getComponent().getClassName());
        assertEquals("New releases", seeAll.getStringExtra("title"));
        // See all fills the shared holder with that section's three videos for the opened list to
        // read.
        assertEquals(3, GetConstant.getInstance().videos.size());

        // The next launch remembers the consent: no sheet, and the lists load.
        home.finish();
        ActivityDashboard next = openHome();
        // No consent sheet appears on a launch after agreeing.
        assertNull(TestHost.dialogWith(R.integer.tv_agree));
        assertTrue(TestHost.waitFor(() -> next.sectionAdapter != null));
    }

    @Test
    public void theBannerMovesByItselfAndWrapsAroundWithItsIndicator() throws Exception {
        ActivityDashboard home = openHome();
        TestHost.dialogWith(R.integer.tv_agree).findViewById(R.integer.tv_agree).performClick();
        TestHost.waitFor(() -> home.sectionAdapter != null);

        // Each five-second idle lets one auto-advance run. With three pages the index goes to
        // start+1, start+2, then wraps to start through the modulo. Starting at 0 it reads 1, 2,
        // 0, and the indicator follows.
        int start = home.bannerPager.getCurrentItem();
        for (int step = 1; step <= 3; step++) {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertEquals((start + step) % 3, home.bannerPager.getCurrentItem());
            assertEquals((start + step) % 3, home.pageIndicator.getSelection());
        }
    }

    @Test
    public void decliningTheConsentRestartsTheApp() throws Exception {
        ActivityDashboard home = openHome();

        // Decline is clicked on the same sheet that the agree view identifies.
        TestHost.dialogWith(R.integer.tv_agree).findViewById(R.id.tv_decline).performClick();

        Intent restart = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // CLEAR_TASK means the restarted splash begins a fresh task, with nothing of the old stack
        // left.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void theExpiryPopupStaysAndEveryEntryOpensItsScreenBehindIt() throws Exception {
        ActivityDashboard home = openHome();
        // The expiry popup shows on launch, cannot be cancelled, and offers a positive and a
        // neutral button.
        AlertDialog expiry = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(expiry.isShowing());
        assertFalse(Shadows.shadowOf(expiry).isCancelable());
        assertNotNull(expiry.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotNull(expiry.getButton(DialogInterface.BUTTON_NEUTRAL));

        // Each entry is clicked while the popup stays up; opened() takes each intent, so each
        // check sees only its own.
        assertEquals(ActivityWebseries.class.getName(), opened(home, home.findViewById(R.id.llWebSeries)));
        assertEquals(ActivityCategory.class.getName(), opened(home, home.findViewById(R.id.llCategory)));
        assertEquals(ActivityMovieList.class.getName(), opened(home, home.findViewById(R.id.llMovie)));
        assertEquals(ActivitySubscriptions.class.getName(), opened(home, home.findViewById(R.id.llMyPlan)));
        assertEquals(ActivitySettings.class.getName(), opened(home, home.findViewById(R.id.llSetting)));
        assertEquals(FAQActivity.class.getName(), opened(home, home.findViewById(R.id.llFaq)));
        assertEquals(VideoStatusActivity.class.getName(), opened(home, home.findViewById(R.id.llShortVideos)));
        assertEquals(ActivityNotification.class.getName(), opened(home, home.findViewById(R.integer.iv_notification)));
        assertEquals(ActivityLoginScreen.class.getName(), opened(home, home.findViewById(R.id.tv_login)));
        assertEquals(ActivitySignupScreen.class.getName(), opened(home, home.findViewById(R.id.tv_signup)));
        assertEquals(ActivityPrivacyPolicy.class.getName(), opened(home, home.findViewById(R.integer.tv_privacy)));
        assertEquals(ActivityMovieList.class.getName(), opened(home, home.findViewById(R.integer.tv_movies)));
        assertEquals(ActivityWatchlist.class.getName(), opened(home, home.findViewById(R.id.tv_watchlist)));
        // Share starts a chooser, so the action is checked instead of a class.
        assertEquals(Intent.ACTION_CHOOSER, opened(home, home.findViewById(R.id.iv_share)));
        // Signed out, the profile row asks for a login.
        assertEquals(ActivityLoginScreen.class.getName(), opened(home, home.findViewById(R.id.llProfile)));

    }

    @Test
    public void anExpiredPlanIsClearedOnResumeAndABadDateIsLeftAlone() throws Exception {
        ActivityDashboard home = openHome();
        SessionManager session = new SessionManager(home);

        // An unreadable expiry is ignored instead of being counted as expired, so the subscribed
        // flag survives.
        session.setSubscribed(true, "not a date");
        home.checkPlanExpiry();
        assertTrue(session.isSubscribed());

        // A date in the past clears both the flag and the stored plan.
        session.setSubscribed(true, "01-Jan-2020 10:00:00");
        home.checkPlanExpiry();
        assertFalse(session.isSubscribed());
        assertNull(session.getCurrentPlan().getId());
    }
}
