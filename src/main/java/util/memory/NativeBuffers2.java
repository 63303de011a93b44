/*
 * Manages a group of JNA native memory blocks that are filled from Java and then passed together
 * to one native library call. The primary byte, data byte and int-array inputs each get a padded
 * buffer holding the data at an offset, a one-word block holding the address of that offset, and a
 * third word holding that block's address XORed with a constant. The int and header inputs skip
 * the middle block: the address of the stored int is byte-scrambled with a rolling seed and kept
 * directly. computeResult needs all five inputs prepared first; it builds a tail result block the
 * same way, calls the native function and reads back one int. The static phase counters are shared
 * by every instance and are rewritten by almost every method.
 */
package util.memory;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

import util.codec6.IntIndex;

public final class NativeBuffers2 {
    /**
     * Primary trio: the padded byte buffer, a block holding the address 66 bytes into it, and a
     * word holding that block's address XORed with a constant.
     */
    public NativeBlock primaryBuffer = null;
    public NativeBlock primaryPointerBlock = null;
    public NativeBlock primaryPointer = null;
    public NativeBlock tailBuffer = null;
    public NativeBlock tailPointerBlock = null;
    public NativeBlock tailPointer = null;
    
    /**
     * intBuffer holds the int from storeInt at offset 100; longBuffer holds the scrambled address
     * of that int rather than a long value.
     */
    public NativeBlock intBuffer = null;
    public NativeBlock longBuffer = null;    

    /**
     * Byte count last passed to allocateData; readDataBytes reads exactly this many bytes back.
     */
    public int bufferSize = 0;
    public NativeBlock dataBuffer = null;
    public NativeBlock dataPointerBlock = null;
    public NativeBlock dataPointer = null;

    /**
     * Element count last passed to allocateArray; readIntArray reads exactly this many ints back.
     */
    public int arraySize = 0;
    public NativeBlock arrayBuffer = null;
    public NativeBlock arrayPointerBlock = null;
    public NativeBlock arrayPointer = null;

    /**
     * headerBuffer holds the int from storeHeader at offset 96; headerPointerBlock holds the
     * scrambled address of that int.
     */
    public NativeBlock headerBuffer = null;
    public NativeBlock headerPointerBlock = null;

    /**
     * Runs dispose when the object is garbage collected, so native blocks still held at that point
     * are released.
     */
    @Override
    public void finalize() {
        phaseB = (phaseA + 7) % 128;
        dispose();
        phaseA = (phaseB + 59) % 128;
    }    
        
    /**
     * Releases every block group in a fixed order, primary first and tail last.
     */
    public void dispose() {
        int counter = phaseB + 23;
        phaseA = counter % 128;
        if (counter % 2 == 0) {
            disposePrimary();
            disposeDataBuffers();
            disposeDataHandles();
            disposeArrayBuffers();
            disposeHeaderBuffers();
            disposeTailBuffers();
            return;
        }
        disposePrimary();
        disposeDataBuffers();
        disposeDataHandles();
        disposeArrayBuffers();
        disposeHeaderBuffers();
        disposeTailBuffers();
        throw null;
    }        
    
    /**
     * Each dispose runs inside try/finally so the field is set to null even if Memory.dispose
     * throws, which keeps a later dispose or reallocation from freeing the same block twice.
     */
    public void disposePrimary() {
        if (primaryBuffer != null) {
            int counter = phaseB + 91;
            phaseA = counter % 128;
            boolean even = counter % 2 == 0;
            try {
                primaryBuffer.dispose();
            }
            finally {
                primaryBuffer = null;
            }
            if (!even) {
                throw null;
            }
        }
        if (primaryPointerBlock != null) {
            try {
                primaryPointerBlock.dispose();
            }
            finally {
                primaryPointerBlock = null;
            }
            phaseB = (phaseA + 17) % 128;
        }
        if (primaryPointer != null) {
            phaseA = (phaseB + 63) % 128;
            try {
                primaryPointer.dispose();
            }
            finally {
                primaryPointer = null;
            }
        }
    }    

    /**
     * Releases the stored int buffer and its scrambled-address word, using the same
     * null-then-clear pattern.
     */
    public void disposeDataBuffers() {
        if (intBuffer != null) {
            try {
                intBuffer.dispose();
            }
            finally {
                intBuffer = null;
            }
        }
        if (longBuffer != null) {
            phaseA = (phaseB + 117) % 128;
            try {
                longBuffer.dispose();
            }
            finally {
                longBuffer = null;
            }
        }
        int counter = phaseB + 45;
        phaseA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 22 / 0;
        }
    }    
    
    /**
     * Releases the data buffer, its pointer block and the XOR-masked word; the mask is not undone,
     * because only the Java objects are freed.
     */
    public void disposeDataHandles() {
        int current = phaseA;
        phaseB = (current + 77) % 128;
        if (dataBuffer != null) {
            current += 87;
            phaseB = current % 128;
            try {
                dataBuffer.dispose();
            }
            finally {
                dataBuffer = null;
            }
        }
        if (dataPointerBlock != null) {
            try {
                dataPointerBlock.dispose();
            }
            finally {
                dataPointerBlock = null;
            }
        }
        if (dataPointer != null) {
            int counter = phaseB + 1;
            phaseA = counter % 128;
            boolean even = counter % 2 == 0;
            try {
                dataPointer.dispose();
            }
            finally {
                dataPointer = null;
            }
            if (!even) {
                throw null;
            }
        }
    }    


    /**
     * Releases the int-array group; after this arraySize still holds the old count.
     */
    public void disposeArrayBuffers() {
        int counter = phaseB + 47;
        phaseA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        if (arrayBuffer != null) {
            try {
                arrayBuffer.dispose();
            }
            finally {
                arrayBuffer = null;
            }
            phaseA = (phaseB + 49) % 128;
        }
        if (arrayPointerBlock != null) {
            try {
                arrayPointerBlock.dispose();
            }
            finally {
                arrayPointerBlock = null;
            }
        }
        if (arrayPointer != null) {
            phaseA = (phaseB + 55) % 128;
            try {
                arrayPointer.dispose();
            }
            finally {
                arrayPointer = null;
            }
        }
    }


    /**
     * Releases the header int buffer and its scrambled-address word.
     */
    public void disposeHeaderBuffers() {
        if (headerBuffer != null) {
            try {
                headerBuffer.dispose();
            }
            finally {
                headerBuffer = null;
            }
            phaseA = (phaseB + 57) % 128;
        }
        if (headerPointerBlock != null) {
            try {
                headerPointerBlock.dispose();
            }
            finally {
                headerPointerBlock = null;
            }
            phaseA = (phaseB + 39) % 128;
        }
    }

    /**
     * Releases the result buffer built by computeResult, together with its pointer block and
     * scrambled-address word.
     */
    public void disposeTailBuffers() {
        if (tailBuffer != null) {
            int counter = phaseA + 113;
            phaseB = counter % 128;
            boolean even = counter % 2 == 0;
            try {
                tailBuffer.dispose();
            }
            finally {
                tailBuffer = null;
            }
            if (even) {
                int trap = 40 / 0;
            }
        }
        if (tailPointerBlock != null) {
            try {
                tailPointerBlock.dispose();
            }
            finally {
                tailPointerBlock = null;
            }
            phaseB = (phaseA + 3) % 128;
        }
        if (tailPointer != null) {
            try {
                tailPointer.dispose();
            }
            finally {
                tailPointer = null;
            }
        }
    }

    /**
     * Reallocates the primary group for data.length bytes, then copies the array into the new
     * buffer; the branch taken depends on the parity of phaseB + 21.
     */
    public void writePrimaryBytes(byte[] data) throws IOException {
        final int len = data.length;
        int counter = phaseB + 21;
        phaseA = counter % 128;
        if (counter % 2 != 0) {
            allocatePrimary(len);
            Memory buffer = primaryBuffer;
            phaseA = (phaseB + 15) % 128;
            buffer.write(0, data, 0, len);
        } else {
            allocatePrimary(len);
            Memory buffer = primaryBuffer;
            phaseA = (phaseB + 15) % 128;
            buffer.write(66, data, 0, len);
        }
        counter = phaseA + 37;
        phaseB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 91 / 0;
        }
    }

    // Allocates the byte buffer, a block pointing into it and an xor-masked copy of that block's address
    public void allocatePrimary(int len) {
        phaseA = (phaseB + 65) % 128;
        if (primaryBuffer != null) {
            try {
                primaryBuffer.dispose();
            }
            finally {
                primaryBuffer = null;
            }
        }
        // Byte count is the native byte size times len, so it equals len on platforms with
        // one-byte bytes.
        int size = Native.getNativeSize(byte.class) * len;
        int counter = phaseA + 13;
        phaseB = counter % 128;
        int padding = counter % 2 == 0 ? 49 : 117;
        primaryBuffer = new NativeBlock(size + padding);
        if (primaryPointerBlock != null) {
            phaseA = (phaseB + 93) % 128;
            try {
                primaryPointerBlock.dispose();
            }
            finally {
                primaryPointerBlock = null;
            }
        }
        // One native long wide, enough to hold a 64-bit address.
        NativeBlock pointerBlock = primaryPointerBlock = new NativeBlock(Native.getNativeSize(long.class));
        long address = Pointer.nativeValue(primaryBuffer);
        phaseA = (phaseB + 15) % 128;
        // The pointer block stores the address 66 bytes past the buffer start, not the start
        // itself.
        pointerBlock.setPointer(0, new Pointer(address + 66));
        if (primaryPointer != null) {
            try {
                primaryPointer.dispose();
            }
            finally {
                primaryPointer = null;
            }
        }
        // XOR with a fixed constant flips only the low bits of the address; XORing the stored word
        // with the same constant again gives back the pointer block's address.
        long value = Pointer.nativeValue(primaryPointerBlock) ^ 0x1ff94fbfL;
        NativeBlock pointer = new NativeBlock(Native.getNativeSize(long.class));
        pointer.setLong(0, value);
        phaseB = (phaseA + 111) % 128;
        primaryPointer = pointer;
    }

    /**
     * Allocates the data group, then writes at the offset from pickOffset. allocateData does not
     * write phaseB after its own pickOffset call, so both calls compute from the same phaseB and
     * the data lands where the pointer block points.
     */
    public void writeDataBytes(byte[] data) throws IOException {
        final int len = data.length;
        phaseB = (phaseA + 53) % 128;
        allocateData(len);
        dataBuffer.write(pickOffset(), data, 0, len);
        int counter = phaseB + 93;
        phaseA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Copies bufferSize bytes back from the data buffer at the offset pickOffset gives now; if no
     * buffer exists, it throws an IOException whose message comes from decodeString.
     */
    public byte[] readDataBytes() throws IOException {
        try {
            Memory buffer = dataBuffer;
            if (buffer != null) {
                // A zero-length buffer yields an empty array.
                byte[] values = new byte[bufferSize];
                buffer.read(pickOffset(), values, 0, bufferSize);
                return values;
            }
            int gid;
            try {
                Object[] args = {""};
                // Calls android.os.Process.getGidForName through reflection, so the class is
                // resolved only at run time.
                gid = (Integer) Class.forName("android.os.Process").getMethod("getGidForName", String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the target in an
                // InvocationTargetException; rethrowing the cause surfaces the real exception, and
                // the wrapper itself is thrown only when no cause exists.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The message length comes from the reflective result plus 40, and the offset and key
            // come from framework calls on empty or zero inputs.
            int offset = TextUtils.lastIndexOf("", '0', 0) + 1;
            char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] out = new Object[1];
            decodeString(gid + 40, offset, key, out);
            String message = ((String) out[0]).intern();
            throw new IOException(message);
        } catch (Throwable thrown) {
            // Every Throwable, including checked IOException, passes through sneakyThrow
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the data group: a padded buffer, a block pointing at pickOffset bytes into it, and a
     * word holding that block's address XORed with a constant.
     */
    public void allocateData(int len) {
        // Set before any allocation, so bufferSize records the new length even if a later step
        // throws.
        bufferSize = len;
        if (dataBuffer != null) {
            int counter = phaseB + 107;
            phaseA = counter % 128;
            boolean even = counter % 2 == 0;
            try {
                dataBuffer.dispose();
            }
            finally {
                dataBuffer = null;
            }
            if (!even) {
                throw null;
            }
        }
        int size = Native.getNativeSize(byte.class) * len;
        int counter = phaseB + 19;
        phaseA = counter % 128;
        // Padding is 60 when phaseB + 19 is odd and 113 when it is even.
        int padding = counter % 2 != 0 ? 60 : 113;
        dataBuffer = new NativeBlock(size + padding);
        if (dataPointerBlock != null) {
            int blockCounter = phaseB + 59;
            phaseA = blockCounter % 128;
            boolean even = blockCounter % 2 == 0;
            try {
                dataPointerBlock.dispose();
            }
            finally {
                dataPointerBlock = null;
            }
            if (!even) {
                throw null;
            }
        }
        NativeBlock pointerBlock = dataPointerBlock = new NativeBlock(Native.getNativeSize(long.class));
        // For example, if the buffer starts at address A and phaseB is 1, pickOffset gives 86 and
        // the block stores A + 86.
        pointerBlock.setPointer(0, new Pointer(Pointer.nativeValue(dataBuffer) + pickOffset()));
        if (dataPointer != null) {
            try {
                dataPointer.dispose();
            }
            finally {
                dataPointer = null;
            }
            phaseA = (phaseB + 95) % 128;
        }
        // Same XOR scheme as the primary group, with its own constant.
        long value = Pointer.nativeValue(dataPointerBlock) ^ 0x281ed367L;
        NativeBlock pointer = new NativeBlock(Native.getNativeSize(long.class));
        pointer.setLong(0, value);
        phaseA = (phaseB + 15) % 128;
        dataPointer = pointer;
    }

    // Stores a single int and keeps its address in scrambled form
    public void storeInt(int val) {
        if (intBuffer != null) {
            int counter = phaseB + 113;
            phaseA = counter % 128;
            boolean odd = counter % 2 != 0;
            try {
                intBuffer.dispose();
            }
            finally {
                intBuffer = null;
            }
            if (odd) {
                int trap = 98 / 0;
            }
        }
        // Total size is one native int plus 117 bytes, so the int written at offset 100 occupies
        // bytes 100 to 103 and fits inside 121 bytes.
        int nativeSize = Native.getNativeSize(int.class);
        phaseA = (phaseB + 115) % 128;
        NativeBlock buffer = intBuffer = new NativeBlock(nativeSize + 117);
        int counter = phaseA + 85;
        phaseB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 63 / 0;
        }
        buffer.setInt(100, val);
        // The old scrambled-address word is released before a new one is stored in longBuffer.
        if (longBuffer != null) {
            int disposeCounter = phaseA + 117;
            phaseB = disposeCounter % 128;
            boolean odd = disposeCounter % 2 != 0;
            try {
                longBuffer.dispose();
            }
            finally {
                longBuffer = null;
            }
            if (!odd) {
                throw null;
            }
        }
        long address = Pointer.nativeValue(intBuffer);
        counter = phaseA + 85;
        phaseB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 63 / 0;
        }
        // The address of the stored int itself, 100 bytes past the buffer start.
        long intBufferAddress = address + 100;
        NativeBlock intPointer = new NativeBlock(Native.getNativeSize(long.class));
        long mask = 0;
        // Number of bytes in a native long, normally 8, which sets how many address bytes are
        // split out and scrambled.
        final int totalSize = Native.getNativeSize(long.class) / Native.getNativeSize(byte.class);
        byte[] b = new byte[totalSize];
        phaseA = (phaseB + 117) % 128;
        int i = 0;
        for (i=0; i<totalSize; i++) {
            int shift = i * 8;
            // Byte i takes bits 8i to 8i+7, lowest byte first; address 0x1234 gives b[0] = 0x34
            // and b[1] = 0x12. The right shift is arithmetic, so when the top bit is set the
            // result carries sign bits, but the byte cast keeps only the low 8 bits.
            b[i] = (byte)((255L << shift & intBufferAddress) >> shift);
        }
        // Scramble the address bytes with a rolling seed
        int seed = 1434293148;
        for (i=0; i<totalSize; i++) {
            phaseB = (phaseA + 57) % 128;
            byte f = b[i];
            b[i] = (byte)(f ^ (byte)(seed & 0xff));
            Class<Integer> intType = int.class;
            // The next seed mixes shifted seed values with the complement of the original,
            // unscrambled byte, so each later byte's key depends on every earlier address byte.
            int shifted = seed << org.bouncycastle.jce.provider.a.o(intType, 8, i);
            seed = (seed >>> org.bouncycastle.jce.provider.a.b(8, intType, i,
                    org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted) * ~(f & 0xff);
        }         
        // Reassembles the scrambled bytes in the same low-byte-first order used to split them.
        for (i=0; i<totalSize; i++) {
            phaseB = (phaseA + 99) % 128;
            mask |= (long)(b[i] & 0xff) << (i * 8);
        }
        intPointer.setLong(0, mask);
        // longBuffer now owns the scrambled word; the native side gets this word instead of a
        // plain pointer.
        longBuffer = intPointer;
    }

    // Hands all prepared pointers to the native library and reads back the int it writes
    public int computeResult() throws IOException {
        try {
            // All five inputs must be prepared first: writePrimaryBytes, writeDataBytes,
            // writeIntArray, storeInt and storeHeader. If any is missing, control drops to the
            // IOException path below.
            if (primaryPointer != null && longBuffer != null && dataPointer != null && arrayPointer != null
                    && headerPointerBlock != null) {
                // Each call rebuilds the result block, so results from earlier calls are not kept.
                if (tailBuffer != null) {
                    try {
                        tailBuffer.dispose();
                    }
                    finally {
                        tailBuffer = null;
                    }
                }
                int nativeSize = Native.getNativeSize(int.class);
                int current = phaseA;
                int counter = current + 45;
                phaseB = counter % 128;
                // Either padding exceeds 94, so the int read at offset 90 always lies inside the
                // block.
                int padding = counter % 2 == 0 ? 22621 : 139;
                phaseB = (current + 1) % 128;
                tailBuffer = new NativeBlock(nativeSize + padding);
                if (tailPointerBlock != null) {
                    try {
                        tailPointerBlock.dispose();
                    }
                    finally {
                        tailPointerBlock = null;
                    }
                }
                NativeBlock pointerBlock = tailPointerBlock = new NativeBlock(Native.getNativeSize(long.class));
                long address = Pointer.nativeValue(tailBuffer);
                phaseA = (phaseB + 39) % 128;
                phaseB = (phaseA + 73) % 128;
                long offset = 90;
                // The pointer block holds the address 90 bytes into the result buffer, the same
                // offset read back after the native call.
                pointerBlock.setPointer(0L, new Pointer(address + offset));
                if (tailPointer != null) {
                    try {
                        tailPointer.dispose();
                    }
                    finally {
                        tailPointer = null;
                    }
                }
                // The pointer block's address is scrambled with the same split, XOR-and-reseed,
                // rejoin steps as storeInt, but with a different starting seed.
                long pointerAddress = Pointer.nativeValue(tailPointerBlock);
                NativeBlock pointer = new NativeBlock(Native.getNativeSize(long.class));
                final int totalSize = Native.getNativeSize(long.class) / Native.getNativeSize(byte.class);
                byte[] b = new byte[totalSize];
                int i = 0;
                while (i < totalSize) {
                    int shift = i * 8;
                    b[i] = (byte)((255L << shift & pointerAddress) >> shift);
                    i++;
                    phaseA = (phaseB + 21) % 128;
                }
                // Scramble the address bytes with a rolling seed
                int seed = 1297616884;
                for (i=0; i<totalSize; i++) {
                    byte f = b[i];
                    b[i] = (byte)(f ^ (byte)(seed & 0xff));
                    Class<Integer> intType = int.class;
                    int shifted = seed << org.bouncycastle.jce.provider.a.o(intType, 8, i);
                    seed = (seed >>> org.bouncycastle.jce.provider.a.b(8, intType, i,
                            org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted) * ~(f & 0xff);
                }
                long mask = 0L;
                for (i=0; i<totalSize; i++) {
                    phaseB = (phaseA + 47) % 128;
                    mask |= (long)(b[i] & 0xff) << (i * 8);
                }
                pointer.setLong(0L, mask);
                tailPointer = pointer;
                // Arguments, in order: the scrambled result-pointer word, the XOR-masked primary
                // and data words, the scrambled int address, the XOR-masked array word and the
                // scrambled header address.
                NativeLibD.library._GAsBZSW9wcqpxeenbXvtsW(pointer, primaryPointer, longBuffer, dataPointer,
                        arrayPointer, headerPointerBlock);
                int[] result = new int[1];
                Memory buffer = tailBuffer;
                phaseA = (phaseB + 39) % 128;
                phaseB = (phaseA + 73) % 128;
                // Reads the single int at offset 90 of the result buffer, where the pointer block
                // points.
                buffer.read(offset, result, 0, 1);
                return result[0];
            }
            // Failure path: the message length is 51 minus the sign of the reflective
            // elapsed-CPU-time value, so it is 50, 51 or 52.
            long cpuTime;
            try {
                cpuTime = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Offset and key come from ViewConfiguration values shifted right by 16 bits.
            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 83;
            char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] out = new Object[1];
            decodeString(51 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), offset, key, out);
            String message = ((String) out[0]).intern();
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reallocates the array group for values.length ints and copies the array in; the target
     * offset and starting index depend on the parity of phaseA + 29.
     */
    public void writeIntArray(int[] values) throws IOException {
        final int len = values.length;
        int counter = phaseA + 29;
        phaseB = counter % 128;
        if (counter % 2 == 0) {
            allocateArray(len);
            Memory buffer = arrayBuffer;
            advanceCounter();
            buffer.write(0, values, 1, len);
        } else {
            allocateArray(len);
            Memory buffer = arrayBuffer;
            advanceCounter();
            buffer.write(70, values, 0, len);
        }
        phaseA = (phaseB + 23) % 128;
    }

    /**
     * Reads arraySize ints from offset 70, the offset arrayPointerBlock points at; if no array
     * buffer exists, it throws an IOException built by decodeString.
     */
    public int[] readIntArray() throws IOException {
        int counter = phaseB + 11;
        phaseA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 0 / 0;
        }
        if (arrayBuffer != null) {
            int[] values = new int[arraySize];
            Memory buffer = arrayBuffer;
            advanceCounter();
            buffer.read(70, values, 0, arraySize);
            counter = phaseA + 27;
            phaseB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return values;
        }
        // Message length, offset and key come from framework calls on zero or empty inputs, with
        // 44 and 39 added to the first two.
        int length = (ViewConfiguration.getTapTimeout() >> 16) + 44;
        int offset = 39 - TextUtils.getOffsetAfter("", 0);
        char key = (char) Color.blue(0);
        Object[] out = new Object[1];
        decodeString(length, offset, key, out);
        String message = ((String) out[0]).intern();
        throw new IOException(message);
    }

    /**
     * Builds the int-array group: a buffer of len native ints plus 76 or 111 bytes of padding, a
     * block pointing 70 bytes in, and a word holding that block's address XORed with a constant.
     */
    public void allocateArray(int len) {
        int counter = phaseB + 9;
        int current = counter % 128;
        phaseA = current;
        if (counter % 2 != 0) {
            arraySize = len;
            throw null;
        }
        // Recorded before the old buffer is released, so readIntArray uses the new count.
        arraySize = len;
        if (arrayBuffer != null) {
            current += 43;
            phaseB = current % 128;
            try {
                arrayBuffer.dispose();
            }
            finally {
                arrayBuffer = null;
            }
            phaseB = (phaseA + 3) % 128;
        }
        // Size in bytes is the native int size times len, for example 4 × 10 = 40 bytes before
        // padding.
        int size = Native.getNativeSize(int.class) * len;
        counter = phaseA + 1;
        current = counter % 128;
        phaseB = current;
        int padding = counter % 2 == 0 ? 76 : 111;
        current += 39;
        phaseA = current % 128;
        arrayBuffer = new NativeBlock(size + padding);
        if (arrayPointerBlock != null) {
            try {
                arrayPointerBlock.dispose();
            }
            finally {
                arrayPointerBlock = null;
            }
            phaseB = (phaseA + 93) % 128;
        }
        NativeBlock pointerBlock = arrayPointerBlock = new NativeBlock(Native.getNativeSize(long.class));
        long address = Pointer.nativeValue(arrayBuffer);
        advanceCounter();
        pointerBlock.setPointer(0, new Pointer(address + 70));
        if (arrayPointer != null) {
            try {
                arrayPointer.dispose();
            }
            finally {
                arrayPointer = null;
            }
        }
        // Same XOR scheme as the primary and data groups, with a third constant.
        long value = Pointer.nativeValue(arrayPointerBlock) ^ 0x2d310caL;
        NativeBlock pointer = new NativeBlock(Native.getNativeSize(long.class));
        pointer.setLong(0, value);
        int next = phaseB = (phaseA + 43) % 128;
        arrayPointer = pointer;
        counter = next + 67;
        phaseA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 67 / 0;
        }
    }

    /**
     * Builds a string of length chars from encodedChars starting at offset and returns it through
     * out[0], because the method has no return value.
     */
    public static void decodeString(int length, int offset, char key, Object[] out) {
        IntIndex intIndex = new IntIndex();
        long[] bufferW = new long[length];
        int i = 0;
        for (intIndex.index = 0; intIndex.index < length; intIndex.index++) {
            phaseD = (phaseC + 35) % 128;
            // Each source char is XORed with a 64-bit constant, with index times a second constant
            // and with key; only the low 16 bits survive the cast to char.
            bufferW[i++] = (char)(int)(encodedChars[offset + intIndex.index] ^ 0x2fd3bb376e399c01L)
                    ^ intIndex.index * 3406867715384932720L ^ key;
        }
        int j = 0;
        char[] newBuffer = new char[length];
        for (intIndex.index = 0; intIndex.index < length; intIndex.index++)
            newBuffer[j++] = (char)(int)bufferW[intIndex.index];
        // The result is a new String; callers intern it before use.
        String decoded = new String(newBuffer);
        phaseC = (phaseD + 13) % 128;
        out[0] = decoded;
    }
    
    /**
     * Returns one of two buffer offsets and advances phaseA. For example, phaseB = 1 gives counter
     * 78, which is even, so it returns 86 and sets phaseA to 78; phaseB = 2 gives 79, which is
     * odd, so it returns 60.
     */
    public static int pickOffset() {
        int counter = phaseB + 77;
        phaseA = counter % 128;
        return counter % 2 != 0 ? 60 : 86;
    }


    /**
     * Static and shared by all instances. Every update takes the value mod 128, so after the first
     * update each counter stays in 0 to 127.
     */
    public static int phaseA;
    public static int phaseB = 1;
    public static int phaseC;
    public static int phaseD = 1;

    /**
     * Steps both counters in sequence: phaseA = 0 gives phaseB = 109, then phaseA = (109 + 47) %
     * 128 = 28.
     */
    public static void advanceCounter() {
        phaseB = (phaseA + 109) % 128;
        phaseA = (phaseB + 47) % 128;
    }

    /**
     * Memory subclass used for every allocation here; it adds only counter updates around release.
     */
    public final class NativeBlock extends Memory {
        private static int disposeCount;

        private static int pendingCount = 1;

        public NativeBlock(long size) {
            super(size);
        }

        /**
         * Releases the native memory through Memory.dispose and then updates the class-wide
         * counters.
         */
        @Override
        public void dispose() {
            int counter = pendingCount + 93;
            disposeCount = counter % 128;
            if (counter % 2 != 0) {
                super.dispose();
                throw null;
            }
            super.dispose();
            int total = disposeCount;
            // (x ^ 63) + 2(x & 63) equals x + 63, so this is (total + 63) % 128; for total 94: 97
            // + 60 = 157, and 157 % 128 = 29.
            pendingCount = ((total ^ 0x3f) + ((total & 0x3f) << 1)) % 128;
        }
    }

    // Stores a single int and keeps its address in scrambled form
    public void storeHeader(int val) {
        if (headerBuffer != null) {
            phaseA = (phaseB + 67) % 128;
            try {
                headerBuffer.dispose();
            }
            finally {
                headerBuffer = null;
            }
        }
        // Padding is 17375 or 149, and either one leaves room for the int written at offset 96.
        int nativeSize = Native.getNativeSize(int.class);
        int counter = phaseA + 1;
        int current = phaseB = counter % 128;
        int padding = counter % 2 == 0 ? 17375 : 149;
        int next = current + 1;
        phaseA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        NativeBlock buffer = headerBuffer = new NativeBlock(nativeSize + padding);
        phaseB = (phaseA + 1) % 128;
        long offset = 96;
        buffer.setInt(offset, val);
        if (headerPointerBlock != null) {
            try {
                headerPointerBlock.dispose();
            }
            finally {
                headerPointerBlock = null;
            }
            phaseB = (phaseA + 69) % 128;
        }

        // The address of the stored int, 96 bytes past the header buffer start, is the value that
        // gets scrambled.
        long headerBufferAddress = Pointer.nativeValue(headerBuffer);
        phaseB = (phaseA + 1) % 128;
        long headerBufferAddressOffsetted = headerBufferAddress + offset;
        
        NativeBlock pointerBlock = new NativeBlock(Native.getNativeSize(long.class));
        long headerPointerMasking = 0;
        final int totalSize = Native.getNativeSize(long.class) / Native.getNativeSize(byte.class);
        byte[] b = new byte[totalSize];
        int i = 0;
        // Splits the address low byte first, as in storeInt.
        for (i=0; i<totalSize; i++) {
            int shift = i * 8;
            b[i] = (byte)((255L << shift & headerBufferAddressOffsetted) >> shift);
        }
        phaseB = (phaseA + 53) % 128;
        // Scramble the address bytes with a rolling seed
        int seed = 1433686164;
        for (i=0; i<totalSize; i++) {
            byte f = b[i];
            b[i] = (byte)(f ^ (byte)(seed & 0xff));
            Class<Integer> intType = int.class;
            int shifted = seed << org.bouncycastle.jce.provider.a.o(intType, 8, i);
            seed = (seed >>> org.bouncycastle.jce.provider.a.b(8, intType, i,
                    org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted) * ~(f & 0xff);
        }        
        phaseB = (phaseA + 15) % 128;
        // Rejoins the scrambled bytes into one word, low byte first.
        for (i=0; i<totalSize; i++)
            headerPointerMasking |= (long)(b[i] & 0xff) << (i * 8);
        pointerBlock.setLong(0, headerPointerMasking);
        // Unlike the primary, data and array groups, the header keeps no separate pointer block;
        // headerPointerBlock holds the scrambled address word directly.
        headerPointerBlock = pointerBlock;
    }

    /**
     * Source table that decodeString indexes into with offset plus position.
     */
    public static final char[] encodedChars = {};

    /**
     * Type erasure turns the cast to T into a no-op, so any Throwable, checked or not, propagates
     * as is; the RuntimeException return type lets callers write "throw sneakyThrow(...)" to
     * satisfy the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
