/*
 * Decodes a byte array of tag-length-value items into a tree. readAll walks consecutive top-level
 * items, and readItem parses one item's tag, then its length field, then either recurses into its
 * content as child items or copies it as a leaf payload. Each call returns a DecodeResult pairing
 * the built TreeNode with the offset just past the item, which the caller uses as the next start.
 * When the Validator is enabled, ByteMixer is applied to the tag, length and content ranges. The
 * static guard and cursor counters are shared by every instance and thread, are stepped modulo 128
 * on most paths, and several branches throw depending on their parity.
 */
package util.h.codec;

import java.util.ArrayList;
import util.codec.StringTable;

public final class ItemDecoder {

    /**
     * Static counter shared by all decoders and stepped together with guard; the parity of sums
     * built from it picks branches below.
     */
    public static int cursor = 1;

    /**
     * Default validator: isEnabled always returns false, so every ByteMixer call and every
     * enabled-only step in readItem is skipped.
     */
    public static final Validator DEFAULT_VALIDATOR = new Validator() {
        @Override
        public final boolean isEnabled() {
            return false;
        }
    };

    /**
     * Static initializers run top to bottom, so this reads cursor as 1 and starts at 70.
     */
    public static int guard = (ItemDecoder.cursor + 69) % 128;

    /**
     * Consulted several times per readItem call.
     */
    public final Validator validator;

    public ItemDecoder() {
        this(DEFAULT_VALIDATOR);
    }

    public ItemDecoder(Validator validator) {
        this.validator = validator;
    }

    /**
     * Decodes up to 100 consecutive items starting at start and stops as soon as an item ends at
     * or beyond start + length. A zero length yields an empty FrameList without reading bytes. Any
     * exception from readItem propagates, so one malformed item aborts the whole call.
     */
    public FrameList readAll(byte[] bytes, int start, int length) {
        ArrayList<TreeNode> arrayList = new ArrayList<>();
        if (length == 0) {
            FrameList frameList = new FrameList(arrayList);
            guard = (cursor + 113) % 128;
            return frameList;
        }
        guard = (cursor + 59) % 128;
        int offset = start;
        for (int i = 0; i < 100; i++) {
            guard = (cursor + 27) % 128;
            DecodeResult next = readItem(0, offset, length - offset, bytes);
            arrayList.add(DecodeResult.getFrame(next));
            // With a 6-byte input holding two 3-byte items, the first result's next offset is 3,
            // so the loop continues, and the second's is 6, which ends it.
            if (DecodeResult.getNextOffset(next) >= start + length) {
                break;
            }
            offset = DecodeResult.getNextOffset(next);
        }
        FrameList frameList = new FrameList(arrayList);
        int check = guard + 107;
        cursor = check % 128;
        if (check % 2 == 0) {
            int trap = 93 / 0;
        }
        return frameList;
    }

    /**
     * Parses the single item at offset and returns its node with the offset just past its content.
     * depth grows by one per nesting level and is read only by the column loop that runs when
     * validation is on.
     */
    public final DecodeResult readItem(int depth, int offset, int length, byte[] bytes) {
        Validator validator = this.validator;
        int step = (guard + 89) % 128;
        cursor = step;
        guard = (step + 91) % 128;
        if (validator.isEnabled()) {
            guard = (cursor + 97) % 128;
            int column = 0;
            while (column < depth * 4) {
                int next = (guard + 23) % 128;
                cursor = next;
                column++;
                guard = (next + 123) % 128;
            }
        } else {
            guard = (cursor + 117) % 128;
        }
        // Rejects a window that runs past the array before any of its bytes are read.
        if (offset + length > bytes.length) {
            throw new IllegalStateException(StringTable.BOUNDS_MESSAGE);
        }
        if (validator.isEnabled()) {
            guard = (cursor + 27) % 128;
            ByteMixer.mix(bytes, offset, length);
        }
        int tagCounter = (cursor + 21) % 128;
        guard = tagCounter;
        int tagLength;
        // A low five-bit value of 31 marks a multi-byte tag; otherwise the tag is just the byte at
        // offset.
        if ((bytes[offset] & 0x1f) == 31) {
            // multi-byte tag: following bytes continue while bit 0x80 is set
            cursor = (tagCounter + 45) % 128;
            int index = offset + 1;
            // Counts the first byte and one following byte, and adds one more for each following
            // byte with bit 0x80 set. For example, 1F 81 05 gives a three-byte tag, because 81
            // continues and 05 ends it.
            tagLength = 2;
            while (index < offset + 10) {
                int current = cursor;
                int next = (current + 89) % 128;
                guard = next;
                if ((bytes[index] & 0x80) != 128) {
                    cursor = (next + 111) % 128;
                    break;
                }
                tagLength++;
                index++;
                guard = (current + 55) % 128;
            }
            int check = cursor + 11;
            guard = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
        } else {
            tagLength = 1;
        }
        int tagCheck = cursor + 59;
        guard = tagCheck % 128;
        if (tagCheck % 2 != 0) {
            validator.isEnabled();
            throw null;
        }
        if (validator.isEnabled()) {
            cursor = (guard + 69) % 128;
            ByteMixer.mix(bytes, offset, tagLength);
        }
        // The tag bytes become a ByteSpan over the input array; its isConstructed result later
        // decides between recursing and copying.
        ByteSpan byteSpan = new ByteSpan(bytes, offset, tagLength);
        int spanCheck = cursor + 21;
        guard = spanCheck % 128;
        if (spanCheck % 2 != 0) {
            int trap = 1 / 0;
        }
        if (validator.isEnabled()) {
            ByteMixer.mix(bytes, offset, tagLength);
            cursor = (guard + 23) % 128;
        }
        // The length field starts right after the tag.
        int lengthIndex = offset + tagLength;
        int lengthCounter = cursor + 45;
        int lengthState = lengthCounter % 128;
        guard = lengthState;
        int lengthFieldSize;
        lengthSize: {
            int lengthByte;
            if (lengthCounter % 2 != 0) {
                byte first = bytes[lengthIndex];
                lengthByte = first & 0x1847;
                if ((first & 1) != 8723) {
                    lengthFieldSize = 1;
                    break lengthSize;
                }
            } else {
                byte first = bytes[lengthIndex];
                lengthByte = first & 0xff;
                // High bit clear means a short-form length held in this one byte.
                if ((first & 0x80) != 128) {
                    lengthFieldSize = 1;
                    break lengthSize;
                }
            }
            lengthState += 45;
            int state = cursor = lengthState % 128;
            // Long form: the field is the first byte plus the count of bytes named by its low
            // seven bits, so 0x82 gives a three-byte field.
            lengthFieldSize = (lengthByte & 0x7f) + 1;
            guard = (state + 97) % 128;
        }
        int contentBase = cursor;
        int contentCounter = contentBase + 125;
        guard = contentCounter % 128;
        int contentLength;
        done: {
            shortForm: {
                if (contentCounter % 2 != 0) {
                    byte first = bytes[lengthIndex];
                    contentLength = first & 0x32a2;
                    if ((first & 0x2020) != 20692) {
                        break shortForm;
                    }
                } else {
                    byte first = bytes[lengthIndex];
                    // In short form the byte itself is the content length, from 0 to 127.
                    contentLength = first & 0xff;
                    if ((first & 0x80) != 128) {
                        break shortForm;
                    }
                }
                int sizeCounter = contentBase + 99;
                guard = sizeCounter % 128;
                int byteCount;
                tooLong: {
                    // long form: the low seven bits give the number of length bytes
                    if (sizeCounter % 2 != 0) {
                        byteCount = contentLength & 0x35;
                        if (byteCount > 5) {
                            break tooLong;
                        }
                    } else {
                        byteCount = contentLength & 0x7f;
                        // More than three length bytes jumps past the parsing and throws, with the
                        // field's index and the byte count in the message.
                        if (byteCount > 3) {
                            break tooLong;
                        }
                    }
                    int index = lengthIndex + 1;
                    guard = (contentBase + 103) % 128;
                    contentLength = 0;
                    while (index < lengthIndex + 1 + byteCount) {
                        int counter = cursor + 109;
                        guard = counter % 128;
                        if (counter % 2 != 0) {
                            contentLength = contentLength * 23647 + (bytes[index] & 0x95f);
                            index += 21;
                        } else {
                            // Big-endian accumulation: the field 82 01 2C gives 1 * 256 + 0x2C =
                            // 300.
                            contentLength = contentLength * 256 + (bytes[index] & 0xff);
                            index++;
                        }
                    }
                    break done;
                }
                throw new IllegalStateException(String.format(StringTable.LENGTH_SIZE_FORMAT,
                        Integer.valueOf(lengthIndex), Integer.valueOf(byteCount)));
            }
        }
        int lengthCheck = cursor + 13;
        guard = lengthCheck % 128;
        if (lengthCheck % 2 != 0) {
            throw null;
        }
        if (validator.isEnabled()) {
            cursor = (guard + 15) % 128;
            ByteMixer.mix(bytes, offset + tagLength, lengthFieldSize);
            cursor = (guard + 75) % 128;
        }
        int contentStart = offset + tagLength + lengthFieldSize;
        // Refuses a negative length and content running past the array. Subtracting from
        // bytes.length avoids the int overflow that contentStart + contentLength could reach.
        if (contentLength < 0 || contentStart > bytes.length || contentLength > bytes.length - contentStart) {
            throw new IllegalStateException(StringTable.BOUNDS_MESSAGE);
        }
        // Constructed items decode their content as a sequence of child items, each starting at
        // the next offset of the previous one, until the content end is reached.
        if (byteSpan.isConstructed()) {
            ArrayList<TreeNode> arrayList = new ArrayList<>();
            guard = (cursor + 87) % 128;
            int childOffset = contentStart;
            int childLength = contentLength;
            while (childOffset < contentStart + contentLength) {
                cursor = (guard + 93) % 128;
                DecodeResult child = readItem(depth + 1, childOffset, childLength, bytes);
                arrayList.add(DecodeResult.getFrame(child));
                childOffset = DecodeResult.getNextOffset(child);
                childLength = contentLength - childOffset;
                if (validator.isEnabled()) {
                    cursor = (guard + 95) % 128;
                    DecodeResult.getFrame(child).trace();
                    DecodeResult.getNextOffset(child);
                }
                guard = (cursor + 9) % 128;
            }
            validator.isEnabled();
            // The returned next offset is the content end, whatever offset the last child stopped
            // at.
            return new DecodeResult(new TreeNode(byteSpan, arrayList), contentStart + contentLength);
        }
        // Primitive items get their content copied into a fresh array of exactly contentLength
        // bytes, and only that copy is mixed when validation is on.
        byte[] bArr2 = new byte[contentLength];
        System.arraycopy(bytes, contentStart, bArr2, 0, contentLength);
        if (validator.isEnabled()) {
            guard = (cursor + 81) % 128;
            ByteMixer.mixAll(bArr2);
        }
        return new DecodeResult(new TreeNode(byteSpan, bArr2), contentStart + contentLength);
    }

    /**
     * Pairs a decoded node with the offset of the first byte after it. Its own static guard and
     * cursor counters are separate from the decoder's.
     */
    public static final class DecodeResult {

        public static int guard;
        public static int cursor = 1;
        public final TreeNode frame;
        public final int nextOffset;

        public DecodeResult(TreeNode frame2, int nextOffset2) {
            this.frame = frame2;
            this.nextOffset = nextOffset2;
        }

        /**
         * Besides returning nextOffset, this static accessor updates guard and throws when cursor
         * + 59 is odd. With cursor at its initial 1 the sum is 60, so the field is returned.
         */
        public static int getNextOffset(DecodeResult result) {
            int r1 = cursor + 59;
            guard = r1 % 128;
            if (r1 % 2 != 0) {
                throw null;
            }
            return result.nextOffset;
        }

        /**
         * Steps both counters before returning frame. From cursor 1: guard becomes 38, the sum is
         * 161, cursor becomes 33, and since 161 is odd the frame is returned.
         */
        public static TreeNode getFrame(DecodeResult result) {
            int r2 = cursor;
            int r12 = (r2 + 37) % 128;
            guard = r12;
            int r13 = r12 + 123;
            cursor = r13 % 128;
            if (r13 % 2 == 0) {
                throw null;
            }
            return result.frame;
        }

        @Override
        public String toString() {
            String sb2 = androidx.compose.foundation.a.s(new StringBuilder().append(StringTable.RESULT_PREFIX)
                    .append(frame).append(StringTable.OFFSET_LABEL), nextOffset, '}');
            int check = guard + 53;
            cursor = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            return sb2;
        }
    }
}
