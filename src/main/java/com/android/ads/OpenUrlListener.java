package com.android.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.android.buzzerblue.HomeUI.HomeUiHelper;
import com.android.buzzerblue.HomeUI.ShareHelper;
import com.android.buzzerblue.HomeUI.UiHelper;

/**
 * Click listener for the dialog's positive button.
 */
public class OpenUrlListener implements DialogInterface.OnClickListener {

  Context context;

  OpenUrlListener(final AdDialog adDialog, Context context) {
    this.adDialog = adDialog;
    this.context = context;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Context context = getContext(this);
    // The action uses span 0 to 26 and the URI uses span 26 to 55. Together they cover all 55
    // payload entries.
    Intent i = new Intent(UiHelper.decodeString(selectPayload(), 0, 26, 0xa10));
    ShareHelper.startActivity(context, HomeUiHelper.setIntentData(i, ShareHelper.parseUri(HomeUiHelper.decodeChars(selectPayload(), 26, 29, 0x58c))));
    // The dialog is dismissed only after startActivity returns.
    UiHelper.dismiss(dialog);
  }

  private final AdDialog adDialog;
  public static Context getContext(Object object) {
    // Returns the stored context only when getGuardValue() is zero or negative, and null otherwise.
    return ShareHelper.getGuardValue() <= 0 ? ((OpenUrlListener)object).context : null;
  }
  public static short[] selectPayload() {
    // Returns the payload only when gateUi() is zero or negative, and null otherwise.
    return UiHelper.gateUi() <= 0 ? payload : null;
  }

  private static final short payload[] = {
      (short)2673, (short)2686, (short)2676, (short)2658, (short)2687, (short)2681, (short)2676, (short)2622, 
      (short)2681, (short)2686, (short)2660, (short)2677, (short)2686, (short)2660, (short)2622, (short)2673, 
      (short)2675, (short)2660, (short)2681, (short)2687, (short)2686, (short)2622, (short)2630, (short)2649, 
      (short)2645, (short)2631, (short)1508, (short)1528, (short)1528, (short)1532, (short)1535, (short)1462, 
      (short)1443, (short)1443, (short)1528, (short)1513, (short)1504, (short)1513, (short)1515, (short)1534, 
      (short)1517, (short)1505, (short)1442, (short)1505, (short)1513, (short)1443, (short)1475, (short)1496, 
      (short)1496, (short)1473, (short)1475, (short)1480, (short)1503, (short)1464, (short)1497, 
  };
}
