/*
 * Stand-in for the C2D library's text encoder (com.calsara.libc2d, served by no registry): writes a
 * signed request as upper-case hexadecimal of its UTF-8 bytes, the form the library's frames use.
 */
package com.calsara.libc2d;

import java.nio.charset.StandardCharsets;

public final class C2dEncoder {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private C2dEncoder() {
    }

    public static String encode(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = DIGITS[(bytes[i] >> 4) & 0xF];
            out[2 * i + 1] = DIGITS[bytes[i] & 0xF];
        }
        return new String(out);
    }
}
