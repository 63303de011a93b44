/*
 * Builds native memory blocks for the arguments of one native routine, stores a value or a byte
 * array in each block at a fixed or parity-chosen offset, and gives the routine each block's
 * address in encoded form. Each allocate or write method rebuilds one group of fields: a data
 * block plus one or two small holders carrying its address, either raw, XORed with a constant, or
 * scrambled byte by byte with a rolling key. readInt needs eight of these groups in place, builds
 * a temp group for its result, calls the routine and reads the int back, while readBytes and
 * readInts copy data back out of their own blocks. The static counters are shared by every
 * instance and move on nearly every call; their parity picks several offsets and sizes, so the
 * order of calls decides where data lands. The release methods, which releaseAll and finalize call
 * in turn, dispose the blocks and null the fields.
 */
package util.memory;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

import util.codec6.IndexedChar;

/**
 * Each instance owns one set of argument blocks; every NativeMemory field starts null and is set
 * only by the allocate and write methods or by readInt.
 */
public final class NativeIo {

    /**
     * Shared by all instances and kept in 0..127 by the modulo-128 updates throughout; offsetB
     * reads counter, while offsetC, offsetE and offsetF read lastCounter, and the parity of what
     * they read picks the offset they return.
     */
    public static int counter = 1;
    public static int lastCounter;
    public static int nextCounter;
    /**
     * tempCounter and nextCounter are read and written only inside decryptString.
     */
    public static int tempCounter = 1;

    /**
     * Write group built by allocateWriteBuffers: keyBuffer holds the bytes, keyPointer holds an
     * address inside keyBuffer, and dataBuffer holds keyPointer's own address after the
     * rolling-key scramble; readInt passes dataBuffer.
     */
    public NativeMemory keyBuffer = null;
    public NativeMemory keyPointer = null;
    public NativeMemory dataBuffer = null;
    /**
     * Header group: headerBuffer holds one int and headerPointer holds that int's address,
     * scrambled.
     */
    public NativeMemory headerBuffer = null;
    public NativeMemory headerPointer = null;
    /**
     * Group built by allocateReadBuffers and freed by releaseReadSizeBuffers; readSizeBuffer holds
     * readPointer's address XORed with a constant.
     */
    public NativeMemory readBuffer = null;
    public NativeMemory readPointer = null;
    public NativeMemory readSizeBuffer = null;
    /**
     * Slice group: sliceBuffer holds one int and slicePointer holds its address XORed with a
     * constant.
     */
    public NativeMemory sliceBuffer = null;
    public NativeMemory slicePointer = null;
    /**
     * Write tail group from allocateWriteTailBuffers; writeTailBuffer holds writePointer's
     * address, scrambled.
     */
    public NativeMemory writeBuffer = null;
    public NativeMemory writePointer = null;
    public NativeMemory writeTailBuffer = null;
    /**
     * Int group from writeInt; intPointer holds the int slot's address XORed with a constant.
     */
    public NativeMemory intBuffer = null;
    public NativeMemory intPointer = null;
    /**
     * Byte count last passed to allocateByteBuffers; readBytes returns exactly this many bytes.
     */
    public int length = 0;
    /**
     * Byte group from allocateByteBuffers, freed by releaseReadBuffers.
     */
    public NativeMemory byteBuffer = null;
    public NativeMemory bytePointer = null;
    public NativeMemory byteBufferTail = null;
    /**
     * Element count last passed to allocateIntArrayBuffers; readInts returns this many ints.
     */
    public int count = 0;
    public NativeMemory intArrayBuffer = null;
    public NativeMemory intArrayPointer = null;
    public NativeMemory intArrayTail = null;
    /**
     * Temp group, rebuilt by every readInt call to hold the routine's int result.
     */
    public NativeMemory tempBuffer = null;
    public NativeMemory tempPointer = null;
    public NativeMemory tempTail = null;

    // Decodes an obfuscated string into output[0].
    public static void decryptString(char seed, int stride, String nonceString, String secretString, Object[] output) {
        // Produces one output char per nonce char and stores the resulting String in output[0],
        // since the method returns nothing.
        tempCounter = (nextCounter + 55) % 128;

        char[] keyChars = (char[]) "".toCharArray();
        char[] secretChars = (char[]) secretString.toCharArray();
        char[] nonceChars = (char[]) nonceString.toCharArray();

        // IndexedChar mirrors the loop index and the current keystream char in its fields while
        // the loop runs.
        IndexedChar indexedChar = new IndexedChar();
        int secretLength = secretChars.length;
        char[] secretWork = new char[secretLength];
        int keyLength = keyChars.length;
        char[] keyWork = new char[keyLength];
        System.arraycopy(secretChars, 0, secretWork, 0, secretLength);
        System.arraycopy(keyChars, 0, keyWork, 0, keyLength);
        // seed changes the first secret char and stride the third key char before any output is
        // produced, so both shift the whole keystream.
        secretWork[0] ^= seed;
        keyWork[2] += (char) stride;

        int outputLength = nonceChars.length;
        char[] newOutputChars = new char[outputLength];
        indexedChar.index = 0;
        while (true) {
            int i = indexedChar.index;
            if (i >= outputLength) {
                break;
            }
            nextCounter = (tempCounter + 59) % 128;
            // Each step reads secretWork[i%4] and keyWork[(i+2)%4] and then overwrites slot
            // (i+3)%4 of both arrays, so every keystream char depends on the ones before it; for
            // i=0 it reads slots 0 and 2 and writes slot 3.
            int i3 = (i + 2) % 4;
            int i4 = (i + 3) % 4;
            int mixed = secretWork[i % 4] * 32718;
            char keyChar = keyWork[i3];
            // Keystream char: the secret char times 32718 plus the key char, reduced modulo 65535
            // and narrowed to a char.
            char c = (char) ((mixed + keyChar) % 65535);
            indexedChar.symbol = c;
            keyWork[i4] = (char) androidx.compose.foundation.a.b(secretWork[i4], 32718, keyChar, 65535);
            secretWork[i4] = c;
            // Both constant terms are identical on every iteration, so each output char is the
            // nonce char XOR c XOR one fixed mask.
            newOutputChars[i] = (char) (int) ((long) (nonceChars[i] ^ c) ^ (int) (294925130 ^ 0x221a7aaa1194334aL)
                    ^ (char) (int) (5212 ^ 0x221a7aaa1194334aL));
            i++;
            indexedChar.index = i;
        }
        // The result length always equals the nonce length.
        output[0] = new String(newOutputChars);
    }

    /**
     * Returns 100 when counter+99 is even and 38 otherwise; it reads only counter and writes only
     * lastCounter, so calls with counter unchanged in between return the same value. Example:
     * counter 1 gives 100, counter 2 gives 38.
     */
    public static int offsetB() {
        int n = counter + 99;
        lastCounter = n % 128;
        return (n % 2 == 0) ? 100 : 38;
    }

    /**
     * Returns 10 when lastCounter is odd and 98 when it is even; the first write to counter is
     * overwritten, leaving counter at (lastCounter+11)%128, and lastCounter is not written.
     * Example: lastCounter 4 gives 125, odd, so 98, and counter becomes 15.
     */
    public static int offsetC() {
        int n = lastCounter;
        int x = n + 121;
        counter = x % 128;
        int y = (x % 2 == 0) ? 10 : 98;
        n += 11;
        counter = n % 128;
        return y;
    }

    /**
     * Only moves the counters. Example: lastCounter 10 gives counter 77, then lastCounter
     * (77+85)%128 = 34.
     */
    public static void advanceCounter() {
        counter = (lastCounter + 67) % 128;
        lastCounter = (counter + 85) % 128;
    }

    /**
     * Returns 7 when lastCounter is odd and 80 when it is even, and sets counter to
     * (lastCounter+5)%128; lastCounter is not written, so repeated calls agree while it keeps its
     * parity.
     */
    public static int offsetE() {
        int n = lastCounter + 5;
        counter = n % 128;
        return (n % 2 == 0) ? 7 : 80;
    }

    /**
     * Returns 78 when lastCounter is odd and 86 when it is even; counter ends at
     * (lastCounter+117)%128 and lastCounter is not written.
     */
    public static int offsetF() {
        int n = lastCounter;
        int x = n + 5;
        counter = x % 128;
        int y = (x % 2 == 0) ? 78 : 86;
        n += 117;
        counter = n % 128;
        return y;
    }

    /**
     * When the object is collected, any blocks still held are disposed through releaseAll.
     */
    @Override // java.lang.Object
    public void finalize() {
        counter = (lastCounter + 89) % 128;
        releaseAll();
        counter = (lastCounter + 31) % 128;
    }

    /**
     * Each field is nulled in a finally block, so it is cleared even when dispose throws, and a
     * repeat call finds null and skips it; the other release methods follow the same pattern.
     */
    public void releaseIntBuffers() {
        lastCounter = (counter + 63) % 128;
        if (intBuffer != null) {
            lastCounter = (counter + 97) % 128;
            try {
                intBuffer.dispose();
            } finally {
                intBuffer = null;
            }
        }
        if (intPointer != null) {
            counter = (lastCounter + 1) % 128;
            try {
                if (counter % 2 != 0) {
                    intPointer.dispose();
                } else {
                    intPointer.dispose();
                    throw null;
                }
            } finally {
                intPointer = null;
            }
            counter = (lastCounter + 35) % 128;
        }
    }

    /**
     * Disposes the three blocks built by allocateIntArrayBuffers; count keeps its last value.
     */
    public void releaseIntArrayBuffers() {
        if (intArrayBuffer != null) {
            lastCounter = (counter + 39) % 128;
            try {
                intArrayBuffer.dispose();
            } finally {
                intArrayBuffer = null;
            }
        }
        if (intArrayPointer != null) {
            lastCounter = (counter + 63) % 128;
            try {
                if (lastCounter % 2 == 0) {
                    intArrayPointer.dispose();
                } else {
                    intArrayPointer.dispose();
                    int unused = 43 / 0;
                }
            } finally {
                intArrayPointer = null;
            }
        }
        if (intArrayTail != null) {
            try {
                intArrayTail.dispose();
            } finally {
                intArrayTail = null;
            }
        }
    }

    /**
     * Records the byte count in length, then rebuilds the byte group: byteBuffer gets i bytes plus
     * 121 or 124 spare bytes by counter parity, bytePointer holds an address offsetE() bytes into
     * byteBuffer, and byteBufferTail holds bytePointer's address, scrambled.
     */
    public void allocateByteBuffers(int i) {
        lastCounter = (counter + 107) % 128;
        length = i;
        // Each old block is disposed before its field is replaced, so calling again does not leave
        // the earlier native block allocated.
        if (byteBuffer != null) {
            try {
                byteBuffer.dispose();
            } finally {
                byteBuffer = null;
            }
        }
        // A native byte is one byte wide, so this is i.
        int byteSize = Native.getNativeSize(Byte.TYPE) * i;
        int step = counter + 115;
        lastCounter = step % 128;
        byteBuffer = new NativeMemory(byteSize + (step % 2 != 0 ? 124 : 121));
        if (bytePointer != null) {
            int disposeStep = counter + 101;
            lastCounter = disposeStep % 128;
            try {
                if (disposeStep % 2 == 0) {
                    bytePointer.dispose();
                } else {
                    bytePointer.dispose();
                    throw null;
                }
            } finally {
                bytePointer = null;
            }
        }
        // The holder is one native long wide, enough for a full address.
        bytePointer = new NativeMemory(Native.getNativeSize(Long.TYPE));
        bytePointer.setPointer(0L, new Pointer(Pointer.nativeValue(byteBuffer) + offsetE()));
        if (byteBufferTail != null) {
            try {
                byteBufferTail.dispose();
            } finally {
                byteBufferTail = null;
            }
        }
        long nativeValue = Pointer.nativeValue(bytePointer);
        NativeMemory nativeMemory = new NativeMemory(Native.getNativeSize(Long.TYPE));
        byte[] bArr = new byte[Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)];
        // Splits the holder's address into little-endian bytes, bArr[0] lowest; address
        // 0x7F1234567890 gives 0x90, 0x78, 0x56, 0x34, 0x12, 0x7F, 0, 0.
        for (int i2 = 0; i2 < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i2++) {
            bArr[i2] = (byte) (((255L << (i2 * 8)) & nativeValue) >> (i2 * 8));
        }
        // Scrambles the pointer bytes with a rolling key
        int i3 = 1297616884;
        // Each byte is XORed with the key's low byte, then the key is rebuilt from shifts of
        // itself and multiplied by the complement of the byte's value before XOR, so every later
        // byte depends on all earlier ones; each group uses its own starting key.
        for (int i4 = 0; i4 < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i4++) {
            counter = (lastCounter + 17) % 128;
            byte original = bArr[i4];
            bArr[i4] = (byte) (original ^ (byte) (i3 & 255));
            int shifted = i3 << org.bouncycastle.jce.provider.a.o(Integer.TYPE, 8, i4);
            i3 = ((i3 >>> org.bouncycastle.jce.provider.a.b(8, Integer.TYPE, i4,
                    org.bouncycastle.jce.provider.a.c(Integer.TYPE, 8, 1))) | shifted) * ~(original & 255);
        }
        // Reassembles the scrambled bytes in the same little-endian order into one long, stored at
        // offset 0 of the new holder.
        long nativeValue2 = 0;
        for (int i5 = 0; i5 < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i5++) {
            counter = (lastCounter + 21) % 128;
            nativeValue2 |= (long) (bArr[i5] & 255) << (i5 * 8);
        }
        nativeMemory.setLong(0L, nativeValue2);
        byteBufferTail = nativeMemory;
    }


    /**
     * Disposes the three temp blocks that readInt builds.
     */
    public void releaseTempBuffers() {
        if (tempBuffer != null) {
            lastCounter = (counter + 45) % 128;
            try {
                if (counter % 2 != 0) {
                    tempBuffer.dispose();
                } else {
                    tempBuffer.dispose();
                    throw null;
                }
            } finally {
                tempBuffer = null;
            }
        }
        if (tempPointer != null) {
            counter = (lastCounter + 5) % 128;
            try {
                tempPointer.dispose();
            } finally {
                tempPointer = null;
            }
        }
        if (tempTail != null) {
            counter = (lastCounter + 37) % 128;
            try {
                tempTail.dispose();
            } finally {
                tempTail = null;
            }
        }
        counter = (lastCounter + 87) % 128;
        if (lastCounter % 2 != 0) {
            throw null;
        }
    }


    // Passes all prepared buffers to the native routine and reads back its int result.
    public int readInt() throws IOException {
        // Leaving this labelled block by break, or falling out of it, means a required argument is
        // missing and ends at the IOException below.
        check: {
            if (dataBuffer != null) {
                int n = lastCounter + 81;
                int next = n % 128;
                counter = next;
                if (n % 2 == 0) {
                    NativeMemory header = headerPointer;
                    int unused = 89 / 0;
                    if (header == null) {
                        break check;
                    }
                } else if (headerPointer == null) {
                    break check;
                }
                // All eight holders must exist: dataBuffer and headerPointer checked above, then
                // readSizeBuffer, slicePointer, writeTailBuffer, intPointer, byteBufferTail and
                // intArrayTail; any null skips the native call.
                if (readSizeBuffer != null) {
                    int m = next + 25;
                    lastCounter = m % 128;
                    if (m % 2 != 0) {
                        throw null;
                    }
                    if (slicePointer != null && writeTailBuffer != null && intPointer != null
                            && byteBufferTail != null && intArrayTail != null) {
                        next += 105;
                        counter = ((lastCounter = next % 128) + 75) % 128;
                        // The temp group is rebuilt on every call and the previous blocks are
                        // disposed first, so each call gets new blocks.
                        if (tempBuffer != null) {
                            try {
                                tempBuffer.dispose();
                            } finally {
                                tempBuffer = null;
                            }
                        }
                        int nativeSize = Native.getNativeSize(Integer.TYPE);
                        int sizeStep = counter + 35;
                        int sizeCounter = sizeStep % 128;
                        lastCounter = sizeCounter;
                        int padding = sizeStep % 2 != 0 ? 86 : 107;
                        sizeCounter += 51;
                        counter = sizeCounter % 128;
                        // tempBuffer is one int plus 86 or 107 spare bytes; the result slot at
                        // offset 84 needs 88 bytes, which fits either size (90 or 111).
                        tempBuffer = new NativeMemory(nativeSize + padding);
                        if (tempPointer != null) {
                            lastCounter = (counter + 81) % 128;
                            try {
                                tempPointer.dispose();
                            } finally {
                                tempPointer = null;
                            }
                        }
                        tempPointer = new NativeMemory(Native.getNativeSize(Long.TYPE));
                        long bufferAddress = Pointer.nativeValue(tempBuffer);
                        lastCounter = ((counter = (lastCounter + 17) % 128) + 53) % 128;
                        long valueOffset = 84;
                        // tempPointer holds the address of the result slot, 84 bytes into
                        // tempBuffer.
                        tempPointer.setPointer(0L, new Pointer(bufferAddress + valueOffset));
                        if (tempTail != null) {
                            try {
                                tempTail.dispose();
                            } finally {
                                tempTail = null;
                            }
                        }
                        long nativeValue = Pointer.nativeValue(tempPointer);
                        NativeMemory nativeMemory = new NativeMemory(Native.getNativeSize(Long.TYPE));
                        byte[] bArr = new byte[Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)];
                        int i = 0;
                        // Splits tempPointer's address into little-endian bytes, as the other
                        // builders do.
                        while (i < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)) {
                            int step = counter + 101;
                            lastCounter = step % 128;
                            if (step % 2 != 0) {
                                bArr[i] = (byte) (((255L << (i << 109)) | nativeValue) >> (i >> 103));
                                i += 75;
                                continue;
                            }
                            bArr[i] = (byte) (((255L << (i * 8)) & nativeValue) >> (i * 8));
                            i++;
                        }
                        // Scrambles the pointer bytes with a rolling key
                        int i2 = 1570362428;
                        // Same rolling-key scramble as the other builders, with this group's own
                        // starting key.
                        for (int i3 = 0; i3 < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i3++) {
                            counter = (lastCounter + 107) % 128;
                            byte original = bArr[i3];
                            bArr[i3] = (byte) (original ^ (byte) (i2 & 255));
                            int shifted = i2 << org.bouncycastle.jce.provider.a.o(Integer.TYPE, 8, i3);
                            i2 = ((i2 >>> org.bouncycastle.jce.provider.a.b(8, Integer.TYPE, i3,
                                    org.bouncycastle.jce.provider.a.c(Integer.TYPE, 8, 1))) | shifted) * ~(original & 255);
                        }
                        // Packs the scrambled bytes back into a long for tempTail.
                        long nativeValue2 = 0;
                        for (int i4 = 0; i4 < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i4++) {
                            lastCounter = (counter + 87) % 128;
                            nativeValue2 |= (long) (bArr[i4] & 255) << (i4 * 8);
                        }
                        nativeMemory.setLong(0L, nativeValue2);
                        tempTail = nativeMemory;
                        // Arguments go in a fixed order: result holder first, then the write,
                        // header, read, slice, write tail, int, byte and int array holders.
                        NativeLibB.library._GAsBZSW9wcqmQdWd2MwwWT(tempTail, dataBuffer, headerPointer, readSizeBuffer, slicePointer, writeTailBuffer, intPointer, byteBufferTail, intArrayTail);
                        int[] iArr = new int[1];
                        lastCounter = ((counter = (lastCounter + 17) % 128) + 53) % 128;
                        // Reads back the int at offset 84 of tempBuffer, the slot tempPointer
                        // points to.
                        tempBuffer.read(valueOffset, iArr, 0, 1);
                        return iArr[0];
                    }
                }
            }
        }
        // The exception message is built by decryptString from seed and stride values taken from
        // platform calls, then interned.
        char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int stride = KeyEvent.normalizeMetaState(0);
        Object[] output = new Object[1];
        decryptString(seed, stride, "", "", output);
        throw new IOException(((String) output[0]).intern());
    }


    /**
     * Rebuilds the write group: keyBuffer gets i bytes plus 121, keyPointer holds an address 52 or
     * 104 bytes into it, and dataBuffer holds keyPointer's address, scrambled; both offsets leave
     * room for i bytes, since 104+i is below i+121.
     */
    public void allocateWriteBuffers(int i) {
        counter = (lastCounter + 69) % 128;
        if (keyBuffer != null) {
            try {
                keyBuffer.dispose();
            } finally {
                keyBuffer = null;
            }
        }
        int byteSize = Native.getNativeSize(Byte.TYPE) * i;
        int step = (lastCounter = (counter + 37) % 128) + 53;
        counter = step % 128;
        if (step % 2 == 0) {
            int unused = 41 / 0;
        }
        byteSize += 121;
        keyBuffer = new NativeMemory(byteSize);
        if (keyPointer != null) {
            int disposeStep = lastCounter + 49;
            counter = disposeStep % 128;
            try {
                if (disposeStep % 2 != 0) {
                    keyPointer.dispose();
                } else {
                    keyPointer.dispose();
                    int unused = 1 / 0;
                }
            } finally {
                keyPointer = null;
            }
        }
        keyPointer = new NativeMemory(Native.getNativeSize(Long.TYPE));
        long bufferAddress = Pointer.nativeValue(keyBuffer);
        int offsetStep = lastCounter + 77;
        counter = offsetStep % 128;
        // The offset follows the parity of lastCounter+77: lastCounter 3 gives 80, even, so 52;
        // lastCounter 4 gives 81, odd, so 104.
        keyPointer.setPointer(0L, new Pointer(bufferAddress + (offsetStep % 2 == 0 ? 52 : 104)));
        // dataBuffer is disposed before keyPointer's address is encoded because the new encoded
        // holder takes its place at the end.
        if (dataBuffer != null) {
            int disposeStep = lastCounter + 3;
            counter = disposeStep % 128;
            try {
                if (disposeStep % 2 != 0) {
                    dataBuffer.dispose();
                } else {
                    dataBuffer.dispose();
                    throw null;
                }
            } finally {
                dataBuffer = null;
            }
        }
        long nativeValue = Pointer.nativeValue(keyPointer);
        NativeMemory nativeMemory = new NativeMemory(Native.getNativeSize(Long.TYPE));
        byte[] bArr = new byte[Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)];
        // Little-endian split of keyPointer's address, lowest byte first.
        for (int i2 = 0; i2 < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i2++) {
            bArr[i2] = (byte) (((255L << (i2 * 8)) & nativeValue) >> (i2 * 8));
        }
        // Scrambles the pointer bytes with a rolling key
        counter = (lastCounter + 55) % 128;
        int i3 = 184063090;
        // Rolling-key scramble with this group's own starting key.
        for (int i4 = 0; i4 < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i4++) {
            lastCounter = (counter + 67) % 128;
            byte original = bArr[i4];
            bArr[i4] = (byte) (original ^ (byte) (i3 & 255));
            int shifted = i3 << org.bouncycastle.jce.provider.a.o(Integer.TYPE, 8, i4);
            i3 = ((i3 >>> org.bouncycastle.jce.provider.a.b(8, Integer.TYPE, i4,
                    org.bouncycastle.jce.provider.a.c(Integer.TYPE, 8, 1))) | shifted) * ~(original & 255);
        }
        long nativeValue2 = 0;
        // Packs the scrambled bytes back into the long that dataBuffer stores.
        for (int i5 = 0; i5 < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i5++) {
            nativeValue2 |= (long) (bArr[i5] & 255) << (i5 * 8);
            counter = (lastCounter + 123) % 128;
        }
        nativeMemory.setLong(0L, nativeValue2);
        dataBuffer = nativeMemory;
        counter = (lastCounter + 37) % 128;
    }


    /**
     * JNA Memory block of the requested size whose dispose frees the native allocation.
     */
    public static final class NativeMemory extends Memory {
        private static int lastFlags;
        /**
         * flags is never reassigned, so it stays 1.
         */
        private static int flags = 1;

        public NativeMemory(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            int current = flags;
            // With flags 1: (1|0x33)<<1 is 102 and 1^0x33 is 50, so mixed is 52, which is even;
            // only the else branch and super.dispose() run, and lastFlags becomes 52.
            int mixed = (((current | 0x33) << 1) - (current ^ 0x33));
            lastFlags = mixed % 128;

            if (mixed % 2 != 0) {
                super.dispose();
                throw null;
            } else {
                super.dispose();
            }
        }
    }




    /**
     * Disposes the write group built by allocateWriteBuffers, including dataBuffer.
     */
    public void releaseKeyBuffers() {
        lastCounter = (counter + 121) % 128;
        if (keyBuffer != null) {
            lastCounter = (counter + 63) % 128;
            try {
                keyBuffer.dispose();
            } finally {
                keyBuffer = null;
            }
        }
        if (keyPointer != null) {
            counter = (lastCounter + 75) % 128;
            try {
                if (counter % 2 != 0) {
                    keyPointer.dispose();
                } else {
                    keyPointer.dispose();
                    int unused = 58 / 0;
                }
            } finally {
                keyPointer = null;
            }
        }
        if (dataBuffer != null) {
            counter = (lastCounter + 105) % 128;
            try {
                if (counter % 2 != 0) {
                    dataBuffer.dispose();
                } else {
                    dataBuffer.dispose();
                    throw null;
                }
            } finally {
                dataBuffer = null;
            }
        }
    }



    /**
     * Disposes the byte group built by allocateByteBuffers; the blocks from allocateReadBuffers
     * are freed by releaseReadSizeBuffers instead.
     */
    public void releaseReadBuffers() {
        if (byteBuffer != null) {
            counter = (lastCounter + 41) % 128;
            try {
                byteBuffer.dispose();
            } finally {
                byteBuffer = null;
            }
        }
        if (bytePointer != null) {
            try {
                bytePointer.dispose();
            } finally {
                bytePointer = null;
            }
        }
        if (byteBufferTail != null) {
            try {
                byteBufferTail.dispose();
            } finally {
                byteBufferTail = null;
            }
        }
        lastCounter = (counter + 61) % 128;
    }



    /**
     * Disposes readBuffer, readPointer and readSizeBuffer, the blocks built by
     * allocateReadBuffers.
     */
    public void releaseReadSizeBuffers() {
        if (readBuffer != null) {
            lastCounter = (counter + 41) % 128;
            try {
                if (lastCounter % 2 == 0) {
                    readBuffer.dispose();
                } else {
                    readBuffer.dispose();
                    int unused = 94 / 0;
                }
            } finally {
                readBuffer = null;
            }
        }
        if (readPointer != null) {
            counter = (lastCounter + 107) % 128;
            try {
                readPointer.dispose();
            } finally {
                readPointer = null;
            }
            lastCounter = (counter + 15) % 128;
        }
        if (readSizeBuffer != null) {
            try {
                readSizeBuffer.dispose();
            } finally {
                readSizeBuffer = null;
            }
        }
    }



    /**
     * Rebuilds the int group: intBuffer is one int plus 117 spare bytes with i at offset 66, and
     * intPointer holds that slot's address XORed with a constant rather than the address of
     * another holder.
     */
    public void writeInt(int i) {
        if (intBuffer != null) {
            lastCounter = (counter + 19) % 128;
            try {
                intBuffer.dispose();
            } finally {
                intBuffer = null;
            }
        }
        int nativeSize = Native.getNativeSize(Integer.TYPE);
        lastCounter = ((counter = (lastCounter + 109) % 128) + 37) % 128;
        NativeMemory valueHolder = intBuffer = new NativeMemory(nativeSize + 117);
        int step = lastCounter + 125;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Offset 66 leaves room for the int, since 66+4 is within 4+117.
        long valueOffset = 66;
        valueHolder.setInt(valueOffset, i);
        if (intPointer != null) {
            try {
                intPointer.dispose();
            } finally {
                intPointer = null;
            }
            counter = (lastCounter + 53) % 128;
        }
        long nativeValue = Pointer.nativeValue(intBuffer);
        int checkStep = lastCounter + 125;
        counter = checkStep % 128;
        if (checkStep % 2 == 0) {
            throw null;
        }
        NativeMemory nativeMemory = new NativeMemory(Native.getNativeSize(Long.TYPE));
        // Example: intBuffer at 0x1000 puts the slot at 0x1042, stored as 0x1042 ^ 0x1ff94fbf =
        // 0x1ff95ffd.
        nativeMemory.setLong(0L, 0x1ff94fbfL ^ (nativeValue + valueOffset));
        int storeStep = lastCounter + 83;
        counter = storeStep % 128;
        if (storeStep % 2 == 0) {
            throw null;
        }
        intPointer = nativeMemory;
    }


    /**
     * Rebuilds the group that releaseReadSizeBuffers frees: readBuffer gets i bytes plus 111,
     * readPointer holds the address 70 bytes in (70+i fits in i+111), and readSizeBuffer holds
     * readPointer's own address XORed with a constant.
     */
    public void allocateReadBuffers(int i) {
        if (readBuffer != null) {
            lastCounter = (counter + 103) % 128;
            try {
                readBuffer.dispose();
            } finally {
                readBuffer = null;
            }
        }
        int byteSize = Native.getNativeSize(Byte.TYPE) * i;
        int step = lastCounter + 115;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        byteSize += 111;
        readBuffer = new NativeMemory(byteSize);
        if (readPointer != null) {
            try {
                readPointer.dispose();
            } finally {
                readPointer = null;
            }
            counter = (lastCounter + 107) % 128;
        }
        readPointer = new NativeMemory(Native.getNativeSize(Long.TYPE));
        long bufferAddress = Pointer.nativeValue(readBuffer);
        // Only moves the counters; the offset 70 used next is fixed.
        advanceCounter();
        readPointer.setPointer(0L, new Pointer(bufferAddress + 70));
        if (readSizeBuffer != null) {
            try {
                readSizeBuffer.dispose();
            } finally {
                readSizeBuffer = null;
            }
        }
        long nativeValue = Pointer.nativeValue(readPointer);
        NativeMemory nativeMemory = new NativeMemory(Native.getNativeSize(Long.TYPE));
        nativeMemory.setLong(0L, nativeValue ^ 0x2d310caL);
        int storeStep = lastCounter + 105;
        counter = storeStep % 128;
        if (storeStep % 2 == 0) {
            throw null;
        }
        readSizeBuffer = nativeMemory;
    }


    /**
     * Rebuilds the header group: headerBuffer is one int plus 149 spare bytes with i at offset 96,
     * and headerPointer holds that slot's address scrambled, with no middle holder.
     */
    public void allocateHeaderBuffers(int i) {
        int step = lastCounter + 43;
        counter = step % 128;
        // Disposes any previous headerBuffer; an absent one breaks straight to allocation.
        release: {
            if (step % 2 == 0) {
                NativeMemory header = headerBuffer;
                int unused = 33 / 0;
                if (header == null) {
                    break release;
                }
            } else if (headerBuffer == null) {
                break release;
            }
            try {
                headerBuffer.dispose();
            } finally {
                headerBuffer = null;
            }
            counter = (lastCounter + 87) % 128;
        }
        int nativeSize = Native.getNativeSize(Integer.TYPE);
        lastCounter = ((counter = (lastCounter + 109) % 128) + 107) % 128;
        NativeMemory headerHolder = headerBuffer = new NativeMemory(nativeSize + 149);
        lastCounter = ((counter = (lastCounter + 21) % 128) + 37) % 128;
        long valueOffset = 96;
        headerHolder.setInt(valueOffset, i);
        if (headerPointer != null) {
            counter = (lastCounter + 83) % 128;
            try {
                headerPointer.dispose();
            } finally {
                headerPointer = null;
            }
        }

        long bufferAddress = Pointer.nativeValue(headerBuffer);
        lastCounter = ((counter = (lastCounter + 21) % 128) + 37) % 128;
        // The scrambled value is the int slot's address, not the buffer's base address.
        long nativeValue = bufferAddress + valueOffset;

        NativeMemory pointerHolder = new NativeMemory(Native.getNativeSize(Long.TYPE));
        byte[] bytes = new byte[Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)];

        lastCounter = (counter + 101) % 128;
        // Little-endian split of the slot address, lowest byte first.
        for (int index = 0; index < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); index++) {
            lastCounter = (counter + 105) % 128;
            bytes[index] = (byte) (((255L << (index * 8)) & nativeValue) >> (index * 8));
        }

        // Scrambles the pointer bytes with a rolling key
        int value1 = 1433686164;
        // Rolling-key scramble with this group's own starting key.
        for (int index = 0; index < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); index++) {
            byte b3 = bytes[index];
            bytes[index] = (byte) (b3 ^ (byte) (value1 & 255));
            int shifted = value1 << org.bouncycastle.jce.provider.a.o(Integer.TYPE, 8, index);
            value1 = ((value1 >>> org.bouncycastle.jce.provider.a.b(8, Integer.TYPE, index,
                    org.bouncycastle.jce.provider.a.c(Integer.TYPE, 8, 1))) | shifted) * ~(b3 & 255);
        }

        // Packs the scrambled bytes into the long stored in headerPointer.
        long packedValue = 0;
        for (int i8 = 0; i8 < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i8++) {
            packedValue |= (long) (bytes[i8] & 255) << (i8 * 8);
            lastCounter = (counter + 107) % 128;
        }

        pointerHolder.setLong(0L, packedValue);
        headerPointer = pointerHolder;
    }

    /**
     * Records the element count in count, then rebuilds the int array group: intArrayBuffer holds
     * i ints plus 129 bytes, intArrayPointer holds the address offsetC() bytes in, and
     * intArrayTail holds intArrayPointer's address XORed with a constant; offset 10 or 98 both
     * leave room for i ints.
     */
    public void allocateIntArrayBuffers(int i) {
        count = i;
        if (intArrayBuffer != null) {
            try {
                intArrayBuffer.dispose();
            } finally {
                intArrayBuffer = null;
            }
        }
        int intSize = Native.getNativeSize(Integer.TYPE) * i;
        int step = (counter = (lastCounter + 39) % 128) + 101;
        lastCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        intSize += 129;
        intArrayBuffer = new NativeMemory(intSize);
        if (intArrayPointer != null) {
            counter = (lastCounter + 61) % 128;
            try {
                intArrayPointer.dispose();
            } finally {
                intArrayPointer = null;
            }
        }
        intArrayPointer = new NativeMemory(Native.getNativeSize(Long.TYPE));
        intArrayPointer.setPointer(0L, new Pointer(Pointer.nativeValue(intArrayBuffer) + offsetC()));
        if (intArrayTail != null) {
            try {
                intArrayTail.dispose();
            } finally {
                intArrayTail = null;
            }
        }
        long nativeValue = Pointer.nativeValue(intArrayPointer);
        NativeMemory nativeMemory = new NativeMemory(Native.getNativeSize(Long.TYPE));
        nativeMemory.setLong(0L, nativeValue ^ 0x500a64bbL);
        int storeStep = lastCounter + 65;
        int storeCounter = storeStep % 128;
        counter = storeCounter;
        if (storeStep % 2 == 0) {
            throw null;
        }
        intArrayTail = nativeMemory;
        storeCounter += 45;
        lastCounter = storeCounter % 128;
    }


    /**
     * Rebuilds the slice group: sliceBuffer holds i at offset offsetF(), and slicePointer holds
     * that slot's address XORed with a constant.
     */
    public void allocateSliceBuffers(int i) {
        if (sliceBuffer != null) {
            try {
                sliceBuffer.dispose();
            } finally {
                sliceBuffer = null;
            }
            counter = (lastCounter + 9) % 128;
        }
        int nativeSize = Native.getNativeSize(Integer.TYPE);
        int step = counter + 53;
        lastCounter = step % 128;
        sliceBuffer = new NativeMemory(nativeSize + (step % 2 != 0 ? 51 : 113));
        sliceBuffer.setInt(offsetF(), i);
        if (slicePointer != null) {
            try {
                slicePointer.dispose();
            } finally {
                slicePointer = null;
            }
            counter = (lastCounter + 43) % 128;
        }
        // Only counter changes between the two offsetF calls and offsetF reads only lastCounter,
        // so this call returns the same offset the int was stored at.
        long nativeValue = Pointer.nativeValue(sliceBuffer) + offsetF();
        NativeMemory nativeMemory = new NativeMemory(Native.getNativeSize(Long.TYPE));
        nativeMemory.setLong(0L, nativeValue ^ 0x281ed367L);
        counter = (lastCounter + 97) % 128;
        slicePointer = nativeMemory;
    }

    /**
     * Rebuilds the write tail group: writeBuffer gets i bytes plus 117, writePointer holds the
     * address offsetB() bytes in (100+i or 38+i fits in i+117), and writeTailBuffer holds
     * writePointer's address, scrambled.
     */
    public void allocateWriteTailBuffers(int i) {
        if (writeBuffer != null) {
            int disposeStep = counter + 25;
            lastCounter = disposeStep % 128;
            try {
                if (disposeStep % 2 == 0) {
                    writeBuffer.dispose();
                } else {
                    writeBuffer.dispose();
                    throw null;
                }
            } finally {
                writeBuffer = null;
            }
        }
        int byteSize = Native.getNativeSize(Byte.TYPE) * i;
        int step = (counter = (lastCounter + 123) % 128) + 7;
        lastCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        byteSize += 117;
        writeBuffer = new NativeMemory(byteSize);
        if (writePointer != null) {
            int pointerStep = lastCounter + 25;
            counter = pointerStep % 128;
            try {
                if (pointerStep % 2 != 0) {
                    writePointer.dispose();
                } else {
                    writePointer.dispose();
                    throw null;
                }
            } finally {
                writePointer = null;
            }
        }
        writePointer = new NativeMemory(Native.getNativeSize(Long.TYPE));
        writePointer.setPointer(0L, new Pointer(Pointer.nativeValue(writeBuffer) + offsetB()));
        if (writeTailBuffer != null) {
            try {
                writeTailBuffer.dispose();
            } finally {
                writeTailBuffer = null;
            }
        }
        long nativeValue = Pointer.nativeValue(writePointer);
        NativeMemory nativeMemory = new NativeMemory(Native.getNativeSize(Long.TYPE));
        byte[] bArr = new byte[Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)];
        // Little-endian split of writePointer's address, lowest byte first.
        for (int i2 = 0; i2 < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i2++) {
            lastCounter = (counter + 111) % 128;
            bArr[i2] = (byte) (((255L << (i2 * 8)) & nativeValue) >> (i2 * 8));
        }
        // Scrambles the pointer bytes with a rolling key
        int i3 = 1434293148;
        // Rolling-key scramble with this group's own starting key.
        for (int i4 = 0; i4 < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i4++) {
            counter = (lastCounter + 107) % 128;
            byte original = bArr[i4];
            bArr[i4] = (byte) (original ^ (byte) (i3 & 255));
            int shifted = i3 << org.bouncycastle.jce.provider.a.o(Integer.TYPE, 8, i4);
            i3 = ((i3 >>> org.bouncycastle.jce.provider.a.b(8, Integer.TYPE, i4,
                    org.bouncycastle.jce.provider.a.c(Integer.TYPE, 8, 1))) | shifted) * ~(original & 255);
        }
        long nativeValue2 = 0;
        // Packs the scrambled bytes into the long stored in writeTailBuffer.
        for (int i5 = 0; i5 < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i5++) {
            counter = (lastCounter + 101) % 128;
            nativeValue2 |= (long) (bArr[i5] & 255) << (i5 * 8);
        }
        nativeMemory.setLong(0L, nativeValue2);
        writeTailBuffer = nativeMemory;
    }

    /**
     * Copies count ints starting at offset offsetC() of intArrayBuffer; a count of zero gives an
     * empty array, and a missing buffer ends in an IOException whose message comes from
     * decryptString.
     */
    public int[] readInts() throws IOException {
        counter = (lastCounter + 95) % 128;
        if (intArrayBuffer != null) {
            int[] iArr = new int[count];
            intArrayBuffer.read(offsetC(), iArr, 0, count);
            lastCounter = (counter + 103) % 128;
            return iArr;
        }
        char seed = (char) (21200 - TextUtils.lastIndexOf("", '0', 0));
        int stride = -1 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] output = new Object[1];
        decryptString(seed, stride, "", "", output);
        throw new IOException(((String) output[0]).intern());
    }

    /**
     * Allocates the int array group for iArr.length ints and copies them in at offsetC(); an empty
     * array allocates only the spare bytes and copies nothing.
     */
    public void writeInts(int[] iArr) throws IOException {
        lastCounter = (counter + 49) % 128;
        allocateIntArrayBuffers(iArr.length);
        intArrayBuffer.write(offsetC(), iArr, 0, iArr.length);
        int step = lastCounter + 105;
        counter = step % 128;
        if (step % 2 == 0) {
            int i = 93 / 0;
        }
    }

    public void writeByteBlock(byte[] bArr) throws IOException {
        int step = counter + 125;
        lastCounter = step % 128;
        if (step % 2 != 0) {
            allocateByteBuffers(bArr.length);
            byteBuffer.write(1 - offsetE(), bArr, 1, bArr.length);
        } else {
            // allocateByteBuffers records the length, then the bytes are copied into the new
            // byteBuffer at offset offsetE().
            allocateByteBuffers(bArr.length);
            byteBuffer.write(offsetE(), bArr, 0, bArr.length);
        }
    }

    /**
     * Returns length bytes from offset offsetE() of byteBuffer, so the size matches the last
     * allocateByteBuffers call; with no buffer yet it throws an IOException.
     */
    public byte[] readBytes() throws IOException {
        counter = (lastCounter + 59) % 128;
        if (byteBuffer != null) {
            byte[] bArr = new byte[length];
            byteBuffer.read(offsetE(), bArr, 0, length);
            int i = counter + 29;
            lastCounter = i % 128;
            if (i % 2 != 0) {
                int unused = 95 / 0;
            }
            return bArr;
        }
        char seed = (char) (50278 - Color.red(0));
        int stride = 1728069594 - Color.argb(0, 0, 0, 0);
        Object[] output = new Object[1];
        decryptString(seed, stride, "", "", output);
        throw new IOException(((String) output[0]).intern());
    }

    /**
     * Disposes headerBuffer and headerPointer built by allocateHeaderBuffers.
     */
    public void releaseHeaderBuffers() {
        if (headerBuffer != null) {
            try {
                headerBuffer.dispose();
            } finally {
                headerBuffer = null;
            }
        }
        if (headerPointer != null) {
            lastCounter = (counter + 95) % 128;
            try {
                headerPointer.dispose();
            } finally {
                headerPointer = null;
            }
            lastCounter = (counter + 115) % 128;
        }
    }

    /**
     * Disposes sliceBuffer and slicePointer built by allocateSliceBuffers.
     */
    public void releaseSliceBuffers() {
        if (sliceBuffer != null) {
            counter = (lastCounter + 71) % 128;
            try {
                if (counter % 2 != 0) {
                    sliceBuffer.dispose();
                } else {
                    sliceBuffer.dispose();
                    throw null;
                }
            } finally {
                sliceBuffer = null;
            }
            counter = (lastCounter + 99) % 128;
        }
        if (slicePointer != null) {
            try {
                slicePointer.dispose();
            } finally {
                slicePointer = null;
            }
        }
    }

    /**
     * Disposes the three blocks built by allocateWriteTailBuffers.
     */
    public void releaseWriteBuffers() {
        lastCounter = (counter + 9) % 128;
        if (writeBuffer != null) {
            try {
                writeBuffer.dispose();
            } finally {
                writeBuffer = null;
            }
            lastCounter = (counter + 61) % 128;
        }
        if (writePointer != null) {
            try {
                writePointer.dispose();
            } finally {
                writePointer = null;
            }
        }
        if (writeTailBuffer != null) {
            try {
                writeTailBuffer.dispose();
            } finally {
                writeTailBuffer = null;
            }
        }
    }

    /**
     * Releases the nine field groups in one fixed order, write group first and temp group last, so
     * every field from every allocate method, and from readInt, is covered.
     */
    public void releaseAll() {
        int step = counter + 53;
        lastCounter = step % 128;

        if (step % 2 == 0) {
            releaseKeyBuffers();
            releaseHeaderBuffers();
            releaseReadSizeBuffers();
            releaseSliceBuffers();
            releaseWriteBuffers();
            releaseIntBuffers();
            releaseReadBuffers();
            releaseIntArrayBuffers();
            releaseTempBuffers();

            int next = lastCounter + 105;
            counter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return;
        }
        releaseKeyBuffers();
        releaseHeaderBuffers();
        releaseReadSizeBuffers();
        releaseSliceBuffers();
        releaseWriteBuffers();
        releaseIntBuffers();
        releaseReadBuffers();
        releaseIntArrayBuffers();
        releaseTempBuffers();
        throw null;
    }

    /**
     * Allocates the write group for bArr.length bytes, then copies the bytes to offset 52 or 104,
     * picked by the parity of lastCounter+77, the same test allocateWriteBuffers used for
     * keyPointer's target.
     */
    public void writeBytes(byte[] bArr) throws IOException {
        counter = (lastCounter + 101) % 128;
        allocateWriteBuffers(bArr.length);
        int step = lastCounter + 77;
        counter = step % 128;
        keyBuffer.write(step % 2 == 0 ? 52 : 104, bArr, 0, bArr.length);
        counter = (lastCounter + 117) % 128;
    }

    /**
     * Both branches rebuild the write tail group and copy bArr into writeBuffer at offset
     * offsetB().
     */
    public void writeChunk(byte[] bArr) throws IOException {
        int step = lastCounter + 89;
        counter = step % 128;
        if (step % 2 == 0) {
            allocateWriteTailBuffers(bArr.length);
            writeBuffer.write(offsetB(), bArr, 0, bArr.length);
        } else {
            allocateWriteTailBuffers(bArr.length);
            writeBuffer.write(offsetB(), bArr, 0, bArr.length);
        }
        counter = (lastCounter + 3) % 128;
    }

    public void writeReadBuffer(byte[] bArr) throws IOException {
        int step = counter + 11;
        lastCounter = step % 128;
        if (step % 2 != 0) {
            allocateReadBuffers(bArr.length);
            advanceCounter();
            readBuffer.write(0, bArr, 1, bArr.length);
        } else {
            // Copies bArr to offset 70 of readBuffer, the address readPointer holds.
            allocateReadBuffers(bArr.length);
            advanceCounter();
            readBuffer.write(70, bArr, 0, bArr.length);
        }
        counter = (lastCounter + 81) % 128;
    }

}
