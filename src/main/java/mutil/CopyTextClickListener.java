/*
 * Copies the text given at construction to the system clipboard when a dialog button is clicked.
 * The constructor stores the dialog and the text, then runs a state loop that switches on the hash
 * of a state string XOR a mask, parsing and printing a number along the way. onClick runs a second
 * such loop. It allocates a two-slot args array, fills it with boxed ints and unboxes them into a
 * length seed and a key seed. It also takes the activity from OnlineDialog's static field and the
 * encodedChars table. It then decodes a system-service name from that table to reach the
 * ClipboardManager and write the text.
 */
package mutil;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.DialogInterface;

import com.hanbing.wltc.ShortStringDecoder;
import com.hanbing.wltc.ChunkedStringDecoder;
import com.hanbing.wltc.ByteStringDecoder;
import com.hanbing.wltc.HexStringDecoder;

final class CopyTextClickListener implements DialogInterface.OnClickListener {
    /**
     * Encoded form of the system-service name that onClick decodes and passes to getSystemService.
     */
    private static final short[] encodedChars = {3024, 3039, 3034, 3011, 3025, 3036, 3026, 3009, 3031};
    /**
     * onClick does not read this field; it takes the activity from the static
     * OnlineDialog.activity instead.
     */
    final OnlineDialog dialog;
    /**
     * The text that onClick writes to the clipboard.
     */
    final String text;

    CopyTextClickListener(OnlineDialog dialog, String text) {
        String state = "\u06e8\u06df\u06e3";
        Long l = null;
        // Both fields are assigned before the loop, so they are set whichever path the loop then
        // takes.
        this.dialog = dialog;
        this.text = text;
        while (true) {
            // The default branch leaves state unchanged, so an unmatched value makes the same
            // switch run again.
            switch (DecodeUtil.hashOf(state) ^ 0x1ab607) {
                case 96:
                    return;
                case 3291:
                    System.out.println(l);
                    if (HexStringDecoder.value() <= 0) {
                        DecodeUtil.computeValue();
                        break;
                    } else {
                        state = "\u06e3\u06e2\u06e6";
                        break;
                    }
                case 4575:
                    // Long.decode accepts decimal, 0x or # hex, or leading-zero octal text, and
                    // throws NumberFormatException otherwise, which would fail construction.
                    l = Long.decode(ByteStringDecoder.decode("GykBN9kCCMbmKe"));
                    if (ByteStringDecoder.value() <= 0) {
                        ShortStringDecoder.value();
                        break;
                    } else {
                        state = "\u06e4\u06e8\u06e0";
                        break;
                    }
                case 7448:
                    if (ShortStringDecoder.value() >= 0) {
                        ByteStringDecoder.value();
                        state = "\u06df\u06e3\u06e3";
                        break;
                    } else {
                        state = "\u06e8\u06df\u06e3";
                        break;
                    }
                case 32459:
                    if (HexStringDecoder.value() <= 0) {
                        if (HexStringDecoder.value() > 0) {
                            state = "\u06df\u06e6\u06df";
                            break;
                        } else {
                            break;
                        }
                    } else {
                        if (HexStringDecoder.value() <= 0) {
                            HexStringDecoder.value();
                            break;
                        } else {
                            state = "\u06e3\u06e2\u06e6";
                            break;
                        }
                    }
                case 32728:
                    if (HexStringDecoder.value() <= 0) {
                        HexStringDecoder.value();
                        break;
                    } else {
                        state = "\u06e3\u06e2\u06e6";
                        break;
                    }
                default:
            }
        }
    }

    /**
     * Runs the same kind of hash-switched loop; the clipboard write happens in the 26251 branch,
     * and neither the DialogInterface nor the button index passed in is consulted.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        int parsedNumber = 0;
        int lengthSeed = 0;
        int keySeed = 0;
        short[] chars = null;
        Activity activity = null;
        Object[] args = null;
        String state = "\u06e0\u06e7\u06e3";
        while (true) {
            switch (DecodeUtil.hashOf(state) ^ 0x1aa721) {
                case 2136:
                    if (HexStringDecoder.value() > 0) {
                        state = "\u06e0\u06e3\u06e6";
                    }
                    break;
                case 3170:
                    if (DecodeUtil.computeValue() >= 0) {
                        ByteStringDecoder.value();
                    } else {
                        state = "\u06e4\u06e7\u06e7";
                    }
                    break;
                case 3229:
                    // Must run before the branches that store into or unbox args, or those throw
                    // NullPointerException.
                    args = new Object[2];
                    state = "\u06e2\u06e7\u06e0";
                    break;
                case 3297:
                    if (HexStringDecoder.value() <= 0) {
                        ByteStringDecoder.value();
                    } else {
                        state = "\u06e0\u06e7\u06e3";
                    }
                    break;
                case 3898:
                    if (ByteStringDecoder.value() <= 0) {
                        DecodeUtil.computeValue();
                    } else {
                        state = "\u06e1\u06e7\u06df";
                    }
                    break;
                case 3901:
                    // Unboxing throws NullPointerException if the 5146 branch has not yet filled
                    // args[1].
                    keySeed = (Integer) args[1];
                    if (HexStringDecoder.value() > 0) {
                        state = "\u06e1\u06e7";
                    }
                    break;
                case 5146:
                    // Boxes the seed as an Integer so that the 3901 branch can cast it back.
                    args[1] = new Integer(7516827);
                    state = "\u06e5\u06e2\u06e7";
                    break;
                case 5451:
                    return;
                case 6859:
                    args[0] = new Integer(5399702);
                    state = "\u06df\u06e8\u06e4";
                    break;
                case 7650:
                    // Prints the number parsed in the 24869 branch, or 0 if that branch has not
                    // run yet.
                    System.out.println(parsedNumber);
                    state = "\u06e2\u06e0\u06e8";
                    break;
                case 7653:
                    // Null here, from an unset static field, would make the getSystemService call
                    // throw NullPointerException.
                    activity = OnlineDialog.activity;
                    state = "\u06e7\u06e2\u06e8";
                    break;
                case 24869:
                    // parseInt throws NumberFormatException unless the decoded text is a decimal
                    // int.
                    parsedNumber = Integer.parseInt(ShortStringDecoder.decode("nbb0GVr"));
                    state = "\u06e4\u06e7\u06e6";
                    break;
                case 25164:
                    chars = encodedChars;
                    state = "\u06df\u06e8\u06e5";
                    break;
                case 25982:
                    if (ShortStringDecoder.value() >= 0) {
                        ShortStringDecoder.value();
                    } else {
                        state = "\u06e2\u06e0\u06e8";
                    }
                    break;
                // The expression ~a & m | ~m & a equals a ^ m, so the length is lengthSeed ^
                // 0x52649f and the key is keySeed ^ 0x72b928. For example, with a = 5 and m = 3,
                // (~5 & 3) | (~3 & 5) = 2 | 4 = 6, which is 5 ^ 3. getSystemService returns null
                // for an unknown service name, and setText would then throw NullPointerException.
                case 26251:
                    ((ClipboardManager) activity.getSystemService(ChunkedStringDecoder.decodeChars(chars, 0,
                            ~lengthSeed & 0x52649f | ~0x52649f & lengthSeed, ~keySeed & 0x72b928 | ~0x72b928 & keySeed))).setText(this.text);
                    if (ShortStringDecoder.value() >= 0) {
                        ByteStringDecoder.value();
                    } else {
                        state = "\u06e8\u06df\u06e7";
                    }
                    break;
                case 28657:
                    if (ShortStringDecoder.value() >= 0) {
                        if (ByteStringDecoder.value() <= 0) {
                            state = "\u06e0\u06df\u06e3";
                        } else {
                            state = "\u06e7\u06e7\u06e4";
                        }
                    } else if (ShortStringDecoder.value() >= 0) {
                        ShortStringDecoder.value();
                    } else {
                        state = "\u06e2\u06e0\u06e8";
                    }
                    break;
                case 1735431:
                    // Unboxes the length seed; the 6859 branch must have stored args[0] first, or
                    // this throws NullPointerException.
                    lengthSeed = (Integer) args[0];
                    if (HexStringDecoder.value() <= 0) {
                        ByteStringDecoder.value();
                    } else {
                        state = "\u06e6\u06e2\u06e6";
                    }
                    break;
                default:
            }
        }
    }
}
