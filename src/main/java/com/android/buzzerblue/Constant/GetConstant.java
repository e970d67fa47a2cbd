/*
 * Holds app-wide state and helper routines on one lazily created shared instance, next to static
 * category data and a loaded flag. The helpers check connectivity, show a no-internet alert, hide
 * the soft keyboard, read asset text, and clear the session on unauthorized access. Encrypted
 * content lives in a "buzzerblue" folder under the app's files directory. readDecryptedFile reads
 * such a file as joined UTF-8 lines and passes the text to decrypt. decrypt Base64-decodes it and
 * runs the cipher named by the two native methods, using the shared instance's decryptKey, so that
 * key must be assigned before any decryption.
 */
package com.android.buzzerblue.Constant;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Base64;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.buzzerblue.ActivityLoginScreen;
import com.android.buzzerblue.GetSet.CategoryModel;
import com.android.buzzerblue.GetSet.UserModel;
import com.android.buzzerblue.GetSet.VideoModel;

import com.google.common.base.Joiner;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.Charsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import session.SessionManager;

public class GetConstant {

    /**
     * Created on the first getInstance call. Because it is public, other code can also read or
     * replace it directly.
     */
    public static GetConstant getConstant = null;

    public ArrayList<VideoModel> videos = new ArrayList<>();

    /**
     * Static, so every caller sees one category list whether or not it goes through the shared
     * instance.
     */
    public static ArrayList<CategoryModel> categories = new ArrayList<>();

    public static boolean loaded = false;

    /** From the config's review_mode: whether the review upload entry shows. */
    public static boolean reviewEnabled = false;

    public static GetConstant getInstance() {
        if (getConstant == null) {
            getConstant = new GetConstant();
        }

        return getConstant;
    }

    public String primaryContact = "5550100001";
    public String secondaryContact = "5550100002";
    public String packageName = "com.moviezone.buzzerbluestar";
    public String contactEmail = "support@mail.example";

    public String upiId = "merchant@upi.example";

    /**
     * Native method supplying the transformation name that decrypt passes to Cipher.getInstance.
     */
    public static native String MethodK();

    /**
     * Native method supplying the key algorithm name that decrypt uses for its SecretKeySpec.
     */
    public static native String TypeD();

    /**
     * decrypt reads this key from the shared instance, not from the current object. Its bytes come
     * from String.getBytes with the platform default charset.
     */
    public String decryptKey = "";

    public String loginToken = "";
    public String supportUploadUrl = "";
    public String reviewUploadUrl = "";
    public String deviceId = "";
    public boolean isEnabled = false;
    public boolean isActive = true;
    public boolean isVisible = true;

    public int retryCount = 2;

    public String message = "";

    /**
     * Returns true only when an active network exists and reports connected. With no active
     * network the first check short-circuits and the result is false.
     */
    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Modal alert whose OK button finishes the given activity.
     */
    public static void showNoInternetDialog(final Activity activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("No internet Connection");
        builder.setMessage("Please turn on internet connection to continue!");

        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                activity.finish();
            }
        }).show();

        builder.create().show();
    }

    /**
     * Uses the decor root view's window token, so the keyboard closes whichever view in the window
     * has focus.
     */
    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
    }

    /**
     * Reads every line and rejoins them with the platform separator, which normalises line endings
     * and drops a trailing newline. For example, "a\nb\n" becomes "a" + separator + "b".
     */
    public static String readFileText(String path, Charset encoding) throws IOException {
        List<String> lines = Files.readLines(new File(path), encoding);

        return Joiner.on(System.lineSeparator()).join(lines);
    }

    /**
     * Saves an empty UserModel, blanks the login token, and marks the user unsubscribed. It then
     * shows a toast, opens the login screen with isHome set to true, and finishes the current
     * activity.
     */
    public void logoutUnauthorized(Activity activity) {
        SessionManager sessionManager = new SessionManager(activity);
        UserModel userModel = new UserModel();

        try {
            sessionManager.saveUser(userModel);
            sessionManager.setLoginToken("");
            sessionManager.setSubscribed(false, "");

            Toast.makeText(activity, "Access is currently unauthorized, please try to login again", Toast.LENGTH_SHORT).show();

            activity.startActivity(new Intent(activity, ActivityLoginScreen.class).putExtra("isHome", true));
            activity.finish();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the buffer from available() and decodes it as UTF-8. Any failure, such as a missing
     * asset, returns null.
     */
    public String readAssetUtf8(String fileName, Activity activity) {
        try {
            InputStream is = activity.getAssets().open(fileName);

            int size = is.available();

            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            return new String(buffer, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same steps and results as readAssetUtf8.
     */
    public String readAssetContent(String fileName, Activity activity) {
        try {
            InputStream is = activity.getAssets().open(fileName);

            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the UTF-8 plaintext. Any failure, such as bad Base64, cipher setup or padding, is
     * caught and yields an empty string.
     */
    public String decrypt(String encryptedData) {
        String decrypted = "";
        try {

            Cipher cipher = Cipher.getInstance(GetConstant.MethodK());
            SecretKeySpec keySpec =
                    new SecretKeySpec(GetConstant.getInstance().decryptKey.getBytes(), GetConstant.TypeD());
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            byte[] encryptedBytes = Base64.decode(encryptedData, Base64.NO_WRAP);

            decrypted = new String(cipher.doFinal(encryptedBytes), "utf-8");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return decrypted;
    }

    /**
     * Returns the decrypted text if the name resolves to a regular file, and an empty string if it
     * does not. Returns null only if reading the file throws.
     */
    public String readDecryptedFile(String name, Activity activity) {
        try {
            File file = new File(activity.getFilesDir().getAbsolutePath() + "/buzzerblue/" + name);

            if (file.isFile()) {
                // decrypt catches its own errors, so a decryption failure arrives here as an empty
                // string, not null.
                return decrypt(GetConstant.readFileText(file.getAbsolutePath(), Charsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return "";
    }

    /**
     * Only builds the path under the "buzzerblue" folder. It does not check that the file exists.
     */
    public File getBuzzerFile(String name, Activity activity) {
        try {
            return new File(activity.getFilesDir().getAbsolutePath() + "/buzzerblue/" + name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
