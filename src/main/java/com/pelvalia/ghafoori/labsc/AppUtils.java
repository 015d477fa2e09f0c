package com.pelvalia.ghafoori.labsc;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identity and the encoding of the "premium" preference. Buy stores
 * encodeText(15, Android ID) under "premium" in "Prefs"; the premium checks compare
 * decodeText(15, stored value) with getAndroidId.
 */
public class AppUtils {

    /**
     * What an empty or missing value decodes to. An Android ID is a hex string and holds no NUL
     * character, so this matches no device.
     */
    private static final String NO_DEVICE = "\u0000";

    /**
     * This device's Android ID (Settings.Secure.ANDROID_ID); null when the system has none.
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Encodes text by shifting each character up by key. Counterpart of decodeText.
     */
    public static String encodeText(int key, String text) {
        StringBuilder encoded = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            encoded.append((char) (text.charAt(i) + key));
        }
        return encoded.toString();
    }

    /**
     * Decodes a value written by encodeText with the same key. An empty or null value decodes to a
     * text that matches no device, never to null or "".
     */
    public static String decodeText(int key, String text) {
        if (text == null || text.length() == 0) {
            return NO_DEVICE;
        }
        StringBuilder decoded = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            decoded.append((char) (text.charAt(i) - key));
        }
        return decoded.toString();
    }
}
