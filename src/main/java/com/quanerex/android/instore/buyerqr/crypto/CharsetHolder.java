/*
 * Holds ISO-8859-1, which maps every byte value 0 to 255 to exactly one char, so bytes turned into
 * text keep their count.
 */
package com.quanerex.android.instore.buyerqr.crypto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CharsetHolder {
    public final Charset charset;

    public CharsetHolder() {
        charset = StandardCharsets.ISO_8859_1;
    }
}
