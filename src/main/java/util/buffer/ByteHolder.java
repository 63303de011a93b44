/*
 * Holds three byte arrays, head, tail and payload, and turns them into one sealed record. Each
 * setter stores a clone of a non-null argument, so later changes to the caller's array do not
 * reach the holder; a null argument leaves an empty array, or for head possibly a one-byte array.
 * prependByte builds head[0], a byte taken from tail, then the payload, and passes that with the
 * given byte to TlvEncoder.sealWithKey. The static phase and guard counters are shared by all
 * instances and change on every call, and their parity decides which branch or exception a call
 * takes, so results depend on call order across the program.
 */
package util.buffer;

import util.codec2.BinaryCodec;
import util.codec.TlvEncoder;

public class ByteHolder {

    // Rolling counters updated by every accessor
    public static int phase = 1;
    /**
     * Starts at 72; each update reduces modulo 128, keeping both counters in 0 to 127 while their
     * inputs stay non-negative.
     */
    public static int guard = (1 + 71) % 128;

    public byte[] head;
    public byte[] tail;
    public byte[] payload;

    public void setHead(byte[] head) {
        // Traced from the initial values with a non-null head: step 32 sets guard to 32, the clone
        // sets guard to 4, and next is 119, leaving phase at 119 and skipping the division.
        int step = phase + 31;
        guard = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (head == null) {
            // Predicate over the identity hash picks a one- or zero-length head
            int hash = System.identityHashCode(this);
            int notHash = ~hash;
            int leftOr = ~(0x5898fff5 | hash) | ~(0x2e166890 & notHash | notHash ^ 0x2e166890);
            int leftMask = ~(notHash ^ 0xa767000a | notHash & 0xa767000a);
            int leftScaled = (leftOr & leftMask | leftOr ^ leftMask) * -516;
            int highMask = ~(0xd9f9ffff & hash | 0xd9f9ffff ^ hash);
            int notHashAgain = ~hash;
            int midMask = ~(notHashAgain & 0xd1e9976f | 0xd1e9976f ^ notHashAgain | 0xa767000a);
            int lowMask = ~(notHash | 0xa767000a);
            int rightHash = System.identityHashCode(this);
            int rightMask = ~(0xb67defff & rightHash | 0xb67defff ^ rightHash);
            int notRightHash = ~rightHash;
            int rightOr = notRightHash & 0x69b6912c | notRightHash ^ 0x69b6912c;
            int rightInner = ~(rightOr & 0x5fc35652 | rightOr ^ 0x5fc35652);
            int rightScaled = (rightMask & rightInner | rightMask ^ rightInner) * -318;
            int rightSum = ((0x6d56ccb2 | rightScaled) << 1) - (rightScaled ^ 0x6d56ccb2)
                    - ~-(-((~(0x69b6912c ^ rightHash | 0x69b6912c & rightHash) | 0x16414652) * -318))
                    - 1;
            int rightTail = ~(rightHash & 0x96496ed3 | 0x96496ed3 ^ rightHash);
            int rightTailScaled = -(-((rightTail & 0xa03ca9ad | 0xa03ca9ad ^ rightTail) * 318));
            if ((lowMask & 0x8106890 | 0x8106890 ^ lowMask) * 516
                    + ((midMask & highMask | highMask ^ midMask) * 516 + ((0x5beeba82 ^ leftScaled) + ((leftScaled & 0x5beeba82) << 1)))
                    <= (rightSum ^ rightTailScaled) + ((rightTailScaled & rightSum) << 1)) {
                this.head = new byte[1];
            } else {
                this.head = new byte[0];
            }
            int current = guard;
            phase = ((current & 0xb) + (current | 0xb)) % 128;
        } else {
            this.head = head.clone();
            guard = (phase + 3) % 128;
        }
        int next = guard + 115;
        phase = next % 128;
        if (next % 2 == 0) {
            int trap = 84 / 0;
        }
    }

    public void setTail(byte[] tail) {
        int current = guard;
        // (a | b) << 1 minus (a ^ b) equals a + b, so step is guard + 121 modulo 128; after the
        // setHead trace, guard 4 gives phase 125, then a non-null tail sets phase to 17 and guard
        // to 114, which is even and returns normally.
        int step = (((current | 0x79) << 1) - (current ^ 0x79)) % 128;
        phase = step;
        if (tail == null) {
            int mixed = ((step ^ 0x43) + ((step & 0x43) << 1)) % 128;
            guard = mixed;
            this.tail = new byte[(0)];
            phase = (((mixed | 0x6b) << 1) - (mixed ^ 0x6b)) % 128;
        } else {
            this.tail = tail.clone();
            phase = (guard + 13) % 128;
        }
        int latest = phase;
        int next = (latest ^ 0x61) + ((latest & 0x61) << 1);
        guard = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public void setPayload(byte[] payload) {
        System.identityHashCode(this);
        System.identityHashCode(this);
        if (payload == null) {
            int current = guard;
            int step = ((current | 0x1d) << 1) - (current ^ 0x1d);
            int reduced = step % 128;
            phase = reduced;
            if (step % 2 == 0) {
                // Both arms store an empty array, so only the counter updates differ.
                this.payload = new byte[0];
            } else {
                this.payload = new byte[0];
            }
            guard = ((reduced & 0x79) + (reduced | 0x79)) % 128;
        } else {
            this.payload = payload.clone();
            phase = (guard + 9) % 128;
        }
        // With guard 114 and a non-null payload, next is 159 and phase 31, which is odd and
        // returns normally.
        int current = guard;
        int next = ((current | 0x2d) << 1) - (current ^ 0x2d);
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public byte headByte() {
        int current = phase;
        guard = ((current ^ 0x77) + ((current & 0x77) << 1)) % 128;
        // Needs at least one head byte; an empty head left by setHead(null) makes this throw
        // ArrayIndexOutOfBoundsException.
        byte head = this.head[0];
        System.identityHashCode(this);
        System.identityHashCode(this);
        return head;
    }

    public byte getTailByte() {
        int current = guard;
        int step = ((current | 0x5d) << 1) - (current ^ 0x5d);
        phase = step % 128;
        byte dif;
        // The even branch reads tail[1] and so needs two tail bytes; the odd branch reads tail[0]
        // as unsigned and keeps its top five bits. With guard 90, step is 183 and the odd branch
        // runs.
        if (step % 2 == 0) {
            byte[] tail = this.tail;
            int masked = tail[1] & 0xb1c;
            BinaryCodec.bytesToHexUpper(tail);
            dif = (byte) (masked * 3);
        } else {
            byte[] tail = this.tail;
            int masked = tail[0] & 0xff;
            BinaryCodec.bytesToHexUpper(tail);
            dif = (byte) (masked >> 3);
        }
        int next = guard + 7;
        phase = next % 128;
        if (next % 2 == 0) {
            int trap = 81 / 0;
        }
        return dif;
    }

    public byte[] prependByte(byte first) {
        int current = guard;
        int step = ((current ^ 0x71) + ((current & 0x71) << 1)) % 128;
        phase = step;
        // A null or empty payload returns this empty array unchanged.
        byte[] enc = new byte[(0)];
        if (payload != null) {
            int check = (step ^ 0x41) + ((step & 0x41) << 1);
            guard = check % 128;
            if (check % 2 != 0) {
                int length = payload.length;
                throw null;
            }
            if (payload.length > 0) {
                // Continuing the trace, guard 114 gave step 99 and check 164, so guard is 36
                // before this line and 116 after it; headByte then moves guard to 90.
                step += 17;
                guard = step % 128;
                byte[] tmp = new byte[2 + payload.length];
                tmp[0] = headByte();
                tmp[1] = getTailByte();
                // tmp is two bytes longer than payload, so copying tmp.length - 2 bytes from index
                // 2 fills it exactly.
                System.arraycopy(payload, 0, tmp, 2, tmp.length - 2);
                enc = TlvEncoder.sealWithKey(new byte[] {first}, tmp);
                int latest = guard;
                phase = ((latest & 0x79) + (latest | 0x79)) % 128;
            }
        }
        int latest = phase;
        guard = ((latest ^ 0xd) + ((latest & 0xd) << 1)) % 128;
        return enc;
    }

    public byte[] getPayload() {
        int current = guard;
        phase = ((current & 0x43) + (current | 0x43)) % 128;
        // The clone keeps callers from altering the stored payload; a payload never set makes this
        // throw NullPointerException.
        byte[] copy = payload.clone();
        int updated = phase;
        guard = ((updated ^ 0x61) + ((updated & 0x61) << 1)) % 128;
        return copy;
    }
}
