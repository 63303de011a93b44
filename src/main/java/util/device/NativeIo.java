/*
 * Holds five JNA-backed BufferedMemory channels and runs one native bridge call over them. Each
 * channel is an anonymous subclass whose position, baseOffset and slice calls route back into
 * static helpers of this class. Callers fill the channels with writeInt, writeBytes and
 * writeBlockB. readInt then creates resultChannel, passes all five buffers to NativeBridge2 and
 * reads back one int, and readBytes copies out the contents of positionChannel. closeAll disposes
 * every channel and finalize calls it. Many methods also advance the shared static counters indexA
 * and indexB, and several branches depend on the parity of those counters.
 */
package util.device;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import com.sun.jna.Native;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import nativebridge.NativeBridge2;
import util.device.codec.CharCipher;
import util.device.BufferedMemory.NativeMemory;
import util.device.runtime.MethodCache;

public final class NativeIo {
    /**
     * Only the four input channels are built here; resultChannel stays null until readInt assigns
     * it.
     */
    public NativeIo() {
        super();
        initChannels();
    }

    public int readInt() throws IOException {
        // The counter update only changes static state, and a later parity check may read it.
        int i = indexB + 49;
        indexA = i % 128;
        // The native call needs all four input buffers; if any one is null the method falls
        // through to the IOException below.
        if (readChannel.getBuffer() != null) {
            int i1 = indexA + 67;
            indexB = i1 % 128;
            if (writeChannel.getBuffer() != null &&
                    positionChannel.getBuffer() != null &&
                    sizeChannel.getBuffer() != null) {
                indexB = (indexA + 121) % 128;
                // Each successful call builds a new result channel and replaces any earlier one in
                // the field.
                resultChannel = new BufferedMemory() {
                    // These counters are static in the anonymous class, so every result channel
                    // ever created shares them.
                    private static int countA;
                    private static int countB = 1;

                    @Override
                    public int position() {
                        int i = countA;
                        int i1 = i & 0x1f;
                        int i2 = -(-(i | 0x1f));
                        countB = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
                        // getCursor returns computeStatusD, which is 99 when indexB + 103 is even
                        // and 11 otherwise; with indexB = 1 the sum is 104, so position gives 99.
                        int res = NativeIo.getCursor(NativeIo.this);
                        int i4 = countB;
                        int i5 = i4 ^ 0x1d;
                        countA = (((i4 & 0x1d | i5) << 1) - i5) % 128;
                        return res;
                    }

                    @Override
                    public int baseOffset() {
                        int i = countB;
                        // This is countB + 87, since -~x equals x + 1.
                        int i1 = (i ^ 0x57) - ~((i & 0x57) << 1) - 1;
                        countA = i1 % 128;
                        // The keys sum to 2, so dispatch runs invokeStatusE and the value is 72
                        // from computeStatusE.
                        int res = ((Integer) NativeIo.dispatch(new Object[]{NativeIo.this}, -1501053174, 1501053176,
                                (int) System.currentTimeMillis())).intValue();
                        int i2 = countB;
                        int i3 = i2 & 0x5d;
                        int i4 = i2 | 0x5d;
                        // i5 is countB + 93, because (x & y) + (x | y) equals x + y; with countB =
                        // 1 it is 94, which is even, so the value is returned instead of raising a
                        // NullPointerException.
                        int i5 = (i3 & i4) + (i4 | i3);
                        countA = i5 % 128;
                        if (i5 % 2 != 0) {
                            throw null;
                        }
                        return res;
                    }

                    @Override
                    public NativeMemory slice(long l) {
                        int i = countB;
                        // Evaluates to countB + 1.
                        int i1 = (i & 2) + (i | 2) - 1;
                        countA = i1 % 128;
                        int i2 = i1 % 2;
                        // createBuffer calls dispatch with keys that sum to 0, so the default
                        // byte-mixing branch builds the returned memory.
                        NativeMemory ret = NativeIo.createBuffer(NativeIo.this, l);
                        countB = (countA + 59) % 128;
                        return ret;
                    }

                };
                // The channel is sized to one native int, the slot that the native call fills.
                resultChannel.reallocate(Native.getNativeSize(int.class),
                        true);
                // The result buffer is passed first and the four input buffers follow in a fixed
                // order; the native side gets only these pointers.
                NativeBridge2._U5h6mxDdJ7uhxMo6JkhdDK(resultChannel.getBuffer(), readChannel.getBuffer(), writeChannel.getBuffer(), positionChannel.getBuffer(), sizeChannel.getBuffer());
                int[] data = new int[1];
                // Reads one int from resultChannel into data[0]; that value is what readInt
                // returns.
                resultChannel.read(data, 1);
                int res = data[0];
                return res;
            }
        }
        // A packed child position carries its type bit in the sign position, so the value is
        // negative and start becomes 1.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int start = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString("",
                start, out);
        // The decoded message is interned before it is used as the IOException text.
        String message = ((String) out[0]).intern();
        throw new IOException(message);
    }

    public void writeInt(int i) {
        indexA = (indexB + 7) % 128;
        // The write buffer is resized to one native int on every call, before the store.
        writeChannel.reallocate(Native.getNativeSize(int.class), false);
        // The store offset comes from computeStatusB, which returns 184 unconditionally.
        writeChannel.getMemory().setInt(computeStatusB(), i);
        indexA = (indexB + 87) % 128;
    }

    public void writeBytes(byte[] bvec) throws IOException {
        indexB = (indexA + 53) % 128;
        // writeFlags passes the byte count and readChannel to an external helper before any bytes
        // are copied; bvec must be non-null or .length raises a NullPointerException.
        writeFlags(bvec.length);
        // The destination offset from computeStatusF is 208 when indexB + 111 is even and 12249
        // when it is odd.
        readChannel.getMemory().write(computeStatusF(), bvec, 0, bvec.length);
        indexA = ((indexB + 53)) % 128;
    }

    public void writeBlockB(byte[] bvec) throws IOException {
        int i = indexA + 1;
        indexB = i % 128;
        // The branch follows the parity of indexA + 1 and is taken before indexB is used again.
        if (i % 2 == 0) {
            writeCount(bvec.length);
            // Since getPadding is 96 or 104, 1 % getPadding() is 1, so this branch copies from
            // source index 1 to destination offset 1.
            positionChannel.getMemory().write(1 % getPadding(), bvec, 1, bvec.length);
        } else {
            writeCount(bvec.length);
            // Copies the whole array to offset getPadding(): 96 when indexB + 97 is even and 104
            // when it is odd.
            positionChannel.getMemory().write(getPadding(), bvec, 0, bvec.length);
        }
    }

    public void writeFlags(int v) {
        indexB = (indexA + 101) % 128;
        // The shared helper gets byte.class, the count, the target channel and a true flag;
        // writeCount calls it the same way for positionChannel.
        org.bouncycastle.jce.provider.a.k(byte.class, v, readChannel, true);
        indexA = (indexB + 15) % 128;
    }

    public void writeCount(int v) {
        indexB = (indexA + 39) % 128;
        org.bouncycastle.jce.provider.a.k(byte.class, v, positionChannel, true);
        indexA = (indexB + 75) % 128;
    }

    public byte[] readBytes() throws IOException {
        int i = indexA + 19;
        indexB = i % 128;
        if (positionChannel != null) {
            // The length counts native byte-sized elements in the channel's available space.
            int length = positionChannel.available() / Native.getNativeSize(byte.class);
            byte[] bvec = new byte[length];
            // The read starts at the same getPadding() offset that writeBlockB uses, so both agree
            // only while the indexB parity matches.
            positionChannel.getMemory().read(getPadding(), bvec, 0, length);
            indexB = (indexA + 97) % 128;
            return bvec;
        }
        // The group of packed position 0 is 0, so start is 1.
        int start = 1 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] out = new Object[1];
        decodeString("",
                start, out);
        String message = ((String) out[0]).intern();
        throw new IOException(message);
    }

    public void closeAll() {
        indexB = (indexA + 21) % 128;
        // Channels are closed in a fixed order: read, write, position, size, then result. Each
        // close method nulls its field, so calling closeAll again does nothing to channels that
        // are already gone.
        closeInput();
        closeOutput();
        closeChannelC();
        closeSizeChannel();
        closeResult();
        indexB = (indexA + 81) % 128;
    }

    @Override
    public void finalize() {
        int i = indexA + 115;
        indexB = i % 128;
        // When indexA + 115 is even, the channels are still closed, and then throw null raises a
        // NullPointerException.
        if (i % 2 == 0) {
            closeAll();
            throw null;
        }
        closeAll();
    }

    public void closeInput() {
        // i ends as indexB + 130 (mod 128 keeps parity because every value stays non-negative), so
        // the later parity check follows the parity of indexB.
        int i = (indexB + 31) % 128;
        indexA = i;
        BufferedMemory channel = readChannel;
        if (channel != null) {
            i += 99;
            indexB = i % 128;
            int i1 = i % 2;
            try {
                channel.dispose2();
            } finally {
                readChannel = null;
            }
            // Raises a NullPointerException after disposal when indexB was even at entry; with the
            // initial indexB = 1 the method returns normally.
            if (i1 == 0) {
                throw null;
            }
        }
    }

    public void closeOutput() {
        // A null channel skips both the dispose and the counter updates.
        if(writeChannel != null) {
            indexA = (indexB + 63) % 128;

            try {
                writeChannel.dispose2();
            } finally {
                writeChannel = null;
            }

            indexB = (indexA + 91) % 128;
        }
    }

    public void closeChannelC() {
        if(positionChannel != null) {
            indexB = (indexA + 71) % 128;

            try {
                positionChannel.dispose2();
            } finally {
                positionChannel = null;
            }
        }
        // Unlike its siblings, this counter update runs even when positionChannel is already null.
        indexA = (indexB + 103) % 128;
    }

    public void closeSizeChannel() {
        if(sizeChannel != null) {
            indexA = (indexB + 85) % 128;

            try {
                sizeChannel.dispose2();
            } finally {
                sizeChannel = null;
            }

            indexA = (indexB + 25) % 128;
        }
    }

    public void closeResult() {
        // As in closeInput, i ends as indexB + 152, so after disposing the channel this method
        // raises a NullPointerException when indexB was even at entry.
        int i = (indexB + 67) % 128;
        indexA = i;
        BufferedMemory channel = resultChannel;
        if (channel != null) {
            i += 85;
            indexB = i % 128;
            int i1 = i % 2;
            try {
                channel.dispose2();
            } finally {
                resultChannel = null;
            }
            if (i1 == 0) {
                throw null;
            }
        }
    }

    private void initChannels() {
        // readChannel maps position to computeOffsetA (263 or 9203), baseOffset to computeStatusF
        // (208 or 12249) and slice to wrapKeyA.
        readChannel = new BufferedMemory() {
            private static int countA;
            private static int countB = 1;

            @Override
            public int position() {
                int i = countB;
                // This is countB + 19, since x ^ y plus twice x & y equals x + y.
                int i1 = (i ^ 0x14) + ((i & 0x14) << 1) - 1;
                countA = i1 % 128;
                int i2 = i1 % 2;
                int offset = NativeIo.getOffset(NativeIo.this);
                int i4 = countA;
                // i5 is countA + 117; an even result raises a NullPointerException instead of
                // returning the offset.
                int i5 = (i4 & 0x76) + (i4 | 0x76) - 1;
                countB = i5 % 128;
                if (i5 % 2 == 0) {
                    throw null;
                }
                return offset;
            }

            @Override
            public int baseOffset() {
                int i = countB;
                int i1 = i & 0x27;
                countA = Y2.C((i ^ 0x27 | i1) << 1, ~-((i | 0x27) & ~i1), 1, 128);
                int v0 = NativeIo.getIdentityHash(NativeIo.this);
                int i3 = countA;
                int i4 = i3 ^ 0x59;
                int i5 = -(-((i3 & 0x59) << 1));
                countB = ((i4 & i5) + (i5 | i4)) % 128;
                return v0;
            }

            @Override
            public NativeMemory slice(long l) {
                countA = (countB + 39) % 128;
                // allocTag returns a native long holding l XOR the wrapKeyA mask.
                NativeMemory v0 = NativeIo.allocTag(NativeIo.this, l);
                int i = countB;
                countA = ((i & 0x55) + (i | 0x55)) % 128;
                return v0;
            }

        };
        // writeChannel maps position to the constant 207, baseOffset to 184 and slice to wrapKeyB.
        writeChannel = new BufferedMemory() {
            private static int countA;
            private static int countB = 1;

            @Override
            public int position() {
                System.identityHashCode(this);
                System.identityHashCode(this);
                // getCapacity calls dispatch with keys that sum to 3, so invokeConstant supplies
                // 207.
                int v0 = NativeIo.getCapacity(NativeIo.this);
                countA = (countB + 69) % 128;
                return v0;
            }

            @Override
            public int baseOffset() {
                int i = countB;
                int i1 = i | 0x61;
                // i2 is countB + 97; when it is odd, getLengthIndex still runs and then a
                // NullPointerException is raised, while with countB = 1 the sum is 98 and 184 is
                // returned.
                int i2 = (i1 << 1) - (~(i & 0x61) & i1);
                countA = i2 % 128;
                int i3 = i2 % 2;
                NativeIo nativeIo = NativeIo.this;
                if (i3 != 0) {
                    NativeIo.getLengthIndex(nativeIo);
                    throw null;
                }
                return NativeIo.getLengthIndex(nativeIo);
            }

            @Override
            public NativeMemory slice(long lo) {
                int i = countA;
                int i1 = i ^ 0x39;
                int i2 = (i & 0x39) << 1;
                // This is countA + 57.
                countB = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
                NativeMemory v0 = NativeIo.createBufferB(NativeIo.this, lo);
                countB = (countA + 63) % 128;
                return v0;
            }
        };
        // positionChannel maps position to 151, baseOffset to getPadding (96 or 104) and slice to
        // wrapKeyD.
        positionChannel = new BufferedMemory() {
            private static int countA;
            private static int countB = 1;

            @Override
            public int position() {
                int i = countB;
                int i1 = i & 0x1d;
                int i2 = -(-(i ^ 0x1d | i1));
                countA = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
                // These keys sum to 4, so invokeOffsetB returns computeOffsetB, which is always
                // 151.
                int v0 = ((Integer) NativeIo.dispatch(new Object[]{NativeIo.this}, -157202610, 157202614,
                        (int) System.currentTimeMillis())).intValue();
                int i3 = countA;
                int i4 = i3 ^ 0x21;
                int i5 = (i3 & 0x21 | i4) << 1;
                int i6 = -i4;
                countB = ((i5 & i6) + (i5 | i6)) % 128;
                return v0;
            }

            @Override
            public int baseOffset() {
                int i = countA;
                countB = ((i & 0x37) + (i | 0x37)) % 128;
                int v0 = NativeIo.getFlag(NativeIo.this);
                countB = (countA + 17) % 128;
                return v0;
            }

            @Override
            public NativeMemory slice(long lo) {
                int i = countB;
                countA = Y2.d(i & 0x38, i | 0x38, 1, 128);
                // allocSlot returns a native long holding lo XOR the wrapKeyD mask.
                NativeMemory v0 = NativeIo.allocSlot(NativeIo.this, lo);
                int i1 = countA;
                int i2 = i1 & 0x31;
                int i3 = (i1 | 0x31) & ~i2;
                int i4 = -(-(i2 << 1));
                countB = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
                return v0;
            }

        };
        // sizeChannel maps position to 225, baseOffset to 208 and slice to wrapKeyC through
        // dispatch.
        sizeChannel = new BufferedMemory() {
            private static int countA;
            private static int countB = 1;

            @Override
            public int position() {
                int i = countA;
                int i1 = i ^ 0x55;
                int i2 = (i & 0x55 | i1) << 1;
                int i3 = -i1;
                // i4 is countA + 85.
                int i4 = (i2 & i3) + (i2 | i3);
                countB = i4 % 128;
                int i5 = i4 % 2;
                // getIndexC returns computeStatusA, which is 225 unless its parity check raises a
                // NullPointerException first.
                int v0 = NativeIo.getIndexC(NativeIo.this);
                int i7 = countA;
                countB = ((i7 & 0x11) + (i7 | 0x11)) % 128;
                return v0;
            }

            @Override
            public int baseOffset() {
                // Since -2 - ~x equals x - 1, this is countB + 23.
                int i = -2 - ~(countB + 24);
                countA = i % 128;
                // These keys sum to 1, so invokeStatusC returns computeStatusC, which is 208.
                int v0 = ((Integer) NativeIo.dispatch(new Object[]{NativeIo.this}, -372868820, 372868821,
                        (int) System.currentTimeMillis())).intValue();
                int i1 = countB;
                int i2 = i1 & 0x37;
                // Reduces to countB + 55.
                countA = (i2 + (i1 ^ 0x37 | i2)) % 128;
                return v0;
            }

            @Override
            public NativeMemory slice(long lo) {
                int i = countA;
                // Reduces to countA + 53.
                countB = (((i ^ 0x35 | i & 0x35) << 1) - (~i & 0x35 | i & ~0x35)) % 128;
                // These keys sum to 5, so invokeWrapKeyC returns lo XOR the wrapKeyC mask.
                NativeMemory v1 = (NativeMemory) NativeIo.dispatch(new Object[]{NativeIo.this, Long.valueOf(lo)},
                        -656576565, 656576570, (int) System.currentTimeMillis());
                System.identityHashCode(this);
                System.identityHashCode(this);
                return v1;
            }

        };
        // Only indexB moves here; the instance counters of the four channels begin at their own
        // static values.
        indexB = (indexA + 67) % 128;
    }

    // The handler is picked by keyA + keyB, computed in an obfuscated form.
    public static Object dispatch(Object[] args, int keyA, int keyB, int salt) {
        int notKeyB = ~keyB;
        int notSalt = ~salt;
        // The salt drops out of the sum. Tracing keyA = 1, keyB = 0 with salt 0 gives -45 + 90 -
        // 90 + 46 = 1, and any key pair whose sum matches no case falls to default.
        int selector = (~(keyA | notSalt) | (~(salt | ~keyA) | notKeyB)) * 45
                + ((~(keyB | keyA) | ~(notKeyB | salt)) * -45 + ((~(notKeyB | notSalt) | keyA) * -90 + (keyB * 46 + keyA * 46)));
        Object result;
        switch (selector) {
            case 1:
                result = invokeStatusC(args);
                break;
            case 2:
                result = invokeStatusE(args);
                break;
            case 3:
                result = invokeConstant(args);
                break;
            case 4:
                result = invokeOffsetB(args);
                break;
            case 5:
                result = invokeWrapKeyC(args);
                break;
            default: {
                // The default case expects args[1] to be a Number and returns a new
                // native-long-sized memory.
                long value = ((Number) args[1]).longValue();
                NativeMemory memory = new NativeMemory(Native.getNativeSize(long.class));
                result = memory;
                byte[] bvec1 = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
                int pos = 0;
                // Splits value into bytes with the lowest byte first: byte i0 is (value >> 8*i0) &
                // 0xff.
                for (int i0 = 0; i0 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i0++) {
                    int shift = i0 * 8;
                    bvec1[i0] = (byte) (int) ((255L << shift & value) >> shift);
                }
                // Each byte is XORed with the low byte of a running key, and the key then advances
                // using the original byte b, so every mask after the first depends on the bytes
                // before it.
                int key = 1731292997;
                for (int i0 = 0; i0 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i0++) {
                    indexA = (indexB + 95) % 128;
                    byte b = bvec1[i0];
                    bvec1[i0] = (byte) (b ^ (byte) (key & 0xff));
                    Class<Integer> intType = int.class;
                    int shifted = key << org.bouncycastle.jce.provider.a.o(intType, 8, i0);
                    key = (key >>> org.bouncycastle.jce.provider.a.b(8, intType, i0,
                            org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted) * ~(b & 0xff);
                }
                long packed = 0L;
                // Rebuilds the mixed bytes into a long with the lowest byte first; when indexB +
                // 79 is odd, a single shifted term is added instead and pos jumps past the end.
                while (pos < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                    int i8 = indexB + 79;
                    indexA = i8 % 128;
                    if (i8 % 2 != 0) {
                        packed += (long) (bvec1[pos] & 0x74fb) >>> (pos << 15);
                        pos += 62;
                        continue;
                    }
                    packed |= (long) (bvec1[pos] & 0xff) << pos * 8;
                    pos++;
                }
                // The mixed long is stored at offset 0 of the memory returned to the caller.
                memory.setLong(0L, packed);
                break;
            }
        }
        return result;
    }

    private NativeMemory wrapKeyE(long l) {
        // The keys sum to 0, so this takes dispatch's default byte-mixing path with the identity
        // hash as salt.
        return (NativeMemory) dispatch(new Object[]{this, Long.valueOf(l)}, 546216457, -546216457,
                System.identityHashCode(this));
    }

    private NativeMemory wrapKeyA(long l) {
        NativeMemory v0 = new NativeMemory(Native.getNativeSize(long.class));
        // Each wrapKey variant allocates a fresh native long and stores the input XOR its own mask
        // at offset 0.
        v0.setLong(0L, l ^ 0x23da299fL);
        indexB = (indexA + 43) % 128;
        return v0;
    }

    private NativeMemory wrapKeyD(long l) {
        NativeMemory v0 = new NativeMemory(Native.getNativeSize(long.class));
        v0.setLong(0L, l ^ 0x764dbfL);
        indexB = (indexA + 75) % 128;
        return v0;
    }

    private NativeMemory wrapKeyC(long l) {
        NativeMemory v0 = new NativeMemory(Native.getNativeSize(long.class));
        v0.setLong(0L, l ^ 0x4f5e8c5aL);
        indexB = (indexA + 17) % 128;
        return v0;
    }

    private NativeMemory wrapKeyB(long l) {
        // Splits l into bytes with the lowest first, as dispatch's default case does; when indexA
        // + 99 is even, one byte is taken from a different expression and i1 jumps past the end.
        NativeMemory v0 = new NativeMemory(Native.getNativeSize(long.class));
        byte[] v1 = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        int i = 0;
        int i1 = 0;
        while (i1 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int i2 = indexA + 99;
            indexB = i2 % 128;
            if (i2 % 2 == 0) {
                v1[i1] = (byte) (int) ((255L >>> i1 % 46) * l << (i1 >>> 51));
                i1 += 121;
                continue;
            }
            int shift = i1 * 8;
            v1[i1] = (byte) (int) ((255L << shift & l) >> shift);
            i1++;
        }
        indexA = (indexB + 73) % 128;
        // Uses the same running-key XOR as dispatch's default case but with its own starting key.
        int key = 1137546085;
        int i4 = 0;
        while (i4 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            byte b2 = v1[i4];
            v1[i4] = (byte) (b2 ^ (byte) (key & 0xff));
            Class<Integer> intType = int.class;
            int shifted = key << org.bouncycastle.jce.provider.a.o(intType, 8, i4);
            key = (key >>> org.bouncycastle.jce.provider.a.b(8, intType, i4,
                    org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted) * ~(b2 & 0xff);
            i4++;
            indexB = (indexA + 99) % 128;
        }
        long l2 = 0L;
        // Reassembles the mixed bytes with the lowest byte first and stores the result at offset
        // 0.
        for (; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            l2 |= (long) (v1[i] & 0xff) << i * 8;
        }
        v0.setLong(0L, l2);
        return v0;
    }

    private int getIdentityValue() {
        // Keys sum to 3, so the value is 207.
        return ((Integer) dispatch(new Object[]{this}, -1438096511, 1438096514, System.identityHashCode(this))).intValue();
    }

    private int getPadding() {
        int i = indexB + 97;
        indexA = i % 128;
        // With indexB = 1, i is 98, which is even, so the padding is 96.
        return i % 2 != 0 ? 104 : 96;
    }

    private int computeOffsetA() {
        // The result is 9203 when indexB + 35 is odd and 263 when it is even; both counters change
        // before returning.
        int i = indexB + 35;
        int i1 = i % 128;
        indexA = i1;
        int v0 = i % 2 != 0 ? 9203 : 263;
        i1 += 13;
        indexB = i1 % 128;
        return v0;
    }

    private int computeOffsetB() {
        // Returns 151 no matter what state it starts in, and moves indexB and then indexA.
        indexA = ((indexB = (indexA + 103) % 128) + 23) % 128;
        return 151;
    }

    private int computeStatusA() {
        // computeStatusA, B and C return the fixed values 225, 184 and 208 and only move the
        // counters.
        indexB = (indexA + 63) % 128;
        return 225;
    }

    private int computeStatusB() {
        indexB = ((indexA = (indexB + 105) % 128) + 79) % 128;
        return 184;
    }

    private int computeStatusC() {
        indexA = (indexB + 3) % 128;
        return 208;
    }

    private int computeStatusD() {
        // Returns 11 when indexB is even and 99 when it is odd.
        int i = indexB + 103;
        indexA = i % 128;
        return i % 2 != 0 ? 11 : 99;
    }

    private int computeStatusE() {
        // Raises a NullPointerException when indexB is even; otherwise it returns 72.
        int i = indexB + 81;
        indexA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return 72;
    }

    private int computeStatusF() {
        // Returns 12249 when indexB is even and 208 when it is odd.
        int i = indexB + 111;
        indexA = i % 128;
        return i % 2 != 0 ? 12249 : 208;
    }

    public static int getIdentityHash(NativeIo nativeIo0) {
        // Two parity checks can raise a NullPointerException: one before and one after
        // computeStatusF, which changes indexA in between.
        int i = indexA + 85;
        indexB = i % 128;
        if (i % 2 == 0) {
            nativeIo0.computeStatusF();
            throw null;
        }
        int v1 = nativeIo0.computeStatusF();
        int i2 = indexA + 117;
        indexB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return v1;
    }

    public static int getFlag(NativeIo nativeIo0) {
        // The parity value is unused; the result is always getPadding().
        int i = indexA + 53;
        indexB = i % 128;
        int i1 = i % 2;
        return nativeIo0.getPadding();
    }

    public static int getOffset(NativeIo nativeIo0) {
        // When indexA is odd, computeOffsetA runs and then a NullPointerException is raised.
        int i = indexA + 111;
        indexB = i % 128;
        if (i % 2 == 0) {
            nativeIo0.computeOffsetA();
            throw null;
        }
        int v1 = nativeIo0.computeOffsetA();
        indexA = (indexB + 7) % 128;
        return v1;
    }

    public static int getStatus(NativeIo nativeIo0) {
        // getStatus, getState and getResultOffset wrap dispatch selectors 1, 4 and 2, giving 208,
        // 151 and 72.
        return ((Integer) dispatch(new Object[]{nativeIo0}, -372868820, 372868821, (int) System.currentTimeMillis())).intValue();
    }

    public static int getCapacity(NativeIo nativeIo0) {
        // Selector 3 gives 207 whatever salt is passed.
        indexA = (indexB + 21) % 128;
        int v0 = ((Integer) dispatch(new Object[]{nativeIo0}, -1438096511, 1438096514,
                System.identityHashCode(nativeIo0))).intValue();
        indexA = (indexB + 85) % 128;
        return v0;
    }

    public static int getLengthIndex(NativeIo nativeIo0) {
        // Always yields 184 from computeStatusB.
        indexA = ((indexB + 15)) % 128;
        int v0 = nativeIo0.computeStatusB();
        indexA = ((indexB + 3)) % 128;
        return v0;
    }

    public static int getState(NativeIo nativeIo0) {
        return ((Integer) dispatch(new Object[]{nativeIo0}, -157202610, 157202614, (int) System.currentTimeMillis())).intValue();
    }

    public static int getResultOffset(NativeIo nativeIo0) {
        return ((Integer) dispatch(new Object[]{nativeIo0}, -1501053174, 1501053176, (int) System.currentTimeMillis())).intValue();
    }

    public static int getIndexC(NativeIo nativeIo0) {
        // When indexA is odd, computeStatusA runs and then a NullPointerException is raised.
        int i = indexA + 87;
        indexB = i % 128;
        if (i % 2 == 0) {
            nativeIo0.computeStatusA();
            throw null;
        }
        int v1 = nativeIo0.computeStatusA();
        indexB = ((indexA + 13)) % 128;
        return v1;
    }

    public static int getCursor(NativeIo nativeIo0) {
        // Result is 11 or 99, as computeStatusD decides.
        indexA = (indexB + 125) % 128;
        int v1 = nativeIo0.computeStatusD();
        indexA = (indexB + 119) % 128;
        return v1;
    }

    public static NativeMemory createBuffer(NativeIo nativeIo0, long lo) {
        // Selector 0 routes to the byte-mixing default branch.
        indexB = (indexA + 107) % 128;
        NativeMemory v0 = (NativeMemory) dispatch(new Object[]{nativeIo0, Long.valueOf(lo)}, 546216457, -546216457,
                System.identityHashCode(nativeIo0));
        indexB = (indexA + 7) % 128;
        return v0;
    }

    public static NativeMemory allocTag(NativeIo nativeIo0, long lo) {
        // Returns wrapKeyA(lo); the parity value is not used.
        int i = indexA + 71;
        indexB = i % 128;
        int i1 = i % 2;
        NativeMemory v0 = nativeIo0.wrapKeyA(lo);
        indexB = (indexA + 41) % 128;
        return v0;
    }

    public static NativeMemory allocSlot(NativeIo nativeIo0, long lo) {
        // Returns wrapKeyD(lo).
        indexB = (indexA + 17) % 128;
        NativeMemory v1 = nativeIo0.wrapKeyD(lo);
        indexB = (indexA + 81) % 128;
        return v1;
    }

    public static NativeMemory createBufferB(NativeIo nativeIo0, long lo) {
        // Returns wrapKeyB(lo).
        indexB = (indexA + 47) % 128;
        NativeMemory v0 = nativeIo0.wrapKeyB(lo);
        indexA = ((indexB + 31)) % 128;
        return v0;
    }

    public static NativeMemory createBufferC(NativeIo nativeIo0, long lo) {
        // Selector 5 runs invokeWrapKeyC.
        return ((NativeMemory) dispatch(new Object[]{nativeIo0, Long.valueOf(lo)}, -656576565, 656576570,
                (int) System.currentTimeMillis()));
    }

    private static Object invokeStatusC(Object[] args) {
        // args[0] must be a NativeIo; a ClassCastException occurs otherwise.
        NativeIo nativeIo = (NativeIo) args[0];
        int i = indexB + 9;
        indexA = i % 128;
        int i1 = i % 2;
        int v0 = nativeIo.computeStatusC();
        int i3 = indexA + 11;
        indexB = i3 % 128;
        int i4 = i3 % 2;
        return v0;
    }

    private static Object invokeStatusE(Object[] args) {
        NativeIo nativeIo = (NativeIo) args[0];
        // When indexA is odd, computeStatusE is called and then a NullPointerException is raised.
        int i = indexA + 21;
        indexB = i % 128;
        if (i % 2 == 0) {
            nativeIo.computeStatusE();
            throw null;
        }
        int v0 = nativeIo.computeStatusE();
        indexA = (indexB + 11) % 128;
        return v0;
    }

    private static Object invokeConstant(Object[] args) {
        // Both branches return the boxed 207, so only indexB changes.
        int i = indexA + 57;
        indexB = i % 128;
        if (i % 2 == 0) {
            return 207;
        }
        return 207;
    }

    private static Object invokeOffsetB(Object[] args) {
        NativeIo nativeIo = (NativeIo) args[0];
        int i = indexA + 15;
        indexB = i % 128;
        int i1 = i % 2;
        int v0 = nativeIo.computeOffsetB();
        int i3 = indexA + 95;
        indexB = i3 % 128;
        int i4 = i3 % 2;
        return v0;
    }

    private static Object invokeWrapKeyC(Object[] args) {
        NativeIo nativeIo = (NativeIo) args[0];
        // args[1] must be a Number; its long value is passed to wrapKeyC.
        long value = ((Number) args[1]).longValue();
        int i = indexA + 47;
        indexB = i % 128;
        int i1 = i % 2;
        return nativeIo.wrapKeyC(value);
    }

    // Decodes an encrypted string literal into out[0].
    private static void decodeString(String s, int start, Object[] out) {
        // Every Throwable, checked ones included, is rethrown unchecked through rethrow.
        try {
            Object o;
            // A null s passes through as a null char array to CharCipher.prepare.
            if (s != null) {
                decodeCountA = (decodeCountB + 71) % 128;
                o = s.toCharArray();
                decodeCountB = (decodeCountA + 123) % 128;
            } else {
                o = s;
            }
            char[] chars = (char[]) o;
            CharCipher cipher = new CharCipher();
            // The key is magicKey XORed with a constant; start picks where preparation begins.
            char[] decoded = CharCipher.prepare(magicKey ^ 0x2bd0e786a1231920L, chars, start);
            // The first four characters act as a header: they seed the XOR at index % 4 and are
            // dropped from the output.
            cipher.index = 4;
            while (true) {
                int index = cipher.index;
                // The loop ends only when cipher.index reaches decoded.length, so the second
                // reflective call must move cipher.index forward.
                if (index >= decoded.length) {
                    break;
                }
                decodeCountA = (decodeCountB + 59) % 128;
                int offset = cipher.offset = index - 4;
                // Each character is XORed with one of the four header characters before the
                // transform.
                long l = decoded[index] ^ decoded[index % 4];
                long l1 = offset;
                long l2 = magicKey;
                Throwable e;
                failed: {
                    Map map;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = l2;
                        args[1] = l1;
                        args[0] = l;
                        map = MethodCache.methods;
                        // The reflected transform is looked up once and cached in
                        // MethodCache.methods under 276776; later calls reuse it.
                        Object method = map.get(276776);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) MethodCache.loadClass((char) ((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 18,
                                    135 - KeyEvent.getDeadChar(0, 0));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] nameOut = new Object[1];
                            // With crc 0, decodeBytes builds a one-byte name and returns before it
                            // reads keyBytes.
                            decodeBytes(b1, b2, (byte) b2, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[3];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            method = type.getMethod(methodName, paramTypes);
                            map.put(276776, method);
                        }
                        // The method is static, so the receiver is null; it takes three longs and
                        // returns a Character.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipher;
                        args[0] = cipher;
                        // Cached under 1632632917 like the first method; it receives the cipher as
                        // both arguments.
                        Object method = map.get(1632632917);
                        if (method == null) {
                            char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) MethodCache.loadClass(c,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 16,
                                    367 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(1632632917, method);
                        }
                        ((Method) method).invoke(null, args);
                        // A successful advance restarts the loop at the updated cipher.index.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Reflection wraps exceptions from the target, so the cause is thrown when present
                // and the throwable itself otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The output skips the four header characters.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void decodeBytes(short len, short crc, int start, Object[] dest) {
        // The first byte is 109 - len*4, and each later byte adds keyBytes[index] to the previous
        // one, starting at index start*3 + 4.
        int next = 109 - len * 4;
        int count = crc * 3;
        int index = start * 3 + 4;
        byte[] buffer = keyBytes;
        // The array length is 1 - crc*3, so the last index is -crc*3; a positive crc makes the
        // length negative and raises NegativeArraySizeException.
        byte[] target = new byte[1 - count];
        int last = 0 - count;
        int pos = -1;

        if (buffer == null) {
            next += last;
            index++;
        }

        while (true) {
            pos++;
            target[pos] = (byte) next;
            if (pos == last) {
                // The hibyte constructor sets every char's high byte to 0.
                dest[0] = new String(target, 0);
                return;
            }
            next += buffer[index];
            index++;
        }
    }

    public static void initStatics() {
        // This runs from the static block, which comes after the field initializers, so these
        // values are not reset by the null and 0 defaults.
        keyBytes = new byte[] {};
        keySeed = 21;
    }

    /**
     * Erasure makes the cast unchecked, so a checked Throwable escapes without being declared; the
     * return type lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Used in decodeString both XORed with a constant for preparation and directly as the third
     * transform argument.
     */
    private static long magicKey = 211768037920956991L;
    /**
     * These are shared by every NativeIo instance, so a parity branch in one instance depends on
     * calls made on others.
     */
    private static int indexA = 0, indexB = 1;
    /**
     * Counters touched only by decodeString.
     */
    private static int decodeCountA = 0, decodeCountB = 1;
    /**
     * Public and reassigned to null by the close methods; code outside this class can replace or
     * read them directly.
     */
    public BufferedMemory readChannel = null;
    public BufferedMemory writeChannel = null;
    public BufferedMemory positionChannel = null;
    public BufferedMemory sizeChannel = null;
    public BufferedMemory resultChannel = null;
    /**
     * Replaced by an empty array in initStatics.
     */
    private static byte[] keyBytes = null;
    private static int keySeed = 0;

    static {
        // Must stay after the field declarations: static initialization runs in textual order.
        initStatics();
    }
}
