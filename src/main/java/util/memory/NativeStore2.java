package util.memory;

import android.util.TypedValue;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.nio.charset.Charset;

import util.codec6.IntRange2;

/**
 * 原生内存块工具，用于承接临时缓冲与指针域
 */
public final class NativeStore2 {

    public static final char[] keyChars = {};

    public static int offset;
    public static int mark = 1;

    // 控制流计数器
    public static int phase = 1;
    public static int cursor;

    public static void advancePhase() {
        cursor = (phase + 33) % 128;
        phase = (cursor + 117) % 128;
    }

    /**
     * 持有多块 JNA {@link Memory}
     */
    public NativeChunk primaryBuf = null;
    public NativeChunk primaryPtr = null;
    public NativeChunk primaryData = null;
    public NativeChunk altBuf = null;
    public NativeChunk altPtr = null;
    public NativeChunk altData = null;
    public NativeChunk intBuf = null;
    public NativeChunk intPtr = null;
    public NativeChunk valueBuf = null;

    @SuppressWarnings("deprecation")
    @Override
    public void finalize() {
        phase = (cursor + 55) % 128;
        releaseAll();
        phase = (cursor + 25) % 128;
    }

    public void allocate(int n) {
        phase = (cursor + 61) % 128;
        if (primaryBuf != null) {
            try {
                cursor = (phase + 61) % 128;
                primaryBuf.dispose();
            } finally {
                primaryBuf = null;
            }
            phase = (cursor + 95) % 128;
        }
        phase = (cursor + 89) % 128;
        int allocLen = (n * Native.getNativeSize(byte.class)) + (phase % 2 == 0 ? 81 : 107); // 额外冗余
        primaryBuf = new NativeChunk(allocLen);
        if (primaryPtr != null) {
            phase = (cursor + 15) % 128;
            try {
                primaryPtr.dispose();
            } finally {
                primaryPtr = null;
            }
        }
        primaryPtr = new NativeChunk(Native.getNativeSize(long.class));
        long primaryBufAddr = Pointer.nativeValue(primaryBuf);
        phase = (cursor + 51) % 128;
        cursor = (phase + 61) % 128;
        if (cursor % 2 != 0) {
            throw null;
        }
        primaryPtr.setPointer(0, new Pointer(primaryBufAddr + 80));
        if (primaryData != null) {
            try {
                primaryData.dispose();
            } finally {
                primaryData = null;
            }
        }
        long ptr = Pointer.nativeValue(primaryPtr);
        NativeChunk nc = new NativeChunk(Native.getNativeSize(long.class));
        byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            bytes[i] = (byte) (((0xFFL << (i * 8)) & ptr) >> (i * 8));
        }
        // 进行位运算混淆
        cursor = (phase + 101) % 128;
        int key = 23277569;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            phase = (cursor + 121) % 128;
            byte original = bytes[i];
            bytes[i] = (byte) (original ^ (byte) (key & 0xFF));
            int shifted = key << org.bouncycastle.jce.provider.a.o(int.class, 8, i);
            key = (key >>> org.bouncycastle.jce.provider.a.b(8, int.class, i, org.bouncycastle.jce.provider.a.c(int.class, 8, 1)) | shifted)
                    * ~(original & 0xFF);
        }
        long l = 0;
        cursor = (phase + 13) % 128;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            l |= (bytes[i] & 0xFFL) << (8L * i);
        }
        nc.setLong(0, l);
        primaryData = nc;
    }

    public void allocateSecond(int n) {
        if (altBuf != null) {
            try {
                phase = ((cursor + 111) % 128);
                if (phase % 2 == 0) {
                    altBuf.dispose();
                } else {
                    altBuf.dispose();
                }
            } finally {
                altBuf = null;
            }
            if (phase % 2 == 0) {
                int fault = 19 / 0;
            }
        }
        cursor = (phase + 33) % 128;
        altBuf = new NativeChunk((n * Native.getNativeSize(byte.class)) + (cursor % 2 != 0 ? 62 : 123)); // 额外冗余
        if (altPtr != null) {
            cursor = (phase + 33) % 128;
            try {
                altPtr.dispose();
            } finally {
                altPtr = null;
            }
        }
        altPtr = new NativeChunk(Native.getNativeSize(long.class));
        long altBufAddr = Pointer.nativeValue(altBuf);
        advancePhase();
        altPtr.setPointer(0, new Pointer(altBufAddr + 84));
        if (altData != null) {
            phase = (cursor + 5) % 128;
            try {
                if (phase % 2 == 0) {
                    altData.dispose();
                } else {
                    altData.dispose();
                }
            } finally {
                altData = null;
            }
            if (phase % 2 == 0) {
                throw null;
            }
        }
        long ptr = Pointer.nativeValue(altPtr);
        NativeChunk nc = new NativeChunk(Native.getNativeSize(long.class));
        byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            phase = (cursor + 19) % 128;
            bytes[i] = (byte) (((0xFFL << (i * 8)) & ptr) >> (i * 8));
        }
        // 进行位运算混淆
        int key = 98409775;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            byte original = bytes[i];
            bytes[i] = (byte) (original ^ (byte) (key & 0xFF));
            int shifted = key << org.bouncycastle.jce.provider.a.o(int.class, 8, i);
            key = (key >>> org.bouncycastle.jce.provider.a.b(8, int.class, i, org.bouncycastle.jce.provider.a.c(int.class, 8, 1)) | shifted)
                    * ~(original & 0xFF);
        }
        long l = 0;
        cursor = (phase + 93) % 128;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            l |= (bytes[i] & 0xFFL) << (8L * i);
        }
        nc.setLong(0, l);
        altData = nc;
    }

    public void disposeMiddle() {
        if (altBuf != null) {
            try {
                altBuf.dispose();
            } finally {
                altBuf = null;
            }
        }

        if (altPtr != null) {
            try {
                altPtr.dispose();
            } finally {
                altPtr = null;
            }
        }

        if (altData != null) {
            phase = (cursor + 87) % 128;
            try {
                if (((phase) % 2) == 0) {
                    altData.dispose();
                } else {
                    altData.dispose();
                }
            } finally {
                altData = null;
            }
            if (phase % 2 == 0) {
                throw null;
            }
        }
        phase = (cursor + 51) % 128;
        if (phase % 2 == 0) {
            int fault = 51 / 0;
        }
    }

    public void disposeInitial() {
        phase = (cursor + 111) % 128;
        if (phase % 2 == 0) {
            throw null;
        }
        if (primaryBuf != null) {
            phase = (cursor + 45) % 128;
            try {
                primaryBuf.dispose();
            } finally {
                primaryBuf = null;
            }
        }
        if (primaryPtr != null) {
            try {
                primaryPtr.dispose();
            } finally {
                primaryPtr = null;
            }
        }

        if (primaryData != null) {
            try {
                primaryData.dispose();
            } finally {
                primaryData = null;
            }
        }
    }

    public void disposeTail() {
        if (intBuf != null) {
            phase = (cursor + 99) % 128;
            try {
                intBuf.dispose();
            } finally {
                intBuf = null;
            }
        }
        if (intPtr != null) {
            try {
                intPtr.dispose();
            } finally {
                intPtr = null;
            }
            phase = (cursor + 93) % 128;
        }
        if (valueBuf != null) {
            try {
                valueBuf.dispose();
            } finally {
                valueBuf = null;
            }
        }
        cursor = (phase + 77) % 128;
        if (cursor % 2 != 0) {
            throw null;
        }
    }

    public void releaseAll() {
        cursor = (phase + 101) % 128;
        if ((cursor % 2) != 0) {
            disposeInitial();
            disposeMiddle();
            disposeTail();
            throw null;
        } else {
            disposeInitial();
            disposeMiddle();
            disposeTail();
        }
    }

    public void bindPointer(Pointer pointer) {
        cursor = (phase + 21) % 128;
        allocate(Native.POINTER_SIZE);
        primaryPtr.setPointer(0, pointer);
        phase = (cursor + 43) % 128;
        if (phase % 2 == 0) {
            throw null;
        }
    }

    public int readInt() throws IOException {
        if (primaryData == null || altData == null) {
            float scale = TypedValue.complexToFloat(0);
            int anInt = (scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1) + 127;
            byte[] bytes = "".getBytes("ISO-8859-1");
            IntRange2 intRange = new IntRange2();
            char[] crypt = keyChars;
            mark = (offset + 63) % 128;
            char[] out;
            out = mark % 2 == 0 ? new char[17] : new char[17];
            for (int i = 0; i < 17; i++) {
                out[i] = (char) (0xd234426fbfeefbf5L ^ crypt[i]);
            }
            int key = (int) (-1074857044 ^ 0xd234426fbfeefbf5L);
            char[] c = out;
            offset = (mark + 103) % 128;
            final char[] tmp = new char[intRange.low = bytes.length];
            for (intRange.high = 0; intRange.high < intRange.low; intRange.high++) {
                tmp[intRange.high] = (char) (c[bytes[intRange.low - 1 - intRange.high] + anInt] - key);
            }
            String a = new String(tmp).intern();
            throw new IOException(a);
        }
        if (intBuf != null) {
            try {
                intBuf.dispose();
            } finally {
                intBuf = null;
            }
        }
        cursor = (phase + 29) % 128;
        intBuf = new NativeChunk(Native.getNativeSize(int.class) + (cursor % 2 != 0 ? 12 : 109)); // 额外冗余
        if (intPtr != null) {
            try {
                intPtr.dispose();
            } finally {
                intPtr = null;
            }
        }
        intPtr = new NativeChunk(Native.getNativeSize(long.class));
        long intBufAddr = Pointer.nativeValue(intBuf);
        cursor = (phase + 83) % 128;
        phase = (cursor + 125) % 128;
        intPtr.setPointer(0, new Pointer(intBufAddr + 82));
        if (valueBuf != null) {
            cursor = (phase + 31) % 128;
            try {
                if (cursor % 2 == 0) {
                    valueBuf.dispose();
                } else {
                    valueBuf.dispose();
                }
            } finally {
                valueBuf = null;
            }
            if (cursor % 2 != 0) {
                throw null;
            }
        }
        NativeChunk nativeChunk2;
        long nativeValue = Pointer.nativeValue(intPtr);
        nativeChunk2 = new NativeChunk(Native.getNativeSize(long.class));
        nativeChunk2.setLong(0, nativeValue ^ 0x7D506E2CL);
        phase = (cursor + 31) % 128;
        if (phase % 2 == 0) {
            throw null;
        }
        valueBuf = nativeChunk2;
        BindingF.instance._6ufZmPaXWTRzowJggBajU22MamziJYuUoJUGnmwkNJ2vy6i2W9V1yZv(nativeChunk2, primaryData, altData);
        int[] dst = new int[1];
        Memory copyTo = intBuf;
        cursor = (phase + 83) % 128;
        phase = (cursor + 125) % 128;
        copyTo.read(82, dst, 0, 1);
        int value = dst[0];
        phase = (cursor + 57) % 128;
        if (phase % 2 == 0) {
            int fault = 85 / 0;
        }
        return value;
    }

    public void writeString(String content) throws IOException {
        cursor = (phase + 125) % 128;
        writeString(content, Charset.defaultCharset());
        cursor = (phase + 63) % 128;
        if (cursor % 2 != 0) {
            throw null;
        }
    }

    public void writeString(String content, Charset charset) throws IOException {
        cursor = (phase + 93) % 128;
        if (cursor % 2 != 0) {
            byte[] data = content.getBytes(charset);
            allocateSecond(data.length / 0);
            Memory target = altBuf;
            advancePhase();
            target.write(1048576, data, 1, data.length);
            Memory terminator = altBuf;
            advancePhase();
            terminator.setByte(data.length - 84, (byte) 1);
        } else {
            byte[] data = content.getBytes(charset);
            allocateSecond(data.length + 1);
            Memory target = altBuf;
            advancePhase();
            target.write(84, data, 0, data.length);
            Memory terminator = altBuf;
            advancePhase();
            terminator.setByte(data.length + 84, (byte) 0);
        }
    }

    /**
     * 可释放的 JNA 原生内存块
     */
    public static final class NativeChunk extends Memory {

        private static int chunkPhase = 1;
        private static int chunkCursor;

        public NativeChunk(long size) {
            super(size);
        }

        @SuppressWarnings({"deprecation", "removal"})
        @Override
        public void dispose() {
            chunkPhase = (chunkCursor + 93) % 128;
            if (chunkPhase % 2 == 0) {
                super.dispose();
                int fault = 1 / 0;
            } else {
                super.dispose();
            }
            chunkPhase = ((chunkCursor & 0x25) + (chunkCursor | 0x25)) % 128;
            if ((chunkPhase) % 2 == 0) {
                throw null;
            }
        }
    }
}
