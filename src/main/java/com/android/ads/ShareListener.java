package com.android.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.android.buzzerblue.HomeUI.HomeUiHelper;
import com.android.buzzerblue.HomeUI.ShareHelper;
import com.android.buzzerblue.HomeUI.UiHelper;

/**
 * Click listener for the dialog's negative button.
 */
/*package*/ class ShareListener implements DialogInterface.OnClickListener {

  Context context;

  ShareListener(final AdDialog adDialog, Context context) {
    this.adDialog = adDialog;
    this.context = context;
  }
  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent sharingIntent = new Intent();
    // Four consecutive spans cover all 90 payload entries: action 0 to 26, extra key 26 to 51,
    // extra value 51 to 80, and type 80 to 90.
    HomeUiHelper.setIntentAction(sharingIntent, UiHelper.decodeString(selectPayload(), 0, 26, 0xc06));
    AdsCalls.putExtra(sharingIntent, UiHelper.decodeString(selectPayload(), 26, 25, 0x262), StringDecoder.decodeShorts(selectPayload(), 51, 29, 0xb38));
    ShareHelper.setIntentType(sharingIntent, HomeUiHelper.decodeChars(selectPayload(), 80, 10, 0x63e));
    // The chooser wraps the built intent with a null title. From here on, sharingIntent refers to
    // the chooser and not the original.
    sharingIntent = UiHelper.createChooser(sharingIntent, null);
    ShareHelper.startActivity(getContext(this), sharingIntent);
  }

  private final AdDialog adDialog;
  public static Context getContext(Object object) {
    // Returns the stored context only when checksum() is positive, and null otherwise.
    return StringDecoder.checksum() > 0 ? ((ShareListener)object).context : null;
  }
  public static short[] selectPayload() {
    // Unlike the other selectPayload methods, this one returns the payload only for a positive
    // guard value and null otherwise.
    return HomeUiHelper.getCheckValue() > 0 ? payload : null;
  }

  private static final short payload[] = {
      (short)3175, (short)3176, (short)3170, (short)3188, (short)3177, (short)3183, (short)3170, (short)3112, 
      (short)3183, (short)3176, (short)3186, (short)3171, (short)3176, (short)3186, (short)3112, (short)3175, 
      (short)3173, (short)3186, (short)3183, (short)3177, (short)3176, (short)3112, (short)3157, (short)3139, 
      (short)3144, (short)3138, (short)515, (short)524, (short)518, (short)528, (short)525, (short)523, 
      (short)518, (short)588, (short)523, (short)524, (short)534, (short)519, (short)524, (short)534, 
      (short)588, (short)519, (short)538, (short)534, (short)528, (short)515, (short)588, (short)566, 
      (short)551, (short)570, (short)566, (short)2896, (short)2892, (short)2892, (short)2888, (short)2891, 
      (short)2818, (short)2839, (short)2839, (short)2892, (short)2909, (short)2900, (short)2909, (short)2911, 
      (short)2890, (short)2905, (short)2901, (short)2838, (short)2901, (short)2909, (short)2839, (short)2935, 
      (short)2924, (short)2924, (short)2933, (short)2935, (short)2940, (short)2923, (short)2828, (short)2925, 
      (short)1610, (short)1627, (short)1606, (short)1610, (short)1553, (short)1614, (short)1618, (short)1631, 
      (short)1623, (short)1616, 
  };

}
