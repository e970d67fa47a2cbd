/*
 * Drives the app screen by screen from start(). Each screen is built with Robolectric, settle()
 * runs it until it starts another screen or time runs out and lays it out at 1080×1920, its
 * showing dialogs are reported, and its view tree is printed by print(). The intent that screen
 * started then becomes the next loop's input. countTexts() and print() both walk the view tree
 * recursively. countTexts() counts every non-empty TextView, while print() skips views that are
 * not visible, together with their children.
 */
package com.android.buzzerblue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.moviezone.buzzerbluestar.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/**
 * The README's start command: Robolectric is the Android host. Starts the backend stand-in, then
 * the launcher (or -Dactivity=class), follows each activity it starts and prints the texts each
 * screen shows (and the dialogs over it). The first-run consent sheet is answered with Agree, as a user would.
 * Excluded from the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {

    @Test
    public void start() throws Exception {
        BackendServer.start();
        // This gives the app a fixed, non-empty Android ID so any code that reads the device id
        // sees the same value on every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "start-device");
        // A device starts the app's providers; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(PicassoProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
        // An empty property selects the launcher. Any other value must be a fully qualified
        // activity class name, or Class.forName throws.
        String name = System.getProperty("activity", "");
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and then
        // the loop below never runs.
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        // The loop ends when a screen starts nothing, and the cap of five screens stops a chain
        // that keeps opening new ones.
        for (int screens = 0; intent != null && screens < 5; screens++) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle(activity);
            System.out.println("== " + type.getName());
            // The shown-dialog list is copied first, so dialogs shown by the Agree click do not
            // change the list while it is being walked.
            for (Dialog dialog : new java.util.ArrayList<>(ShadowDialog.getShownDialogs())) {
                // The list also keeps dialogs that were dismissed, so only those still on screen
                // are reported.
                if (dialog.isShowing()) {
                    // Only the size of a dialog is shown: some carry the app's hidden texts.
                    System.out.println(" -- dialog " + dialog.getClass().getSimpleName() + " with "
                            + countTexts(dialog.getWindow().getDecorView()) + " texts");
                    // Only a dialog with this view counts as the consent sheet. Other dialogs stay
                    // open and are just counted.
                    View agree = dialog.findViewById(R.integer.tv_agree);
                    if (agree != null) {
                        agree.performClick();
                        // Settling again lets whatever the Agree click posts, such as starting the
                        // next screen, run before the tree is printed.
                        settle(activity);
                    }
                }
            }
            print(activity.getWindow().getDecorView());
            // list() returns null when the folder does not exist yet, which the check below
            // covers.
            String[] content = new java.io.File(activity.getFilesDir(), "buzzerblue").list();
            if (content != null) {
                System.out.println("  (files/buzzerblue holds " + content.length + " files)");
            }
            // This removes the intent from the queue, so the next loop sees only starts made by
            // the new screen.
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Runs the main thread until the screen starts another or 5 s pass, then lays it out. */
    private static void settle(Activity activity) throws InterruptedException {
        // At most 50 rounds of 100 ms. Idling runs posted main-thread tasks, and the sleep gives
        // background work time to post its results. peek is used so start() can still take the
        // intent afterwards.
        for (int i = 0; i < 50 && Shadows.shadowOf(activity).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at a fixed size makes RecyclerViews and pagers create their
        // children before print() walks the tree.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Tasks posted during layout run here, before anything is printed.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Counts non-empty TextViews in the whole subtree, visible or not, and includes subclasses
     * such as Button. A dialog with a titled message and two labelled buttons gives 3.
     */
    private static int countTexts(View view) {
        int count = view instanceof TextView && ((TextView) view).getText().length() > 0 ? 1 : 0;
        // The instanceof check in the condition makes this loop run zero times for views that are
        // not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += countTexts(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // RecyclerView is also a ViewGroup, so after this count line its laid-out rows are printed
        // by the recursion below.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            System.out.println("  [list of " + ((RecyclerView) view).getAdapter().getItemCount() + "]");
        }
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            System.out.println("  [pager of " + ((ViewPager) view).getAdapter().getCount() + "]");
        }
        if (view instanceof WebView) {
            // This prints the shadow's last loaded URL, which is null if the page loaded nothing.
            System.out.println("  [page " + Shadows.shadowOf((WebView) view).getLastLoadedUrl() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
