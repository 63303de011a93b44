/*
 * Mutable holder for a label, a name, a tag and a byte array. setData stores a copy of the
 * caller's array, but getData returns the stored array itself, so changes made through it affect
 * the payload. Every accessor also advances the static guardVarA and guardVarB counters, which all
 * instances share.
 */
package util.enrollment;

import java.util.Arrays;

public final class Payload {
    public static int guardVarA;
    public static int guardVarB = 1;
    public String label;
    public String name;
    public String tag;
    public byte[] data;

    public Payload() {
    }

    public void setTag(String tag) {
        int current = guardVarA;
        // The expression equals guardVarA + 23; starting from 0 this gives guardVarB 23, and then
        // 23 + 91 = 114 for guardVarA.
        int i = ((current ^ 23) + ((current & 23) << 1)) % 128;
        guardVarB = i;
        this.tag = tag;
        int i2 = (i & 91) + (i | 91);
        guardVarA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public void setName(String name) {
        int current = guardVarA;
        int i = (current ^ 63) + ((current & 63) << 1);
        guardVarB = i % 128;
        if (i % 2 == 0) {
            this.name = name;
            int trap = 32 / 0;
        } else {
            this.name = name;
        }
    }

    public void setLabel(String str) {
        int current = guardVarB;
        int i = (current & 101) + (current | 101);
        guardVarA = i % 128;
        if (i % 2 != 0) {
            this.label = str;
            int trap = 88 / 0;
        } else {
            this.label = str;
        }
    }

    public String getLabel() {
        int current = guardVarB;
        int i = guardVarA = ((current ^ 35) + ((current & 35) << 1)) % 128;
        String label = this.label;
        guardVarB = (i + 99) % 128;
        return label;
    }

    /**
     * data must not be null; the copy has the same length, so later changes to the caller's array
     * are not seen.
     */
    public void setData(byte[] data) {
        int current = guardVarB;
        int i = ((current | 65) << 1) - (current ^ 65);
        guardVarA = i % 128;
        if (i % 2 != 0) {
            this.data = Arrays.copyOf(data, data.length);
            int trap = 70 / 0;
        } else {
            this.data = Arrays.copyOf(data, data.length);
        }
    }

    public String getName() {
        int current = guardVarB;
        int i = ((current & 119) + (current | 119)) % 128;
        guardVarA = i;
        String name = this.name;
        int i2 = (i & 41) + (i | 41);
        guardVarB = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 98 / 0;
        }
        return name;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public byte[] getData() {
        int i = guardVarB + 85;
        guardVarA = i % 128;
        byte[] bArr;
        if (i % 2 != 0) {
            bArr = this.data;
            int trap = 90 / 0;
        } else {
            bArr = this.data;
        }
        return bArr;
    }

    public String getTag() {
        int current = guardVarB;
        int i = current + 55;
        guardVarA = i % 128;
        String str;
        if (i % 2 != 0) {
            str = this.tag;
            int trap = 73 / 0;
        } else {
            str = this.tag;
        }
        // The counter is advanced from the value read at entry, not from the value written above.
        current += 41;
        guardVarA = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return str;
    }
}
