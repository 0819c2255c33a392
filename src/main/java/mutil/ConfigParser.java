/*
 * The constructor runs a loop whose state is a short string. Each pass hashes that string with
 * DecodeUtil.hashOf, XORs the hash with a fixed mask and switches on the result. Branches call
 * value() on the imported decoder classes to choose the next state string, and the constructor
 * returns only from the branch that matches 2945. This constructor does not assign the nineteen
 * instance string fields or the static strings declared here.
 */
package mutil;

import com.hanbing.wltc.ShortStringDecoder;
import com.hanbing.wltc.ChunkedStringDecoder;
import com.hanbing.wltc.ByteStringDecoder;
import com.hanbing.wltc.HexStringDecoder;

final class ConfigParser {
    String fieldA;
    String fieldB;
    String fieldC;
    String fieldD;
    String fieldE;
    String fieldF;
    String fieldG;
    String fieldH;
    String fieldI;
    String fieldJ;
    String fieldK;
    String fieldL;
    String fieldM;
    String fieldN;
    String fieldO;
    String fieldP;
    String fieldQ;
    String fieldR;
    String fieldS;
    static String valueA;

    static String staticC;

    static String staticD;

    static String staticE;
    static String staticF;
    static String valueB;

    ConfigParser() {
        String state = "\u06e0\u06e6\u06e1";
        int parsedNumber = 0;
        while (true) {
            // An unmatched value falls to default, which leaves state as it is, so the next pass
            // switches on the same value again.
            switch (DecodeUtil.hashOf(state) ^ 0x1ab60c) {
                case 2945:
                    return;
                case 3016:
                    // Prints the number parsed in the 7375 branch, or 0 if that branch has not run
                    // yet.
                    System.out.println(parsedNumber);
                    if (ByteStringDecoder.value() <= 0) {
                        state =  "\u06e4\u06e7\u06e6";
                    } else {
                        state = "\u06e5\u06df\u06e7";
                    }
                    break;
                case 6319:
                    if (ByteStringDecoder.value() <= 0) {
                        ByteStringDecoder.value();
                        state = "\u06e3\u06e1\u06e1";
                    } else {
                        state = "\u06e5\u06df\u06e7";
                    }
                    break;
                case 7375:
                    // Integer.parseInt throws NumberFormatException unless the decoded text is a
                    // decimal int, and that would abort construction.
                    parsedNumber = Integer.parseInt(HexStringDecoder.decode("vtDt0"));
                    if (ChunkedStringDecoder.value() <= 0) {
                        state = "\u06e2\u06df\u06e1";
                    } else {
                        state = "\u06e5\u06e1\u06e0";
                    }
                    break;
                case 7575:
                    // State changes here when the first value() call is negative, or when it is
                    // not negative but the second call is.
                    if (ShortStringDecoder.value() >= 0) {
                        if (ShortStringDecoder.value() < 0) {
                            state = "\u06e0\u06df\u06e2";
                        }
                    } else if (ByteStringDecoder.value() <= 0) {
                        ByteStringDecoder.value();
                        state = "\u06e3\u06e1\u06e1";
                    } else {
                        state = "\u06e5\u06df\u06e7";
                    }
                    break;
                case 29614:
                    if (ShortStringDecoder.value() < 0) {
                        state = "\u06e0\u06e6\u06e1";
                    }
                    break;
                default:
            }
        }
    }
}
