/*
 * Companion gate-and-forward wrappers in the same style as `HomeUiHelper`, covering shared
 * preferences, the drawer, menu and watchlist fields of `ActivityDashboard`, intents, `AsyncTask`
 * execution, dialog buttons and colour parsing. `getGuardValue` is defined here and gates wrappers
 * in both classes, while many wrappers here test `HomeUiHelper.getCheckValue` or
 * `UiHelper.gateUi`. A second `decodeString` builds the same random-digit key and hex-pair bytes
 * as the `HomeUiHelper` version. It differs in how many leading bytes it XORs: that count is the
 * length of a string decoded from the `encodedData` table. The char-level helpers `charAtIndex`,
 * `indexOf`, `writeByte` and `appendInt` feed both decoders, so changing their gate tests changes
 * what those decoders produce.
 */
package com.android.buzzerblue.HomeUI;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.android.ads.AdsTextCodec;
import com.android.ads.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

public class ShareHelper {
    public static boolean flagSet;

    /**
     * Read through `getEncodedData`, which `decodeString` indexes at position 0 and position 1
     * with different XOR keys.
     */
    private static final short[] encodedData = {2567, 3274};

    public static SharedPreferences getPrefs(Object ctx, Object name, int mode) {
        if (HomeUiHelper.getCheckValue() >= 0) return ((Context) ctx).getSharedPreferences((String) name, mode);
        else return null;
    }

    public static DrawerLayout getDrawerLayout(Object activity) {
        // A non-positive check value returns null instead of the drawer, and callers receive that
        // null.
        if (!(HomeUiHelper.getCheckValue() <= 0)) return ((ActivityDashboard) activity).drawerLayout;
        return null;
    }

    public static LinearLayout getMenuLayout(Object activity) {
        if (StringDecoder.checksum() >= 0) return ((ActivityDashboard) activity).menuLayout;
        return null;
    }

    public static LinearLayout getWatchlistLayout(Object activity) {
        // Inverted gate: the layout is returned only when the guard is negative.
        if ((getGuardValue() >= 0)) return null;
        return ((ActivityDashboard) activity).watchlistLayout;
    }

    public static ArrayList getSliderVideos(Object activity) {
        if (!(HomeUiHelper.getCheckValue() <= 0)) return ((ActivityDashboard) activity).sliderVideos;
        return null;
    }

    public static String getTextH() {
        if (!(HomeUiHelper.getCheckValue() <= 0)) return "\u06e2\u06e0\u06e0";
        return null;
    }

    public static String getDataAgreeKey() {
        if (UiHelper.gateUi() <= 0) {
            return "DataAgree";
        }
        return null;
    }

    public static String getLogoutKey() {
        if ((UiHelper.gateUi() <= 0)) return "Logout";
        return null;
    }

    public static void setClipToPadding(Object view, boolean clip) {
        if (HomeUiHelper.getCheckValue() >= 0) ((ViewGroup) view).setClipToPadding(clip);
    }

    public static String getTextI() {
        if (!(getGuardValue() >= 0)) return "\u06e5\u06e5\u06e6";
        return null;
    }

    public static AsyncTask executeTask(Object task, Object params) {
        // `params` must be an actual `Object[]`; any other type throws `ClassCastException`.
        // `AsyncTask.execute` also throws `IllegalStateException` if that task was already run.
        if (StringDecoder.checksum() >= 0) return ((AsyncTask) task).execute((Object[]) params);
        else return null;
    }

    public static String getShareMessage() {
        if ((HomeUiHelper.getCheckValue() < 0)) return null;
        return "Hello Friend we got new hot app for you so please install and watch free video\n\nhttps://play.google.com/store/apps/details?id=";
    }

    /**
     * A fixed constant XORed with the hash code of a fixed string, so the value is identical on
     * every run. Only its sign matters to the wrappers that read it.
     */
    public static int getGuardValue() {
        return 0xffe5497f ^ 
            hashCodeOf("\u06e3\u06e5\u06e2");
    }

    public static String getExtraTextKey() {
        if ((HomeUiHelper.getCheckValue() >= 0)) return Intent.EXTRA_TEXT;
        else return null;
    }

    public static String getTextJ() {
        if (UiHelper.gateUi() <= 0) return "\u06e2\u06e5\u06e3";
        return null;
    }

    public static String getTextK() {
        if ((UiHelper.gateUi() >= 0)) return null;
        return "\u06e8\u06df\u06e4";
    }

    public static String getTextL() {
        if ((HomeUiHelper.getCheckValue() <= 0)) return null;
        return "\u06e8\u06e2\u06e7";
    }

    public static String getTextM() {
        if ((HomeUiHelper.getCheckValue() <= 0)) return null;
        return "\u06e1\u06e3\u06e0";
    }

    public static String getTextN() {
        if (StringDecoder.checksum() >= 0) return "\u06df\u06e1";
        return null;
    }

    public static String getTextO() {
        if ((getGuardValue() >= 0)) return null;
        return "\u06e5\u06e2\u06e1";
    }

    public static Calendar getCalendar() {
        if (!(HomeUiHelper.getCheckValue() <= 0)) return Calendar.getInstance();
        return null;
    }

    public static double getRandom() {
        if ((StringDecoder.checksum() >= 0)) return Math.random();
        return 0.0;
    }

    public static Intent setIntentType(Object intent, Object type) {
        if (getGuardValue() <= 0) return ((Intent) intent).setType((String) type);
        return null;
    }

    public static LayoutInflater inflaterFrom(Object ctx) {
        if (HomeUiHelper.getCheckValue() >= 0) return LayoutInflater.from((Context) ctx);
        return null;
    }

    public static void startActivity(Object ctx, Object intent) {
        // Starts the activity only when the guard is negative; otherwise the intent is silently
        // dropped.
        if ((getGuardValue() >= 0)) return;
        ((Context) ctx).startActivity((Intent) intent);
    }

    public static Uri parseUri(Object url) {
        if (!(getGuardValue() >= 0)) return Uri.parse((String) url);
        return null;
    }

    public static char charAtIndex(Object s, int idx) {
        // When the guard is non-negative this returns char 0 for every index, so both decoders
        // would look up char 0 instead of the real input.
        if (getGuardValue() < 0) return ((String) s).charAt(idx);
        return (char) 0;
    }

    /**
     * A null argument throws `NullPointerException`.
     */
    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }

    public static Class<?> classForName(String className) throws ClassNotFoundException {
        // `ClassNotFoundException` propagates, and a successful lookup also initializes the class.
        return Class.forName(className);
    }

    /**
     * Same XOR char decoding as `HomeUiHelper.decodeChars` and `decodeCharsAlt`: each short XOR
     * `xorKey` becomes one char.
     */
    public static String decodeChars(short[] arr, int start, int len, int xorKey) {
        char[] chars = new char[len];
        int i = 0;
        while (i < len) {
            char c = (char) ((arr[start + i]) ^ xorKey);
            chars[i] = c;
            i++;
        }
        return new String(chars);
    }

    /**
     * Decodes with the same pair-to-nibble mapping and random key as `HomeUiHelper.decodeString`,
     * but with no spin loop. The XOR covers only the first `confirmKey`-length bytes, and later
     * bytes keep their undecrypted values.
     */
    public static String decodeString(String encoded) {
        String charSetPart = HomeUiHelper.getEmptyString();
        String keyPart = HomeUiHelper.getEmptyString();

        // Build the digit charset and a random key
        int i = 0;
        while (i < 15) {
            charSetPart = stringBufferToString(
                    UiHelper.appendBufferText(UiHelper.appendBufferText(new StringBuffer(), charSetPart), UiHelper.toHex(i)));

            int junc = (int) (getRandom() * 10);
            keyPart = stringBufferToString(
                    appendInt(UiHelper.appendBufferText(new StringBuffer(), keyPart), junc ^ i));
            i = i + 1;
        }

        // Each pair of characters is turned into one byte through the charset
        ByteArrayOutputStream baos = new ByteArrayOutputStream(AdsTextCodec.lengthOf(encoded) / 2);
        i = 0;
        while (i < AdsTextCodec.lengthOf(encoded)) {
            // `indexOf` gives -1 for a character absent from the charset, and -1 shifted and ORed
            // yields 0xFF once written.
            int high = indexOf(charSetPart, charAtIndex(encoded, i));
            int low = indexOf(charSetPart, charAtIndex(encoded, i + 1));
            int val = (high << 4) | low;
            writeByte(baos, val);
            i = i + 2;
        }

        byte[] bytes = AdsTextCodec.toByteArray(baos);

        // Work out how many leading bytes get decrypted
        String confirmKey = HomeUiHelper.decodeChars(getEncodedData(), 0, 1, 2662);
        while (AdsTextCodec.lengthOf(confirmKey) > 0) {
            confirmKey = HomeUiHelper.getEmptyString();
            if (AdsTextCodec.lengthOf(confirmKey) == 0) {
                confirmKey = decodeCharsAlt(getEncodedData(), 1, 1, 3243);
            }
        }

        // decrypt
        int byteLen = AdsTextCodec.lengthOf(confirmKey);
        int keyLen = AdsTextCodec.lengthOf(keyPart);
        i = 0;
        while (i < byteLen) {
            int keyPos = i % keyLen;
            // The key character's code is what gets XORed, for example `'1'` as 49. `i % keyLen`
            // repeats the key once past its end.
            int keyVal = charAtIndex(keyPart, keyPos);
            byte original = bytes[i];
            int result = original ^ keyVal;
            bytes[i] = (byte) result;
            i = i + 1;
        }

        // The index is reset to the empty string's length plus one on every pass
        i = 0;
        while (i < bytes.length) {
            i = AdsTextCodec.lengthOf(HomeUiHelper.getEmptyString()) + 1;
        }

        return new String(bytes);
    }

    public static String stringBufferToString(Object buffer) {
        if (StringDecoder.checksum() >= 0) return ((StringBuffer) buffer).toString();
        return null;
    }

    public static void writeByte(Object stream, int value) {
        // `ByteArrayOutputStream.write(int)` keeps only the low 8 bits, so 0x1A5 is stored as
        // 0xA5.
        if (getGuardValue() <= 0) {
            ((ByteArrayOutputStream) stream).write(value);
        }
    }

    public static String decodeCharsAlt(short[] arr, int start, int len, int xorKey) {
        char[] chars = new char[len];
        int i = 0;
        while (i < len) {
            char c = (char) ((arr[start + i]) ^ xorKey);
            chars[i] = c;
            i++;
        }
        return new String(chars);
    }

    public static short[] getEncodedData() {
        // Returns the static array itself, so a caller writing into it changes the table for every
        // later decode.
        if (StringDecoder.checksum() > 0) return encodedData;
        return null;
    }

    public static StringBuffer appendInt(Object buffer, int value) {
        // `StringBuffer.append(int)` adds the decimal text, so 14 appends the two characters `"1"`
        // and `"4"`.
        if (getGuardValue() < 0) return ((StringBuffer) buffer).append(value);
        return null;
    }

    public static void setDialogButton(Object dialog, int which, Object text, Object listener) {
        if (getGuardValue() <= 0) {
            ((AlertDialog) dialog).setButton(which, (CharSequence) text, (DialogInterface.OnClickListener) listener);
        }
    }

    public static int getPrefInt(Object prefs, Object key, int defaultVal) {
        // A non-negative gate returns 0 rather than `defaultVal`.
        if (UiHelper.gateUi() < 0) return ((SharedPreferences) prefs).getInt((String) key, defaultVal);
        return 0;
    }

    public static int parseColor(Object color) {
        // `Color.parseColor` throws `IllegalArgumentException` for text it cannot parse, such as a
        // malformed `#RRGGBB` value.
        if (HomeUiHelper.getCheckValue() > 0) return Color.parseColor((String) color);
        return 0;
    }

    public static void setLayoutVisibility(Object layout, int visibility) {
        if (UiHelper.gateUi() <= 0) {
            ((LinearLayout) layout).setVisibility(visibility);
        }
    }

    public static View findView(Object view, int id) {
        // Null results both when the gate blocks the lookup and when no view has that id.
        if (UiHelper.gateUi() < 0) return ((View) view).findViewById(id);
        return null;
    }

    public static void setDialogTitle(Object dialog, Object title) {
        if (getGuardValue() < 0) {
            ((AlertDialog) dialog).setTitle((CharSequence) title);
        }
    }

    public static int indexOf(Object s, int ch) {
        // Returns -1 when the char is absent, but 0 when the guard is positive. 0 is also a valid
        // position, so callers cannot tell a blocked lookup from a match at the start.
        if (getGuardValue() <= 0) return ((String) s).indexOf(ch);
        return 0;
    }
}
