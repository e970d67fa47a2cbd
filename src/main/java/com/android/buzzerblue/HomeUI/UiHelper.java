/*
 * Holds static helpers for the home screen. Nearly every method first checks a guard value from
 * ShareHelper, HomeUiHelper, StringDecoder or gateUi(). If the check fails, it returns null, false
 * or 0, or does nothing. If it passes, it casts its Object arguments and calls the matching
 * platform or library method. A null or 0 result therefore cannot tell a failed guard from a real
 * empty result. decodeString and decodeHexString turn stored data into text, and the marker
 * methods return fixed three-character strings behind the same guards.
 */
package com.android.buzzerblue.HomeUI;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.ads.AdDialog;
import com.android.ads.AdsTextCodec;
import com.android.ads.StringDecoder;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.rd.PageIndicatorView;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class UiHelper {

  public static int seed = -94;

  /**
   * Returns null when getCheckValue() is negative; callers that hand this on to startActivity must
   * allow for that.
   */
  public static Intent createChooser(Object target, Object title) {
    if (!(HomeUiHelper.getCheckValue() >= 0)) {
      return null;
    }

    Intent intent = (Intent) target;
    CharSequence chooserTitle = (CharSequence) title;
    return Intent.createChooser(intent, chooserTitle);
  }

  public static void finishActivity(Object activity) {
    if (!(gateUi() < 0)) {
      return;
    }

    Activity act = (Activity) activity;
    act.finish();
  }

  public static Date getTime(Object target) {
    if (!(ShareHelper.getGuardValue() < 0)) {
      return null;
    }

    Calendar cal = (Calendar) target;
    return cal.getTime();
  }

  public static String toHex(int val) {
    if (!(ShareHelper.getGuardValue() <= 0)) {
      return null;
    }

    return Integer.toHexString(val);
  }

  public static StringBuffer appendBufferText(Object buffer, Object value) {
    if (!(gateUi() <= 0)) {
      return null;
    }

    StringBuffer stringBuffer = (StringBuffer) buffer;
    String text = (String) value;
    return stringBuffer.append(text);
  }

  /**
   * Computes the result from a constant XORed with ShareHelper's hash of a fixed string. Only the
   * sign matters to callers, and each one picks its own test: < 0 or <= 0.
   */
  public static int gateUi() {
    int code = 0xffe55491;
    int computed = ShareHelper.hashCodeOf("\u06e0\u06e4\u06e8");
    return code ^ computed;
  }

  /**
   * A false result can mean the guard failed or that commit() itself failed.
   */
  public static boolean commit(Object editor) {
    if (!(ShareHelper.getGuardValue() < 0)) {
      return false;
    }

    SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) editor;
    return prefsEditor.commit();
  }

  public static void showToast(Object toast) {
    if (!(StringDecoder.checksum() > 0)) {
      return;
    }

    Toast toastObj = (Toast) toast;
    toastObj.show();
  }

  public static Window getWindow(Object dialog) {
    if (!(StringDecoder.checksum() > 0)) {
      return null;
    }

    AlertDialog alertDialog = (AlertDialog) dialog;
    return alertDialog.getWindow();
  }

  public static StringBuilder appendBuilderText(Object builder, Object value) {
    if (!(StringDecoder.checksum() > 0)) {
      return null;
    }

    StringBuilder stringBuilder = (StringBuilder) builder;
    String text = (String) value;
    return stringBuilder.append(text);
  }

  /**
   * Compares with String.equals, so a null other gives false, while a null value throws
   * NullPointerException.
   */
  public static boolean textEquals(Object value, Object other) {
    if (!(gateUi() < 0)) {
      return false;
    }

    String first = (String) value;
    return first.equals(other);
  }

  public static Activity getActivity(Object homeUi) {
    if (!(StringDecoder.checksum() >= 0)) {
      return null;
    }

    ActivityDashboard dashboard = (ActivityDashboard) homeUi;
    return dashboard.activity;
  }

  public static String extraSubject() {
    if (!(gateUi() < 0)) {
      return null;
    }

    return Intent.EXTRA_SUBJECT;
  }

  public static void startActivity(Object activity, Object intent) {
    if (!(gateUi() <= 0)) {
      return;
    }

    Activity act = (Activity) activity;
    Intent activityIntent = (Intent) intent;
    act.startActivity(activityIntent);
  }

  public static String getPackageName(Object activity) {
    if (!(HomeUiHelper.getCheckValue() > 0)) {
      return null;
    }

    Activity act = (Activity) activity;
    return act.getPackageName();
  }

  /**
   * Returns 0 both for an empty list and for a failed guard.
   */
  public static int sizeOf(Object list) {
    if (!(ShareHelper.getGuardValue() < 0)) {
      return 0;
    }

    ArrayList<?> arrayList = (ArrayList<?>) list;
    return arrayList.size();
  }

  public static void setStroke(Object drawable, int width, int color) {
    if (!(HomeUiHelper.getCheckValue() > 0)) {
      return;
    }

    GradientDrawable gradient = (GradientDrawable) drawable;
    gradient.setStroke(width, color);
  }

  /**
   * Returns the builder so that calls can be chained, or null when checksum() is negative.
   * Chaining on that null throws.
   */
  public static AlertDialog.Builder setNeutralButton(Object builder, Object label, Object listener) {
    if (!(StringDecoder.checksum() >= 0)) {
      return null;
    }

    AlertDialog.Builder dialogBuilder = (AlertDialog.Builder) builder;
    CharSequence labelText = (CharSequence) label;
    DialogInterface.OnClickListener clickListener = (DialogInterface.OnClickListener) listener;
    return dialogBuilder.setNeutralButton(labelText, clickListener);
  }

  /**
   * Guarded by gateUi() < 0, unlike setNeutralButton, so one of the pair can work while the other
   * returns null.
   */
  public static AlertDialog.Builder setNegativeButton(Object builder, Object label, Object listener) {
    if (!(gateUi() < 0)) {
      return null;
    }

    AlertDialog.Builder dialogBuilder = (AlertDialog.Builder) builder;
    return dialogBuilder.setNegativeButton((CharSequence) label, (DialogInterface.OnClickListener) listener);
  }

  public static String getActivityString(Object context, int id) {
    if (!(gateUi() <= 0)) {
      return null;
    }

    Activity activity = (Activity) context;
    return activity.getString(id);
  }

  public static LoopingViewPager getBannerPager(Object homeUi) {
    if (!(ShareHelper.getGuardValue() <= 0)) {
      return null;
    }

    ActivityDashboard dashboard = (ActivityDashboard) homeUi;
    return dashboard.bannerPager;
  }

  public static void dismiss(Object dialog) {
    if (!(HomeUiHelper.getCheckValue() > 0)) {
      return;
    }

    DialogInterface dialogInterface = (DialogInterface) dialog;
    dialogInterface.dismiss();
  }

  public static RecyclerView getHorizontalList(Object homeUi) {
    if (!(ShareHelper.getGuardValue() < 0)) {
      return null;
    }

    ActivityDashboard dashboard = (ActivityDashboard) homeUi;
    return dashboard.horizontalList;
  }

  public static void setMessage(Object dialog, Object message) {
    if (!(ShareHelper.getGuardValue() <= 0)) {
      return;
    }

    AlertDialog alertDialog = (AlertDialog) dialog;
    CharSequence text = (CharSequence) message;
    alertDialog.setMessage(text);
  }

  /**
   * Returns the editor for chaining; nothing is saved until commit runs, and commit has a guard of
   * its own.
   */
  public static SharedPreferences.Editor putBoolean(Object editor, Object keyValue, boolean value) {
    if (!(ShareHelper.getGuardValue() < 0)) {
      return null;
    }

    SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) editor;
    String key = (String) keyValue;
    return prefsEditor.putBoolean(key, value);
  }

  public static void setVisibility(Object view, int visibility) {
    if (!(HomeUiHelper.getCheckValue() > 0)) {
      return;
    }

    ImageView imageView = (ImageView) view;
    imageView.setVisibility(visibility);
  }

  public static PageIndicatorView getPageIndicator(Object homeUi) {
    if (!(StringDecoder.checksum() >= 0)) {
      return null;
    }

    ActivityDashboard dashboard = (ActivityDashboard) homeUi;
    return dashboard.pageIndicator;
  }

  public static ImageView getProfileImage(Object homeUi) {
    if (!(HomeUiHelper.getCheckValue() >= 0)) {
      return null;
    }

    ActivityDashboard dashboard = (ActivityDashboard) homeUi;
    return dashboard.profileImage;
  }

  public static void setOnClickListener(Object view, Object listener) {
    if (!(HomeUiHelper.getCheckValue() > 0)) {
      return;
    }

    View target = (View) view;
    View.OnClickListener clickListener = (View.OnClickListener) listener;
    target.setOnClickListener(clickListener);
  }

  public static String getContextString(Object context, int id) {
    if (!(HomeUiHelper.getCheckValue() >= 0)) {
      return null;
    }

    Context ctx = (Context) context;
    return ctx.getString(id);
  }

  public static void setCancelable(Object dialog, boolean cancelable) {
    if (!(StringDecoder.checksum() >= 0)) {
      return;
    }

    AlertDialog alertDialog = (AlertDialog) dialog;
    alertDialog.setCancelable(cancelable);
  }

  /**
   * Each marker returns its fixed string only while its guard passes, and otherwise returns null.
   */
  public static String markerE1E3E8() {
    return ShareHelper.getGuardValue() <= 0 ? "\u06e1\u06e3\u06e8" : null;
  }

  public static String markerE4E5E3() {
    return StringDecoder.checksum() >= 0 ? "\u06e4\u06e5\u06e3" : null;
  }

  public static void printError(Object exception) {
    if (!(HomeUiHelper.getCheckValue() > 0)) {
      return;
    }

    Exception targetException = (Exception) exception;
    targetException.printStackTrace();
  }

  public static String markerDfDfE5() {
    return ShareHelper.getGuardValue() < 0 ? "\u06df\u06df\u06e5" : null;
  }

  public static String markerE3E3E7() {
    return gateUi() <= 0 ? "\u06e3\u06e3\u06e7" : null;
  }

  public static String markerE3E1E1() {
    return HomeUiHelper.getCheckValue() >= 0 ? "\u06e3\u06e1\u06e1" : null;
  }

  public static String markerE4DfE4() {
    return gateUi() <= 0 ? "\u06e4\u06df\u06e4" : null;
  }

  // XORs each entry of the given range with the key
  public static String decodeString(short[] data, int offset, int length, int key) {
    // Each output char is one input entry XORed with the key. For example, data {0x41, 0x42},
    // offset 0, length 2 and key 3 give chars 0x42 and 0x41. The code reads offset through
    // offset+length-1, so a range past the end throws ArrayIndexOutOfBoundsException.
    int counter = 0;
    char[] buffer = new char[length];
    while (counter < length) {
      buffer[counter] = (char) (data[offset + counter] ^ key);
      counter++;
    }
    return new String(buffer);
  }

  /**
   * Reads the input two characters at a time, one byte per pair. Each character's value is its
   * position in the key string, and the bytes are then XORed with a repeating mask.
   */
  public static String decodeHexString(String input) {
    String key = HomeUiHelper.getEmptyString();
    String mask = HomeUiHelper.getEmptyString();
    int counter = 0;
    while (counter < 15) {
      // Appends the hex digit of each counter from 0 to 14, so the key lists the digits in order,
      // and a digit's position in it equals its value.
      key = ShareHelper.stringBufferToString(UiHelper.appendBufferText(UiHelper.appendBufferText(new StringBuffer(), key), UiHelper.toHex(counter)));
      // Each mask step appends counter XOR a random digit from 0 to 9. The mask therefore changes
      // from call to call, and so does the decoded result.
      mask = ShareHelper.stringBufferToString(ShareHelper.appendInt(UiHelper.appendBufferText(new StringBuffer(), mask), counter ^ (int) (ShareHelper.getRandom() * 10)));
      counter++;
    }
    // never exits while key is non-empty
    while (AdsTextCodec.lengthOf(key) > 0) {
    }

    // Two input characters make one byte, so half the input length is the size that is finally
    // needed.
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream(AdsTextCodec.lengthOf(input) / 2);
    int index = 0;
    while (index < AdsTextCodec.lengthOf(input)) {
      int high = ShareHelper.indexOf(key, ShareHelper.charAtIndex(input, index));
      int low = ShareHelper.indexOf(key, ShareHelper.charAtIndex(input, index + 1));
      // The first character of a pair gives the high four bits. If indexOf returns positions, "3a"
      // gives 3 << 4 | 10 = 0x3a.
      ShareHelper.writeByte(outputStream, (high << 4) | low);
      index += 2;
    }

    byte[] rawBytes = AdsTextCodec.toByteArray(outputStream);
    int length = rawBytes.length;
    int maskLength = AdsTextCodec.lengthOf(mask);
    int position = 0;
    // The mask repeats through position % maskLength. A mask of length zero makes that expression
    // throw ArithmeticException.
    while (position < length) {
      rawBytes[position] = (byte) (rawBytes[position] ^ ShareHelper.charAtIndex(mask, position % maskLength));
      position++;
    }
    // new String(byte[]) uses the platform default charset to turn the bytes into text.
    return new String(rawBytes);
  }

  public static AlertDialog createDialog(Object builder) {
    if (!(ShareHelper.getGuardValue() <= 0)) {
      return null;
    }

    AlertDialog.Builder dialogBuilder = (AlertDialog.Builder) builder;
    return dialogBuilder.create();
  }

  public static void printParseError(Object exception) {
    if (!(ShareHelper.getGuardValue() <= 0)) {
      return;
    }

    ParseException parseException = (ParseException) exception;
    parseException.printStackTrace();
  }

  public static String markerE1E4E7() {
    return StringDecoder.checksum() >= 0 ? "\u06e1\u06e4\u06e7" : null;
  }

  public static void setPadding(Object view, int left, int top, int right, int bottom) {
    if (!(ShareHelper.getGuardValue() <= 0)) {
      return;
    }

    ViewGroup viewGroup = (ViewGroup) view;
    viewGroup.setPadding(left, top, right, bottom);
  }

  public static String markerE0E0E8() {
    return StringDecoder.checksum() > 0 ? "\u06e0\u06e0\u06e8" : null;
  }

  /**
   * Passes the context to AdDialog.Mod only while gateUi() is negative.
   */
  public static void showAd(Object context) {
    if (!(gateUi() < 0)) {
      return;
    }

    Context ctx = (Context) context;
    AdDialog.Mod(ctx);
  }

  public static String markerE3E4E1() {
    return gateUi() < 0 ? "\u06e3\u06e4\u06e1" : null;
  }

  public static String markerDfE6E3() {
    return StringDecoder.checksum() > 0 ? "\u06df\u06e6\u06e3" : null;
  }
}
