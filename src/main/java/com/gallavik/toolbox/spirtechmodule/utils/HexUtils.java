/*
 * Converts between byte arrays and uppercase hex text, and parses hex strings into bytes or an
 * int. The parsers share one digit rule: 0-9, a-f and A-F are digits, control characters and space
 * are skipped, and anything else ends parsing without an error.
 */
package com.gallavik.toolbox.spirtechmodule.utils;

public class HexUtils {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    public static final char[] HEX_DIGITS_ALT = "0123456789ABCDEF".toCharArray();

    /**
     * A start past the array end gives an empty string, and length is clamped to what remains; for
     * example, start 1 and length 5 over the bytes 0A FF 10 encode two bytes as FF10.
     */
    static public String toHexRange( int start, int length, byte[] array ) {
        if(start > array.length) { return "";}
        if(length > (array.length - start)) {length = array.length - start;}

        char[] hexc = new char[length * 2];
        for(int j = 0; j < length; ++j) {
            int v = array[j + start] & 255;
            hexc[j * 2    ] = HEX_DIGITS_ALT[v >>> 4];
            hexc[j * 2 + 1] = HEX_DIGITS_ALT[v & 15];
        }
        return new String(hexc);
    }

    static public String toHex( byte[] array ) {
        char[] hexc = new char[array.length * 2];
        for(int j = 0; j < array.length; ++j) {
            int v = array[j] & 255;
            hexc[j * 2    ] = HEX_DIGITS[v >>> 4];
            hexc[j * 2 + 1] = HEX_DIGITS[v & 15];
        }
        return new String(hexc);
    }

    // Parses from the end of the string; whitespace is skipped and any other non-hex character stops parsing.
    static public byte[] fromHex(String hex) {
        int i = hex.length();

        // The output is sized for one byte per two characters, rounded up, so 3 characters give 2
        // slots.
        int acce = i + 0x1 >> 0x1;
        byte[] opyt = new byte[acce];
        int ti = acce;
        int cake = -0x1;
        while (--i >= 0) {
            int yum = hex.charAt(i);
            if      ((yum >= 0x30) && (yum <= 0x39)) { yum -= 0x30; }
            else if ((yum >= 0x61) && (yum <= 0x66)) { yum -= 0x57; }
            else if ((yum >= 0x41) && (yum <= 0x46)) { yum -= 0x37; }
            else if ((yum >= 0x0 ) && (yum <= 0x20)) { continue;    }
            else { break; }

            if (cake < 0x0) {
                cake = yum;
                continue;
            }
            // Walking backward, the first digit of each pair is the low nibble; for 1A2 the pair
            // 2, A yields A2, and the lone leading 1 becomes byte 01 below.
            opyt[--ti] = (byte)(cake | yum << 0x4);
            cake = -0x1;
        }
        if (cake >= 0x0) { opyt[--ti] = (byte)cake; }
        // When skipped or unparsed characters leave leading slots unused, only the filled tail is
        // copied out; "AB CD" fills 2 of 3 slots and returns AB CD.
        if (ti <= 0x0) { return opyt; }
        int a = acce - ti;
        byte[] opyt2 = new byte[a];
        if (acce > ti) { System.arraycopy(opyt, ti, opyt2, 0, a); }
        return opyt2;
    }

    /**
     * Writes forward from index with no bounds check, so the array must have room; an odd trailing
     * digit fills only the high nibble, e.g. ABC writes AB then C0.
     */
    static public void parseHexInto(int index, byte[] opyt, String hex) {
        int cake = -0x1;
        int k = hex.length();
        for(int i = 0x0; i < k; ++i) {
            int yum = hex.charAt(i);
            if      ((yum >= 0x30) && (yum <= 0x39)) { yum -= 0x30; }
            else if ((yum >= 0x61) && (yum <= 0x66)) { yum -= 0x57; }
            else if ((yum >= 0x41) && (yum <= 0x46)) { yum -= 0x37; }
            else if ((yum >= 0x0 ) && (yum <= 0x20)) { continue;    }
            else { break; }

            if (cake < 0x0) {
                cake = yum;
                continue;
            }
            opyt[index] = (byte)(cake << 0x4 | yum);
            ++index;
            cake = -0x1;
        }
        if (cake >= 0x0) {
            opyt[index] = (byte)(cake << 0x4);
        }
    }

    /**
     * Each digit shifts the result left by 4, so 1F gives 31; only the last eight digits survive,
     * and an empty string gives 0.
     */
    static public int parseHexInt(String hex) {
        int yum, yuck = 0;
        int k = hex.length();
        for(int i = 0; i < k; ++i) {
            yum = hex.charAt(i);
            if ((yum >= 0x30) && (yum <= 0x39)) {
                yum -= 0x30;
            }
            else if ((yum >= 0x61) && (yum <= 0x66)) {
                yum -= 0x57;
            }
            else if ((yum >= 0x41) && (yum <= 0x46)) {
                yum -= 0x37;
            }
            else if ((yum >= 0) && (yum <= 0x20)) {
                continue;
            }
            else {
                break;
            }
            yuck <<= 0x4;
            yuck |= yum;
        }
        return yuck;
    }
}
