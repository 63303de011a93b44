/*
 * Holds two byte arrays built from strings with the platform default charset: payload always, and
 * extra only when the second string is not empty. Both accessors hand out clones, so callers
 * cannot change the stored arrays, and they return null when an array is absent or empty. They
 * also advance the static guardVarD and guardVarE counters, which every instance shares.
 */
package util.enrollment;

import android.text.TextUtils;

public final class BinaryBlock extends com.welrotec.mfs.mwsdk.mobilegateway.h {
    public static int guardVarE;
    public static int guardVarD = 1;
    public final byte[] payload;
    public byte[] extra;

    /**
     * str must not be null, since getBytes is called on it; when str2 is empty or null, extra
     * stays null.
     */
    public BinaryBlock(String str, String str2) {
        this.payload = str.getBytes();
        if (!TextUtils.isEmpty(str2)) {
            this.extra = str2.getBytes();
        }
    }

    /**
     * Returns a clone of payload, or null when payload is null or has length 0.
     */
    public byte[] ˎ() {
        int current = guardVarE;
        int i = current + 125;
        int i1 = i % 128;
        guardVarD = i1;
        byte[] bArr = this.payload;
        if (i % 2 == 0) {
            int trap = 25 / 0;
        }
        if (bArr == null) {
            // (a & 31) + (a | 31) equals a + 31, so the counter moves on by 31 modulo 128.
            guardVarD = ((current & 31) + (current | 31)) % 128;
            return null;
        }
        if (bArr.length > 0) {
            int i2 = ((i1 | 47) << 1) - (i1 ^ 47);
            guardVarE = i2 % 128;
            if (i2 % 2 != 0) {
                bArr.clone();
                throw null;
            }
            return (byte[]) bArr.clone();
        }
        guardVarD = ((current & 31) + (current | 31)) % 128;
        return null;
    }

    /**
     * Works like the payload accessor but on extra: null when it was never set or is empty,
     * otherwise a clone.
     */
    public byte[] ᐝ() {
        int current = guardVarD;
        guardVarE = (current + 119) % 128;
        byte[] bArr = this.extra;
        if (bArr != null) {
            int i = current + 17;
            guardVarE = i % 128;
            if (i % 2 != 0) {
                int trap = 85 / 0;
            }
            if (bArr.length <= 0) {
                guardVarE = ((current ^ 89) + ((current & 89) << 1)) % 128;
                return null;
            }
            int i1 = ((current | 99) << 1) - (current ^ 99);
            guardVarE = i1 % 128;
            if (i1 % 2 != 0) {
                bArr.clone();
                throw null;
            }
            return (byte[]) bArr.clone();
        }
        guardVarE = ((current ^ 89) + ((current & 89) << 1)) % 128;
        return null;
    }
}
