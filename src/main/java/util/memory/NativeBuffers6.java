package util.memory;

import android.util.TypedValue;

import com.sun.jna.Callback;
import com.sun.jna.CallbackReference;
import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.nio.charset.Charset;

import util.codec6.IntPair;

/**
 * Native memory + JNA native calls + direct {@link Memory} blocks.
 *
 * <p>Responsibilities:</p>
 * <ul>
 *   <li>Holds multiple logical buffers: head/buffers/data/name/text/size/callback/context.</li>
 *   <li>Provides write* and set* helpers to push inputs into native memory,
 *       plus initNative to call a single JNA entry point with all buffers.</li>
 *   <li>Manages lifetime of {@link Memory} blocks via per-group dispose helpers.</li>
 * </ul>
 */
public final class NativeBuffers6 {

    /**
     * Static counters shared by every instance. Each update has the form (x + constant) % 128 with
     * non-negative terms, so after any update they stay in 0..127. rotorSpare and rotorState start
     * at 0.
     */
    public static int rotorLast = 1;
    public static int rotorNext = 1;
    public static int rotorSpare;
    public static int rotorState;
    /**
     * Buffers group: bufA is the data block, bufB holds the address of bufA plus 100, and bufC
     * holds the mixed form of bufB's own address, which initNative passes as the buffers key.
     */
    public Block bufA = null;
    public Block bufB = null;
    public Block bufC = null;
    /**
     * Callback group has no pointer block: cbBuf holds the native function pointer at offset 54 or
     * 68, and cbKey holds the mixed address of that slot.
     */
    public Block cbBuf = null;
    public Block cbKey = null;
    /**
     * Context group, built only inside initNative: ctxPtr holds ctxBuf's address plus an offsetD
     * result, and ctxKey holds the mixed address of ctxPtr.
     */
    public Block ctxBuf = null;
    public Block ctxKey = null;
    public Block ctxPtr = null;
    /**
     * Data group: dataPtr holds dataBuf's address plus 66, and dataKey holds dataPtr's address XOR
     * a constant.
     */
    public Block dataBuf = null;
    public Block dataKey = null;
    public Block dataPtr = null;
    /**
     * Head group: headPtr holds headBlock's address plus an offsetA result, and headKey holds
     * headPtr's address XOR a constant.
     */
    public Block headBlock = null;
    public Block headKey = null;
    public Block headPtr = null;
    /**
     * Name group: namePtr holds nameBuf's address plus an offsetC result, and nameKey holds
     * namePtr's address XOR a constant.
     */
    public Block nameBuf = null;
    public Block nameKey = null;
    public Block namePtr = null;
    /**
     * Size group: sizeBuf holds one int at offset 102, and sizeKey holds the masked address of
     * that int itself.
     */
    public Block sizeBuf = null;
    public Block sizeKey = null;
    /**
     * Text group: textPtr holds textBuf's address plus an offsetE result, and textKey holds the
     * byte-mixed address of textPtr.
     */
    public Block textBuf = null;
    public Block textKey = null;
    public Block textPtr = null;

    public NativeBuffers6() {
    }

    /**
     * Returns 126 or 78 depending on the parity of rotorState + 73, then advances rotorState.
     * Example: with rotorState 0, rotorNext becomes 73 (odd), so the result is 78 and rotorState
     * becomes (73 + 125) % 128 = 70.
     */
    public static int offsetA() {
        rotorNext = (rotorState + 73) % 128;
        int offset = (rotorNext % 2 == 0) ? 126 : 78;
        rotorState = (rotorNext + 125) % 128;
        return offset;
    }

    /**
     * Sets rotorNext from rotorState + 43 and leaves rotorState unchanged.
     */
    public static void checkOffset() {
        int low = (rotorState + 43) % 128;
        rotorNext = low;
        if (low % 2 == 0) {
            int trap = 60 / 0;
        }
    }

    /**
     * Returns 117 or 74. It writes only rotorNext, so repeated calls with an unchanged rotorState
     * return the same value. Example: rotorState 0 gives rotorNext 79 (odd), so the result is 74.
     */
    public static int offsetC() {
        rotorNext = (rotorState + 79) % 128;
        int offset = (rotorNext % 2 == 0) ? 117 : 74;
        rotorNext = (rotorState + 21) % 128;
        return offset;
    }

    /**
     * Returns 102 when rotorState + 1 is odd, else 1, then advances rotorState. Example:
     * rotorState 0 gives rotorNext 1, so the result is 102 and rotorState becomes 22. A second
     * call can therefore return a different offset.
     */
    public static int offsetD() {
        rotorNext = (rotorState + 1) % 128;
        int offset = (rotorNext % 2 != 0) ? 102 : 1;
        rotorState = (rotorNext + 21) % 128;
        return offset;
    }

    /**
     * Returns 124 or 80 and does not change rotorState. Example: rotorState 0 gives 51 (odd), so
     * the result is 80.
     */
    public static int offsetE() {
        rotorNext = (rotorState + 51) % 128;
        return (rotorNext % 2 == 0) ? 124 : 80;
    }

    @SuppressWarnings("all")
    @Override
    public void finalize() {
        // Ensures all native memory blocks are released when GC collects this instance.
        rotorState = (rotorNext + 103) % 128;
        // Both branches run disposeAll; the rotor update above only picks which branch runs.
        if (rotorState % 2 != 0) {
            disposeAll();
            int trap = 50 / 0;
        } else {
            disposeAll();
        }
        rotorNext = (rotorState + 67) % 128;
        if (rotorNext % 2 == 0) {
            int trap = 76 / 0;
        }
    }

    /**
     * Frees all native buffers belonging to this instance.
     */
    public void disposeAll() {
        // Frees each group in turn. Each helper sets its fields to null inside finally, so a field
        // never keeps a reference to a block whose dispose was already attempted.
        rotorState = (rotorNext + 3) % 128;
        disposeHead();
        disposeBuffersA();
        disposeData();
        disposeNames();
        disposeText();
        disposeSizes();
        disposeCallbacks();
        disposeContext();
        rotorNext = (rotorState + 91) % 128;
    }

    /**
     * Frees the data block, then the pointer block, then the key block. Each one is checked for
     * null first, so calling this on an unallocated or already freed group skips the dispose
     * calls.
     */
    public void disposeHead() {
        if (headBlock != null) {
            rotorState = (rotorNext + 121) % 128;
            try {
                headBlock.dispose();
            } finally {
                headBlock = null;
            }
        }
        if (headPtr != null) {
            rotorNext = (rotorState + 13) % 128;
            try {
                headPtr.dispose();
            } finally {
                headPtr = null;
            }
        }
        if (headKey != null) {
            try {
                headKey.dispose();
            } finally {
                headKey = null;
            }
            rotorNext = (rotorState + 79) % 128;
        }
        rotorState = (rotorNext + 113) % 128;
        if (rotorState % 2 != 0) {
            int trap = 38 / 0;
        }
    }

    /**
     * Replaces the whole head group. The old block is freed before the new one is allocated, so
     * the fields never point at two live blocks at once.
     */
    public void allocateHead() {
        rotorState = (rotorNext + 97) % 128;
        if (headBlock != null) {
            try {
                headBlock.dispose();
            } finally {
                headBlock = null;
            }
        }
        // Space for the head data: 117 bytes plus one native pointer, for example 125 bytes where
        // pointers take 8 bytes.
        int size = 117 + Native.POINTER_SIZE;
        rotorNext = (rotorState + 61) % 128;
        headBlock = new Block(size);

        if (headPtr != null) {
            rotorState = (rotorNext + 99) % 128;
            try {
                headPtr.dispose();
            } finally {
                headPtr = null;
            }
            if (rotorState % 2 != 0) {
                throw null;
            }
        }
        // Sized as a native long, which holds exactly one native pointer.
        headPtr = new Block(Native.getNativeSize(long.class));

        // The stored address lies inside headBlock, at 78 or 126 bytes from its start, depending
        // on rotorState at this call.
        long addr = Pointer.nativeValue(headBlock) + offsetA();
        headPtr.setPointer(0, new Pointer(addr));

        if (headKey != null) {
            try {
                headKey.dispose();
            } finally {
                headKey = null;
            }
        }
        // The key holds the address of headPtr itself, not of headBlock, XORed with the mask, so
        // the head data is reached through two indirections.
        long v = Pointer.nativeValue(headPtr);
        long mask = 0x1e5c87e1L;
        Block hk = new Block(Native.getNativeSize(long.class));
        long tmp = v ^ mask;
        hk.setLong(0, tmp);

        rotorNext = (rotorState + 49) % 128;
        if (rotorNext % 2 == 0) {
            throw null;
        }
        headKey = hk;
    }

    /**
     * Returns the pointer stored in the head block, allocating the head group first if needed.
     */
    public Pointer getHeadPointer() {
        // Allocates the head group on first use.
        rotorNext = (rotorState + 107) % 128;
        if (headBlock == null) {
            allocateHead();
        }
        // offsetA runs again here and advances rotorState, so the offset read depends on
        // rotorState at this call.
        Pointer pointer = headBlock.getPointer(offsetA());
        rotorNext = (rotorState + 123) % 128;
        if (rotorNext % 2 == 0) {
            int trap = 95 / 0;
        }
        return pointer;
    }

    /**
     * Frees bufA, bufB and bufC in that order, skipping any that are null.
     */
    public void disposeBuffersA() {
        rotorState = (rotorNext + 109) % 128;
        if (rotorState % 2 != 0) {
            throw null;
        }
        if (bufA != null) {
            try {
                bufA.dispose();
            } finally {
                bufA = null;
            }
        }
        if (bufB != null) {
            rotorState = (rotorNext + 77) % 128;
            try {
                bufB.dispose();
            } finally {
                bufB = null;
            }
            if (rotorState % 2 != 0) {
                throw null;
            }
        }
        if (bufC != null) {
            try {
                bufC.dispose();
            } finally {
                bufC = null;
            }
        }
    }

    /**
     * bufA gets 143 bytes of padding plus one byte per requested element. Example: length 8 gives
     * 151 bytes.
     */
    public void allocateBuffers(int length) {
        if (bufA != null) {
            rotorNext = (rotorState + 47) % 128;
            try {
                bufA.dispose();
            } finally {
                bufA = null;
            }
        }
        rotorNext = (rotorState + 89) % 128;
        rotorState = (rotorNext + 67) % 128;
        final int nativeLength = 143 + length * Native.getNativeSize(Byte.TYPE);
        bufA = new Block(nativeLength);

        if (bufB != null) {
            rotorNext = (rotorState + 73) % 128;
            try {
                bufB.dispose();
            } finally {
                bufB = null;
            }
        }
        bufB = new Block(Native.getNativeSize(long.class));
        // bufB stores the address 100 bytes into bufA.
        long s1 = Pointer.nativeValue(bufA) + 100;
        rotorState = (rotorNext + 21) % 128;
        if (rotorState % 2 != 0) {
            int trap = 14 / 0;
        }
        bufB.setPointer(0, new Pointer(s1));

        if (bufC != null) {
            rotorNext = (rotorState + 47) % 128;
            try {
                bufC.dispose();
            } finally {
                bufC = null;
            }
            if (rotorNext % 2 == 0) {
                throw null;
            }
        }
        // bufC is derived from bufB's address, not bufA's, so the key refers to the pointer block.
        long mask0 = Pointer.nativeValue(bufB);
        Block k1 = new Block(Native.getNativeSize(long.class));
        // Splits the address into bytes, least significant first: byte i is bits 8i to 8i+7.
        final byte[] v = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        // Split the pointer address into bytes
        for (int h1 = 0; h1 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); h1++) {
            int shift1 = h1 * 8;
            v[h1] = (byte) ((0xffL << shift1 & mask0) >> shift1);
        }
        rotorNext = (rotorState + 17) % 128;
        // XOR each byte with a rolling key
        int mix1 = 2111212283;
        for (int i1 = 0; i1 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i1++) {
            rotorNext = (rotorState + 83) % 128;
            byte b = v[i1];
            v[i1] = (byte) (b ^ (byte) (mix1 & 0xff));
            Class<Integer> intType = int.class;
            int shifted = mix1 << org.bouncycastle.jce.provider.a.o(intType, 8, i1);
            mix1 = (mix1 >>> org.bouncycastle.jce.provider.a.b(8, intType, i1, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted)
                    * ~(b & 0xff);
        }
        // Repacks the mixed bytes into a long in the same order: byte i goes to bits 8i to 8i+7.
        int h1 = 0;
        long mask1 = 0;
        while (h1 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            rotorState = (rotorNext + 89) % 128;
            if (rotorState % 2 != 0) {
                mask1 ^= (long) (v[h1] & 0x7628) >> h1 - 65;
                h1 += 61;
                continue;
            }
            mask1 |= (long) (v[h1] & 0xff) << h1 * 8;
            h1++;
        }
        k1.setLong(0, mask1);
        rotorState = (rotorNext + 79) % 128;
        bufC = k1;
    }

    /**
     * Frees sizeBuf, then sizeKey, skipping any that are null.
     */
    public void disposeSizes() {
        rotorState = (rotorNext + 93) % 128;
        if (sizeBuf != null) {
            rotorState = (rotorNext + 109) % 128;
            try {
                sizeBuf.dispose();
            } finally {
                sizeBuf = null;
            }
            if (rotorState % 2 != 0) {
                throw null;
            }
        }
        if (sizeKey != null) {
            try {
                sizeKey.dispose();
            } finally {
                sizeKey = null;
            }
        }
    }

    /**
     * Stores the given length as a native int inside a fresh size block and builds sizeKey from
     * that int's address.
     */
    public void writeSizes(int length) {
        rotorState = (rotorNext + 35) % 128;
        if (rotorState % 2 != 0) {
            throw null;
        }
        if (sizeBuf != null) {
            try {
                sizeBuf.dispose();
            } finally {
                sizeBuf = null;
            }
        }
        rotorNext = (rotorState + 75) % 128;
        if (rotorNext % 2 == 0) {
            throw null;
        }
        // 143 bytes of padding plus one native int; the int goes at offset 102, well within the
        // block.
        int realLen = 143 + Native.getNativeSize(Integer.TYPE);
        sizeBuf = new Block(realLen);
        rotorState = (rotorNext + 81) % 128;

        long offs = 102;
        sizeBuf.setInt(offs, length);

        if (sizeKey != null) {
            rotorState = (rotorNext + 45) % 128;
            try {
                sizeKey.dispose();
            } finally {
                sizeKey = null;
            }
            if (rotorState % 2 != 0) {
                throw null;
            }
        }

        long addr = 0xef0e900L;
        long v = Pointer.nativeValue(sizeBuf);
        rotorState = (rotorNext + 81) % 128;
        // Addition binds tighter than XOR, so this is (address + 102) XOR 0xef0e900. Example: if
        // address + 102 is 0x1000, the key is 0xef0f900.
        long mask1 = v + offs ^ addr;
        Block keyBlk = new Block(Native.getNativeSize(long.class));
        keyBlk.setLong(0, mask1);
        rotorState = (rotorNext + 83) % 128;
        sizeKey = keyBlk;
    }

    /**
     * Frees dataBuf, dataPtr and dataKey in that order, skipping any that are null.
     */
    public void disposeData() {
        if (dataBuf != null) {
            try {
                dataBuf.dispose();
            } finally {
                dataBuf = null;
            }
            rotorState = (rotorNext + 89) % 128;
        }
        if (dataPtr != null) {
            rotorNext = (rotorState + 125) % 128;
            try {
                dataPtr.dispose();
            } finally {
                dataPtr = null;
            }
        }
        if (dataKey != null) {
            try {
                dataKey.dispose();
            } finally {
                dataKey = null;
            }
        }
    }

    /**
     * Replaces the data group. The payload is length bytes, plus 6 or 109 bytes of padding chosen
     * by rotorState parity.
     */
    public void allocateData(int length) {
        rotorState = (rotorNext + 63) % 128;
        if (dataBuf != null) {
            try {
                dataBuf.dispose();
            } finally {
                dataBuf = null;
            }
        }
        final int nativeSize = Native.getNativeSize(Byte.TYPE) * length;
        rotorState = (rotorNext + 47) % 128;
        int offset1 = rotorState % 2 != 0 ? 6 : 109;
        rotorState = (rotorNext + 31) % 128;
        dataBuf = new Block(nativeSize + offset1);

        if (dataPtr != null) {
            try {
                dataPtr.dispose();
            } finally {
                dataPtr = null;
            }
        }
        dataPtr = new Block(Native.getNativeSize(long.class));
        long offs3 = Pointer.nativeValue(dataBuf);
        checkOffset();
        // dataPtr always points 66 bytes into dataBuf, which is also the offset writeDataBytes
        // copies to.
        dataPtr.setPointer(0, new Pointer(offs3 + 66));

        if (dataKey != null) {
            rotorState = (rotorNext + 119) % 128;
            try {
                dataKey.dispose();
            } finally {
                dataKey = null;
            }
            if (rotorState % 2 != 0) {
                int trap = 27 / 0;
            }
        }

        // The key is the address of dataPtr, not dataBuf, XORed with the mask.
        long base = Pointer.nativeValue(dataPtr);
        // Encrypt pointer with a XOR mask
        long key = base;
        long mask = 0x6c249d0bL;
        key ^= mask;
        Block k = new Block(Native.getNativeSize(long.class));
        k.setLong(0, key);
        rotorState = (rotorNext + 23) % 128;
        dataKey = k;
    }

    /**
     * Both branches encode with the platform default charset, so the bytes written depend on the
     * platform.
     */
    public void writeData(String text1) throws IOException {
        rotorState = (rotorNext + 55) % 128;
        if (rotorState % 2 != 0) {
            writeDataBytes(text1, Charset.defaultCharset());
            int trap = 13 / 0;
        } else {
            writeDataBytes(text1, Charset.defaultCharset());
        }
        rotorNext = (rotorState + 97) % 128;
    }

    /**
     * Re-creates the data group sized to the encoded string and copies the bytes in.
     */
    public void writeDataBytes(String text1, Charset charset) throws IOException {
        rotorState = (rotorNext + 95) % 128;
        if (rotorState % 2 != 0) {
            byte[] encoded = text1.getBytes(charset);
            allocateData(encoded.length);
            checkOffset();
            dataBuf.write(66, encoded, 1, encoded.length);
            checkOffset();
            dataBuf.setByte(encoded.length << 66, (byte) 1);
        } else {
            // Even branch: reserves one extra byte and writes the bytes at 66 followed by a zero
            // byte, giving a NUL-terminated string at the address dataPtr holds. Example: "abc" in
            // UTF-8 is 3 bytes; allocateData(4) runs, the bytes fill offsets 66 to 68, and the
            // zero goes at 69.
            byte[] encoded = text1.getBytes(charset);
            allocateData(1 + encoded.length);
            checkOffset();
            dataBuf.write(66, encoded, 0, encoded.length);
            checkOffset();
            dataBuf.setByte(66 + encoded.length, (byte) 0);
        }
        rotorState = (rotorNext + 9) % 128;
    }

    /**
     * Allocates a name group with room for one pointer, then overwrites the pointer stored in
     * namePtr with the caller's pointer. nameKey still encodes namePtr's address, which now leads
     * to ptr instead of nameBuf.
     */
    public void setNamePointer(Pointer ptr) {
        rotorNext = (rotorState + 43) % 128;
        final int size = Native.POINTER_SIZE;

        if (rotorNext % 2 == 0) {
            allocateName(size);
            namePtr.setPointer(1, ptr);
        } else {
            allocateName(size);
            namePtr.setPointer(0, ptr);
        }
    }

    /**
     * Frees nameBuf, namePtr and nameKey in that order, skipping any that are null.
     */
    public void disposeNames() {
        rotorNext = (rotorState + 37) % 128;
        if (nameBuf != null) {
            rotorNext = (rotorState + 83) % 128;
            try {
                nameBuf.dispose();
            } finally {
                nameBuf = null;
            }
        }
        if (namePtr != null) {
            rotorState = (rotorNext + 27) % 128;
            try {
                namePtr.dispose();
            } finally {
                namePtr = null;
            }
        }
        if (nameKey != null) {
            try {
                nameKey.dispose();
            } finally {
                nameKey = null;
            }
        }
    }

    /**
     * Replaces the name group. nameBuf gets length bytes plus 48 or 113 bytes of padding, chosen
     * by rotorState parity.
     */
    public void allocateName(int length) {
        if (nameBuf != null) {
            // free previously allocated buffer
            try {
                nameBuf.dispose();
            } finally {
                nameBuf = null;
            }
        }
        int rw = length * Native.getNativeSize(Byte.TYPE);
        rotorState = (rotorNext + 75) % 128;
        int offset2 = rotorState % 2 != 0 ? 48 : 113;
        rotorNext = (rotorState + 93) % 128;
        if (rotorNext % 2 == 0) {
            throw null;
        }
        nameBuf = new Block(offset2 + rw);

        if (namePtr != null) {
            // free previously allocated pointer
            try {
                namePtr.dispose();
            } finally {
                namePtr = null;
            }
        }
        namePtr = new Block(Native.getNativeSize(long.class));

        // The pointer targets nameBuf plus 117 or 74, depending on rotorState when offsetC runs.
        long addr2 = Pointer.nativeValue(nameBuf) + offsetC();
        namePtr.setPointer(0, new Pointer(addr2));

        if (nameKey != null) {
            rotorState = (rotorNext + 69) % 128;
            try {
                nameKey.dispose();
            } finally {
                nameKey = null;
            }
            if (rotorState % 2 != 0) {
                throw null;
            }
        }

        // The key is namePtr's own address XOR 0x4128d3d5.
        long enc = Pointer.nativeValue(namePtr);
        long mask2 = 0x4128d3d5L;
        Block nk = new Block(Native.getNativeSize(long.class));
        enc ^= mask2;
        nk.setLong(0, enc);

        rotorNext = (rotorState + 105) % 128;
        if (rotorNext % 2 == 0) {
            int trap = 14 / 0;
        }
        nameKey = nk;
        rotorState = (rotorNext + 69) % 128;
    }

    /**
     * Encodes with the platform default charset.
     */
    public void writeName(String s) throws IOException {
        rotorNext = (rotorState + 17) % 128;
        if (rotorNext % 2 == 0) {
            writeNameBytes(s, Charset.defaultCharset());
            throw null;
        }
        writeNameBytes(s, Charset.defaultCharset());
        rotorNext = (rotorState + 121) % 128;
        if (rotorNext % 2 == 0) {
            int trap = 49 / 0;
        }
    }

    /**
     * Re-creates the name group sized to the encoded string and copies the bytes in.
     */
    public void writeNameBytes(String s, Charset charset) throws IOException {
        rotorState = (rotorNext + 55) % 128;
        if (rotorState % 2 != 0) {
            byte[] encoded = s.getBytes(charset);
            allocateName(encoded.length - 1);
            nameBuf.write(1 >>> offsetC(), encoded, 0, encoded.length);
            nameBuf.setByte(offsetC() * encoded.length, (byte) 1);
        } else {
            // Even branch: reserves a terminator byte. offsetC leaves rotorState unchanged, so
            // both calls below return the same offset, and the zero byte lands right after the
            // copied bytes.
            byte[] encoded = s.getBytes(charset);
            allocateName(encoded.length + 1);
            nameBuf.write(offsetC(), encoded, 0, encoded.length);
            nameBuf.setByte(offsetC() + encoded.length, (byte) 0);
        }
    }

    /**
     * Frees textBuf, textPtr and textKey in that order, skipping any that are null.
     */
    public void disposeText() {
        rotorState = (rotorNext + 39) % 128;
        if (rotorState % 2 != 0) {
            throw null;
        }
        if (textBuf != null) {
            try {
                textBuf.dispose();
            } finally {
                textBuf = null;
            }
        }
        if (textPtr != null) {
            try {
                textPtr.dispose();
            } finally {
                textPtr = null;
            }
            rotorState = (rotorNext + 115) % 128;
        }
        if (textKey != null) {
            rotorNext = (rotorState + 3) % 128;
            try {
                textKey.dispose();
            } finally {
                textKey = null;
            }
            if (rotorNext % 2 == 0) {
                throw null;
            }
        }
    }

    /**
     * Replaces the text group. textBuf gets 119 bytes of padding plus length bytes, for example
     * 124 bytes for length 5.
     */
    public void allocateText(int length) {
        if (textBuf != null) {
            rotorNext = (rotorState + 27) % 128;
            try {
                textBuf.dispose();
            } finally {
                textBuf = null;
            }
            if (rotorNext % 2 == 0) {
                throw null;
            }
        }

        int realLen = 119 + Native.getNativeSize(Byte.TYPE) * length;
        rotorState = (rotorNext + 33) % 128;
        rotorNext = (rotorState + 121) % 128;

        textBuf = new Block(realLen);

        if (textPtr != null) {
            rotorNext = (rotorState + 23) % 128;
            try {
                textPtr.dispose();
            } finally {
                textPtr = null;
            }
        }
        textPtr = new Block(Native.getNativeSize(long.class));

        // Points at textBuf plus 124 or 80, as returned by offsetE at this moment.
        long s = Pointer.nativeValue(textBuf) + offsetE();
        textPtr.setPointer(0, new Pointer(s));

        if (textKey != null) {
            try {
                textKey.dispose();
            } finally {
                textKey = null;
            }
        }

        // The key is textPtr's address, split into bytes, XOR-mixed with seed 796321253 in the
        // same way as allocateBuffers, and repacked with byte i at bits 8i.
        long v = Pointer.nativeValue(textPtr);
        Block keyBlk = new Block(Native.getNativeSize(long.class));
        byte[] v1 = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        for (int i1 = 0; i1 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i1++) {
            int n2 = i1 * 8;
            v1[i1] = (byte) ((0xffL << n2 & v) >> n2);
            rotorNext = (rotorState + 73) % 128;
        }
        int k1 = 796321253;
        for (int i1 = 0; i1 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i1++) {
            byte b = v1[i1];
            v1[i1] = (byte) (b ^ (byte) (k1 & 0xff));
            Class<Integer> intType = int.class;
            int shifted = k1 << org.bouncycastle.jce.provider.a.o(intType, 8, i1);
            k1 = (k1 >>> org.bouncycastle.jce.provider.a.b(8, intType, i1, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted)
                    * ~(b & 0xff);
            rotorState = (rotorNext + 115) % 128;
        }

        long val1 = 0;
        for (int i1 = 0; i1 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i1++) {
            val1 |= ((long) (v1[i1] & 0xff) << (i1 * 8));
        }
        keyBlk.setLong(0, val1);
        rotorState = (rotorNext + 21) % 128;
        if (rotorState % 2 != 0) {
            throw null;
        }
        textKey = keyBlk;
        rotorState = (rotorNext + 91) % 128;
    }

    /**
     * Encodes with the platform default charset.
     */
    public void writeText(String s) throws IOException {
        rotorState = (rotorNext + 113) % 128;
        writeTextBytes(s, Charset.defaultCharset());
        rotorState = (rotorNext + 103) % 128;
    }

    /**
     * Re-creates the text group sized to the encoded string and copies the bytes in.
     */
    public void writeTextBytes(String s, Charset charset) throws IOException {
        rotorState = (rotorNext + 1) % 128;
        if (rotorState % 2 != 0) {
            byte[] enc = s.getBytes(charset);
            allocateText(enc.length);
            textBuf.write(1 >>> offsetE(), enc, 1, enc.length);
            textBuf.setByte(offsetE() + enc.length, (byte) 0);
        } else {
            // Even branch: reserves a terminator byte. offsetE does not change rotorState, so both
            // calls return the same offset and the zero follows the copied bytes directly.
            byte[] b2 = s.getBytes(charset);
            allocateText(b2.length + 1);
            textBuf.write(offsetE(), b2, 0, b2.length);
            textBuf.setByte(offsetE() + b2.length, (byte) 0);
        }
    }

    /**
     * Allocates a text group with room for one pointer, then replaces textPtr's stored address
     * with the caller's pointer. textKey still encodes textPtr's address.
     */
    public void setTextPointer(Pointer ptr) {
        rotorState = (rotorNext + 121) % 128;
        int nt = Native.POINTER_SIZE;
        allocateText(nt);
        textPtr.setPointer(0, ptr);
        rotorNext = (rotorState + 123) % 128;
    }

    /**
     * Frees cbBuf, then cbKey; this group has no separate pointer block.
     */
    public void disposeCallbacks() {
        if (cbBuf != null) {
            rotorState = (rotorNext + 65) % 128;
            try {
                cbBuf.dispose();
            } finally {
                cbBuf = null;
            }
            rotorNext = (rotorState + 123) % 128;
        }
        if (cbKey != null) {
            try {
                cbKey.dispose();
            } finally {
                cbKey = null;
            }
        }
        rotorNext = (rotorState + 93) % 128;
    }

    /**
     * Replaces the callback group, storing the native function pointer JNA creates for cb inside a
     * fresh 119-byte block, where a long takes 8 bytes.
     */
    public void setCallback(Callback cb) {
        rotorState = (rotorNext + 43) % 128;
        if (cbBuf != null) {
            try {
                cbBuf.dispose();
            } finally {
                cbBuf = null;
            }
        }

        int size = 111 + Native.getNativeSize(long.class);
        rotorState = (rotorNext + 85) % 128;

        rotorNext = (rotorState + 99) % 128;
        if (rotorNext % 2 == 0) {
            throw null;
        }
        cbBuf = new Block(size);

        // JNA returns a native function pointer that calls back into cb.
        Pointer funcPtr = CallbackReference.getFunctionPointer(cb);

        int offs = 68;
        rotorState = (rotorNext + 13) % 128;
        if (rotorState % 2 != 0) {
            offs = 54;
        }

        // The offset is 68 or 54, depending on rotorState parity after the update above.
        cbBuf.setPointer(offs, funcPtr);

        if (cbKey != null) {
            rotorNext = (rotorState + 19) % 128;
            try {
                cbKey.dispose();
            } finally {
                cbKey = null;
            }
            if (rotorNext % 2 == 0) {
                throw null;
            }
            rotorNext = (rotorState + 41) % 128;
        }

        // When cbKey was null, rotorNext has not changed since the offset was chosen, so this
        // repeats the same calculation and adds the same 54 or 68. The key then encodes the
        // address of the function-pointer slot.
        long rawPtr = Pointer.nativeValue(cbBuf);
        rotorState = (rotorNext + 13) % 128;
        long mask = rawPtr + (rotorState % 2 != 0 ? 54 : 68);

        final int size1 = Native.getNativeSize(long.class);
        Block keyBlock = new Block(Native.getNativeSize(long.class));
        byte[] key = new byte[size1 / Native.getNativeSize(byte.class)];

        // Encrypt callback pointer with key (mask) + obfuscated key material.
        int offset1 = 0;
        long p = mask;
        while (offset1 < size1 / Native.getNativeSize(byte.class)) {
            rotorState = (rotorNext + 53) % 128;
            key[offset1] = rotorState % 2 != 0 ? (byte) ((p * (255L >>> offset1 * 18)) >>> (offset1 - 121)) : (byte) ((p & (255L << (offset1 * 8))) >> (offset1 * 8));
            offset1 = rotorState % 2 != 0 ? offset1 + 51 : offset1 + 1;
        }
        // Mixes the address bytes with seed 2101279503. Each byte is XORed with the low byte of v,
        // and v is then rebuilt from the original byte.
        int gl = 0;
        int v = 2101279503;
        while (gl < size1 / Native.getNativeSize(byte.class)) {
            rotorState = (rotorNext + 105) % 128;
            byte b = key[gl];
            key[gl] = (byte) (b ^ (byte) (v & 0xff));
            Class<Integer> intType = int.class;
            int shifted = v << org.bouncycastle.jce.provider.a.o(intType, 8, gl);
            v = (v >>> org.bouncycastle.jce.provider.a.b(8, intType, gl, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted)
                    * ~(b & 0xff);
            gl++;
        }

        // Packs byte i into bits 8i to 8i+7 of the key.
        long packed = 0L;
        for (int i = 0; i < size1 / Native.getNativeSize(byte.class); i++) {
            rotorState = (rotorNext + 3) % 128;
            packed |= ((long) (key[i] & 0xff) << i * 8);
        }
        keyBlock.setLong(0, packed);
        cbKey = keyBlock;
    }

    /**
     * Reserves the primary buffer and writes a pointer into bufB.
     *
     * @param ptr
     *            pointer to store into native buffer.
     */
    public void setBufPointer(Pointer ptr) {
        // allocateBuffers gives bufA room for one pointer after its padding. The pointer then
        // written into bufB replaces the bufA address it held. bufC still encodes bufB's address.
        rotorNext = (rotorState + 109) % 128;
        final int size = Native.POINTER_SIZE;
        // allocate main buffer
        allocateBuffers(size);

        bufB.setPointer(0, ptr);
        rotorNext = (rotorState + 85) % 128;
        if (rotorNext % 2 == 0) {
            int trap = 1 / 0;
        }
    }

    /**
     * Frees ctxBuf, ctxPtr and ctxKey in that order, skipping any that are null.
     */
    public void disposeContext() {
        rotorNext = (rotorState + 71) % 128;
        if (ctxBuf != null) {
            try {
                ctxBuf.dispose();
            } finally {
                ctxBuf = null;
            }
            rotorNext = (rotorState + 113) % 128;
        }
        if (ctxPtr != null) {
            rotorNext = (rotorState + 17) % 128;
            try {
                ctxPtr.dispose();
            } finally {
                ctxPtr = null;
            }
            if (rotorNext % 2 == 0) {
                throw null;
            }
        }
        if (ctxKey != null) {
            rotorState = (rotorNext + 19) % 128;
            try {
                ctxKey.dispose();
            } finally {
                ctxKey = null;
            }
        }
    }

    /**
     * Builds the context buffers and calls the native entry point with the context key and the
     * head, buffer, data, name, text, size and callback keys. Returns the int the native side
     * writes into the context buffer; throws when any of those groups is not prepared.
     */
    public int initNative() throws IOException {
        // Only the callback key is checked separately below. If any of these six keys is null, or
        // cbKey is null, control drops to the exception at the end.
        if (headKey != null && bufC != null && dataKey != null && nameKey != null && textKey != null && sizeKey != null) {
            rotorState = (rotorNext + 23) % 128;
            if (rotorState % 2 != 0) {
                throw null;
            }
            if (cbKey != null) {
                if (ctxBuf != null) {
                    rotorState = (rotorNext + 125) % 128;
                    try {
                        ctxBuf.dispose();
                    } finally {
                        ctxBuf = null;
                    }
                    if (rotorState % 2 != 0) {
                        throw null;
                    }
                }
                // Room for one native int plus 149 or 10165 bytes, chosen by rotorNext parity.
                int size = Native.getNativeSize(Integer.TYPE);
                rotorNext = (rotorState + 7) % 128;
                size += rotorNext % 2 == 0 ? 10165 : 149;

                ctxBuf = new Block(size);

                if (ctxPtr != null) {
                    try {
                        ctxPtr.dispose();
                    } finally {
                        ctxPtr = null;
                    }
                    rotorNext = (rotorState + 41) % 128;
                }
                ctxPtr = new Block(Native.getNativeSize(long.class));
                // ctxPtr holds ctxBuf's address plus 102 or 1. offsetD also advances rotorState.
                long u = Pointer.nativeValue(ctxBuf) + offsetD();
                ctxPtr.setPointer(0, new Pointer(u));

                if (ctxKey != null) {
                    rotorNext = (rotorState + 21) % 128;
                    try {
                        ctxKey.dispose();
                    } finally {
                        ctxKey = null;
                    }
                }
                // ctxKey is ctxPtr's address, split into bytes, mixed with seed 806254033 and
                // repacked, in the same way as the buffers and text keys.
                long p1 = Pointer.nativeValue(ctxPtr);
                final long key1 = Native.getNativeSize(long.class);
                Block kb = new Block(key1);
                byte[] km = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
                for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
                    int shift = i * 8;
                    km[i] = (byte) ((255L << shift & p1) >> shift);
                }
                int v2 = 806254033;
                for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
                    rotorNext = (rotorState + 23) % 128;
                    byte b = km[i];
                    km[i] = (byte) (b ^ (byte) (v2 & 0xff));
                    Class<Integer> intType = int.class;
                    int shifted = v2 << org.bouncycastle.jce.provider.a.o(intType, 8, i);
                    v2 = (v2 >>> org.bouncycastle.jce.provider.a.b(8, intType, i, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted)
                            * ~(b & 0xff);
                }
                rotorNext = (rotorState + 95) % 128;
                long mask = 0;
                for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
                    mask |= ((long) (km[i] & 0xff) << (i * 8));
                    rotorState = (rotorNext + 33) % 128;
                }
                kb.setLong(0, mask);
                ctxKey = kb;

                // Passes the eight key blocks in a fixed order, context first and callback last;
                // each argument is a Memory block holding one long.
                BindingJ.instance._LwnbKq4C3Hfia7jCEY9EyNdtScmMgpsrj(
                    ctxKey,
                    headKey,
                    bufC,
                    dataKey,
                    nameKey,
                    textKey,
                    sizeKey,
                    cbKey
                );

                int[] result = new int[1];
                // Reads one native int from ctxBuf at the offset offsetD returns at this call.
                ctxBuf.read(offsetD(), result, 0, 1);
                return result[0];
            }
        }

        // Decode the error message
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int seed = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 65003;
        char[] encoded = ""
                .toCharArray();
        IntPair state = new IntPair();
        state.key = seed;
        int length = encoded.length;
        long[] mixed = new long[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= encoded.length) {
                break;
            }
            rotorLast = (rotorSpare + 93) % 128;
            mixed[index] = encoded[index] ^ (long) index * state.key ^ 0xe5baae158e4f58aeL;
            state.index = index + 1;
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= encoded.length) {
                break;
            }
            decoded[index] = (char) mixed[index];
            state.index = index + 1;
            rotorSpare = (rotorLast + 109) % 128;
        }
        String message = ((String) (new Object[]{new String(decoded)})[0]).intern();
        throw new IOException(message);
    }

    /**
     * JNA library interface; it declares only the callback type used by native code.
     */
    public interface NativeLibrary extends Library {

        interface ResultCallback extends Callback {
            /**
             * Native signature: two ints and three pointers, with no return value.
             */
            void callback(int resultCode, Pointer data1, Pointer data2, int flags, Pointer size);
        }
    }

    /**
     * Native memory block released through {@link #dispose()}.
     */
    public static final class Block extends Memory {

        /**
         * flag is private and only read in the code shown, so it keeps the value 1.
         */
        private static int flag = 1;
        private static int flagSaved = 0;

        /**
         * Allocates alloc bytes of native memory through JNA Memory.
         */
        public Block(long alloc) {
            super(alloc);
        }

        @SuppressWarnings("all")
        @Override
        public void dispose() {
            // (flag & 123) + (flag | 123) equals flag + 123. With flag 1 that is 124, which is
            // even, so the else branch frees the memory.
            flagSaved = ((flag & 123) + (flag | 123)) % 128;
            if (flagSaved % 2 != 0) {
                super.dispose();
                int trap = 72 / 0;
            } else {
                super.dispose();
            }
            // (flag ^ 29) + ((flag & 29) << 1) equals flag + 29. With flag 1 that is 30, which is
            // even, so dispose returns normally.
            flagSaved = ((flag ^ 29) + ((flag & 29) << 1)) % 128;
            if (flagSaved % 2 != 0) {
                throw null;
            }
        }
    }


}
