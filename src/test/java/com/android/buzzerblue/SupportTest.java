/*
 * Robolectric tests of the support form, the review upload, the notification list and detail
 * screens, and the FAQ links. The @Before method fetches the backend, sets both upload addresses
 * on the GetConstant singleton the way the splash does, and grants image access. Upload checks
 * read server.uploads, a list of the field maps the server received. A test notes its size before
 * submitting so it reads its own entry. pickScreenshot stands in for the system picker by writing
 * a small file and delivering it through onActivityResult.
 */
package com.android.buzzerblue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.NotificationModel;
import com.android.buzzerblue.HomeUI.ActivityDashboard;
import com.android.buzzerblue.HomeUI.ClearActivity;
import com.android.buzzerblue.HomeUI.FAQActivity;
import com.android.buzzerblue.HomeUI.RequestActivity;
import com.moviezone.buzzerbluestar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import backend.BackendServer;
import backend.TestHost;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    /**
     * This is set again before each test from TestHost.backend().
     */
    private BackendServer server;

    @Before
    public void uploadAddressesAsTheLauncherSetsThem() throws Exception {
        server = TestHost.backend();
        // These screens are opened directly, skipping the splash that would otherwise fill in
        // these two addresses.
        GetConstant.getInstance().supportUploadUrl = System.getProperty("MainApp") + "support";
        GetConstant.getInstance().reviewUploadUrl = System.getProperty("MainApp") + "review";
        // Granted before any screen starts, so the upload tap in pickScreenshot runs with image
        // access already allowed.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Taps upload, then hands back a screenshot file as the picker does (request code 2). */
    private static void pickScreenshot(Activity screen) throws Exception {
        // The file holds seven bytes: the PNG signature start plus three more. The upload test
        // checks that image_bytes is "7".
        File shot = new File(screen.getCacheDir(), "payment.png");
        Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The tap comes first so the screen is in the state it enters when it launches the picker.
        // The result is then delivered by hand, since no picker runs under Robolectric.
        screen.findViewById(R.id.btnUpload).performClick();
        Intent picked = new Intent().setData(Uri.fromFile(shot));
        // The two form screens are separate classes, each with its own onActivityResult, so the
        // cast is chosen by type.
        if (screen instanceof ActivitySupport) {
            ((ActivitySupport) screen).onActivityResult(2, Activity.RESULT_OK, picked);
        } else {
            ((UploadReviewBActivity) screen).onActivityResult(2, Activity.RESULT_OK, picked);
        }
    }

    @Test
    public void aSupportFormWithAScreenshotReachesTheServerAndAMissingFieldIsRefused() throws Exception {
        ActivitySupport support = Robolectric.buildActivity(ActivitySupport.class).setup().get();
        support.findViewById(R.id.btnSubmit).performClick();
        // With nothing filled in, the issue check is the one that fires, so it comes first in the
        // form's validation.
        assertEquals("Please select issue", ShadowToast.getTextOfLatestToast());

        support.issueSpinner.setSelection(1);
        // The selection reaches selectedIssue through the spinner listener, which runs later, so
        // the test waits for it.
        TestHost.waitFor(() -> !support.selectedIssue.isEmpty());
        support.nameField.setText("Asha");
        support.emailField.setText("asha@mail.local");
        support.mobileField.setText("+919876543210");
        support.upiField.setText("asha@upi");
        support.messageField.setText("Paid twice");
        pickScreenshot(support);
        // The picked file is copied or resolved after the result arrives, so the test waits for
        // screenshotFile.
        TestHost.waitFor(() -> support.screenshotFile != null);
        int before = server.uploads.size();
        support.findViewById(R.id.btnSubmit).performClick();

        assertTrue(TestHost.waitFor(() -> TestHost.dialogWith(R.id.tvMessage) != null));
        Map<String, String> upload = server.uploads.get(before);
        assertEquals("support", upload.get("kind"));
        // The "+91" prefix is stripped and only the remaining ten digits are sent.
        assertEquals("9876543210", upload.get("mobile_no"));
        assertEquals(support.issueSpinner.getSelectedItem().toString(), upload.get("issue_type"));
        assertEquals("Paid twice", upload.get("message"));
        // This matches the seven bytes written in pickScreenshot, so the whole screenshot reached
        // the server.
        assertEquals("7", upload.get("image_bytes"));
    }

    @Test
    public void aReviewUploadSetsTheReviewFlagAndReturnsHome() throws Exception {
        UploadReviewBActivity review = Robolectric.buildActivity(UploadReviewBActivity.class).setup().get();
        review.nameEdit.setText("Asha");
        review.emailEdit.setText("asha@mail.local");
        // A 12-digit number with "91" inside, not as its prefix, is sent whole.
        review.mobileEdit.setText("987654391012");
        review.upiEdit.setText("asha@upi");
        pickScreenshot(review);
        TestHost.waitFor(() -> review.screenshotFile != null);
        // A screenshot that can no longer be read stops the form here, not at the server.
        review.screenshotFile.delete();
        review.findViewById(R.id.btnSubmit).performClick();
        assertEquals("please select screenshot", ShadowToast.getTextOfLatestToast());

        pickScreenshot(review);
        review.findViewById(R.id.btnSubmit).performClick();
        // The review screen's success dialog is found by its tvDone view, and the support form's
        // dialog by tvMessage.
        assertTrue(TestHost.waitFor(() -> TestHost.dialogWith(R.id.tvDone) != null));
        assertEquals("987654391012", server.uploads.get(server.uploads.size() - 1).get("mobile_no"));
        // Tapping done both records the review flag in the DataAgree preferences and opens the
        // dashboard.
        TestHost.dialogWith(R.id.tvDone).findViewById(R.id.tvDone).performClick();
        assertTrue(review.getSharedPreferences("DataAgree", Context.MODE_PRIVATE).getBoolean("review", false));
        assertEquals(ActivityDashboard.class.getName(),
                Shadows.shadowOf(review).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationsListTheServersItemsATapShowsOneAndNoNetworkShowsTheError() throws Exception {
        // With no network the list is empty and says so, as after a failed fetch.
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current connection is kept so it can be restored before the second screen is built.
        NetworkInfo connected = network.getActiveNetworkInfo();
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        ActivityNotification offline = Robolectric.buildActivity(ActivityNotification.class).setup().get();
        // Without a network, the screen shows its error view instead of a list.
        assertEquals(View.VISIBLE, offline.errorView.getVisibility());
        Shadows.shadowOf(network).setActiveNetworkInfo(connected);

        ActivityNotification list = Robolectric.buildActivity(ActivityNotification.class).setup().get();
        // The adapter is only created once the server's list has arrived.
        TestHost.waitFor(() -> list.notificationAdapter != null);
        assertEquals(2, list.notificationAdapter.getItemCount());

        TestHost.row(list.recyclerView, 0).findViewById(R.id.llNotification).performClick();
        // The row tap passes the tapped NotificationModel as the serializable "data" extra to the
        // detail screen.
        Intent detail = Shadows.shadowOf(list).getNextStartedActivity();
        NotificationModel item = (NotificationModel) detail.getSerializableExtra("data");
        assertEquals("New this week", item.getTitle());
        Activity shown = Robolectric.buildActivity(ActivityNotificationDetail.class, detail).setup().get();
        // The detail screen shows the item's description text unchanged.
        assertEquals(item.getDescription(), ((TextView) shown.findViewById(R.id.tvDetails)).getText().toString());
    }

    @Test
    public void eachFaqItemOpensItsScreen() {
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        faq.findViewById(R.id.llcleardata).performClick();
        // Each getNextStartedActivity removes the intent it returns, so the next check sees only
        // the start caused by the next tap.
        assertEquals(ClearActivity.class.getName(), Shadows.shadowOf(faq).getNextStartedActivity().getComponent().getClassName());
        faq.findViewById(R.id.llhowtorequest).performClick();
        assertEquals(RequestActivity.class.getName(), Shadows.shadowOf(faq).getNextStartedActivity().getComponent().getClassName());
        faq.findViewById(R.id.llTerms).performClick();
        // Terms opens a guide dialog rather than a new screen, and its done view dismisses it.
        Dialog guide = TestHost.dialogWith(R.id.tvDone);
        guide.findViewById(R.id.tvDone).performClick();
        assertTrue(!guide.isShowing());
    }
}
