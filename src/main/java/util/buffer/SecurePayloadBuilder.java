/*
 * Collects optional byte-array fields and one optional nested Packet, counts the non-empty ones as
 * they are set, and turns them into one byte array in buildPayload. buildPayload sizes the
 * parallel names and values arrays from entryCount, then calls addPair once per field in a fixed
 * order so each non-empty field takes the next slot with its one-byte tag. The filled arrays are
 * sealed by TlvEncoder.sealAll, wrapped again under tag 42, and followed by the source packet's
 * bytes sealed under tag 52. The setters therefore have to run before buildPayload, because
 * entryCount at that moment fixes how many slots exist. The static phase counters are shared by
 * every instance and are rewritten by nearly every method, so calls from several threads race on
 * them.
 */
package util.buffer;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;

import java.io.UnsupportedEncodingException;

import util.codec2.BinaryCodec;
import util.codec.TlvEncoder;
import util.codec6.IntBox;
import util.codec6.IntTriple;

// Collects tagged byte fields and serializes them into a TLV payload.
public class SecurePayloadBuilder {
    // Counters driving the obfuscated control flow.
    public static int phaseB = 1;
    /**
     * Written only by the two static helpers, while the instance methods update phaseA and phaseB.
     */
    public static int phaseC;
    public static int phaseD = 1;
    /**
     * Set by initStatics; unscrambleChars widens it to long with sign extension and XORs it with a
     * long constant before keeping the low 32 bits.
     */
    public static int xorKey;
    /**
     * Character table that unscrambleText copies from after XOR-ing each entry; initStatics leaves
     * it empty, so any nonzero slice read from it would fail with an index error.
     */
    public static char[] keyChars;
    public static int phaseA;
    /**
     * Number of non-empty fields recorded by the setters; buildPayload uses it as the size of
     * names and values, so it must be at least the number of non-empty fields or addPair runs past
     * the arrays.
     */
    public int entryCount;
    /**
     * One-byte tags, parallel to values: names[i] tags values[i]; both arrays are reallocated on
     * every buildPayload call.
     */
    public byte[][] names;
    public byte[][] values;
    /**
     * Field values from here through trailer; each one goes out only if it is non-null and
     * non-empty when buildPayload runs, under the tag chosen there.
     */
    public byte[] hostName;
    public byte[] deviceId;
    public byte[] appVersion;
    public byte[] osVersion;
    public byte[] locale;
    public byte[] timeZone;
    public byte[] sessionId;
    public byte[] nonce;
    public byte[] signature;
    public byte[] checksum;
    public byte[] publicKey;
    public byte[] iv;
    public byte[] cipherText;
    public byte[] mac;
    public byte[] commandNum;
    public byte[] routeKey;
    public byte[] counter;
    public byte[] flags;
    public byte[] trailer;
    /**
     * Optional nested packet; it is not placed in names/values but serialized separately by
     * buildPacket and sealed as its own tag-52 block after the main payload.
     */
    public Packet source;
    /**
     * Next free slot in names/values; addPair advances it and buildPayload resets it to 0 before
     * filling.
     */
    public int writeIndex = 0;

    static {
        // Runs first so xorKey and keyChars hold their values before any helper can read them.
        initStatics();
        int i = phaseB + 13;
        phaseA = i % 128;
        if (i % 2 != 0) {
            int i2 = 37 / 0;
        }
    }

    /**
     * Shifts each of the first length chars of str by offset minus a key derived from xorKey,
     * rotates the result left by shift, optionally reverses it, and returns the string through
     * out[0]; str must hold at least length chars and shift must not exceed length, or the copies
     * throw index errors.
     */
    public static void unscrambleChars(String str, int length, int shift, int offset, boolean reverse, Object[] out) {
        phaseD = (phaseC + 115) % 128;
        char[] source = str.toCharArray();
        IntTriple cursor = new IntTriple();
        char[] chars = new char[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= length) {
                break;
            }
            phaseC = (phaseD + 103) % 128;
            // The long XOR cast to int keeps the low 32 bits, and the final char cast keeps the
            // low 16, so the per-char arithmetic wraps modulo 65536; cursor.current only records
            // the source char.
            chars[index] = (char) ((chars[index] = (char) ((cursor.current = source[index]) + offset)) - (int) (xorKey ^ 0xbcd760c6b694c696L));
            index++;
            cursor.index = index;
        }
        // Rotation left by shift: for length 4 and shift 1, [a,b,c,d] first gets a copied to the
        // end, then b,c,d copied to the front, giving [b,c,d,a].
        if (shift > 0) {
            cursor.shift = shift;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int count = cursor.shift;
            System.arraycopy(copy, 0, chars, length - count, count);
            int rest = cursor.shift;
            System.arraycopy(copy, rest, chars, 0, length - rest);
            phaseD = (phaseC + 83) % 128;
        }
        // Reversal comes after rotation, so with reverse set the example above becomes [a,d,c,b].
        if (reverse) {
            char[] reversed = new char[length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    break;
                }
                reversed[index] = chars[length - index - 1];
                index++;
                cursor.index = index;
            }
            chars = reversed;
        }
        out[0] = new String(chars);
    }

    /**
     * Reads start, length, delta and shift from key[0..3], so key needs at least four entries; it
     * slices length chars from the decoded keyChars table, chains them through the mask, rotates,
     * optionally reverses, and finally subtracts delta from every char.
     */
    public static void unscrambleText(boolean reverse, int[] key, String mask, Object[] out) throws UnsupportedEncodingException {
        phaseC = (phaseD + 75) % 128;
        byte[] bytes = mask.getBytes("");
        IntBox cursor = new IntBox();
        int start = key[0];
        int length = key[1];
        int delta = key[2];
        int shift = key[3];
        char[] table = keyChars;
        // The table is decoded into a new array on each call, so the static keyChars itself is
        // never changed.
        if (table != null) {
            phaseC = (phaseD + 113) % 128;
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
                phaseC = (phaseD + 23) % 128;
                // XOR with the long constant widens the char, and the cast back to char keeps only
                // the low 16 bits of the result.
                decodedTable[i] = (char) (int) (table[i] ^ 0x8f3d7eb344b8a55dL);
            }
            table = decodedTable;
        }
        char[] chars = new char[length];
        // Requires start + length to lie within the table.
        System.arraycopy(table, start, chars, 0, length);
        if (bytes != null) {
            char[] mixed = new char[length];
            cursor.index = 0;
            char previous = '\0';
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    break;
                }
                // Each position is chosen by its mask byte, so the mask must supply at least
                // length bytes; a byte of 1 routes through Y2.A and any other value through the
                // doubling formula below.
                if (bytes[index] == 1) {
                    phaseC = (phaseD + 77) % 128;
                    mixed[index] = (char) Y2.A(chars[index], 2, 1, previous);
                } else {
                    // Example: a char of 10 with previous 4 becomes 2*10 - 4 = 16, and 16 becomes
                    // the previous for the next position, so each output depends on the outputs
                    // before it, not on the earlier inputs.
                    mixed[index] = (char) (chars[index] * 2 - previous);
                    phaseD = (phaseC + 83) % 128;
                }
                previous = mixed[index];
                index++;
                cursor.index = index;
            }
            chars = mixed;
        }
        // Same left rotation as in unscrambleChars, written with split = length - shift.
        if (shift > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - shift;
            System.arraycopy(copy, 0, chars, split, shift);
            System.arraycopy(copy, shift, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    break;
                }
                reversed[index] = chars[length - index - 1];
                index++;
                cursor.index = index;
            }
            chars = reversed;
        }
        // Delta is taken off after reversal, so every char is lowered by the same amount whatever
        // order the earlier steps left them in.
        if (delta > 0) {
            phaseD = (phaseC + 117) % 128;
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    break;
                }
                chars[index] -= key[2];
                index++;
                cursor.index = index;
            }
        }
        out[0] = new String(chars);
    }

    /**
     * Only writes the two statics the helpers read; the static initializer calls it before
     * anything else runs.
     */
    public static void initStatics() {
        xorKey = -1231763821;
        keyChars = new char[]{};
    }

    /**
     * Stores tag and value in the slot at writeIndex and advances it; a null or empty value takes
     * no slot, which matches the setters counting only non-empty values.
     */
    public final void addPair(byte[] tag, byte[] value) {
        int i = phaseB;
        int i2 = i + 65;
        phaseA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 61 / 0;
            if (value == null) {
                phaseB = (phaseA + 79) % 128;
                return;
            }
        } else if (value == null) {
            phaseB = (phaseA + 79) % 128;
            return;
        }
        if (value.length > 0) {
            i += 53;
            phaseA = i % 128;
            byte[][] names = this.names;
            // The slot index is read before writeIndex moves, so tag and value always share one
            // index; once every slot is used, the names store throws before writeIndex changes.
            int index = this.writeIndex;
            names[index] = tag;
            byte[][] values = this.values;
            this.writeIndex = index + 1;
            values[index] = value;
        }
        phaseB = (phaseA + 79) % 128;
    }

    /**
     * Replaces timeZone with the one-byte array {23} and counts it as one more entry.
     */
    public void bumpCount() {
        int i = phaseA + 49;
        int i2 = i % 128;
        phaseB = i2;
        if (i % 2 == 0) {
            this.timeZone = new byte[]{23};
            throw null;
        }
        // The freshly assigned array has length 1, so the count rises every time this line runs,
        // and earlier timeZone contents are dropped.
        if ((this.timeZone = new byte[]{23}).length > 0) {
            this.entryCount++;
        }
        i2 += 27;
        phaseA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 11 / 0;
        }
    }

    public byte[] getSignature() {
        phaseB = (phaseA + 43) % 128;
        byte[] bArr = this.signature;
        phaseA = (phaseB + 13) % 128;
        return bArr;
    }

    /**
     * Counts only a non-null, non-empty value; calling this twice with data counts twice while
     * buildPayload still emits nonce once, and setting null later does not lower the count.
     */
    public void setNonce(byte[] bArr) {
        this.nonce = bArr;
        if (bArr != null) {
            phaseB = (phaseA + 117) % 128;
            if (bArr.length > 0) {
                this.entryCount++;
            }
        }
        phaseB = (phaseA + 71) % 128;
    }

    /**
     * Same counting rule as the other setters: stored always, counted only when non-empty.
     */
    public void setMac(byte[] bArr) {
        int i = phaseB + 33;
        int i2 = i % 128;
        phaseA = i2;
        if (i % 2 != 0) {
            this.mac = bArr;
            throw null;
        }
        this.mac = bArr;
        if (bArr != null && bArr.length > 0) {
            this.entryCount++;
            phaseB = (i2 + 97) % 128;
        }
    }

    /**
     * Stores the IV and counts it only when it has at least one byte.
     */
    public void setIv(byte[] bArr) {
        int i = phaseA;
        phaseB = (i + 75) % 128;
        if ((i + 75) % 2 == 0) {
            this.iv = bArr;
            throw null;
        }
        this.iv = bArr;
        if (bArr != null) {
            if (bArr.length > 0) {
                phaseB = (phaseA + 29) % 128;
                this.entryCount++;
            }
        }
    }

    /**
     * Stores the route key; null or empty leaves entryCount unchanged.
     */
    public void setRouteKey(byte[] bArr) {
        int i = (phaseA + 3) % 128;
        phaseB = i;
        if (i % 2 == 0) {
            this.routeKey = bArr;
            throw null;
        }
        this.routeKey = bArr;
        if (bArr != null) {
            if (bArr.length > 0) {
                this.entryCount++;
                phaseA = (phaseB + 7) % 128;
            }
        }
        phaseB = (phaseA + 33) % 128;
    }

    /**
     * A null value is stored without touching any counter, and an empty array returns before the
     * count.
     */
    public void setPublicKey(byte[] bArr) {
        this.publicKey = bArr;
        if (bArr != null) {
            int i = phaseB + 39;
            int i2 = i % 128;
            phaseA = i2;
            if (i % 2 != 0) {
                int length = bArr.length;
                int i3 = 42 / 0;
                if (length <= 0) {
                    return;
                }
            } else if (bArr.length <= 0) {
                return;
            }
            i2 += 43;
            phaseB = i2 % 128;
            this.entryCount++;
        }
    }

    public byte[] getOsVersion() {
        phaseA = (phaseB + 13) % 128;
        byte[] bArr = this.osVersion;
        phaseB = (phaseA + 33) % 128;
        if ((phaseA + 33) % 2 != 0) {
            return bArr;
        }
        throw null;
    }

    /**
     * Rebuilds the output from the current fields on every call; the string helpers run along the
     * way, but their interned results are not kept, so only the addPair order, the source block
     * and entryCount shape the bytes returned.
     */
    public byte[] buildPayload() {
        try {
            // Outer tag 42 (0x2A) wraps the whole sealed field list.
            byte[][] payloadTag = {{42}};
            int count = this.entryCount;
            // Fresh arrays per call mean repeated builds do not see slots from an earlier call; a
            // count set too high leaves trailing slots unfilled.
            this.names = new byte[count][];
            this.values = new byte[count][];
            byte[] sourceBlock = null;
            // With zero counted entries no addPair runs and sealAll gets two empty arrays.
            if (count > 0) {
                phaseB = (phaseA + 45) % 128;
                // Reset so that a second buildPayload call starts filling at slot 0 again.
                this.writeIndex = 0;
                int length1 = Drawable.resolveOpacity(0, 0) + 11;
                int shift1 = 8 - TextUtils.lastIndexOf("", '0', 0);
                int offset1 = (ViewConfiguration.getLongPressTimeout() >> 16) + 80;
                Object[] decoded1 = new Object[1];
                // Arguments above come from platform calls with fixed inputs; the decoded string
                // is only interned.
                unscrambleChars("", length1, shift1, offset1, true, decoded1);
                ((String) decoded1[0]).intern();
                // Field order from here on fixes the order of fields in the output: hostName under
                // tag 1 comes first and trailer under 0x98 comes last.
                addPair(new byte[]{1}, this.hostName);
                int[] key2 = {};
                Object[] decoded2 = new Object[1];
                unscrambleText(false, key2, "", decoded2);
                ((String) decoded2[0]).intern();
                // Java bytes are signed, so -64 is written as 0xC0 on the wire; the other negative
                // tags map the same way by adding 256.
                addPair(new byte[]{-64}, this.deviceId);
                int[] key3 = {};
                Object[] decoded3 = new Object[1];
                unscrambleText(false, key3, "", decoded3);
                ((String) decoded3[0]).intern();
                addPair(new byte[]{-63}, this.appVersion);
                int length4 = 13 - Drawable.resolveOpacity(0, 0);
                int shift4 = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int offset4 = 80 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] decoded4 = new Object[1];
                unscrambleChars("", length4, shift4, offset4, false, decoded4);
                ((String) decoded4[0]).intern();
                addPair(new byte[]{-62}, this.osVersion);
                int[] key5 = {};
                Object[] decoded5 = new Object[1];
                unscrambleText(false, key5, "", decoded5);
                ((String) decoded5[0]).intern();
                addPair(new byte[]{-61}, this.locale);
                int length6 = (ViewConfiguration.getPressedStateDuration() >> 16) + 13;
                int shift6 = 58 - AndroidCharacter.getMirror('0');
                int offset6 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 82;
                Object[] decoded6 = new Object[1];
                unscrambleChars("", length6, shift6, offset6, false, decoded6);
                ((String) decoded6[0]).intern();
                // Tag -107 is 0x95; timeZone may hold the {23} array that bumpCount stored.
                addPair(new byte[]{-107}, this.timeZone);
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                int length7 = 22 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                int shift7 = 13 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int offset7 = 81 - View.MeasureSpec.getMode(0);
                Object[] decoded7 = new Object[1];
                unscrambleChars("", length7, shift7, offset7, true, decoded7);
                ((String) decoded7[0]).intern();
                // Tag -101 is 0x9B.
                addPair(new byte[]{-101}, this.sessionId);
                int length8 = (ViewConfiguration.getTouchSlop() >> 8) + 21;
                long threadTime = SystemClock.currentThreadTimeMillis();
                int shift8 = 22 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                int offset8 = TextUtils.lastIndexOf("", '0') + 81;
                Object[] decoded8 = new Object[1];
                unscrambleChars("", length8, shift8, offset8, true, decoded8);
                ((String) decoded8[0]).intern();
                addPair(new byte[]{-60}, this.nonce);
                int length9 = View.resolveSizeAndState(0, 0, 0) + 19;
                int shift9 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 19;
                phaseB = (phaseA + 13) % 128;
                int reflectedValue;
                try {
                    // Reflective static call; its Integer result feeds the offset passed to
                    // unscrambleChars.
                    reflectedValue = (Integer) Class.forName("")
                            .getMethod("", int.class).invoke(null, new Object[]{0});
                } catch (Throwable th) {
                    // An InvocationTargetException carries the called method's own exception as
                    // its cause, so that cause is rethrown; failures without a cause, such as a
                    // missing class, propagate as they are.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object[] decoded9 = new Object[1];
                // Addition binds tighter than the shift, so the offset is ((reflectedValue + 20)
                // >> 6) + 82; a reflected 0 gives 20 >> 6 = 0 and an offset of 82.
                unscrambleChars("", length9, shift9, (reflectedValue + 20 >> 6) + 82, true, decoded9);
                ((String) decoded9[0]).intern();
                // Tag -111 is 0x91.
                addPair(new byte[]{-111}, this.signature);
                int length10 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23;
                int shift10 = View.MeasureSpec.makeMeasureSpec(0, 0) + 13;
                int offset10 = (ViewConfiguration.getTouchSlop() >> 8) + 83;
                Object[] decoded10 = new Object[1];
                unscrambleChars("", length10, shift10, offset10, false, decoded10);
                ((String) decoded10[0]).intern();
                // Tag 19 is 0x13, one of the positive tags alongside 1.
                addPair(new byte[]{19}, this.checksum);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length11 = 15 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int shift11 = TextUtils.indexOf("", '0', 0, 0) + 10;
                long groupPosition2 = ExpandableListView.getPackedPositionForGroup(0);
                int offset11 = (groupPosition2 < 0L ? -1 : groupPosition2 == 0L ? 0 : 1) + 85;
                Object[] decoded11 = new Object[1];
                unscrambleChars("", length11, shift11, offset11, true, decoded11);
                ((String) decoded11[0]).intern();
                addPair(new byte[]{-59}, this.publicKey);
                int[] key12 = {};
                Object[] decoded12 = new Object[1];
                unscrambleText(true, key12, "", decoded12);
                ((String) decoded12[0]).intern();
                addPair(new byte[]{-58}, this.iv);
                int length13 = 23 - ExpandableListView.getPackedPositionChild(0L);
                int shift13 = 15 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int offset13 = Color.alpha(0) + 83;
                Object[] decoded13 = new Object[1];
                unscrambleChars("", length13, shift13, offset13, true, decoded13);
                ((String) decoded13[0]).intern();
                addPair(new byte[]{-57}, this.cipherText);
                int length14 = (KeyEvent.getMaxKeyCode() >> 16) + 23;
                int shift14 = 12 - (ViewConfiguration.getTapTimeout() >> 16);
                int offset14 = KeyEvent.normalizeMetaState(0) + 82;
                Object[] decoded14 = new Object[1];
                unscrambleChars("", length14, shift14, offset14, false, decoded14);
                ((String) decoded14[0]).intern();
                // Tag -110 is 0x92.
                addPair(new byte[]{-110}, this.mac);
                int length15 = ImageFormat.getBitsPerPixel(0) + 8;
                int shift15 = 4 - KeyEvent.getDeadChar(0, 0);
                int offset15 = View.getDefaultSize(0, 0) + 82;
                Object[] decoded15 = new Object[1];
                unscrambleChars("", length15, shift15, offset15, true, decoded15);
                ((String) decoded15[0]).intern();
                // Tag -102 is 0x9A.
                addPair(new byte[]{-102}, this.commandNum);
                int length16 = TextUtils.getCapsMode("", 0, 0) + 20;
                int shift16 = TextUtils.getCapsMode("", 0, 0) + 4;
                int offset16 = 83 - View.MeasureSpec.getSize(0);
                Object[] decoded16 = new Object[1];
                unscrambleChars("", length16, shift16, offset16, true, decoded16);
                ((String) decoded16[0]).intern();
                addPair(new byte[]{-56}, this.routeKey);
                int[] key17 = {};
                Object[] decoded17 = new Object[1];
                unscrambleText(true, key17, "", decoded17);
                ((String) decoded17[0]).intern();
                // Tag -109 is 0x93.
                addPair(new byte[]{-109}, this.counter);
                int reflectedValue2;
                try {
                    reflectedValue2 = (Integer) Class.forName("").getMethod("", null)
                            .invoke(null, null);
                } catch (Throwable th) {
                    // Same unwrapping as the first reflective call.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                float complexToFloat = TypedValue.complexToFloat(0);
                int shift18 = 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int offset18 = 83 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] decoded18 = new Object[1];
                // Length is 22 minus the reflected value shifted right by 22, so a reflected 0
                // gives a length of 22.
                unscrambleChars("", 22 - (reflectedValue2 >> 22), shift18, offset18, true, decoded18);
                ((String) decoded18[0]).intern();
                addPair(new byte[]{-55}, this.flags);
                int[] key19 = {};
                Object[] decoded19 = new Object[1];
                unscrambleText(false, key19, "", decoded19);
                ((String) decoded19[0]).intern();
                // Tag -104 is 0x98; appendByte sets trailer to a single byte.
                addPair(new byte[]{-104}, this.trailer);
            }
            // All counted slots, in addPair order, are sealed together here.
            byte[] fields = TlvEncoder.sealAll(this.names, this.values);
            if (fields != null) {
                phaseA = (phaseB + 125) % 128;
            }
            // The sealed field list becomes the single value under the outer tag 42.
            byte[] payload = TlvEncoder.sealAll(payloadTag, new byte[][]{fields});
            Packet source = this.source;
            // Without a source the block stays null and concatBytes receives null as its second
            // part.
            if (source != null) {
                phaseA = (phaseB + 65) % 128;
                sourceBlock = TlvEncoder.sealAll(new byte[][]{{52}}, new byte[][]{source.buildPacket()});
            }
            // Result is the tag-42 block, followed by the tag-52 source block when a source is
            // set.
            byte[] result = BinaryCodec.concatBytes(new byte[][]{payload, sourceBlock});
            if (result != null) {
                phaseA = (phaseB + 23) % 128;
            }
            int i = phaseA + 35;
            phaseB = i % 128;
            if (i % 2 == 0) {
                int i2 = 42 / 0;
            }
            return result;
        } catch (Throwable thrown) {
            // Every Throwable caught, including checked ones rethrown from the reflective calls,
            // leaves the method unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Counts ciphertext only when it has data; the value is stored either way.
     */
    public void setCipherText(byte[] bArr) {
        this.cipherText = bArr;
        if (bArr != null) {
            phaseB = (phaseA + 5) % 128;
            if (bArr.length > 0) {
                this.entryCount++;
                phaseA = (phaseB + 59) % 128;
            }
        }
    }

    /**
     * Stored always; the count rises only for a non-empty array.
     */
    public void setCounter(byte[] bArr) {
        int i = phaseB;
        phaseA = (i + 11) % 128;
        this.counter = bArr;
        if (bArr != null) {
            i += 109;
            phaseA = i % 128;
            if (bArr.length > 0) {
                i = this.entryCount + 1;
                this.entryCount = i;
            }
        }
        i = (phaseA + 85) % 128;
        phaseB = i;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public byte[] getDeviceId() {
        int i = phaseB + 83;
        phaseA = i % 128;
        if (i % 2 != 0) {
            byte[] bArr = this.deviceId;
            int i2 = 59 / 0;
            return bArr;
        }
        return this.deviceId;
    }

    /**
     * Returns the stored host name bytes as they are.
     */
    public byte[] getHostName() {
        int i = phaseA;
        byte[] bArr = this.hostName;
        phaseB = (i + 53) % 128;
        if ((i + 53) % 2 != 0) {
            return bArr;
        }
        throw null;
    }

    /**
     * Stores the session id; only a non-empty value can change entryCount.
     */
    public void setSessionId(byte[] bArr) {
        int i;
        this.sessionId = bArr;
        if (bArr != null && bArr.length > 0) {
            i = phaseA;
            int i2 = i + 33;
            phaseB = i2 % 128;
            boolean z = i2 % 2 == 0;
            i = this.entryCount;
            if (z) {
                i--;
            } else {
                i++;
            }
            this.entryCount = i;
            phaseB = (phaseA + 49) % 128;
        }
    }

    /**
     * Stores the flags bytes; only a non-null, non-empty value reaches the count.
     */
    public void setFlags(byte[] bArr) {
        int i = phaseB;
        int i2 = i + 11;
        phaseA = i2 % 128;
        if (i2 % 2 != 0) {
            this.flags = bArr;
            throw null;
        }
        this.flags = bArr;
        if (bArr != null) {
            int i3 = i + 9;
            phaseA = i3 % 128;
            if (i3 % 2 != 0) {
                int length = bArr.length;
                throw null;
            }
            if (bArr.length > 0) {
                this.entryCount++;
            }
        }
        i += 93;
        phaseA = i % 128;
    }

    /**
     * Stores the device id, which buildPayload emits under tag 0xC0.
     */
    public void setDeviceId(byte[] bArr) {
        int i = phaseA;
        int i2 = i + 1;
        phaseB = i2 % 128;
        if (i2 % 2 == 0) {
            this.deviceId = bArr;
            throw null;
        }
        this.deviceId = bArr;
        if (bArr != null) {
            if (bArr.length > 0) {
                i++;
                phaseB = i % 128;
                this.entryCount = i % 2 == 0 ? this.entryCount : this.entryCount + 1;
            }
        }
        phaseA = (phaseB + 25) % 128;
    }

    /**
     * Null is stored without counting; a non-empty locale adds one entry.
     */
    public void setLocale(byte[] bArr) {
        this.locale = bArr;
        if (bArr != null) {
            int i = phaseA + 91;
            int i2 = i % 128;
            phaseB = i2;
            if (i % 2 == 0) {
                int length = bArr.length;
                throw null;
            }
            if (bArr.length > 0) {
                this.entryCount++;
                i2 += 55;
                phaseA = i2 % 128;
            }
        }
    }

    /**
     * Signature is stored before the null check, so getSignature returns null after a null call.
     */
    public void setSignature(byte[] bArr) {
        int i = phaseB + 75;
        int i2 = i % 128;
        phaseA = i2;
        if (i % 2 != 0) {
            this.signature = bArr;
            int i3 = 10 / 0;
            if (bArr == null) {
                return;
            }
        } else {
            this.signature = bArr;
            if (bArr == null) {
                return;
            }
        }
        // Reads the field just stored, which is the same array as bArr.
        if (this.signature.length > 0) {
            i2 += 119;
            phaseB = i2 % 128;
            this.entryCount = i2 % 2 == 0 ? this.entryCount : this.entryCount + 1;
        }
    }

    /**
     * Stores the OS version, which buildPayload emits under tag 0xC2.
     */
    public void setOsVersion(byte[] bArr) {
        int i = phaseA;
        phaseB = (i + 1) % 128;
        this.osVersion = bArr;
        if (bArr != null) {
            phaseB = (i + 105) % 128;
            if (bArr.length > 0) {
                i += 57;
                int i2 = i % 128;
                phaseB = i2;
                this.entryCount = i % 2 == 0 ? this.entryCount % 0 : this.entryCount + 1;
                i2 += 121;
                phaseA = i2 % 128;
            }
        }
        int i3 = phaseB + 5;
        phaseA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * The length test reads hostName, which at this point holds bArr.
     */
    public void setHostName(byte[] bArr) {
        int i = phaseB + 113;
        int i2 = i % 128;
        phaseA = i2;
        if (i % 2 != 0) {
            this.hostName = bArr;
            int i3 = 72 / 0;
        } else {
            this.hostName = bArr;
        }
        if (bArr != null && this.hostName.length > 0) {
            this.entryCount++;
        }
        i2 += 47;
        phaseB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 61 / 0;
        }
    }

    /**
     * Stores the command number; only a non-empty value is counted.
     */
    public void setCommandNum(byte[] bArr) {
        int i = phaseA;
        int i2 = i + 105;
        phaseB = i2 % 128;
        if (i2 % 2 == 0) {
            this.commandNum = bArr;
            throw null;
        }
        this.commandNum = bArr;
        if (bArr != null && bArr.length > 0) {
            this.entryCount++;
            i += 83;
            phaseB = i % 128;
        }
        int i3 = phaseB + 61;
        phaseA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the stored checksum bytes.
     */
    public byte[] getChecksum() {
        int i = phaseB;
        byte[] bArr = this.checksum;
        phaseA = (i + 101) % 128;
        if ((i + 101) % 2 != 0) {
            throw null;
        }
        return bArr;
    }

    /**
     * Returns the trailer field, which appendByte fills with one byte.
     */
    public byte[] getTail() {
        int i = phaseA + 85;
        phaseB = i % 128;
        byte[] bArr;
        if (i % 2 == 0) {
            bArr = this.trailer;
            int i2 = 5 / 0;
        } else {
            bArr = this.trailer;
        }
        return bArr;
    }

    /**
     * Returns the stored route key.
     */
    public byte[] getRouteKey() {
        phaseB = (phaseA + 11) % 128;
        if ((phaseA + 11) % 2 == 0) {
            throw null;
        }
        return this.routeKey;
    }

    /**
     * Null or empty values are stored without counting.
     */
    public void setChecksum(byte[] bArr) {
        this.checksum = bArr;
        if (bArr != null) {
            int i = phaseA + 11;
            int i2 = i % 128;
            phaseB = i2;
            if (i % 2 == 0) {
                int length = bArr.length;
                throw null;
            }
            if (bArr.length > 0) {
                this.entryCount++;
                i2 += 117;
                phaseA = i2 % 128;
            }
        }
    }

    /**
     * Replaces any earlier trailer with a new one-byte array holding b.
     */
    public void appendByte(byte b) {
        int i = phaseA + 77;
        phaseB = i % 128;
        if (i % 2 == 0) {
            this.trailer = new byte[]{b};
            this.entryCount = this.entryCount >> 1;
        } else {
            this.trailer = new byte[]{b};
            this.entryCount++;
        }
        phaseA = (i + 105) % 128;
    }

    /**
     * Returns the stored app version bytes.
     */
    public byte[] getAppVersion() {
        int i = phaseA + 43;
        phaseB = i % 128;
        byte[] bArr;
        if (i % 2 == 0) {
            bArr = this.appVersion;
            int i2 = 42 / 0;
        } else {
            bArr = this.appVersion;
        }
        return bArr;
    }

    /**
     * Counts the app version only when non-empty.
     */
    public void setAppVersion(byte[] bArr) {
        this.appVersion = bArr;
        if (bArr != null && bArr.length > 0) {
            int i = phaseA;
            this.entryCount++;
            phaseB = (i + 5) % 128;
        }
        int i = phaseA + 69;
        phaseB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * A non-null packet raises entryCount even though its bytes go into the tag-52 block rather
     * than a names/values slot, so that slot is left unfilled by addPair.
     */
    public void setSource(Packet packet) {
        this.source = packet;
        if (packet != null) {
            phaseB = (phaseA + 21) % 128;
            this.entryCount++;
        }
        phaseB = (phaseA + 125) % 128;
        if ((phaseA + 125) % 2 == 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable
        // propagates; the declared return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
