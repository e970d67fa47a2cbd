/*
 * Static wrappers that cast Object arguments to String, ByteArrayOutputStream,
 * SharedPreferences.Editor or Window and make one platform call on each. An argument of another
 * type fails with ClassCastException at the cast.
 */
package com.android.ads;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.Window;

import java.io.ByteArrayOutputStream;

/**
 * Text and dialog calls of the decoders and the promo dialog that the other helpers lack.
 */
public class AdsTextCodec {

    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    public static byte[] toByteArray(Object stream) {
        return ((ByteArrayOutputStream) stream).toByteArray();
    }

    /**
     * Only a cast: null passes through as null.
     */
    public static CharSequence wrap(Object text) {
        return (CharSequence) text;
    }

    /**
     * Returns the editor so calls can chain; nothing is saved until apply or commit is called on
     * it.
     */
    public static SharedPreferences.Editor putInt(Object editor, Object key, int value) {
        return ((SharedPreferences.Editor) editor).putInt((String) key, value);
    }

    public static void setBackgroundDrawable(Object window, Object drawable) {
        ((Window) window).setBackgroundDrawable((Drawable) drawable);
    }
}
