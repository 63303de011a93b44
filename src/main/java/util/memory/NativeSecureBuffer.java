/*
 * Builds chains of JNA native memory blocks in which one block holds a pointer into another and a
 * third holds that pointer block's address XOR-masked with a constant. allocate builds the
 * central, w1, w2 chain, and storePointer writes a given pointer into w1. writeString fills wa
 * through allocateWriteBlock, which builds the wa, w2a, w3 chain. deriveKey needs w2 and w3 to
 * exist, so one of the first two and writeString must run before it; it then builds the ra, r, r2
 * chain, hands r2, w2 and w3 to a native routine and reads an int back from ra. Static counters
 * shared by all instances are stepped modulo 128 at most steps, and their parity picks offsets and
 * branches.
 */
package util.memory;

import com.bbpos.bbdevice.Y2;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import util.codec6.IntBox;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Native memory blocks chained through pointers and XOR-masked addresses,
 * handed to a native routine.
 *
 * @noinspection ALL
 */
public final class NativeSecureBuffer {

    /**
     * Stepped only inside the error-message path of deriveKey.
     */
    public static int deadIdx1;
    public static int deadIdx2 = 1;
    /**
     * Empty source array read by the decoding loop in deriveKey's error path.
     */
    public static final char[] data = {};
    /**
     * idx1 and idx2 are static, so every instance and every call shares and advances them; each
     * update takes a sum modulo 128, keeping them in 0..127.
     */
    public static int idx1;
    public static int idx2 = 1;

    /**
     * central is the data area, w1 holds a pointer into it and w2 holds w1's masked address; wa,
     * w2a, w3 and ra, r, r2 repeat this pattern for the written string and the result.
     */
    public NativeBlock central = null;
    public NativeBlock w1 = null;
    public NativeBlock wa = null;
    public NativeBlock w2 = null;
    public NativeBlock w2a = null;
    public NativeBlock w3 = null;
    public NativeBlock ra = null;
    public NativeBlock r = null;
    public NativeBlock r2 = null;

    /**
     * Reads idx2 and writes only idx1, so repeated calls with no change to idx2 return the same
     * value; for example idx2 = 1 gives 70, which is even, so 78 is returned and idx1 becomes 70.
     */
    public static int writeOffset() {
        int i = idx2 + 69;
        idx1 = i % 128;
        return i % 2 != 0 ? 3 : 78;
    }

    /**
     * Frees every native block when the object is collected, through disposeAll.
     */
    @Override
    public void finalize() {
        idx2 = (idx1 + 103) % 128;
        disposeAll();
        idx1 = (idx2 + 23) % 128;
    }

    /**
     * Replaces the central chain: central gets pairing bytes plus 113 spare bytes, w1 gets a
     * pointer 57 or 74 bytes into central, and w2 stores w1's address XOR 0x51169211; with pairing
     * 8, central is 121 bytes.
     */
    public void allocate(int pairing) {
        if (central != null) {
            int i1 = idx2 + 9;
            idx1 = i1 % 128;
            boolean even = i1 % 2 == 0;
            // The finally nulls the field even when dispose throws, so the same block is never
            // disposed twice.
            try {
                central.dispose();
            } finally {
                central = null;
            }
            if (!even) {
                throw null;
            }
        }
        idx2 = (idx1 + 17) % 128;
        int i2 = idx2 + 51;
        idx1 = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        this.central = new NativeBlock(Native.getNativeSize(Byte.TYPE) * pairing + 113);
        if (this.w1 != null) {
            idx1 = (idx2 + 117) % 128;
            try {
                this.w1.dispose();
            } finally {
                this.w1 = null;
            }
        }
        this.w1 = new NativeBlock(Native.getNativeSize(Long.TYPE));
        int i3 = idx2 + 37;
        idx1 = i3 % 128;
        long l = (i3 % 2 != 0) ? 57 : 74;
        // Both offsets, 57 and 74, are below the 113 spare bytes, so the pointer stays inside
        // central.
        this.w1.setPointer(0L, new Pointer(Pointer.nativeValue(this.central) + l));
        if (this.w2 != null) {
            try {
                this.w2.dispose();
            } finally {
                this.w2 = null;
            }
        }
        // holds the address of the pointer block, XOR-masked
        NativeBlock blockBLongCantVarwosad;
        blockBLongCantVarwosad =
                new NativeBlock(Native.getNativeSize(Long.TYPE));
        blockBLongCantVarwosad.setLong(
                0L, Pointer.nativeValue(this.w1) ^ 0x51169211L);
        idx2 = (idx1 + 103) % 128;
        this.w2 = blockBLongCantVarwosad;
    }

    /**
     * Uses the platform default charset for the encoding.
     */
    public void writeString(String value) throws IOException {
        idx2 = (idx1 + 113) % 128;
        writeString(value, Charset.defaultCharset());
        idx2 = (idx1 + 31) % 128;
    }

    /**
     * Encodes the string, asks allocateWriteBlock for its length plus one, then writes the bytes
     * at the offset from writeOffset and a zero byte after them.
     */
    public void writeString(String value, Charset charset) throws IOException {
        int i = idx2 + 3;
        idx1 = i % 128;
        int byteIndex;
        byte[] bytes = value.getBytes(charset);
        allocateWriteBlock(bytes.length + 1);
        if (i % 2 != 0) {
            this.wa.write(1 >>> writeOffset(), bytes, 1, bytes.length);
            byteIndex = writeOffset() * bytes.length;
        } else {
            this.wa.write(writeOffset(), bytes, 0, bytes.length);
            // writeOffset does not change idx2, so this call returns the same offset as the one
            // above; for "abc" at offset 78 the bytes fill 78..80 and the zero lands at 81, inside
            // a block of 4 plus 118 or 95 bytes.
            byteIndex = writeOffset() + bytes.length;
        }
        // zero terminator
        this.wa.setByte(byteIndex, (byte) 0);
        int i2 = idx2 + 119;
        idx1 = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 0 / 0;
        }
    }

    /**
     * Frees the chain built by allocate: central, w1 and w2.
     */
    public void releaseLowerBlocks() {
        idx2 = (idx1 + 7) % 128;
        if (this.central != null) {
            try {
                this.central.dispose();
            } finally {
                this.central = null;
            }
            idx1 = (idx2 + 65) % 128;
        }
        if (this.w1 != null) {
            try {
                this.w1.dispose();
            } finally {
                this.w1 = null;
            }
        }
        if (this.w2 != null) {
            int i = idx1 + 5;
            idx2 = i % 128;
            boolean odd = i % 2 != 0;
            try {
                this.w2.dispose();
            } finally {
                this.w2 = null;
            }
            if (!odd) {
                throw null;
            }
        }
    }

    /**
     * Runs the three release methods in turn; each nulls the fields it frees, so calling this
     * again does nothing to blocks already freed.
     */
    public void disposeAll() {
        idx2 = (idx1 + 41) % 128;
        releaseLowerBlocks();
        releaseWriteBlocks();
        releaseTailBlocks();
        int i = idx2 + 93;
        idx1 = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Frees the chain built by allocateWriteBlock: wa, w2a and w3.
     */
    public void releaseWriteBlocks() {
        if (this.wa != null) {
            try {
                this.wa.dispose();
            } finally {
                this.wa = null;
            }
            idx1 = (idx2 + 77) % 128;
        }
        if (this.w2a != null) {
            idx1 = (idx2 + 15) % 128;
            try {
                this.w2a.dispose();
            } finally {
                this.w2a = null;
            }
        }
        if (this.w3 != null) {
            try {
                this.w3.dispose();
            } finally {
                this.w3 = null;
            }
        }
    }

    /**
     * allocate with the native pointer size leaves central room for one pointer; writing pair at
     * offset 0 replaces the address into central that allocate put in w1.
     */
    public void storePointer(Pointer pair) {
        int i = idx1 + 35;
        idx2 = i % 128;
        allocate(Native.POINTER_SIZE);
        this.w1.setPointer((i % 2 == 0) ? 1L : 0L, pair);
        int i1 = idx2 + 19;
        idx1 = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Checks that w2 and w3 exist, rebuilds the result chain, calls the native routine with the
     * two masked write-side blocks and returns the int that routine leaves in ra.
     */
    public int deriveKey() throws IOException {
        int entry = idx2 + 33;
        int counter = entry % 128;
        idx1 = counter;
        NativeBlock masked = this.w2;
        if (entry % 2 != 0) {
            int trap = 14 / 0;
        }
        if (masked != null) {
            idx2 = (counter + 9) % 128;
        }
        // w2 comes from allocate and w3 from allocateWriteBlock; without either the method ends in
        // an IOException.
        if (masked == null || this.w3 == null) {
            // builds the error message from the encoded table
            int[] encoded = {};
            int i2 = deadIdx2 + 99;
            deadIdx1 = i2 % 128;
            if (i2 % 2 != 0) {
                "".getBytes("ISO-8859-1");
                throw null;
            }
            byte[] signs = "".getBytes("ISO-8859-1");
            IntBox idx = new IntBox();
            int start = encoded[0];
            int length = encoded[1];
            int shift = encoded[2];
            int rotation = encoded[3];
            char[] source = data;
            deadIdx1 = (deadIdx2 + 49) % 128;
            char[] decoded = new char[50];
            for (int p = 0; p < 50; p++) {
                deadIdx1 = (deadIdx2 + 123) % 128;
                decoded[p] = (char) (int) (source[p] ^ 0x8f3d7eb344b8a55dL);
            }
            char[] out = new char[length];
            System.arraycopy(decoded, start, out, 0, length);
            if (signs != null) {
                // Each output char is built from the matching input char and the previous output
                // char, so one wrong char changes every char after it.
                char[] unfolded = new char[length];
                idx.value = 0;
                char previous = '\0';
                while (true) {
                    int pos = idx.value;
                    if (pos >= length) {
                        break;
                    }
                    if (signs[pos] == 1) {
                        unfolded[pos] = (char) Y2.A(out[pos], 2, 1, previous);
                    } else {
                        unfolded[pos] = (char) (out[pos] * 2 - previous);
                    }
                    previous = unfolded[pos];
                    idx.value = pos + 1;
                }
                out = unfolded;
            }
            // Moves the first rotation chars to the end; for "abcde" with rotation 2, split is 3
            // and the result is "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, out, split, rotation);
                System.arraycopy(copy, rotation, out, 0, split);
            }
            if (shift > 0) {
                idx.value = 0;
                while (true) {
                    int pos = idx.value;
                    if (pos >= length) {
                        break;
                    }
                    int step = deadIdx1 + 67;
                    deadIdx2 = step % 128;
                    int next;
                    if (step % 2 == 0) {
                        out[pos] *= encoded[3];
                        next = pos % 0;
                    } else {
                        out[pos] -= encoded[2];
                        next = pos + 1;
                    }
                    idx.value = next;
                }
            }
            String message = ((String) (new Object[]{new String(out)})[0]).intern();
            throw new IOException(message);
        }

        counter += 105;
        idx2 = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }

        if (this.ra != null) {
            try {
                this.ra.dispose();
            } finally {
                this.ra = null;
            }
        }

        // ra is one int plus 59 or 125 spare bytes, for example 4 + 125 = 129 bytes.
        int nativeSize = Native.getNativeSize(Integer.TYPE);
        int padStep = idx1 + 125;
        idx2 = padStep % 128;
        this.ra = new NativeBlock(nativeSize + (padStep % 2 == 0 ? 59 : 125));

        if (this.r != null) {
            try {
                this.r.dispose();
            } finally {
                this.r = null;
            }
        }

        this.r = new NativeBlock(Native.getNativeSize(Long.TYPE));
        long base = Pointer.nativeValue(this.ra);
        int offsetStep = idx1 + 121;
        idx2 = offsetStep % 128;
        // r holds a pointer 79 or 96 bytes into ra, picked by the parity of idx1 + 121.
        long d = base + (offsetStep % 2 == 0 ? 79 : 96);
        this.r.setPointer(0L, new Pointer(d));

        if (this.r2 != null) {
            idx1 = (idx2 + 71) % 128;
            try {
                this.r2.dispose();
            } finally {
                this.r2 = null;
            }
        }

        // r2 will hold r's address, masked byte by byte below.
        long p = Pointer.nativeValue(this.r);
        NativeBlock reversed = new NativeBlock(Native.getNativeSize(Long.TYPE));

        // split the address into bytes
        byte[] raw = new byte[Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)];
        int rLB;
        int i;
        int iM;
        for (i = 0; i < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); ) {
            int step = idx1 + 1;
            idx2 = step % 128;
            if (step % 2 == 0) {
                raw[i] = (byte) (p / (255L >> (0x1b + i)) << (i / 0x12));
                i += 10;
                continue;
            }
            iM = i * 8;
            // Takes bits 8i to 8i+7, so the address is split little-endian; for p = 0x1234, raw[0]
            // = 0x34 and raw[1] = 0x12.
            raw[i] = (byte) ((p & (255L << iM)) >> iM);
            i++;
        }

        // mask the bytes with a rolling key
        i = 1063560225;
        for (rLB = 0; rLB < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); rLB++) {
            byte bit = raw[rLB];
            raw[rLB] = (byte) (bit ^ (byte) (i & 255));
            int shifted = i << org.bouncycastle.jce.provider.a.o(Integer.TYPE, 8, rLB);
            i = (i >>> org.bouncycastle.jce.provider.a.b(8, Integer.TYPE, rLB,
                    org.bouncycastle.jce.provider.a.c(Integer.TYPE, 8, 1)) | shifted) * ~(bit & 255);
            idx2 = (idx1 + 21) % 128;
        }

        long iMi = 0L;
        for (int iM2 = 0; iM2 < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); iM2++) {
            idx1 = (idx2 + 75) % 128;
            // The & 255L stops sign extension: without it a byte like 0x80 would set all higher
            // bits of the long.
            iMi |= (raw[iM2] & 255L) << (iM2 * 8);
        }
        reversed.setLong(0L, iMi);

        this.r2 = reversed;
        // The native routine gets the masked result address and the two masked write-side
        // addresses; its int result is read from ra.
        NativeLink.bridge._SqrNKXzQoV5wHLXuPvqkRa(this.r2, this.w2, this.w3);
        int[] buffer = new int[1];
        int readStep = idx1 + 121;
        idx2 = readStep % 128;
        // Reads at 79 or 96, chosen by the parity of idx1 + 121, the same rule used when r was
        // filled.
        this.ra.read(readStep % 2 == 0 ? 79 : 96, buffer, 0, 1);
        return buffer[0];
    }

    /**
     * Frees the chain built by deriveKey: ra, r and r2.
     */
    public void releaseTailBlocks() {
        if (this.ra != null) {
            try {
                this.ra.dispose();
            } finally {
                this.ra = null;
            }
        }
        if (this.r != null) {
            idx1 = (idx2 + 99) % 128;
            try {
                this.r.dispose();
            } finally {
                this.r = null;
            }
        }
        if (this.r2 != null) {
            try {
                this.r2.dispose();
            } finally {
                this.r2 = null;
            }
        }
        int i1 = idx1 + 77;
        idx2 = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * wa gets scoreDelta bytes plus 118 or 95 spare bytes (4 gives 122 or 99), w2a points
     * writeOffset() bytes into wa, and w3 stores w2a's address XOR 0x64a723b6.
     */
    public void allocateWriteBlock(int scoreDelta) {
        // This local shadows the w3 field and holds first the old wa, then the old w2a.
        NativeBlock w3 = this.wa;
        if (w3 != null) {
            try {
                w3.dispose();
            } finally {
                this.wa = null;
            }
        }

        int padStep = idx2 + 59;
        idx1 = padStep % 128;
        int pad = padStep % 2 != 0 ? 118 : 95;
        idx1 = (idx2 + 15) % 128;
        this.wa = new NativeBlock(Native.getNativeSize(Byte.TYPE) * scoreDelta + pad);

        w3 = this.w2a;
        if (w3 != null) {
            int step = idx1 + 79;
            idx2 = step % 128;
            boolean even = step % 2 == 0;
            try {
                w3.dispose();
            } finally {
                this.w2a = null;
            }
            if (even) {
                int trap = 90 / 0;
            }
        }

        this.w2a = new NativeBlock(Native.getNativeSize(Long.TYPE));
        long d = Pointer.nativeValue(this.wa) + writeOffset();
        this.w2a.setPointer(0L, new Pointer(d));

        if (this.w3 != null) {
            idx2 = (idx1 + 19) % 128;
            try {
                this.w3.dispose();
            } finally {
                this.w3 = null;
            }
        }

        // holds the address of the pointer block, XOR-masked
        NativeBlock w = new NativeBlock(Native.getNativeSize(Long.TYPE));
        w.setLong(0L, Pointer.nativeValue(this.w2a) ^ 0x64a723b6L);
        int step = idx2 + 65;
        idx1 = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        this.w3 = w;
    }

    /**
     * JNA Memory whose dispose frees the native allocation; after that the block must not be read
     * or written.
     */
    public static final class NativeBlock extends Memory {

        private static int flagA;
        private static int flagB = 1;

        public NativeBlock(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            // flagA is never assigned, so this gives (0 | 13) + (0 & 13) = 13, and next below is
            // 89.
            flagB = ((flagA | 0xd) + (flagA & 0xd)) % 128;
            super.dispose();
            int next = (flagA | 0x59) + (flagA & 0x59);
            flagB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }
    }

}
