package com.android.ads;

import com.android.buzzerblue.HomeUI.HomeUiHelper;
import com.android.buzzerblue.HomeUI.ShareHelper;
import com.android.buzzerblue.HomeUI.UiHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
  public static int seed = 13;

  public static String decode(String str) {
    int i = 0;
    String cipherKey = HomeUiHelper.getEmptyString();
    String xorString = HomeUiHelper.getEmptyString();

    // Both keys are extended in 15 rounds before use
    for (int round = 0; round < 15; round++) {
      cipherKey = ShareHelper.stringBufferToString(UiHelper.appendBufferText(UiHelper.appendBufferText(new StringBuffer(),
          cipherKey), UiHelper.toHex(round)));
      xorString = ShareHelper.stringBufferToString(ShareHelper.appendInt(UiHelper.appendBufferText(new StringBuffer(),
          xorString), (int) (ShareHelper.getRandom() * 10) ^ round));
    }

    // Each pair of characters is looked up in the cipher key and packed into one byte
    ByteArrayOutputStream baos = new ByteArrayOutputStream(AdsTextCodec.lengthOf(str) / 2);
    while (AdsTextCodec.lengthOf(str) > 0) {
      ShareHelper.writeByte(baos,
          ShareHelper.indexOf(cipherKey, ShareHelper.charAtIndex(str, -2)) << 4
          | ShareHelper.indexOf(cipherKey, ShareHelper.charAtIndex(str, -1)));
    }

    byte[] bytes = AdsTextCodec.toByteArray(baos);
    int length = bytes.length;
    int xorLength = AdsTextCodec.lengthOf(xorString);
    for (; i < length; i++) {
      // The XOR key repeats every xorLength characters; with an xorLength of 4, byte 5 takes key
      // character 1. An empty xorString throws ArithmeticException once there is any byte.
      bytes[i] = (byte)(bytes[i] ^ ShareHelper.charAtIndex(xorString, i % xorLength));
    }
    return new String(bytes);
  }

  /**
   * Each char is the short at offset+i XORed with key. offset+length must stay within buffer, and
   * a length of 0 gives an empty string.
   */
  public static String decodeShorts(short[] buffer, final int offset, final int length, final int key) {
    char[] chars = new char[length];
    for (int i = 0; i < length; ++i) {
      chars[i] = (char)(buffer[offset + i] ^ key);
    }
    return new String(chars);
  }

  public static int checksum() {
    return 0x1ab23f ^ ShareHelper.hashCodeOf("\u06e2\u06e0\u06e1");
  }
}
