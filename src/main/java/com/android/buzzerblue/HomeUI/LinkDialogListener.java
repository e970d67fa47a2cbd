/*
 * Handles a click on a dialog button that may open a link. onClick decodes a text from the class's
 * short table and compares it with two other decoded texts. If it matches either one, it parses
 * the text as a Uri and starts an activity for it. If it matches neither, it shows a toast. In
 * both cases it then shows a second toast and finishes the dashboard. Every static helper here
 * runs its action only when an external guard value passes, and otherwise returns null or does
 * nothing.
 */
package com.android.buzzerblue.HomeUI;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.android.ads.AdsTextCodec;
import com.android.ads.StringDecoder;

class LinkDialogListener implements DialogInterface.OnClickListener {

  /**
   * Holds the characters for every text that onClick decodes. Each text is a slice picked by
   * arguments computed in onClick, so adding or removing entries shifts every later slice and
   * breaks those texts.
   */
  private static final short[] encodedStrings = new short[]{
      1032, 1044, 1044, 1040, 1043, 1114, 1103, 1103, 1044, 1029, 1036, 1029, 1031,
      1042, 1025, 1037, 1102, 1037, 1029, 1103, 1071, 1076, 1076, 1069, 1071, 1060, 1075, 1108, 1077, 2148, 2168,
      2168, 2172, 2175, 2102, 2083, 2083, 2168, 2153, 2144, 2153, 2155, 2174, 2157, 2145, 2082, 2145, 2153, 2083,
      2115, 2136, 2136, 2113, 2115, 2120, 2143, 2104, 2137, 750, 754, 754, 758, 757, 700, 681, 681, 3192, 3191,
      3197, 3179, 3190, 3184, 3197, 3127, 3184, 3191, 3181, 3196, 3191, 3181, 3127, 3192, 3194, 3181, 3184, 3190,
      3191, 3127, 3151, 3152, 3164, 3150, 941, 913, 920, 924, 910, 920, 989, 938, 924, 916, 905, 979, 979, 979,
      1410, 1445, 1469, 1450, 1447, 1442, 1455, 1515, 1438, 1465, 1447};

  /**
   * Set once by the constructor; onClick reaches it only through getActivity, which can return
   * null instead.
   */
  private final ActivityDashboard activity;

  LinkDialogListener(ActivityDashboard activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The slots are filled out of order but read only by fixed index. Each decode argument below
    // is a slot value XORed with a constant, so changing either number changes which characters
    // are read.
    int length = 18;
    Object[] tempArray = new Object[length];
    tempArray[10] = Integer.valueOf(3035387);
    tempArray[5] = Integer.valueOf(3196815);
    tempArray[7] = Integer.valueOf(3566167);
    tempArray[0] = Integer.valueOf(6382111);
    tempArray[9] = Integer.valueOf(6760404);
    tempArray[11] = Integer.valueOf(7610851);
    tempArray[4] = Integer.valueOf(4345121);
    tempArray[2] = Integer.valueOf(904827);
    tempArray[8] = Integer.valueOf(5687298);
    tempArray[16] = Integer.valueOf(7615132);
    tempArray[1] = Integer.valueOf(6174001);
    tempArray[12] = Integer.valueOf(2784415);
    tempArray[17] = Integer.valueOf(6627455);
    tempArray[3] = Integer.valueOf(426322);
    tempArray[13] = Integer.valueOf(105243);
    tempArray[15] = Integer.valueOf(2913949);
    tempArray[14] = Integer.valueOf(5650466);
    tempArray[6] = Integer.valueOf(6839873);
    // The text at offset 0 is both the value that is checked and, on a match, the link that is
    // opened.
    String val = HomeUiHelper.decodeChars(LinkDialogListener.getEncodedStrings(), 0, ((Integer) tempArray[5]).intValue() ^ 0x30c792, ((Integer) tempArray[10]).intValue() ^ 0x2e549b);
    // textEquals returns false whenever gateUi() is not negative, and then the else branch runs
    // whatever val holds.
    if (UiHelper.textEquals(val, HomeUiHelper.decodeChars(LinkDialogListener.getEncodedStrings(), 0x616202 ^ ((Integer) tempArray[0]).intValue(), ((Integer) tempArray[9]).intValue() ^ 0x6727c9, ((Integer) tempArray[7]).intValue() ^ 0x36625b)) || UiHelper.textEquals(val, HomeUiHelper.decodeChars(LinkDialogListener.getEncodedStrings(), 0x424d1b ^ ((Integer) tempArray[4]).intValue(), ((Integer) tempArray[2]).intValue() ^ 0xdce73, ((Integer) tempArray[11]).intValue() ^ 0x742365))) {
      // ShareHelper.parseUri turns the matched text into the Uri that the intent carries.
      Uri uri = ShareHelper.parseUri(val);
      // The intent's action string is also decoded from the table, from a slice of its own.
      Intent intent = new Intent(HomeUiHelper.decodeChars(LinkDialogListener.getEncodedStrings(), 0x7432de ^ ((Integer) tempArray[16]).intValue(), 0x5e352b ^ ((Integer) tempArray[1]).intValue(), ((Integer) tempArray[8]).intValue() ^ 0x56c41b), uri);
      // startActivity skips the launch when HomeUiHelper.getCheckValue() is not positive.
      LinkDialogListener.startActivity(LinkDialogListener.getActivity(this), intent);
    } else {
      // The last argument, 0, is passed straight to makeToast; only the text comes from the table.
      UiHelper.showToast(HomeUiHelper.makeToast(LinkDialogListener.getContext(LinkDialogListener.getActivity(this)), HomeUiHelper.decodeChars(LinkDialogListener.getEncodedStrings(), 0x563848 ^ ((Integer) tempArray[14]).intValue(), ((Integer) tempArray[6]).intValue() ^ 0x685e4a, ((Integer) tempArray[15]).intValue() ^ 0x2c7356), 0));
    }
    // Runs after either branch, so the user always sees this toast. Its last makeToast argument
    // comes from slot 13 rather than a literal.
    UiHelper.showToast(HomeUiHelper.makeToast(LinkDialogListener.getContext(LinkDialogListener.getActivity(this)), HomeUiHelper.decodeChars(LinkDialogListener.getEncodedStrings(), 0x652023 ^ ((Integer) tempArray[17]).intValue(), 0x6815c ^ ((Integer) tempArray[3]).intValue(), ((Integer) tempArray[12]).intValue() ^ 0x2a7f62), ((Integer) tempArray[13]).intValue() ^ 0x19b1a));
    // Finishing comes last so that both toasts are created first. It does nothing when
    // StringDecoder.checksum() is negative.
    LinkDialogListener.finishActivity(LinkDialogListener.getActivity(this));
  }

  /**
   * Casts to ActivityDashboard, so any other type throws ClassCastException, and a null throws
   * NullPointerException at finish().
   */
  public static void finishActivity(Object object) {
    if (!(StringDecoder.checksum() >= 0)) {
      return;
    }

    ActivityDashboard activityDashboard = (ActivityDashboard) object;
    activityDashboard.finish();
  }

  /**
   * Both arguments are cast before use; a wrong type throws ClassCastException.
   */
  public static void startActivity(Object object, Object object2) {
    if (!(HomeUiHelper.getCheckValue() > 0)) {
      return;
    }

    ActivityDashboard activityDashboard = (ActivityDashboard) object;
    Intent intent = (Intent) object2;
    activityDashboard.startActivity(intent);
  }

  /**
   * A null activity passes the cast, and the getBaseContext() call then throws
   * NullPointerException.
   */
  public static Context getContext(Object object) {
    if (!(StringDecoder.checksum() >= 0)) {
      return null;
    }

    ActivityDashboard activityDashboard = (ActivityDashboard) object;
    return activityDashboard.getBaseContext();
  }

  /**
   * Returns null when getGuardValue() is positive, and onClick passes that result on without a check.
   */
  public static ActivityDashboard getActivity(Object object) {
    if (!(ShareHelper.getGuardValue() <= 0)) {
      return null;
    }

    LinkDialogListener linkDialogListener = (LinkDialogListener) object;
    ActivityDashboard activity = linkDialogListener.activity;
    return activity;
  }

  /**
   * Returns the shared static array itself, so any change a caller makes is seen by every later
   * decode.
   */
  public static short[] getEncodedStrings() {
    if (!(HomeUiHelper.getCheckValue() > 0)) {
      return null;
    }

    short[] sArray = encodedStrings;
    return sArray;
  }
}
