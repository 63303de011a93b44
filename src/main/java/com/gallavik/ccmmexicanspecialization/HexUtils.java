/*
 * Static helpers that convert between byte arrays, uppercase hex strings and bit arrays. The
 * record parser uses them to turn bits into strings and decoded fields into bytes.
 */
package com.gallavik.ccmmexicanspecialization;


public class HexUtils {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Expands each byte most significant bit first, so the output is eight times the input length.
     * For example, 0x8D gives 1,0,0,0,1,1,0,1.
     */
    public  static boolean[] bytesToBits(byte[] bytes) {
        boolean[] bits = new boolean[bytes.length * 8];
        int idx = 0;
        for(int i = 0; i < bytes.length; i++) {
            byte currentByte = bytes[i];
            int leftSideBitmask = 0x80;
            for (int mask = leftSideBitmask, pos = 0; pos < 8; pos++, mask >>>= 1) {
                bits[idx++] = (currentByte & mask) != 0;
            }
        }
        return bits;
    }

    public static String bytesToHex(byte[] data) {
        char[] target = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            int b0 = data[i];
            int b1 = b0 & 0xf;
            // Masking with 0xff before the shift stops a negative byte from sign-extending. For
            // example, byte -1 yields "FF".
            b0 = (b0 & 0xff) >>> 4;
            target[i * 2] = HEX_DIGITS[b0];
            target[i * 2 + 1] = HEX_DIGITS[b1];
        }
        return new String(target);
    }

    public static byte[] hexToBytes(String hex) {
        // An odd-length string gets one leading zero. For example, "ABC" becomes "0ABC", which
        // gives the bytes 0x0A and 0xBC.
        if (hex.length() % 2 != 0) {
            int i = 0;
            int diff = 2 - (hex.length() % 2);
            while (i++ != diff) {
                hex = "0" + hex;
            }
        }
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    public static String bitsToString(boolean[] bits) {
        char[] chars = new char[bits.length];
        for(int i = 0; i < bits.length; i++) {
            chars[i] = bits[i] ? '1' : '0';
        }
        return new String(chars);
    }
}
