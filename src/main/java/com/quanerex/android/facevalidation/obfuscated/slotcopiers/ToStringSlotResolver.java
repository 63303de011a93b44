/*
 * Builds a class name from a fixed byte table through decodeString. It then loads that class with
 * Class.forName and writes its ChallengeResult field into the shared array. Any reflection failure
 * is rethrown unchecked.
 */
package com.quanerex.android.facevalidation.obfuscated.slotcopiers;

import com.quanerex.android.facevalidation.obfuscated.slots.ToStringSlots;

import java.lang.reflect.Member;

public final class ToStringSlotResolver {

    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 242;

    /**
     * Stores a reflected field, found in a class whose name is decoded at runtime, in {@link ToStringSlots}.
     */
    public static void copyMembers() {
        try {
            // members aliases the shared ToStringSlots array, so writing members[0] changes what
            // every reader of that array sees.
            Member[] members = ToStringSlots.ChallengeResult;
            byte shift = (byte) encodedBytes[30];
            byte shiftCopy = (byte) shift;
            Object[] out = new Object[1];
            // All three arguments carry the same byte, taken from position 30 of the table; the
            // decoded name comes back through out[0].
            decodeString(shift, shiftCopy, (byte) shiftCopy, out);
            Class<?> type = Class.forName((String) out[0]);
            members[0] = type.getDeclaredField("ChallengeResult");
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static void decodeString(int encodedLength, byte shift, int shiftCopy, Object[] out) {
        // The first output byte is shiftCopy*3+99, and each later byte is a running sum: for
        // example, 99 followed by a table byte of 5 gives 99+5+2 = 106.
        int innerShiftLoop = shiftCopy * 3 + 99;
        byte[] encodedBytesCopy = encodedBytes;
        int decodedStringLength = encodedLength * 4 + 72;
        // The read position starts at 3 - shift*3 and advances by one before each table read.
        int index = 3 - shift * 3;
        byte[] decodedStringPayload = new byte[decodedStringLength];
        int decodedStringPayloadIndex;
        if (encodedBytesCopy == null) {
            decodedStringPayloadIndex = 0;
            innerShiftLoop = decodedStringLength + index + 2;
        } else {
            decodedStringPayloadIndex = 0;
        }

        while (true) {
            int terminationIndex = decodedStringPayloadIndex + 1;
            decodedStringPayload[decodedStringPayloadIndex] = (byte) innerShiftLoop;
            index++;
            if (terminationIndex == decodedStringLength) {
                // This String constructor maps each byte to one char with a zero high byte, so the
                // result has exactly decodedStringLength chars.
                out[0] = new String(decodedStringPayload, 0);
                return;
            }
            byte value = encodedBytesCopy[index];
            decodedStringPayloadIndex = terminationIndex;
            innerShiftLoop = innerShiftLoop + value + 2;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
