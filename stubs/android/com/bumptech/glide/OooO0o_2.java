package com.bumptech.glide;

/**
 * Stand-in for the app's lost string-hiding helper (obfuscated into this package; it is not Glide).
 * Every call site passes empty arrays, so nothing can be decoded: it decodes nothing and returns "".
 */
public final class OooO0o_2 {
    private OooO0o_2() {
    }

    public static String OooO0o0(byte[] data, byte[] key) {
        return "";
    }
}
