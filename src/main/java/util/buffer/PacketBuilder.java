/*
 * PacketBuilder holds two byte fields and packs them as tag 1 and tag 2 entries through
 * `TlvEncoder.sealAll`. `count` sizes the arrays in `toBytes`; each setter updates it from its
 * previous value and the instance's identity hash, so it is not a field count. Static
 * `currentState` and `savedState` are shared by every instance and updated modulo 128. `toBytes`
 * also passes its result to a hex conversion whose return value is discarded.
 */
package util.buffer;

import util.codec2.BinaryCodec;
import util.codec.TlvEncoder;

public class PacketBuilder {

    public byte[] firstBytes;

    public byte[] secondBytes;

    /**
     * 123 % 128 is 123.
     */
    public static int currentState = 123 % 128;

    public static int savedState;

    static {
        // 123 is odd, so this block never throws.
        if (123 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Used as the array size in `toBytes` and as the guard that decides whether sealing runs at
     * all.
     */
    public int count;

    /**
     * Whatever path runs, the last assignment stores the caller's array itself: null stays null,
     * and a clone made earlier is replaced. Later changes the caller makes to the array therefore
     * appear in the packed output.
     */
    public void setFirstBytes(byte[] b) {
        int s = currentState + 15;
        int state = s % 128;
        savedState = state;
        if (s % 2 != 0) {
            int trap = 76 / 0;
            if (b == null) {
                this.firstBytes = new byte[0];
                state += 65;
                currentState = state % 128;
                this.firstBytes = b;
                return;
            }
        } else if (b == null) {
            this.firstBytes = new byte[0];
            state += 65;
            currentState = state % 128;
            this.firstBytes = b;
            return;
        }
        if (b.length != 0) {
            this.firstBytes = b.clone();
            // Mixes the identity hash of this instance into the count
            int c = this.count;
            // The identity hash differs between instances, so the same inputs can yield a
            // different `count` on another object.
            int hash = System.identityHashCode(this);
            int scaled = c * -112;
            int masked = (~0x6f & scaled) + (scaled | 0xffffff90);
            int notCount = ~c;
            int notHash = ~hash;
            int either = notCount & notHash | notCount ^ notHash;
            int notEither = ~either;
            int doubled = (notEither & 1 | notEither ^ 1) * 226;
            int countBit = ~(0xfffffffe ^ c | ~1 & c);
            int hashBit = ~(~1 & hash | 0xfffffffe ^ hash);
            int bits = hashBit & countBit | countBit ^ hashBit;
            int notEitherBit = ~(either & 1 | either ^ 1);
            this.count = ~(~c | hash) * 113
                    + ((masked & doubled) + (doubled | masked)
                    - ~-(-((notEitherBit & bits | bits ^ notEitherBit) * -113)) - 1);
            int saved = savedState;
            // XOR plus the shifted AND is addition, so this is `saved + 61`; for example, 10 gives
            // 55 + 16 = 71.
            state = (saved ^ 0x3d) + ((saved & 0x3d) << 1);
        } else {
            this.firstBytes = new byte[0];
            state += 65;
        }
        currentState = state % 128;
        this.firstBytes = b;
    }

    public void setSecondBytes(byte[] b) {
        int saved = savedState;
        // `(a & b) + (a | b)` equals `a + b`, so this is `(savedState + 63) % 128`.
        int st = ((saved & 0x3f) + (saved | 0x3f)) % 128;
        currentState = st;
        if (b != null) {
            st += 107;
            savedState = st % 128;
            if (b.length != 0) {
                this.secondBytes = b.clone();
                // Mixes the identity hash of this instance into the count
                int c = this.count;
                int hash = System.identityHashCode(this);
                // This term is `c * -448`, since the two negations cancel.
                int scaled = -(-(c * -448));
                int lowBit = ~(0xfffffffe ^ c | ~1 & c);
                int notCount = ~c;
                int notCountOrOne = notCount ^ 1 | notCount & 1;
                int maskedHash = ~(notCountOrOne & hash | notCountOrOne ^ hash);
                int partial = (maskedHash & lowBit | lowBit ^ maskedHash) * 449
                        + ((0x1c2 ^ scaled) + ((scaled & 0x1c2) << 1));
                int highTerm = -(-(~(c | 0xfffffffe) * -1347));
                int notHash = ~hash;
                int either = notHash & notCount | notCount ^ notHash;
                int notEitherBit = ~(either & 1 | either ^ 1);
                this.count = (partial & highTerm) + (highTerm | partial)
                        - ~((notEitherBit & lowBit | lowBit ^ notEitherBit) * 449) - 1;
                savedState = (currentState + 55) % 128;
            } else {
                this.secondBytes = new byte[0];
            }
        } else {
            this.secondBytes = new byte[0];
        }
        // As in `setFirstBytes`, this overwrites the clone or empty array with the caller's own
        // array, so null stays null.
        this.secondBytes = b;
    }

    /**
     * Places `firstBytes` at slot 0 with tag 1 when it is non-empty. `secondBytes` goes at the
     * next slot, `j`, with tag 2. The result stays null unless `count` is positive.
     */
    public byte[] toBytes() {
        int st = savedState + 49;
        int state = st % 128;
        currentState = state;
        int parity = st % 2;
        byte[] result = null;
        byte[][] array;
        byte[][] values;
        int j;
        first: {
            if (parity == 0) {
                int c = this.count;
                // Java throws `NegativeArraySizeException` here if `count` is negative.
                array = new byte[c][];
                values = new byte[c][];
                if (this.firstBytes == null) {
                    j = 0;
                    break first;
                }
            } else {
                int c = this.count;
                array = new byte[c][];
                values = new byte[c][];
                if (this.firstBytes == null) {
                    j = 0;
                    break first;
                }
            }
            // This is `state + 91`, written as AND plus OR.
            int oc = (state & 0x5b) + (state | 0x5b);
            savedState = oc % 128;
            if (oc % 2 != 0) {
                int length = this.firstBytes.length;
                throw null;
            }
            byte[] arr = this.firstBytes;
            if (arr.length > 0) {
                array[0] = new byte[]{1};
                values[0] = arr;
                j = 1;
            } else {
                j = 0;
            }
        }
        byte[] arr2 = this.secondBytes;
        if (arr2 != null && arr2.length > 0) {
            // This is `state + 41`, written as XOR plus the shifted AND.
            int oc = (state ^ 0x29) + ((state & 0x29) << 1);
            savedState = oc % 128;
            if (oc % 2 != 0) {
                array[j] = new byte[]{2};
                values[j] = arr2;
                int trap = 22 / 0;
            } else {
                array[j] = new byte[]{2};
                values[j] = arr2;
            }
        }
        if (this.count > 0) {
            state += 75;
            savedState = state % 128;
            result = TlvEncoder.sealAll(array, values);
        }
        // The hex string is computed and then dropped, so it has no effect on the returned bytes.
        BinaryCodec.bytesToHexUpper(result);
        currentState = (savedState + 13) % 128;
        return result;
    }

}
