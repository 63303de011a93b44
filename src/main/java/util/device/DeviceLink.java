/*
 * Moves byte payloads and an int into native memory channels, and reads back one int produced by a
 * native library call over them. The constructor builds four anonymous IoChannel subclasses in the
 * fields inputMem, outputMem, readMem and writeMem. Each channel's position, baseOffset and slice
 * go through the static helpers and dispatchCall, ending in private methods that return small
 * constants or fill an eight-byte native block derived from a long. A caller fills channels with
 * writeBytes, writeBytesOffset and writeInt, then calls readResponseValue, which builds scratchMem
 * and passes all five buffers to NativeBridge.LIBRARY. resetAll, also run from finalize, disposes
 * and clears every channel. Nearly every method rewrites the shared static counters sessionA and
 * sessionB, and their parity picks branches elsewhere.
 */
package util.device;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import com.sun.jna.Memory;
import com.sun.jna.Native;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.bouncycastle.jce.provider.a;
import util.core.cipher.BlowfishCipher;
import util.reflect.LookupTable;

/**
 * Final, so the anonymous channels in initChannels are the only IoChannel code tied to an
 * instance; all static counters below are shared by every instance and thread with no locking.
 */
public final class DeviceLink
{
    /**
     * Byte table read only by decodeLiteral, which subtracts its entries from a running value; the
     * static initializer sets it through initXorKey before any decoding can run.
     */
    private static byte[] xorKey = null;
    private static int keyOffset = 0;

    /**
     * Counters touched only inside decodeText; stateB takes stateA plus 35 modulo 128, and stateA
     * is later rebuilt from stateB.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Rolling counters shared across all instances. Every assignment adds a positive constant to a
     * value in 0..127 and reduces modulo 128, so starting from 0 and 1 they always stay in 0..127.
     * Many methods branch on the parity of such a sum.
     */
    private static int sessionA;
    private static int sessionB;
    /**
     * Table that decodeText maps entry by entry through a reflectively found int-to-int method
     * before using it as the block-cipher key; it starts as an empty array.
     */
    private static int[] commandTable;

    /**
     * Each channel field is either null or a live IoChannel; the close methods dispose a channel
     * and then null the field. scratchMem stays null until readResponseValue succeeds as far as
     * building it.
     */
    public IoChannel inputMem = null;
    public IoChannel outputMem = null;
    public IoChannel readMem = null;
    public IoChannel writeMem = null;
    public IoChannel scratchMem = null;

    static {
        // Runs first so xorKey is non-null before anything can reach decodeLiteral.
        initXorKey();
        stateA = 0;
        stateB = 1;
        sessionA = 0;
        sessionB = 1;
        commandTable = new int[]{};
    }

    public DeviceLink() {
        // Builds the four channel objects; scratchMem is left null here.
        initChannels();
    }

    // Decrypts the given words block by block and stores the first length chars in out[0].
    private static void decodeText(int[] data, int length, Object[] out) {
        try {
            // The cipher object carries the two 32-bit halves and index, the current word position
            // in data, between steps and reflective calls.
            BlowfishCipher cipher = new BlowfishCipher();
            char[] block = new char[4];
            // Each int word yields two chars, so output has room for 2 * data.length chars; length
            // must not exceed that or the final String constructor throws
            // IndexOutOfBoundsException.
            char[] output = new char[data.length * 2];
            int[] commands = commandTable;
            Throwable failure;
            // Any exception from a reflective call stores itself in failure and leaves this block,
            // skipping the normal return, so control reaches the unwrapping code after it.
            failed:
            {
                if (commands != null) {
                    // Advances stateB from stateA; both parity branches size converted the same
                    // way, so only the counter changes.
                    int state = stateA + 35;
                    stateB = state % 128;
                    int count;
                    int[] converted;
                    if (state % 2 == 0) {
                        count = commands.length;
                        converted = new int[count];
                    } else {
                        count = commands.length;
                        converted = new int[count];
                    }
                    // Maps every table entry through a static method that takes one int; the call
                    // result, unboxed, replaces the entry in a fresh array, so commandTable itself
                    // is not modified.
                    for (int j = 0; j < count; j++) {
                        int val = commands[j];
                        int mapped;
                        try {
                            Object[] params = {val};
                            // LookupTable.pendingMap caches resolved Method objects under fixed
                            // int keys, so the class lookup and getMethod run only when the key is
                            // absent.
                            Map cache = LookupTable.pendingMap;
                            Object delegateMethod = cache.get(1960444520);
                            if (delegateMethod == null) {
                                delegateMethod = ((Class) LookupTable.invokeWithCharIntInt((char) TextUtils.getOffsetBefore("", 0),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16,
                                        83 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", int.class);
                                cache.put(1960444520, delegateMethod);
                            }
                            mapped = (Integer) ((Method) delegateMethod).invoke(null, params);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                        converted[j] = mapped;
                    }
                    stateA = (stateB + 29) % 128;
                    commands = converted;
                }
                // keyLength comes from the mapped table, which has the same length as
                // commandTable, so the copy below always fits.
                int keyLength = commands.length;
                int[] key = new int[keyLength];
                int[] src = commandTable;
                if (src != null) {
                    int srcLength = src.length;
                    int[] converted = new int[srcLength];
                    for (int p = 0; p < srcLength; p++) {
                        int val = src[p];
                        int mapped;
                        try {
                            Object[] params = {val};
                            Map cache = LookupTable.pendingMap;
                            // Uses the same cache key as the first loop, so this lookup only runs
                            // if that entry is still empty when this loop starts.
                            Object delegateMethod = cache.get(1960444520);
                            if (delegateMethod == null) {
                                char offset = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                delegateMethod = ((Class) LookupTable.invokeWithCharIntInt(offset,
                                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 15,
                                        84 - TextUtils.getTrimmedLength(""))).getMethod("", int.class);
                                cache.put(1960444520, delegateMethod);
                            }
                            mapped = (Integer) ((Method) delegateMethod).invoke(null, params);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                        converted[p] = mapped;
                    }
                    src = converted;
                }
                // key is later indexed at 0..17, so the table must supply at least 18 entries for
                // the block loop to run without ArrayIndexOutOfBoundsException.
                System.arraycopy(src, 0, key, 0, keyLength);
                cipher.index = 0;
                // Rebuilds stateA from stateB before the block loop.
                stateA = (stateB + 123) % 128;
                decoding:
                while (true) {
                    // One pass decodes one 64-bit block made of data[position] and data[position +
                    // 1], so data must have an even length; cipher.index moves only through the
                    // reflective advance call at the end of a pass.
                    int position = cipher.index;
                    if (position < data.length) {
                        int word = data[position];
                        // Splits two ints into four 16-bit chars; for example word 0x00010002
                        // gives first 0x0001 and second 0x0002.
                        char first = block[0] = (char) (word >> 16);
                        char second = block[1] = (char) word;
                        char third = block[2] = (char) (data[position + 1] >> 16);
                        char fourth = block[3] = (char) data[position + 1];
                        // Chars are unsigned, so (first << 16) + second rebuilds the original word
                        // exactly; with the example above left becomes 0x00010002.
                        cipher.left = (first << 16) + second;
                        cipher.right = (third << 16) + fourth;
                        BlowfishCipher.initKey(key);
                        // Sixteen rounds: the left half is XORed with key[round] in place and
                        // passed through feistel, then a reflective round method turns that value
                        // and the cipher state into the next right half.
                        for (int round = 0; round < 16; round++) {
                            int mixed = BlowfishCipher.feistel(cipher.left ^= key[round]);
                            int nextRight;
                            try {
                                Object[] params = new Object[4];
                                params[3] = cipher;
                                params[2] = cipher;
                                params[1] = mixed;
                                params[0] = cipher;
                                Map cache = LookupTable.pendingMap;
                                // The round method is resolved once from LookupTable and cached
                                // under its own key; its name comes from decodeLiteral and its
                                // signature is (Object, int, Object, Object).
                                Object roundMethod = cache.get(-1821146762);
                                if (roundMethod == null) {
                                    char offset = (char) (Color.blue(0) + 30931);
                                    int size = 17 - TextUtils.getOffsetBefore("", 0);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    Class owner = (Class) LookupTable.invokeWithCharIntInt(offset, size,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 118);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeLiteral(zero, minusOne, (byte) -minusOne, name);
                                    roundMethod = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    cache.put(-1821146762, roundMethod);
                                }
                                // The returned Integer becomes the new right half once the current
                                // right half moves into left.
                                nextRight = (Integer) ((Method) roundMethod).invoke(null, params);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                            cipher.left = cipher.right;
                            cipher.right = nextRight;
                        }
                        // The last round's swap is undone, then key[16] is XORed into the right
                        // half and key[17] into the left, matching the Blowfish round structure.
                        int oldLeft = cipher.left;
                        int newLeft = cipher.left = cipher.right;
                        cipher.right = oldLeft;
                        int right = oldLeft ^ key[16];
                        cipher.right = right;
                        int left = key[17] ^ newLeft;
                        cipher.left = left;
                        // Unsigned shifts split each half back into a high and low char so the
                        // block can be copied out.
                        block[0] = (char) (left >>> 16);
                        block[1] = (char) left;
                        block[2] = (char) (right >>> 16);
                        block[3] = (char) right;
                        BlowfishCipher.initKey(key);
                        // The block for word position p fills chars 2p to 2p+3; for example index
                        // 2 holds words 2 and 3 and writes output[4] to output[7].
                        int index = cipher.index;
                        output[index * 2] = block[0];
                        output[index * 2 + 1] = block[1];
                        output[index * 2 + 2] = block[2];
                        output[index * 2 + 3] = block[3];
                        try {
                            Object[] params = new Object[2];
                            params[1] = cipher;
                            params[0] = cipher;
                            Map cache = LookupTable.pendingMap;
                            // The advance method is resolved once and cached under its own key; it
                            // receives the cipher object twice and is the only step that moves
                            // cipher.index.
                            Object advanceMethod = cache.get(-1555083612);
                            if (advanceMethod == null) {
                                Class owner = (Class) LookupTable.invokeWithCharIntInt((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                        KeyEvent.getDeadChar(0, 0) + 16,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 298);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeLiteral(zero, minusOne, (byte) (minusOne + 1), name);
                                advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1555083612, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, params);
                            // Restarts the loop, which checks the updated index against
                            // data.length before reading another block.
                            continue;
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    // Only the first length chars become the result, so trailing decoded chars are
                    // dropped.
                    out[0] = new String(output, 0, length);
                    return;
                }
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException;
            // throwing the cause, when present, hands callers the original exception.
            Throwable unwrapped = failure.getCause();
            if (unwrapped != null) {
                throw unwrapped;
            }
            throw failure;
        } catch (Throwable th) {
            // rethrow lets any Throwable, checked or not, leave this method even though it
            // declares no throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Sets sessionB from sessionA + 19 and delegates to lengthCodeB, whose value is the constant
     * 115.
     */
    public static int pollStatusA(DeviceLink obj) {
        int state = sessionA + 19;
        sessionB = state % 128;
        if (state % 2 == 0) {
            obj.lengthCodeB();
            throw null;
        }
        return obj.lengthCodeB();
    }

    /**
     * Sets sessionA from sessionB + 85 and delegates to flagCodeA, which yields 14296 or 199 by
     * parity.
     */
    public static int pollStatusB(DeviceLink obj) {
        int state = sessionB + 85;
        sessionA = state % 128;
        if (state % 2 != 0) {
            obj.flagCodeA();
            throw null;
        }
        return obj.flagCodeA();
    }

    /**
     * Returns flagCodeB's constant 192, then rebuilds sessionB from the sessionA that flagCodeB
     * has just set.
     */
    public static int pollStatusC(DeviceLink obj) {
        int state = sessionA + 91;
        sessionB = state % 128;
        int parity = state % 2;
        int val = obj.flagCodeB();
        sessionB = (sessionA + 91) % 128;
        return val;
    }

    /**
     * Delegates to allocMemoryE, which stores x XOR 0x56d3b79c in a new eight-byte block.
     */
    public static IoChannel.NativeMemory fetchMemoryB(DeviceLink obj, long x) {
        int state = sessionB + 89;
        sessionA = state % 128;
        if (state % 2 != 0) {
            obj.allocMemoryE(x);
            throw null;
        }
        IoChannel.NativeMemory result = obj.allocMemoryE(x);
        sessionB = (sessionA + 25) % 128;
        return result;
    }

    /**
     * Yields lengthCode's offset, which depends on sessionA alone: sessionA 0 gives 19, odd, so
     * 72; sessionA 1 gives 20, even, so 44.
     */
    public static int readStatusA(DeviceLink obj) {
        int state = sessionA + 125;
        sessionB = state % 128;
        int parity = state % 2;
        return obj.lengthCode();
    }

    /**
     * Returns statusCodeB's constant 120, the offset writeBytes writes at, while rotating both
     * counters.
     */
    public static int readStatusB(DeviceLink obj) {
        sessionA = (sessionB + 53) % 128;
        int val = obj.statusCodeB();
        sessionB = (sessionA + 49) % 128;
        return val;
    }

    /**
     * Selector arguments sum to 0, so dispatchCall reaches its default case and this yields 247
     * from constantB.
     */
    private int dispatchedCode() {
        return ((Integer) dispatchCall(new Object[]{this}, -52507778, 52507778, System.identityHashCode(this))).intValue();
    }

    /**
     * Yields flagCodeC's value, 208 or 1752, chosen by the parity of sessionA + 17 after sessionB
     * is updated.
     */
    public static int readStatusC(DeviceLink obj) {
        sessionB = (sessionA + 103) % 128;
        int val = obj.flagCodeC();
        sessionA = (sessionB + 113) % 128;
        return val;
    }

    // Picks the operation from the arithmetic of the three selector arguments.
    public static Object dispatchCall(Object[] args, int count, int offset, int opcode) {
        int index = 0;
        int key = ~count;
        // Per bit, the weighted terms add up to count_bit + offset_bit for every combination of
        // the three inputs, so code always equals count + offset modulo 2^32 and opcode has no
        // effect. For example 1592311111 + (-1592311107) gives 4.
        int code = (~(count | offset) | ~(opcode | key)) * 433
                + ((~(~offset | opcode) | key) * -433 + (~(~opcode | key | offset) * 433 + (offset * 434 + count * -432)));
        Object result;
        // Callers in this class pass sums of 0 to 5: 1 reaches statusCode, 2 masks a long into
        // memory, 3 re-dispatches with sum 0, 4 gives 152, 5 reaches allocMemoryB, and anything
        // else gives 247.
        switch (code) {
            // statusCode reads sessionB, which this case leaves unchanged: sessionB 0 gives 81,
            // odd, so 28475; sessionB 1 gives 82, so 161.
            case 1: {
                DeviceLink obj = (DeviceLink) args[0];
                sessionA = (sessionB + 23) % 128;
                int val = obj.statusCode();
                sessionA = (sessionB + 49) % 128;
                result = val;
                break;
            }
            case 2: {
                // args[1] must be a Number; under JNA the native size of long is 8 and of byte is
                // 1, so the block and byte buffer both hold eight bytes.
                long val = ((Number) args[1]).longValue();
                Class<Long> longType = long.class;
                Memory mem = new IoChannel.NativeMemory(Native.getNativeSize(longType));
                byte[] buf = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
                // Splits val into little-endian bytes: 0x0102 gives buf[0] = 0x02, buf[1] = 0x01
                // and zero elsewhere.
                for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
                    int shift = i * 8;
                    buf[i] = (byte) (int) ((255L << shift & val) >> shift);
                }
                sessionA = (sessionB + 69) % 128;
                int mask = 682528411;
                // XORs each byte with the low byte of a rolling mask; the first mask's low byte is
                // 0x9B. The mask update multiplies by the complement of the byte before it was
                // XORed, so each later byte depends on earlier input bytes.
                for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
                    byte current = buf[j];
                    buf[j] = (byte) (current ^ (byte) (mask & 0xff));
                    Class<Integer> intType = int.class;
                    int shifted = mask << a.o(intType, 8, j);
                    mask = (mask >>> a.b(8, intType, j, a.c(intType, 8, 1)) | shifted) * ~(current & 0xff);
                }
                long enc = 0L;
                // On the even-parity path each masked byte is ORed back into place at index * 8
                // bits, the same little-endian order used to split it.
                while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                    int state = sessionB + 55;
                    sessionA = state % 128;
                    if (state % 2 != 0) {
                        enc &= (long) (buf[index] & 0x6514) >>> (index << 24);
                        index += 119;
                        continue;
                    }
                    enc |= (long) (buf[index] & 0xff) << index * 8;
                    index++;
                }
                // The packed long is written at offset 0, filling the whole eight-byte block that
                // this case returns.
                mem.setLong(0L, enc);
                result = mem;
                break;
            }
            case 3: {
                // Dispatches again with sum 0, so the value is constantB's 247.
                DeviceLink obj = (DeviceLink) args[0];
                sessionA = (sessionB + 13) % 128;
                int opcode2 = ((Integer) dispatchCall(new Object[]{obj}, -52507778, 52507778, System.identityHashCode(obj)))
                        .intValue();
                sessionA = (sessionB + 63) % 128;
                result = opcode2;
                break;
            }
            case 4: {
                // constant ignores its arguments and yields 152.
                result = constant(args);
                break;
            }
            case 5: {
                // args[1] must be a Number; allocMemoryB stores it XOR 0x249bccc7, so XOR with the
                // same constant recovers it.
                DeviceLink obj = (DeviceLink) args[0];
                long val = ((Number) args[1]).longValue();
                sessionB = (sessionA + 45) % 128;
                result = obj.allocMemoryB(val);
                sessionB = (sessionA + 117) % 128;
                break;
            }
            default: {
                // Reached for sum 0 or any sum outside 1 to 5.
                result = constantB(args);
                break;
            }
        }
        return result;
    }

    /**
     * Offset used by readBytes and writeBytesOffset for readMem; even sessionA + 19 gives 44, odd
     * gives 72.
     */
    private int lengthCode() {
        int state = sessionA + 19;
        sessionB = state % 128;
        return state % 2 == 0 ? 44 : 72;
    }

    /**
     * Always 115; the only side effect is moving sessionA.
     */
    private int lengthCodeB() {
        sessionA = (sessionB + 17) % 128;
        return 115;
    }

    /**
     * Selector arguments sum to 2, so the block holds x split into bytes, XOR-masked and repacked
     * by dispatchCall case 2.
     */
    public static IoChannel.NativeMemory fetchMemoryC(DeviceLink obj, long x) {
        int state = sessionA + 11;
        sessionB = state % 128;
        int parity = state % 2;
        Long boxed = x;
        Object[] args = new Object[2];
        if (parity == 0) {
            args[0] = obj;
            args[1] = boxed;
            IoChannel.NativeMemory result = (IoChannel.NativeMemory) dispatchCall(args, 1672007355, -1672007353, System.identityHashCode(obj));
            throw null;
        }
        args[0] = obj;
        args[1] = boxed;
        IoChannel.NativeMemory result = (IoChannel.NativeMemory) dispatchCall(args, 1672007355, -1672007353, System.identityHashCode(obj));
        sessionA = (sessionB + 37) % 128;
        return result;
    }

    /**
     * Odd sessionB + 85 gives 14296, even gives 199; for example sessionB 0 gives 85, so 14296.
     * sessionB is then rebuilt from the new sessionA plus 95.
     */
    private int flagCodeA() {
        int state = sessionB + 85;
        int next = state % 128;
        sessionA = next;
        int code = state % 2 != 0 ? 14296 : 199;
        next += 95;
        sessionB = next % 128;
        return code;
    }

    /**
     * Always 192; writeInt uses it as the byte offset in outputMem.
     */
    private int flagCodeB() {
        sessionA = (sessionB + 45) % 128;
        return 192;
    }

    /**
     * Reads sessionA once at entry, so both writes to sessionB derive from that same base and the
     * first write is overwritten. sessionA 0 gives 17, odd, so 208; sessionA 1 gives 18, so 1752.
     */
    private int flagCodeC() {
        int base = sessionA;
        int state = base + 17;
        sessionB = state % 128;
        int code = state % 2 == 0 ? 1752 : 208;
        base += 113;
        sessionB = base % 128;
        return code;
    }

    /**
     * Odd sessionB + 65 gives 9620, even gives 257; for example sessionB 0 gives 65, so 9620.
     */
    private int flagCodeD() {
        int state = sessionB + 65;
        int next = state % 128;
        sessionA = next;
        int code = state % 2 != 0 ? 9620 : 257;
        next += 27;
        sessionB = next % 128;
        return code;
    }

    /**
     * Selector arguments sum to 4, so the dispatched value is constant's 152.
     */
    public static int readStatusD(DeviceLink obj) {
        sessionB = (sessionA + 85) % 128;
        int opcode = ((Integer) dispatchCall(new Object[]{obj}, 1592311111, -1592311107, System.identityHashCode(obj)))
                .intValue();
        int state = sessionA + 61;
        sessionB = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return opcode;
    }

    /**
     * Gives each field a separate anonymous IoChannel whose three overrides route to different
     * helpers. Each class keeps its own static primary and secondary pair, shared by every
     * DeviceLink instance, and those counters change only which branch the next call takes.
     */
    private void initChannels() {
        // inputMem: position yields statusCode's value, baseOffset yields 120, and slice stores a
        // masked form of len through allocMemoryA.
        inputMem = new IoChannel() {
            // Static members in an anonymous class need Java 16 or later; these counters are
            // separate per anonymous class but common to all enclosing instances.
            private static int primary = 1;
            private static int secondary;

            @Override
            public int position() {
                // Mixes the identity hash with fixed masks into left and, below, a second value
                // built from a fresh identity hash; the two are only compared.
                int hash = System.identityHashCode(this);
                int notHash = ~hash;
                int lowMask = 0x15f23591 & notHash;
                int mixedHigh = 0xea0dca6e & hash | lowMask;
                int hashLow = 0x15f23591 & hash;
                int leftBase = 603100159 - ~-(-((mixedHigh & hashLow | mixedHigh ^ hashLow) * 140));
                int notMix = (0x15f23591 | notHash) & ~lowMask;
                int mixSum = ~(notMix & lowMask | notMix ^ lowMask);
                int upperMask = 0xe8004862 & mixSum;
                int upperMix = (mixSum | 0xe8004862) & ~upperMask;
                int leftTerm = (upperMix & upperMask | upperMix ^ upperMask) * -280;
                int leftSum = ((leftBase | leftTerm) << 1) - (leftTerm ^ leftBase);
                int hashOnly = ~hash & (notHash | hash);
                int blended = ~(hashOnly & 0xec2258e3 | hashOnly ^ 0xec2258e3);
                int blendMix = ~blended & 0x11d02510 | 0xee2fdaef & blended;
                int blendLow = blended & 0x11d02510;
                int combined = blendLow & blendMix | blendMix ^ blendLow;
                int outer = notHash & 0x17ffb79d | 0xe8004862 & hash;
                int hashOuter = hash & 0x17ffb79d;
                int inverseOuter = ~(hashOuter & outer | outer ^ hashOuter);
                int overlap = combined & inverseOuter;
                int leftExtra = ((inverseOuter | combined) & ~overlap | overlap) * 140;
                int leftDouble = (leftSum ^ leftExtra | leftSum & leftExtra) << 1;
                int leftNeg = -(leftExtra & ~leftSum | ~leftExtra & leftSum);
                int left = (leftDouble & leftNeg) + (leftNeg | leftDouble);
                int hashAgain = System.identityHashCode(this);
                int notHashAgain = ~hashAgain;
                int hashOnlyAgain = ~hashAgain & (notHashAgain | hashAgain);
                int split = 0xa365bee9 & hashOnlyAgain | ~hashOnlyAgain & 0x5c9a4116;
                int splitLow = hashOnlyAgain & 0x5c9a4116;
                int rightBase = ~(splitLow & split | split ^ splitLow) * -560;
                int rightLow = 0x29e07dd9 & rightBase;
                int rightHigh = rightBase | 0x29e07dd9;
                int centerMix = ~0x219641 & notHashAgain | 0x219641 & hashAgain;
                int centerLow = hashAgain & ~0x219641;
                int rightSum = ~(centerLow & centerMix | centerMix ^ centerLow) * -560 + ((rightLow ^ rightHigh) + ((rightHigh & rightLow) << 1));
                int tailMask = notHashAgain & 0x48b99753;
                int tail = ~((0x48b99753 | notHashAgain) & ~tailMask | tailMask);
                int tailMix = 0x14024004 ^ tail;
                int tailLow = tail & 0x14024004;
                int rightTerm = (tailLow & tailMix | tailMix ^ tailLow) * 560;
                int rightXor = rightSum ^ rightTerm;
                int rightCarry = (rightSum & rightTerm) << 1;
                // Both arms of the comparison make the same call with selector sum 1, so the code
                // is statusCode's value whichever way the hash comparison falls.
                int code = ((Integer) (left <= ((rightXor | rightCarry) << 1) - (rightCarry ^ rightXor)
                        ? DeviceLink.dispatchCall(new Object[]{DeviceLink.this}, -687300386, 687300387, (int) System.currentTimeMillis())
                        : DeviceLink.dispatchCall(new Object[]{DeviceLink.this}, -687300386, 687300387, (int) System.currentTimeMillis())))
                        .intValue();
                int current = primary;
                int masked = current & 0x4d;
                int doubled = (current ^ 0x4d | masked) << 1;
                int negated = -((current | 0x4d) & ~masked);
                int next = (doubled ^ negated) + ((negated & doubled) << 1);
                secondary = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return code;
            }

            @Override
            public int baseOffset() {
                int current = primary;
                secondary = ((current & 0x77) + (current | 0x77)) % 128;
                // readStatusB yields the constant 120.
                int code = DeviceLink.readStatusB(DeviceLink.this);
                int state = secondary;
                primary = Y2.C(state & 0x11, ~(state | 0x11), 1, 128);
                return code;
            }

            @Override
            public IoChannel.NativeMemory slice(long len) {
                int current = primary;
                int flipped = current & ~0x41 | ~current & 0x41;
                int carry = (current & 0x41) << 1;
                int next = (flipped ^ carry) + ((carry & flipped) << 1);
                secondary = next % 128;
                int parity = next % 2;
                // fetchMemoryA wraps allocMemoryA, so the returned block holds len masked with the
                // 0x70-seeded byte mask.
                return DeviceLink.fetchMemoryA(DeviceLink.this, len);
            }
        };
        // outputMem: position yields 247 through a double dispatch, baseOffset yields 192, and
        // slice stores len XOR 0x249bccc7.
        outputMem = new IoChannel() {
            private static int primary = 1;
            private static int secondary;

            @Override
            public int position() {
                int current = primary;
                int masked = current & 0x5b;
                int merged = -(-(current ^ 0x5b | masked));
                secondary = ((masked & merged) + (merged | masked)) % 128;
                // Selector sum 3 runs case 3, which re-dispatches with sum 0, so the code is 247.
                int code = ((Integer) DeviceLink.dispatchCall(new Object[]{DeviceLink.this}, 1907010222, -1907010219,
                        (int) System.currentTimeMillis())).intValue();
                int state = primary;
                int stateMasked = state & 0x5d;
                secondary = Y2.C(stateMasked, ~-(-(state ^ 0x5d | stateMasked)), 1, 128);
                return code;
            }

            @Override
            public int baseOffset() {
                int shifted = primary + 28;
                secondary = (~shifted + (shifted << 1)) % 128;
                // pollStatusC yields flagCodeB's constant 192.
                int code = DeviceLink.pollStatusC(DeviceLink.this);
                secondary = (primary + 101) % 128;
                return code;
            }

            @Override
            public IoChannel.NativeMemory slice(long len) {
                int current = primary;
                int next = (current ^ 0x1f) + ((current & 0x1f) << 1);
                secondary = next % 128;
                if (next % 2 != 0) {
                    IoChannel.NativeMemory result = (IoChannel.NativeMemory) DeviceLink.dispatchCall(new Object[]{DeviceLink.this, Long.valueOf(len)}, 1392744357, -1392744352,
                            (int) System.currentTimeMillis());
                    throw null;
                }
                // Selector sum 5 sends len to allocMemoryB, which stores len XOR 0x249bccc7.
                IoChannel.NativeMemory result = (IoChannel.NativeMemory) DeviceLink.dispatchCall(new Object[]{DeviceLink.this, Long.valueOf(len)}, 1392744357, -1392744352,
                        (int) System.currentTimeMillis());
                System.identityHashCode(this);
                System.identityHashCode(this);
                return result;
            }
        };
        // readMem: position yields 115, baseOffset yields 44 or 72, and slice stores len masked
        // through dispatchCall case 2.
        readMem = new IoChannel() {
            private static int primary = 1;
            private static int secondary;

            @Override
            public int position() {
                int state = primary + 71;
                secondary = state % 128;
                if (state % 2 != 0) {
                    DeviceLink.pollStatusA(DeviceLink.this);
                    throw null;
                }
                // pollStatusA returns lengthCodeB's constant 115.
                int code = DeviceLink.pollStatusA(DeviceLink.this);
                int current = secondary;
                int next = (current ^ 1) + ((current & 1) << 1);
                primary = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return code;
            }

            @Override
            public int baseOffset() {
                int current = secondary;
                int flipped = current ^ 0x73;
                int doubled = (current & 0x73 | flipped) << 1;
                int negated = -flipped;
                primary = ((doubled & negated) + (doubled | negated)) % 128;
                // readStatusA returns lengthCode's 44 or 72, chosen by sessionA's parity.
                int code = DeviceLink.readStatusA(DeviceLink.this);
                int state = primary;
                int merged = state | 0x1b;
                int shifted = merged << 1;
                int reduced = -(~(state & 0x1b) & merged);
                secondary = (((shifted | reduced) << 1) - (reduced ^ shifted)) % 128;
                return code;
            }

            @Override
            public IoChannel.NativeMemory slice(long len) {
                int current = primary;
                secondary = ((current ^ 0x59) + ((current & 0x59) << 1)) % 128;
                // fetchMemoryC dispatches with sum 2, so the block holds len masked with the
                // 0x9B-seeded byte mask.
                IoChannel.NativeMemory result = DeviceLink.fetchMemoryC(DeviceLink.this, len);
                int state = primary;
                int masked = state & 0x63;
                int merged = state ^ 0x63 | masked;
                int next = (masked ^ merged) + ((merged & masked) << 1);
                secondary = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return result;
            }
        };
        // writeMem: position yields 14296 or 199, baseOffset yields 152, and slice stores len
        // masked through allocMemoryC.
        writeMem = new IoChannel() {
            private static int primary = 1;
            private static int secondary;

            @Override
            public int position() {
                int current = primary;
                secondary = Y2.C(current ^ 0x31, ~-(-((current & 0x31) << 1)), 1, 128);
                // pollStatusB yields flagCodeA's value, 14296 or 199 by parity of sessionB + 85.
                int code = DeviceLink.pollStatusB(DeviceLink.this);
                secondary = (primary + 71) % 128;
                return code;
            }

            @Override
            public int baseOffset() {
                int current = primary;
                secondary = ((current ^ 0x5b) + ((current & 0x5b) << 1)) % 128;
                // readStatusD dispatches with sum 4, so the code is 152.
                int code = DeviceLink.readStatusD(DeviceLink.this);
                int state = secondary;
                primary = ((state & ~0x21 | ~state & 0x21) + ((state & 0x21) << 1)) % 128;
                return code;
            }

            @Override
            public IoChannel.NativeMemory slice(long len) {
                int current = secondary;
                int next = (current & 0xa) + (current | 0xa) - 1;
                primary = next % 128;
                int parity = next % 2;
                // fetchMemoryD calls allocMemoryC, whose byte mask starts with low byte 0xB1.
                IoChannel.NativeMemory result = DeviceLink.fetchMemoryD(DeviceLink.this, len);
                int state = primary;
                secondary = ((state ^ 0x57) + ((state & 0x57) << 1)) % 128;
                return result;
            }
        };
        int state = sessionA + 29;
        sessionB = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    /**
     * Selector arguments sum to 4, so this yields 152 from constant.
     */
    private int identityStatus() {
        return ((Integer) dispatchCall(new Object[]{this}, 1592311111, -1592311107, System.identityHashCode(this))).intValue();
    }

    @Override
    public void finalize() {
        sessionB = (sessionA + 37) % 128;
        resetAll();
        sessionB = (sessionA + 115) % 128;
    }

    /**
     * Yields 28475 when sessionB + 81 is odd and 161 when it is even.
     */
    private int statusCode() {
        int state = sessionB + 81;
        sessionA = state % 128;
        return state % 2 != 0 ? 28475 : 161;
    }

    /**
     * Always 120; writeBytes uses it as the byte offset in inputMem.
     */
    private int statusCodeB() {
        sessionB = (sessionA + 121) % 128;
        return 120;
    }

    /**
     * Sets sessionA from sessionB + 21 and delegates to allocMemoryA for the eight-byte masked
     * block.
     */
    public static IoChannel.NativeMemory fetchMemoryA(DeviceLink obj, long x) {
        int state = sessionB + 21;
        sessionA = state % 128;
        if (state % 2 != 0) {
            obj.allocMemoryA(x);
            throw null;
        }
        return obj.allocMemoryA(x);
    }

    /**
     * Closes every channel; the call order disposes inputMem, outputMem, readMem, writeMem and
     * then scratchMem, because closeRead handles outputMem and closeOutput handles readMem.
     */
    public void resetAll() {
        sessionA = (sessionB + 47) % 128;
        closeInput();
        closeRead();
        closeOutput();
        closeWrite();
        closeScratch();
        sessionA = (sessionB + 99) % 128;
    }

    /**
     * Both arms of the ternary test inputMem for null, so only null-ness decides whether disposal
     * runs.
     */
    public void closeInput() {
        int state = sessionA + 85;
        sessionB = state % 128;
        if (state % 2 == 0 ? inputMem != null : inputMem != null) {
            // finally clears the field even when dispose2 throws, so a later close skips a channel
            // whose disposal already ran.
            try {
                inputMem.dispose2();
            } finally {
                inputMem = null;
            }
        }
        sessionA = (sessionB + 63) % 128;
    }

    /**
     * Reads the field once into a local and disposes only a non-null channel; sessionA moves only
     * on that path.
     */
    public void closeScratch() {
        sessionB = (sessionA + 33) % 128;
        IoChannel channel = scratchMem;
        if (channel != null) {
            try {
                channel.dispose2();
            } finally {
                scratchMem = null;
            }
            sessionA = (sessionB + 71) % 128;
        }
    }

    /**
     * Despite its name, this disposes and clears outputMem.
     */
    public void closeRead() {
        int state = sessionB + 25;
        sessionA = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        IoChannel channel = outputMem;
        if (channel != null) {
            try {
                channel.dispose2();
            } finally {
                outputMem = null;
            }
        }
        sessionA = (sessionB + 79) % 128;
    }

    /**
     * seekWrite prepares inputMem for data.length bytes before the copy; data must be non-null, as
     * data.length is read first.
     */
    public void writeBytes(byte[] data) throws IOException {
        sessionB = (sessionA + 83) % 128;
        seekWrite(data.length);
        // The payload starts at byte offset 120, the constant from statusCodeB, and all of data is
        // copied.
        inputMem.getMemory().write(statusCodeB(), data, 0, data.length);
        sessionB = (sessionA + 21) % 128;
    }

    /**
     * Returns the native call's int result only when the buffers of inputMem, outputMem, readMem
     * and writeMem are all non-null; otherwise it throws IOException. Every channel field must be
     * non-null too, or getBuffer throws NullPointerException.
     */
    public int readResponseValue() throws IOException {
        if (inputMem.getBuffer() != null) {
            sessionB = (sessionA + 63) % 128;
            if (outputMem.getBuffer() != null && readMem.getBuffer() != null) {
                int state = sessionB + 5;
                sessionA = state % 128;
                // Both arms of the ternary test writeMem's buffer, so the counter parity does not
                // change the outcome.
                if (state % 2 != 0 ? writeMem.getBuffer() != null : writeMem.getBuffer() != null) {
                    // Every successful call assigns a new scratch channel: position yields 9620 or
                    // 257, baseOffset yields 208 or 1752, and slice stores len XOR 0x56d3b79c.
                    scratchMem = new IoChannel() {
                        private static int primary = 1;
                        private static int secondary;

                        @Override
                        public int position() {
                            int current = primary;
                            secondary = ((current & 0x3f) + (current | 0x3f)) % 128;
                            int code = DeviceLink.readStatusF(DeviceLink.this);
                            int state = secondary;
                            int masked = state & 0x77;
                            int flipped = (state | 0x77) & ~masked;
                            int carry = masked << 1;
                            primary = (((flipped | carry) << 1) - (flipped ^ carry)) % 128;
                            return code;
                        }

                        @Override
                        public int baseOffset() {
                            int current = secondary;
                            primary = Y2.d(current & 0x58, current | 0x58, 1, 128);
                            int code = DeviceLink.readStatusC(DeviceLink.this);
                            int state = secondary;
                            primary = Y2.C((state ^ 0x5b | state & 0x5b) << 1, ~-(~state & 0x5b | state & ~0x5b), 1, 128);
                            return code;
                        }

                        @Override
                        public IoChannel.NativeMemory slice(long len) {
                            int current = primary;
                            int masked = current & 0x37;
                            int merged = -(-(current ^ 0x37 | masked));
                            secondary = (((masked | merged) << 1) - (merged ^ masked)) % 128;
                            IoChannel.NativeMemory result = DeviceLink.fetchMemoryB(DeviceLink.this, len);
                            int state = primary;
                            secondary = Y2.C(state ^ 0x19, ~-(-((state & 0x19) << 1)), 1, 128);
                            return result;
                        }
                    };
                    // Requests room for one native int, which is 4 bytes under JNA, before its
                    // buffer is handed to the native call.
                    scratchMem.reallocate(Native.getNativeSize(int.class), true);
                    // The scratch buffer goes first, followed by the input, output, read and write
                    // buffers in that order; the native function must accept the arguments in this
                    // order.
                    NativeBridge.LIBRARY._U5h6mxDdJ7ujKUwfDRzqSP(scratchMem.getBuffer(), inputMem.getBuffer(), outputMem.getBuffer(), readMem.getBuffer(), writeMem.getBuffer());
                    int[] temp = new int[1];
                    // One int is read back from scratchMem into temp, and that value is the
                    // result.
                    scratchMem.read(temp, 1);
                    int value = temp[0];
                    sessionB = (sessionA + 59) % 128;
                    return value;
                }
            }
        }
        // Reached when any required buffer is null; the exception message is built by decodeText
        // and interned.
        int[] p = new int[] {};
        int v = View.MeasureSpec.getSize(0) + 50;
        Object[] wrap = new Object[1];
        decodeText(p, v, wrap);
        String message = ((String) wrap[0]).intern();
        throw new IOException(message);
    }

    /**
     * Splits x into eight little-endian bytes, XORs them with a rolling byte mask and repacks them
     * into a new eight-byte native block.
     */
    private IoChannel.NativeMemory allocMemoryA(long x) {
        Class<Long> longType = long.class;
        IoChannel.NativeMemory result = new IoChannel.NativeMemory(Native.getNativeSize(longType));
        byte[] buf = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int index = 0;
        // For example x = 0x1122334455667788 gives buf[0] = 0x88 up to buf[7] = 0x11.
        for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
            int shift = j * 8;
            buf[j] = (byte) (int) ((255L << shift & x) >> shift);
        }
        // The mask's low byte is 0x70, so with the example above buf[0] becomes 0x88 ^ 0x70 =
        // 0xF8; later mask bytes depend on the unmasked input bytes.
        int mask = 1525053808;
        for (int m = 0; m < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); m++) {
            byte current = buf[m];
            buf[m] = (byte) (current ^ (byte) (mask & 0xff));
            Class<Integer> intType = int.class;
            int shifted = mask << a.o(intType, 8, m);
            mask = (mask >>> a.b(8, intType, m, a.c(intType, 8, 1)) | shifted)
                    * ~(current & 0xff);
        }
        // Repacks in the same little-endian order used to split, so byte j returns to bits 8j to
        // 8j+7; only the XOR step changes the value.
        long packed = 0L;
        while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int state = sessionA = (sessionB + 89) % 128;
            packed |= (long) (buf[index] & 0xff) << index * 8;
            index++;
            sessionB = (state + 19) % 128;
        }
        result.setLong(0L, packed);
        return result;
    }

    /**
     * Stores x XOR 0x249bccc7 at offset 0; for x = 0 the block holds 0x249bccc7, and XOR with the
     * same constant recovers x.
     */
    private IoChannel.NativeMemory allocMemoryB(long x) {
        IoChannel.NativeMemory result = new IoChannel.NativeMemory(Native.getNativeSize(long.class));
        result.setLong(0L, x ^ 0x249bccc7L);
        int state = sessionA + 121;
        sessionB = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Fills readMem: seekRead prepares it for data.length bytes, then bytes are written at an
     * offset taken from lengthCode.
     */
    public void writeBytesOffset(byte[] data) throws IOException {
        int state = sessionB + 101;
        sessionA = state % 128;
        if (state % 2 != 0) {
            seekRead(data.length);
            readMem.getMemory().write(1 - lengthCode(), data, 1, data.length);
        } else {
            seekRead(data.length);
            // On the even branch all of data goes to offset 44 or 72, chosen by lengthCode after
            // sessionA has just been updated.
            readMem.getMemory().write(lengthCode(), data, 0, data.length);
        }
    }

    /**
     * Asks outputMem for one native int of room, then stores v with Memory.setInt at the byte
     * offset from flagCodeB, 192.
     */
    public void writeInt(int v) {
        sessionA = (sessionB + 27) % 128;
        outputMem.reallocate(Native.getNativeSize(int.class), false);
        outputMem.getMemory().setInt(flagCodeB(), v);
        sessionB = (sessionA + 99) % 128;
    }

    /**
     * Prepares readMem for size bytes; the path taken depends on the parity of sessionA + 121.
     */
    public void seekRead(int size) {
        int state = sessionA + 121;
        sessionB = state % 128;
        if (state % 2 == 0) {
            readMem.reallocate(Native.getNativeSize(byte.class) >>> size, true);
        } else {
            IoChannel channel = readMem;
            a.k(byte.class, size, channel, true);
        }
    }

    /**
     * Both branches return 152, so only the counter updates depend on parity.
     */
    private static Object constant(Object[] p) {
        int state = (sessionA = (sessionB + 71) % 128) + 57;
        sessionB = state % 128;
        if (state % 2 == 0) {
            return 152;
        }
        return 152;
    }

    /**
     * Selector sum 5 routes to allocMemoryB, so the block holds x XOR 0x249bccc7.
     */
    public static IoChannel.NativeMemory fetchMemoryE(DeviceLink obj, long x) {
        return (IoChannel.NativeMemory) dispatchCall(new Object[]{obj, Long.valueOf(x)}, 1392744357, -1392744352, (int) System.currentTimeMillis());
    }

    /**
     * Despite its name, this disposes and clears readMem; both parity branches make the same
     * dispose2 call, and finally clears the field if dispose2 throws.
     */
    public void closeOutput() {
        int base = sessionA;
        sessionB = (base + 77) % 128;
        IoChannel channel = readMem;
        if (channel != null) {
            base += 37;
            sessionB = base % 128;
            int parity = base % 2;
            try {
                if (parity == 0) {
                    channel.dispose2();
                } else {
                    channel.dispose2();
                }
            } finally {
                readMem = null;
            }
            sessionB = (sessionA + 15) % 128;
        }
    }

    /**
     * Selector sum 2 runs dispatchCall case 2, the same masked packing that fetchMemoryC returns.
     */
    private IoChannel.NativeMemory allocMemoryD(long x) {
        return (IoChannel.NativeMemory) dispatchCall(new Object[]{this, Long.valueOf(x)}, 1672007355, -1672007353, System.identityHashCode(this));
    }

    /**
     * Selector sum 3 re-dispatches with sum 0, so this yields 247.
     */
    public static int readStatusE(DeviceLink obj) {
        return ((Integer) dispatchCall(new Object[]{obj}, 1907010222, -1907010219, (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Same split, mask and repack as allocMemoryA, but with a different starting mask, and the
     * counter updates sit inside the loops.
     */
    private IoChannel.NativeMemory allocMemoryC(long x) {
        Class<Long> longType = long.class;
        IoChannel.NativeMemory result = new IoChannel.NativeMemory(Native.getNativeSize(longType));
        byte[] buf = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int index = 0;
        int i = 0;
        while (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int state = sessionA + 33;
            sessionB = state % 128;
            if (state % 2 == 0) {
                buf[i] = (byte) (int) (x % (255L >>> (i << 39)) >>> (i << 127));
                i += 122;
                continue;
            }
            // The odd-parity path splits bytes little-endian, as in allocMemoryA: byte i takes
            // bits 8i to 8i+7.
            int shift = i * 8;
            buf[i] = (byte) (int) ((255L << shift & x) >> shift);
            i++;
        }
        // The mask's low byte is 0xB1, so the first byte is XORed with 0xB1 and later mask bytes
        // depend on the unmasked input bytes.
        int mask = 1057019057;
        for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
            sessionB = (sessionA + 5) % 128;
            byte current = buf[j];
            buf[j] = (byte) (current ^ (byte) (mask & 0xff));
            Class<Integer> intType = int.class;
            int shifted = mask << a.o(intType, 8, j);
            mask = (mask >>> a.b(8, intType, j, a.c(intType, 8, 1)) | shifted)
                    * ~(current & 0xff);
        }
        long packed = 0L;
        // Repacks the masked bytes into one long in little-endian order, then stores it at offset
        // 0.
        for (; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
            sessionA = (sessionB + 89) % 128;
            packed |= (long) (buf[index] & 0xff) << index * 8;
        }
        result.setLong(0L, packed);
        return result;
    }

    /**
     * Prepares inputMem for size bytes before writeBytes copies its payload.
     */
    public void seekWrite(int size) {
        sessionB = (sessionA + 39) % 128;
        IoChannel channel = inputMem;
        a.k(byte.class, size, channel, true);
        sessionB = (sessionA + 37) % 128;
    }

    /**
     * Yields flagCodeD's value, 9620 or 257, decided by the parity of sessionB + 65.
     */
    public static int readStatusF(DeviceLink obj) {
        sessionA = (sessionB + 37) % 128;
        int val = obj.flagCodeD();
        sessionA = (sessionB + 5) % 128;
        return val;
    }

    /**
     * Wraps allocMemoryC, moving sessionA before and after the call.
     */
    public static IoChannel.NativeMemory fetchMemoryD(DeviceLink obj, long x) {
        sessionA = (sessionB + 19) % 128;
        IoChannel.NativeMemory result = obj.allocMemoryC(x);
        sessionA = (sessionB + 61) % 128;
        return result;
    }

    /**
     * Disposes and clears writeMem when it is non-null; finally clears the field even if dispose2
     * throws.
     */
    public void closeWrite() {
        int state = sessionB + 21;
        sessionA = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        IoChannel channel = writeMem;
        if (channel != null) {
            try {
                channel.dispose2();
            } finally {
                writeMem = null;
            }
        }
        sessionA = (sessionB + 121) % 128;
    }

    /**
     * Both branches return 247, so only the counter updates depend on parity.
     */
    private static Object constantB(Object[] p) {
        int state = (sessionA = (sessionB + 1) % 128) + 91;
        sessionB = state % 128;
        if (state % 2 == 0) {
            return 247;
        }
        return 247;
    }

    /**
     * Returns a new array holding readMem's available bytes, copied from offset 44 or 72 as chosen
     * by lengthCode; throws IOException when readMem is null.
     */
    public byte[] readBytes() throws IOException {
        int state = sessionA + 101;
        sessionB = state % 128;
        // Both arms of the ternary test readMem for null, so the counter parity does not change
        // the outcome.
        if (state % 2 == 0 ? readMem != null : readMem != null) {
            // Under JNA a native byte is 1 byte, so length equals readMem.available(); if
            // available() returns 0 the result is an empty array.
            int length = readMem.available() / Native.getNativeSize(byte.class);
            byte[] result = new byte[length];
            readMem.getMemory().read(lengthCode(), result, 0, length);
            sessionB = (sessionA + 83) % 128;
            return result;
        }
        // Reached only when readMem is null; the IOException message is built by decodeText and
        // interned.
        int[] p = new int[] {};
        int v = 39 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] wrap = new Object[1];
        decodeText(p, v, wrap);
        String message = ((String) wrap[0]).intern();
        throw new IOException(message);
    }

    /**
     * Selector arguments sum to 1, so this yields statusCode's value, 28475 or 161.
     */
    public static int allocMemoryOwner(DeviceLink obj) {
        return ((Integer) dispatchCall(new Object[]{obj}, -687300386, 687300387, (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Stores x XOR 0x56d3b79c at offset 0, then moves sessionB.
     */
    private IoChannel.NativeMemory allocMemoryE(long x) {
        IoChannel.NativeMemory result = new IoChannel.NativeMemory(Native.getNativeSize(long.class));
        result.setLong(0L, x ^ 0x56d3b79cL);
        sessionB = (sessionA + 43) % 128;
        return result;
    }

    /**
     * Builds a string of 1 - 4 * off bytes: each byte is a running value j that starts at 103 -
     * adj when xorKey is non-null, or at len + 4 + n2 otherwise, and drops by the next xorKey
     * entry after each byte. The String(byte[], int) constructor with high byte 0 maps each byte
     * to a char from 0 to 255.
     */
    private static void decodeLiteral(byte off, short len, int adj, Object[] out) {
        int i = len + 4;
        int j = 103 - adj;
        byte[] key = xorKey;
        int b = off * 4;
        byte[] outbuf = new byte[1 - b];
        int n2 = 0 - b;
        int k;
        if (key == null) {
            k = 0;
            j = i + -n2;
        } else {
            k = 0;
        }
        while (true) {
            outbuf[k] = (byte) j;
            i++;
            // The loop ends right after writing index n2, which is -4 * off, so off must not be
            // positive or the buffer size and end index do not line up.
            if (k == n2) {
                out[0] = new String(outbuf, 0);
                return;
            }
            k++;
            j += -key[i];
        }
    }

    /**
     * Sets the table used by decodeLiteral and the offset 96; the static initializer calls this
     * before any other static code runs.
     */
    public static void initXorKey() {
        xorKey = new byte[] {};
        keyOffset = 96;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
