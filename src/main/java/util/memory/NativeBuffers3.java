package util.memory;

import android.media.AudioTrack;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.nio.charset.Charset;

import util.codec6.IntRange2;

public final class NativeBuffers3 {

    // Rolling counters that pick offsets and paddings for the native buffers.
    public static int callCounter = 0;
    public static int nextIndex = 1;
    public static int pendingIndex = 0;
    public static int stateIndex = 1;
    public static final char[] keyChars = {};
    public ManagedMemory basePointer = null;
    public ManagedMemory sizeBuffer = null;
    public ManagedMemory dataBuffer = null;
    public ManagedMemory firstBuffer = null;
    public ManagedMemory secondBuffer = null;
    public ManagedMemory thirdBuffer = null;
    public ManagedMemory writeBuffer = null;
    public ManagedMemory writeSizeBuffer = null;
    public ManagedMemory scratchBuffer = null;
    public ManagedMemory cacheBuffer = null;
    public ManagedMemory lengthBuffer = null;
    public ManagedMemory keyBuffer = null;

    public static int pickOffset() {
        callCounter = (nextIndex + 121) % 128;
        int value = (callCounter % 2 != 0) ? 52 : 84;
        nextIndex = (callCounter + 111) % 128;
        if (nextIndex % 2 == 0) {
            throw null;
        }
        return value;
    }

    public static int pickSlot() {
        nextIndex = (callCounter + 69) % 128;
        int value = (nextIndex % 2 == 0) ? 61 : 72;
        nextIndex = (callCounter + 11) % 128;
        if (nextIndex % 2 == 0) {
            throw null;
        }
        return value;
    }

    @Override
    public void finalize() {
        callCounter = (nextIndex + 77) % 128;
        disposeAll();
        callCounter = (nextIndex + 117) % 128;
    }

    public void disposeTail() {
        nextIndex = (callCounter + 43) % 128;
        if (cacheBuffer != null) {
            nextIndex = (callCounter + 15) % 128;
            try {
                cacheBuffer.dispose();
            } finally {
                cacheBuffer = null;
            }
            if (nextIndex % 2 == 0) {
                throw null;
            }
        }

        if (lengthBuffer != null) {
            callCounter = (nextIndex + 95) % 128;
            try {
                lengthBuffer.dispose();
            } finally {
                lengthBuffer = null;
            }
        }

        if (keyBuffer != null) {
            try {
                keyBuffer.dispose();
            } finally {
                keyBuffer = null;
            }
            callCounter = (nextIndex + 101) % 128;
        }
    }

    public void disposeHead() {
        nextIndex = (callCounter + 9) % 128;
        if (basePointer != null) {
            nextIndex = (callCounter + 15) % 128;
            try {
                basePointer.dispose();
            } finally {
                basePointer = null;
            }
            if (nextIndex % 2 == 0) {
                throw null;
            }
        }

        if (sizeBuffer != null) {
            try {
                sizeBuffer.dispose();
            } finally {
                sizeBuffer = null;
            }
        }

        if (dataBuffer != null) {
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
        }
    }

    public void disposeWrite() {
        nextIndex = (callCounter + 97) % 128;
        if (nextIndex % 2 == 0) {
            throw null;
        }
        if (writeBuffer != null) {
            callCounter = (nextIndex + 19) % 128;
            try {
                writeBuffer.dispose();
            } finally {
                writeBuffer = null;
            }
            callCounter = (nextIndex + 119) % 128;
        }

        if (writeSizeBuffer != null) {
            nextIndex = (callCounter + 71) % 128;
            try {
                writeSizeBuffer.dispose();
            } finally {
                writeSizeBuffer = null;
            }
            if (nextIndex % 2 == 0) {
                throw null;
            }
        }

        if (scratchBuffer != null) {
            try {
                scratchBuffer.dispose();
            } finally {
                scratchBuffer = null;
            }
        }
    }

    public Pointer getBasePointer() {
        nextIndex = (callCounter + 65) % 128;
        if (nextIndex % 2 == 0) {
            // always throws ArithmeticException
            int fault = 22 / 0;
            if (basePointer != null) {
                Pointer pointer = basePointer.getPointer(pickOffset());
                callCounter = (nextIndex + 29) % 128;
                return pointer;
            }
        } else if (basePointer != null) {
            Pointer pointer = basePointer.getPointer(pickOffset());
            callCounter = (nextIndex + 29) % 128;
            return pointer;
        }

        nextIndex = (callCounter + 53) % 128;
        if (nextIndex % 2 == 0) {
            allocateBase();
            throw null;
        }

        allocateBase();
        Pointer pointer = basePointer.getPointer(pickOffset());
        callCounter = (nextIndex + 29) % 128;
        return pointer;
    }

    public void allocateBase() {
        if (basePointer != null) {
            try {
                basePointer.dispose();
            } finally {
                basePointer = null;
            }
            nextIndex = (callCounter + 69) % 128;
        }

        callCounter = (nextIndex + 115) % 128;
        basePointer = new ManagedMemory((long) (Native.POINTER_SIZE + (callCounter % 2 != 0 ? 72 : 101)));
        if (sizeBuffer != null) {
            callCounter = (nextIndex + 71) % 128;
            try {
                sizeBuffer.dispose();
            } finally {
                sizeBuffer = null;
            }
            if (callCounter % 2 != 0) {
                // always throws ArithmeticException
                int fault = 58 / 0;
            }
        }

        sizeBuffer = new ManagedMemory(Native.getNativeSize(Long.TYPE));
        sizeBuffer.setPointer(0L, new Pointer(Pointer.nativeValue(basePointer) + (long) pickOffset()));
        if (dataBuffer != null) {
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
        }

        long address = Pointer.nativeValue(sizeBuffer);
        ManagedMemory memory = new ManagedMemory(Native.getNativeSize(Long.TYPE));
        byte[] bytes = new byte[Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)];

        for (int i = 0; i < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i++) {
            bytes[i] = (byte) ((255L << i * 8 & address) >> i * 8);
        }

        // Scrambles the little-endian address bytes with a rolling seed.
        int seed = 724432700;
        for (int i = 0; i < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i++) {
            nextIndex = (callCounter + 121) % 128;
            byte original = bytes[i];
            bytes[i] = (byte) (original ^ (byte) (seed & 0xFF));
            int shifted = seed << org.bouncycastle.jce.provider.a.o(Integer.TYPE, 8, i);
            seed = (seed >>> org.bouncycastle.jce.provider.a.b(8, Integer.TYPE, i,
                    org.bouncycastle.jce.provider.a.c(Integer.TYPE, 8, 1)) | shifted) * ~(original & 0xFF);
        }

        long packed = 0L;
        for (int i = 0; i < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i++) {
            callCounter = (nextIndex + 17) % 128;
            packed |= (long) (bytes[i] & 0xFF) << i * 8;
        }

        memory.setLong(0L, packed);
        nextIndex = (callCounter + 5) % 128;
        dataBuffer = memory;
    }

    public int readStatus() throws IOException {
        if (dataBuffer != null && thirdBuffer != null) {
            callCounter = (nextIndex + 69) % 128;
            if (callCounter % 2 != 0) {
                // always throws ArithmeticException
                int fault = 46 / 0;
            }
            if (scratchBuffer != null) {
                callCounter = (nextIndex + 85) % 128;
                if (cacheBuffer != null) {
                    try {
                        cacheBuffer.dispose();
                    } finally {
                        cacheBuffer = null;
                    }
                }

                int size = Native.getNativeSize(Integer.TYPE);
                nextIndex = (callCounter + 69) % 128;
                callCounter = (nextIndex + 51) % 128;
                cacheBuffer = new ManagedMemory((long) (size + 123));
                if (lengthBuffer != null) {
                    nextIndex = (callCounter + 71) % 128;
                    try {
                        lengthBuffer.dispose();
                    } finally {
                        lengthBuffer = null;
                    }
                }

                lengthBuffer = new ManagedMemory(Native.getNativeSize(Long.TYPE));
                callCounter = (nextIndex + 93) % 128;
                lengthBuffer.setPointer(0L, new Pointer(
                        Pointer.nativeValue(cacheBuffer) + (long) (callCounter % 2 != 0 ? 26 : 84)
                ));

                if (keyBuffer != null) {
                    try {
                        keyBuffer.dispose();
                    } finally {
                        keyBuffer = null;
                    }
                }

                long heapPtr = Pointer.nativeValue(lengthBuffer);
                ManagedMemory km = new ManagedMemory(Native.getNativeSize(Long.TYPE));
                km.setLong(0L, heapPtr ^ 0x271B3568L);
                nextIndex = (callCounter + 117) % 128;
                if (nextIndex % 2 == 0) {
                    // always throws ArithmeticException
                    int fault = 17 / 0;
                }

                keyBuffer = km;

                BindingN.instance._LwnbKq4C3Hfj9aWfEWKt8Gf6BuR8xEG9L(keyBuffer, dataBuffer, thirdBuffer, scratchBuffer);

                int[] result = new int[1];
                callCounter = (nextIndex + 93) % 128;
                cacheBuffer.read((long) (callCounter % 2 != 0 ? 26 : 84), result, 0, 1);
                callCounter = (nextIndex + 19) % 128;

                return result[0];
            }
        }

        float maxVolume = AudioTrack.getMaxVolume();
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
        pendingIndex = (stateIndex + 59) % 128;
        int probe = pendingIndex + 49;
        stateIndex = probe % 128;
        byte[] encoded;
        if (probe % 2 == 0) {
            encoded = ""
                    .getBytes("ISO-8859-1");
            // always throws ArithmeticException
            int fault = 89 / 0;
        } else {
            encoded = ""
                    .getBytes("ISO-8859-1");
        }
        IntRange2 intRange = new IntRange2();
        char[] table = new char[17];
        for (int i = 0; i < 17; i++) {
            table[i] = (char) (int) (0xd234426fbfeefbf5L ^ keyChars[i]);
        }
        stateIndex = (pendingIndex + 35) % 128;
        int delta = (int) (-1074857023 ^ 0xd234426fbfeefbf5L);
        pendingIndex = (stateIndex + 61) % 128;
        char[] decrypted = new char[intRange.low = encoded.length];
        intRange.high = 0;
        while (intRange.high < intRange.low) {
            int index = intRange.high;
            decrypted[index] = (char) (table[encoded[intRange.low - 1 - index] + offset] - delta);
            intRange.high = index + 1;
        }
        throw new IOException(new String(decrypted).intern());
    }

    public void disposeAll() {
        callCounter = (nextIndex + 3) % 128;
        disposeHead();
        disposeScratch();
        disposeWrite();
        disposeTail();
        nextIndex = (callCounter + 27) % 128;
    }

    public void writeString(String value) throws IOException {
        nextIndex = (callCounter + 67) % 128;
        if (nextIndex % 2 == 0) {
            writeEncoded(value, Charset.defaultCharset());
            throw null;
        }

        writeEncoded(value, Charset.defaultCharset());
    }

    public void disposeScratch() {
        nextIndex = (callCounter + 91) % 128;
        if (firstBuffer != null) {
            try {
                firstBuffer.dispose();
            } finally {
                firstBuffer = null;
            }
        }

        if (secondBuffer != null) {
            nextIndex = (callCounter + 119) % 128;

            try {
                secondBuffer.dispose();
            } finally {
                secondBuffer = null;
            }
            if (nextIndex % 2 == 0) {
                // always throws ArithmeticException
                int fault = 62 / 0;
            }
        }

        if (thirdBuffer != null) {
            try {
                thirdBuffer.dispose();
            } finally {
                thirdBuffer = null;
            }
        }

        callCounter = (nextIndex + 89) % 128;
        if (callCounter % 2 != 0) {
            // always throws ArithmeticException
            int fault = 99 / 0;
        }
    }

    public void allocateScratch(int size) {
        nextIndex = (callCounter + 41) % 128;
        if (firstBuffer != null) {
            callCounter = (nextIndex + 41) % 128;
            try {
                firstBuffer.dispose();
            } finally {
                firstBuffer = null;
            }
            if (callCounter % 2 != 0) {
                // always throws ArithmeticException
                int fault = 98 / 0;
            }
        }

        nextIndex = (callCounter + 57) % 128;
        firstBuffer = new ManagedMemory((long) (Native.getNativeSize(Byte.TYPE) * size + (nextIndex % 2 == 0 ? 7845 : 153)));
        if (secondBuffer != null) {
            try {
                secondBuffer.dispose();
            } finally {
                secondBuffer = null;
            }
        }

        secondBuffer = new ManagedMemory(Native.getNativeSize(Long.TYPE));
        nextIndex = (callCounter + 105) % 128;
        secondBuffer.setPointer(0L, new Pointer(Pointer.nativeValue(firstBuffer) + (long) (nextIndex % 2 == 0 ? 31 : 102)));
        if (thirdBuffer != null) {
            try {
                thirdBuffer.dispose();
            } finally {
                thirdBuffer = null;
            }
        }

        long nativeValue = Pointer.nativeValue(secondBuffer);
        ManagedMemory m2 = new ManagedMemory(Native.getNativeSize(Long.TYPE));
        m2.setLong(0L, nativeValue ^ 0x1D8B5D3);
        nextIndex = (callCounter + 7) % 128;
        thirdBuffer = m2;
    }

    public void writeEncoded(String value, Charset charset) throws IOException {
        nextIndex = (callCounter + 77) % 128;
        byte[] bytes = value.getBytes(charset);
        allocateWriteBuffer(bytes.length + 1);
        writeBuffer.write(pickSlot(), bytes, 0, bytes.length);
        writeBuffer.setByte((long) (pickSlot() + bytes.length), (byte) 0);

        nextIndex = (callCounter + 23) % 128;
        if (nextIndex % 2 == 0) {
            throw null;
        }
    }

    public void setPointerSlot(Pointer pointer) {
        callCounter = (nextIndex + 35) % 128;
        if (callCounter % 2 != 0) {
            allocateScratch(Native.POINTER_SIZE);
            secondBuffer.setPointer(1L, pointer);
        } else {
            allocateScratch(Native.POINTER_SIZE);
            secondBuffer.setPointer(0L, pointer);
        }
    }

    public void allocateWriteBuffer(int size) {
        nextIndex = (callCounter + 31) % 128;
        if (nextIndex % 2 == 0) {
            throw null;
        }

        if (writeBuffer != null) {
            nextIndex = (callCounter + 17) % 128;
            try {
                writeBuffer.dispose();
            } finally {
                writeBuffer = null;
            }
            if (nextIndex % 2 == 0) {
                // always throws ArithmeticException
                int fault = 9 / 0;
            }
        }

        nextIndex = (callCounter + 115) % 128;
        writeBuffer = new ManagedMemory((long) (Native.getNativeSize(Byte.TYPE) * size + (nextIndex % 2 == 0 ? 81 : 111)));
        if (writeSizeBuffer != null) {
            try {
                writeSizeBuffer.dispose();
            } finally {
                writeSizeBuffer = null;
            }

            callCounter = (nextIndex + 115) % 128;
        }

        writeSizeBuffer = new ManagedMemory(Native.getNativeSize(Long.TYPE));
        writeSizeBuffer.setPointer(0L, new Pointer(Pointer.nativeValue(writeBuffer) + (long) pickSlot()));
        if (scratchBuffer != null) {
            try {
                scratchBuffer.dispose();
            } finally {
                scratchBuffer = null;
            }
        }

        long address = Pointer.nativeValue(writeSizeBuffer);
        ManagedMemory memory = new ManagedMemory(Native.getNativeSize(Long.TYPE));
        byte[] bytes = new byte[Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)];

        for (int i = 0; i < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i++) {
            nextIndex = (callCounter + 121) % 128;
            bytes[i] = (byte) ((255L << i * 8 & address) >> i * 8);
            callCounter = (nextIndex + 33) % 128;
        }

        // Scrambles the little-endian address bytes with a rolling seed.
        int seed = 99317671;
        for (int i = 0; i < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i++) {
            byte original = bytes[i];
            bytes[i] = (byte) (original ^ (byte) (seed & 0xFF));
            int shifted = seed << org.bouncycastle.jce.provider.a.o(Integer.TYPE, 8, i);
            seed = (seed >>> org.bouncycastle.jce.provider.a.b(8, Integer.TYPE, i,
                    org.bouncycastle.jce.provider.a.c(Integer.TYPE, 8, 1)) | shifted) * ~(original & 0xFF);
        }

        long packed = 0L;
        for (int i = 0; i < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i++) {
            nextIndex = (callCounter + 39) % 128;
            packed |= (long) (bytes[i] & 0xFF) << i * 8;
        }

        memory.setLong(0L, packed);
        scratchBuffer = memory;
    }

    public final class ManagedMemory extends Memory {

        private static int disposeCounter = 1;
        private static int disposeState = 0;

        public ManagedMemory(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            disposeCounter = (disposeState + 77) % 128;
            if (disposeCounter % 2 == 0) {
                super.dispose();
                // always throws ArithmeticException
                int fault = 49 / 0;
            } else {
                super.dispose();
            }
        }
    }
}
