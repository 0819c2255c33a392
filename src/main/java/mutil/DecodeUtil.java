/*
 * Static helpers: a hash accessor that the state loops switch on, a Class.forName wrapper, two
 * identical XOR character decoders, a hex-and-digit-key string decoder, and a computation that
 * returns a fixed int.
 */
package mutil;

import java.io.ByteArrayOutputStream;

public class DecodeUtil {

    public static boolean flag = true;

    /**
     * Throws NullPointerException for null; String.hashCode depends only on content, so the same
     * state string always yields the same case value.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static Class<?> loadClass(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }

    /**
     * XORs chars[offset + j] with key for each of the length slots and keeps the low 16 bits as a
     * char; for example, chars {0x60, 0x63} with key 1 give "ab". An offset + length past the
     * array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int j = 0; j < length; j++) {
            result[j] = (char) (chars[offset + j] ^ key);
        }
        return new String(result);
    }

    public static String decodeString(String hexStr) {
        StringBuffer keyHex = new StringBuffer();
        StringBuffer keyDec = new StringBuffer();
        // keyHex becomes "0123456789abcde" (fifteen digits, no f); each r ^ i lies in 0 to 15, so
        // keyDec gets one or two decimal digits per step and its content varies with Math.random.
        for (int i = 0; i < 15; i++) {
            keyHex.append(Integer.toHexString(i));
            int r = (int) (Math.random() * 10);
            keyDec.append (r ^ i);
        }
        String keyHexStr = keyHex.toString();
        String keyDecStr = keyDec.toString();
        // Spins for as long as the hex key is non-empty, which it always is here.
        while (true) {
            if (keyHex.length() <= 0) {
                break;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexStr.length() / 2);
        for (int i = 0; i < hexStr.length(); i += 2) {
            // Reads two characters per byte, so an odd-length hexStr throws
            // StringIndexOutOfBoundsException at i + 1.
            out.write((keyHexStr.indexOf(hexStr.charAt(i)) << 4) | keyHexStr.indexOf(hexStr.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        int keyLen = keyDecStr.length();
        int dataLen = bytes.length;
        for (int i = 0; i < dataLen; i++) {
            // Each byte is XORed with a digit character of keyDecStr, cycling through that string
            // by index.
            bytes[i] = (byte) (bytes[i] ^ keyDecStr.charAt(i % keyLen));
        }
        return new String(bytes);
    }

    public static int computeValue() {
        String obfuscatedKey = "\u06e4\u06e1\u06e2";
        // Depends only on a constant string, so every call returns the same int.
        return hashOf(obfuscatedKey) ^ 0xffe545b0;
    }

    /**
     * Same loop as decodeChars, so both give equal output for equal arguments.
     */
    public static String decodeCharsCopy(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int j = 0; j < length; j++) {
            result[j] = (char) (chars[offset + j] ^ key);
        }
        return new String(result);
    }


}
