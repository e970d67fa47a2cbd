package com.android.buzzerblue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: Robolectric is the Android host. Starts the backend stand-in, then
 * the launcher (or -Dactivity=class), follows each activity it starts and prints the texts each screen shows.
 * Excluded from the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {

    @Test
    public void start() throws Exception {
        BackendServer.start();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "start-device");
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        for (int screens = 0; intent != null && screens < 5; screens++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            for (int i = 0; i < 50 && Shadows.shadowOf(activity).peekNextStartedActivity() == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            System.out.println("== " + type.getName());
            print(root);
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof WebView) {
            System.out.println("  [page " + Shadows.shadowOf((WebView) view).getLastLoadedUrl() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
