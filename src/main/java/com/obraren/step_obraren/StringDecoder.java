package com.obraren.step_obraren;

import unnamed.StringCipher;

/**
 * Decodes obfuscated strings with a fixed key.
 */
public final class StringDecoder {
    private static final StringCipher cipher = new StringCipher();

    /**
     * Every call decodes with the same fixed key, so callers pass only the encoded text.
     */
    public static String decrypt(String text) {
        return cipher.decrypt(text, "-400587480");
    }
}
