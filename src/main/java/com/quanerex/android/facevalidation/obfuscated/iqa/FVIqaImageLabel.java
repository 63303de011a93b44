/*
 * Holds an immutable pair of an integer index and a float confidence, with value-based equals,
 * hashCode and toString. Every public method wraps its receiver, and for equals the other object
 * too, in an Object array and passes it to dispatch with a fixed pair of constants and four values
 * from OpaqueValues.next(). dispatch reduces these integers to a selector and runs the matching
 * static implementation. The two static counters are shared by all instances, and each
 * implementation rewrites one or both of them as it runs.
 */
package com.quanerex.android.facevalidation.obfuscated.iqa;

import com.facetec.sdk.C;
import com.quanerex.android.facevalidation.obfuscated.opaque.OpaqueValues;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FVIqaImageLabel {
    /**
     * Shared by all instances, starts at 1 and holds no label data; most updates add a constant to
     * one of the two counters and reduce the sum modulo 128.
     */
    private static int opaqueState = 1;
    private static int opaqueCounter;
    private final int index;
    private final float confidence;

    public FVIqaImageLabel(int index, float confidence) {
        this.index = index;
        this.confidence = confidence;
    }

    /**
     * Expects args[0] to be the label and returns its confidence boxed as a Float.
     */
    private static Object getConfidenceImpl(Object[] args) {
        FVIqaImageLabel label = (FVIqaImageLabel) args[0];
        int i = opaqueState;
        int i1 = i & 0x1b;
        // The first term equals i ^ 0x1b, and adding twice i & 0x1b turns that xor into a sum, so
        // i2 is opaqueState + 27; from the starting state 1 it is 28.
        int i2 = (~i1 & (i | 0x1b)) + (i1 << 1);
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
        float confidence = label.confidence;
        if (i3 != 0) {
            int i4 = 70 / 0;
        }
        int i4 = i & 0x31;
        // i5 is twice (i | 0x31) and i6 is minus (i ^ 0x31); the next line adds them, giving
        // opaqueState + 49 modulo 128.
        int i5 = (i ^ 0x31 | i4) << 1;
        int i6 = -((i | 0x31) & ~i4);
        opaqueCounter = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
        return confidence;
    }

    /**
     * Routes a call to one of the implementations by a selector derived from the arguments;
     * the static counters only feed opaque predicates.
     */
    public static Object dispatch(int i, int i1, int i2, int i3, Object[] args, int i4, int i5) {
        int i6 = ~i4;
        int i7 = ~i3;
        int i8 = ~i1;
        int i9 = ~(i6 | i7 | i8) | ~(i3 | i1);
        int i10 = ~(i6 | i8);
        int i11 = i3 | i10;
        int i12 = ~(i1 | i4) | (i10 | ~(i7 | i4));
        // The selector is computed only from these integers, never from args. Each public method's
        // two fixed constants sum to the branch number whose result type it casts to:
        // getConfidence 1, toString 2, equals 3, hashCode 4, and getIndex 0, which takes the
        // default branch.
        int mixed = C.b(i5, 1729652556, 296844165 * i2 + (i4 + i3 + i));
        int selector = C.z(mixed, 938541056,
                i5 * 1773125444 + (i2 * -698251017 + (i * -1181629109
                + (i12 * 118 + (i11 * -236 + (i9 * -118 + (i3 * -1181628991 + (i4 * -1181628991 + 1322814002))))))),
                -109772800,
                2117271552 * mixed + (-265289728 * i5 + (-279707648 * i2 + (-1606156288 * i + (-2088888926 * i12
                + (-117189444 * i11 + (2088888926 * i9 + (599922083 * i3 + (i4 * 599922083 - 580124672)))))))));
        Object result;
        // Selector 1 reads the confidence, 2 builds the string, 3 compares, 4 hashes inline, and
        // any other value reads the index; callers cast the result, so a mismatched route ends in
        // ClassCastException.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        result = getIndexImpl(args);
                    } else {
                        FVIqaImageLabel label = (FVIqaImageLabel) args[0];
                        int i13 = opaqueState;
                        int i14 = i13 & 0x35;
                        int i15 = (i13 | 0x35) & ~i14;
                        int i16 = i14 << 1;
                        opaqueCounter = ((i15 ^ i16) + ((i15 & i16) << 1)) % 128;
                        // The xor plus twice the and is a sum, and (a & b) + (a | b) is the same
                        // sum, so the hash is index * 31 + floatToIntBits(confidence), wrapping on
                        // overflow; index 2 with confidence 0.5f gives 62 + 1056964608 =
                        // 1056964670.
                        int i17 = label.index * 31;
                        // floatToIntBits maps every NaN to one bit pattern, which keeps equal
                        // labels hashing alike under the Float.compare test in equalsImpl.
                        int i18 = -(-Float.floatToIntBits(label.confidence));
                        int i19 = i17 ^ i18;
                        int i20 = -(-((i18 & i17) << 1));
                        opaqueCounter = (opaqueState + 121) % 128;
                        result = (i19 & i20) + (i20 | i19);
                    }
                } else {
                    result = equalsImpl(args);
                }
            } else {
                result = toStringImpl(args);
            }
        } else {
            result = getConfidenceImpl(args);
        }
        return result;
    }

    /**
     * Expects args[0] to be the label and args[1] the object to compare, which may be null; null
     * fails the instanceof test.
     */
    private static Object equalsImpl(Object[] args) {
        boolean fallback = false;
        FVIqaImageLabel label = (FVIqaImageLabel) args[0];
        Object other = args[1];
        int i = opaqueCounter + 81;
        int i1 = i % 128;
        opaqueState = i1;
        if (i % 2 == 0) {
            throw null;
        }
        if (label == other) {
            i1 += 25;
            opaqueCounter = i1 % 128;
            return true;
        }
        if (!(other instanceof FVIqaImageLabel)) {
            int i2 = i1 & 0x1f;
            int i3 = i1 ^ 0x1f | i2;
            int i4 = (i2 & i3) + (i2 | i3);
            int i5 = i4 % 128;
            opaqueCounter = i5;
            boolean equal = i4 % 2 != 0 ? true : fallback;
            i5 += 99;
            opaqueState = i5 % 128;
            return equal;
        }
        FVIqaImageLabel otherLabel = (FVIqaImageLabel) other;
        if (label.index != otherLabel.index) {
            int i2 = i1 & 0x6b;
            int i3 = -(-(i1 ^ 0x6b | i2));
            opaqueState = ((opaqueCounter = (((i2 | i3) << 1) - (i2 ^ i3)) % 128) + 73) % 128;
            return Boolean.FALSE;
        }
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f, matching the bit-based hash.
        if (Float.compare(label.confidence, otherLabel.confidence) != 0) {
            int i2 = opaqueCounter;
            int i3 = i2 & 0x79;
            int i4 = i2 | 0x79;
            int i5 = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            opaqueState = i5;
            int i6 = ((i5 | 0x1b) << 1) - (i5 ^ 0x1b);
            opaqueCounter = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 78 / 0;
                return Boolean.FALSE;
            }
            return Boolean.FALSE;
        }
        int i2 = opaqueState;
        // i3 is twice (i2 | 0x3d) and i4 is minus (i2 ^ 0x3d), so the counter becomes opaqueState
        // + 61 modulo 128.
        int i3 = (i2 ^ 0x3d | i2 & 0x3d) << 1;
        int i4 = -(~i2 & 0x3d | i2 & ~0x3d);
        opaqueCounter = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
        return Boolean.TRUE;
    }

    /**
     * Unboxes the Float produced by the confidence branch.
     */
    public final float getConfidence() {
        Object[] args = {this};
        int value = OpaqueValues.next();
        return ((Float) dispatch(OpaqueValues.next(), value, OpaqueValues.next(), -578143191, args,
                578143192, OpaqueValues.next())).floatValue();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        Object[] args = {this, other};
        int value = OpaqueValues.next();
        return (Boolean) dispatch(OpaqueValues.next(), value, OpaqueValues.next(), 262350753, args,
                -262350750, OpaqueValues.next());
    }

    @Override
    public final int hashCode() {
        Object[] args = {this};
        int value = OpaqueValues.next();
        return ((Integer) dispatch(OpaqueValues.next(), value, OpaqueValues.next(), -2062878388, args,
                2062878392, OpaqueValues.next())).intValue();
    }

    @Override
    @NotNull
    public final String toString() {
        Object[] args = {this};
        int value = OpaqueValues.next();
        return (String) dispatch(OpaqueValues.next(), value, OpaqueValues.next(), -1665861997, args,
                1665861999, OpaqueValues.next());
    }

    private static Object toStringImpl(Object[] args) {
        FVIqaImageLabel label = (FVIqaImageLabel) args[0];
        int i = opaqueCounter + 45;
        opaqueState = i % 128;
        String s;
        if (i % 2 == 0) {
            s = "FVIqaImageLabel(index=" + label.index + ", confidence=" + label.confidence + ")";
            int i1 = 78 / 0;
        } else {
            // Yields text such as FVIqaImageLabel(index=2, confidence=0.5), with the float
            // rendered by Float.toString through concatenation.
            s = "FVIqaImageLabel(index=" + label.index + ", confidence=" + label.confidence + ")";
        }
        return s;
    }

    public final int getIndex() {
        Object[] args = {this};
        int value = OpaqueValues.next();
        return ((Integer) dispatch(OpaqueValues.next(), value, OpaqueValues.next(), -737788038, args,
                737788038, OpaqueValues.next())).intValue();
    }

    private static Object getIndexImpl(Object[] args) {
        FVIqaImageLabel label = (FVIqaImageLabel) args[0];
        int i = opaqueCounter;
        // Same xor-plus-carry sum as elsewhere: i1 is opaqueCounter + 65, so from a counter of 0
        // the state becomes 65.
        int i1 = (i & ~0x41 | ~i & 0x41) + ((i & 0x41) << 1);
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        int index = label.index;
        if (i2 == 0) {
            throw null;
        }
        opaqueState = C.c(i & ~0x6d | ~i & 0x6d, ~((i & 0x6d) << 1), 1, 128);
        return index;
    }
}
