/*
 * Decodes a byte table into a string inside the constructor, taking its length, start char, shift
 * and key from Android framework calls, then interns the result without storing it. The decoding
 * runs under DecodeState.lock because all its cursor and key values live in that class's static
 * fields. The accept and index accessors each step the shared static seed and counter values.
 */
package util.text.decoder;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import util.crypto.core.DecodeState;

public final class StringDecoder {
    public static int seed;
    public static int counter = 0x1;
    public static final byte[] encoded = {};
    public int index = -1;

    public StringDecoder() {
        super();
        int axis = MotionEvent.axisFromString("");
        int gravity = Gravity.getAbsoluteGravity(0, 0);
        int base = 1172408822 - gravity;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        short shift = (short) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
        int deadChar = KeyEvent.getDeadChar(0, 0);
        byte k = (byte) KeyEvent.keyCodeFromString("");
        String decoded;

        // Decodes the embedded bytes; the result is only interned.
        synchronized (DecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int length = 12 - axis;
            int flag;

            // Only a computed length of -1 switches to reading the length from the table, and the
            // flag then moves the start index up by one.
            if (length == -1) {
                flag = 1;
            } else {
                flag = 0;
            }

            if (flag != 0) {
                length = (byte) (encoded[0 - gravity] + 114);
            }
            if (length > 0) {
                // Decoding reads the table backwards from this index, one byte for each output
                // char after the first.
                DecodeState.index = base + length - 1172408824 + flag;
                DecodeState.key = k;
                deadChar += 85;
                // The first char comes from deadChar alone; each later char is the previous char
                // plus the shifted byte XORed with the key.
                sb.append(DecodeState.currentChar = (char) deadChar);
                DecodeState.previousChar = DecodeState.currentChar;
                DecodeState.loopIndex = 1;

                while (DecodeState.loopIndex < length) {
                    byte value = encoded[DecodeState.index--];
                    // Example: previous char 97, byte 3, shift 1 and key 0 give 97 + 4 = 101.
                    sb.append(DecodeState.currentChar = (char) (DecodeState.previousChar
                            + ((byte) (value + shift) ^ DecodeState.key)));
                    DecodeState.previousChar = DecodeState.currentChar;
                    DecodeState.loopIndex++;
                }
            }
            decoded = sb.toString();
        }
        decoded.intern();
    }

    public void accept(String value) {
         // Example: counter 1 gives seed 10, next 13 and counter 13.
         int next = (seed = (counter + 9) % 128) + 3;
         counter = next % 128;
         if (next % 2 == 0) {
                 throw null;
         }
    }

    public void setIndex(int i) {
         int current = seed;
         // The new index is stored before the counter step, which sets counter to seed + 49 mod
         // 128.
         index = i;
         int next = current + 49;
         counter = next % 128;
         if (next % 2 == 0) {
                 throw null;
         }
    }

    public int getIndex() {
         // Example: seed 0 gives counter 79, next 96 and seed 96.
         int current = counter = (seed + 79) % 128;
         int result = index;
         int next = current + 17;
         seed = next % 128;
         if (next % 2 != 0) {
                 throw null;
         }
         return result;
    }
}
