/*
 * Checks that showAd runs its callback on every call but adds to retryCount only while the VIP
 * flag is off.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void aVipSkipsTheAdCountAndEveryoneElseCounts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager ads = new AdManager();
        int[] opened = {0};

        ads.showAd(activity, () -> opened[0]++);
        assertEquals(1, ads.retryCount);

        // The flag is stored through AdPreferences, and the same AdManager instance sees it on its
        // later calls.
        new AdPreferences(activity).setVip(true);
        ads.showAd(activity, () -> opened[0]++);
        ads.showAd(activity, () -> opened[0]++);
        assertEquals(1, ads.retryCount);
        assertEquals(3, opened[0]);
    }
}
