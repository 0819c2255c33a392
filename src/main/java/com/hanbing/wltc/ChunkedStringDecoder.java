// The shrinker's string runtime: value() is the constant that the state loops test; the char
// decoding is DecodeUtil's.
package com.hanbing.wltc;

import mutil.DecodeUtil;

public final class ChunkedStringDecoder extends DecodeUtil {
    public static int value() {
        return 1;
    }
}
