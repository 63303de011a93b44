/*
 * Keeps a card profile's values, most of them keyed by a one-byte tag, and turns them into nested
 * TLV byte data. Values arrive through per-tag setters or through parse helpers that split an
 * outer TLV holding two inner TLVs and pass the pair to two setters. The tag setters also adjust
 * the instance's length count when they store a non-empty value. encodeTags() walks the stored
 * values in a fixed tag order into parallel arrays sized by that count, and encodeAll() wraps that
 * record with the root and child blocks, items, key group, trailer group and parser data.
 * getAidEntries() reads the AID list and lock statuses back out of tags 03 and 05. The static
 * lastState and nextState counters are stepped throughout, are shared by every instance, and their
 * parity picks some branches.
 */
package util.buffer;

import com.welrotec.mfs.mwsdk.dcm.Aid;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import util.aid.tlv.AidEntry;
import util.aid.tlv.AidTlvCodec;
import util.codec.StringTable;
import util.codec.TlvEncoder;
import util.codec2.BinaryCodec;
import util.codec2.ChunkParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the tag values of a card profile and encodes them as TLV data.
 */
public class TlvRecord {
    // Counters stepped throughout the class as part of its control-flow checks.
    public static int lastState;
    /**
     * Starts at 83, since 83 % 128 leaves it unchanged. Every later update takes % 128 of a sum of
     * non-negative values, so both counters stay between 0 and 127. Because the fields are static,
     * calls on different instances advance the same pair of counters.
     */
    public static int nextState = 83 % 128;
    /**
     * Each tagNNValue field holds the value bytes for the one-byte tag in its name, exactly as a
     * setter or parse helper stored it. encodeTags() emits a byte-array field only when it is
     * non-null and non-empty, so storing an empty array behaves like leaving the tag out.
     */
    public byte[] tag56Value;
    public byte[] tag17Value;
    public byte[] tag18Value;
    public byte[] tag1AValue;
    public byte[] tag1BValue;
    public byte[] tag19Value;
    public byte[] tag5AValue;
    public byte[] tag5BValue;
    public byte[] tag5CValue;
    public byte[] tag5DValue;
    public byte[] tag1CValue;
    public byte[] tag1DValue;
    public byte[] tag1EValue;
    public byte[] tag07Value;
    public byte[] tag0DValue;
    public byte[] tag40Value;
    public byte[] tag41Value;
    public byte[] tag42Value;
    public byte[] tag43Value;
    public byte[] tag44Value;
    public byte[] tag45Value;
    public byte[] tag46Value;
    public byte[] tag91Value;
    public byte[] tag93Value;
    public byte[] tag95Value;
    public byte[] tag97Value;
    public byte[] tag03Value;
    public byte[] tag92Value;
    public byte[] tag05Value;
    public byte[] tag94Value;
    public byte[] tag96Value;
    /**
     * Encoded by encodeAll() on its own under tag 0x22, outside the tag record. It is a different
     * block from root2, which feeds encodeTags().
     */
    public FormatBlock root;
    public byte[] tag98Value;
    public byte[] tag9AValue;
    /**
     * The blocks set through setChildren(). encodeAll() seals each one under 0x25 and wraps the
     * run under 0x24. This is separate from root2's children, which encodeTags() emits as tag
     * 0x26.
     */
    public FormatBlock[] children;
    public byte[] tag9CValue;
    /**
     * Entries that encodeAll() encodes one by one, numbering them from 1, and joins under tag
     * 0x23. They are not part of the length count.
     */
    public ByteHolder[] items;
    public byte[] tag99Value;
    public byte[] tag13Value;
    public byte[] tag9BValue;
    /**
     * Boxed so that null can mean the tag is absent. Any non-null value, zero included, makes
     * encodeTags() emit tag 12.
     */
    public Integer tag12Value;
    public byte[] tag47Value;
    public byte[] tag14Value;
    public byte[] tag52Value;
    public byte[] tag10Value;
    // Number of populated tags; sizes the arrays built in encodeTags().
    public int length;
    public byte[] tag11Value;
    public byte[] tag57Value;
    public byte[] tag16Value;
    public byte[] tag15Value;
    public byte[] tagD1Value;
    public byte[] tagD2Value;
    public byte[] tagD3Value;
    /**
     * The unformatted data. encodeAll() emits it as tag D4 inside the key group.
     */
    public byte[] payload;
    /**
     * Besides being emitted as tag D5, a non-empty trailer is what makes encodeAll() write the D5
     * to D8 group at all.
     */
    public byte[] trailer;
    public byte[] tagD6Value;
    public byte[] tagD7Value;
    public byte[] tagD8Value;
    public byte[] tag53Value;
    public byte[] tag55Value;
    public byte[] tag54Value;
    /**
     * Final block whose sections hold tags 01, 02, 04, 06, 08, 09, 0A, 0B, 0C and twenty-one, plus
     * the children that encodeTags() emits as tag 0x26. Setters write into it directly rather than
     * into fields of this class.
     */
    public final FormatBlock root2 = new FormatBlock();
    /**
     * Starts as a fresh Packet. encodeAll() encodes it under tag 0x34.
     */
    public Packet parser = new Packet();

    /**
     * Routes data to parseTagsWithFlags by the parity of nextState + 0x4d. ((next | 0x4d) << 1) -
     * (next ^ 0x4d) equals next + 0x4d, because a | b plus a & b is a + b. With nextState at 83
     * the sum is 160, which is even. On that path flagA, flagB and flagC pass through and pick
     * tags 92/93, 94/95 or 96/97, or 44/43 when all three are false. An odd sum forces the first
     * flag true, so the pair goes to 46/45.
     */
    public final void parseTags(byte[] data, boolean flagA, boolean flagB, boolean flagC) {
        int next = nextState;
        int term1 = ((next | 0x4d) << 1) - (next ^ 0x4d);
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            parseTagsWithFlags(data, true, flagA, flagB, flagC, true, false);
        } else {
            parseTagsWithFlags(data, false, flagA, flagB, flagC, false, false);
        }
        // Advances nextState by 43 from lastState once the values are stored. Any later parity
        // check therefore starts from this new sum.
        int term2 = lastState + 43;
        nextState = term2 % 128;
        if (term2 % 2 == 0) {
            int trap = 17 / 0;
        }
    }

    /**
     * Passes on only the last two flags. flagA stores the pair in 99/9A, flagB in 9B/9C, and with
     * both false the pair lands in 44/43. (last & 0xd) + (last | 0xd) is last + 13.
     */
    public final void parseRecordWithFlags(byte[] data, boolean flagA, boolean flagB) {
        int last = lastState;
        nextState = ((last & 0xd) + (last | 0xd)) % 128;
        parseTagsWithFlags(data, false, false, false, false, flagA, flagB);
        int term1 = nextState + 77;
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Splits two consecutive TLVs out of data and stores their values in the pair of tags chosen by the flags.
     */
    public final void parseTagsWithFlags(byte[] data, boolean flagA, boolean flagB, boolean flagC, boolean flagD,
            boolean flagE, boolean flagF) {
        // nextState + 55 is kept as state because the short-form path below folds it into
        // nextState. Checking this order matters, since the flag branches read the counters again.
        int state = (nextState + 55) % 128;
        lastState = state;
        // Null or empty input returns without touching any field or the length count. Input
        // shorter than two bytes cannot hold the outer tag and length byte, so it is rejected.
        if (data != null && data.length > 0) {
            if (data.length < 2) {
                throw new IllegalArgumentException("Truncated TLV data");
            }
            int lengthOffset;
            // A second byte of -127 is 0x81, the long-form marker that moves the outer length into
            // the third byte. The first inner TLV then starts at index 3 instead of 2.
            if (data[1] == -127) {
                lengthOffset = 3;
            } else {
                nextState = ((state ^ 0x4f) + ((state & 0x4f) << 1)) % 128;
                lengthOffset = 2;
            }
            // term3 is lengthOffset + 0xffffffec, which is lengthOffset - 20. Adding 21 through
            // the and/or pair gives firstLengthIndex = lengthOffset + 1, which steps over the
            // inner tag byte. In short form this is index 3.
            int term3 = ((lengthOffset | 0xffffffec) << 1) - (lengthOffset ^ 0xffffffec);
            int firstLengthIndex = (term3 & 0x15) + (term3 | 0x15);
            // Adding 96 and then 0xffffffa1, which is -95, makes firstStart equal to
            // firstLengthIndex + 1, the first value byte.
            int term5 = firstLengthIndex + 96;
            int firstStart = ((term5 | 0xffffffa1) << 1) - (term5 ^ 0xffffffa1);
            if (firstLengthIndex >= data.length) {
                throw new IllegalArgumentException("Truncated TLV data");
            }
            // The first inner length is read as a signed byte, so only single-byte lengths from 0
            // to 127 pass. A negative byte, 0x81 included, is rejected, and so is a length that
            // would run past the array.
            byte firstLength = data[firstLengthIndex];
            // Comparing against data.length - firstLength keeps the copy inside the array. With 10
            // bytes and firstStart 4, a length of 7 is rejected because 4 > 10 - 7.
            if (firstLength < 0 || firstStart > data.length - firstLength) {
                throw new IllegalArgumentException("Invalid TLV length");
            }
            byte[] first = new byte[firstLength];
            System.arraycopy(data, firstStart, first, 0, firstLength);
            // -(-firstLength) is firstLength, and (firstStart & n) + (n | firstStart) is
            // firstStart + n. firstEnd is therefore the index just past the first value, where the
            // second inner tag sits, and the next line skips that tag byte.
            int term7 = -(-firstLength);
            int firstEnd = (firstStart & term7) + (term7 | firstStart);
            int secondLengthIndex = firstEnd + 1;
            if (secondLengthIndex >= data.length) {
                throw new IllegalArgumentException("Truncated TLV data");
            }
            // Unlike the first, the second inner TLV may use the 0x81 long form. Its length then
            // comes from the following byte, read with & 0xff so that values from 128 to 255 stay
            // positive.
            int secondLength = data[secondLengthIndex];
            if (secondLength == -127) {
                int next = nextState;
                lastState = (next + 123) % 128;
                secondLengthIndex = firstEnd + 2;
                if (secondLengthIndex >= data.length) {
                    throw new IllegalArgumentException("Truncated TLV data");
                }
                secondLength = data[secondLengthIndex] & 0xff;
                lastState = ((next ^ 0x55) + ((next & 0x55) << 1)) % 128;
            }
            // After adding 56, (x & ~0x36) + (x | 0xffffffc9) equals x + ~0x36, which is x - 55,
            // so secondStart is secondLengthIndex + 1. Trace for
            // {0x30,0x08,0x01,0x02,0xAA,0xBB,0x02,0x02,0xCC,0xDD}: firstLengthIndex 3, first
            // {AA,BB}, firstEnd 6, secondLengthIndex 7, secondStart 8, second {CC,DD}.
            secondLengthIndex += 56;
            int secondStart = (secondLengthIndex & ~0x36) + (secondLengthIndex | 0xffffffc9);
            if (secondLength < 0 || secondStart > data.length - secondLength) {
                throw new IllegalArgumentException("Invalid TLV length");
            }
            byte[] second = new byte[secondLength];
            System.arraycopy(data, secondStart, second, 0, secondLength);
            // The first true flag, in order A to F, picks the setter pair. The inner and outer tag
            // bytes are never compared, so placement depends only on the flags. Watch the pairing:
            // with flagA the first value goes to 46 and the second to 45, and with no flag the
            // first goes to 44 and the second to 43.
            if (flagA) {
                setTag46(first);
                setTag45(second);
            } else if (flagB) {
                System.identityHashCode(this);
                System.identityHashCode(this);
                setTag92(first);
                setTag93(second);
            } else if (flagC) {
                int next = nextState;
                lastState = ((next & 0x17) + (next | 0x17)) % 128;
                setTag94(first);
                setTag95(second);
                int next2 = nextState;
                lastState = ((next2 & 0x1f) + (next2 | 0x1f)) % 128;
            } else if (flagD) {
                int next = nextState;
                lastState = ((next ^ 0x15) + ((next & 0x15) << 1)) % 128;
                setTag96(first);
                setTag97(second);
                int last = lastState;
                nextState = ((last ^ 0x37) + ((last & 0x37) << 1)) % 128;
            } else if (flagE) {
                nextState = (lastState + 5) % 128;
                setTag99(first);
                setTag9A(second);
            } else if (flagF) {
                // Both parity paths store first into 9B and second into 9C. On an even sum the
                // call then ends with a NullPointerException from throw null, after both setters
                // have run.
                int last = lastState;
                int term12 = (last ^ 0x17) + ((last & 0x17) << 1);
                nextState = term12 % 128;
                if (term12 % 2 == 0) {
                    setTag9B(first);
                    setTag9C(second);
                    throw null;
                }
                setTag9B(first);
                setTag9C(second);
            } else {
                setTag44(first);
                setTag43(second);
            }
        }
    }

    /**
     * Collects each non-empty value into two parallel arrays, tag bytes and value bytes, and hands
     * them to TlvEncoder.sealAll. Both arrays have exactly length slots. The setters' count must
     * therefore be at least the number of values emitted here, or a store raises
     * ArrayIndexOutOfBoundsException. A larger count leaves trailing null slots.
     */
    public final byte[] encodeTags() {
        int count = this.length;
        byte[][] tags = new byte[count][];
        byte[][] values = new byte[count][];
        // A zero count skips all collection and seals two empty arrays, even if some fields hold
        // values.
        if (count > 0) {
            // root2 supplies tags 01, 02, 04, 06, 08, 09, 0A, 0B and 0C and the tag 26 children.
            // Every other tag comes from this object's own fields.
            FormatBlock block = root2;
            int index;
            // Tag 01, when present, takes slot 0. (last ^ 0x79) + ((last & 0x79) << 1) is last +
            // 0x79, and on the odd-sum path index is left at 1 for the next tag.
            if (block.getSectionOne() != null && block.getSectionOne().length > 0) {
                int last = lastState;
                int step = (last ^ 0x79) + ((last & 0x79) << 1);
                nextState = step % 128;
                if (step % 2 == 0) {
                    tags[0] = new byte[]{1};
                    values[0] = block.getSectionOne();
                    index = 93;
                } else {
                    tags[0] = new byte[]{1};
                    values[0] = block.getSectionOne();
                    index = 1;
                }
            } else {
                // Without tag 01, tag 02 or the next present tag takes slot 0.
                index = 0;
            }
            // Only non-null is checked through the getter here. The length test below reads the
            // sectionTwo field directly.
            if (block.getSectionTwo() != null) {
                byte[] tag02 = block.sectionTwo;
                if (tag02.length > 0) {
                    tags[index] = new byte[]{2};
                    values[index] = tag02;
                    index++;
                }
            }
            // From here on, each present tag writes its tag byte and value into slot index and
            // then moves index forward. The slot order is therefore the emitted order.
            byte[] tag03 = this.tag03Value;
            if (tag03 != null && tag03.length > 0) {
                lastState = (nextState + 31) % 128;
                tags[index] = new byte[]{3};
                values[index] = tag03;
                index++;
            }
            byte[] tag05 = this.tag05Value;
            if (tag05 != null) {
                int step = nextState + 119;
                lastState = step % 128;
                if (step % 2 != 0) {
                    int size = tag05.length;
                    throw null;
                }
                if (tag05.length > 0) {
                    tags[index] = new byte[]{5};
                    values[index] = tag05;
                    // (index | 0xffffffde) doubled minus (index ^ 0xffffffde) is index +
                    // 0xffffffde, which is index - 34. Adding 35 moves index forward by one, like
                    // the plain increments.
                    index = ((index | 0xffffffde) << 1) - (index ^ 0xffffffde) + 35;
                }
            }
            byte[] tag04 = block.sectionFour;
            if (tag04 != null && tag04.length > 0) {
                tags[index] = new byte[]{4};
                values[index] = tag04;
                index++;
            }
            byte[] tag06 = block.sectionSix;
            if (tag06 != null && tag06.length > 0) {
                tags[index] = new byte[]{6};
                values[index] = tag06;
                index++;
            }
            // Tag 08 is root2's raw field. (next ^ 0x35) + ((next & 0x35) << 1) is next + 0x35.
            byte[] tag08 = block.raw;
            if (tag08 != null) {
                int next = nextState;
                lastState = ((next ^ 0x35) + ((next & 0x35) << 1)) % 128;
                if (tag08.length > 0) {
                    tags[index] = new byte[]{8};
                    values[index] = tag08;
                    // (index & 1) + (index | 1) is index + 1. The same pair appears again for
                    // later tags.
                    index = (index & 1) + (index | 1);
                }
            }
            byte[] tag0A = block.extra;
            if (tag0A != null) {
                int next = nextState;
                int step = (next ^ 0x13) + ((next & 0x13) << 1);
                lastState = step % 128;
                if (step % 2 != 0) {
                    int size = tag0A.length;
                    throw null;
                }
                if (tag0A.length > 0) {
                    tags[index] = new byte[]{10};
                    // shifted is index + ~7, which is index - 8. Adding 9 on the next step moves
                    // index forward by one.
                    int shifted = (index ^ 0xfffffff8) + ((index & ~7) << 1);
                    values[index] = tag0A;
                    index = ((shifted | 9) << 1) - (shifted ^ 9);
                }
            }
            byte[] tag09 = block.spare3;
            if (tag09 != null && tag09.length > 0) {
                tags[index] = new byte[]{9};
                values[index] = tag09;
                index++;
            }
            byte[] tag0C = block.spare2;
            if (tag0C != null) {
                int next = nextState;
                lastState = ((next & 0x33) + (next | 0x33)) % 128;
                if (tag0C.length > 0) {
                    tags[index] = new byte[]{12};
                    values[index] = tag0C;
                    index++;
                }
            }
            byte[] tag0B = block.spare;
            if (tag0B != null && tag0B.length > 0) {
                tags[index] = new byte[]{11};
                values[index] = tag0B;
                index++;
            }
            // Tags 92 to 9C come from this object's fields, in ascending order.
            byte[] tag92 = this.tag92Value;
            if (tag92 != null && tag92.length > 0) {
                tags[index] = new byte[]{-110};
                values[index] = tag92;
                index++;
            }
            byte[] tag93 = tag93Value;
            if (tag93 != null && tag93.length > 0) {
                tags[index] = new byte[]{-109};
                values[index] = tag93;
                // ((index | 1) << 1) - (index ^ 1) is index + 1. The same form recurs for several
                // later tags.
                index = ((index | 1) << 1) - (index ^ 1);
            }
            byte[] tag94 = this.tag94Value;
            if (tag94 != null && tag94.length > 0) {
                tags[index] = new byte[]{-108};
                values[index] = tag94;
                index = ((index | 1) << 1) - (index ^ 1);
            }
            byte[] tag95 = tag95Value;
            if (tag95 != null && tag95.length > 0) {
                tags[index] = new byte[]{-107};
                values[index] = tag95;
                index++;
            }
            byte[] tag96 = this.tag96Value;
            if (tag96 != null && tag96.length > 0) {
                tags[index] = new byte[]{-106};
                values[index] = tag96;
                index++;
            }
            byte[] tag97 = tag97Value;
            if (tag97 != null && tag97.length > 0) {
                tags[index] = new byte[]{-105};
                // index + 3 followed by + 0xfffffffe, which is -2, gives index + 1 once more.
                int shifted = index + 3;
                values[index] = tag97;
                index = ((shifted | 0xfffffffe) << 1) - (shifted ^ 0xfffffffe);
            }
            byte[] tag98 = this.tag98Value;
            if (tag98 != null && tag98.length > 0) {
                tags[index] = new byte[]{-104};
                values[index] = tag98;
                index = ((index | 1) << 1) - (index ^ 1);
            }
            byte[] tag99 = this.tag99Value;
            if (tag99 != null) {
                nextState = (lastState + 43) % 128;
                if (tag99.length > 0) {
                    tags[index] = new byte[]{-103};
                    values[index] = tag99;
                    index = (index & 1) + (index | 1);
                }
            }
            byte[] tag9A = this.tag9AValue;
            if (tag9A != null && tag9A.length > 0) {
                tags[index] = new byte[]{-102};
                values[index] = tag9A;
                index++;
            }
            byte[] tag9B = this.tag9BValue;
            if (tag9B != null) {
                int last = lastState;
                int step = ((last | 0x57) << 1) - (last ^ 0x57);
                int state = step % 128;
                nextState = state;
                if (step % 2 == 0) {
                    int size = tag9B.length;
                    throw null;
                }
                if (tag9B.length > 0) {
                    lastState = ((state & 0x6f) + (state | 0x6f)) % 128;
                    tags[index] = new byte[]{-101};
                    values[index] = tag9B;
                    // 0xffffffaa is ~0x55, so the first part is index - 86, and adding 87 gives
                    // index + 1.
                    index = (index ^ 0xffffffaa) + ((index & ~0x55) << 1) + 87;
                }
            }
            byte[] tag9C = this.tag9CValue;
            if (tag9C != null && tag9C.length > 0) {
                tags[index] = new byte[]{-100};
                values[index] = tag9C;
                index++;
            }
            byte[] tag57 = this.tag57Value;
            if (tag57 != null && tag57.length > 0) {
                tags[index] = new byte[]{87};
                values[index] = tag57;
                index = ((index | 1) << 1) - (index ^ 1);
            }
            // When root2 holds child blocks, encodeChildren() produces a single value for tag 0x26
            // covering all of them. The hex conversion of the first child's section two is
            // computed and its result is not kept.
            if (block.getChildren() != null && block.getChildren().length > 0) {
                lastState = (nextState + 3) % 128;
                BinaryCodec.bytesToHexUpper(block.getChildren()[0].getSectionTwo());
                tags[index] = new byte[]{38};
                values[index] = block.encodeChildren();
                index = ((index | 1) << 1) - (index ^ 1);
            }
            byte[] tag10 = this.tag10Value;
            if (tag10 != null && tag10.length > 0) {
                tags[index] = new byte[]{16};
                values[index] = tag10;
                index = (index & 1) + (index | 1);
            }
            byte[] tag11 = this.tag11Value;
            if (tag11 != null && tag11.length > 0) {
                tags[index] = new byte[]{17};
                values[index] = tag11;
                // (index & 0x28) + (index | 0x28) is index + 40. Subtracting 39 leaves index + 1.
                index = (index & 0x28) + (index | 0x28) - 39;
            }
            Integer tag12 = this.tag12Value;
            // Tag 12 is the only numeric tag. It is emitted whenever tag12Value is non-null, with
            // no emptiness test, and BinaryCodec.intToBytesOpt turns the int into its bytes.
            if (tag12 != null) {
                int next = nextState;
                lastState = (((next | 0x2d) << 1) - (next ^ 0x2d)) % 128;
                tags[index] = new byte[]{18};
                values[index] = BinaryCodec.intToBytesOpt(tag12.intValue(), true);
                index++;
            }
            byte[] tag13 = this.tag13Value;
            if (tag13 != null && tag13.length > 0) {
                tags[index] = new byte[]{19};
                // shifted is index + 21. Since 0xffffffec is ~0x13, the next line adds -20, giving
                // index + 1.
                int shifted = (index & 0x15) + (index | 0x15);
                values[index] = tag13;
                index = (shifted & ~0x13) + (shifted | 0xffffffec);
            }
            byte[] tag14 = tag14Value;
            if (tag14 != null && tag14.length > 0) {
                int next = nextState;
                lastState = ((next ^ 0x11) + ((0x11 & next) << 1)) % 128;
                tags[index] = new byte[]{20};
                values[index] = tag14;
                index++;
            }
            byte[] tag15 = tag15Value;
            if (tag15 != null && tag15.length > 0) {
                tags[index] = new byte[]{21};
                values[index] = tag15;
                index++;
            }
            byte[] tag16 = this.tag16Value;
            if (tag16 != null && tag16.length > 0) {
                tags[index] = new byte[]{22};
                // index + 62, then + 0xffffffc3 (which is -61), again nets index + 1.
                int shifted = ((index | 0x3e) << 1) - (index ^ 0x3e);
                values[index] = tag16;
                index = ((shifted | 0xffffffc3) << 1) - (shifted ^ 0xffffffc3);
            }
            byte[] tag17 = tag17Value;
            if (tag17 != null && tag17.length > 0) {
                int last = lastState;
                nextState = ((last ^ 0x13) + ((last & 0x13) << 1)) % 128;
                tags[index] = new byte[]{23};
                values[index] = tag17;
                index++;
            }
            byte[] tag18 = tag18Value;
            if (tag18 != null && tag18.length > 0) {
                int step = nextState - -109;
                int state = step % 128;
                lastState = state;
                if (step % 2 != 0) {
                    tags[index] = new byte[]{24};
                    values[index] = tag18;
                    index += 81;
                } else {
                    tags[index] = new byte[]{24};
                    // 0xffffffd6 is ~0x29, so shifted is index - 42. Adding 0x2b, which is 43,
                    // gives index + 1.
                    int shifted = (index ^ 0xffffffd6) + ((index & ~0x29) << 1);
                    values[index] = tag18;
                    index = (shifted ^ 0x2b) + ((shifted & 0x2b) << 1);
                }
                nextState = (((state | 0x4b) << 1) - (state ^ 0x4b)) % 128;
            }
            byte[] tag19 = tag19Value;
            if (tag19 != null && tag19.length > 0) {
                tags[index] = new byte[]{25};
                values[index] = tag19;
                index++;
            }
            byte[] tag5A = tag5AValue;
            if (tag5A != null && tag5A.length > 0) {
                tags[index] = new byte[]{90};
                // index + 0x61 (97), then + 0xffffffa0 (-96), nets index + 1.
                int shifted = (index ^ 0x61) + ((index & 0x61) << 1);
                values[index] = tag5A;
                index = ((shifted | 0xffffffa0) << 1) - (shifted ^ 0xffffffa0);
            }
            byte[] tag5B = tag5BValue;
            if (tag5B != null && tag5B.length > 0) {
                tags[index] = new byte[]{91};
                // Same pair as for tag 18: index - 42, then + 43.
                int shifted = (index ^ 0xffffffd6) + ((index & ~0x29) << 1);
                values[index] = tag5B;
                index = (shifted & 0x2b) + (shifted | 0x2b);
            }
            byte[] tag5C = tag5CValue;
            if (tag5C != null && tag5C.length > 0) {
                int step = nextState + 71;
                lastState = step % 128;
                if (step % 2 != 0) {
                    tags[index] = new byte[]{92};
                    values[index] = tag5C;
                    index += 85;
                } else {
                    // 0xffffff89 is ~0x76, so index + 120 - 119 gives index + 1 on this path.
                    tags[index] = new byte[]{92};
                    int shifted = index + 120;
                    values[index] = tag5C;
                    index = (shifted ^ 0xffffff89) + ((shifted & ~0x76) << 1);
                }
            }
            byte[] tag5D = tag5DValue;
            if (tag5D != null && tag5D.length > 0) {
                tags[index] = new byte[]{93};
                values[index] = tag5D;
                index++;
            }
            byte[] tag1C = tag1CValue;
            if (tag1C != null) {
                nextState = (lastState + 5) % 128;
                if (tag1C.length > 0) {
                    tags[index] = new byte[]{28};
                    // index + 42, then + 0xffffffd7 (-41), gives index + 1.
                    int shifted = (index & 0x2a) + (index | 0x2a);
                    values[index] = tag1C;
                    index = ((shifted | 0xffffffd7) << 1) - (shifted ^ 0xffffffd7);
                }
            }
            byte[] tag1D = tag1DValue;
            if (tag1D != null && tag1D.length > 0) {
                int step = nextState + 95;
                lastState = step % 128;
                int nextIndex;
                if (step % 2 != 0) {
                    tags[index] = new byte[]{29};
                    nextIndex = index + 70;
                    values[index] = tag1D;
                } else {
                    tags[index] = new byte[]{29};
                    nextIndex = index + 1;
                    values[index] = tag1D;
                }
                index = nextIndex;
            }
            byte[] tag1E = tag1EValue;
            if (tag1E != null && tag1E.length > 0) {
                tags[index] = new byte[]{30};
                values[index] = tag1E;
                index++;
            }
            // Only the first byte is read from tag 07 here, and that read is not used. The whole
            // array is what gets emitted.
            byte[] tag07 = tag07Value;
            if (tag07 != null && tag07.length > 0) {
                byte first = tag07[0];
                tags[index] = new byte[]{7};
                values[index] = tag07;
                index++;
            }
            byte[] tag40 = tag40Value;
            if (tag40 != null && tag40.length > 0) {
                tags[index] = new byte[]{64};
                values[index] = tag40;
                int next = nextState;
                lastState = (((next | 0x7b) << 1) - (next ^ 0x7b)) % 128;
                // (index ^ 1) + ((index & 1) << 1) is index + 1. Tags 43, 44 and 1A use the same
                // form.
                index = (index ^ 1) + ((index & 1) << 1);
            }
            byte[] tag41 = tag41Value;
            if (tag41 != null) {
                int step = lastState + 117;
                nextState = step % 128;
                if (step % 2 == 0) {
                    int size = tag41.length;
                    throw null;
                }
                if (tag41.length > 0) {
                    tags[index] = new byte[]{65};
                    values[index] = tag41;
                    index++;
                }
            }
            byte[] tag42 = tag42Value;
            if (tag42 != null && tag42.length > 0) {
                tags[index] = new byte[]{66};
                // index + 0x70 (112); the next line adds ~0x6e (-111), for index + 1.
                int shifted = (index ^ 0x70) + ((index & 0x70) << 1);
                values[index] = tag42;
                index = (shifted ^ 0xffffff91) + ((shifted & ~0x6e) << 1);
            }
            byte[] tag43 = tag43Value;
            if (tag43 != null && tag43.length > 0) {
                tags[index] = new byte[]{67};
                values[index] = tag43;
                index = (index ^ 1) + ((index & 1) << 1);
            }
            byte[] tag44 = tag44Value;
            if (tag44 != null && tag44.length > 0) {
                tags[index] = new byte[]{68};
                values[index] = tag44;
                index = (index ^ 1) + ((index & 1) << 1);
            }
            byte[] tag45 = tag45Value;
            if (tag45 != null && tag45.length > 0) {
                tags[index] = new byte[]{69};
                // index + 50; the next line adds 0xffffffcf, which is ~0x30 or -49, for index + 1.
                int shifted = (index ^ 0x32) + ((index & 0x32) << 1);
                values[index] = tag45;
                index = (shifted & ~0x30) + (shifted | 0xffffffcf);
            }
            byte[] tag46 = tag46Value;
            if (tag46 != null) {
                int step = nextState + 77;
                lastState = step % 128;
                if (step % 2 != 0) {
                    int size = tag46.length;
                    throw null;
                }
                if (tag46.length > 0) {
                    tags[index] = new byte[]{70};
                    values[index] = tag46;
                    index++;
                }
            }
            byte[] tag47 = this.tag47Value;
            if (tag47 != null && tag47.length > 0) {
                tags[index] = new byte[]{71};
                values[index] = tag47;
                index = (index & 1) + (index | 1);
            }
            byte[] tag52 = this.tag52Value;
            if (tag52 != null && tag52.length > 0) {
                tags[index] = new byte[]{82};
                values[index] = tag52;
                index++;
            }
            byte[] tag1A = tag1AValue;
            if (tag1A != null && tag1A.length > 0) {
                tags[index] = new byte[]{26};
                values[index] = tag1A;
                index = (index ^ 1) + ((index & 1) << 1);
            }
            byte[] tag1B = tag1BValue;
            if (tag1B != null && tag1B.length > 0) {
                tags[index] = new byte[]{27};
                // index + 43; the next line adds 0xffffffd6 (-42).
                int shifted = index + 43;
                values[index] = tag1B;
                index = ((shifted | 0xffffffd6) << 1) - (shifted ^ 0xffffffd6);
            }
            byte[] tag0D = tag0DValue;
            if (tag0D != null && tag0D.length > 0) {
                byte first = tag0D[0];
                byte second = tag0D[1];
                tags[index] = new byte[]{13};
                values[index] = tag0D;
                index++;
            }
            byte[] tag53 = this.tag53Value;
            if (tag53 != null && tag53.length > 0) {
                tags[index] = new byte[]{83};
                // index + 0x55 (85), then + ~0x53 (-84). Tag 56 below uses the same pair.
                int shifted = (index ^ 0x55) + ((index & 0x55) << 1);
                values[index] = tag53;
                index = (shifted ^ 0xffffffac) + ((shifted & ~0x53) << 1);
            }
            byte[] tag54 = this.tag54Value;
            if (tag54 != null && tag54.length > 0) {
                tags[index] = new byte[]{84};
                values[index] = tag54;
                index++;
            }
            byte[] tag56 = tag56Value;
            if (tag56 != null && tag56.length > 0) {
                tags[index] = new byte[]{86};
                int shifted = (index & 0x55) + (index | 0x55);
                values[index] = tag56;
                index = (shifted ^ 0xffffffac) + ((shifted & ~0x53) << 1);
            }
            byte[] tag55 = this.tag55Value;
            if (tag55 != null && tag55.length > 0) {
                int last = lastState;
                int step = ((last | 9) << 1) - (last ^ 9);
                nextState = step % 128;
                if (step % 2 == 0) {
                    tags[index] = new byte[]{85};
                    int shifted = (index ^ 0x34) + ((index & 0x34) << 1);
                    values[index] = tag55;
                    index = (shifted ^ 9) + ((shifted & 9) << 1);
                } else {
                    // The odd-sum path advances index by one with the (index & 1) + (index | 1)
                    // form.
                    tags[index] = new byte[]{85};
                    values[index] = tag55;
                    index = (index & 1) + (index | 1);
                }
            }
            // Tag 91 fills the last slot used, so index is not advanced after it.
            byte[] tag91 = tag91Value;
            if (tag91 != null && tag91.length > 0) {
                int last = lastState;
                nextState = (((last | 0x6b) << 1) - (last ^ 0x6b)) % 128;
                tags[index] = new byte[]{-111};
                values[index] = tag91;
            }
        }
        // sealAll gets the arrays in the order filled above: 01, 02, 03, 05, 04, 06, 08, 0A, 09,
        // 0C, 0B, 92 to 9C, 57, 26, 10 to 19, 5A to 5D, 1C to 1E, 07, 40 to 47, 52, 1A, 1B, 0D,
        // 53, 54, 56, 55, 91.
        return TlvEncoder.sealAll(tags, values);
    }

    /**
     * With flag true the pair goes to 46/45, with false to 44/43. No parity choice is involved.
     * (last ^ 7) + ((last & 7) << 1) is last + 7.
     */
    public final void parseTagsChecked(byte[] data, boolean flag) {
        int last = lastState;
        nextState = ((last ^ 7) + ((last & 7) << 1)) % 128;
        parseTagsWithFlags(data, flag, false, false, false, false, false);
        lastState = (nextState + 97) % 128;
    }

    /**
     * Stores a private copy of value as payload. Null and empty input both become a new
     * zero-length array and leave length unchanged.
     */
    public void setUnformattedData(byte[] value) {
        int last = lastState;
        nextState = ((last ^ 0x65) + ((last & 0x65) << 1)) % 128;
        if (value != null) {
            last += 29;
            nextState = last % 128;
            if (last % 2 == 0) {
                int size = value.length;
                int trap = 44 / 0;
                if (size == 0) {
                    payload = new byte[0];
                    int next = nextState;
                    lastState = ((next & 0x41) + (next | 0x41)) % 128;
                    return;
                }
            } else if (value.length == 0) {
                payload = new byte[0];
                int next = nextState;
                lastState = ((next & 0x41) + (next | 0x41)) % 128;
                return;
            }
            // clone() gives this object its own array, so later changes to the caller's array do
            // not reach payload or the D4 TLV.
            payload = (byte[]) value.clone();
            // Only this copying path recomputes length, from its old value and the object's
            // identity hash.
            int count = this.length;
            int hash = System.identityHashCode(this);
            int term1 = count * 829 + 829;
            int term2 = ~count;
            int term3 = ~(term2 & ~1 | 0xfffffffe ^ term2);
            int term4 = ~hash;
            int term5 = term4 | 1;
            int term6 = ~(term5 & count | term5 ^ count);
            int term7 = (term3 & term6 | term3 ^ term6) * -828;
            int term8 = (term1 ^ term7) + ((term1 & term7) << 1);
            int term9 = count ^ 1 | count & 1;
            int term10 = (term4 & term9 | term9 ^ term4) * -828;
            this.length = (term8 ^ term10) + ((term10 & term8) << 1) - ~-(-(~(count | 1) * 828)) - 1;
            int last2 = lastState;
            nextState = ((last2 ^ 9) + ((last2 & 9) << 1)) % 128;
            return;
        }
        payload = new byte[0];
        int next = nextState;
        lastState = ((next & 0x41) + (next | 0x41)) % 128;
    }

    /**
     * Keeps a copy of value as trailer. Null or empty input stores a zero-length array, which
     * tells encodeAll() to write no trailer group, and leaves length as it is.
     */
    public void setTrailer(byte[] value) {
        int last = lastState;
        // (last & 0x37) + (last | 0x37) is last + 0x37. On an even sum the call ends with a
        // NullPointerException before trailer is touched.
        int term1 = (last & 0x37) + (last | 0x37);
        nextState = term1 % 128;
        if (term1 % 2 == 0) {
            throw null;
        }
        if (value != null && value.length != 0) {
            trailer = (byte[]) value.clone();
            // On the non-empty path, length is rebuilt from its previous value and the identity
            // hash before the counters move on.
            int count = this.length;
            int hash = System.identityHashCode(this);
            int term2 = count * 399;
            int term3 = ~(0xfffffffe ^ count | ~1 & count);
            int term4 = ~count;
            int term5 = ~(term4 ^ 1 | term4 & 1);
            int term6 = term3 & term5 | term3 ^ term5;
            int term7 = ~(term4 ^ hash | term4 & hash);
            int term8 = (count | 1) * -1194 + ((term6 & term7 | term6 ^ term7) * 398 + ((0x18f & term2) + (term2 | 0x18f)));
            int term9 = ~count;
            int term10 = ~hash;
            int term11 = ~(term10 & term9 | term9 ^ term10);
            int term12 = ~(count & ~1 | 0xfffffffe ^ count);
            int term13 = term12 & term11 | term11 ^ term12;
            int term14 = ~(term4 | 1);
            int term15 = -(-((term13 & term14 | term13 ^ term14) * 398));
            this.length = ((term8 | term15) << 1) - (term15 ^ term8);
            int next = nextState;
            lastState = ((next & 0x4f) + (next | 0x4f)) % 128;
        } else {
            trailer = new byte[0];
            last += 107;
            nextState = last % 128;
        }
        int last2 = lastState;
        nextState = ((last2 & 3) + (last2 | 3)) % 128;
    }

    /**
     * Depending on the parity of nextState + 71, calls parseTags either with no flags or with only
     * its second flag. The pair lands in 44/43 or in 94/95 when parseTags keeps the flags, and in
     * 46/45 when it forces its first flag.
     */
    public void parseTagsLoose(byte[] data) {
        int term1 = nextState + 71;
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            parseTags(data, false, false, false);
        } else {
            parseTags(data, false, true, false);
        }
        int next = nextState;
        lastState = (((next | 0x63) << 1) - (next ^ 0x63)) % 128;
    }

    /**
     * Always stores into 46/45, because parseTagsChecked with true sets flagA unconditionally.
     */
    public void parseTagsStrict(byte[] data) {
        int last = lastState;
        nextState = ((last & 5) + (last | 5)) % 128;
        parseTagsChecked(data, true);
        lastState = (nextState + 125) % 128;
    }

    /**
     * Stores the caller's array itself, not a copy, so later writes to that array show up in
     * encodeTags(). On the even path below, (count ^ 1) + ((count & 1) << 1) is count + 1.
     */
    public void setTag45(byte[] value) {
        int next = nextState;
        int term1 = next + 65;
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            tag45Value = value;
            throw null;
        }
        tag45Value = value;
        if (value != null && value.length > 0) {
            int term2 = next + 21;
            lastState = term2 % 128;
            int count;
            int term3;
            if (term2 % 2 != 0) {
                count = this.length;
                term3 = ~count;
            } else {
                int currentCount = this.length;
                term3 = currentCount ^ 1;
                count = currentCount & 1;
            }
            this.length = term3 + (count << 1);
            lastState = (((next | 0x75) << 1) - (next ^ 0x75)) % 128;
        }
        next += 33;
        lastState = next % 128;
    }

    /**
     * Stores the array reference. Only a non-empty value increments length, which matches
     * encodeTags() skipping null and empty values, so stored-but-empty tags take no slot.
     */
    public void setTag5B(byte[] value) {
        int last = lastState;
        nextState = ((last & 0x21) + (last | 0x21)) % 128;
        tag5BValue = value;
        if (value != null) {
            nextState = (last + 51) % 128;
            if (value.length > 0) {
                length++;
                nextState = ((last & 0x73) + (last | 0x73)) % 128;
            }
        }
        // The final step adds 49 to the lastState read at entry, not to the values written in
        // between.
        last += 49;
        nextState = last % 128;
        if (last % 2 == 0) {
            int trap = 69 / 0;
        }
    }

    /**
     * Stores the reference. For a non-empty value, length is recomputed from its old value and the
     * identity hash. encodeTags() needs one slot per value it will emit.
     */
    public void setTag13(byte[] value) {
        int next = nextState;
        lastState = ((next ^ 0x79) + ((next & 0x79) << 1)) % 128;
        this.tag13Value = value;
        if (value != null) {
            int term1 = ((next & 0xf) + (next | 0xf)) % 128;
            lastState = term1;
            if (value.length > 0) {
                nextState = ((term1 & 0x59) + (term1 | 0x59)) % 128;
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term2 = 476 - ~-(-(count * -475));
                int term3 = ~count;
                int term4 = term3 ^ 1 | term3 & 1;
                int term5 = -(-((~(~1 & count | 0xfffffffe ^ count) | ~(term4 & hash | term4 ^ hash)) * -476));
                int term6 = ~count | 1;
                int term7 = ~(term6 & hash | term6 ^ hash) * 952 + ((term2 & term5) + (term2 | term5));
                int term8 = ~hash;
                int term9 = ~(term8 & term3 | term3 ^ term8 | 1) * 476;
                this.length = (term7 ^ term9) + ((term7 & term9) << 1);
                int last = lastState;
                nextState = (((last | 0x59) << 1) - (last ^ 0x59)) % 128;
            }
        }
        nextState = (lastState + 89) % 128;
    }

    /**
     * Increments length only for a non-empty value. A null or empty array is stored but takes no
     * slot when encoding.
     */
    public void setTag11(byte[] value) {
        int next = nextState;
        lastState = (next + 31) % 128;
        this.tag11Value = value;
        if (value != null) {
            next += 51;
            int term1 = next % 128;
            lastState = term1;
            if (value.length > 0) {
                int term2 = ((term1 & 0x51) + (term1 | 0x51)) % 128;
                nextState = term2;
                length++;
                lastState = (((term2 | 0x1b) << 1) - (term2 ^ 0x1b)) % 128;
            }
        }
        lastState = (nextState + 93) % 128;
    }

    /**
     * Stores the reference. A non-empty value rebuilds length from the old count and the identity
     * hash. Null and empty values leave the count as it was.
     */
    public void setTag10(byte[] value) {
        int last = lastState;
        nextState = (((last | 0x2b) << 1) - (last ^ 0x2b)) % 128;
        this.tag10Value = value;
        if (value != null) {
            nextState = (last + 63) % 128;
            if (value.length > 0) {
                last += 69;
                nextState = last % 128;
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term1 = -(-(count * -107));
                int term2 = (0x37 & term1) + (term1 | 0x37);
                int term3 = ~hash;
                int term4 = (~(0xfffffffe ^ count | ~1 & count) | ~(term3 ^ count | term3 & count)) * -108;
                int term5 = ((term2 | term4) << 1) - (term4 ^ term2);
                int term6 = ~(~1 & hash | 0xfffffffe ^ hash);
                int term7 = ~count;
                int term8 = ~(term7 & 1 | term7 ^ 1);
                int term9 = term6 & term8 | term6 ^ term8;
                int term10 = ~(term3 ^ 1 | term3 & 1);
                int term11 = -(-((term9 & term10 | term9 ^ term10) * 54));
                int term12 = ((term5 | term11) << 1) - (term11 ^ term5);
                int term13 = -(-((term8 & hash | hash ^ term8) * 54));
                this.length = (term12 & term13) + (term13 | term12);
                int next = nextState;
                lastState = (((next | 0xb) << 1) - (next ^ 0xb)) % 128;
            }
        }
    }

    /**
     * Assigns tag57Value before the parity check, so the field is set even when the odd path
     * throws. Non-empty values rebuild length from the count and the identity hash.
     */
    public void setTag57(byte[] value) {
        int term1 = nextState + 101;
        int term2 = term1 % 128;
        lastState = term2;
        if (term1 % 2 != 0) {
            this.tag57Value = value;
            throw null;
        }
        this.tag57Value = value;
        if (value != null && value.length > 0) {
            term2 += 81;
            nextState = term2 % 128;
            int count = this.length;
            int hash = System.identityHashCode(this);
            int term3 = -(-(count * 334));
            int term4 = (0xfffffd67 ^ term3) + ((term3 & ~0x298) << 1);
            int term5 = ((term4 | 0x29a) << 1) - (term4 ^ 0x29a);
            int term6 = ~hash;
            int term7 = ~(0xfffffffe ^ term6 | ~1 & term6);
            int term8 = ~(count ^ hash | count & hash);
            int term9 = (term7 & term8 | term7 ^ term8) * 333;
            int term10 = ~(hash & ~1 | 0xfffffffe ^ hash);
            int term11 = ~(count & term6 | term6 ^ count);
            this.length = (term11 & term10 | term10 ^ term11) * 333 + (((term5 | term9) << 1) - (term5 ^ term9));
        }
        int term3 = nextState + 75;
        lastState = term3 % 128;
        if (term3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Tag 08 lives in root2.raw, not in a field of this class. A non-empty value adds one, since
     * (count & 1) + (count | 1) is count + 1.
     */
    public void setTag08(byte[] value) {
        int last = lastState;
        int term1 = ((last & 0x55) + (last | 0x55)) % 128;
        nextState = term1;
        root2.raw = value;
        if (value != null) {
            int term2 = term1 + 97;
            lastState = term2 % 128;
            if (term2 % 2 != 0) {
                int size = value.length;
                int trap = 95 / 0;
                if (size <= 0) {
                    return;
                }
            } else if (value.length <= 0) {
                return;
            }
            int count = this.length;
            this.length = (count & 1) + (count | 1);
            term1 += 73;
            lastState = term1 % 128;
        }
    }

    /**
     * Stores the reference. For a non-empty value, the parity of term1 + 77 decides the count: an
     * even sum keeps length and an odd one adds one.
     */
    public void setTag43(byte[] value) {
        int term1 = (nextState + 57) % 128;
        lastState = term1;
        tag43Value = value;
        if (value != null) {
            int term2 = term1 + 101;
            nextState = term2 % 128;
            if (term2 % 2 == 0) {
                int size = value.length;
                throw null;
            }
            if (value.length > 0) {
                term1 += 77;
                nextState = term1 % 128;
                length = term1 % 2 == 0 ? length : length + 1;
            }
        }
        lastState = (nextState + 19) % 128;
    }

    /**
     * For a non-empty value, both outcomes of the hash comparison add one to length. (count & 1) +
     * (count | 1) is count + 1, the same as length++, so the comparison never changes the result.
     */
    public void setTag44(byte[] value) {
        int next = nextState;
        int term1 = (((next | 0x71) << 1) - (next ^ 0x71)) % 128;
        lastState = term1;
        tag44Value = value;
        if (value != null) {
            nextState = ((term1 ^ 0x4b) + ((term1 & 0x4b) << 1)) % 128;
            if (value.length > 0) {
                int hash = System.identityHashCode(this);
                int term2 = ~(0x2f955b05 & hash | 0x2f955b05 ^ hash);
                int term3 = ~hash;
                int term4 = ~(term3 & 0x3763c7b6 | term3 ^ 0x3763c7b6);
                int term5 = -(-((term2 & term4 | term2 ^ term4) * -1808));
                int term6 = ((0x680bc4d0 | term5) << 1) - (term5 ^ 0x680bc4d0);
                int term7 = ~(0xef9d7b4d | hash);
                int term8 = ~hash;
                int term9 = ~(0x3763c7b6 | (term8 ^ 0xd06aa4fa | term8 & 0xd06aa4fa));
                int term10 = (term7 & term9 | term7 ^ term9) * 904;
                int term11 = ~(hash & 0xc89c3849 | 0xc89c3849 ^ hash);
                int term12 = term11 & 0xc0082048 | 0xc0082048 ^ term11;
                int term13 = ~(term8 | 0xd06aa4fa);
                int hash2 = System.identityHashCode(this);
                int term14 = ~(0xabc54f21 | hash2);
                int term15 = term14 & 0x303014 | 0x303014 ^ term14;
                int term16 = ~hash2;
                int term17 = term16 | 0x29717534;
                int term18 = ~(term17 & 0x543ab0de | term17 ^ 0x543ab0de);
                int term19 = -702256439 - ~-(-((term15 & term18 | term15 ^ term18) * -470));
                int term20 = ~(hash2 | 0xabf57f35);
                int term21 = term16 ^ 0x29717534 | term16 & 0x29717534;
                int term22 = ~(term21 & 0x543ab0de | term21 ^ 0x543ab0de);
                int term23 = (term20 & term22 | term20 ^ term22) * 470;
                if ((term6 ^ term10) + ((term10 & term6) << 1) - ~-(-((term12 & term13 | term12 ^ term13) * 904)) - 1
                        > (term19 ^ term23) + ((term23 & term19) << 1)) {
                    int count = this.length;
                    this.length = (count & 1) + (count | 1);
                } else {
                    this.length++;
                }
            }
        }
        int next2 = nextState;
        int term2 = (next2 & 5) + (next2 | 5);
        lastState = term2 % 128;
        if (term2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Tag 09 is kept in root2.spare3. A non-empty value rebuilds length from the old count and the
     * identity hash.
     */
    public void setTag09(byte[] value) {
        int last = lastState;
        int term1 = (last & 0x27) + (last | 0x27);
        int term2 = term1 % 128;
        nextState = term2;
        int parity = term1 % 2;
        FormatBlock block = root2;
        assigned: {
            if (parity == 0) {
                block.spare3 = value;
                int trap = 37 / 0;
                if (value == null) {
                    break assigned;
                }
            } else {
                block.spare3 = value;
                if (value == null) {
                    break assigned;
                }
            }
            if (value.length > 0) {
                term2 += 125;
                lastState = term2 % 128;
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term4 = 566 - ~-(-(count * -565));
                int term5 = ~(0xfffffffe | count);
                int term6 = ~(0xfffffffe ^ hash | ~1 & hash);
                int term7 = -(-((term5 & term6 | term5 ^ term6) * -566));
                int term8 = ((term4 | term7) << 1) - (term4 ^ term7);
                int term9 = ~(~count | 1) * 566;
                int term10 = ((term8 | term9) << 1) - (term9 ^ term8);
                int term11 = ~count;
                int term12 = term11 & ~1 | 0xfffffffe ^ term11;
                int term13 = -(-(~(term12 & hash | term12 ^ hash) * 566));
                this.length = (term10 & term13) + (term13 | term10);
                int last2 = lastState;
                nextState = ((last2 ^ 3) + ((last2 & 3) << 1)) % 128;
            }
        }
        int next = nextState;
        int term4 = (next ^ 0x4f) + ((next & 0x4f) << 1);
        lastState = term4 % 128;
        if (term4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the reference. Its non-empty path recomputes length from the count and the identity
     * hash.
     */
    public void setTag16(byte[] value) {
        int next = nextState;
        lastState = (next + 39) % 128;
        this.tag16Value = value;
        if (value != null) {
            int term1 = ((next | 0x73) << 1) - (next ^ 0x73);
            lastState = term1 % 128;
            if (term1 % 2 != 0) {
                int size = value.length;
                throw null;
            }
            if (value.length > 0) {
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term2 = count * -271;
                int term3 = ~count;
                int term4 = ~(term3 & ~1 | 0xfffffffe ^ term3 | ~hash);
                int term5 = count | 1;
                int term6 = ~(term5 & hash | term5 ^ hash);
                int term7 = (~(~1 & hash | 0xfffffffe ^ hash) | ~(0xfffffffe ^ count | ~1 & count))
                        * -272 + ((term4 & term6 | term4 ^ term6) * -272 + (((0x111 | term2) << 1) - (term2 ^ 0x111)));
                int term8 = -(-((count | ~(hash & 1 | hash ^ 1)) * 272));
                this.length = (term7 ^ term8) + ((term8 & term7) << 1);
            }
        }
        int term1 = lastState + 83;
        nextState = term1 % 128;
        if (term1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Tag 03 is what getAidEntries() later parses as the list of AID records. A non-empty value
     * rebuilds length from the count and the identity hash.
     */
    public void setTag03(byte[] value) {
        int term1 = nextState + 119;
        int term2 = term1 % 128;
        lastState = term2;
        if (term1 % 2 != 0) {
            this.tag03Value = value;
            throw null;
        }
        this.tag03Value = value;
        if (value != null) {
            int term3 = ((term2 | 0x51) << 1) - (term2 ^ 0x51);
            nextState = term3 % 128;
            if (term3 % 2 == 0) {
                int size = value.length;
                throw null;
            }
            if (value.length > 0) {
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term4 = ~count;
                int term5 = ~(0xfffffffe ^ term4 | ~1 & term4);
                int term6 = ~hash;
                int term7 = ~(0xfffffffe ^ term6 | ~1 & term6);
                int term8 = count * 242 + 483 - ~((term5 & term7 | term5 ^ term7) * -241) - 1;
                int term9 = -(-((count ^ 1 | count & 1) * -482));
                int term10 = ~(term4 ^ 1 | term4 & 1);
                int term11 = ~(count | (term6 & ~1 | 0xfffffffe ^ term6));
                this.length = ((term8 | term9) << 1) - (term8 ^ term9) - ~((term11 & term10 | term10 ^ term11) * 241) - 1;
                lastState = (nextState + 35) % 128;
            }
        }
        int next = nextState;
        int term3 = (next ^ 0x65) + ((next & 0x65) << 1);
        lastState = term3 % 128;
        if (term3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Tag 04 goes into root2's section four. A non-empty value rebuilds length from the old count
     * and the identity hash.
     */
    public void setTag04(byte[] value) {
        int term1 = lastState + 121;
        nextState = term1 % 128;
        int parity = term1 % 2;
        FormatBlock block = root2;
        if (parity == 0) {
            block.setSectionFour(value);
            throw null;
        }
        block.setSectionFour(value);
        if (value != null && value.length > 0) {
            System.identityHashCode(this);
            System.identityHashCode(this);
            int count = this.length;
            int hash = System.identityHashCode(this);
            int term3 = count * -1527;
            int term4 = (0x2fd ^ term3) + ((term3 & 0x2fd) << 1);
            int term5 = ~(~hash | 1);
            int term6 = (term5 & count | count ^ term5) * 764;
            int term7 = ((term4 | term6) << 1) - (term6 ^ term4);
            int term8 = ~hash;
            int term9 = -(-((~(0xfffffffe ^ count | ~1 & count) | ~(term8 | count)) * -1528));
            int term10 = (term7 ^ term9) + ((term7 & term9) << 1);
            int term11 = ~(0xfffffffe | count);
            int term12 = ~count;
            int term13 = ~(term12 & 1 | term12 ^ 1);
            int term14 = term13 & term11 | term11 ^ term13;
            int term15 = ~(term8 & 1 | term8 ^ 1);
            int term16 = (term14 & term15 | term14 ^ term15) * 764;
            this.length = (term10 & term16) + (term16 | term10);
            int last = lastState;
            nextState = ((last & 0x6d) + (last | 0x6d)) % 128;
        }
        int term3 = lastState + 91;
        nextState = term3 % 128;
        if (term3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * For a non-empty value, an odd term2 + 23 leaves length alone and an even one adds one.
     */
    public void setTag14(byte[] value) {
        int next = nextState;
        int term1 = ((next & 0x6d) + (next | 0x6d)) % 128;
        lastState = term1;
        tag14Value = value;
        if (value != null) {
            int term2 = (((term1 | 9) << 1) - (term1 ^ 9)) % 128;
            nextState = term2;
            if (value.length > 0) {
                term2 += 23;
                lastState = term2 % 128;
                length = term2 % 2 != 0 ? length : length + 1;
            }
        }
    }

    /**
     * Ignores value entirely: nothing is stored or counted, and only lastState moves to nextState
     * + 0x73.
     */
    public void skipValue(byte[] value) {
        int next = nextState;
        lastState = ((next ^ 0x73) + ((next & 0x73) << 1)) % 128;
    }

    /**
     * Tag 01 is stored as root2's section one, which encodeTags() places in slot 0 when present.
     */
    public void setTag01(byte[] value) {
        int term1 = lastState + 7;
        nextState = term1 % 128;
        int parity = term1 % 2;
        FormatBlock block = root2;
        if (parity == 0) {
            block.setSectionOne(value);
            throw null;
        }
        block.setSectionOne(value);
        if (value != null && value.length > 0) {
            int term3 = lastState + 75;
            nextState = term3 % 128;
            length = term3 % 2 == 0 ? length % 0 : length + 1;
        }
        int next = nextState;
        lastState = ((next & 0x3b) + (next | 0x3b)) % 128;
    }

    /**
     * Returns the block that holds the root2-based tags, so callers can read or change those
     * sections directly.
     */
    public FormatBlock getRoot2() {
        int last = lastState;
        int term1 = (last & 0x6b) + (last | 0x6b);
        nextState = term1 % 128;
        if (term1 % 2 == 0) {
            throw null;
        }
        return root2;
    }

    /**
     * Calls parseTags with only its first flag set. The pair goes to 92/93 when parseTags keeps
     * the flags and to 46/45 when it forces its first flag.
     */
    public void parseTags9293(byte[] data) {
        System.identityHashCode(this);
        System.identityHashCode(this);
        parseTags(data, true, false, false);
        int next = nextState;
        lastState = ((next ^ 0x3b) + ((next & 0x3b) << 1)) % 128;
    }

    /**
     * Stores value twice: in root2 as section twenty-one and in tag15Value. encodeTags() reads tag
     * 15 from tag15Value, while getTag15() reads root2, so both must be set through this method to
     * stay in step.
     */
    public void setTag15(byte[] value) {
        nextState = (lastState + 103) % 128;
        root2.setSectionTwentyOne(value);
        if (value != null) {
            int last = lastState;
            nextState = (((last | 0x2f) << 1) - (last ^ 0x2f)) % 128;
            BinaryCodec.bytesToHexUpper(value);
        }
        tag15Value = value;
        if (value != null) {
            int next = nextState;
            int term1 = ((next | 0x5d) << 1) - (next ^ 0x5d);
            lastState = term1 % 128;
            if (term1 % 2 != 0) {
                int size = value.length;
                int trap = 68 / 0;
                if (size > 0) {
                    length++;
                }
            } else if (value.length > 0) {
                length++;
            }
        }
        int next = nextState;
        lastState = ((next & 0x7d) + (next | 0x7d)) % 128;
    }

    /**
     * Stores the reference. A non-empty value increments length and moves both counters on.
     */
    public void setTag42(byte[] value) {
        int term1 = lastState + 125;
        int term2 = term1 % 128;
        nextState = term2;
        if (term1 % 2 == 0) {
            tag42Value = value;
            throw null;
        }
        tag42Value = value;
        if (value != null && value.length > 0) {
            int term3 = ((term2 & 0x2b) + (term2 | 0x2b)) % 128;
            lastState = term3;
            length++;
            nextState = (((term3 | 3) << 1) - (term3 ^ 3)) % 128;
        }
        int last = lastState;
        nextState = ((last & 7) + (last | 7)) % 128;
    }

    /**
     * Stores the reference. A non-empty value rebuilds length from the previous count and the
     * identity hash.
     */
    public void setTag98(byte[] value) {
        int last = lastState;
        nextState = (((last | 0x49) << 1) - (last ^ 0x49)) % 128;
        this.tag98Value = value;
        if (value != null) {
            last += 37;
            nextState = last % 128;
            if (last % 2 == 0) {
                int size = value.length;
                throw null;
            }
            if (value.length > 0) {
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term1 = -(-(count * 829));
                int term2 = (0x33d ^ term1) + ((term1 & 0x33d) << 1);
                int term3 = ~count;
                int term4 = ~hash;
                int term5 = term4 & 1 | term4 ^ 1;
                int term6 = (~(term3 & ~1 | 0xfffffffe ^ term3) | ~(term5 & count | term5 ^ count)) * -828;
                int term7 = (term2 ^ term6) + ((term6 & term2) << 1);
                int term8 = (~hash | (count | 1)) * -828;
                int term9 = ((term7 | term8) << 1) - (term8 ^ term7);
                int term10 = -(-(~(count & 1 | count ^ 1) * 828));
                this.length = (term9 & term10) + (term10 | term9);
            }
        }
        int next = nextState;
        int term1 = (next & 0x61) + (next | 0x61);
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            int trap = 54 / 0;
        }
    }

    /**
     * Stores the reference. On the non-empty path, an even term2 after adding 3 increments length.
     */
    public void setTag46(byte[] value) {
        int term1 = lastState + 117;
        int term2 = term1 % 128;
        nextState = term2;
        if (term1 % 2 == 0) {
            tag46Value = value;
            throw null;
        }
        tag46Value = value;
        if (value != null && value.length > 0) {
            term2 += 3;
            lastState = term2 % 128;
            length = term2 % 2 != 0 ? length >>> 1 : length + 1;
        }
        int last = lastState;
        int term3 = (last & 9) + (last | 9);
        nextState = term3 % 128;
        if (term3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the reference and counts a non-empty value with length++.
     */
    public void setTag0D(byte[] value) {
        int term1 = (nextState + 57) % 128;
        lastState = term1;
        tag0DValue = value;
        if (value != null) {
            int term2 = term1 + 71;
            nextState = term2 % 128;
            if (term2 % 2 == 0) {
                int size = value.length;
                throw null;
            }
            if (value.length > 0) {
                nextState = ((term1 & 7) + (term1 | 7)) % 128;
                length++;
            }
        }
        int next = nextState;
        lastState = ((next & 0x2f) + (next | 0x2f)) % 128;
    }

    /**
     * Stores the reference. The non-empty path rebuilds length from the count and the identity
     * hash.
     */
    public void setTag5A(byte[] value) {
        int last = lastState;
        int term1 = ((last & 0x13) + (last | 0x13)) % 128;
        nextState = term1;
        tag5AValue = value;
        if (value != null) {
            term1 += 53;
            int term2 = term1 % 128;
            lastState = term2;
            if (term1 % 2 != 0) {
                int size = value.length;
                throw null;
            }
            if (value.length > 0) {
                term2 += 107;
                nextState = term2 % 128;
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term3 = count * -1917;
                int term4 = ~count;
                int term5 = ~hash;
                int term6 = ~(term4 ^ term5 | term4 & term5);
                int term7 = ~(hash ^ 1 | hash & 1);
                int term8 = ~(term4 ^ hash | hash & term4);
                int term9 = ~(term5 ^ 1 | term5 & 1);
                this.length = ((0x3c0 | term3) << 1) - (term3 ^ 0x3c0) - ~((term6 & term7 | term6 ^ term7) * 959) - 1 - ~-(-(~count * -959)) - 1
                        - ~-(-((term8 & term9 | term8 ^ term9) * 959)) - 1;
                lastState = (nextState + 123) % 128;
            }
        }
        int next = nextState;
        int term2 = (next ^ 0x7d) + ((next & 0x7d) << 1);
        lastState = term2 % 128;
        if (term2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * The parity of lastState + 85 chooses between parseTags with no flags and with only its third
     * flag. That places the pair in 44/43 or 96/97, or in 46/45 when parseTags forces its first
     * flag.
     */
    public void parseTags9697(byte[] data) {
        int term1 = lastState + 85;
        nextState = term1 % 128;
        if (term1 % 2 == 0) {
            parseTags(data, false, false, false);
        } else {
            parseTags(data, false, false, true);
        }
        int term2 = lastState + 101;
        nextState = term2 % 128;
        if (term2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the reference. A non-empty value adds one through (count & 1) + (count | 1).
     */
    public void setTag17(byte[] value) {
        int term1 = nextState + 31;
        int term2 = term1 % 128;
        lastState = term2;
        if (term1 % 2 != 0) {
            tag17Value = value;
            int trap = 3 / 0;
            if (value == null) {
                return;
            }
        } else {
            tag17Value = value;
            if (value == null) {
                return;
            }
        }
        nextState = (((term2 | 0x73) << 1) - (term2 ^ 0x73)) % 128;
        if (tag17Value.length > 0) {
            term2 += 125;
            int term3 = nextState = term2 % 128;
            int count = this.length;
            this.length = (count & 1) + (count | 1);
            lastState = (term3 + 121) % 128;
        }
    }

    /**
     * Tag 0C is kept in root2.spare2. A non-empty value rebuilds length from the count and the
     * identity hash.
     */
    public void setTag0C(byte[] value) {
        int last = lastState;
        int term1 = (last & 0x3b) + (last | 0x3b);
        nextState = term1 % 128;
        int parity = term1 % 2;
        FormatBlock block = root2;
        if (parity == 0) {
            block.spare2 = value;
            int trap = 1 / 0;
            if (value == null) {
                int next = nextState;
                lastState = (((next | 0x13) << 1) - (next ^ 0x13)) % 128;
                return;
            }
        } else {
            block.spare2 = value;
            if (value == null) {
                int next = nextState;
                lastState = (((next | 0x13) << 1) - (next ^ 0x13)) % 128;
                return;
            }
        }
        int term3 = ((last & 0x6b) + (last | 0x6b)) % 128;
        nextState = term3;
        if (value.length > 0) {
            lastState = (((term3 | 0xd) << 1) - (term3 ^ 0xd)) % 128;
            int count = this.length;
            int hash = System.identityHashCode(this);
            int term4 = -516 - ~(count * 517);
            int term5 = ~count;
            int term6 = ~(term5 & hash | term5 ^ hash);
            int term7 = ~hash;
            int term8 = ~(term7 ^ 1 | term7 & 1);
            int term9 = term6 & term8 | term6 ^ term8;
            int term10 = ~(term7 | count);
            int term11 = (term9 & term10 | term9 ^ term10) * -516;
            int term12 = (term4 & term11) + (term4 | term11);
            int term13 = ~count;
            int term14 = term13 & ~1 | 0xfffffffe ^ term13;
            int term15 = ~(hash & term14 | term14 ^ hash);
            int term16 = 0xfffffffe ^ term7 | ~1 & term7;
            int term17 = ~(term16 & count | term16 ^ count);
            int term18 = -(-((term15 & term17 | term15 ^ term17) * 516));
            int term19 = ~(0xfffffffe ^ count | ~1 & count);
            int term20 = ~(count & term7 | term7 ^ count);
            this.length = (term12 & term18) + (term18 | term12) - ~((term20 & term19 | term19 ^ term20) * 516) - 1;
        }
        int next = nextState;
        lastState = (((next | 0x13) << 1) - (next ^ 0x13)) % 128;
    }

    /**
     * Stores the reference. A non-empty value adds one, since (count & 1) + (count | 1) is count +
     * 1.
     */
    public void setTag5C(byte[] value) {
        int next = nextState;
        int term1 = (next ^ 0x19) + ((next & 0x19) << 1);
        int term2 = term1 % 128;
        lastState = term2;
        if (term1 % 2 != 0) {
            tag5CValue = value;
            throw null;
        }
        tag5CValue = value;
        if (value != null) {
            int term3 = term2 + 29;
            nextState = term3 % 128;
            if (term3 % 2 == 0) {
                int size = value.length;
                throw null;
            }
            if (value.length > 0) {
                int count = this.length;
                this.length = (count & 1) + (count | 1);
                term2 += 79;
                nextState = term2 % 128;
            }
        }
    }

    /**
     * Stores the reference. A non-empty value rebuilds length from the count and the identity
     * hash.
     */
    public void setTag93(byte[] value) {
        int next = nextState;
        int term1 = (next ^ 0xf) + ((next & 0xf) << 1);
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            tag93Value = value;
            int trap = 25 / 0;
            if (value == null) {
                return;
            }
        } else {
            tag93Value = value;
            if (value == null) {
                return;
            }
        }
        if (tag93Value.length > 0) {
            next += 55;
            lastState = next % 128;
            int count = this.length;
            int hash = System.identityHashCode(this);
            int term2 = count * -520;
            int term3 = (0x20a & term2) + (term2 | 0x20a);
            int term4 = ~hash;
            int term5 = ~(term4 ^ count | term4 & count);
            int term6 = (term5 & 1 | term5 ^ 1) * -1042;
            int term7 = (term3 & term6) + (term6 | term3);
            int term8 = (count ^ hash | count & hash) * 521;
            int term9 = ~count;
            int term10 = term4 & 1 | term4 ^ 1;
            this.length = (term7 & term8) + (term8 | term7) - ~((~(count & term10 | term10 ^ count)
                    | (~(hash | 0xfffffffe) | ~(term9 & ~1 | 0xfffffffe ^ term9))) * 521) - 1;
            nextState = (lastState + 9) % 128;
        }
    }

    /**
     * Stores the reference. A non-empty value adds one, since ((count | 1) << 1) - (count ^ 1) is
     * count + 1.
     */
    public void setTag91(byte[] value) {
        int next = nextState;
        int term1 = next + 63;
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            tag91Value = value;
            int trap = 61 / 0;
            if (value == null) {
                nextState = (lastState + 35) % 128;
                return;
            }
        } else {
            tag91Value = value;
            if (value == null) {
                nextState = (lastState + 35) % 128;
                return;
            }
        }
        if (tag91Value.length > 0) {
            int term2 = (((next | 0x73) << 1) - (next ^ 0x73)) % 128;
            lastState = term2;
            int count = this.length;
            this.length = ((count | 1) << 1) - (count ^ 1);
            nextState = ((term2 ^ 0x1f) + ((term2 & 0x1f) << 1)) % 128;
        }
        nextState = (lastState + 35) % 128;
    }

    /**
     * An odd nextState + 0x31 stores the pair into 9B/9C, an even one into 99/9A.
     */
    public void parseTags999A(byte[] data) {
        int next = nextState;
        int term1 = (next & 0x31) + (next | 0x31);
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            parseRecordWithFlags(data, false, true);
        } else {
            parseRecordWithFlags(data, true, false);
        }
    }

    /**
     * Tag 02 goes into root2's section two. The hash comparison only picks a path; the value is
     * assigned on both. (count ^ 1) + ((count & 1) << 1) adds one for a non-empty value.
     */
    public void setTag02(byte[] value) {
        int hash = System.identityHashCode(this);
        int term1 = ~hash;
        int term2 = ~(term1 & 0xe48163f8 | 0xe48163f8 ^ term1);
        int term3 = term2 & 0x24c1405 | term2 ^ 0x24c1405;
        int term4 = ~(0x1bffbe3f & hash | 0x1bffbe3f ^ hash);
        int term5 = ~hash;
        int term6 = ~System.identityHashCode(this);
        int term7 = ~(0x9a093ef8 & term6 | 0x9a093ef8 ^ term6);
        int term8 = (term7 & 0xe7e8f49c | 0xe7e8f49c ^ term7) * -933;
        int term9 = (0x4e5ecb1e & term8) + (term8 | 0x4e5ecb1e);
        int term10 = ~(term6 & 0xe7e8f49c | 0xe7e8f49c ^ term6);
        int term11 = -(-((term10 & 0x18010a60 | term10 ^ 0x18010a60) * 933));
        int term12 = (term9 ^ term11) + ((term11 & term9) << 1);
        FormatBlock block = root2;
        if (term4 * 1426 + ((term3 & term4 | term3 ^ term4) * -713 + 2044594166) - ~(~(term5 & 0x2cd363d | 0x2cd363d ^ term5) * 713) - 1
                > (term12 ^ 0xe7e7adf8) + ((0xe7e7adf8 & term12) << 1)) {
            block.setSectionTwo(value);
            throw null;
        }
        block.setSectionTwo(value);
        if (value != null && value.length > 0) {
            int next = nextState;
            lastState = ((next ^ 0x11) + ((next & 0x11) << 1)) % 128;
            int count = this.length;
            this.length = (count ^ 1) + ((count & 1) << 1);
        }
        lastState = (nextState + 27) % 128;
    }

    /**
     * Stores the reference. A non-empty value rebuilds length from the old count and the identity
     * hash.
     */
    public void setTag53(byte[] value) {
        int next = nextState;
        lastState = ((next ^ 0x61) + ((next & 0x61) << 1)) % 128;
        this.tag53Value = value;
        if (value != null) {
            lastState = (((next | 0x29) << 1) - (next ^ 0x29)) % 128;
            if (value.length > 0) {
                lastState = ((next & 0x33) + (next | 0x33)) % 128;
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term1 = -301 - ~-(-(count * 302));
                int term2 = count ^ 1 | count & 1;
                int term3 = ~(term2 & hash | term2 ^ hash) * -301;
                int term4 = (term1 ^ term3) + ((term1 & term3) << 1);
                int term5 = ~count;
                int term6 = ~hash;
                int term7 = -(-((~(term5 ^ hash | term5 & hash) | ~(term6 & 1 | term6 ^ 1)) * -301));
                int term8 = ((term4 | term7) << 1) - (term7 ^ term4);
                int term9 = (term5 | ~(hash & ~1 | 0xfffffffe ^ hash)) * 301;
                this.length = (term8 & term9) + (term9 | term8);
            }
        }
        int term1 = lastState + 85;
        nextState = term1 % 128;
        if (term1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the reference. A non-empty value rebuilds length from the count and the identity hash
     * before nextState moves on.
     */
    public void setTag92(byte[] value) {
        int next = nextState;
        int term1 = (next ^ 0x49) + ((next & 0x49) << 1);
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            this.tag92Value = value;
            throw null;
        }
        this.tag92Value = value;
        if (value != null) {
            int term2 = ((next ^ 0x3f) + ((next & 0x3f) << 1)) % 128;
            lastState = term2;
            if (value.length > 0) {
                nextState = ((term2 ^ 0x55) + ((term2 & 0x55) << 1)) % 128;
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term3 = count * -112;
                int term4 = ((0xffffff90 | term3) << 1) - (term3 ^ 0xffffff90);
                int term5 = ~count;
                int term6 = ~hash;
                int term7 = ~(term5 ^ term6 | term5 & term6);
                int term8 = -(-((term7 & 1 | term7 ^ 1) * 226));
                int term9 = (term4 & term8) + (term4 | term8);
                int term10 = ~(0xfffffffe | count);
                int term11 = ~(~1 & hash | 0xfffffffe ^ hash);
                int term12 = term11 & term10 | term10 ^ term11;
                int term13 = ~count;
                int term14 = term13 & term6 | term13 ^ term6;
                int term15 = ~(term14 & 1 | term14 ^ 1);
                int term16 = (term15 & term12 | term12 ^ term15) * -113;
                this.length = ~(term5 ^ hash | hash & term5) * 113 + ((term9 & term16) + (term16 | term9));
                int last = lastState;
                nextState = ((last ^ 0x59) + ((last & 0x59) << 1)) % 128;
            }
        }
    }

    /**
     * Stores the reference. The non-empty path rebuilds length from the previous count and the
     * identity hash.
     */
    public void setTag47(byte[] value) {
        int term1 = (lastState + 17) % 128;
        nextState = term1;
        this.tag47Value = value;
        if (value != null) {
            lastState = ((term1 & 0x23) + (term1 | 0x23)) % 128;
            if (value.length > 0) {
                lastState = (((term1 | 0x2d) << 1) - (term1 ^ 0x2d)) % 128;
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term2 = count * 367 + 367;
                int term3 = -(-((count ^ 1 | count & 1) * -366));
                int term4 = ~count;
                int term5 = ~(term4 | hash);
                int term6 = term4 | 1;
                this.length = (~(count | 0xfffffffe) | ~(hash & term6 | term6 ^ hash)) * 366
                        + ((term2 & term3) + (term2 | term3) - ~-(-((term5 & 1 | term5 ^ 1) * -366)) - 1);
                int next = nextState;
                lastState = ((next ^ 0x13) + ((next & 0x13) << 1)) % 128;
            }
        }
        int last = lastState;
        int term2 = ((last | 0x33) << 1) - (last ^ 0x33);
        nextState = term2 % 128;
        if (term2 % 2 == 0) {
            int trap = 58 / 0;
        }
    }

    /**
     * Stores the reference. A non-empty value adds one through ((count | 1) << 1) - (count ^ 1).
     */
    public void setTag95(byte[] value) {
        int term1 = nextState + 87;
        int term2 = term1 % 128;
        lastState = term2;
        if (term1 % 2 != 0) {
            tag95Value = value;
            throw null;
        }
        tag95Value = value;
        if (value != null && value.length > 0) {
            int term3 = (((term2 | 0xd) << 1) - (term2 ^ 0xd)) % 128;
            nextState = term3;
            int count = this.length;
            this.length = ((count | 1) << 1) - (count ^ 1);
            lastState = (((term3 | 0x6f) << 1) - (term3 ^ 0x6f)) % 128;
        }
        int term3 = nextState + 15;
        lastState = term3 % 128;
        if (term3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Always hands the data to parseRecordWithFlags with its second flag, so the pair goes to
     * 9B/9C.
     */
    public void parseTags9B9C(byte[] data) {
        nextState = (lastState + 1) % 128;
        parseRecordWithFlags(data, false, true);
        int next = nextState;
        int term1 = (next ^ 0x47) + ((next & 0x47) << 1);
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            int trap = 0 / 0;
        }
    }

    /**
     * Tag 0B is kept in root2.spare. For a non-empty value, an even next + 123 adds one to length.
     */
    public void setTag0B(byte[] value) {
        int next = nextState;
        lastState = (next + 75) % 128;
        root2.spare = value;
        if (value != null) {
            lastState = (next + 77) % 128;
            if (value.length > 0) {
                next += 123;
                lastState = next % 128;
                length = next % 2 != 0 ? 0 : length + 1;
            }
        }
        int last = lastState;
        nextState = ((last & 0x65) + (last | 0x65)) % 128;
    }

    /**
     * Tag 0A is kept in root2.extra, and a non-empty value is counted with length++.
     */
    public void setTag0A(byte[] value) {
        System.identityHashCode(this);
        System.identityHashCode(this);
        root2.extra = value;
        if (value != null) {
            int last = lastState;
            nextState = (last + 39) % 128;
            if (value.length > 0) {
                last += 91;
                int term1 = nextState = last % 128;
                length++;
                lastState = (term1 + 89) % 128;
            }
        }
        int last = lastState;
        int term1 = (last & 0x7b) + (last | 0x7b);
        nextState = term1 % 128;
        if (term1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the reference. On the non-empty path, an odd last + 37 adds one through ((count | 1)
     * << 1) - (count ^ 1).
     */
    public void setTag96(byte[] value) {
        int last = lastState;
        nextState = (last + 49) % 128;
        this.tag96Value = value;
        assigned: {
            if (value != null) {
                int term1 = last + 97;
                nextState = term1 % 128;
                if (term1 % 2 == 0) {
                    int size = value.length;
                    int trap = 27 / 0;
                    if (size <= 0) {
                        break assigned;
                    }
                } else if (value.length <= 0) {
                    break assigned;
                }
                int term2 = last + 37;
                nextState = term2 % 128;
                if (term2 % 2 == 0) {
                    this.length = this.length;
                } else {
                    int count = this.length;
                    this.length = ((count | 1) << 1) - (count ^ 1);
                }
            }
        }
        int term1 = (last ^ 0x61) + ((last & 0x61) << 1);
        nextState = term1 % 128;
        if (term1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the reference. A non-empty value rebuilds length from the old count and the identity
     * hash.
     */
    public void setTag1A(byte[] value) {
        int last = lastState;
        int term1 = ((last | 0x6d) << 1) - (last ^ 0x6d);
        int term2 = term1 % 128;
        nextState = term2;
        if (term1 % 2 == 0) {
            tag1AValue = value;
            throw null;
        }
        tag1AValue = value;
        if (value != null && value.length > 0) {
            lastState = ((term2 ^ 0x7b) + ((term2 & 0x7b) << 1)) % 128;
            int count = this.length;
            int hash = System.identityHashCode(this);
            int term3 = count * -344;
            int term4 = ~count;
            int term5 = ~(0xfffffffe ^ term4 | ~1 & term4);
            int term6 = ~(0xfffffffe ^ hash | ~1 & hash);
            int term7 = ~(~hash | 0xfffffffe);
            int term8 = ~(term4 ^ 1 | term4 & 1);
            int term9 = (term5 & term6 | term5 ^ term6) * 345 + ((0xfffffea8 ^ term3) + ((term3 & ~0x157) << 1))
                    - ~-(-((term7 & term8 | term7 ^ term8) * 345)) - 1;
            int term10 = term4 | 0xfffffffe;
            int term11 = -(-(~(term10 & hash | term10 ^ hash) * 345));
            this.length = (term9 & term11) + (term11 | term9);
            int next = nextState;
            lastState = (((next | 1) << 1) - (next ^ 1)) % 128;
        }
        int next = nextState;
        int term3 = (next ^ 0x13) + ((next & 0x13) << 1);
        lastState = term3 % 128;
        if (term3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the reference. A non-empty value rebuilds length from the count and the identity
     * hash.
     */
    public void setTag94(byte[] value) {
        int last = lastState;
        int term1 = ((last & 0x1b) + (last | 0x1b)) % 128;
        nextState = term1;
        this.tag94Value = value;
        if (value != null) {
            int term2 = (term1 & 0x51) + (term1 | 0x51);
            lastState = term2 % 128;
            if (term2 % 2 != 0) {
                int size = value.length;
                throw null;
            }
            if (value.length > 0) {
                term1 += 61;
                lastState = term1 % 128;
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term3 = -(-(count * -69));
                int term4 = (0x47 & term3) + (term3 | 0x47);
                int term5 = ~(0xfffffffe ^ count | ~1 & count);
                int term6 = ~(count ^ hash | count & hash);
                int term7 = -(-((term5 & term6 | term5 ^ term6) * -140));
                int term8 = (term4 & term7) + (term7 | term4);
                int term9 = count ^ 1 | count & 1;
                int term10 = -(-(~(term9 & hash | term9 ^ hash) * 70));
                int term11 = ~count;
                int term12 = ~(term11 & 1 | term11 ^ 1) | ~(~1 & count | 0xfffffffe ^ count);
                int term13 = ~(hash & 1 | hash ^ 1);
                this.length = (term12 & term13 | term12 ^ term13) * 70 + ((term8 ^ term10) + ((term10 & term8) << 1));
            }
        }
        int next = nextState;
        int term2 = (next & 0x4b) + (next | 0x4b);
        lastState = term2 % 128;
        if (term2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the reference. For a non-empty value, an even term3 adds one through (count ^ 1) +
     * ((count & 1) << 1).
     */
    public void setTag1B(byte[] value) {
        int term1 = (lastState + 41) % 128;
        nextState = term1;
        tag1BValue = value;
        if (value != null) {
            int term2 = (term1 & 0x47) + (term1 | 0x47);
            lastState = term2 % 128;
            if (term2 % 2 != 0) {
                int size = value.length;
                throw null;
            }
            if (value.length > 0) {
                int term3 = ((term1 | 0x1b) << 1) - (term1 ^ 0x1b);
                lastState = term3 % 128;
                if (term3 % 2 != 0) {
                    this.length = 0;
                } else {
                    int count = this.length;
                    this.length = (count ^ 1) + ((count & 1) << 1);
                }
            }
        }
        int last = lastState;
        int term2 = (last & 0x57) + (last | 0x57);
        nextState = term2 % 128;
        if (term2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the reference. For a non-empty value, an even term2 adds one through (count ^ 1) +
     * ((count & 1) << 1).
     */
    public void setTag52(byte[] value) {
        int next = nextState;
        int term1 = (next & 0x53) + (next | 0x53);
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            this.tag52Value = value;
            throw null;
        }
        this.tag52Value = value;
        if (value != null && value.length > 0) {
            int term2 = ((next | 0x59) << 1) - (next ^ 0x59);
            int term3 = term2 % 128;
            lastState = term3;
            if (term2 % 2 != 0) {
                this.length >>>= 1;
            } else {
                int count = this.length;
                this.length = (count ^ 1) + ((count & 1) << 1);
            }
            nextState = ((term3 & 0x27) + (term3 | 0x27)) % 128;
        }
        lastState = (nextState + 83) % 128;
    }

    /**
     * Keeps a copy of value as tagD3Value. Null and empty input store a zero-length array without
     * changing length. D3 is emitted only inside the key group.
     */
    public void setTagD3(byte[] value) {
        int next = nextState;
        lastState = ((next ^ 0x7b) + ((next & 0x7b) << 1)) % 128;
        int last;
        if (value != null) {
            int term1 = (next & 0x37) + (next | 0x37);
            lastState = term1 % 128;
            if (term1 % 2 != 0) {
                int size = value.length;
                int trap = 66 / 0;
                if (size == 0) {
                    tagD3Value = new byte[0];
                    last = lastState;
                    nextState = ((last ^ 0x65) + ((last & 0x65) << 1)) % 128;
                    int last2 = lastState;
                    nextState = ((last2 ^ 0x17) + ((last2 & 0x17) << 1)) % 128;
                    return;
                }
            } else if (value.length == 0) {
                tagD3Value = new byte[0];
                last = lastState;
                nextState = ((last ^ 0x65) + ((last & 0x65) << 1)) % 128;
                int last2 = lastState;
                nextState = ((last2 ^ 0x17) + ((last2 & 0x17) << 1)) % 128;
                return;
            }
            tagD3Value = (byte[]) value.clone();
            int count = this.length;
            int hash = System.identityHashCode(this);
            int term2 = count * -520;
            int term3 = (0x20a & term2) + (term2 | 0x20a);
            int term4 = ~hash;
            int term5 = ~(term4 ^ count | term4 & count);
            int term6 = -(-((term5 & 1 | term5 ^ 1) * -1042));
            int term7 = (term3 & term6) + (term6 | term3);
            int term8 = -(-((count | hash) * 521));
            int term9 = ~count;
            int term10 = ~(term9 & ~1 | 0xfffffffe ^ term9);
            int term11 = ~(hash & ~1 | 0xfffffffe ^ hash);
            int term12 = term11 & term10 | term10 ^ term11;
            int term13 = term4 & 1 | term4 ^ 1;
            int term14 = ~(count & term13 | term13 ^ count);
            this.length = (term14 & term12 | term12 ^ term14) * 521 + (((term7 | term8) << 1) - (term8 ^ term7));
            nextState = (lastState + 21) % 128;
        } else {
            tagD3Value = new byte[0];
            last = lastState;
            nextState = ((last ^ 0x65) + ((last & 0x65) << 1)) % 128;
        }
        int last2 = lastState;
        nextState = ((last2 ^ 0x17) + ((last2 & 0x17) << 1)) % 128;
    }

    /**
     * Stores the reference. A non-empty value rebuilds length from the count and the identity
     * hash.
     */
    public void setTag99(byte[] value) {
        int next = nextState;
        int term1 = next + 73;
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            this.tag99Value = value;
            int trap = 28 / 0;
            if (value == null) {
                return;
            }
        } else {
            this.tag99Value = value;
            if (value == null) {
                return;
            }
        }
        next += 23;
        int term2 = next % 128;
        lastState = term2;
        if (this.tag99Value.length > 0) {
            nextState = ((term2 & 3) + (term2 | 3)) % 128;
            int count = this.length;
            int hash = System.identityHashCode(this);
            int term3 = count * 989 - 1975;
            int term4 = ~(0xfffffffe ^ count | ~1 & count);
            int term5 = -(-((term4 & hash | hash ^ term4) * 988));
            int term6 = ~(~count | 1);
            int term7 = ~hash;
            int term8 = ~(term7 & 1 | term7 ^ 1);
            int term9 = (term3 ^ term5) + ((term3 & term5) << 1) - ~((term6 & term8 | term6 ^ term8) * -1976) - 1;
            int term10 = ~count;
            int term11 = ~(0xfffffffe ^ count | ~1 & count) | ~(term10 & hash | term10 ^ hash);
            int term12 = ~hash;
            int term13 = ~(count & term12 | term12 ^ count);
            int term14 = (term13 & term11 | term11 ^ term13) * 988;
            this.length = ((term9 | term14) << 1) - (term14 ^ term9);
            lastState = (nextState + 57) % 128;
        }
    }

    /**
     * Stores the reference. The non-empty path rebuilds length from the previous count and the
     * identity hash.
     */
    public void setTag54(byte[] value) {
        int next = nextState;
        int term1 = next + 105;
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            this.tag54Value = value;
            throw null;
        }
        this.tag54Value = value;
        if (value != null) {
            int term2 = next + 55;
            lastState = term2 % 128;
            if (term2 % 2 != 0) {
                int size = value.length;
                throw null;
            }
            if (value.length > 0) {
                lastState = ((next & 0x25) + (next | 0x25)) % 128;
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term3 = ~hash;
                int term4 = ~(term3 & count | term3 ^ count);
                int term5 = ~(count ^ 1 | count & 1);
                int term6 = term4 & term5 | term4 ^ term5;
                int term7 = ~count;
                int term8 = term7 & ~1 | 0xfffffffe ^ term7;
                int term9 = ~(term8 ^ hash | term8 & hash);
                int term10 = (count | 0xfffffffe) * -1434 + (count * 1435 - 716) - ~-(-((term6 & term9 | term6 ^ term9) * 717)) - 1;
                int term11 = ~hash;
                int term12 = ~(term11 & term8 | term8 ^ term11);
                int term13 = ~(count | 1);
                int term14 = -(-((~(count & hash | count ^ hash) | (term12 & term13 | term12 ^ term13)) * 717));
                this.length = (term10 ^ term14) + ((term14 & term10) << 1);
                int next2 = nextState;
                lastState = ((next2 ^ 0x7d) + ((next2 & 0x7d) << 1)) % 128;
            }
        }
        nextState = (lastState + 63) % 128;
    }

    /**
     * Stores the reference. A non-empty value rebuilds length from the old count and the identity
     * hash.
     */
    public void setTag1D(byte[] value) {
        int next = nextState;
        int term1 = (next ^ 0x23) + ((next & 0x23) << 1);
        int term2 = term1 % 128;
        lastState = term2;
        if (term1 % 2 != 0) {
            tag1DValue = value;
            throw null;
        }
        tag1DValue = value;
        if (value != null && value.length > 0) {
            nextState = (((term2 | 7) << 1) - (term2 ^ 7)) % 128;
            int count = this.length;
            int hash = System.identityHashCode(this);
            int term3 = count * -139;
            int term4 = (0x8d ^ term3) + ((term3 & 0x8d) << 1);
            int term5 = ~(0xfffffffe ^ count | ~1 & count);
            int term6 = ~(0xfffffffe ^ hash | ~1 & hash);
            int term7 = (term5 & term6 | term5 ^ term6) * -280;
            int term8 = (term4 ^ term7) + ((term7 & term4) << 1);
            int term9 = ~(0xfffffffe ^ hash | ~1 & hash);
            int term10 = ~count;
            int term11 = ~(term10 ^ hash | term10 & hash);
            int term12 = -(-((term9 & term11 | term9 ^ term11) * 140));
            int term13 = (term8 ^ term12) + ((term12 & term8) << 1);
            int term14 = ~count;
            int term15 = term14 & ~1 | 0xfffffffe ^ term14;
            int term16 = ~(term15 & hash | term15 ^ hash);
            int term17 = ~hash;
            int term18 = ~1 & term17 | 0xfffffffe ^ term17;
            int term19 = ~(count & term18 | term18 ^ count);
            int term20 = term19 & term16 | term16 ^ term19;
            int term21 = ~hash | term10;
            int term22 = ~(term21 & 1 | term21 ^ 1);
            int term23 = -(-((term20 & term22 | term20 ^ term22) * 140));
            this.length = (term13 & term23) + (term23 | term13);
        }
        int last = lastState;
        nextState = (((last | 0x71) << 1) - (last ^ 0x71)) % 128;
    }

    /**
     * Stores the reference. A non-empty value rebuilds length from the count and the identity
     * hash.
     */
    public void setTag55(byte[] value) {
        int next = nextState;
        int term1 = ((next ^ 0xb) + ((next & 0xb) << 1)) % 128;
        lastState = term1;
        this.tag55Value = value;
        if (value != null) {
            int term2 = ((term1 ^ 3) + ((term1 & 3) << 1)) % 128;
            nextState = term2;
            if (value.length > 0) {
                term2 += 65;
                lastState = term2 % 128;
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term3 = count * 53 - 51;
                int term4 = ~hash;
                int term5 = term4 ^ 1 | term4 & 1;
                int term6 = -(-(~(term5 & count | term5 ^ count) * 52));
                int term7 = ~count;
                int term8 = ~count;
                int term9 = ~(term7 & term4 | term7 ^ term4) | ~(term8 & 1 | term8 ^ 1);
                int term10 = ~(~hash | 1);
                int term11 = (term10 & term9 | term9 ^ term10) * -52 + ((term3 & term6) + (term3 | term6));
                int term12 = ~(term4 | 0xfffffffe);
                int term13 = ~(count & ~1 | 0xfffffffe ^ count);
                int term14 = -(-((term13 & term12 | term12 ^ term13) * 52));
                this.length = (term11 & term14) + (term14 | term11);
                int last = lastState;
                nextState = ((last ^ 0x69) + ((last & 0x69) << 1)) % 128;
            }
        }
    }

    /**
     * Keeps a copy of a non-empty value and adds one to length. Null or empty input stores a
     * zero-length array, which getTagD2() returns as a fresh empty array.
     */
    public void setTagD2(byte[] value) {
        int term1 = lastState + 45;
        int term2 = term1 % 128;
        nextState = term2;
        if (term1 % 2 == 0) {
            throw null;
        }
        if (value != null) {
            lastState = ((term2 ^ 0x3d) + ((term2 & 0x3d) << 1)) % 128;
            if (value.length != 0) {
                tagD2Value = (byte[]) value.clone();
                int count = this.length;
                this.length = (count & 1) + (count | 1);
                int next = nextState;
                lastState = (((next | 0x29) << 1) - (next ^ 0x29)) % 128;
            } else {
                tagD2Value = new byte[0];
            }
        } else {
            tagD2Value = new byte[0];
        }
        int last = lastState;
        int term3 = ((last | 0x5f) << 1) - (last ^ 0x5f);
        nextState = term3 % 128;
        if (term3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Keeps a copy of value as tagD1Value. A non-empty D1 is what makes encodeAll() write the D1
     * to D4 key group, and null or empty input stores an empty array, which leaves that group out.
     */
    public void setTagD1(byte[] value) {
        int last = lastState;
        nextState = (((last | 0x73) << 1) - (last ^ 0x73)) % 128;
        if (value != null) {
            int term1 = (last ^ 0x71) + ((last & 0x71) << 1);
            nextState = term1 % 128;
            if (term1 % 2 == 0) {
                int size = value.length;
                int trap = 30 / 0;
                if (size == 0) {
                    tagD1Value = new byte[0];
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    int next = nextState;
                    lastState = ((next ^ 0x47) + ((next & 0x47) << 1)) % 128;
                    return;
                }
            } else if (value.length == 0) {
                tagD1Value = new byte[0];
                System.identityHashCode(this);
                System.identityHashCode(this);
                int next = nextState;
                lastState = ((next ^ 0x47) + ((next & 0x47) << 1)) % 128;
                return;
            }
            tagD1Value = (byte[]) value.clone();
            int count = this.length;
            int hash = System.identityHashCode(this);
            int term2 = ~count;
            int term3 = 0xfffffffe ^ term2 | ~1 & term2;
            int term4 = ~(term3 & hash | term3 ^ hash);
            int term5 = count ^ 1 | count & 1;
            int term6 = ~(term5 & hash | term5 ^ hash);
            int term7 = (term4 & term6 | term4 ^ term6) * 69 + (69 - ~(count * -68));
            int term8 = ~(0xfffffffe | count);
            int term9 = ~(~1 & hash | 0xfffffffe ^ hash);
            int term10 = (~(count & hash | count ^ hash) | (term8 & term9 | term8 ^ term9)) * -69;
            int term11 = (term7 ^ term10) + ((term10 & term7) << 1);
            int term12 = -(-(~(term2 ^ 1 | term2 & 1) * 69));
            this.length = ((term11 | term12) << 1) - (term12 ^ term11);
        } else {
            tagD1Value = new byte[0];
            System.identityHashCode(this);
            System.identityHashCode(this);
        }
        int next = nextState;
        lastState = ((next ^ 0x47) + ((next & 0x47) << 1)) % 128;
    }

    /**
     * Keeps a copy of a non-empty value and rebuilds length from the count and the identity hash.
     * Null or empty input stores a zero-length array.
     */
    public void setTagD7(byte[] value) {
        int next = nextState;
        int term1 = next + 43;
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            int trap = 97 / 0;
            if (value == null) {
                tagD7Value = new byte[0];
                lastState = ((next & 0x13) + (next | 0x13)) % 128;
                int last = lastState;
                nextState = (((last | 0x6d) << 1) - (last ^ 0x6d)) % 128;
                return;
            }
        } else if (value == null) {
            tagD7Value = new byte[0];
            lastState = ((next & 0x13) + (next | 0x13)) % 128;
            int last = lastState;
            nextState = (((last | 0x6d) << 1) - (last ^ 0x6d)) % 128;
            return;
        }
        if (value.length != 0) {
            tagD7Value = (byte[]) value.clone();
            int count = this.length;
            int hash = System.identityHashCode(this);
            int term2 = count * -657;
            int term3 = ~(0xfffffffe | count);
            int term4 = ~(~count | 1);
            int term5 = term3 & term4 | term3 ^ term4;
            int term6 = ~(hash & 1 | hash ^ 1);
            int term7 = ~count;
            int term8 = (0x293 ^ term2) + ((term2 & 0x293) << 1) - ~((term5 & term6 | term5 ^ term6) * -658) - 1
                    - ~-(-(~(term7 ^ 1 | term7 & 1) * 658)) - 1;
            int term9 = -(-((~(term7 | 1) | term6) * 658));
            this.length = ((term8 | term9) << 1) - (term9 ^ term8);
            int last = lastState;
            nextState = ((last & 0x23) + (last | 0x23)) % 128;
        } else {
            tagD7Value = new byte[0];
            lastState = ((next & 0x13) + (next | 0x13)) % 128;
        }
        int last = lastState;
        nextState = (((last | 0x6d) << 1) - (last ^ 0x6d)) % 128;
    }

    /**
     * Stores the reference. A non-empty value rebuilds length from the old count and the identity
     * hash.
     */
    public void setTag1E(byte[] value) {
        int term1 = (nextState + 13) % 128;
        lastState = term1;
        tag1EValue = value;
        if (value != null) {
            term1 += 71;
            int term2 = term1 % 128;
            nextState = term2;
            if (term1 % 2 == 0) {
                int size = value.length;
                throw null;
            }
            if (value.length > 0) {
                term2 += 73;
                lastState = term2 % 128;
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term3 = 859 - ~-(-(count * -858));
                int term4 = (hash ^ 1 | hash & 1) * -859;
                int term5 = ((term3 | term4) << 1) - (term3 ^ term4);
                int term6 = ~hash;
                int term7 = ~(term6 & 1 | term6 ^ 1);
                int term8 = ~count;
                int term9 = ~1 & term8 | 0xfffffffe ^ term8;
                int term10 = ~(term9 & hash | term9 ^ hash);
                int term11 = (term7 & term10 | term7 ^ term10) * 859;
                int term12 = (term5 & term11) + (term11 | term5);
                int term13 = ~count;
                int term14 = ~hash;
                int term15 = ~(term13 & term14 | term13 ^ term14);
                int term16 = ~(term8 ^ 1 | term8 & 1);
                int term17 = (term15 & term16 | term15 ^ term16) * 859;
                this.length = ((term12 | term17) << 1) - (term17 ^ term12);
                int last = lastState;
                nextState = ((last ^ 0x11) + ((last & 0x11) << 1)) % 128;
            }
        }
        int next = nextState;
        int term2 = ((next | 0x25) << 1) - (next ^ 0x25);
        lastState = term2 % 128;
        if (term2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the reference. The non-empty path rebuilds length from the count and the identity
     * hash.
     */
    public void setTag5D(byte[] value) {
        int next = nextState;
        int term1 = next + 39;
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            tag5DValue = value;
            throw null;
        }
        tag5DValue = value;
        if (value != null && value.length > 0) {
            next += 59;
            lastState = next % 128;
            int count = this.length;
            int hash = System.identityHashCode(this);
            int term2 = -(-(count * -183));
            int term3 = (0xffffff49 ^ term2) + ((term2 & ~0xb6) << 1);
            int term4 = ~hash;
            int term5 = ~count;
            int term6 = ~hash | term5;
            int term7 = -(-((~(term6 & 1 | term6 ^ 1) | ~(0xfffffffe | term4 | count)) * -184));
            int term8 = ((term3 | term7) << 1) - (term7 ^ term3);
            int term9 = ~count;
            int term10 = -(-((~(term9 & ~1 | 0xfffffffe ^ term9) | ~(~1 & term4 | 0xfffffffe ^ term4) | ~(term4 & term5 | term5 ^ term4)) * 184));
            int term11 = (term8 ^ term10) + ((term10 & term8) << 1);
            int term12 = -(-((count & 1 | count ^ 1) * 184));
            this.length = (term11 & term12) + (term12 | term11);
            int next2 = nextState;
            lastState = ((next2 ^ 0x3b) + ((next2 & 0x3b) << 1)) % 128;
        }
    }

    /**
     * Stores the reference. A non-empty value adds one through (count & 1) + (count | 1).
     */
    public void setTag9C(byte[] value) {
        int next = nextState;
        lastState = ((next & 0x25) + (next | 0x25)) % 128;
        this.tag9CValue = value;
        if (value != null) {
            int term1 = next + 31;
            lastState = term1 % 128;
            if (term1 % 2 != 0) {
                int size = value.length;
                throw null;
            }
            if (value.length > 0) {
                int count = this.length;
                this.length = (count & 1) + (count | 1);
                lastState = (((next | 0x17) << 1) - (next ^ 0x17)) % 128;
            }
        }
    }

    /**
     * Keeps a copy of a non-empty value and adds one to length. Null or empty input stores a
     * zero-length array.
     */
    public void setTagD6(byte[] value) {
        int next = nextState;
        int term1 = next + 67;
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            throw null;
        }
        if (value != null && value.length != 0) {
            tagD6Value = (byte[]) value.clone();
            int count = this.length;
            this.length = (count & 1) + (count | 1);
            int last = lastState;
            nextState = ((last & 0x6d) + (last | 0x6d)) % 128;
        } else {
            tagD6Value = new byte[0];
            lastState = ((next ^ 0x71) + ((next & 0x71) << 1)) % 128;
        }
        int last = lastState;
        int term2 = (last & 0x27) + (last | 0x27);
        nextState = term2 % 128;
        if (term2 % 2 == 0) {
            int trap = 34 / 0;
        }
    }

    /**
     * Stores the reference. For a non-empty value, an odd term2 + 57 adds one to length.
     */
    public void setTag1C(byte[] value) {
        int next = nextState;
        int term1 = (next ^ 0x13) + ((next & 0x13) << 1);
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            tag1CValue = value;
            int trap = 1 / 0;
            if (value == null) {
                lastState = (nextState + 51) % 128;
                return;
            }
        } else {
            tag1CValue = value;
            if (value == null) {
                lastState = (nextState + 51) % 128;
                return;
            }
        }
        int term2 = (((next | 0xb) << 1) - (next ^ 0xb)) % 128;
        lastState = term2;
        if (tag1CValue.length > 0) {
            term2 += 57;
            nextState = term2 % 128;
            length = term2 % 2 == 0 ? length % 1 : length + 1;
        }
        lastState = (nextState + 51) % 128;
    }

    /**
     * Stores the reference. A non-empty value increments length on either parity path.
     */
    public void setTag97(byte[] value) {
        int next = nextState;
        lastState = (next + 39) % 128;
        tag97Value = value;
        if (value != null) {
            int term1 = (next & 0x71) + (next | 0x71);
            int term2 = term1 % 128;
            lastState = term2;
            if (term1 % 2 != 0) {
                int size = value.length;
                int trap = 72 / 0;
                if (size > 0) {
                    length++;
                    nextState = ((term2 ^ 0x19) + ((term2 & 0x19) << 1)) % 128;
                }
            } else if (value.length > 0) {
                length++;
                nextState = ((term2 ^ 0x19) + ((term2 & 0x19) << 1)) % 128;
            }
        }
        int next2 = nextState;
        int term1 = (next2 ^ 0xf) + ((next2 & 0xf) << 1);
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            int trap = 83 / 0;
        }
    }

    /**
     * Tag 05 is what getAidEntries() parses into per-AID lock statuses. A non-empty value adds one
     * through (count ^ 1) + ((count & 1) << 1).
     */
    public void setTag05(byte[] value) {
        int term1 = (lastState + 63) % 128;
        nextState = term1;
        this.tag05Value = value;
        if (value != null) {
            int term2 = term1 + 59;
            lastState = term2 % 128;
            if (term2 % 2 != 0) {
                int size = value.length;
                throw null;
            }
            if (value.length > 0) {
                lastState = ((term1 ^ 0x1b) + ((term1 & 0x1b) << 1)) % 128;
                int count = this.length;
                this.length = (count ^ 1) + ((count & 1) << 1);
                System.identityHashCode(this);
                System.identityHashCode(this);
            }
        }
        lastState = (nextState + 21) % 128;
    }

    /**
     * Stores the reference. A non-empty value rebuilds length from the count and the identity
     * hash.
     */
    public void setTag07(byte[] value) {
        int last = lastState;
        int term1 = (last & 0x3f) + (last | 0x3f);
        int term2 = term1 % 128;
        nextState = term2;
        if (term1 % 2 == 0) {
            tag07Value = value;
            throw null;
        }
        tag07Value = value;
        if (value != null) {
            int term3 = ((term2 ^ 0x7b) + ((term2 & 0x7b) << 1)) % 128;
            lastState = term3;
            if (value.length > 0) {
                term3 += 33;
                nextState = term3 % 128;
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term4 = 568 - ~(count * 569);
                int term5 = ~count;
                int term6 = ~hash;
                int term7 = ~hash;
                int term8 = (~(term5 & term7 | term5 ^ term7) | (~(0xfffffffe ^ term5 | ~1 & term5) | ~(0xfffffffe ^ term6 | ~1 & term6))) * -1136;
                int term9 = ((term4 | term8) << 1) - (term4 ^ term8);
                int term10 = ~count;
                int term11 = ~(0xfffffffe ^ hash | ~1 & hash)
                        | ~(term10 ^ hash | term10 & hash);
                int term12 = term6 ^ 1 | term6 & 1;
                int term13 = ~(term12 & count | term12 ^ count);
                int term14 = (term11 & term13 | term11 ^ term13) * -568;
                int term15 = ~(term6 ^ 1 | term6 & 1);
                int term16 = ~(count | term7);
                int term17 = 0xfffffffe | term10;
                this.length = (term16 & term15 | term15 ^ term16 | ~(hash & term17 | term17 ^ hash)) * 568
                        + ((term9 ^ term14) + ((term14 & term9) << 1));
                int last2 = lastState;
                nextState = ((last2 & 0x11) + (last2 | 0x11)) % 128;
            }
        }
        int term3 = nextState + 41;
        lastState = term3 % 128;
        if (term3 % 2 != 0) {
            int trap = 72 / 0;
        }
    }

    /**
     * Stores the reference. For a non-empty value the expression works out to count + 1 for any
     * hash. count * 628 + 628 plus the -627 terms gives 628c + 1882 - 627c - 1881, because the
     * low-bit and hash parts cancel. So a count of 4 becomes 5.
     */
    public void setTag9B(byte[] value) {
        int last = lastState;
        nextState = ((last ^ 0x7d) + ((last & 0x7d) << 1)) % 128;
        this.tag9BValue = value;
        if (value != null) {
            int term1 = ((last ^ 0x5f) + ((last & 0x5f) << 1)) % 128;
            nextState = term1;
            if (value.length > 0) {
                term1 += 79;
                lastState = term1 % 128;
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term2 = count * 628 + 628;
                int term3 = count ^ hash | count & hash;
                int term4 = -(-((term3 & ~1 | term3 ^ 0xfffffffe) * -627));
                int term5 = (term2 & term4) + (term2 | term4);
                int term6 = ~count;
                int term7 = ~(term6 & hash | term6 ^ hash);
                int term8 = -(-((term7 & 1 | term7 ^ 1) * -627));
                int term9 = ((term5 | term8) << 1) - (term8 ^ term5);
                int term10 = ~hash;
                int term11 = ~(count & term10 | term10 ^ count);
                int term12 = ~(hash | 1);
                int term13 = -(-((term11 & term12 | term11 ^ term12) * 627));
                this.length = (term9 & term13) + (term13 | term9);
                int next = nextState;
                lastState = (((next | 9) << 1) - (next ^ 9)) % 128;
            }
        }
    }

    /**
     * Stores the reference and counts a non-empty value with length++.
     */
    public void setTag9A(byte[] value) {
        int last = lastState;
        int term1 = ((last ^ 0xb) + ((last & 0xb) << 1)) % 128;
        nextState = term1;
        this.tag9AValue = value;
        if (value != null) {
            int term2 = term1 + 87;
            lastState = term2 % 128;
            if (term2 % 2 != 0) {
                int size = value.length;
                throw null;
            }
            if (value.length > 0) {
                length++;
                lastState = (term1 + 49) % 128;
            }
        }
        term1 += 89;
        lastState = term1 % 128;
    }

    /**
     * Stores the reference. A non-empty value rebuilds length from the count and the identity
     * hash.
     */
    public void setTag18(byte[] value) {
        int next = nextState;
        int term1 = (next ^ 0x1d) + ((next & 0x1d) << 1);
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            tag18Value = value;
            throw null;
        }
        tag18Value = value;
        if (value != null) {
            int term2 = ((next ^ 0x37) + ((next & 0x37) << 1)) % 128;
            lastState = term2;
            if (value.length > 0) {
                term2 += 15;
                nextState = term2 % 128;
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term3 = count * 246;
                int term4 = (0xffffff0c ^ term3) + ((term3 & ~0xf3) << 1);
                int term5 = ~count;
                int term6 = ~hash;
                int term7 = ~(term6 & term5 | term5 ^ term6);
                int term8 = ~(~count | 1);
                int term9 = (term8 & term7 | term7 ^ term8) * -245;
                int term10 = (term4 & term9) + (term9 | term4);
                int term11 = -(-(~(term5 ^ hash | term5 & hash) * -245));
                int term12 = (term10 & term11) + (term11 | term10);
                int term13 = ~(term5 ^ hash | hash & term5);
                int term14 = -(-((term13 & 1 | term13 ^ 1) * 245));
                this.length = ((term12 | term14) << 1) - (term14 ^ term12);
                int last = lastState;
                nextState = ((last ^ 0xf) + ((last & 0xf) << 1)) % 128;
            }
        }
    }

    /**
     * Stores the reference. The non-empty path rebuilds length from the old count and the identity
     * hash.
     */
    public void setTag41(byte[] value) {
        int last = lastState;
        int term1 = last + 59;
        nextState = term1 % 128;
        if (term1 % 2 == 0) {
            tag41Value = value;
            throw null;
        }
        tag41Value = value;
        if (value != null) {
            last += 111;
            int term2 = last % 128;
            nextState = term2;
            if (value.length > 0) {
                term2 += 21;
                lastState = term2 % 128;
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term3 = count * 319;
                int term4 = ~count;
                int term5 = ~(0xfffffffe | term4 | hash);
                int term6 = ~hash;
                int term7 = term6 & 1 | term6 ^ 1;
                int term8 = ~(term7 & count | term7 ^ count);
                int term9 = ~(term4 & 1 | term4 ^ 1);
                int term10 = ~(hash ^ 1 | hash & 1);
                int term11 = (term5 & term8 | term5 ^ term8) * -318 + ((0xfffffec3 ^ term3) + ((term3 & ~0x13c) << 1))
                        - ~-(-((term9 & term10 | term9 ^ term10) * -318)) - 1;
                int term12 = ~count;
                int term13 = ~(hash & ~1 | 0xfffffffe ^ hash);
                int term14 = -(-((term12 & term13 | term12 ^ term13) * 318));
                this.length = ((term11 | term14) << 1) - (term14 ^ term11);
                lastState = (nextState + 97) % 128;
            }
        }
    }

    /**
     * Always stores the pair into 44/43, since parseTagsChecked with false leaves every flag
     * clear.
     */
    public void parseTags4344(byte[] data) {
        int last = lastState;
        nextState = ((last ^ 0x43) + ((last & 0x43) << 1)) % 128;
        parseTagsChecked(data, false);
        int last2 = lastState;
        nextState = ((last2 & 0xd) + (last2 | 0xd)) % 128;
    }

    /**
     * Stores the reference. For a non-empty value the expression reduces to count + 1: the hash
     * terms cancel, leaving 530c + 1588 - 529c - 1587. A count of 0 becomes 1.
     */
    public void setTag40(byte[] value) {
        int next = nextState;
        int term1 = next + 39;
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            tag40Value = value;
            throw null;
        }
        tag40Value = value;
        if (value != null && value.length > 0) {
            next += 25;
            lastState = next % 128;
            int count = this.length;
            int hash = System.identityHashCode(this);
            int term2 = ~hash;
            int term3 = ~count;
            int term4 = ~(hash | 1);
            this.length = (~(term2 & 1 | term2 ^ 1) | ~(count ^ 1 | count & 1)) * 529 + (count * 530 + 1588)
                    - ~-(-((term3 & term4 | term3 ^ term4) * 529)) - 1;
            int last = lastState;
            nextState = (((last | 0x11) << 1) - (last ^ 0x11)) % 128;
        }
    }

    /**
     * Stores the reference. A non-empty value rebuilds length from the count and the identity
     * hash.
     */
    public void setTag19(byte[] value) {
        int next = nextState;
        lastState = ((next & 0x53) + (next | 0x53)) % 128;
        tag19Value = value;
        if (value != null) {
            next += 31;
            lastState = next % 128;
            if (next % 2 != 0) {
                int size = value.length;
                throw null;
            }
            if (value.length > 0) {
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term1 = count * -107;
                int term2 = ~(0xfffffffe ^ count | ~1 & count);
                int term3 = ~hash;
                int term4 = ~(term3 ^ count | term3 & count);
                int term5 = ~(~1 & hash | 0xfffffffe ^ hash);
                int term6 = ~(~count | 1);
                int term7 = term5 & term6 | term5 ^ term6;
                int term8 = ~(term3 ^ 1 | term3 & 1);
                this.length = (~(~count | 1) | hash) * 54 + ((term2 & term4 | term2 ^ term4) * -108
                        + ((0x37 ^ term1) + ((term1 & 0x37) << 1)) - ~((term7 & term8 | term7 ^ term8) * 54) - 1);
                nextState = (lastState + 53) % 128;
            }
        }
        int term1 = nextState + 15;
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            int trap = 93 / 0;
        }
    }

    /**
     * Keeps a copy of a non-empty value and rebuilds length. Both the null and the empty case fall
     * through to store a zero-length array.
     */
    public void setTagD8(byte[] value) {
        int last = lastState;
        int term1 = (((last | 0x7b) << 1) - (last ^ 0x7b)) % 128;
        nextState = term1;
        if (value != null) {
            lastState = ((term1 ^ 5) + ((term1 & 5) << 1)) % 128;
            if (value.length != 0) {
                tagD8Value = (byte[]) value.clone();
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term2 = -(-(count * -49));
                int term3 = ~count;
                int term4 = ~(~1 & term3 | 0xfffffffe ^ term3 | hash);
                int term5 = ~hash;
                int term6 = term3 & term5 | term3 ^ term5;
                int term7 = ~(term6 & 1 | term6 ^ 1);
                int term8 = ~count;
                int term9 = ~(term8 | term5);
                int term10 = ~(term8 & 1 | term8 ^ 1);
                int term11 = term10 & term9 | term9 ^ term10;
                int term12 = ~(term5 & 1 | term5 ^ 1);
                this.length = (term11 & term12 | term11 ^ term12) * 50 + ((term7 & term4 | term4 ^ term7) * 50 + (((0x33 | term2) << 1) - (term2 ^ 0x33)
                        - ~((hash ^ 1 | hash & 1) * -50) - 1));
                int last2 = lastState;
                nextState = ((last2 ^ 0x59) + ((last2 & 0x59) << 1)) % 128;
                return;
            }
        }
        tagD8Value = new byte[0];
    }

    /**
     * Builds one AidEntry per record listed in tag 03, taking lock statuses from tag 05. The list
     * is rebuilt on every call, so later changes to either tag show up on the next call.
     */
    public List<AidEntry> getAidEntries() throws InternalComponentException {
        ArrayList<AidEntry> entries = new ArrayList<>();
        // getTag03() returns the stored array itself. parseAidList yields a raw list whose
        // elements are cast to byte arrays one by one below.
        List aidRecords = AidTlvCodec.parseAidList(getTag03());
        Map<String, Aid.LockStatus> lockStatuses = AidTlvCodec.parseLockStatuses(getTag05());
        // AID, application label and application priority tags of each record
        byte[][] fieldTags = {{79}, {80}, {-121}};
        Iterator iterator = aidRecords.iterator();
        lastState = (nextState + 59) % 128;
        while (iterator.hasNext()) {
            int next = nextState;
            lastState = (((next | 0x45) << 1) - (next ^ 0x45)) % 128;
            byte[] record = (byte[]) iterator.next();
            // Each record is searched with ChunkParser.findTag. The AID text made here is also the
            // key for the lock-status lookup, so both must use the same form.
            String aid = BinaryCodec.toAidString(ChunkParser.findTag(record, fieldTags[0]));
            String label = BinaryCodec.toAsciiString(ChunkParser.findTag(record, fieldTags[1]));
            // The priority byte is read as its hex text and parsed as decimal. 0x01 gives 1 and
            // 0x10 gives 10, not 16, while 0x0A gives "0A" and Integer.parseInt throws
            // NumberFormatException.
            int priority = Integer.parseInt(BinaryCodec.bytesToHexUpper(ChunkParser.findTag(record, fieldTags[2])));
            // Entries start as UNLOCKED and take a status from the map only when tag 05 produced
            // at least one. An AID missing from a non-empty map gets the null that Map.get
            // returns.
            Aid.LockStatus status = Aid.LockStatus.UNLOCKED;
            if (status != null) {
                int next2 = nextState;
                lastState = (((next2 | 0x31) << 1) - (next2 ^ 0x31)) % 128;
                if (!lockStatuses.isEmpty()) {
                    int term1 = nextState + 115;
                    lastState = term1 % 128;
                    if (term1 % 2 != 0) {
                        status = lockStatuses.get(aid);
                        int trap = 39 / 0;
                    } else {
                        status = lockStatuses.get(aid);
                    }
                }
            }
            entries.add(new AidEntry(aid, label, priority, status));
            int next2 = nextState;
            lastState = ((next2 ^ 3) + ((next2 & 3) << 1)) % 128;
        }
        return entries;
    }

    /**
     * Tag 06 goes into root2's section six. A non-empty value rebuilds length from the count and
     * the identity hash.
     */
    public void setTag06(byte[] value) {
        int term1 = nextState + 9;
        lastState = term1 % 128;
        int parity = term1 % 2;
        FormatBlock block = root2;
        if (parity != 0) {
            block.setSectionSix(value);
            throw null;
        }
        block.setSectionSix(value);
        if (value != null && value.length > 0) {
            int last = lastState;
            nextState = ((last & 0x63) + (last | 0x63)) % 128;
            int count = this.length;
            int hash = System.identityHashCode(this);
            int term3 = ~count;
            int term4 = ~(0xfffffffe ^ term3 | ~1 & term3) * 210 + (-210 - ~-(-(count * -209)));
            int term5 = ~count;
            int term6 = ~hash;
            int term7 = ~(term5 & term6 | term5 ^ term6);
            int term8 = ~(0xfffffffe ^ hash | ~1 & hash);
            int term9 = -(-((term7 & term8 | term7 ^ term8) * 210));
            int term10 = 0xfffffffe | term6;
            int term11 = term3 ^ 1 | term3 & 1;
            this.length = ((term4 | term9) << 1) - (term9 ^ term4)
                    - ~-(-((~(count & term10 | term10 ^ count) | ~(hash & term11 | term11 ^ hash)) * 210)) - 1;
            int next = nextState;
            lastState = ((next ^ 1) + ((next & 1) << 1)) % 128;
        }
    }

    /**
     * Returns the stored array itself, so a caller's changes to it alter what encodeTags() emits.
     */
    public byte[] getTag45() {
        int term1 = (lastState + 7) % 128;
        nextState = term1;
        byte[] value = tag45Value;
        lastState = ((term1 & 0x67) + (term1 | 0x67)) % 128;
        return value;
    }

    /**
     * Reads tag 15 from root2's section twenty-one, not from tag15Value, which encodeTags() uses.
     */
    public byte[] getTag15() {
        int term1 = nextState + 47;
        lastState = term1 % 128;
        int parity = term1 % 2;
        FormatBlock block = root2;
        if (parity != 0) {
            block.getSectionTwentyOne();
            throw null;
        }
        return block.getSectionTwentyOne();
    }

    /**
     * Returns the stored reference used by getAidEntries(), without copying.
     */
    public byte[] getTag03() {
        int next = nextState;
        byte[] value = this.tag03Value;
        lastState = (next + 5) % 128;
        return value;
    }

    public byte[] getTag55() {
        int next = nextState;
        int term1 = ((next | 0x53) << 1) - (next ^ 0x53);
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            throw null;
        }
        return tag55Value;
    }

    public byte[] getTag5B() {
        int last = lastState;
        int term1 = ((last ^ 0x51) + ((last & 0x51) << 1)) % 128;
        nextState = term1;
        byte[] value = tag5BValue;
        int term2 = (term1 ^ 0x43) + ((term1 & 0x43) << 1);
        lastState = term2 % 128;
        if (term2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Returns a copy of a non-empty D6 and otherwise a new empty array, so callers never receive
     * null or the stored array.
     */
    public byte[] getTagD6() {
        int last = lastState;
        int term1 = (last ^ 0x31) + ((last & 0x31) << 1);
        nextState = term1 % 128;
        if (term1 % 2 == 0) {
            throw null;
        }
        byte[] value = this.tagD6Value;
        if (value != null && value.length != 0) {
            byte[] copy = (byte[]) value.clone();
            nextState = (lastState + 51) % 128;
            return copy;
        }
        byte[] empty = new byte[0];
        last += 21;
        nextState = last % 128;
        if (last % 2 == 0) {
            int trap = 87 / 0;
        }
        return empty;
    }

    /**
     * Same contract as the other D getters: a copy when non-empty, otherwise a fresh empty array.
     */
    public byte[] getTagD8() {
        int last = lastState;
        int term1 = (last ^ 0x3d) + ((last & 0x3d) << 1);
        nextState = term1 % 128;
        if (term1 % 2 == 0) {
            throw null;
        }
        byte[] value = this.tagD8Value;
        if (value != null && value.length != 0) {
            byte[] copy = (byte[]) value.clone();
            int last2 = lastState;
            nextState = ((last2 ^ 0x5d) + ((last2 & 0x5d) << 1)) % 128;
            return copy;
        }
        return new byte[0];
    }

    /**
     * Returns a copy of a non-empty trailer and otherwise an empty array. encodeAll() seals this
     * result as tag D5.
     */
    public byte[] getTrailer() {
        int next = nextState;
        lastState = (next + 43) % 128;
        byte[] trailer = this.trailer;
        if (trailer != null) {
            int term1 = (next & 0xb) + (next | 0xb);
            lastState = term1 % 128;
            if (term1 % 2 != 0) {
                int size = trailer.length;
                throw null;
            }
            if (trailer.length != 0) {
                byte[] copy = (byte[]) trailer.clone();
                lastState = (nextState + 121) % 128;
                return copy;
            }
        }
        return new byte[0];
    }

    /**
     * Reads tag 01 from root2's section one, the value that fills slot 0 in encodeTags().
     */
    public byte[] getTag01() {
        nextState = (lastState + 13) % 128;
        byte[] value = root2.getSectionOne();
        int term1 = nextState + 85;
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Reads tag 02 from root2's section two through its getter.
     */
    public byte[] getTag02() {
        int last = lastState;
        nextState = (((last | 0x63) << 1) - (last ^ 0x63)) % 128;
        byte[] value = root2.getSectionTwo();
        lastState = (nextState + 67) % 128;
        return value;
    }

    /**
     * Returns a copy of a non-empty D3 or a new empty array. encodeAll() seals the result as tag
     * D3.
     */
    public byte[] getTagD3() {
        int last = lastState;
        int term1 = last + 99;
        nextState = term1 % 128;
        if (term1 % 2 == 0) {
            throw null;
        }
        byte[] value = this.tagD3Value;
        if (value != null) {
            nextState = ((last ^ 0x47) + ((last & 0x47) << 1)) % 128;
            if (value.length != 0) {
                byte[] copy = (byte[]) value.clone();
                int last2 = lastState;
                int term2 = (last2 ^ 0x69) + ((last2 & 0x69) << 1);
                nextState = term2 % 128;
                if (term2 % 2 == 0) {
                    throw null;
                }
                return copy;
            }
        }
        byte[] empty = new byte[0];
        int term2 = nextState + 99;
        lastState = term2 % 128;
        if (term2 % 2 != 0) {
            throw null;
        }
        return empty;
    }

    /**
     * Returns the Packet that encodeAll() encodes under tag 0x34.
     */
    public Packet getParser() {
        int next = nextState;
        Packet parser = this.parser;
        int term1 = (next ^ 0x79) + ((next & 0x79) << 1);
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            throw null;
        }
        return parser;
    }

    /**
     * Returns the stored array itself, the value emitted for tag 0x44.
     */
    public byte[] getTag44() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        byte[] value = tag44Value;
        int next = nextState;
        int term1 = (next ^ 0x3b) + ((next & 0x3b) << 1);
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            int trap = 66 / 0;
        }
        return value;
    }

    /**
     * Returns a copy of a non-empty D1 and otherwise an empty array. encodeAll() calls it only
     * after checking that tagD1Value is non-empty.
     */
    public byte[] getTagD1() {
        int next = nextState;
        lastState = ((next ^ 0x6b) + ((next & 0x6b) << 1)) % 128;
        byte[] value = this.tagD1Value;
        if (value != null) {
            next += 61;
            lastState = next % 128;
            if (next % 2 != 0) {
                int size = value.length;
                int trap = 81 / 0;
                if (size == 0) {
                    byte[] empty = new byte[0];
                    int last = lastState;
                    nextState = ((last & 0x3b) + (last | 0x3b)) % 128;
                    return empty;
                }
            } else if (value.length == 0) {
                byte[] empty = new byte[0];
                int last = lastState;
                nextState = ((last & 0x3b) + (last | 0x3b)) % 128;
                return empty;
            }
            byte[] copy = (byte[]) value.clone();
            int last = lastState;
            int term1 = (last & 0x47) + (last | 0x47);
            nextState = term1 % 128;
            if (term1 % 2 == 0) {
                throw null;
            }
            return copy;
        }
        byte[] empty = new byte[0];
        int last = lastState;
        nextState = ((last & 0x3b) + (last | 0x3b)) % 128;
        return empty;
    }

    /**
     * Returns the stored reference that getAidEntries() parses for lock statuses.
     */
    public byte[] getTag05() {
        int term1 = (nextState + 111) % 128;
        lastState = term1;
        byte[] value = this.tag05Value;
        int term2 = (term1 & 0x65) + (term1 | 0x65);
        nextState = term2 % 128;
        if (term2 % 2 == 0) {
            throw null;
        }
        return value;
    }

    public byte[] getTag13() {
        int term1 = nextState + 41;
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            throw null;
        }
        return tag13Value;
    }

    /**
     * Returns the array set by setChildren() without copying.
     */
    public FormatBlock[] getChildren() {
        int term1 = nextState + 59;
        lastState = term1 % 128;
        FormatBlock[] blocks;
        if (term1 % 2 != 0) {
            blocks = children;
            int trap = 12 / 0;
        } else {
            blocks = children;
        }
        return blocks;
    }

    /**
     * Builds the complete profile: the tag record, the root and child blocks, the items, the key and trailer
     * groups and the parser data, each wrapped in its own TLV.
     */
    public byte[] encodeAll() {
        // The tag record is sealed under 0x21 and the parser data under 0x34 up front. The parser
        // TLV is only appended near the end.
        byte[][] recordTag = {{33}};
        byte[][] recordValue = {encodeTags()};
        byte[][] parserTag = {{52}};
        byte[][] parserValue = {parser.encode()};
        byte[] recordTlv = TlvEncoder.sealAll(recordTag, recordValue);
        int next = nextState;
        int term1 = next + 29;
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            throw null;
        }
        FormatBlock root = this.root;
        byte[] rootValue;
        byte[] rootTlv;
        // A missing root, or a root whose encode() is null or empty, contributes no 0x22 TLV.
        if (root == null) {
            rootValue = new byte[0];
            rootTlv = new byte[0];
            next += 107;
            lastState = next % 128;
        } else {
            rootValue = root.encode();
            if (rootValue != null && rootValue.length != 0) {
                rootTlv = TlvEncoder.seal(new byte[]{34}, rootValue);
                int last = lastState;
                nextState = (((last | 0x57) << 1) - (last ^ 0x57)) % 128;
            } else {
                rootTlv = new byte[0];
                next = nextState + 33;
                lastState = next % 128;
            }
        }
        // These hex conversions and sizes are computed but not used in building the result.
        BinaryCodec.bytesToHexUpper(rootValue);
        int rootTlvSize = rootTlv.length;
        BinaryCodec.bytesToHexUpper(rootTlv);
        int last = lastState;
        int term2 = ((last ^ 0x77) + ((last & 0x77) << 1)) % 128;
        nextState = term2;
        byte[] childValue;
        byte[] childrenTlv;
        // Each child whose encode() returns a non-empty value is sealed under 0x25 and appended to
        // childTlvs. The collected run is then sealed under 0x24. ((index | 1) << 1) - (index ^ 1)
        // is index + 1.
        if (children != null) {
            lastState = (((term2 | 0x2f) << 1) - (term2 ^ 0x2f)) % 128;
            int index = 0;
            childValue = null;
            byte[] childTlvs = null;
            while (true) {
                FormatBlock[] blocks = children;
                if (index >= blocks.length) {
                    break;
                }
                int last2 = lastState;
                nextState = (((last2 | 0x7d) << 1) - (last2 ^ 0x7d)) % 128;
                int nextIndex = ((index | 1) << 1) - (index ^ 1);
                childValue = blocks[index].encode();
                if (childValue != null) {
                    int last3 = lastState;
                    nextState = ((last3 & 0x3d) + (last3 | 0x3d)) % 128;
                    if (childValue.length != 0) {
                        childTlvs = BinaryCodec.concat(new byte[][]{childTlvs, TlvEncoder.seal(new byte[]{37}, childValue)});
                        lastState = (nextState + 87) % 128;
                    }
                }
                index = nextIndex;
            }
            childrenTlv = TlvEncoder.seal(new byte[]{36}, childTlvs);
        } else {
            lastState = ((term2 & 0x1d) + (term2 | 0x1d)) % 128;
            childValue = new byte[0];
            childrenTlv = new byte[0];
        }
        BinaryCodec.bytesToHexUpper(childValue);
        int childrenTlvSize = childrenTlv.length;
        BinaryCodec.bytesToHexUpper(childrenTlv);
        int last2 = lastState;
        int term3 = ((last2 | 0x51) << 1) - (last2 ^ 0x51);
        nextState = term3 % 128;
        if (term3 % 2 == 0) {
            throw null;
        }
        byte[] tagD1 = this.tagD1Value;
        byte[] keyGroupTlv;
        // The key group is built only when tagD1Value is non-empty. D1, D2, D3 and D4 are each
        // sealed, D4 holding the unformatted payload, then joined in that order and wrapped under
        // 0x27. D2 to D4 are sealed even when their getters return empty arrays.
        if (tagD1 != null && tagD1.length != 0) {
            byte[] d1 = TlvEncoder.seal(new byte[]{-47}, getTagD1());
            byte[] d2 = TlvEncoder.seal(new byte[]{-46}, getTagD2());
            byte[] d3 = TlvEncoder.seal(new byte[]{-45}, getTagD3());
            byte[] d4 = TlvEncoder.seal(new byte[]{-44}, getUnformattedData());
            byte[] group = BinaryCodec.concat(new byte[][]{BinaryCodec.concat(new byte[][]{BinaryCodec.concat(new byte[][]{d1,
                    d2}), d3}), d4});
            keyGroupTlv = TlvEncoder.seal(new byte[]{39}, group);
        } else {
            keyGroupTlv = new byte[0];
            nextState = ((last2 & 0x65) + (last2 | 0x65)) % 128;
        }
        BinaryCodec.bytesToHexUpper(keyGroupTlv);
        int last3 = lastState;
        int term4 = last3 + 111;
        nextState = term4 % 128;
        if (term4 % 2 == 0) {
            throw null;
        }
        byte[] trailer = this.trailer;
        byte[] trailerGroupTlv;
        // The trailer group mirrors the key group. When trailer is non-empty, D5 (the trailer) and
        // D6 to D8 are sealed, joined in order and wrapped under 0x28.
        if (trailer != null) {
            last3 += 91;
            nextState = last3 % 128;
            if (trailer.length != 0) {
                byte[] d5 = TlvEncoder.seal(new byte[]{-43}, getTrailer());
                byte[] d6 = TlvEncoder.seal(new byte[]{-42}, getTagD6());
                byte[] d7 = TlvEncoder.seal(new byte[]{-41}, getTagD7());
                byte[] d8 = TlvEncoder.seal(new byte[]{-40}, getTagD8());
                byte[] group = BinaryCodec.concat(new byte[][]{BinaryCodec.concat(new byte[][]{BinaryCodec.concat(new byte[][]{d5,
                        d6}), d7}), d8});
                trailerGroupTlv = TlvEncoder.seal(new byte[]{40}, group);
                nextState = (lastState + 123) % 128;
            } else {
                trailerGroupTlv = new byte[0];
                lastState = (nextState + 125) % 128;
            }
        } else {
            trailerGroupTlv = new byte[0];
            lastState = (nextState + 125) % 128;
        }
        byte[] parserTlv = TlvEncoder.sealAll(parserTag, parserValue);
        // A null items array counts as zero items. The 0x23 TLV is still built around an empty
        // array and appended whenever it is non-empty.
        ByteHolder[] items = this.items;
        int itemCount;
        if (items != null) {
            nextState = (lastState + 103) % 128;
            itemCount = items.length;
        } else {
            itemCount = 0;
        }
        byte[][] itemValues = new byte[itemCount][];
        lastState = (nextState + 39) % 128;
        int index = 0;
        int totalLength = 0;
        while (index < itemCount) {
            nextState = (lastState + 47) % 128;
            ByteHolder item = this.items[index];
            // The byte passed to each item's encode() works out to index + 1 for any identity
            // hash, so items are numbered from 1: index 0 gets 1, index 2 gets 3. The hash terms
            // cancel because (index | hash) minus (hash & ~index) is index. From index 127 the
            // byte cast wraps to -128.
            int hash = System.identityHashCode(this);
            int term7 = index * 421 - 419;
            int term8 = ~(index ^ hash | index & hash) * 420;
            int term9 = (index ^ 0xfffffffe | index & ~1) * -420 + ((term7 & term8) + (term7 | term8));
            int term10 = ~index;
            int term11 = ~(0xfffffffe ^ term10 | term10 & ~1);
            int term12 = ~hash;
            int term13 = ~(term12 ^ index | term12 & index);
            int term14 = (term11 ^ term13 | term11 & term13) * 420;
            byte[] itemValue = item.encode((byte) ((term9 ^ term14) + ((term9 & term14) << 1)));
            int itemSize = itemValue.length;
            // totalLength is rebuilt from its previous value, itemSize and the identity hash. The
            // copy loop below writes the items back to back into an array of that size, so it must
            // be at least the sum of the item sizes.
            int hash2 = System.identityHashCode(this);
            int term15 = itemSize * -1529;
            int term16 = -(-(totalLength * -764));
            int term17 = ~itemSize;
            int term18 = ~totalLength;
            int term19 = term17 | term18;
            int term20 = ~hash2;
            int term21 = ~(term19 ^ term20 | term19 & term20);
            int term22 = term17 ^ totalLength | totalLength & term17;
            int term23 = ~(term22 ^ hash2 | term22 & hash2);
            int term24 = term21 ^ term23 | term21 & term23;
            int term25 = ~(term18 | itemSize | hash2);
            int term26 = (~(term17 ^ term18 | term17 & term18) | ~(term17 ^ term20 | term17 & term20)) * 1530
                    + (((term15 | term16) << 1) - (term16 ^ term15) - ~-(-((term24 ^ term25 | term24 & term25) * 765)) - 1);
            int term27 = ~(term17 & hash2 | term17 ^ hash2);
            int term28 = term20 | term18;
            int term29 = ~(term28 & itemSize | term28 ^ itemSize);
            int term30 = (term29 & term27 | term27 ^ term29) * 765;
            totalLength = ((term26 | term30) << 1) - (term30 ^ term26);
            itemValues[index] = itemValue;
            // (index & 1) + (index | 1) is index + 1.
            index = (index & 1) + (index | 1);
            nextState = (lastState + 95) % 128;
        }
        byte[] itemsJoined = new byte[totalLength];
        lastState = (nextState + 85) % 128;
        int copyIndex = 0;
        int offset = 0;
        while (copyIndex < itemCount) {
            int next2 = nextState;
            lastState = ((next2 ^ 0x71) + ((next2 & 0x71) << 1)) % 128;
            byte[] itemValue = itemValues[copyIndex];
            System.arraycopy(itemValue, 0, itemsJoined, offset, itemValue.length);
            // offset - ~len - 1 equals offset + len, because ~len is -len - 1. With items of 3 and
            // 5 bytes, the second copy starts at offset 3.
            offset = offset - ~itemValue.length - 1;
            copyIndex++;
            nextState = (lastState + 125) % 128;
        }
        byte[] itemsTlv = TlvEncoder.seal(new byte[]{35}, itemsJoined);
        // Where the two-part concat is used, the sections are appended in this order: record 0x21,
        // root 0x22, children 0x24, items 0x23, key group 0x27, trailer group 0x28. Each is
        // skipped when empty.
        byte[] result = new byte[0];
        if (recordTlv != null) {
            nextState = (lastState + 35) % 128;
            if (recordTlv.length > 0) {
                result = BinaryCodec.concat(new byte[][]{result, recordTlv});
            }
        }
        int last4 = lastState;
        int term9 = ((last4 ^ 0x65) + ((last4 & 0x65) << 1)) % 128;
        nextState = term9;
        if (rootTlv.length > 0) {
            int term10 = (term9 & 0x19) + (term9 | 0x19);
            lastState = term10 % 128;
            if (term10 % 2 != 0) {
                byte[][] parts = new byte[3][];
                parts[0] = result;
                parts[1] = rootTlv;
                result = BinaryCodec.concat(parts);
            } else {
                result = BinaryCodec.concat(new byte[][]{result, rootTlv});
            }
        }
        if (childrenTlv.length > 0) {
            result = BinaryCodec.concat(new byte[][]{result, childrenTlv});
        }
        if (itemsTlv != null) {
            int next2 = nextState;
            int term10 = (((next2 | 0x13) << 1) - (next2 ^ 0x13)) % 128;
            lastState = term10;
            if (itemsTlv.length > 0) {
                nextState = ((term10 ^ 0x35) + ((term10 & 0x35) << 1)) % 128;
                result = BinaryCodec.concat(new byte[][]{result, itemsTlv});
                int next3 = nextState;
                lastState = ((next3 & 0xb) + (next3 | 0xb)) % 128;
            }
        }
        if (keyGroupTlv != null) {
            int last5 = lastState;
            nextState = (((last5 | 0x7b) << 1) - (last5 ^ 0x7b)) % 128;
            if (keyGroupTlv.length > 0) {
                last5 += 111;
                nextState = last5 % 128;
                result = BinaryCodec.concat(new byte[][]{result, keyGroupTlv});
            }
        }
        if (trailerGroupTlv != null && trailerGroupTlv.length > 0) {
            int term10 = lastState + 55;
            nextState = term10 % 128;
            if (term10 % 2 == 0) {
                byte[][] parts = new byte[5][];
                parts[0] = result;
                parts[1] = trailerGroupTlv;
                result = BinaryCodec.concat(parts);
            } else {
                result = BinaryCodec.concat(new byte[][]{result, trailerGroupTlv});
            }
        }
        // The parser TLV is added last on the two-part path, after every other section.
        if (parserTlv != null && parserTlv.length > 0) {
            int last5 = lastState;
            int term10 = (last5 ^ 0x67) + ((last5 & 0x67) << 1);
            nextState = term10 % 128;
            if (term10 % 2 == 0) {
                byte[][] parts = new byte[5][];
                parts[1] = result;
                parts[0] = parserTlv;
                result = BinaryCodec.concat(parts);
            } else {
                result = BinaryCodec.concat(new byte[][]{result, parserTlv});
            }
        }
        // The result size is read but not used.
        int resultSize = result.length;
        int last5 = lastState;
        int term10 = (last5 & 0x65) + (last5 | 0x65);
        nextState = term10 % 128;
        if (term10 % 2 == 0) {
            int trap = 28 / 0;
        }
        return result;
    }

    public byte[] getTag46() {
        int next = nextState;
        int term1 = (next ^ 0x47) + ((next & 0x47) << 1);
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            throw null;
        }
        return tag46Value;
    }

    public byte[] getTagD7() {
        int term1 = nextState + 63;
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            byte[] value = this.tagD7Value;
            int trap = 70 / 0;
            if (value == null) {
                return new byte[0];
            }
        } else if (this.tagD7Value == null) {
            return new byte[0];
        }
        byte[] value = this.tagD7Value;
        if (value.length != 0) {
            byte[] copy = (byte[]) value.clone();
            int term2 = nextState + 61;
            lastState = term2 % 128;
            if (term2 % 2 != 0) {
                throw null;
            }
            return copy;
        }
        return new byte[0];
    }

    /**
     * Hands entries to root2 and counts one more tag when the array is non-empty. ((count | 1) <<
     * 1) - (count ^ 1) is count + 1.
     */
    public void setEntries(ByteHolder[] entries) {
        int last = lastState;
        nextState = (((last | 0x47) << 1) - (last ^ 0x47)) % 128;
        root2.setEntries(entries);
        if (entries != null) {
            int last2 = lastState;
            int term1 = (last2 & 0x7d) + (last2 | 0x7d);
            nextState = term1 % 128;
            if (term1 % 2 == 0) {
                int size = entries.length;
                throw null;
            }
            if (entries.length > 0) {
                int count = this.length;
                this.length = ((count | 1) << 1) - (count ^ 1);
            }
        }
        int next = nextState;
        lastState = ((next & 0x51) + (next | 0x51)) % 128;
    }

    /**
     * Stores the array reference. Items are encoded by encodeAll() under 0x23, not by
     * encodeTags(), so length is not touched.
     */
    public void setItems(ByteHolder[] items) {
        int next = nextState;
        int term1 = lastState = (((next | 0x51) << 1) - (next ^ 0x51)) % 128;
        this.items = items;
        int term2 = term1 + 63;
        nextState = term2 % 128;
        if (term2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the stored tag 5A array without copying.
     */
    public byte[] getTag5A() {
        int next = nextState;
        byte[] value = tag5AValue;
        int term1 = (next & 0x45) + (next | 0x45);
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Returns the stored tag 1D array without copying.
     */
    public byte[] getTag1D() {
        int last = lastState;
        int term1 = ((last | 0x6f) << 1) - (last ^ 0x6f);
        int term2 = term1 % 128;
        nextState = term2;
        if (term1 % 2 == 0) {
            throw null;
        }
        byte[] value = tag1DValue;
        lastState = ((term2 & 0x2d) + (term2 | 0x2d)) % 128;
        return value;
    }

    /**
     * Stores the block that encodeAll() encodes under 0x22. It stays separate from root2, and
     * length is not touched.
     */
    public void setRoot(FormatBlock root) {
        int next = nextState;
        int term1 = (next & 1) + (next | 1);
        lastState = term1 % 128;
        if (term1 % 2 != 0) {
            this.root = root;
            throw null;
        }
        this.root = root;
    }

    /**
     * Returns the stored tag 19 array without copying.
     */
    public byte[] getTag19() {
        int last = lastState;
        int term1 = (((last | 0xd) << 1) - (last ^ 0xd)) % 128;
        nextState = term1;
        byte[] value = tag19Value;
        int term2 = ((term1 | 0x71) << 1) - (term1 ^ 0x71);
        lastState = term2 % 128;
        if (term2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Returns the stored tag 43 array, which parseTagsWithFlags fills from the second value on its
     * default path.
     */
    public byte[] getTag43() {
        int last = lastState;
        byte[] value = tag43Value;
        int term1 = (last & 1) + (last | 1);
        nextState = term1 % 128;
        if (term1 % 2 == 0) {
            int trap = 8 / 0;
        }
        return value;
    }

    /**
     * Returns the items array set by setItems() without copying.
     */
    public ByteHolder[] getItems() {
        int last = lastState;
        ByteHolder[] items = this.items;
        int term1 = last + 51;
        nextState = term1 % 128;
        if (term1 % 2 == 0) {
            throw null;
        }
        return items;
    }

    /**
     * Returns the block set by setRoot(), or null when none was set.
     */
    public FormatBlock getRoot() {
        int term1 = nextState + 45;
        int term2 = term1 % 128;
        lastState = term2;
        if (term1 % 2 != 0) {
            throw null;
        }
        FormatBlock root = this.root;
        int term3 = ((term2 | 0x7b) << 1) - (term2 ^ 0x7b);
        nextState = term3 % 128;
        if (term3 % 2 == 0) {
            throw null;
        }
        return root;
    }

    /**
     * Maps the string to a one-byte flag: {1} when it equals StringTable.TRUE_VALUE, {0}
     * otherwise. Tag 56 is therefore non-empty after any call that gets past the equals test, and
     * value must not be null because equals is called on it.
     */
    public void setTag56(String value) {
        int last = lastState;
        nextState = ((last ^ 7) + ((last & 7) << 1)) % 128;
        int term1;
        if (value.equals(StringTable.TRUE_VALUE)) {
            int next = nextState;
            int term2 = (next ^ 0x75) + ((next & 0x75) << 1);
            lastState = term2 % 128;
            if (term2 % 2 != 0) {
                tag56Value = new byte[]{1};
                throw null;
            }
            tag56Value = new byte[]{1};
            term1 = (next ^ 0x75) + ((next & 0x75) << 1);
        } else {
            tag56Value = new byte[]{0};
            int next = nextState;
            term1 = ((next | 0x43) << 1) - (next ^ 0x43);
        }
        lastState = term1 % 128;
        byte[] flag = tag56Value;
        if (flag != null) {
            int last2 = lastState;
            int term2 = (last2 & 0x1d) + (last2 | 0x1d);
            nextState = term2 % 128;
            if (term2 % 2 == 0) {
                int size = flag.length;
                throw null;
            }
            // The flag is always one byte here, so this path runs and length is rebuilt from the
            // count and the identity hash.
            if (flag.length > 0) {
                int count = this.length;
                int hash = System.identityHashCode(this);
                int term3 = ~hash;
                int term4 = ~(term3 & ~1 | 0xfffffffe ^ term3);
                int term5 = (term4 & count | count ^ term4) * -235 + (count * 471 + 236)
                        - ~-(-((~(0xfffffffe ^ hash | ~1 & hash) | count) * -470)) - 1;
                int term6 = ~count;
                int term7 = ~(term6 & 1 | term6 ^ 1);
                int term8 = count | 0xfffffffe;
                int term9 = ~(term8 & hash | term8 ^ hash);
                int term10 = -(-((term9 & term7 | term7 ^ term9) * 235));
                this.length = (term5 & term10) + (term10 | term5);
                int next = nextState;
                lastState = (((next | 0x1f) << 1) - (next ^ 0x1f)) % 128;
            }
        }
        nextState = (lastState + 31) % 128;
    }

    /**
     * Stores the array reference that encodeAll() walks for the 0x24 and 0x25 TLVs. Tag 0x26 in
     * encodeTags() comes from root2 instead.
     */
    public void setChildren(FormatBlock[] blocks) {
        int last = lastState;
        int term1 = (last & 1) + (last | 1);
        nextState = term1 % 128;
        if (term1 % 2 == 0) {
            children = blocks;
            throw null;
        }
        children = blocks;
        last += 31;
        nextState = last % 128;
    }

    /**
     * Boxes value into tag12Value, so tag 12 is present from now on, even for zero. Unlike the
     * byte-array setters, it recomputes length on every call, from the old count and the value.
     */
    public void setTag12(int value) {
        int last = lastState;
        nextState = ((last ^ 0x77) + ((last & 0x77) << 1)) % 128;
        tag12Value = value;
        int count = this.length;
        int term2 = -(-(count * -183));
        int term3 = (~0xb6 & term2) + (term2 | 0xffffff49);
        int term4 = ~value;
        int term5 = 0xfffffffe ^ term4 | ~1 & term4;
        int term6 = ~(term5 & count | term5 ^ count);
        int term7 = ~count;
        int term8 = term7 ^ term4 | term7 & term4;
        int term9 = ~(term8 & 1 | term8 ^ 1);
        int term10 = (term6 & term9 | term6 ^ term9) * -184;
        int term11 = (term3 & term10) + (term3 | term10);
        int term12 = ~count;
        int term13 = ~(term12 & ~1 | 0xfffffffe ^ term12);
        int term14 = ~value;
        int term15 = ~(term14 & ~1 | 0xfffffffe ^ term14);
        int term16 = term15 & term13 | term13 ^ term15;
        int term17 = ~(term4 & term7 | term7 ^ term4);
        int term18 = (term16 & term17 | term16 ^ term17) * 184;
        this.length = (count | 1) * 184 + (((term11 | term18) << 1) - (term18 ^ term11));
        int term19 = lastState + 17;
        nextState = term19 % 128;
        if (term19 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns a copy of a non-empty payload and otherwise a new empty array. encodeAll() seals
     * that result as tag D4.
     */
    public byte[] getUnformattedData() {
        int next = nextState;
        lastState = ((next & 9) + (next | 9)) % 128;
        byte[] payload = this.payload;
        if (payload != null) {
            int term1 = next + 125;
            lastState = term1 % 128;
            if (term1 % 2 != 0) {
                int size = payload.length;
                int trap = 8 / 0;
                if (size != 0) {
                    return (byte[]) payload.clone();
                }
            } else if (payload.length != 0) {
                return (byte[]) payload.clone();
            }
        }
        byte[] empty = new byte[0];
        next += 47;
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return empty;
    }

    /**
     * Returns a copy of a non-empty D2 and otherwise a fresh empty array, so the stored array is
     * never handed out.
     */
    public byte[] getTagD2() {
        int last = lastState;
        int term1 = (last ^ 0x55) + ((last & 0x55) << 1);
        nextState = term1 % 128;
        present: {
            if (term1 % 2 == 0) {
                byte[] value = this.tagD2Value;
                int trap = 63 / 0;
                if (value == null) {
                    break present;
                }
            } else if (this.tagD2Value == null) {
                break present;
            }
            byte[] value = this.tagD2Value;
            if (value.length != 0) {
                byte[] copy = (byte[]) value.clone();
                int last2 = lastState;
                nextState = ((last2 ^ 3) + ((last2 & 3) << 1)) % 128;
                return copy;
            }
        }
        byte[] empty = new byte[0];
        last += 51;
        nextState = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return empty;
    }

    /**
     * Stores the parser and calls prepare() on it right away when it is non-null, before
     * encodeAll() later encodes it under 0x34.
     */
    public void setParser(Packet parser) {
        int term1 = lastState + 95;
        nextState = term1 % 128;
        if (term1 % 2 == 0) {
            this.parser = parser;
            throw null;
        }
        this.parser = parser;
        if (parser != null) {
            parser.prepare();
            int last = lastState;
            nextState = ((last ^ 0x71) + ((last & 0x71) << 1)) % 128;
        }
        nextState = (lastState + 49) % 128;
    }
}
