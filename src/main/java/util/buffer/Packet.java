/*
 * Packet collects up to six optional byte fields (mode, level, payload, token, kind and signature)
 * and packs them into one buffer with `TlvEncoder.sealAll`. The byte setters store the caller's
 * arrays directly. The string setters compare their input against strings produced by
 * `decodeString` and map a match to a one-byte code. Setters add one to `fieldCount` for each
 * non-empty input, and `buildPacket` uses that count to size its tag and value arrays before
 * filling them in a fixed order. The static counters are shared by all instances, and most calls
 * advance them modulo 128.
 */
package util.buffer;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import util.codec.TlvEncoder;
import util.codec6.IntRange2;

public class Packet {

    /**
     * One-byte code (1, 2 or 5) from `setModeFromString`; `buildPacket` packs it first, under tag
     * -126.
     */
    public byte[] modeBytes;

    /**
     * Packed under tag -123, after the payload.
     */
    public byte[] tokenBytes;

    /**
     * One-byte code (0 or 1) from `setKindFromString`; packed under tag -125.
     */
    public byte[] kindBytes;

    /**
     * Packed under tag -127, after mode and level.
     */
    public byte[] payload;

    /**
     * Packed last, under tag -124.
     */
    public byte[] signature;

    /**
     * One-byte code (1 to 5) from `setLevelFromString`; packed under tag -122, right after mode.
     */
    public byte[] levelBytes;

    /**
     * Number of slots `buildPacket` allocates. Each setter adds one per non-empty input, so
     * calling a setter twice counts twice while only the last value is packed.
     */
    public int fieldCount;

    /**
     * Static state shared by every instance, kept in 0..127 by the `% 128` applied at each update.
     */
    public static int counter;

    public static int counterA;

    public static int tempCounter;

    /**
     * Source table for `decodeString`; it is transformed into a lookup table before characters are
     * read from it.
     */
    public static char[] xorKeys;

    /**
     * XORed with a long constant in `decodeString` to form the integer subtracted from each
     * looked-up character.
     */
    public static int xorKey;

    public static boolean useXor;

    /**
     * When true, `decodeString` takes the indexed-lookup path that builds a string.
     */
    public static boolean useKeyed;

    public static int lastCounter;

    static {
        // Both counters are seeded before `initConstants` fills the decoding state that
        // `decodeString` reads.
        counter = 1;
        counterA = 1;
        initConstants();
        // `lastCounter` still holds its default 0 here, so `counter` becomes (0 + 7) % 128 = 7.
        counter = (lastCounter + 7) % 128;
    }

    /**
     * Stores the caller's array itself. A null or empty payload is stored but neither counted nor
     * packed.
     */
    public void setPayload(byte[] data) {
        this.payload = data;
        if (data != null && data.length > 0) {
            counter = (lastCounter + 11) % 128;
            fieldCount++;
        }
        int step = counter + 87;
        lastCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 27 / 0;
        }
    }

    /**
     * Returns the slot count `buildPacket` will allocate; the call also advances `lastCounter`.
     */
    public int getFieldCount() {
        int step = counter + 119;
        lastCounter = step % 128;
        int r;
        if (step % 2 != 0) {
            r = this.fieldCount;
            int trap = 65 / 0;
        } else {
            r = this.fieldCount;
        }
        return r;
    }

    /**
     * A null or empty signature is stored but not counted, and `buildPacket` skips it.
     */
    public void setSignature(byte[] sig) {
        this.signature = sig;
        if (sig != null) {
            int last = lastCounter;
            counter = (last + 113) % 128;
            if (sig.length > 0) {
                last += 63;
                counter = last % 128;
                fieldCount++;
            }
        }
        int step = counter + 29;
        lastCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 97 / 0;
        }
    }

    /**
     * Matches the input against three decoded strings in turn, giving mode codes 1, 2 and 5. With
     * no match, `modeBytes` keeps its earlier value. A null argument throws `NullPointerException`
     * at the first `equals`.
     */
    public void setModeFromString(String modeStr) {
        // `Color.alpha(0)` is 0, so the key passed to `decodeString` here is 127.
        int shift127 = 127 - Color.alpha(0);
        Object[] x0 = new Object[1];
        decodeString("", shift127, x0);
        // The match uses `equals`, so the `intern()` call does not change the result.
        if (modeStr.equals(((String) x0[0]).intern())) {
            int step = counter + 67;
            lastCounter = step % 128;
            if (step % 2 != 0) {
                modeBytes = new byte[]{1};
                int trap = 86 / 0;
            } else {
                modeBytes = new byte[]{1};
            }
        } else {
            int t = 127 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] x1 = new Object[1];
            decodeString("", t, x1);
            if (modeStr.equals(((String) x1[0]).intern())) {
                counter = (lastCounter + 33) % 128;
                modeBytes = new byte[]{2};
            } else {
                float vol = AudioTrack.getMaxVolume();
                // Maps the sign of the maximum volume to -1, 0 or 1 and subtracts it from 128; a
                // positive volume gives 127.
                int k = 128 - (vol > 0.0F ? 1 : vol == 0.0F ? 0 : -1);
                Object[] x2 = new Object[1];
                decodeString("", k, x2);
                if (modeStr.equals(((String) x2[0]).intern())) {
                    modeBytes = new byte[]{5};
                }
            }
        }
        // Any non-empty string is counted, even when no code matched. Its slot then stays unfilled
        // and is left null in the arrays passed to `sealAll`.
        if (modeStr.length() > 0) {
            fieldCount++;
        }
    }

    /**
     * The first decoded string maps to kind code 1 and the second to 0. With no match, `kindBytes`
     * keeps its previous value.
     */
    public void setKindFromString(String kindStr) {
        // `TextUtils.indexOf("", "", 0)` is 0, so this key is 127.
        int v1 = TextUtils.indexOf("", "", 0) + 127;
        Object[] x0 = new Object[1];
        decodeString("", v1, x0);
        if (!kindStr.equals(((String) x0[0]).intern())) {
            int v2 = 127 - KeyEvent.keyCodeFromString("");
            Object[] x1 = new Object[1];
            decodeString("", v2, x1);
            if (kindStr.equals(((String) x1[0]).intern())) {
                int step = counter + 65;
                lastCounter = step % 128;
                if (step % 2 != 0) {
                    kindBytes = new byte[]{0};
                    throw null;
                }
                kindBytes = new byte[]{0};
            }
        } else {
            kindBytes = new byte[]{1};
        }
        int step = lastCounter + 121;
        counter = step % 128;
        int parity = step % 2;
        // As in the other string setters, a non-empty string adds one to `fieldCount` whether or
        // not it matched.
        int length = kindStr.length();
        if (parity == 0) {
            int trap = 35 / 0;
            if (length > 0) {
                fieldCount++;
            }
        } else if (length > 0) {
            fieldCount++;
        }
        counter = (lastCounter + 41) % 128;
    }

    /**
     * Stores the caller's array without copying it; only a non-empty token affects `fieldCount`.
     */
    public void setTokenBytes(byte[] token) {
        this.tokenBytes = token;
        if (token != null && token.length > 0) {
            int step = counter + 27;
            lastCounter = step % 128;
            if (step % 2 != 0) {
                fieldCount = 0;
            } else {
                fieldCount++;
            }
        }
        int step = lastCounter + 39;
        counter = step % 128;
        if (step % 2 == 0) {
            int trap = 0 / 0;
        }
    }

    /**
     * Compares the input against up to five decoded strings, in order, and assigns level codes 1
     * to 5. The first match wins, and the labelled `break matched` skips the rest. The outer catch
     * rethrows any failure unchanged.
     */
    public void setLevelFromString(String levelStr) {
        try {
            int k1 = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] x0 = new Object[1];
            decodeString("", k1, x0);
            matched: {
                if (levelStr.equals(((String) x0[0]).intern())) {
                    int step = lastCounter + 29;
                    counter = step % 128;
                    if (step % 2 == 0) {
                        levelBytes = new byte[]{1};
                        throw null;
                    }
                    levelBytes = new byte[]{1};
                } else {
                    float minv = AudioTrack.getMinVolume();
                    // Adds the sign of the minimum volume (-1, 0 or 1) to 127; a volume of exactly
                    // 0 gives 127.
                    int k2 = (minv > 0.0F ? 1 : minv == 0.0F ? 0 : -1) + 127;
                    Object[] x1 = new Object[1];
                    decodeString("", k2, x1);
                    if (levelStr.equals(((String) x1[0]).intern())) {
                        counter = (lastCounter + 95) % 128;
                        levelBytes = new byte[]{2};
                    } else {
                        int step = counter + 87;
                        lastCounter = step % 128;
                        int parity = step % 2;
                        notHigh: {
                            int shiftValue;
                            shifted: {
                                int v1;
                                try {
                                    if (parity != 0) {
                                        // This integer comes from a reflective static call, so any
                                        // exception it throws arrives wrapped in an invocation
                                        // exception.
                                        shiftValue = (Integer) Class.forName("")
                                                .getMethod("", null).invoke(null, null);
                                        break shifted;
                                    }
                                    v1 = (Integer) Class.forName("").getMethod("", null)
                                            .invoke(null, null);
                                } catch (Throwable t) {
                                    // Unwraps the reflective wrapper so the callee's own exception
                                    // propagates rather than the wrapper.
                                    Throwable c = t.getCause();
                                    if (c != null) {
                                        throw c;
                                    }
                                    throw t;
                                }
                                Object[] x2 = new Object[1];
                                decodeString("", 127 - (v1 >> 22), x2);
                                if (levelStr.equals(((String) x2[0]).intern())) {
                                    levelBytes = new byte[]{3};
                                    break matched;
                                }
                                break notHigh;
                            }
                            Object[] x2 = new Object[1];
                            // Operator precedence makes this `127 >> (shiftValue * 38)`; Java
                            // masks int shift counts to their low five bits.
                            decodeString("", 127 >> shiftValue * 38, x2);
                            if (levelStr.equals(((String) x2[0]).intern())) {
                                levelBytes = new byte[]{3};
                                break matched;
                            }
                        }
                        // Codes 4 and 5 are tried only after neither code-3 comparison matched,
                        // via the `notHigh` exit.
                        int k5 = 127 - View.resolveSizeAndState(0, 0, 0);
                        Object[] x4 = new Object[1];
                        decodeString("", k5, x4);
                        if (!levelStr.equals(((String) x4[0]).intern())) {
                            int k6 = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            Object[] x5 = new Object[1];
                            decodeString("", k6, x5);
                            if (levelStr.equals(((String) x5[0]).intern())) {
                                levelBytes = new byte[]{5};
                            }
                        } else {
                            levelBytes = new byte[]{4};
                        }
                    }
                }
            }
            if (levelStr.length() > 0) {
                fieldCount++;
            }
        } catch (Throwable undeclared) {
            // `sneakyThrow` lets checked exceptions, such as those from reflection, escape without
            // a `throws` clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the stored reference, not a copy, after advancing both counters.
     */
    public byte[] getSignature() {
        int step = counter + 83;
        int state = step % 128;
        lastCounter = state;
        if (step % 2 != 0) {
            throw null;
        }
        byte[] result = this.signature;
        state += 111;
        counter = state % 128;
        if (state % 2 == 0) {
            int trap = 79 / 0;
        }
        return result;
    }

    /**
     * Fills slots in this fixed order: mode, level, payload, token, kind, signature. `idx` always
     * points to the next free slot. For example, with mode and signature set, `fieldCount` is 2
     * and `fields` becomes [{-126}, {-124}]. Arrays assigned directly to the public fields bypass
     * `fieldCount`, so more non-empty fields than counted index past the arrays.
     */
    public byte[] buildPacket() {
        int count = this.fieldCount;
        // Tags and values are parallel arrays: `fields[i]` holds the one-byte tag for `values[i]`.
        byte[][] fields = new byte[count][];
        byte[][] values = new byte[count][];
        // With a count of 0, `sealAll` still runs, but on two empty arrays.
        if (count > 0) {
            int state = (counter + 19) % 128;
            lastCounter = state;
            byte[] mode = this.modeBytes;
            int idx;
            if (mode != null) {
                state += 115;
                int next = state % 128;
                counter = next;
                if (mode.length > 0) {
                    fields[0] = new byte[]{-126};
                    values[0] = mode;
                    next += 19;
                    lastCounter = next % 128;
                    idx = 1;
                } else {
                    idx = 0;
                }
            } else {
                idx = 0;
            }
            byte[] lvlArr = this.levelBytes;
            if (lvlArr != null && lvlArr.length > 0) {
                fields[idx] = new byte[]{-122};
                values[idx] = lvlArr;
                idx++;
            }
            byte[] data = this.payload;
            if (data != null && data.length > 0) {
                int step = counter + 95;
                lastCounter = step % 128;
                int nextIdx;
                if (step % 2 != 0) {
                    fields[idx] = new byte[]{-127};
                    nextIdx = idx + 5;
                    values[idx] = data;
                } else {
                    fields[idx] = new byte[]{-127};
                    nextIdx = idx + 1;
                    values[idx] = data;
                }
                idx = nextIdx;
            }
            byte[] token = this.tokenBytes;
            if (token != null) {
                int last = lastCounter;
                counter = (last + 19) % 128;
                if (token.length > 0) {
                    last += 45;
                    counter = last % 128;
                    int nextIdx;
                    if (last % 2 == 0) {
                        fields[idx] = new byte[]{-123};
                        nextIdx = idx + 70;
                        values[idx] = token;
                    } else {
                        fields[idx] = new byte[]{-123};
                        nextIdx = idx + 1;
                        values[idx] = token;
                    }
                    idx = nextIdx;
                }
            }
            byte[] kind = this.kindBytes;
            if (kind != null) {
                lastCounter = (counter + 17) % 128;
                if (kind.length > 0) {
                    fields[idx] = new byte[]{-125};
                    values[idx] = kind;
                    idx++;
                }
            }
            // The signature takes the slot after all other fields; `idx` is not advanced because
            // nothing follows it.
            byte[] sig = this.signature;
            if (sig != null && sig.length > 0) {
                fields[idx] = new byte[]{-124};
                values[idx] = sig;
            }
        }
        return TlvEncoder.sealAll(fields, values);
    }

    /**
     * Sets the table, key and flags that `decodeString` reads; with `useKeyed` true, decoding
     * takes the indexed-lookup path.
     */
    public static void initConstants() {
        xorKeys = new char[]{};
        xorKey = -1074856969;
        useXor = true;
        useKeyed = true;
    }

    // Decodes an obfuscated string and stores it in outArr[0]
    public static void decodeString(String encoded, int maskKey, Object[] outArr) {
        try {
            tempCounter = (counterA + 43) % 128;
            // An encoding is requested by name; a name the platform does not support throws a
            // checked exception, and the catch below rethrows it.
            byte[] bytes = encoded.getBytes("");
            IntRange2 result = new IntRange2();
            char[] localXorKeys = xorKeys;
            // Each table entry is XORed with the 64-bit constant and narrowed to a char, so only
            // the constant's low 16 bits affect it.
            if (localXorKeys != null) {
                int step = counterA + 97;
                tempCounter = step % 128;
                int n;
                char[] copy;
                int i;
                if (step % 2 != 0) {
                    n = localXorKeys.length;
                    copy = new char[n];
                    i = 1;
                } else {
                    n = localXorKeys.length;
                    copy = new char[n];
                    i = 0;
                }
                for (; i < n; i++) {
                    copy[i] = (char) (localXorKeys[i] ^ 0xd234426fbfeefbf5L);
                }
                localXorKeys = copy;
            }
            // The cast keeps only the low 32 bits of the XOR.
            int maskInt = (int) (0xd234426fbfeefbf5L ^ xorKey);
            if (useKeyed) {
                counterA = (tempCounter + 113) % 128;
                // `result.value` holds the output length and `result.index` the write position;
                // the output has one char per input byte.
                char[] buf = new char[result.value = bytes.length];
                result.index = 0;
                while (true) {
                    int index = result.index;
                    int len = result.value;
                    if (index >= len) {
                        break;
                    }
                    int step = counterA + 5;
                    tempCounter = step % 128;
                    if (step % 2 != 0) {
                        buf[index] = (char) (localXorKeys[bytes[len - index] * maskKey] / maskInt);
                        index >>>= 1;
                    } else {
                        len--;
                        // `len` is reread from `result.value` on every pass, so position 0 reads
                        // the last byte and position 1 the one before it (for 3 bytes: bytes[2],
                        // then bytes[1]). That byte plus `maskKey` indexes the table, and
                        // `maskInt` is subtracted from the entry found.
                        buf[index] = (char) (localXorKeys[bytes[len - index] + maskKey] - maskInt);
                        index++;
                    }
                    result.index = index;
                }
                // Callers cast this slot back to `String`.
                outArr[0] = new String(buf);
                return;
            }
            if (useXor) {
                throw null;
            }
            throw null;
        } catch (Throwable undeclared) {
            // Checked and unchecked failures alike are rethrown as they are, not wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to `T` is erased, so the original throwable is thrown without being declared. The
     * declared return type lets callers write `throw sneakyThrow(t)` so the compiler treats the
     * path as ended.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
