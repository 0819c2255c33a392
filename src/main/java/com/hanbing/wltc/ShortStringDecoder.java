// The shrinker's string runtime: value() is the constant that the state loops test; decode
// decodes nothing here.
package com.hanbing.wltc;

public final class ShortStringDecoder {
    public static int value() {
        return -1;
    }

    public static String decode(String text) {
        return text;
    }
}
