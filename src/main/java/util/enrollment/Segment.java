/*
 * Immutable record that holds a string's bytes (platform default charset) and four ints: typeCode,
 * mode, flags and length. The accessors return those values and advance the shared static
 * guardVarH and guardVarI counters; the byte accessor returns a clone.
 */
package util.enrollment;

public final class Segment extends com.welrotec.mfs.mwsdk.mobilegateway.e {
    public static int guardVarH;
    public static int guardVarI = 1;
    public final byte[] data;
    public final int typeCode;
    public final int mode;
    public final int flags;
    public final int length;

    /**
     * str must not be null; length is stored as given and is not derived from the byte array.
     */
    public Segment(String str, int typeCode, int mode, int flags, int length) {
        this.data = str.getBytes();
        this.typeCode = typeCode;
        this.mode = mode;
        this.flags = flags;
        this.length = length;
    }

    public int ˋ() {
        int i = guardVarI + 15;
        guardVarH = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.flags;
    }

    public int ˎ() {
        int i = guardVarH + 125;
        guardVarI = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.length;
    }

    public int ˏ() {
        int current = guardVarH;
        // (a ^ 31) + ((a & 31) << 1) equals a + 31, so guardVarI becomes guardVarH + 31 modulo 128
        // before it is replaced by guardVarH + 45.
        int i = (current ^ 31) + ((current & 31) << 1);
        guardVarI = i % 128;
        if (i % 2 == 0) {
            int trap = 6 / 0;
        }
        current += 45;
        guardVarI = current % 128;
        return this.mode;
    }

    public byte[] ˊ() {
        guardVarI = (guardVarH + 113) % 128;
        // Cloning keeps the final array from being changed through the returned reference.
        byte[] bArr = (byte[]) this.data.clone();
        int i = guardVarH + 37;
        guardVarI = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return bArr;
    }

    public int ᐝ() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        guardVarI = (guardVarH + 81) % 128;
        return this.typeCode;
    }
}
