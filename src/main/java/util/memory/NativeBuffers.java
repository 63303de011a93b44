/*
 * Holds six groups of JNA native memory for one native call: an int value, a primary byte block, a
 * count, a data byte block, an int array and a header. In most groups a padded data buffer is
 * filled at a fixed offset, a pointer buffer stores that offset's address, and a key buffer stores
 * a masked form of the pointer buffer's address; the int and count groups instead mask the address
 * of the stored value itself. readInt needs the int, primary, count, data and array groups to be
 * set first. It rebuilds the header group, passes the key values and the masked int address to
 * NativeBridge, then reads the int at offset 96 of the header buffer. readInts and readBytes read
 * the array and data buffers back at the offsets they were written to. The static counters are
 * shared by all instances and most methods advance them modulo 128, so the branch a call takes
 * depends on the calls made before it.
 */
package util.memory;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

import util.codec6.IndexedChar;

/**
 * Owns the native buffers handed to the native call in {@link #readInt()}.
 */
public final class NativeBuffers {

    // Opaque-predicate counters; their parity steers the control flow.
    public static int flowState;
    /**
     * flowState and flowCounter stay in 0..127 because every update reduces its sum modulo 128; a
     * branch tests the parity of the sum before reduction, and since 128 is even this parity is
     * unchanged by the reduction.
     */
    public static int flowCounter = 1;
    /**
     * decodeState and decodeCounter play the same role, but only for decryptString.
     */
    public static int decodeState;
    public static int decodeCounter = 1;

    /**
     * Holds the int written by setIntValue at offset 35 or 80, chosen by selectSlot, in a buffer
     * of int size plus 107 bytes.
     */
    public TrackedMemory intBuffer = null;

    /**
     * Holds no pointer: setIntValue stores in it the address of intBuffer's int slot after
     * byte-wise masking, and readInt passes it to the native call as it is.
     */
    public TrackedMemory intPointerBuffer = null;

    /**
     * Padded by 115 bytes, and writePrimary copies its data from offset 102, so the whole array
     * fits; for example, 10 bytes fill offsets 102 to 111 of a 125-byte buffer.
     */
    public TrackedMemory primaryBuffer = null;

    /**
     * Holds the address of primaryBuffer plus 102, so it must be rebuilt whenever primaryBuffer is
     * reallocated.
     */
    public TrackedMemory primaryPointerBuffer = null;

    /**
     * Holds primaryPointerBuffer's address XORed with a fixed constant; the native call gets this
     * value, not the pointer itself.
     */
    public TrackedMemory primaryKeyBuffer = null;

    /**
     * Holds the value from allocateCount at offset 0x5C (92), in a buffer of int size plus 117
     * bytes.
     */
    public TrackedMemory countBuffer = null;

    /**
     * Holds the masked address of countBuffer plus 0x5C; the count has no separate pointer buffer.
     */
    public TrackedMemory countKeyBuffer = null;

    /**
     * Length of the last block given to allocateData; readBytes copies exactly this many bytes.
     */
    public int byteCount = 0;

    /**
     * Padded by 121 bytes; its pointer buffer targets offset 68.
     */
    public TrackedMemory dataBuffer = null;

    /**
     * Holds the address of dataBuffer plus 68.
     */
    public TrackedMemory dataPointerBuffer = null;

    /**
     * Holds the masked address of dataPointerBuffer.
     */
    public TrackedMemory dataKeyBuffer = null;

    /**
     * Number of ints in the last array given to allocateArray; readInts returns an array of this
     * length.
     */
    public int elementCount = 0;

    /**
     * Sized as int size times elementCount plus 52 or 119 bytes; it is written and read from
     * offset 98.
     */
    public TrackedMemory arrayBuffer = null;

    /**
     * Holds the address of arrayBuffer plus 98.
     */
    public TrackedMemory arrayPointerBuffer = null;

    /**
     * Holds arrayPointerBuffer's address XORed with a fixed constant.
     */
    public TrackedMemory arrayKeyBuffer = null;

    /**
     * Rebuilt on each readInt call; the int at offset 96 is the value readInt returns.
     */
    public TrackedMemory headerBuffer = null;

    /**
     * Holds the address of headerBuffer plus 96.
     */
    public TrackedMemory headerPointerBuffer = null;

    /**
     * Holds headerPointerBuffer's address XORed with a fixed constant; it is the first argument of
     * the native call.
     */
    public TrackedMemory headerKeyBuffer = null;

    /**
     * Decodes an obfuscated message and stores it in {@code target[0]}.
     */
    public static void decryptString(char key, int seed, String text, String salt, Object[] target) {
        // Each step adds a fixed amount to one decode counter and reduces it modulo 128 into the
        // other, and the parity of the unreduced sum picks the branch.
        int entry = decodeCounter + 95;
        decodeState = entry % 128;
        if (entry % 2 != 0) {
            throw null;
        }
        char[] feedbackSeed = "".toCharArray();
        int check = decodeState + 121;
        decodeCounter = check % 128;
        if (check % 2 == 0) {
            salt.toCharArray();
            throw null;
        }
        char[] saltChars = salt.toCharArray();
        char[] textChars = text.toCharArray();
        decodeState = (decodeCounter + 3) % 128;
        IndexedChar idx = new IndexedChar();
        int stateLength = saltChars.length;
        char[] state = new char[stateLength];
        int feedbackLength = feedbackSeed.length;
        char[] feedback = new char[feedbackLength];
        System.arraycopy(saltChars, 0, state, 0, stateLength);
        System.arraycopy(feedbackSeed, 0, feedback, 0, feedbackLength);
        // key changes state slot 0 and seed is added to feedback slot 2, so the output depends on
        // both of them as well as on the salt.
        state[0] ^= key;
        feedback[2] += (char) seed;
        int len = textChars.length;
        char[] out = new char[len];
        // idx carries the position and the last symbol, and the loop reads the position back from
        // it on each round, so decoding ends when idx.index reaches the text length.
        idx.index = 0;
        decodeState = (decodeCounter + 33) % 128;
        while (true) {
            int pos = idx.index;
            if (pos >= len) {
                break;
            }
            // The slots cycle through 0..3; at position 5, for example, pos%4 is 1, pos2 is 3 and
            // pos3 is 0.
            int pos2 = (pos + 2) % 4;
            int pos3 = (pos + 3) % 4;
            // The symbol is the state slot times 32718 plus the feedback slot, modulo 65535, so it
            // fits in a char; 65535 times 32718 plus 65535 is 2144239665, which stays below the
            // int limit, so the product never overflows.
            int scaled = state[pos % 4] * 32718;
            char previous = feedback[pos2];
            char symbol = (char) ((scaled + previous) % 65535);
            idx.symbol = symbol;
            // Feedback slot pos3 is updated from the old state at pos3 before that state is
            // overwritten with the new symbol, so these two lines must keep this order.
            feedback[pos3] = (char) androidx.compose.foundation.a.b(state[pos3], 32718, previous, 65535);
            state[pos3] = symbol;
            // Each output char is the text char XORed with the symbol and with two fixed masks,
            // then cut back to 16 bits.
            out[pos] = (char) (int) ((long) (textChars[pos] ^ symbol) ^ (int) (294925130 ^ 0x221a7aaa1194334aL)
                    ^ (char) (int) (39853 ^ 0x221a7aaa1194334aL));
            pos++;
            idx.index = pos;
            decodeCounter = (decodeState + 81) % 128;
        }
        // The result comes back through target[0] and not as a return value; callers cast it and
        // intern it.
        target[0] = new String(out);
    }

    /**
     * Returns the offset of the int slot, 35 or 80 depending on the counter parity.
     */
    public static int selectSlot() {
        // Each call moves flowCounter forward by 54 modulo 128 (101, then 81), which keeps its
        // parity, so two calls with no other counter update between them return the same slot. For
        // example, from 1 the step is 102, which is even, so the slot is 80 and the counter
        // becomes 55.
        int step = flowCounter + 101;
        int next = step % 128;
        flowState = next;
        int slot = step % 2 != 0 ? 35 : 80;
        next += 81;
        flowCounter = next % 128;
        return slot;
    }

    /**
     * Changes only flowCounter, computed from flowState, and tests the parity of the sum; no
     * buffer is touched.
     */
    public static void verifyTick() {
        int step = flowState + 1;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int fail = 65 / 0;
        }
    }

    /**
     * Like verifyTick, it updates only the static counters, with a different step.
     */
    public static void verifyPass() {
        int step = flowState + 125;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void finalize() {
        // Frees all native buffers when the garbage collector finalizes this object; both parity
        // paths call releaseAll, so the memory is released either way.
        int step = flowCounter + 111;
        flowState = step % 128;
        if (step % 2 != 0) {
            releaseAll();
            throw null;
        }
        releaseAll();
        flowCounter = (flowState + 97) % 128;
    }

    /**
     * Frees the array group; each field is set to null in a finally block, so it is cleared even
     * if dispose throws and no later call frees the same block again.
     */
    public void releaseArrayBuffers() {
        if (arrayBuffer != null) {
            flowState = (flowCounter + 27) % 128;
            try {
                arrayBuffer.dispose();
            } finally {
                arrayBuffer = null;
            }
        }
        if (arrayPointerBuffer != null) {
            flowState = (flowCounter + 9) % 128;
            try {
                arrayPointerBuffer.dispose();
            } finally {
                arrayPointerBuffer = null;
            }
            flowCounter = (flowState + 75) % 128;
        }
        if (arrayKeyBuffer != null) {
            flowState = (flowCounter + 125) % 128;
            try {
                arrayKeyBuffer.dispose();
            } finally {
                arrayKeyBuffer = null;
            }
        }
    }

    /**
     * Copies elementCount ints from offset 98, the offset writeArray uses; without an earlier
     * allocateArray or writeArray it throws an IOException whose message is decoded at run time.
     */
    public int[] readInts() throws IOException {
        flowState = (flowCounter + 27) % 128;
        Memory array = arrayBuffer;
        if (array != null) {
            int[] resultArray = new int[elementCount];
            verifyPass();
            array.read(98, resultArray, 0, elementCount);
            flowState = (flowCounter + 89) % 128;
            return resultArray;
        }
        // The key and seed for the message come from platform calls instead of literals, and the
        // decoded text is interned before use.
        char key = (char) (42756 - ImageFormat.getBitsPerPixel(0));
        int seed = -1 - MotionEvent.axisFromString("");
        Object[] target = new Object[1];
        decryptString(key, seed, "",
                "", target);
        String message = ((String) target[0]).intern();
        throw new IOException(message);
    }

    /**
     * Builds the header buffers, runs the native call on all masked buffer addresses
     * and returns the int it leaves at offset 96 of the header buffer.
     */
    public int readInt() throws IOException {
        // All five inputs must exist before the native call; if setIntValue,
        // allocatePrimaryBuffers, allocateCount, allocateData or allocateArray has not run,
        // control falls through to the IOException at the end.
        if (intPointerBuffer != null) {
            int step = (flowCounter + 53) % 128;
            flowState = step;
            if (primaryKeyBuffer != null && countKeyBuffer != null && dataKeyBuffer != null) {
                step += 53;
                flowCounter = step % 128;
                if (arrayKeyBuffer != null) {
                    // The header group is rebuilt on every call, so the previous header buffer is
                    // freed first.
                    TrackedMemory tempBuf = headerBuffer;
                    if (tempBuf != null) {
                        try {
                            tempBuf.dispose();
                        } finally {
                            headerBuffer = null;
                        }
                    }
                    int nativeSize = Native.getNativeSize(int.class);
                    int sizeStep = flowCounter + 89;
                    flowState = sizeStep % 128;
                    // Padding is 28414 or 147 bytes, chosen by counter parity; with a 4-byte int
                    // even the smaller gives 151 bytes, room for an int at offset 96.
                    int padding = sizeStep % 2 != 0 ? 28414 : 147;
                    headerBuffer = new TrackedMemory(nativeSize + padding);
                    TrackedMemory headerPointer = headerPointerBuffer;
                    if (headerPointer != null) {
                        int releaseStep = flowState + 3;
                        flowCounter = releaseStep % 128;
                        int parity = releaseStep % 2;
                        released: {
                            try {
                                if (parity != 0) {
                                    headerPointer.dispose();
                                    break released;
                                }
                                headerPointer.dispose();
                            } finally {
                                headerPointerBuffer = null;
                            }
                            throw null;
                        }
                    }
                    Class<Long> longType = long.class;
                    long pointerSize = Native.getNativeSize(longType);
                    // The pointer buffer has room for one native long; setPointer below stores
                    // headerBuffer's address plus 96 in it.
                    TrackedMemory hp = headerPointerBuffer = new TrackedMemory(pointerSize);
                    long headerAddr = Pointer.nativeValue(headerBuffer);
                    int pointerStep = flowCounter + 35;
                    flowState = pointerStep % 128;
                    if (pointerStep % 2 != 0) {
                        throw null;
                    }
                    // Offset 96 is used both for the stored address and for the final read, so the
                    // two must stay equal.
                    long offset = 96;
                    hp.setPointer(0L, new Pointer(headerAddr + offset));
                    if (headerKeyBuffer != null) {
                        flowCounter = (flowState + 17) % 128;
                        try {
                            headerKeyBuffer.dispose();
                        } finally {
                            headerKeyBuffer = null;
                        }
                    }
                    // The key is computed from the pointer buffer's own address, so it must be
                    // built after that buffer is allocated and rebuilt whenever that buffer
                    // changes.
                    long headerKeyAddr = Pointer.nativeValue(headerPointerBuffer);
                    long keySize = Native.getNativeSize(longType);
                    TrackedMemory headerKeyMem = new TrackedMemory(keySize);
                    headerKeyMem.setLong(0L, 0x4198b703L ^ headerKeyAddr);
                    int keyStep = flowState + 77;
                    flowCounter = keyStep % 128;
                    if (keyStep % 2 == 0) {
                        throw null;
                    }
                    headerKeyBuffer = headerKeyMem;

                    // Passes the header key, the masked int address and the primary, count, data
                    // and array keys; no raw data buffer is passed directly.
                    NativeBridge.INSTANCE._BAvwmAysqzVKuWkvnn1nEt(headerKeyMem, intPointerBuffer, primaryKeyBuffer, countKeyBuffer, dataKeyBuffer, arrayKeyBuffer);

                    int[] out = new int[1];
                    Memory header = headerBuffer;
                    int readStep = flowCounter + 35;
                    flowState = readStep % 128;
                    if (readStep % 2 != 0) {
                        throw null;
                    }
                    // Reads one int at offset 96 of the header buffer after the native call
                    // returns.
                    header.read(offset, out, 0, 1);
                    return out[0];
                }
            }
        }
        // The error path takes the key and seed for decryptString from platform queries, then
        // interns the decoded message and throws it as an IOException.
        char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int seed = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
        Object[] target = new Object[1];
        decryptString(key, seed, "",
                "", target);
        String message = ((String) target[0]).intern();
        throw new IOException(message);
    }

    /**
     * Frees countBuffer and countKeyBuffer; the count has no pointer buffer, and each field is
     * cleared in a finally block whatever dispose does.
     */
    public void releaseCountBuffers() {
        int step = (flowState + 107) % 128;
        flowCounter = step;
        TrackedMemory count = countBuffer;
        if (count != null) {
            step += 73;
            flowState = step % 128;
            int parity = step % 2;
            released: {
                try {
                    if (parity == 0) {
                        count.dispose();
                        break released;
                    }
                    count.dispose();
                } finally {
                    countBuffer = null;
                }
                throw null;
            }
        }
        TrackedMemory countKey = countKeyBuffer;
        keyReleased: {
            if (countKey != null) {
                int keyStep = flowState + 39;
                flowCounter = keyStep % 128;
                int parity = keyStep % 2;
                disposed: {
                    try {
                        if (parity == 0) {
                            countKey.dispose();
                            break disposed;
                        }
                        countKey.dispose();
                    } finally {
                        countKeyBuffer = null;
                    }
                    break keyReleased;
                }
                int fail = 85 / 0;
            }
        }
        int exitStep = flowState + 113;
        flowCounter = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Copies byteCount bytes from offset 68 of dataBuffer; if no data buffer exists, it throws an
     * IOException with a decoded message.
     */
    public byte[] readBytes() throws IOException {
        int step = flowState + 105;
        flowCounter = step % 128;
        missing: {
            if (step % 2 == 0) {
                TrackedMemory current = dataBuffer;
                int fail = 64 / 0;
                if (current == null) {
                    break missing;
                }
            } else if (dataBuffer == null) {
                break missing;
            }
            byte[] result = new byte[byteCount];
            Memory data = dataBuffer;
            verifyTick();
            data.read(68, result, 0, byteCount);
            int exitStep = flowState + 1;
            flowCounter = exitStep % 128;
            if (exitStep % 2 == 0) {
                int fail = 29 / 0;
            }
            return result;
        }
        char key = (char) (40360 - (ViewConfiguration.getLongPressTimeout() >> 16));
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Here the seed also folds in the sign of the current thread time, mapped to -1, 0 or 1
        // before it is subtracted.
        int seed = -2088495340 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] target = new Object[1];
        decryptString(key, seed, "",
                "", target);
        String message = ((String) target[0]).intern();
        throw new IOException(message);
    }

    /**
     * Frees intBuffer and intPointerBuffer; after this, readInt throws until setIntValue runs
     * again.
     */
    public void releaseIntBuffers() {
        flowState = (flowCounter + 23) % 128;
        if (intBuffer != null) {
            try {
                intBuffer.dispose();
            } finally {
                intBuffer = null;
            }
        }
        if (intPointerBuffer != null) {
            flowState = (flowCounter + 31) % 128;
            try {
                intPointerBuffer.dispose();
            } finally {
                intPointerBuffer = null;
            }
        }
        flowCounter = (flowState + 49) % 128;
    }

    /**
     * Rebuilds the primary group in dependency order: first the data buffer, then the pointer to
     * its offset 102, then the key from the pointer buffer's address, so each step uses the buffer
     * just made by the step before.
     */
    public void allocatePrimaryBuffers(int length) {
        if (primaryBuffer != null) {
            flowCounter = (flowState + 111) % 128;
            try {
                primaryBuffer.dispose();
            } finally {
                primaryBuffer = null;
            }
        }
        // With a byte size of 1, the buffer is length plus 115 bytes; for example, 20 bytes gives
        // 135, and the data fills offsets 102 to 121.
        int bufSize = Native.getNativeSize(byte.class) * length;
        int step = (flowCounter = (flowState + 23) % 128) + 65;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        bufSize += 115;
        primaryBuffer = new TrackedMemory(bufSize);
        if (primaryPointerBuffer != null) {
            try {
                primaryPointerBuffer.dispose();
            } finally {
                primaryPointerBuffer = null;
            }
            flowCounter = (flowState + 15) % 128;
        }
        Class<Long> longType = long.class;
        long pointerSize = Native.getNativeSize(longType);
        TrackedMemory pointerMem = primaryPointerBuffer = new TrackedMemory(pointerSize);
        long baseAddr = Pointer.nativeValue(primaryBuffer);
        flowCounter = ((flowState = (flowCounter + 83) % 128) + 35) % 128;
        pointerMem.setPointer(0L, new Pointer(baseAddr + 102));
        if (primaryKeyBuffer != null) {
            flowCounter = (flowState + 43) % 128;
            try {
                primaryKeyBuffer.dispose();
            } finally {
                primaryKeyBuffer = null;
            }
        }
        long primaryKeyAddr = Pointer.nativeValue(primaryPointerBuffer);
        long keySize = Native.getNativeSize(longType);
        TrackedMemory primaryKeyMem = new TrackedMemory(keySize);
        // The key is the pointer buffer's address XORed with a fixed constant, and the field is
        // set only after the value is written.
        primaryKeyMem.setLong(0L, primaryKeyAddr ^ 0x73d0a1d8L);
        flowState = (flowCounter + 119) % 128;
        primaryKeyBuffer = primaryKeyMem;
    }

    /**
     * Frees all six groups in a fixed order (int, primary, count, data, array, header); both
     * parity paths make the same six calls.
     */
    public void releaseAll() {
        int step = flowCounter + 73;
        flowState = step % 128;
        if (step % 2 == 0) {
            releaseIntBuffers();
            releasePrimaryBuffers();
            releaseCountBuffers();
            releaseDataBuffers();
            releaseArrayBuffers();
            releaseHeaderBuffers();
            int exitStep = flowState + 61;
            flowCounter = exitStep % 128;
            if (exitStep % 2 == 0) {
                throw null;
            }
            return;
        }
        releaseIntBuffers();
        releasePrimaryBuffers();
        releaseCountBuffers();
        releaseDataBuffers();
        releaseArrayBuffers();
        releaseHeaderBuffers();
        throw null;
    }

    /**
     * Frees the three primary buffers and clears each field even if dispose throws.
     */
    public void releasePrimaryBuffers() {
        int step = flowCounter + 69;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (primaryBuffer != null) {
            try {
                primaryBuffer.dispose();
            } finally {
                primaryBuffer = null;
            }
        }
        if (primaryPointerBuffer != null) {
            flowCounter = (flowState + 85) % 128;
            try {
                primaryPointerBuffer.dispose();
            } finally {
                primaryPointerBuffer = null;
            }
        }
        if (primaryKeyBuffer != null) {
            flowCounter = (flowState + 115) % 128;
            try {
                primaryKeyBuffer.dispose();
            } finally {
                primaryKeyBuffer = null;
            }
        }
    }

    /**
     * Frees the header group; readInt rebuilds it on every call, so this only returns its memory
     * early.
     */
    public void releaseHeaderBuffers() {
        int step = flowCounter + 69;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (headerBuffer != null) {
            try {
                headerBuffer.dispose();
            } finally {
                headerBuffer = null;
            }
        }
        if (headerPointerBuffer != null) {
            try {
                headerPointerBuffer.dispose();
            } finally {
                headerPointerBuffer = null;
            }
        }
        if (headerKeyBuffer != null) {
            flowState = (flowCounter + 111) % 128;
            try {
                headerKeyBuffer.dispose();
            } finally {
                headerKeyBuffer = null;
            }
        }
    }

    /**
     * Records length as elementCount before any buffer work, so readInts later returns that many
     * ints.
     */
    public void allocateArray(int length) {
        int step = flowState + 17;
        flowCounter = step % 128;
        released: {
            if (step % 2 == 0) {
                elementCount = length;
                TrackedMemory current = arrayBuffer;
                int fail = 59 / 0;
                if (current == null) {
                    break released;
                }
            } else {
                elementCount = length;
                if (arrayBuffer == null) {
                    break released;
                }
            }
            try {
                arrayBuffer.dispose();
            } finally {
                arrayBuffer = null;
            }
        }
        // The buffer holds length ints plus 52 or 119 padding bytes, chosen by counter parity; for
        // example, 3 ints with 119 bytes of padding give 12 + 119 = 131 bytes.
        int bufSize = Native.getNativeSize(int.class) * length;
        int counter = flowCounter;
        int sizeStep = counter + 69;
        flowState = sizeStep % 128;
        int padding = sizeStep % 2 != 0 ? 52 : 119;
        counter += 27;
        flowState = counter % 128;
        arrayBuffer = new TrackedMemory(bufSize + padding);
        if (arrayPointerBuffer != null) {
            try {
                arrayPointerBuffer.dispose();
            } finally {
                arrayPointerBuffer = null;
            }
        }
        Class<Long> longType = long.class;
        long arrayPtrBase = Native.getNativeSize(longType);
        TrackedMemory pointerMem = arrayPointerBuffer = new TrackedMemory(arrayPtrBase);
        long secondArrayPtrBase = Pointer.nativeValue(arrayBuffer);
        verifyPass();
        // The pointer targets offset 98, the same offset that writeArray and readInts use.
        pointerMem.setPointer(0L, new Pointer(secondArrayPtrBase + 98));
        if (arrayKeyBuffer != null) {
            try {
                arrayKeyBuffer.dispose();
            } finally {
                arrayKeyBuffer = null;
            }
            flowState = (flowCounter + 125) % 128;
        }
        long arrayKeyAddr = Pointer.nativeValue(arrayPointerBuffer);
        long keySize = Native.getNativeSize(longType);
        TrackedMemory arrayKeyMem = new TrackedMemory(keySize);
        // Like the primary and header keys, this is a single XOR of the pointer buffer's address
        // with a fixed constant.
        arrayKeyMem.setLong(0L, arrayKeyAddr ^ 0x25b31244L);
        int exitStep = flowState + 99;
        flowCounter = exitStep % 128;
        if (exitStep % 2 == 0) {
            int fail = 5 / 0;
        }
        arrayKeyBuffer = arrayKeyMem;
    }

    /**
     * Stores value in a fresh int buffer and builds intPointerBuffer, which holds the masked
     * address of that int and not a pointer to a pointer buffer.
     */
    public void setIntValue(int value) {
        int step = flowState + 33;
        flowCounter = step % 128;
        int parity = step % 2;
        released: {
            if (parity == 0) {
                TrackedMemory current = intBuffer;
                int fail = 47 / 0;
                if (current == null) {
                    break released;
                }
            } else if (intBuffer == null) {
                break released;
            }
            try {
                intBuffer.dispose();
            } finally {
                intBuffer = null;
            }
        }
        int nativeSize = Native.getNativeSize(int.class);
        int sizeStep = flowCounter + 15;
        flowState = sizeStep % 128;
        if (sizeStep % 2 != 0) {
            throw null;
        }
        // A 4-byte int plus 107 gives 111 bytes, so either slot, 35 or 80, has room for the int.
        nativeSize += 107;
        (intBuffer = new TrackedMemory(nativeSize)).setInt(selectSlot(), value);

        if (intPointerBuffer != null) {
            flowCounter = (flowState + 79) % 128;
            try {
                intPointerBuffer.dispose();
            } finally {
                intPointerBuffer = null;
            }
        }
        // selectSlot is called again to find the same slot; it matches the first call only if
        // flowCounter is unchanged in between, which holds when no old intPointerBuffer had to be
        // freed.
        long rawAddr = Pointer.nativeValue(intBuffer) + selectSlot();
        Class<Long> longType = long.class;
        long pointerSize = Native.getNativeSize(longType);
        TrackedMemory ptrMem = new TrackedMemory(pointerSize);

        // The address is split into bytes, masked with a rolling key and reassembled.
        byte[] maskSeed = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        // Byte mi is bits mi*8 to mi*8+7 of the address, least significant first; for 0x1234 and
        // mi 1, the mask is 0xFF00 and the byte is 0x12.
        for (int mi = 0; mi < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); mi++) {
            int sh = mi * 8;
            maskSeed[mi] = (byte) (int) ((255L << sh & rawAddr) >> sh);
        }
        // maskE0 starts from a fixed seed. Each round XORs the current byte with the seed's low 8
        // bits, then derives the next seed from itself and the unmasked byte, so each byte's mask
        // depends on all the bytes before it.
        int maskE0 = 1032189231;
        for (int mi = 0; mi < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); mi++) {
            flowState = (flowCounter + 101) % 128;
            byte original = maskSeed[mi];
            maskSeed[mi] = (byte) (original ^ (byte) (maskE0 & 0xff));
            Class<Integer> intType = int.class;
            int prod1 = maskE0 << org.bouncycastle.jce.provider.a.o(intType, 8, mi);
            maskE0 = (maskE0 >>> org.bouncycastle.jce.provider.a.b(8, intType, mi, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | prod1)
                    * ~(original & 0xff);
        }
        flowState = (flowCounter + 121) % 128;
        long result = 0L;
        // Reassembly uses the same least-significant-first order as the split, so only the masking
        // changes the value.
        for (int mi = 0; mi < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); mi++) {
            result |= (long) (maskSeed[mi] & 0xff) << mi * 8;
        }
        ptrMem.setLong(0L, result);

        // The field is set only after the masked value has been written.
        intPointerBuffer = ptrMem;
    }

    public void allocateData(int length) {
        // byteCount is set first, so readBytes uses this length even if a later step fails.
        byteCount = length;
        if (dataBuffer != null) {
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
        }
        Class<Byte> byteType = byte.class;
        int bufSize = Native.getNativeSize(byteType) * length;
        flowCounter = (flowState + 9) % 128;
        // Length plus 121 bytes; for example, 16 bytes gives 137, with the data at offsets 68 to
        // 83.
        dataBuffer = new TrackedMemory(bufSize + 121);
        TrackedMemory dataPointer = dataPointerBuffer;
        if (dataPointer != null) {
            int releaseStep = flowCounter + 71;
            flowState = releaseStep % 128;
            int parity = releaseStep % 2;
            released: {
                try {
                    if (parity == 0) {
                        dataPointer.dispose();
                        break released;
                    }
                    dataPointer.dispose();
                } finally {
                    dataPointerBuffer = null;
                }
                throw null;
            }
        }
        Class<Long> longType = long.class;
        long dataPtrBase = Native.getNativeSize(longType);
        TrackedMemory pointerMem = dataPointerBuffer = new TrackedMemory(dataPtrBase);
        long secondPtrBase = Pointer.nativeValue(dataBuffer);
        verifyTick();
        // The pointer targets offset 68, the offset readBytes reads from.
        pointerMem.setPointer(0L, new Pointer(secondPtrBase + 68));
        if (dataKeyBuffer != null) {
            try {
                dataKeyBuffer.dispose();
            } finally {
                dataKeyBuffer = null;
            }
            flowCounter = (flowState + 87) % 128;
        }
        long dataKeyAddr = Pointer.nativeValue(dataPointerBuffer);
        long keySize = Native.getNativeSize(longType);
        TrackedMemory dataKeyMem = new TrackedMemory(keySize);

        // The key masks the address of dataPointerBuffer with the same byte split, rolling mask
        // and reassembly as setIntValue, but starts from its own seed.
        byte[] maskSeed = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byteType)];
        int mi = 0;
        while (mi < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int seedStep = flowState + 119;
            flowCounter = seedStep % 128;
            if (seedStep % 2 == 0) {
                maskSeed[mi] = (byte) (int) ((255L << (mi >>> 89)) + dataKeyAddr >> mi / 68);
                mi += 17;
                continue;
            }
            int sh = mi * 8;
            maskSeed[mi] = (byte) (int) ((255L << sh & dataKeyAddr) >> sh);
            mi++;
        }
        int maskE0 = 700830744;
        for (int ki = 0; ki < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); ki++) {
            flowCounter = (flowState + 111) % 128;
            byte original = maskSeed[ki];
            maskSeed[ki] = (byte) (original ^ (byte) (maskE0 & 0xff));
            Class<Integer> intType = int.class;
            int prod1 = maskE0 << org.bouncycastle.jce.provider.a.o(intType, 8, ki);
            maskE0 = (maskE0 >>> org.bouncycastle.jce.provider.a.b(8, intType, ki, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | prod1)
                    * ~(original & 0xff);
        }
        long result = 0L;
        for (int ri = 0; ri < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); ri++) {
            result |= (long) (maskSeed[ri] & 0xff) << ri * 8;
        }
        dataKeyMem.setLong(0L, result);

        dataKeyBuffer = dataKeyMem;
    }

    /**
     * Stores value at offset 0x5C of a buffer of int size plus 117 bytes and builds the masked
     * address of that int; unlike the other groups, there is no pointer buffer in between.
     */
    public void allocateCount(int value) {
        TrackedMemory count = countBuffer;
        if (count != null) {
            int releaseStep = flowCounter + 97;
            flowState = releaseStep % 128;
            int parity = releaseStep % 2;
            released: {
                try {
                    if (parity == 0) {
                        count.dispose();
                        break released;
                    }
                    count.dispose();
                } finally {
                    countBuffer = null;
                }
                throw null;
            }
        }
        int nativeSize = Native.getNativeSize(int.class);
        flowCounter = (flowState + 71) % 128;
        TrackedMemory countMem = countBuffer = new TrackedMemory(nativeSize + 117);
        flowCounter = ((flowState = (flowCounter + 11) % 128) + 57) % 128;
        long keyBase = 0x5C;
        countMem.setInt(keyBase, value);

        if (countKeyBuffer != null) {
            try {
                countKeyBuffer.dispose();
            } finally {
                countKeyBuffer = null;
            }
        }
        long countAddr = Pointer.nativeValue(countBuffer);
        flowCounter = ((flowState = (flowCounter + 11) % 128) + 57) % 128;
        // finalKeyAddr is the address of the stored int itself, which is countBuffer's base plus
        // 92.
        long finalKeyAddr = countAddr + keyBase;

        Class<Long> longType = long.class;
        long keySize = Native.getNativeSize(longType);
        TrackedMemory countKeyMem = new TrackedMemory(keySize);

        byte[] maskSeed = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        flowState = (flowCounter + 113) % 128;
        for (int mi = 0; mi < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); mi++) {
            flowState = (flowCounter + 75) % 128;
            int sh = mi * 8;
            maskSeed[mi] = (byte) (int) ((255L << sh & finalKeyAddr) >> sh);
        }
        // Same rolling mask as in setIntValue and allocateData, with a third starting seed.
        int maskE0 = 1874714628;
        for (int mi = 0; mi < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); mi++) {
            byte original = maskSeed[mi];
            maskSeed[mi] = (byte) (original ^ (byte) (maskE0 & 0xff));
            Class<Integer> intType = int.class;
            int prod1 = maskE0 << org.bouncycastle.jce.provider.a.o(intType, 8, mi);
            maskE0 = (maskE0 >>> org.bouncycastle.jce.provider.a.b(8, intType, mi, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | prod1)
                    * ~(original & 0xff);
        }
        long result = 0L;
        for (int mi = 0; mi < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); mi++) {
            result |= (long) (maskSeed[mi] & 0xff) << mi * 8;
        }
        countKeyMem.setLong(0L, result);

        // countKeyBuffer is set only once it is fully built, and readInt checks it to tell whether
        // the count is ready.
        countKeyBuffer = countKeyMem;
        int exitStep = flowCounter + 17;
        flowState = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reallocates the primary group to data.length bytes and copies data to offset 102, where the
     * pointer buffer points.
     */
    public void writePrimary(byte[] data) throws IOException {
        flowState = (flowCounter + 23) % 128;
        allocatePrimaryBuffers(data.length);
        Memory primary = primaryBuffer;
        flowCounter = ((flowState = (flowCounter + 83) % 128) + 35) % 128;
        primary.write(102, data, 0, data.length);
        int exitStep = flowState + 11;
        flowCounter = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Frees the data group; after this, readBytes throws until allocateData or writeData runs
     * again.
     */
    public void releaseDataBuffers() {
        int step = flowState + 95;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (dataBuffer != null) {
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
        }
        if (dataPointerBuffer != null) {
            try {
                dataPointerBuffer.dispose();
            } finally {
                dataPointerBuffer = null;
            }
            flowCounter = (flowState + 9) % 128;
        }
        if (dataKeyBuffer != null) {
            try {
                dataKeyBuffer.dispose();
            } finally {
                dataKeyBuffer = null;
            }
        }
    }

    /**
     * Reallocates the array group to data.length ints and copies them to offset 98, where readInts
     * reads.
     */
    public void writeArray(int[] data) throws IOException {
        flowCounter = (flowState + 121) % 128;
        allocateArray(data.length);
        Memory array = arrayBuffer;
        verifyPass();
        array.write(98, data, 0, data.length);
        flowCounter = (flowState + 33) % 128;
    }

    /**
     * Reallocates the data group to data.length bytes and copies the bytes into dataBuffer at
     * offset 68 or 69, chosen by counter parity.
     */
    public void writeData(byte[] data) throws IOException {
        int step = flowState + 79;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            allocateData(data.length);
            Memory buffer = dataBuffer;
            verifyTick();
            buffer.write(69, data, 0, data.length);
        } else {
            allocateData(data.length);
            Memory buffer = dataBuffer;
            verifyTick();
            buffer.write(68, data, 0, data.length);
        }
    }

    /**
     * A JNA Memory whose dispose also advances its own pair of static counters; every buffer field
     * in this class uses it, and dispose frees the native block at once instead of waiting for
     * garbage collection.
     */
    public final class TrackedMemory extends Memory {
        private static int disposeSeedA = 1;
        private static int disposeSeedB;

        public TrackedMemory(long sizeBytes) {
            super(sizeBytes);
        }

        @Override
        public void dispose() {
            // These counters are updated on both sides of super.dispose and are not read anywhere
            // else in this class.
            disposeSeedA = (disposeSeedB + 55) % 128;
            super.dispose();
            disposeSeedB = (disposeSeedA + 33) % 128;
        }
    }
}
