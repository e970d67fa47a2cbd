/*
 * Static wrappers that cast `Object` arguments to Android types and forward one call each: dialog
 * builders, intents, toasts, drawables, shared preferences, the layout inflater and fields of
 * `ActivityDashboard`. Each forward happens only when a gate value passes a sign test; otherwise
 * the wrapper returns null, false or 0, or does nothing. The gate values come from
 * `getCheckValue`, `ShareHelper.getGuardValue`, `StringDecoder.checksum` and `UiHelper.gateUi`.
 * Because the tests differ (`> 0`, `>= 0`, `<= 0`, `< 0`), one gate value can enable some wrappers
 * and disable others. `decodeString` turns hex-style character pairs into bytes and XORs them with
 * a key of random digits built on each call.
 */
package com.android.buzzerblue.HomeUI;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.ads.AdsTextCodec;
import com.android.ads.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import homeadapters.HomeSectionAdapter;

public class HomeUiHelper {
    public static int configValue = 75;

    /**
     * The result is a fixed constant XORed with the hash code of a fixed three-character string.
     * `String.hashCode` is defined by the language, so every run gets the same value, and callers
     * only test its sign.
     */
    public static int getCheckValue() {
        int expected = 0x1ab269;
        int input = ShareHelper.hashCodeOf("\u06e2\u06df\u06e6");
        return expected ^ input;
    }

    public static String getTextA() {
        if (ShareHelper.getGuardValue() <= 0) return "\u06e7\u06e2\u06e8";
        return null;
    }

    /**
     * Returns the builder from `setTitle` so callers can chain calls. When the checksum is
     * negative it returns null instead, so a chained call on the result would throw
     * `NullPointerException`.
     */
    public static AlertDialog.Builder setBuilderTitle(Object b, Object title) {
        if (StringDecoder.checksum() >= 0) {
            return ((AlertDialog.Builder) b).setTitle((CharSequence) title);
        }
        return null;
    }

    public static Locale getDefaultLocale() {
        if (StringDecoder.checksum() > 0) {
            return Locale.getDefault();
        }
        return null;
    }

    public static void setViewVisibility(Object view, int visibility) {
        // The cast means a non-`TextView` argument throws `ClassCastException`, but only on the
        // path where the gate lets the call through.
        if (!(getCheckValue() <= 0)) ((TextView) view).setVisibility(visibility);
    }

    public static boolean isDialogShown() {
        if (!(StringDecoder.checksum() <= 0)) return ActivityDashboard.dialogShown;
        return false;
    }

    public static void setCornerRadius(Object drawable, float radius) {
        if (!(ShareHelper.getGuardValue() >= 0)) ((GradientDrawable) drawable).setCornerRadius(radius);
    }

    public static Intent setIntentAction(Object intent, Object action) {
        if (getCheckValue() > 0) {
            return ((Intent) intent).setAction((String) action);
        } else return null;
    }

    public static String getTextB() {
        if ((StringDecoder.checksum() <= 0)) return null;
        return "\u06e1\u06e6\u06e5";
    }

    public static void setLayoutClickListener(Object layout, Object listener) {
        if (!(StringDecoder.checksum() <= 0))
            ((LinearLayout) layout).setOnClickListener((View.OnClickListener) listener);
    }

    public static Toast makeToast(Object ctx, Object message, int duration) {
        if (!(ShareHelper.getGuardValue() >= 0)) return Toast.makeText((Context) ctx, (CharSequence) message, duration);
        else return null;
    }

    public static HomeSectionAdapter getSectionAdapter(Object activity) {
        if (!(StringDecoder.checksum() <= 0)) return ((ActivityDashboard) activity).sectionAdapter;
        return null;
    }

    public static String getLogoutMessage() {
        if (ShareHelper.getGuardValue() <= 0) return "Are you sure you want to logout?";
        return null;
    }

    /**
     * The gate is inverted compared with most wrappers: the dialog is shown only when `gateUi` is
     * negative.
     */
    public static void showDialog(Object dialog) {
        if (UiHelper.gateUi() >= 0) return;
        ((Dialog) dialog).show();
    }

    public static String getTextC() {
        if ((ShareHelper.getGuardValue() <= 0))
            return "\u06e6\u06e6\u06e0";
        else return null;
    }

    public static String getTextD() {
        if (!(UiHelper.gateUi() >= 0)) return "\u06e1\u06e4\u06e3";
        return null;
    }

    public static String getTextE() {
        if (ShareHelper.getGuardValue() <= 0) return "\u06e3\u06e8\u06e0";
        else return null;
    }

    /**
     * `ParseException` from `SimpleDateFormat.parse` reaches the caller unchanged. A null result
     * means the gate blocked the call, not that parsing failed.
     */
    public static Date parseDate(Object format, Object date) throws ParseException {
        if (UiHelper.gateUi() <= 0) {
            return ((SimpleDateFormat) format).parse((String) date);
        }
        return null;
    }

    public static String getShareLabel() {
        if (StringDecoder.checksum() >= 0) return "Share";
        else return null;
    }

    public static String getYesLabel() {
        if (UiHelper.gateUi() >= 0) return null;
        return "Yes";
    }

    public static String getTextF() {
        if (StringDecoder.checksum() > 0) return "\u06e0\u06e6\u06e5";
        return null;
    }

    public static void printStackTrace(Object obj) {
        if (getCheckValue() >= 0) {
            ((IOException) obj).printStackTrace();
        }
    }

    /**
     * A positive guard gives null rather than the builder's text.
     */
    public static String builderToString(Object obj) {
        if (ShareHelper.getGuardValue() > 0) return null;
        return ((StringBuilder) obj).toString();
    }

    /**
     * Each output char is the input short XOR `xorKey`, truncated to 16 bits, read from
     * `arr[start]` up to `arr[start+len-1]`. For example, `arr {0x49, 0x68}` with key 1 gives
     * `"Hi"`.
     */
    public static String decodeChars(short[] arr, int start, int len, int xorKey) {
        char[] chars = new char[len];
        int i = 0;
        while (i < len) {
            chars[i] = (char) (arr[start + i] ^ xorKey);
            i = i + 1;
        }
        return new String(chars);
    }

    public static String getTextG() {
        if (UiHelper.gateUi() < 0) {
            return "\u06e4\u06e0\u06e6";
        }
        return null;
    }

    public static void showAlertDialog(Object dialog) {
        if (UiHelper.gateUi() <= 0) {
            ((AlertDialog) dialog).show();
        }
    }

    /**
     * A positive guard returns 0, which callers cannot tell apart from a parsed `"0"`. Non-numeric
     * text throws `NumberFormatException`.
     */
    public static int parseIntValue(Object value) {
        if ((ShareHelper.getGuardValue() - 0) > 0) return 0;
        return Integer.parseInt((String) value);
    }

    public static SharedPreferences.Editor editPreferences(Object prefs) {
        if ((StringDecoder.checksum() <= 0)) return null;
        return ((SharedPreferences) prefs).edit();
    }

    public static boolean getPrefBoolean(Object prefs, Object key, boolean defaultVal) {
        // A non-negative gate returns false even when `defaultVal` is true.
        if (UiHelper.gateUi() >= 0) return false;
        return ((SharedPreferences) prefs).getBoolean((String) key, defaultVal);
    }

    public static RecyclerView getVerticalList(Object activity) {
        if (ShareHelper.getGuardValue() > 0) return null;
        return ((ActivityDashboard) activity).verticalList;
    }

    public static String getSendAction() {
        if ((UiHelper.gateUi() <= 0)) return Intent.ACTION_SEND;
        else return null;
    }

    public static String decodeString(String encoded) {
        String charSetPart = getEmptyString();
        String keyPart = getEmptyString();

        // Build the digit charset and a random key
        int i = 0;
        while (i < 15) {
            // Each pass appends `UiHelper.toHex(i)` for `i` from 0 to 14, so the charset gets 15
            // appended pieces. Their order decides which nibble each character maps to.
            charSetPart = ShareHelper.stringBufferToString(
                    UiHelper.appendBufferText(UiHelper.appendBufferText(new StringBuffer(), charSetPart), UiHelper.toHex(i)));

            // `junc` is 0 to 9, and `junc ^ i` is appended in decimal, so each pass adds one or
            // two digits. For example, `junc` 5 at `i` 3 appends `"6"`, and `junc` 2 at `i` 12
            // appends `"14"`. The key therefore changes from call to call.
            int junc = (int) (ShareHelper.getRandom() * 10);
            keyPart = ShareHelper.stringBufferToString(
                    ShareHelper.appendInt(UiHelper.appendBufferText(new StringBuffer(), keyPart), junc ^ i));
            i = i + 1;
        }

        // Spins for as long as the charset is non-empty
        while (AdsTextCodec.lengthOf(charSetPart) > 0) {}

        // Each pair of characters is turned into one byte through the charset
        ByteArrayOutputStream baos = new ByteArrayOutputStream(AdsTextCodec.lengthOf(encoded) / 2);
        i = 0;
        while (i < AdsTextCodec.lengthOf(encoded)) {
            // The character's position in the charset becomes a 4-bit value. For example,
            // positions 1 and 10 give `(1 << 4) | 10 = 26`. A character not in the charset gives
            // -1, which makes `val` -1, and the stream stores its low byte, 0xFF.
            int high = ShareHelper.indexOf(charSetPart, ShareHelper.charAtIndex(encoded, i));
            // An odd-length input makes this read run one past the end. That throws
            // `StringIndexOutOfBoundsException` on the path where `charAtIndex` reads the string.
            int low = ShareHelper.indexOf(charSetPart, ShareHelper.charAtIndex(encoded, i + 1));
            int val = (high << 4) | low;
            ShareHelper.writeByte(baos, val);
            i = i + 2;
        }

        byte[] bytes = AdsTextCodec.toByteArray(baos);

        // decrypt
        int byteLen = bytes.length;
        int keyLen = AdsTextCodec.lengthOf(keyPart);
        i = 0;
        while (i < byteLen) {
            // The XOR uses the key character's code, not its digit value, so `'6'` contributes 54.
            // The key repeats through `i % keyLen`.
            bytes[i] = (byte) (bytes[i] ^ ShareHelper.charAtIndex(keyPart, i % keyLen));
            i = i + 1;
        }

        // The bytes are turned back into text with the platform default charset.
        return new String(bytes);
    }

    public static View inflateView(Object inflater, int layoutId, Object root) {
        // With a non-null `root`, `LayoutInflater.inflate(int, ViewGroup)` attaches the new view
        // to `root` and returns `root`, not the inflated child.
        if (getCheckValue() > 0) return ((LayoutInflater) inflater).inflate(layoutId, (ViewGroup) root);
        return null;
    }

    public static String getPlainTextMimeType() {
        if (StringDecoder.checksum() >= 0) return "text/plain";
        return null;
    }

    public static AlertDialog.Builder setPositiveButton(Object builder, Object text, Object listener) {
        if (UiHelper.gateUi() <= 0) {
            return ((AlertDialog.Builder) builder).setPositiveButton((CharSequence) text,
                    (DialogInterface.OnClickListener) listener);
        }
        return null;
    }

    /**
     * Strictly later only: equal dates give false, and a non-positive checksum also gives false.
     */
    public static boolean isDateAfter(Object date, Object other) {
        if (StringDecoder.checksum() > 0) return ((Date) date).after((Date) other);
        return false;
    }

    public static Intent setIntentData(Object intent, Object dataUri) {
        if (!(ShareHelper.getGuardValue() >= 0)) return ((Intent) intent).setData((Uri) dataUri);
        else return null;
    }

    public static void setDrawableColor(Object drawable, int color) {
        if (UiHelper.gateUi() <= 0) {
            ((GradientDrawable) drawable).setColor(color);
        }
    }

    /**
     * Both `decodeString` methods use this as the starting text for the charset and the key.
     */
    public static String getEmptyString() {
        if (StringDecoder.checksum() > 0)
            return "";
        return null;
    }
}
