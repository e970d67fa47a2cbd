package backend;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.buzzerblue.Api.ApiClient;
import com.android.buzzerblue.Constant.GetConstant;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Test helper: one backend stand-in for the test run, a device as a real one is set up (a device
 * id, automatic time on, the image loader's provider, external storage), the server's content
 * unpacked, and list rows laid out for tapping.
 */
public class TestHost {
    private static BackendServer server;

    public static BackendServer backend() throws IOException {
        if (server == null) {
            server = BackendServer.start();
        }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device");
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        // A device starts the app's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
        // On a device the public Movies folder lies in the external storage root; here too.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getParentFile().toPath());
        return server;
    }

    /** The server's content in files/buzzerblue, as the launcher leaves it. */
    public static void content(Context context) throws Exception {
        BackendServer backend = backend();
        GetConstant.getInstance().decryptKey = backend.config.get("is_restrict_string").getAsString();
        // The launcher's first server call loads native-lib, which the decryption needs.
        ApiClient.MainApp();
        File folder = new File(context.getFilesDir(), "buzzerblue");
        folder.mkdirs();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(backend.contentZip()))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                Files.copy(zip, new File(folder, entry.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Runs the main thread, its clock moving with real time, while network calls finish on theirs,
     * until done or 10 s pass.
     */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        return done.getAsBoolean();
    }

    /** The showing dialog that holds a view with this id, or null. */
    public static Dialog dialogWith(int id) {
        for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Row i of a list, after laying the list out on a tall screen. */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.getLayoutManager().findViewByPosition(i);
    }
}
