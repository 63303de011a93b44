/*
 * Models an image-quality label as an immutable pair of an integer index and a float confidence,
 * with value-based equals, hashCode and toString. Each public member packs its receiver, plus the
 * other object for equals, into an argument array. It then calls dispatch with a fixed key pair
 * and keys from FaceValidation.Companion, and dispatch combines them through Y2 to pick one
 * private implementation. Every private implementation also advances the shared static state and
 * sequence counters modulo 128.
 */
package com.quanerex.android.facevalidation.obfuscated.label;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.facevalidation.api.FaceValidation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FVIqaImageLabel {
    /**
     * index and confidence are final and set only by the constructor; equals compares both, using
     * Float.compare for confidence.
     */
    private final int index;
    private final float confidence;

    public FVIqaImageLabel(int index, float confidence) {
        this.index = index;
        this.confidence = confidence;
    }

    // Selects the member implementation to run from the key arguments.
    public static Object dispatch(int k0, int k1, int k2, int k3, Object[] args, int k4, int k5) {
        // m6 is k5 & ~k2, m7 is (k2 & k3) | m6, and m8 is k2 | k3; all three feed the Y2.e
        // selector.
        int m6 = ~(~k5 | k2);
        int m7 = ~(~k2 | ~k3) | m6;
        int m8 = k2 | k3;
        int c = Y2.c(k1, -2104995841, -39394691 * k4 + (k2 + k3 + k0));
        int e = Y2.e(c, -1450508288,
                k1 * 1996616689 + (k4 * 1055723859 + (k0 * 1773845519
                + (m8 * 613 + (m7 * 613 + (m6 * -613 + (k3 * 1773844906 + (k2 * 1773844906 - 1404835566))))))),
                -778371072,
                -289079296 * c + (-319553536 * k1 + (-1529085952 * k4 + (-754188288 * k0 + (1126725195 * m8
                + (m7 * 1126725195 + (-1126725195 * m6 + (-1880913482 * k3 + (k2 * -1880913482 + 198443008)))))))));
        // Selector 1 runs equalsOf, 2 readConfidence, 3 hashOf, 4 indexOf, and any other value
        // describe.
        return e != 1
                ? e != 2 ? e != 3 ? e != 4 ? describe(args) : indexOf(args) : hashOf(args) : readConfidence(args)
                : equalsOf(args);
    }

    private static Object indexOf(Object[] args) {
        FVIqaImageLabel label = (FVIqaImageLabel) args[0];
        int seq = FVIqaImageLabel.sequence;
        int t = seq ^ 0x25;
        int t1 = Y2.C((seq & 0x25 | t) << 1, ~-t, 1, 128);
        state = t1;
        int idx = label.index;
        int t3 = t1 & 0x33;
        int t4 = -(-(t1 | 0x33));
        // t5 works out to t1 + 51, so sequence advances by 51 from state.
        int t5 = (t3 & t4) + (t4 | t3);
        FVIqaImageLabel.sequence = t5 % 128;
        if (t5 % 2 != 0) {
            throw null;
        }
        return idx;
    }

    private static Object readConfidence(Object[] args) {
        FVIqaImageLabel label = (FVIqaImageLabel) args[0];
        int st = state;
        int t1 = st & ~0x1b | ~st & 0x1b;
        int t2 = -(-((st & 0x1b) << 1));
        // t3 works out to st + 27 by the or/xor sum identity.
        int t3 = ((t1 | t2) << 1) - (t2 ^ t1);
        sequence = t3 % 128;
        int t4 = t3 % 2;
        float confidence = label.confidence;
        if (t4 != 0) {
            throw null;
        }
        return confidence;
    }

    private static Object hashOf(Object[] args) {
        FVIqaImageLabel label = (FVIqaImageLabel) args[0];
        int seq = FVIqaImageLabel.sequence;
        // state becomes sequence + 15 modulo 128.
        state = (((seq | 0xf) << 1) - (seq ^ 0xf)) % 128;
        // The hash is 31 * index plus the raw float bits of confidence, wrapping on int overflow;
        // h2 equals h + h1. Example: index 2 and confidence 0.0f give 62 + 0 = 62.
        int h = label.index * 31;
        int h1 = -(-Float.floatToIntBits(label.confidence));
        int h2 = ((h ^ h1 | h & h1) << 1) - (h1 & ~h | ~h1 & h);
        int s = state;
        int s1 = s & 0x1f;
        int s2 = (s ^ 0x1f | s1) << 1;
        int s3 = -((s | 0x1f) & ~s1);
        // s4 works out to state + 31.
        int s4 = (s2 ^ s3) + ((s3 & s2) << 1);
        FVIqaImageLabel.sequence = s4 % 128;
        if (s4 % 2 != 0) {
            int zero = 87 / 0;
            return h2;
        }
        return h2;
    }

    private static Object equalsOf(Object[] args) {
        Boolean result = false;
        FVIqaImageLabel label = (FVIqaImageLabel) args[0];
        Object o = args[1];
        int st = state;
        // sequence advances by 121 from the st read here; each branch below overwrites it with
        // another offset from the same st.
        sequence = (st + 121) % 128;
        // The same instance is equal without comparing any fields.
        if (label == o) {
            int s1 = st & 0x19;
            int s2 = (st ^ 0x19 | s1) << 1;
            int s3 = -(~s1 & (st | 0x19));
            // The value works out to st + 25.
            sequence = ((s2 ^ s3) + ((s3 & s2) << 1)) % 128;
            return Boolean.TRUE;
        }
        // Any object that is not a label is unequal, null included, because instanceof is false
        // for null.
        if (!(o instanceof FVIqaImageLabel)) {
            int s1 = st & 0x53;
            sequence = Y2.C(s1, ~(st ^ 0x53 | s1), 1, 128);
            return Boolean.FALSE;
        }
        FVIqaImageLabel other = (FVIqaImageLabel) o;
        if (label.index != other.index) {
            int s1 = st ^ 0x73;
            // The value works out to st + 115.
            sequence = (((st & 0x73 | s1) << 1) - s1) % 128;
            return result;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with the floatToIntBits used in hashOf.
        if (Float.compare(label.confidence, other.confidence) != 0) {
            int s1 = state;
            int s2 = (s1 ^ 0x15 | s1 & 0x15) << 1;
            int s3 = -(~s1 & 0x15 | s1 & ~0x15);
            int s4 = ((s2 ^ s3) + ((s3 & s2) << 1)) % 128;
            sequence = s4;
            int s5 = (s4 & ~0x3b | ~s4 & 0x3b) - ~-(-((s4 & 0x3b) << 1)) - 1;
            state = s5 % 128;
            if (s5 % 2 == 0) {
                throw null;
            }
            return result;
        }
        int s1 = state;
        // s2 is state + 80, and s3 = ~s2 + 2*s2 = s2 - 1, so sequence becomes state + 79.
        int s2 = (s1 & 0x50) + (s1 | 0x50);
        int s3 = ~s2 + (s2 << 1);
        sequence = s3 % 128;
        if (s3 % 2 != 0) {
            int zero = 54 / 0;
            return Boolean.TRUE;
        }
        return Boolean.TRUE;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // The receiver goes in slot 0 and the compared object in slot 1, the order equalsOf reads
        // them in.
        Object[] args = {this, o};
        int last = ((FaceValidation.Companion) null).dispatchKey();
        int first = ((FaceValidation.Companion) null).dispatchKey();
        int middle = ((FaceValidation.Companion) null).dispatchKey();
        // The key fetched first is passed as k5 and the one fetched second as k0, so the fetch
        // order and argument order differ.
        return (Boolean) dispatch(first, ((FaceValidation.Companion) null).dispatchKey(), 96700624, -96700623, args, middle, last);
    }

    @Override
    public final int hashCode() {
        Object[] args = {this};
        int last = ((FaceValidation.Companion) null).dispatchKey();
        int first = ((FaceValidation.Companion) null).dispatchKey();
        int middle = ((FaceValidation.Companion) null).dispatchKey();
        // Unboxes the Integer that dispatch returns.
        return ((Integer) dispatch(first, ((FaceValidation.Companion) null).dispatchKey(), -240058436, 240058439, args, middle, last)).intValue();
    }

    @Override
    @NotNull
    public final String toString() {
        Object[] args = {this};
        int last = ((FaceValidation.Companion) null).dispatchKey();
        int first = ((FaceValidation.Companion) null).dispatchKey();
        int middle = ((FaceValidation.Companion) null).dispatchKey();
        // The result is cast to String before it is returned.
        return (String) dispatch(first, ((FaceValidation.Companion) null).dispatchKey(), -1332564977, 1332564977, args, middle, last);
    }

    private static Object describe(Object[] args) {
        FVIqaImageLabel label = (FVIqaImageLabel) args[0];
        int seq = FVIqaImageLabel.sequence;
        // t equals sequence + 33; the string is returned only when t is odd.
        int t = ((seq | 0x21) << 1) - (seq ^ 0x21);
        state = t % 128;
        if (t % 2 == 0) {
            int idx = label.index;
            float conf = label.confidence;
            new StringBuilder("FVIqaImageLabel(index=").append(idx).append(", confidence=").append(conf).append(")");
            throw null;
        }
        // Example: index 3 and confidence 0.5f give FVIqaImageLabel(index=3, confidence=0.5).
        return "FVIqaImageLabel(index=" + label.index + ", confidence=" + label.confidence + ")";
    }

    public final int getIndex() {
        Object[] args = {this};
        int last = ((FaceValidation.Companion) null).dispatchKey();
        int first = ((FaceValidation.Companion) null).dispatchKey();
        int middle = ((FaceValidation.Companion) null).dispatchKey();
        // Unboxes the Integer that dispatch returns as the index.
        return ((Integer) dispatch(first, ((FaceValidation.Companion) null).dispatchKey(), -1696534734, 1696534738, args, middle, last)).intValue();
    }

    public final float getConfidence() {
        Object[] args = {this};
        int last = ((FaceValidation.Companion) null).dispatchKey();
        int first = ((FaceValidation.Companion) null).dispatchKey();
        int middle = ((FaceValidation.Companion) null).dispatchKey();
        // Unboxes the Float that dispatch returns as the confidence.
        return ((Float) dispatch(first, ((FaceValidation.Companion) null).dispatchKey(), -54942766, 54942768, args, middle, last)).floatValue();
    }

    /**
     * These counters are static, so all instances share them, and each private implementation
     * derives one from the other.
     */
    private static int state = 1;
    private static int sequence = 0;
}
