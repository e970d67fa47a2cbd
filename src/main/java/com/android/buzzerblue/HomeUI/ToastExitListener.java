/*
 * Shows a toast and then finishes the dashboard when its dialog button is clicked. onClick reads a
 * short table through UiHelper.decodeString and fetches the activity twice through getActivity.
 * Each helper checks its own guard (getCheckValue, checksum or gateUi), so the text, context or
 * finish step can each be skipped or yield null on its own.
 */
package com.android.buzzerblue.HomeUI;

import android.content.Context;
import android.content.DialogInterface;

import com.android.ads.StringDecoder;

class ToastExitListener implements DialogInterface.OnClickListener {

  /**
   * Only one text is read from this table, starting at index 0.
   */
  private static final short[] encodedStrings = new short[]{
      1095, 1135, 1135, 1124, 1122, 1145, 1125, 1056, 1082, 1064};

  private final ActivityDashboard activity;

  ToastExitListener(ActivityDashboard activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Slot 0 gives the decode length, slot 2 the XOR key, and slot 1 the last makeToast argument,
    // each after XOR with its constant.
    int length = 3;
    Object[] tempArray = new Object[length];
    tempArray[2] = Integer.valueOf(1192834);
    tempArray[0] = Integer.valueOf(5121451);
    tempArray[1] = Integer.valueOf(9836456);
    // If getEncodedStrings returns null and the length is positive, decodeString throws
    // NullPointerException while reading data.
    UiHelper.showToast(HomeUiHelper.makeToast(ToastExitListener.getContext(ToastExitListener.getActivity(this)), UiHelper.decodeString(ToastExitListener.getEncodedStrings(), 0, 0x4e25a1 ^ ((Integer) tempArray[0]).intValue(), ((Integer) tempArray[2]).intValue() ^ 0x123782), ((Integer) tempArray[1]).intValue() ^ 0x9617a9));
    ToastExitListener.finishActivity(ToastExitListener.getActivity(this));
  }

  public static Context getContext(Object object) {
    if (!(HomeUiHelper.getCheckValue() >= 0)) {
      return null;
    }

    ActivityDashboard activityDashboard = (ActivityDashboard) object;
    return activityDashboard.getBaseContext();
  }

  /**
   * Requires checksum() to be strictly positive, while getContext only needs getCheckValue() >= 0.
   */
  public static ActivityDashboard getActivity(Object object) {
    if (!(StringDecoder.checksum() > 0)) {
      return null;
    }

    ToastExitListener toastExitListener = (ToastExitListener) object;
    ActivityDashboard activity = toastExitListener.activity;
    return activity;
  }

  /**
   * This one is gated on gateUi() < 0, while the helpers beside it check getCheckValue or checksum.
   * The text can therefore come back null while the activity does not.
   */
  public static short[] getEncodedStrings() {
    if (!(UiHelper.gateUi() < 0)) {
      return null;
    }

    short[] sArray = encodedStrings;
    return sArray;
  }

  /**
   * The dashboard is closed only after the toast is shown, so the toast appears even as the screen
   * goes away.
   */
  public static void finishActivity(Object object) {
    if (!(StringDecoder.checksum() > 0)) {
      return;
    }

    ActivityDashboard activityDashboard = (ActivityDashboard) object;
    activityDashboard.finish();
  }
}
