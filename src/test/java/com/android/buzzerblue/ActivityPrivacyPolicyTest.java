/*
 * Checks the privacy-policy screen under Robolectric. A plain launch loads the bundled policy page
 * into its WebView, can read the policy text itself, and keeps the button row hidden. A launch
 * whose intent carries isDirect set to true shows that row.
 */
package com.android.buzzerblue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;


import com.moviezone.buzzerbluestar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ActivityPrivacyPolicyTest {

    @Test
    public void showsThePolicyAssetAndHidesTheButtonsUnlessDirect() {
        ActivityPrivacyPolicy activity = Robolectric.buildActivity(ActivityPrivacyPolicy.class).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        // Robolectric's WebView shadow records the last URL passed to loadUrl, so the asset path
        // is checked without rendering anything.
        assertEquals("file:///android_asset/privacypolicy.html", Shadows.shadowOf(webView).getLastLoadedUrl());
        assertTrue(activity.readPolicyFile().contains("Privacy Policy"));
        assertEquals(View.GONE, activity.findViewById(R.id.llButton).getVisibility());

        // Only this extra differs from the first launch, so the row's visibility depends on
        // isDirect alone.
        Intent direct = new Intent(RuntimeEnvironment.getApplication(), ActivityPrivacyPolicy.class)
                .putExtra("isDirect", true);
        ActivityPrivacyPolicy shown = Robolectric.buildActivity(ActivityPrivacyPolicy.class, direct).setup().get();
        assertNotNull(shown.webView);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.llButton).getVisibility());
    }
}
