/*
 * Works out a boolean by decoding a class name and a method name from ENCODED_CHARS, then calling
 * that static, no-argument method through reflection and returning its Boolean result. The length,
 * offset and mask passed to each decodeString call come from arithmetic on platform call results
 * and the current time. Exceptions from the lookup or the call are unwrapped to their cause where
 * there is one. They are then rethrown unchecked through sneakyThrow, so checkEnvironment declares
 * none. Both methods use the static flowState and flowStep counters.
 */
package util.bytecodec;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import util.codec6.IntIndex;

public abstract class EnvCheck {
    public static int flowState;
    public static int flowStep = 1;
    /**
     * Source of the encoded characters that decodeString reads, by a start offset and a count.
     */
    public static final char[] ENCODED_CHARS = {};

    // Decodes a class or method name into objArr[0] and reflectively calls it for the result
    public static boolean checkEnvironment() {
        try {
            int i = (flowStep + 97) % 128;
            flowState = i;
            flowStep = ((i & 0x61) + (i | 0x61)) % 128;
            boolean booleanValue;
            try {
                // The following arithmetic combines platform call results with the current time;
                // it yields the length, offset and mask for the first decodeString call.
                int i1 = -AndroidCharacter.getMirror('0');
                int i2 = (int) System.currentTimeMillis();
                int i3 = i1 * 302;
                int i4 = (i3 ^ 0x96c0) + ((i3 & 0x96c0) << 1);
                int i5 = ~i1;
                int i6 = ~i2;
                int i7 = (~(i5 ^ i6 | i5 & i6) | 0x40) * -602;
                int i8 = ~(i5 | 0xffffffbf);
                int i9 = ~(i2 & i5 | i5 ^ i2);
                int i10 = i1 & i6 | i6 ^ i1;
                int i11 = (~(i10 & 0x40 | i10 ^ 0x40) | (i9 & i8 | i8 ^ i9)) * -301 + ((i4 ^ i7) + ((i4 & i7) << 1));
                int i12 = -(-(~(i6 ^ 0x40 | i6 & 0x40) * 301));
                int i13 = -TextUtils.indexOf("", '0', 0);
                int i14 = (int) System.currentTimeMillis();
                int i15 = i13 * 465;
                int i16 = ((i15 | 0x1cf) << 1) - (i15 ^ 0x1cf);
                int i17 = ~i14;
                int i18 = ~i13;
                int i19 = ~i17 | i18;
                int i20 = ~(i17 & i13 | i17 ^ i13);
                int i21 = (i20 & i19 | i19 ^ i20) * 464;
                int i22 = -(-KeyEvent.getDeadChar(0, 0));
                Object[] objArr = new Object[1];
                decodeString((i11 ^ i12) + ((i11 & i12) << 1),
                        (i14 ^ i18 | i14 & i18) * -464 + ((i16 & i21) + (i21 | i16))
                        - ~((~(i13 & i14 | i13 ^ i14) | i18) * 464) - 1,
                        (char) (((i22 | 0xa198) << 1) - (i22 ^ 0xa198)), objArr);
                // The first decoded string is used as a fully qualified class name;
                // ClassNotFoundException surfaces through the handler below.
                Class<?> cls = Class.forName((String) objArr[0]);
                int i23 = -TextUtils.indexOf("", '0', 0, 0);
                int i24 = (i23 & 0x12) + (i23 | 0x12);
                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                int i25 = (int) System.currentTimeMillis();
                int i26 = ~packedPositionGroup;
                int i27 = ~(i26 ^ 0x10 | i26 & 0x10);
                int i28 = ~(i26 ^ i25 | i26 & i25);
                int i29 = packedPositionGroup * 141 - 2224 - ~((i27 & i28 | i27 ^ i28) * -280) - 1;
                int i30 = ~(0xffffffef ^ i25 | ~0x10 & i25);
                int i31 = -(-((i28 & i30 | i28 ^ i30) * 140));
                int i32 = i26 | 0xffffffef;
                int i33 = ~i25;
                int i34 = i26 & i33 | i26 ^ i33;
                int i35 = ~(i32 & i25 | i32 ^ i25) | ~(i34 & 0x10 | i34 ^ 0x10);
                int i36 = i33 & ~0x10 | 0xffffffef ^ i33;
                int i37 = ~(packedPositionGroup & i36 | i36 ^ packedPositionGroup);
                char c2 = (char) Color.red(0);
                Object[] objArr1 = new Object[1];
                decodeString(i24, (i29 & i31) + (i29 | i31) - ~-(-((i37 & i35 | i35 ^ i37) * 140)) - 1, c2, objArr1);
                // Null parameter types and arguments select and call a static method that takes no
                // arguments; a null return would throw NullPointerException when it is unboxed.
                booleanValue = (Boolean) cls.getMethod((String) objArr1[0], null).invoke(null, null);
            } catch (Throwable th) {
                // Reflective calls wrap the target method's exception in
                // InvocationTargetException, so rethrowing the cause passes on the method's own
                // exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int i2 = flowState;
            int i3 = i2 + 63;
            flowStep = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 41 / 0;
            }
            flowStep = ((i2 ^ 0x2b) + ((i2 & 0x2b) << 1)) % 128;
            return booleanValue;
        } catch (Throwable thrown) {
            // Declared to return RuntimeException so this line can use throw; sneakyThrow itself
            // always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Decodes i characters from ENCODED_CHARS, starting at offset i2, and stores the resulting
     * String in objArr[0]. The range i2 to i2 + i - 1 must lie within ENCODED_CHARS.
     */
    public static void decodeString(int i, int i2, char c, Object[] objArr) {
        IntIndex intIndex = new IntIndex();
        long[] jArr = new long[i];
        intIndex.index = 0;
        while (true) {
            int i3 = intIndex.index;
            if (i3 < i) {
                // Each character is XORed with a fixed constant cut to 16 bits, then with its
                // position times a fixed multiplier, then with c. Because of the position term,
                // equal encoded chars at different positions decode differently.
                jArr[i3] = (char) (int) (ENCODED_CHARS[i2 + i3] ^ 0x2fd3bb376e399c01L) ^ i3 * -1585605725448691095L ^ c;
                intIndex.index = i3 + 1;
            } else {
                char[] cArr = new char[i];
                intIndex.index = 0;
                while (true) {
                    int i4 = intIndex.index;
                    if (i4 < i) {
                        // Keeps only the low 16 bits of each long, which throws away the high bits
                        // that the position multiplier added.
                        cArr[i4] = (char) (int) jArr[i4];
                        intIndex.index = i4 + 1;
                    } else {
                        objArr[0] = new String(cArr);
                        return;
                    }
                }
            }
        }
    }
}
