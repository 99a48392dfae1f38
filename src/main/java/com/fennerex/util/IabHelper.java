package com.fennerex.util;

/**
 * Helpers for in-app billing results.
 */
public class IabHelper {
    // Google Play Billing response codes 0 to 8, by index
    private static final String[] RESPONSE_DESCS = ("OK/User canceled/Service unavailable/Billing unavailable/"
            + "Item unavailable/Developer error/Error/Item already owned/Item not owned").split("/");

    /** Returns a short description of a billing response code. */
    public static String getResponseDesc(int code) {
        if (code >= 0 && code < RESPONSE_DESCS.length) return code + ":" + RESPONSE_DESCS[code];
        return code + ":Unknown";
    }
}
