/*
 * Robolectric tests for the generated view bindings, parcelable share content, the file model
 * loader and the home screen's promo dialog. Bindings are found by class name and inflated through
 * reflection. Share content is written to a Parcel and read back through each CREATOR. The promo
 * test starts the dashboard against TestHost's backend and reads the intents that its two buttons
 * start.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.android.buzzerblue.HomeUI.ActivityDashboard;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.loader.FileModelLoader;
import app.share.BundleContent;
import app.share.LinkContent;
import app.share.PhotoContent;
import backend.TestHost;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * Simple class names under app.databinding; each must have a static inflate(LayoutInflater)
     * method.
     */
    private static final String[] BINDINGS = {"ActivityVideoDetailsBinding", "ActivityVideoStatusBinding",
            "RowMovieHoriBinding", "RowNotificationBinding", "UploadScreenshotBinding", "ActivityCashbackRewardBinding",
            "ActivityCategoryBinding", "ActivityWatchlistBinding", "ActivityWebseriesBinding",
            "ActivityWebseriesDeatilsBinding", "CategoryHomeRowBinding", "CategoryRowBinding", "MovieAllRowBinding",
            "MovieHomeRowBinding", "RowSubTiplBinding", "RowSubscriptionBinding", "RowViewPagerBinding",
            "ShortPlayerBinding", "SignupScreenBinding", "SplashScreenBinding", "SubscriptionsBinding"};

    @Test
    public void everyBindingInflatesItsLayoutAndFindsItsViews() throws Exception {
        // The inflater comes from a fully set-up activity, so layouts resolve against an
        // activity's theme.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        for (String name : BINDINGS) {
            Class<?> type = Class.forName("app.databinding." + name);
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
            for (Field field : type.getFields()) {
                // Only public instance fields of a View type are checked. A null one fails the
                // test with the binding and field name in the message.
                if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    private static <T extends Parcelable> T roundTrip(T model, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Rewinding to zero is required; without it the creator would start reading at the end of
        // the written data.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void shareContentSurvivesAParcelRoundTrip() {
        // After the trip, each content type is checked through its own typed getter: link name and
        // privacy, photo Uri, bundle string and array length.
        LinkContent link = roundTrip(new LinkContent.LinkContentBuilder().setName("Trailer").setDescription("New")
                .setPrivacy(LinkContent.Privacy.Closed).build(), LinkContent.CREATOR);
        assertEquals("Trailer", link.getName());
        assertEquals(LinkContent.Privacy.Closed, link.getPrivacy());

        Uri poster = Uri.parse("content://posters/7");
        PhotoContent photo = roundTrip(new PhotoContent.PhotoContentBuilder().putUri("poster", poster).build(),
                PhotoContent.CREATOR);
        assertEquals(poster, photo.getUri("poster"));

        BundleContent bundle = roundTrip(new BundleContent.BundleContentBuilder().putString("title", "Rain")
                .putStringArray("tags", new String[]{"a", "b"}).build(), BundleContent.CREATOR);
        assertEquals("Rain", bundle.getObject("title"));
        assertEquals(2, ((String[]) bundle.getObject("tags")).length);
    }

    @Test
    public void theFileLoaderHandsGlideTheFileItself() throws Exception {
        File file = File.createTempFile("poster", ".png");
        FileModelLoader loader = new FileModelLoader();
        assertTrue(loader.handles(file));
        File[] loaded = new File[1];
        // The 10 by 10 size plays no part in the check. The assertion after this call needs the
        // fetcher to deliver its data before loadData returns, and any failure is rethrown as an
        // assertion error.
        loader.buildLoadData(file, 10, 10, new Options()).fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<File>() {
            @Override
            public void onDataReady(File data) {
                loaded[0] = data;
            }

            @Override
            public void onLoadFailed(Exception e) {
                throw new AssertionError(e);
            }
        });
        // The check asks for the same instance, not an equal copy: the loader passes the model
        // file through unchanged.
        assertSame(file, loaded[0]);
    }

    @Test
    public void thePromoDialogOpensOnTheHomeScreenAndItsButtonsStartTheLinkAndTheShare() throws Exception {
        // The backend must be running before the dashboard is built, because the promo dialog is
        // looked for among dialogs already shown once setup ends.
        TestHost.backend();
        ActivityDashboard home = Robolectric.buildActivity(ActivityDashboard.class).setup().get();
        AlertDialog promo = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The promo is told apart from other shown dialogs by a visible negative button. If
            // several match, the last one shown wins.
            if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE) {
                promo = (AlertDialog) dialog;
            }
        }
        assertNotNull(promo);

        promo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets work posted by the click run before the started intent is
        // read.
        ShadowLooper.idleMainLooper();
        Intent link = Shadows.shadowOf(home).getNextStartedActivity();
        assertNotNull(link.getData());
        promo.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent share = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }
}
