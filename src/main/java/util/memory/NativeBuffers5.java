/*
 * Keeps several groups of JNA native memory blocks: a byte array, an int array, two single int
 * values, and pointer-sized words holding their addresses. Each address word is stored either
 * XORed with a fixed constant or byte-masked with a rolling key. Each writer method (writeBytes,
 * writeByteBuffer, writeInts, allocateIntBlock, allocateCounter) frees and reallocates its own
 * group. readIntArray and readBytes copy data back from fixed offsets. readInt needs all five
 * masked words to be present; it passes them to a native binding and reads one int result back
 * from primaryBlock. close frees every group, and finalize calls close. The static counters are
 * rewritten modulo 128 on nearly every call, and their parity chooses between alternative
 * branches.
 */
package util.memory;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import util.codec6.IntValue;

import java.io.IOException;

public final class NativeBuffers5 {

    /**
     * Both counters are static, so every instance and every call shares them and changes them; the
     * branch a method takes depends on the whole history of earlier calls. After their first
     * update, both values stay in 0..127.
     */
    public static int counterPrimary;
    public static int counterSecondary = 1;
    /**
     * Read and written only by decodeString. It starts at 1, separate from the two counters above.
     */
    public static int decodeCounter = 1;

    /**
     * Holds the bytes from writeBytes at offset 74. It is sized length + 103, so the data always
     * fits after that offset.
     */
    public NativeBlock buffer;
    /**
     * Eight-byte block whose only content is the address buffer + 74.
     */
    public NativeBlock pointerBuffer;
    /**
     * Holds the address of pointerBuffer itself, XORed with a constant; this is one of the five
     * inputs readInt requires.
     */
    public NativeBlock maskedPointer;
    /**
     * Holds the int given to allocateIntBlock, at offset 57 or 80.
     */
    public NativeBlock intBlock;
    /**
     * Holds the byte-masked address of the int in intBlock; it is read by readInt.
     */
    public NativeBlock payload;
    /**
     * Holds the int given to allocateCounter, at an offset chosen by intDataOffset.
     */
    public NativeBlock counterBlock;
    /**
     * Holds the address of that int XORed with a constant; readInt refuses to run while this is
     * null.
     */
    public NativeBlock keyBlock;
    /**
     * Set by allocateBytes and used by readBytes as the number of bytes to copy back.
     */
    public int currentLength;
    /**
     * Byte array from writeByteBuffer, sized length + 83, with the data starting at
     * byteDataOffset().
     */
    public NativeBlock byteBuffer;
    public NativeBlock byteBufferPointer;
    public NativeBlock maskedBufferPointer;
    /**
     * Number of ints that readIntArray returns; set by allocateInts.
     */
    public int intCount;
    /**
     * Int array from writeInts, sized 4 * count + 115, with the data starting at offset 92.
     */
    public NativeBlock intBuffer;
    public NativeBlock intBufferPointer;
    public NativeBlock maskedIntPointer;
    /**
     * Scratch blocks owned by readInt: the result block, a word pointing into it, and the masked
     * form of that word. releaseBuffers frees them.
     */
    public NativeBlock primaryBlock;
    public NativeBlock offsetPointer;
    public NativeBlock auxBlock;

    /**
     * Starts with nothing allocated. Every reader and readInt fail until the matching writer has
     * run.
     */
    public NativeBuffers5() {
        this.buffer = null;
        this.pointerBuffer = null;
        this.maskedPointer = null;
        this.intBlock = null;
        this.payload = null;
        this.counterBlock = null;
        this.keyBlock = null;
        this.currentLength = 0;
        this.byteBuffer = null;
        this.byteBufferPointer = null;
        this.maskedBufferPointer = null;
        this.intCount = 0;
        this.intBuffer = null;
        this.intBufferPointer = null;
        this.maskedIntPointer = null;
        this.primaryBlock = null;
        this.offsetPointer = null;
        this.auxBlock = null;
    }

    // Decodes an obfuscated string two chars at a time and stores the first length chars in output[0].
    public static void decodeString(String obfStr, int length, Object[] output) {
        // The parity of this state picks the path; decodeCounter is updated before any decoding.
        // Example: with decodeCounter 1, the state is 88 % 128 + 67 = 155, which is odd, so
        // decoding goes ahead and decodeCounter becomes 27.
        int state = (NativeBuffers5.decodeCounter + 87) % 128 + 67;
        NativeBuffers5.decodeCounter = state % 128;
        if (state % 2 == 0) {
            obfStr.toCharArray();
            throw null;
        }
        // The output array has the same length as the input; the loop fills it two chars at a
        // time.
        char[] obfChars = obfStr.toCharArray();
        IntValue idx = new IntValue();
        char[] decodedChars = new char[obfChars.length];
        idx.value = 0;
        char[] workingBuffer = new char[2];
        while (true) {
            int position = idx.value;
            // The loop ends once the read position passes the last char. A pair write at position
            // + 1 therefore assumes an even input length.
            if (position >= obfChars.length) {
                break;
            }
            // decodeCounter does not change inside the loop, so every pair takes the same branch.
            int mode = (NativeBuffers5.decodeCounter + 23) % 2;
            // The running sum is reset for each pair, so each pair of chars is decoded
            // independently of the others.
            int sum = 58224;
            int round;
            if (mode != 0) {
                workingBuffer[0] = obfChars[position];
                workingBuffer[0] = obfChars[position];
                round = 1;
            } else {
                workingBuffer[0] = obfChars[position];
                position++;
                workingBuffer[1] = obfChars[position];
                round = 0;
            }
            // Each pair goes through 16 rounds, or 15 when the branch above started the round
            // counter at 1.
            for (; round < 16; round++) {
                char right = workingBuffer[1];
                char left = workingBuffer[0];
                // The right half is recomputed from the left first, and the left half is then
                // recomputed from the new right. Reordering these two steps changes every output
                // char.
                char newRight = (char) (right - (left + sum ^ (left << 4) + (char) (int) (29885 ^ 0x2bc95b6beb44dea0L)
                        ^ (left >>> 5) + (char) (int) (19173 ^ 0x2bc95b6beb44dea0L)));
                workingBuffer[1] = newRight;
                workingBuffer[0] = (char) (left - ((newRight >>> 5) + (char) (int) (4445 ^ 0x2bc95b6beb44dea0L)
                        ^ (newRight + sum ^ (newRight << 4) + (char) (int) (20950 ^ 0x2bc95b6beb44dea0L))));
                // The sum moves down by the same step each round, so round n always uses 58224 -
                // 40503 * n.
                sum -= 40503;
            }
            // Decoded chars are written back at the same index they were read from, keeping the
            // pairs in their input order.
            int writePos = idx.value;
            decodedChars[writePos] = workingBuffer[0];
            decodedChars[writePos + 1] = workingBuffer[1];
            idx.value = writePos + 2;
        }
        // Only the first length chars are kept; a length larger than the input makes the String
        // constructor throw.
        output[0] = new String(decodedChars, 0, length);
    }

    /**
     * The offset depends only on counterPrimary. Example: counterPrimary 0 gives state 119, which
     * is odd, so the result is 70; counterPrimary 1 gives 120, which is even, so the result is 50.
     * counterSecondary is set as a side effect.
     */
    public static int byteDataOffset() {
        int state = NativeBuffers5.counterPrimary + 119;
        NativeBuffers5.counterSecondary = state % 128;
        return state % 2 == 0 ? 50 : 70;
    }

    /**
     * Changes only the counters. Example: counterPrimary 0 sets counterSecondary to 125, then
     * counterPrimary to (125 + 101) % 128 = 98.
     */
    public static void advanceCounters() {
        NativeBuffers5.counterPrimary = ((NativeBuffers5.counterSecondary = (NativeBuffers5.counterPrimary + 125) % 128) + 101) % 128;
    }

    /**
     * Example: counterPrimary 0 gives state 45, which is odd, so the offset is 102.
     * counterSecondary is then overwritten with 23, so only the second assignment survives.
     */
    public static int intDataOffset() {
        int primary = NativeBuffers5.counterPrimary;
        int state = primary + 45;
        NativeBuffers5.counterSecondary = state % 128;
        int offset = state % 2 == 0 ? 48 : 102;
        primary += 23;
        NativeBuffers5.counterSecondary = primary % 128;
        return offset;
    }

    @Override
    public void finalize() {
        // close runs on both branches, so every native block this object owns is freed when it is
        // collected.
        int state = NativeBuffers5.counterSecondary + 27;
        NativeBuffers5.counterPrimary = state % 128;
        if (state % 2 != 0) {
            close();
            throw null;
        }
        close();
    }

    /**
     * Frees the three scratch blocks that readInt creates. Each field is nulled in finally, so a
     * second call finds null and skips the dispose.
     */
    public void releaseBuffers() {
        int primary = NativeBuffers5.counterPrimary;
        NativeBuffers5.counterSecondary = (primary + 123) % 128;
        if (this.primaryBlock != null) {
            primary += 19;
            NativeBuffers5.counterSecondary = primary % 128;
            try {
                this.primaryBlock.dispose();
            } finally {
                this.primaryBlock = null;
            }
            NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 71) % 128;
        }
        if (this.offsetPointer != null) {
            int state = NativeBuffers5.counterSecondary + 63;
            NativeBuffers5.counterPrimary = state % 128;
            if (state % 2 != 0) {
                try {
                    this.offsetPointer.dispose();
                } finally {
                    this.offsetPointer = null;
                }
                throw null;
            }
            try {
                this.offsetPointer.dispose();
            } finally {
                this.offsetPointer = null;
            }
        }
        if (this.auxBlock != null) {
            try {
                this.auxBlock.dispose();
            } finally {
                this.auxBlock = null;
            }
        }
    }

    /**
     * Returns the int that the native binding leaves at offset 86 of a freshly allocated
     * primaryBlock. Inputs come from allocateBuffer, allocateIntBlock, allocateCounter,
     * allocateBytes and allocateInts; if any of their outputs is null, control falls through to
     * the IOException.
     */
    public int readInt() throws IOException {
        checks: {
            // The checks run in this order: maskedPointer, payload, keyBlock, then both
            // maskedBufferPointer and maskedIntPointer. Each failure breaks out to the exception
            // path.
            if (this.maskedPointer != null) {
                int primary = NativeBuffers5.counterPrimary;
                int state = primary + 65;
                NativeBuffers5.counterSecondary = state % 128;
                if (state % 2 == 0) {
                    NativeBlock currentPayload = this.payload;
                    int trap = 88 / 0;
                    if (currentPayload == null) {
                        break checks;
                    }
                } else if (this.payload == null) {
                    break checks;
                }
                primary += 91;
                int next = primary % 128;
                NativeBuffers5.counterSecondary = next;
                if (this.keyBlock != null) {
                    next += 115;
                    NativeBuffers5.counterPrimary = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    if (this.maskedBufferPointer != null && this.maskedIntPointer != null) {
                        // The previous result block is freed first, so each call works on a new
                        // block and the field never leaves an older allocation unreachable.
                        if (this.primaryBlock != null) {
                            try {
                                this.primaryBlock.dispose();
                            } finally {
                                this.primaryBlock = null;
                            }
                        }
                        // Native int size, 4 on the usual platforms, plus padding, so the block
                        // always covers offset 86 + 4 for either padding value.
                        int allocSize = Native.getNativeSize(int.class);
                        int primaryState = NativeBuffers5.counterPrimary;
                        int sizeState = primaryState + 67;
                        NativeBuffers5.counterSecondary = sizeState % 128;
                        int padding = sizeState % 2 == 0 ? 9221 : 135;
                        primaryState += 63;
                        NativeBuffers5.counterSecondary = primaryState % 128;
                        if (primaryState % 2 == 0) {
                            int trap = 87 / 0;
                        }
                        // Example: 4 + 135 gives a 139-byte block, and the result int occupies
                        // bytes 86..89.
                        this.primaryBlock = new NativeBlock(allocSize + padding);
                        if (this.offsetPointer != null) {
                            try {
                                this.offsetPointer.dispose();
                            } finally {
                                this.offsetPointer = null;
                            }
                        }
                        Class<Long> longType = long.class;
                        long pointerSize = Native.getNativeSize(longType);
                        // offsetPointer holds the address primaryBlock + 86, which is the same
                        // offset the result is read from below.
                        NativeBlock offsetBlock = this.offsetPointer = new NativeBlock(pointerSize);
                        long basePtr = Pointer.nativeValue(this.primaryBlock);
                        NativeBuffers5.counterSecondary = (NativeBuffers5.counterPrimary + 21) % 128;
                        long resultOffset = 86;
                        offsetBlock.setPointer(0L, new Pointer(basePtr + resultOffset));
                        if (this.auxBlock != null) {
                            NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 41) % 128;
                            try {
                                this.auxBlock.dispose();
                            } finally {
                                this.auxBlock = null;
                            }
                        }
                        // This is the address of the offsetPointer block itself, not of
                        // primaryBlock + 86.
                        long originalPtr = Pointer.nativeValue(this.offsetPointer);
                        NativeBlock tempBlock = new NativeBlock(Native.getNativeSize(longType));
                        // One slot per byte of a native long, which is 8 bytes.
                        byte[] bytesBuf = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
                        // Split the pointer value into little-endian bytes.
                        for (int idx = 0; idx < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); idx++) {
                            // Little-endian split. Example: 0x1122 gives bytes[0] = 0x22 and
                            // bytes[1] = 0x11.
                            int shift = idx * 8;
                            bytesBuf[idx] = (byte) (int) ((255L << shift & originalPtr) >> shift);
                        }
                        // Mask each byte with a rolling key.
                        int seed = 285509138;
                        // The key changes after every byte, so the same address masks differently
                        // depending on all the bytes before it.
                        for (int idx = 0; idx < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); idx++) {
                            NativeBuffers5.counterSecondary = (NativeBuffers5.counterPrimary + 23) % 128;
                            byte cur = bytesBuf[idx];
                            // Only the low 8 bits of the seed are XORed into the byte.
                            bytesBuf[idx] = (byte) (cur ^ (byte) (seed & 0xff));
                            Class<Integer> intType = int.class;
                            int shifted = seed << org.bouncycastle.jce.provider.a.o(intType, 8, idx);
                            // The next seed is multiplied by the complement of the unmasked byte,
                            // which ties each later mask to the earlier address bytes.
                            seed = (seed >>> org.bouncycastle.jce.provider.a.b(8, intType, idx,
                                    org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted) * ~(cur & 0xff);
                        }
                        NativeBuffers5.counterSecondary = (NativeBuffers5.counterPrimary + 33) % 128;
                        long result = 0L;
                        for (int idx = 0; idx < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); idx++) {
                            // The & 0xff stops sign extension. Without it, a byte 0x80 read as
                            // -128 would set every higher bit of result.
                            result |= (long) (bytesBuf[idx] & 0xff) << idx * 8;
                        }
                        tempBlock.setLong(0L, result);
                        int finalState = NativeBuffers5.counterSecondary + 19;
                        NativeBuffers5.counterPrimary = finalState % 128;
                        if (finalState % 2 != 0) {
                            throw null;
                        }
                        // auxBlock takes ownership of tempBlock; releaseBuffers or the next
                        // readInt frees it.
                        this.auxBlock = tempBlock;
                        // Receives the masked offsetPointer address together with the five masked
                        // input words; the result is expected at primaryBlock + 86.
                        BindingI.instance._EFCoEKTUses2xrNi72s9N8(tempBlock, this.maskedPointer, this.payload, this.keyBlock, this.maskedBufferPointer, this.maskedIntPointer);
                        int[] outArr = new int[1];
                        Memory resultBlock = this.primaryBlock;
                        NativeBuffers5.counterSecondary = (NativeBuffers5.counterPrimary + 21) % 128;
                        // resultOffset is still 86, matching the address stored in offsetPointer.
                        resultBlock.read(resultOffset, outArr, 0, 1);
                        return outArr[0];
                    }
                }
            }
        }
        // Reached when any required input is null. The message text is produced by decodeString.
        int length = 49 - TextUtils.indexOf("", '0');
        Object[] result = new Object[1];
        decodeString("", length, result);
        String message = ((String) result[0]).intern();
        throw new IOException(message);
    }

    /**
     * Frees every group in a fixed order: buffer group, intBlock/payload, counter/key, byte group,
     * int group, then readInt's scratch blocks. Both branches run the same six calls.
     */
    public void close() {
        int state = NativeBuffers5.counterSecondary + 117;
        NativeBuffers5.counterPrimary = state % 128;
        if (state % 2 == 0) {
            releaseBuffer();
            releaseDataBlocks();
            releaseCounter();
            releaseByteBuffers();
            releaseIntBuffers();
            releaseBuffers();
            return;
        }
        releaseBuffer();
        releaseDataBlocks();
        releaseCounter();
        releaseByteBuffers();
        releaseIntBuffers();
        releaseBuffers();
        throw null;
    }

    /**
     * Frees the int block and its masked address. These are the two blocks allocateIntBlock
     * creates.
     */
    public void releaseDataBlocks() {
        if (this.intBlock != null) {
            try {
                this.intBlock.dispose();
            } finally {
                this.intBlock = null;
            }
            NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 107) % 128;
        }
        if (this.payload != null) {
            int state = NativeBuffers5.counterSecondary + 111;
            NativeBuffers5.counterPrimary = state % 128;
            if (state % 2 != 0) {
                try {
                    this.payload.dispose();
                } finally {
                    this.payload = null;
                }
                throw null;
            }
            try {
                this.payload.dispose();
            } finally {
                this.payload = null;
            }
        }
    }

    /**
     * Stores value in a new native block and keeps its masked address in keyBlock. Any previous
     * counterBlock and keyBlock are freed first.
     */
    public void allocateCounter(int value) {
        if (this.counterBlock != null) {
            int state = NativeBuffers5.counterPrimary + 69;
            NativeBuffers5.counterSecondary = state % 128;
            if (state % 2 == 0) {
                try {
                    this.counterBlock.dispose();
                } finally {
                    this.counterBlock = null;
                }
                throw null;
            }
            try {
                this.counterBlock.dispose();
            } finally {
                this.counterBlock = null;
            }
        }
        int nativeSize = Native.getNativeSize(int.class);
        int sizeState = NativeBuffers5.counterSecondary + 23;
        NativeBuffers5.counterPrimary = sizeState % 128;
        // The block is 4 + 24417 or 4 + 153 bytes; both leave room for an int at offset 48 or 102.
        int padding = sizeState % 2 != 0 ? 24417 : 153;
        (this.counterBlock = new NativeBlock(nativeSize + padding)).setInt(intDataOffset(), value);
        if (this.keyBlock != null) {
            int state = NativeBuffers5.counterPrimary + 71;
            NativeBuffers5.counterSecondary = state % 128;
            if (state % 2 == 0) {
                try {
                    this.keyBlock.dispose();
                } finally {
                    this.keyBlock = null;
                }
                throw null;
            }
            try {
                this.keyBlock.dispose();
            } finally {
                this.keyBlock = null;
            }
        }
        // intDataOffset is called a second time here. The offset added to the address comes from
        // the counter state at this moment, not from the write above.
        long valueAddress = Pointer.nativeValue(this.counterBlock) + intDataOffset();
        long pointerSize = Native.getNativeSize(long.class);
        NativeBlock maskedBlock = new NativeBlock(pointerSize);
        // The constant is below 2^31, so the XOR changes only the low 32 bits of the address.
        maskedBlock.setLong(0L, valueAddress ^ 0x2f194c23L);
        int finalState = NativeBuffers5.counterSecondary + 123;
        NativeBuffers5.counterPrimary = finalState % 128;
        if (finalState % 2 != 0) {
            throw null;
        }
        // The masked word is published last, after the old keyBlock has been freed.
        this.keyBlock = maskedBlock;
    }

    /**
     * Frees and reallocates the buffer group for requiredLength bytes. writeBytes calls this
     * before copying data in.
     */
    public void allocateBuffer(int requiredLength) {
        int state = NativeBuffers5.counterPrimary + 87;
        NativeBuffers5.counterSecondary = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        if (this.buffer != null) {
            try {
                this.buffer.dispose();
            } finally {
                this.buffer = null;
            }
        }
        // Example: 10 bytes gives a 113-byte block; writeBytes puts the data at 74..83.
        int size = Native.getNativeSize(byte.class) * requiredLength;
        NativeBuffers5.counterPrimary = ((NativeBuffers5.counterSecondary = (NativeBuffers5.counterPrimary + 23) % 128) + 7) % 128;
        this.buffer = new NativeBlock(size + 103);
        if (this.pointerBuffer != null) {
            try {
                this.pointerBuffer.dispose();
            } finally {
                this.pointerBuffer = null;
            }
        }
        Class<Long> longType = long.class;
        long pointerSize = Native.getNativeSize(longType);
        NativeBlock pointerBlock = this.pointerBuffer = new NativeBlock(pointerSize);
        long baseAddress = Pointer.nativeValue(this.buffer);
        NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 21) % 128;
        // Offset 74 matches the offset writeBytes uses on its odd path.
        pointerBlock.setPointer(0L, new Pointer(baseAddress + 74));
        if (this.maskedPointer != null) {
            try {
                this.maskedPointer.dispose();
            } finally {
                this.maskedPointer = null;
            }
        }
        // The masked value is the address of pointerBuffer, one level of indirection away from the
        // data.
        long originalPointerValue = Pointer.nativeValue(this.pointerBuffer);
        NativeBlock maskedPointerBuffer = new NativeBlock(Native.getNativeSize(longType));
        maskedPointerBuffer.setLong(0L, originalPointerValue ^ 0x545bcbb8L);
        int secondary = NativeBuffers5.counterSecondary;
        int checkState = secondary + 7;
        NativeBuffers5.counterPrimary = checkState % 128;
        if (checkState % 2 != 0) {
            int trap = 89 / 0;
        }
        // maskedPointer is set only after the old one has been disposed, so the field never refers
        // to freed memory.
        this.maskedPointer = maskedPointerBuffer;
        secondary += 53;
        NativeBuffers5.counterPrimary = secondary % 128;
    }

    /**
     * Frees buffer, pointerBuffer and maskedPointer. After this, readInt fails its first check.
     */
    public void releaseBuffer() {
        NativeBuffers5.counterSecondary = (NativeBuffers5.counterPrimary + 29) % 128;
        if (this.buffer != null) {
            try {
                this.buffer.dispose();
            } finally {
                this.buffer = null;
            }
        }
        if (this.pointerBuffer != null) {
            try {
                this.pointerBuffer.dispose();
            } finally {
                this.pointerBuffer = null;
            }
        }
        if (this.maskedPointer != null) {
            try {
                this.maskedPointer.dispose();
            } finally {
                this.maskedPointer = null;
            }
            NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 43) % 128;
        }
        int state = NativeBuffers5.counterSecondary + 25;
        NativeBuffers5.counterPrimary = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    /**
     * Frees the int group. After this, readIntArray throws, and readInt fails because
     * maskedIntPointer is null.
     */
    public void releaseIntBuffers() {
        int state = (NativeBuffers5.counterSecondary + 63) % 128;
        NativeBuffers5.counterPrimary = state;
        if (this.intBuffer != null) {
            state += 123;
            NativeBuffers5.counterSecondary = state % 128;
            if (state % 2 == 0) {
                try {
                    this.intBuffer.dispose();
                } finally {
                    this.intBuffer = null;
                }
                throw null;
            }
            try {
                this.intBuffer.dispose();
            } finally {
                this.intBuffer = null;
            }
        }
        if (this.intBufferPointer != null) {
            try {
                this.intBufferPointer.dispose();
            } finally {
                this.intBufferPointer = null;
            }
        }
        if (this.maskedIntPointer != null) {
            try {
                this.maskedIntPointer.dispose();
            } finally {
                this.maskedIntPointer = null;
            }
        }
    }

    /**
     * Stores value in a new block and keeps the byte-masked address of that int in payload. Any
     * previous intBlock and payload are freed first.
     */
    public void allocateIntBlock(int value) {
        NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 59) % 128;
        if (this.intBlock != null) {
            try {
                this.intBlock.dispose();
            } finally {
                this.intBlock = null;
            }
        }
        int nativeSize = Native.getNativeSize(int.class);
        int sizeState = NativeBuffers5.counterPrimary + 41;
        NativeBuffers5.counterSecondary = sizeState % 128;
        int padding = sizeState % 2 == 0 ? 10 : 121;
        NativeBlock block = this.intBlock = new NativeBlock(nativeSize + padding);
        int offsetState = NativeBuffers5.counterSecondary + 49;
        NativeBuffers5.counterPrimary = offsetState % 128;
        int defaultOffset = 80;
        // The write offset is 57 when counterSecondary + 49 is odd, and 80 otherwise.
        block.setInt(offsetState % 2 != 0 ? 57 : 80, value);
        if (this.payload != null) {
            int state = NativeBuffers5.counterSecondary + 91;
            NativeBuffers5.counterPrimary = state % 128;
            if (state % 2 != 0) {
                try {
                    this.payload.dispose();
                } finally {
                    this.payload = null;
                }
                throw null;
            }
            try {
                this.payload.dispose();
            } finally {
                this.payload = null;
            }
        }
        long baseAddress = Pointer.nativeValue(this.intBlock);
        int addressState = NativeBuffers5.counterSecondary + 49;
        NativeBuffers5.counterPrimary = addressState % 128;
        // Same formula as the write above. counterSecondary is not changed in between, so the
        // masked address points exactly at the stored int.
        long originalValue = baseAddress + (addressState % 2 != 0 ? 57 : defaultOffset);
        Class<Long> longType = long.class;
        long pointerSize = Native.getNativeSize(longType);
        NativeBlock payloadBlock = new NativeBlock(pointerSize);
        byte[] valueBytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int readIndex = 0;
        int byteIndex = 0;
        // Split the address into little-endian bytes.
        while (byteIndex < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int state = NativeBuffers5.counterPrimary + 101;
            NativeBuffers5.counterSecondary = state % 128;
            if (state % 2 == 0) {
                valueBytes[byteIndex] = (byte) (int) ((255L << byteIndex % 61 | originalValue) >>> byteIndex - 33);
                byteIndex += 93;
                continue;
            }
            int shift = byteIndex * 8;
            valueBytes[byteIndex] = (byte) (int) ((255L << shift & originalValue) >> shift);
            byteIndex++;
        }
        // Mask each byte with a rolling key.
        int seed = 1807877756;
        // Same rolling-key masking as in readInt, but with its own starting seed.
        for (int idx = 0; idx < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); idx++) {
            NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 55) % 128;
            byte cur = valueBytes[idx];
            valueBytes[idx] = (byte) (cur ^ (byte) (seed & 0xff));
            Class<Integer> intType = int.class;
            int shifted = seed << org.bouncycastle.jce.provider.a.o(intType, 8, idx);
            seed = (seed >>> org.bouncycastle.jce.provider.a.b(8, intType, idx, org.bouncycastle.jce.provider.a.c(intType, 8, 1))
                    | shifted) * ~(cur & 0xff);
        }
        long reconstructed = 0L;
        for (; readIndex < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); readIndex++) {
            NativeBuffers5.counterSecondary = (NativeBuffers5.counterPrimary + 123) % 128;
            // Reassembles the eight masked bytes into one long in little-endian order, undoing the
            // split.
            reconstructed |= (long) (valueBytes[readIndex] & 0xff) << readIndex * 8;
        }
        payloadBlock.setLong(0L, reconstructed);
        // payload replaces the block freed above and now owns the masked address.
        this.payload = payloadBlock;
    }

    /**
     * Returns a copy of intCount ints read from offset 92 of intBuffer. It throws IOException if
     * writeInts or allocateInts has not run.
     */
    public int[] readIntArray() throws IOException {
        NativeBuffers5.counterSecondary = (NativeBuffers5.counterPrimary + 95) % 128;
        Memory ints = this.intBuffer;
        if (ints != null) {
            int[] intArrayBuffer = new int[this.intCount];
            advanceCounters();
            // Offset 92 is the one allocateInts points intBufferPointer at and writeInts writes
            // to.
            ints.read(92, intArrayBuffer, 0, this.intCount);
            NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 93) % 128;
            return intArrayBuffer;
        }
        int length = 44 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] aobj = new Object[1];
        decodeString("", length, aobj);
        String message = ((String) aobj[0]).intern();
        throw new IOException(message);
    }

    /**
     * Frees and reallocates the byte group. The data starts at byteDataOffset(), which is 50 or
     * 70.
     */
    public void allocateBytes(int requiredLength) {
        int state = (NativeBuffers5.counterPrimary + 3) % 128;
        NativeBuffers5.counterSecondary = state;
        // The length is recorded before allocating, so readBytes later copies exactly this many
        // bytes.
        this.currentLength = requiredLength;
        if (this.byteBuffer != null) {
            state += 125;
            NativeBuffers5.counterPrimary = state % 128;
            try {
                this.byteBuffer.dispose();
            } finally {
                this.byteBuffer = null;
            }
            NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 97) % 128;
        }
        int size = Native.getNativeSize(byte.class) * requiredLength;
        NativeBuffers5.counterPrimary = ((NativeBuffers5.counterSecondary = (NativeBuffers5.counterPrimary + 83) % 128) + 121) % 128;
        // Example: 30 bytes gives 113 bytes; 83 extra bytes cover either offset.
        this.byteBuffer = new NativeBlock(size + 83);
        if (this.byteBufferPointer != null) {
            try {
                this.byteBufferPointer.dispose();
            } finally {
                this.byteBufferPointer = null;
            }
        }
        Class<Long> longType = long.class;
        long pointerSize = Native.getNativeSize(longType);
        NativeBlock pointerBlock = this.byteBufferPointer = new NativeBlock(pointerSize);
        // byteDataOffset is evaluated here, and again in writeByteBuffer and readBytes. Each
        // evaluation uses the counter value at that moment.
        long addr = Pointer.nativeValue(this.byteBuffer) + byteDataOffset();
        pointerBlock.setPointer(0L, new Pointer(addr));
        if (this.maskedBufferPointer != null) {
            try {
                this.maskedBufferPointer.dispose();
            } finally {
                this.maskedBufferPointer = null;
            }
        }
        long ptrValue = Pointer.nativeValue(this.byteBufferPointer);
        NativeBlock maskedPtr = new NativeBlock(Native.getNativeSize(longType));
        // Only the low 32 bits of the address word are flipped by this constant.
        maskedPtr.setLong(0L, ptrValue ^ 0x7931a326L);
        NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 105) % 128;
        this.maskedBufferPointer = maskedPtr;
    }

    /**
     * Frees and reallocates the int group for requiredCount ints. The masked address of its
     * pointer word goes to maskedIntPointer.
     */
    public void allocateInts(int requiredCount) {
        int state = NativeBuffers5.counterSecondary + 97;
        NativeBuffers5.counterPrimary = state % 128;
        int readIndex = 0;
        released: {
            if (state % 2 != 0) {
                this.intCount = requiredCount;
                NativeBlock current = this.intBuffer;
                int trap = 95 / 0;
                if (current == null) {
                    break released;
                }
            } else {
                this.intCount = requiredCount;
                if (this.intBuffer == null) {
                    break released;
                }
            }
            try {
                this.intBuffer.dispose();
            } finally {
                this.intBuffer = null;
            }
        }
        int size = Native.getNativeSize(int.class) * requiredCount;
        int sizeState = NativeBuffers5.counterSecondary + 95;
        NativeBuffers5.counterPrimary = sizeState % 128;
        if (sizeState % 2 != 0) {
            throw null;
        }
        // Example: 5 ints gives 20 + 115 = 135 bytes, and the ints occupy bytes 92..111.
        size += 115;
        this.intBuffer = new NativeBlock(size);
        if (this.intBufferPointer != null) {
            int releaseState = NativeBuffers5.counterSecondary + 49;
            NativeBuffers5.counterPrimary = releaseState % 128;
            if (releaseState % 2 != 0) {
                try {
                    this.intBufferPointer.dispose();
                } finally {
                    this.intBufferPointer = null;
                }
                throw null;
            }
            try {
                this.intBufferPointer.dispose();
            } finally {
                this.intBufferPointer = null;
            }
            NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 71) % 128;
        }
        Class<Long> longType = long.class;
        long pointerSize = Native.getNativeSize(longType);
        NativeBlock pointerBlock = this.intBufferPointer = new NativeBlock(pointerSize);
        long originalLong = Pointer.nativeValue(this.intBuffer);
        advanceCounters();
        // The pointer word always targets offset 92, the same offset used by writeInts and
        // readIntArray.
        pointerBlock.setPointer(0L, new Pointer(originalLong + 92));
        if (this.maskedIntPointer != null) {
            try {
                this.maskedIntPointer.dispose();
            } finally {
                this.maskedIntPointer = null;
            }
        }
        // The address of the pointer block itself is masked, not the address of the ints.
        long ptrLong = Pointer.nativeValue(this.intBufferPointer);
        NativeBlock block = new NativeBlock(Native.getNativeSize(longType));
        byte[] srcData = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        // Split the pointer value into little-endian bytes.
        int byteIndex = 0;
        while (byteIndex < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int loopState = NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 93) % 128;
            int shift = byteIndex * 8;
            srcData[byteIndex] = (byte) (int) ((255L << shift & ptrLong) >> shift);
            byteIndex++;
            NativeBuffers5.counterSecondary = (loopState + 87) % 128;
        }
        // Mask each byte with a rolling key.
        int key = 1015605453;
        // Rolling-key masking with its own starting key. Each key step depends on the unmasked
        // byte.
        for (int idx = 0; idx < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); idx++) {
            byte cur = srcData[idx];
            srcData[idx] = (byte) (cur ^ (byte) (key & 0xff));
            Class<Integer> intType = int.class;
            int shifted = key << org.bouncycastle.jce.provider.a.o(intType, 8, idx);
            key = (key >>> org.bouncycastle.jce.provider.a.b(8, intType, idx, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted)
                    * ~(cur & 0xff);
        }
        long acc = 0L;
        while (readIndex < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            // Rebuilds the long from the masked bytes, lowest byte first.
            acc |= (long) (srcData[readIndex] & 0xff) << readIndex * 8;
            readIndex++;
            NativeBuffers5.counterSecondary = (NativeBuffers5.counterPrimary + 37) % 128;
        }
        block.setLong(0L, acc);
        this.maskedIntPointer = block;
    }

    /**
     * Allocates a buffer sized for data and copies it in. On the odd path the bytes land at offset
     * 74, where pointerBuffer points.
     */
    public void writeBytes(byte[] data) throws IOException {
        int state = NativeBuffers5.counterPrimary + 107;
        NativeBuffers5.counterSecondary = state % 128;
        if (state % 2 == 0) {
            allocateBuffer(data.length);
            Memory target = this.buffer;
            NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 21) % 128;
            target.write(0, data, 1, data.length);
        } else {
            allocateBuffer(data.length);
            Memory target = this.buffer;
            NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 21) % 128;
            target.write(74, data, 0, data.length);
        }
        int finalState = NativeBuffers5.counterSecondary + 85;
        NativeBuffers5.counterPrimary = finalState % 128;
        if (finalState % 2 != 0) {
            throw null;
        }
    }

    /**
     * Frees byteBuffer, byteBufferPointer and maskedBufferPointer, nulling each field even if
     * dispose throws.
     */
    public void releaseByteBuffers() {
        if (this.byteBuffer != null) {
            NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 23) % 128;
            try {
                this.byteBuffer.dispose();
            } finally {
                this.byteBuffer = null;
            }
        }
        if (this.byteBufferPointer != null) {
            try {
                this.byteBufferPointer.dispose();
            } finally {
                this.byteBufferPointer = null;
            }
        }
        if (this.maskedBufferPointer != null) {
            NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 57) % 128;
            try {
                this.maskedBufferPointer.dispose();
            } finally {
                this.maskedBufferPointer = null;
            }
        }
        int state = NativeBuffers5.counterPrimary + 31;
        NativeBuffers5.counterSecondary = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    /**
     * Allocates the int group for data.length ints and copies them to offset 92, where
     * intBufferPointer points.
     */
    public void writeInts(int[] data) throws IOException {
        int state = NativeBuffers5.counterSecondary + 65;
        NativeBuffers5.counterPrimary = state % 128;
        if (state % 2 != 0) {
            allocateInts(data.length);
            Memory target = this.intBuffer;
            advanceCounters();
            target.write(92, data, 1, data.length);
        } else {
            allocateInts(data.length);
            Memory target = this.intBuffer;
            advanceCounters();
            target.write(92, data, 0, data.length);
        }
        NativeBuffers5.counterSecondary = (NativeBuffers5.counterPrimary + 113) % 128;
    }

    /**
     * Frees counterBlock and then keyBlock; only the even-state path reaches the frees.
     */
    public void releaseCounter() {
        int state = NativeBuffers5.counterSecondary + 59;
        NativeBuffers5.counterPrimary = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        if (this.counterBlock != null) {
            try {
                this.counterBlock.dispose();
            } finally {
                this.counterBlock = null;
            }
        }
        if (this.keyBlock != null) {
            NativeBuffers5.counterSecondary = (NativeBuffers5.counterPrimary + 1) % 128;
            try {
                this.keyBlock.dispose();
            } finally {
                this.keyBlock = null;
            }
        }
    }

    /**
     * Allocates the byte group, then writes data at the offset byteDataOffset returns at this
     * call.
     */
    public void writeByteBuffer(byte[] data) throws IOException {
        int state = NativeBuffers5.counterPrimary + 43;
        NativeBuffers5.counterSecondary = state % 128;
        if (state % 2 == 0) {
            allocateBytes(data.length);
            this.byteBuffer.write(1 % byteDataOffset(), data, 0, data.length);
        } else {
            allocateBytes(data.length);
            this.byteBuffer.write(byteDataOffset(), data, 0, data.length);
        }
        int finalState = NativeBuffers5.counterPrimary + 85;
        NativeBuffers5.counterSecondary = finalState % 128;
        if (finalState % 2 == 0) {
            throw null;
        }
    }

    /**
     * Copies currentLength bytes back from offset byteDataOffset(). It throws IOException if
     * byteBuffer was never allocated or has been released.
     */
    public byte[] readBytes() throws IOException {
        NativeBuffers5.counterPrimary = (NativeBuffers5.counterSecondary + 55) % 128;
        Memory source = this.byteBuffer;
        if (source != null) {
            byte[] outBytes = new byte[this.currentLength];
            // The offset is recomputed now, from the current counter state.
            source.read(byteDataOffset(), outBytes, 0, this.currentLength);
            int state = NativeBuffers5.counterPrimary + 49;
            NativeBuffers5.counterSecondary = state % 128;
            if (state % 2 == 0) {
                int trap = 25 / 0;
            }
            return outBytes;
        }
        int length = Color.green(0) + 39;
        Object[] result = new Object[1];
        decodeString("", length, result);
        String message = ((String) result[0]).intern();
        throw new IOException(message);
    }

    /**
     * An inner Memory subclass: each instance owns one native allocation of the size given, freed
     * by dispose.
     */
    public final class NativeBlock extends Memory {
        /**
         * Static fields shared by every NativeBlock. disposeSeed is read but never assigned in
         * this class.
         */
        private static int disposeState;
        private static int disposeSeed = 1;

        public NativeBlock(long allocationSize) {
            super(allocationSize);
        }

        @Override
        public void dispose() {
            int seed = disposeSeed;
            // (a ^ b) + ((a & b) << 1) equals a + b, so state is disposeSeed + 19. With
            // disposeSeed at 1, that is 20, which is even, so dispose ends on the plain
            // super.dispose() path.
            int state = (seed ^ 0x13) + ((seed & 0x13) << 1);
            disposeState = state % 128;
            if (state % 2 != 0) {
                super.dispose();
                throw null;
            }
            super.dispose();
        }
    }
}
