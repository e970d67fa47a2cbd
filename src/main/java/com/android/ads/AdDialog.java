package com.android.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;

import com.android.buzzerblue.HomeUI.HomeUiHelper;
import com.android.buzzerblue.HomeUI.ShareHelper;
import com.android.buzzerblue.HomeUI.UiHelper;

public class AdDialog {

  /**
   * The dialog is shown only while the int stored under the first decoded key differs from
   * timeout(). Each showing writes a counter that is one more than a value read under a separate
   * decoded span.
   */
  public static void Mod(Context context) {
    final AdDialog _self = new AdDialog();
    SharedPreferences prefs = ShareHelper.getPrefs(context, HomeUiHelper.getEmptyString(), Context.MODE_PRIVATE);
    // A missing key reads as 0. If timeout() returns 10 and the stored value is 3, the dialog
    // shows. If timeout() returns 0 and nothing is stored, it is skipped.
    if (ShareHelper.getPrefInt(prefs, UiHelper.decodeString(selectPayload(), 0, 7, 0x9ca), 0) != timeout()) {
        SharedPreferences.Editor editor = HomeUiHelper.editPreferences(ShareHelper.getPrefs(context, HomeUiHelper.getEmptyString(), Context.MODE_PRIVATE));
        String counterKey = ShareHelper.decodeChars(selectPayload(), 7, 7, 0x60b);
        SharedPreferences counterPrefs = ShareHelper.getPrefs(context, HomeUiHelper.getEmptyString(), Context.MODE_PRIVATE);
        UiHelper.commit(AdsTextCodec.putInt(editor, counterKey, 1 + ShareHelper.getPrefInt(counterPrefs, StringDecoder.decodeShorts(selectPayload(), 14, 7, 0x476), 0)));
        AlertDialog.Builder dlg = new AlertDialog.Builder(context);
        // Every text comes from a consecutive span of payload, each starting where the previous
        // one ends. For example, 21 + 58 = 79, and the last span ends at 332 + 7 = 339.
        HomeUiHelper.setBuilderTitle(dlg, AdsTextCodec.wrap(UiHelper.decodeString(selectPayload(), 21, 58, 0x645)));
        AdsCalls.setBuilderMessage(dlg, AdsTextCodec.wrap(ShareHelper.decodeChars(selectPayload(), 79, 139, 0x86c)));
        // The positive button opens the URL listener and the negative button the share listener.
        // Both receive the same context.
        HomeUiHelper.setPositiveButton(dlg, AdsTextCodec.wrap(ShareHelper.decodeChars(selectPayload(), 218, 36, 0xa5c)), new OpenUrlListener(_self, context));
        UiHelper.setNegativeButton(dlg, AdsTextCodec.wrap(UiHelper.decodeString(selectPayload(), 254, 37, 0xbe5)), new ShareListener(_self, context));
        // The neutral button gets no listener of its own.
        UiHelper.setNeutralButton(dlg, AdsTextCodec.wrap(HomeUiHelper.decodeChars(selectPayload(), 291, 34, 0x562)), null);
        // The stroke and fill colours are decoded strings turned into ints before the drawable is
        // built.
        int stroke_color = ShareHelper.parseColor(StringDecoder.decodeShorts(selectPayload(), 325, 7, 0xadb));
        GradientDrawable border = new GradientDrawable();
        HomeUiHelper.setDrawableColor(border, ShareHelper.parseColor(ShareHelper.decodeChars(selectPayload(), 332, 7, 0x503)));
        // These pass a stroke width of 7 and a corner radius of 25 to the border drawable.
        UiHelper.setStroke(border, 7, stroke_color);
        HomeUiHelper.setCornerRadius(border, 25);
        AlertDialog alertDialog = UiHelper.createDialog(dlg);
        // The background is set after create(), because the dialog's window is reached through the
        // created dialog.
        AdsTextCodec.setBackgroundDrawable(UiHelper.getWindow(alertDialog), border);
        // Cancelling is turned off before show().
        UiHelper.setCancelable(alertDialog, false);
        HomeUiHelper.showAlertDialog(alertDialog);
    }
  }
  /**
   * Returns null whenever getGuardValue() is positive, and every decode call then receives null.
   */
  public static short[] selectPayload() {
    return ShareHelper.getGuardValue() > 0 ? null : payload;
  }
  /**
   * Returns showTime only for a negative getGuardValue(). A zero or positive state yields 0.
   */
  public static int timeout() {
    return ShareHelper.getGuardValue() < 0 ? showTime : 0;
  }

  private static final short payload[] = {
      (short)2433, (short)2488, (short)2495, (short)2489, (short)2466, (short)2468, (short)2475, (short)1600, 
      (short)1657, (short)1662, (short)1656, (short)1635, (short)1637, (short)1642, (short)1085, (short)1028, 
      (short)1027, (short)1029, (short)1054, (short)1048, (short)1047, (short)1657, (short)1575, (short)1659, 
      (short)1657, (short)1571, (short)1578, (short)1579, (short)1585, (short)1637, (short)1574, (short)1578, 
      (short)1577, (short)1578, (short)1591, (short)1656, (short)1637, (short)1638, (short)1660, (short)1650, 
      (short)1655, (short)1655, (short)1539, (short)1539, (short)1659, (short)-8584, (short)-9504, (short)1637, 
      (short)1544, (short)6986, (short)6976, (short)6976, (short)6978, (short)6976, (short)1637, (short)1543, 
      (short)1226, (short)1637, (short)1541, (short)1546, (short)1553, (short)1553, (short)1544, (short)1546, 
      (short)1537, (short)1558, (short)1649, (short)1552, (short)1657, (short)1642, (short)1571, (short)1578, 
      (short)1579, (short)1585, (short)1659, (short)1657, (short)1642, (short)1575, (short)1659, (short)2128, 
      (short)2058, (short)2051, (short)2050, (short)2072, (short)2124, (short)2063, (short)2051, (short)2048, 
      (short)2051, (short)2078, (short)2129, (short)2124, (short)2127, (short)2090, (short)2090, (short)2136, 
      (short)2140, (short)2132, (short)2141, (short)2130, (short)2104, (short)2800, (short)2566, (short)2079, 
      (short)2124, (short)2093, (short)5492, (short)5492, (short)2124, (short)2085, (short)2079, (short)2124, 
      (short)2128, (short)2062, (short)2130, (short)2081, (short)5475, (short)5481, (short)5481, (short)5483, 
      (short)5481, (short)2124, (short)2094, (short)2787, (short)2124, (short)2092, (short)2083, (short)2104, 
      (short)2104, (short)2081, (short)2083, (short)2088, (short)2111, (short)2136, (short)2105, (short)2114, 
      (short)2128, (short)2115, (short)2062, (short)2130, (short)2124, (short)2086, (short)5475, (short)2566, 
      (short)2584, (short)2124, (short)2083, (short)5488, (short)2796, (short)2124, (short)2104, (short)5483, 
      (short)2803, (short)5483, (short)2574, (short)2796, (short)5484, (short)5473, (short)2124, (short)2095, 
      (short)2800, (short)5484, (short)2584, (short)2584, (short)5483, (short)2803, (short)2124, (short)2090, 
      (short)5475, (short)2796, (short)2124, (short)2081, (short)5475, (short)2796, (short)5483, (short)2124, 
      (short)2081, (short)5475, (short)5481, (short)5481, (short)5483, (short)5481, (short)2112, (short)2124, 
      (short)2108, (short)2796, (short)5483, (short)5473, (short)2566, (short)5488, (short)5473, (short)2124, 
      (short)2093, (short)2584, (short)5481, (short)2124, (short)2089, (short)2068, (short)5480, (short)2803, 
      (short)5488, (short)2079, (short)2566, (short)5452, (short)5483, (short)2124, (short)2093, (short)5492, 
      (short)5492, (short)2079, (short)2114, (short)2128, (short)2115, (short)2058, (short)2051, (short)2050, 
      (short)2072, (short)2130, (short)2656, (short)2618, (short)2611, (short)2610, (short)2600, (short)2684, 
      (short)2623, (short)2611, (short)2608, (short)2611, (short)2606, (short)2657, (short)2684, (short)2687, 
      (short)2586, (short)2586, (short)2671, (short)2584, (short)2586, (short)2586, (short)2658, (short)2582, 
      (short)2611, (short)2613, (short)2610, (short)2684, (short)2578, (short)2611, (short)2603, (short)2656, 
      (short)2675, (short)2618, (short)2611, (short)2610, (short)2600, (short)2658, (short)3033, (short)2947, 
      (short)2954, (short)2955, (short)2961, (short)3013, (short)2950, (short)2954, (short)2953, (short)2954, 
      (short)2967, (short)3032, (short)3013, (short)3014, (short)3024, (short)3024, (short)2979, (short)2979, 
      (short)3025, (short)2979, (short)3035, (short)2998, (short)2957, (short)2948, (short)2967, (short)2944, 
      (short)3013, (short)2987, (short)2954, (short)2962, (short)3033, (short)3018, (short)2947, (short)2954, 
      (short)2955, (short)2961, (short)3035, (short)1374, (short)1284, (short)1293, (short)1292, (short)1302, 
      (short)1346, (short)1281, (short)1293, (short)1294, (short)1293, (short)1296, (short)1375, (short)1346, 
      (short)1345, (short)1362, (short)1362, (short)1362, (short)1362, (short)1362, (short)1362, (short)1372, 
      (short)1313, (short)1283, (short)1292, (short)1281, (short)1287, (short)1294, (short)1374, (short)1357, 
      (short)1284, (short)1293, (short)1292, (short)1302, (short)1372, (short)2808, (short)2799, (short)2795, 
      (short)2712, (short)2717, (short)2792, (short)2719, (short)1312, (short)1349, (short)1349, (short)1349, 
      (short)1349, (short)1349, (short)1349, 
  };
  /**
   * This is the value the stored preference is compared against in Mod.
   */
  private static int showTime = 10;
}
