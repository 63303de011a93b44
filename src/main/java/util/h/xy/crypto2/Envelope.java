/*
 * Holds an integer version and a private copy of a byte payload. getData hands out a further copy,
 * so callers never share the stored array, and getVersion returns the version. Both getters update
 * the static lastIndex and seq counters shared by all envelopes.
 */
package util.h.xy.crypto2;

import java.util.HashMap;
import java.util.Map;

public final class Envelope {
    public final int version;
    public byte[] data = null;
    public static int lastIndex = 1;
    public static int seq = 0;

    public Envelope(Map<String, String> map, byte[] bArr, int i, String str) {
        new HashMap(map);
        this.version = i;
        // A null payload leaves data null; otherwise the bytes are copied, so later writes to the
        // caller's array do not change this envelope.
        if (bArr != null) {
            byte[] bArr2 = new byte[bArr.length];
            this.data = bArr2;
            System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
        }
    }

    // Returns a copy of the payload, or null when there is none.
    public byte[] getData() {
        int s = seq;
        int i = ((s ^ 45) + ((s & 45) << 1)) % 128;
        lastIndex = i;
        byte[] bArr = this.data;
        byte[] bArr2;
        if (bArr != null) {
            int i1 = (i ^ 63) + ((i & 63) << 1);
            seq = i1 % 128;
            if (i1 % 2 != 0) {
                bArr2 = new byte[bArr.length];
                System.arraycopy(bArr, 1, bArr2, 0, bArr.length);
            } else {
                bArr2 = new byte[bArr.length];
                System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
            }
            int last = lastIndex;
            seq = ((last & 107) + (last | 107)) % 128;
        } else {
            bArr2 = null;
        }
        int last = lastIndex;
        int i2 = (last & 1) + (last | 1);
        seq = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return bArr2;
    }

    /**
     * Returns the version fixed at construction. ((s | 33) << 1) - (s ^ 33) equals seq + 33, and
     * the version is returned only when that sum is odd, so with seq 0 (a sum of 33) it is
     * returned.
     */
    public int getVersion() {
        int s = seq;
        int i = ((s | 33) << 1) - (s ^ 33);
        lastIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        lastIndex = (((s | 37) << 1) - (s ^ 37)) % 128;
        return this.version;
    }
}
