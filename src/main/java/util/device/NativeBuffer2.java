package util.device;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers;
import com.sun.jna.Memory;
import com.sun.jna.Native;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import util.parse.ByteCursor;
import util.reflect.LookupTable;

public final class NativeBuffer2 {
    private static byte[] keyBytes = null;
    private static int keyBase;
    private static int stateB;
    private static int stateA;
    private static int phaseB;
    private static int phaseA;
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    public BufferedMemory readHandle = null;
    public BufferedMemory writeHandle = null;
    public BufferedMemory offsetHandle = null;
    public BufferedMemory sizeHandle = null;
    public BufferedMemory lockHandle = null;

    static {
        initKeys();
        stateB = 0;
        stateA = 1;
        phaseB = 0;
        phaseA = 1;
        keyCharA = '\u7997';
        keyCharB = '\uc887';
        keyCharC = '\ud523';
        keyCharD = '\uc1b4';
    }

    private void initHandles() {
        this.readHandle = new BufferedMemory() {
            private static int phaseA;
            private static int phaseB = 1;

            @Override
            public int position() {
                int current = phaseA;
                phaseB = (((current | 0x67) << 1) - (current ^ 0x67)) % 128;
                int size = ((Integer) NativeBuffer2.dispatch(new Object[]{NativeBuffer2.this}, 713838002, -713838001,
                        (int) System.currentTimeMillis())).intValue();
                int next = phaseA;
                int flipped = next & ~0x79 | ~next & 0x79;
                int carry = (next & 0x79) << 1;
                phaseB = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
                return size;
            }

            @Override
            public int baseOffset() {
                int current = phaseB;
                int flipped = current ^ 0x1d;
                int carry = -(-((current & 0x1d) << 1));
                phaseA = ((flipped & carry) + (carry | flipped)) % 128;
                int bp = NativeBuffer2.readCount(NativeBuffer2.this);
                phaseB = (phaseA + 93) % 128;
                return bp;
            }

            @Override
            public BufferedMemory.NativeMemory slice(long value) {
                int current = phaseB;
                int masked = current & 0x71;
                int step = masked - ~-(-(current ^ 0x71 | masked)) - 1;
                phaseA = step % 128;
                BufferedMemory.NativeMemory mem = NativeBuffer2.wrapLongD(NativeBuffer2.this, value);
                int next = phaseB;
                phaseA = SharedHelpers.modularSum(next & 0x7e, next | 0x7e, -1, 128);
                return mem;
            }
        };
        this.writeHandle = new BufferedMemory() {
            private static int phaseA = 1;
            private static int phaseB;

            @Override
            public int position() {
                int current = phaseA;
                int flipped = current ^ 0x39;
                int doubled = (current & 0x39 | flipped) << 1;
                int negated = -flipped;
                phaseB = ((doubled & negated) + (doubled | negated)) % 128;
                int size = ((Integer) NativeBuffer2.dispatch(new Object[]{NativeBuffer2.this}, 1057980275, -1057980275,
                        (int) System.currentTimeMillis())).intValue();
                phaseB = (phaseA + 5) % 128;
                return size;
            }

            @Override
            public int baseOffset() {
                int current = phaseB;
                int masked = current & 0x65;
                int doubled = (current ^ 0x65 | masked) << 1;
                int negated = -((current | 0x65) & ~masked);
                phaseA = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                int bp = NativeBuffer2.readHeaderB(NativeBuffer2.this);
                phaseA = (phaseB + 9) % 128;
                return bp;
            }

            @Override
            public BufferedMemory.NativeMemory slice(long value) {
                int current = phaseB;
                int masked = current & 0x2f;
                int step = masked + (current ^ 0x2f | masked);
                phaseA = step % 128;
                if (step % 2 == 0) {
                    NativeBuffer2.wrapAddress(NativeBuffer2.this, value);
                    throw null;
                }
                BufferedMemory.NativeMemory mem = NativeBuffer2.wrapAddress(NativeBuffer2.this, value);
                int next = phaseA;
                phaseB = (((next | 0x25) << 1) - (next ^ 0x25)) % 128;
                return mem;
            }
        };
        this.offsetHandle = new BufferedMemory() {
            private static int phaseA = 1;
            private static int phaseB;

            @Override
            public int position() {
                int current = phaseB;
                int sum = (current ^ 0x18) + ((current & 0x18) << 1);
                phaseA = (~sum + (sum << 1)) % 128;
                int idA = NativeBuffer2.readNumber(NativeBuffer2.this);
                int next = phaseB;
                int masked = next & 0x21;
                int spread = -(-(next ^ 0x21 | masked));
                phaseA = (((masked | spread) << 1) - (spread ^ masked)) % 128;
                return idA;
            }

            @Override
            public int baseOffset() {
                int current = phaseA;
                int sum = (current & 0x11) + (current | 0x11);
                phaseB = sum % 128;
                int fl = NativeBuffer2.readHeaderA(NativeBuffer2.this);
                phaseA = (phaseB + 125) % 128;
                return fl;
            }

            @Override
            public BufferedMemory.NativeMemory slice(long value) {
                int current = phaseB;
                int masked = current & 0x57;
                int spread = -(-(current ^ 0x57 | masked));
                phaseA = ((masked ^ spread) + ((spread & masked) << 1)) % 128;
                BufferedMemory.NativeMemory mem = NativeBuffer2.wrapLongA(NativeBuffer2.this, value);
                int next = phaseA;
                int step = (next & ~0x17 | ~next & 0x17) - ~((next & 0x17) << 1) - 1;
                phaseB = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return mem;
            }
        };
        this.sizeHandle = new BufferedMemory() {
            private static int phaseA;
            private static int phaseB = 1;

            @Override
            public int position() {
                phaseB = (phaseA + 63) % 128;
                int idB = ((Integer) NativeBuffer2.dispatch(new Object[]{NativeBuffer2.this}, 1158345729, -1158345727,
                        (int) System.currentTimeMillis())).intValue();
                phaseA = (phaseB + 121) % 128;
                return idB;
            }

            @Override
            public int baseOffset() {
                int current = phaseA;
                int sum = (current ^ 9) + ((current & 9) << 1);
                phaseB = sum % 128;
                return NativeBuffer2.readMarker(NativeBuffer2.this);
            }

            @Override
            public BufferedMemory.NativeMemory slice(long value) {
                int current = phaseA;
                int step = -2 - ~(((current | 0x42) << 1) - (current ^ 0x42));
                phaseB = step % 128;
                if (step % 2 == 0) {
                    NativeBuffer2.wrapLongC(NativeBuffer2.this, value);
                    throw null;
                }
                return NativeBuffer2.wrapLongC(NativeBuffer2.this, value);
            }
        };
        phaseB = (phaseA + 77) % 128;
    }

    // Routes to one of the helpers below; the two keys select the target.
    public static Object dispatch(Object[] file, int initialState, int decodeParam2, int tableKey) {
        int notParam = ~decodeParam2;
        int state = (~(initialState | ~tableKey) | notParam) * 168
                + ((~(decodeParam2 | initialState) | ~(initialState | tableKey)) * -168
                + ((~(~initialState | notParam) | ~(notParam | tableKey)) * 336
                + (decodeParam2 * -167 + initialState * -167)));
        Object result;
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state != 4) {
                        if (state != 5) {
                            result = readPositionB(file);
                        } else {
                            long longValue = ((Number) file[1]).longValue();
                            Memory memory = new BufferedMemory.NativeMemory(Native.getNativeSize(long.class));
                            memory.setLong(0L, longValue ^ 0x5f041798L);
                            phaseA = (phaseB + 109) % 128;
                            result = memory;
                        }
                    } else {
                        result = fetchLong(file);
                    }
                } else {
                    int step = phaseA + 99;
                    phaseB = step % 128;
                    result = step % 2 != 0 ? 19000 : 217;
                }
            } else {
                result = readPositionC(file);
            }
        } else {
            NativeBuffer2 buffer = (NativeBuffer2) file[0];
            phaseA = (phaseB + 103) % 128;
            int intValue = ((Integer) dispatch(new Object[]{buffer}, -1961606256, 1961606259,
                    System.identityHashCode(buffer))).intValue();
            phaseB = (phaseA + 101) % 128;
            result = intValue;
        }
        return result;
    }

    private static Object readPositionB(Object[] apkData) {
        NativeBuffer2 buffer = (NativeBuffer2) apkData[0];
        phaseB = (phaseA + 107) % 128;
        int pos = buffer.computeOffsetA();
        phaseB = (phaseA + 33) % 128;
        return pos;
    }

    public static int readHeaderA(NativeBuffer2 h) {
        int step = phaseB + 17;
        phaseA = step % 128;
        if (step % 2 == 0) {
            h.positionA();
            throw null;
        }
        int bufferIdx = h.positionA();
        phaseA = (phaseB + 45) % 128;
        return bufferIdx;
    }

    public static int readHeaderB(NativeBuffer2 h) {
        phaseB = (phaseA + 67) % 128;
        int pos = h.positionB();
        phaseB = (phaseA + 33) % 128;
        return pos;
    }

    public static int readFlags(NativeBuffer2 h) {
        phaseB = (phaseA + 49) % 128;
        int bufferIdx = h.constantTagC();
        phaseB = (phaseA + 87) % 128;
        return bufferIdx;
    }

    public static int readMarker(NativeBuffer2 h) {
        phaseB = (phaseA + 5) % 128;
        int pos = h.constantTagD();
        phaseB = (phaseA + 27) % 128;
        return pos;
    }

    public static int readCount(NativeBuffer2 h) {
        phaseA = (phaseB + 65) % 128;
        int bufferIdx = h.constantTagF();
        int step = phaseA + 71;
        phaseB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return bufferIdx;
    }

    public static BufferedMemory.NativeMemory wrapLongA(NativeBuffer2 h, long value) {
        phaseB = (phaseA + 97) % 128;
        Long boxed = value;
        Object[] args = new Object[2];
        args[0] = h;
        args[1] = boxed;
        Object result = dispatch(args, 1915574813, -1915574808, System.identityHashCode(h));
        return (BufferedMemory.NativeMemory) result;
    }

    public static BufferedMemory.NativeMemory wrapLongC(NativeBuffer2 h, long value) {
        phaseA = (phaseB + 103) % 128;
        BufferedMemory.NativeMemory mem = h.encodeLongAlt(value);
        phaseB = (phaseA + 7) % 128;
        return mem;
    }

    public static BufferedMemory.NativeMemory wrapLongB(NativeBuffer2 h, long value) {
        phaseB = (phaseA + 15) % 128;
        BufferedMemory.NativeMemory result = (BufferedMemory.NativeMemory) dispatch(
                new Object[]{h, Long.valueOf(value)}, 2046726394, -2046726390, System.identityHashCode(h));
        phaseA = (phaseB + 59) % 128;
        return result;
    }

    public static BufferedMemory.NativeMemory wrapAddress(NativeBuffer2 h, long value) {
        phaseB = (phaseA + 23) % 128;
        return h.encodeLong(value);
    }

    public static BufferedMemory.NativeMemory wrapLongD(NativeBuffer2 h, long value) {
        int step = phaseB + 5;
        phaseA = step % 128;
        if (step % 2 == 0) {
            h.encodeLongB(value);
            throw null;
        }
        BufferedMemory.NativeMemory mem = h.encodeLongB(value);
        phaseB = (phaseA + 95) % 128;
        return mem;
    }

    public static int readNumber(NativeBuffer2 h) {
        int step = phaseA + 39;
        phaseB = step % 128;
        if (step % 2 != 0) {
            h.constantTagB();
            throw null;
        }
        int bufferIdx = h.constantTagB();
        phaseB = (phaseA + 63) % 128;
        return bufferIdx;
    }

    public static int readCounterB(NativeBuffer2 h) {
        phaseA = (phaseB + 17) % 128;
        int bufferIdx = h.constantTagE();
        phaseB = (phaseA + 41) % 128;
        return bufferIdx;
    }

    private static Object fetchLong(Object[] apkData) {
        long length = ((Number) apkData[1]).longValue();
        Memory memory = new BufferedMemory.NativeMemory(Native.getNativeSize(long.class));
        memory.setLong(0L, length ^ 0x19c8de0L);
        phaseA = (phaseB + 67) % 128;
        return memory;
    }

    private static Object readPositionC(Object[] apkData) {
        NativeBuffer2 buffer = (NativeBuffer2) apkData[0];
        phaseA = (phaseB + 19) % 128;
        int index = buffer.constantTagA();
        int step = phaseA + 35;
        phaseB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return index;
    }

    public static int readTagB(NativeBuffer2 buffer) {
        return ((Integer) dispatch(new Object[]{buffer}, 713838002, -713838001, (int) System.currentTimeMillis())).intValue();
    }

    public static int readCounterA(NativeBuffer2 buffer) {
        return ((Integer) dispatch(new Object[]{buffer}, 1057980275, -1057980275, (int) System.currentTimeMillis())).intValue();
    }

    public static int readIdB(NativeBuffer2 buffer) {
        return ((Integer) dispatch(new Object[]{buffer}, 1158345729, -1158345727, (int) System.currentTimeMillis())).intValue();
    }

    private int positionA() {
        int step = phaseA + 87;
        int base = phaseB = step % 128;
        int bufferIdx = step % 2 != 0 ? 81 : 80;
        phaseA = (base + 81) % 128;
        return bufferIdx;
    }

    private int positionB() {
        int step = phaseA + 89;
        phaseB = step % 128;
        return step % 2 != 0 ? 27450 : 152;
    }

    private int constantTagA() {
        phaseA = (phaseB + 107) % 128;
        return 99;
    }

    private int constantTagB() {
        phaseB = (phaseA + 47) % 128;
        return 105;
    }

    private int constantTagC() {
        phaseA = (phaseB + 37) % 128;
        return 193;
    }

    private int constantTagD() {
        int base = phaseA;
        int step = base + 63;
        phaseB = step % 128;
        int bufferIdx = step % 2 != 0 ? 25 : 64;
        base += 107;
        phaseB = base % 128;
        return bufferIdx;
    }

    private int constantTagE() {
        phaseA = ((phaseB = (phaseA + 115) % 128) + 121) % 128;
        return 144;
    }

    private int constantTagF() {
        phaseB = ((phaseA = (phaseB + 81) % 128) + 3) % 128;
        return 192;
    }

    public NativeBuffer2() {
        initHandles();
    }

    @Override
    public void finalize() {
        phaseA = (phaseB + 19) % 128;
        releaseAll();
        phaseB = (phaseA + 31) % 128;
    }

    public void writeIntA(int value) {
        phaseB = (phaseA + 35) % 128;
        this.writeHandle.reallocate(Native.getNativeSize(int.class), false);
        this.writeHandle.getMemory().setInt(positionB(), value);
        phaseB = (phaseA + 97) % 128;
    }

    public void writeIntB(int value) {
        phaseB = (phaseA + 105) % 128;
        BufferedMemory handle = this.readHandle;
        org.bouncycastle.jce.provider.a.k(byte.class, value, handle, true);
        phaseA = (phaseB + 123) % 128;
    }

    public int readNativeInt() throws IOException {
        if (this.readHandle.getBuffer() != null) {
            int step = phaseA + 95;
            phaseB = step % 128;
            if (this.writeHandle.getBuffer() != null && this.offsetHandle.getBuffer() != null
                    && this.sizeHandle.getBuffer() != null) {
                phaseB = (phaseA + 53) % 128;
                this.lockHandle = new BufferedMemory() {
                    private static int phaseA;
                    private static int phaseB = 1;

                    @Override
                    public int position() {
                        phaseA = (phaseB + 37) % 128;
                        int flags = NativeBuffer2.readFlags(NativeBuffer2.this);
                        int current = phaseB;
                        int masked = current & 0x59;
                        int combined = current | 0x59;
                        phaseA = (((masked | combined) << 1) - (combined ^ masked)) % 128;
                        return flags;
                    }

                    @Override
                    public int baseOffset() {
                        int current = phaseA;
                        int masked = current & 0x75;
                        int doubled = (current ^ 0x75 | masked) << 1;
                        int negated = -((current | 0x75) & ~masked);
                        phaseB = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                        int counter = NativeBuffer2.readCounterB(NativeBuffer2.this);
                        int next = phaseB;
                        int flipped = next ^ 0x33;
                        int carry = (next & 0x33) << 1;
                        phaseA = ((flipped & carry) + (carry | flipped)) % 128;
                        return counter;
                    }

                    @Override
                    public BufferedMemory.NativeMemory slice(long value) {
                        int current = phaseA;
                        int masked = current & 7;
                        int step = masked + (current ^ 7 | masked);
                        phaseB = step % 128;
                        return NativeBuffer2.wrapLongB(NativeBuffer2.this, value);
                    }
                };
                this.lockHandle.reallocate(Native.getNativeSize(int.class), true);
                NativeBridgeE.LIBRARY._7jmDAo92iTygYrBKq1KKWV(this.lockHandle.getBuffer(), this.readHandle.getBuffer(),
                        this.writeHandle.getBuffer(), this.offsetHandle.getBuffer(), this.sizeHandle.getBuffer());
                int[] value = new int[1];
                this.lockHandle.read(value, 1);
                return value[0];
            }
        }
        int length = 50 - Color.green(0);
        Object[] output = new Object[1];
        decryptString("",
                length, output);
        String message = ((String) output[0]).intern();
        throw new IOException(message);
    }

    public byte[] readBytes() throws IOException {
        phaseB = (phaseA + 31) % 128;
        if (this.offsetHandle != null) {
            int length = this.offsetHandle.size() / Native.getNativeSize(byte.class);
            byte[] data = new byte[length];
            this.offsetHandle.getMemory().read(positionA(), data, 0, length);
            phaseB = (phaseA + 105) % 128;
            return data;
        }
        int length = TextUtils.indexOf("", "", 0) + 39;
        Object[] output = new Object[1];
        decryptString("",
                length, output);
        String message = ((String) output[0]).intern();
        throw new IOException(message);
    }

    public void writeBytesA(byte[] bytes) throws IOException {
        phaseB = (phaseA + 37) % 128;
        writeIntB(bytes.length);
        this.readHandle.getMemory().write(constantTagF(), bytes, 0, bytes.length);
        phaseA = (phaseB + 107) % 128;
    }

    public void writeBytesB(byte[] bytes) throws IOException {
        int step = phaseB + 9;
        phaseA = step % 128;
        if (step % 2 == 0) {
            setBlockSize(bytes.length);
            this.offsetHandle.getMemory().write(0 - positionA(), bytes, 1, bytes.length);
        } else {
            setBlockSize(bytes.length);
            this.offsetHandle.getMemory().write(positionA(), bytes, 0, bytes.length);
        }
        phaseB = (phaseA + 33) % 128;
    }

    public void setBlockSize(int blockSize) {
        int step = phaseB + 71;
        phaseA = step % 128;
        if (step % 2 == 0) {
            this.offsetHandle.reallocate(Native.getNativeSize(byte.class) / blockSize, true);
        } else {
            BufferedMemory handle = this.offsetHandle;
            org.bouncycastle.jce.provider.a.k(byte.class, blockSize, handle, true);
        }
        phaseB = (phaseA + 33) % 128;
    }

    public void releaseReadHandle() {
        BufferedMemory handle = this.readHandle;
        if (handle != null) {
            phaseB = (phaseA + 59) % 128;
            try {
                handle.dispose();
            } finally {
                this.readHandle = null;
            }
        }
        phaseA = (phaseB + 67) % 128;
    }

    public void releaseWriteHandle() {
        phaseA = (phaseB + 59) % 128;
        if (this.writeHandle != null) {
            try {
                this.writeHandle.dispose();
            } finally {
                this.writeHandle = null;
            }
        }
        phaseB = (phaseA + 67) % 128;
    }

    public void releaseOffsetHandle() {
        int step = (phaseA + 23) % 128;
        phaseB = step;
        BufferedMemory handle = this.offsetHandle;
        if (handle != null) {
            step += 23;
            phaseA = step % 128;
            try {
                handle.dispose();
            } finally {
                this.offsetHandle = null;
            }
        }
    }

    public void releaseSizeHandle() {
        BufferedMemory handle = this.sizeHandle;
        if (handle != null) {
            int step = phaseA + 3;
            phaseB = step % 128;
            int parity = step % 2;
            try {
                handle.dispose();
            } finally {
                this.sizeHandle = null;
            }
            if (parity != 0) {
                throw null;
            }
        }
        phaseB = (phaseA + 49) % 128;
    }

    public void releaseLockHandle() {
        BufferedMemory handle = this.lockHandle;
        if (handle != null) {
            phaseB = (phaseA + 25) % 128;
            try {
                handle.dispose();
            } finally {
                this.lockHandle = null;
            }
        }
        int step = phaseB + 111;
        phaseA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public void releaseAll() {
        phaseA = (phaseB + 61) % 128;
        releaseReadHandle();
        releaseWriteHandle();
        releaseOffsetHandle();
        releaseSizeHandle();
        releaseLockHandle();
        phaseA = (phaseB + 73) % 128;
    }

    private int computeOffsetA() {
        int base = phaseB;
        int step = base + 77;
        phaseA = step % 128;
        int bufferIdx = step % 2 == 0 ? 17444 : 187;
        base += 91;
        phaseA = base % 128;
        return bufferIdx;
    }

    private int dispatchTag() {
        return ((Integer) dispatch(new Object[]{this}, -1961606256, 1961606259, System.identityHashCode(this))).intValue();
    }

    private BufferedMemory.NativeMemory encodeLong(long value) {
        Class<Long> longType;
        BufferedMemory.NativeMemory memory = new BufferedMemory.NativeMemory(Native.getNativeSize(longType = long.class));
        byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int i3 = 0;
        int i = 0;
        while (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int shift = i * 8;
            bytes[i] = (byte) (int) ((255L << shift & value) >> shift);
            i++;
            phaseA = (phaseB + 35) % 128;
        }
        int key = 2031050461;
        for (int i2 = 0; i2 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i2++) {
            phaseB = (phaseA + 47) % 128;
            byte original = bytes[i2];
            bytes[i2] = (byte) (original ^ (byte) (key & 0xff));
            Class<Integer> intType = int.class;
            int shifted = key << org.bouncycastle.jce.provider.a.o(intType, 8, i2);
            key = (key >>> org.bouncycastle.jce.provider.a.b(8, intType, i2, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted)
                    * ~(original & 0xff);
        }
        long value2 = 0L;
        for (; i3 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i3++) {
            value2 |= (long) (bytes[i3] & 0xff) << i3 * 8;
        }
        memory.setLong(0L, value2);
        return memory;
    }

    private BufferedMemory.NativeMemory encodeLongAlt(long value) {
        BufferedMemory.NativeMemory memory = new BufferedMemory.NativeMemory(Native.getNativeSize(long.class));
        memory.setLong(0L, value ^ 0x37178eb5L);
        int step = phaseB + 121;
        phaseA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return memory;
    }

    private BufferedMemory.NativeMemory encodeLongB(long value) {
        BufferedMemory.NativeMemory memory = new BufferedMemory.NativeMemory(Native.getNativeSize(long.class));
        memory.setLong(0L, value ^ 0x6791469aL);
        phaseA = (phaseB + 97) % 128;
        return memory;
    }

    private BufferedMemory.NativeMemory wrapLongDirect(long value) {
        return (BufferedMemory.NativeMemory) dispatch(new Object[]{this, Long.valueOf(value)}, 1915574813, -1915574808,
                System.identityHashCode(this));
    }

    private BufferedMemory.NativeMemory fetchLongDirect(long value) {
        return (BufferedMemory.NativeMemory) dispatch(new Object[]{this, Long.valueOf(value)}, 2046726394, -2046726390,
                System.identityHashCode(this));
    }

    private static void decryptString(String encrypted, int length, Object[] output) {
        try {
            char[] src;
            if (encrypted != null) {
                stateA = (stateB + 21) % 128;
                src = encrypted.toCharArray();
            } else {
                src = null;
            }
            ByteCursor cursor = new ByteCursor();
            char[] buf = new char[src.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while (cursor.index < src.length) {
                stateA = (stateB + 45) % 128;
                pair[0] = src[cursor.index];
                pair[1] = src[cursor.index + 1];
                int sum = 58224;
                try {
                    for (int loop = 0; loop < 16; loop++) {
                        char right = pair[1];
                        char left = pair[0];
                        int mixed = left + sum ^ (left << 4) + (char) (int) (keyCharC ^ 0x1f7393e4c4b55a15L);
                        int shifted = left >>> 5;
                        char roundKey = keyCharD;
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Map cache = LookupTable.cache;
                        Object method = cache.get(296116268);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char classKey = (char) ((degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 10639);
                            int classOffset = 18 - View.resolveSize(0, 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class cipherClass = (Class) LookupTable.resolve(classKey, classOffset,
                                    281
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(one, zero, (byte) zero, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            paramTypes[0] = intType;
                            paramTypes[1] = intType;
                            paramTypes[2] = intType;
                            paramTypes[3] = intType;
                            method = cipherClass.getMethod(methodName, paramTypes);
                            cache.put(296116268, method);
                        }
                        char updated = (Character) ((Method) method).invoke(null, args);
                        pair[1] = updated;
                        char first = pair[0];
                        int mixed2 = updated + sum ^ (updated << 4) + (char) (int) (keyCharA ^ 0x1f7393e4c4b55a15L);
                        int shifted2 = updated >>> 5;
                        char roundKey2 = keyCharB;
                        Object[] args2 = new Object[4];
                        args2[3] = (int) roundKey2;
                        args2[2] = shifted2;
                        args2[1] = mixed2;
                        args2[0] = (int) first;
                        Object method2 = cache.get(296116268);
                        if (method2 == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long elapsed = SystemClock.elapsedRealtime();
                            Class cipherClass = (Class) LookupTable.resolve((char) ((threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1) + 10638),
                                    (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 17,
                                    279 - TextUtils.indexOf("", '0', 0));
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(one, zero, (byte) zero, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            paramTypes[0] = intType;
                            paramTypes[1] = intType;
                            paramTypes[2] = intType;
                            paramTypes[3] = intType;
                            method2 = cipherClass.getMethod(methodName, paramTypes);
                            cache.put(296116268, method2);
                        }
                        pair[0] = (Character) ((Method) method2).invoke(null, args2);
                        sum -= 40503;
                    }
                    buf[cursor.index] = pair[0];
                    buf[cursor.index + 1] = pair[1];
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Map cache = LookupTable.cache;
                    Object advance = cache.get(-789144068);
                    if (advance == null) {
                        Class cursorClass = (Class) LookupTable.resolve((char) (ExpandableListView.getPackedPositionChild(0L)
                                + 60055), 17 - TextUtils.lastIndexOf("", '0', 0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 349);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, same, (byte) same, nameOut);
                        advance = cursorClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        cache.put(-789144068, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                stateA = (stateB + 57) % 128;
            }
            output[0] = new String(buf, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the key table.
    private static void decodeName(int first, int offset, short count, Object[] output) {
        int value = first * 2 + 112;
        int doubled = count * 2;
        byte[] source = keyBytes;
        int index = 4 - offset * 2;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (source == null) {
            value = last + -index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                output[0] = new String(out, 0);
                return;
            }
            value += -source[index];
            index++;
            pos = next;
        }
    }

    public static void initKeys() {
        keyBytes = new byte[]{};
        keyBase = 202;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
