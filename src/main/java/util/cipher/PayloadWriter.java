/*
 * Encodes a tagged object around one inner element. writeTo emits a tag, sets the constructed bit
 * when tagging is explicit or the inner node is constructed, writes a length header only for
 * explicit tagging, and then writes the inner encoding. encodedLength follows the same layout:
 * inner length, plus the length header size when explicit, plus the tag size when requested.
 * checkFlag decides explicit tagging in every method. lastValue and counter are static counters
 * shared by all instances.
 */
package util.cipher;

public final class PayloadWriter extends Asn1TaggedObject {
    public static int lastValue;
    public static int counter = 1;

    public PayloadWriter(int mode, int tagClass, int tagNumber, Asn1Encodable element) {
        super(mode, tagClass, tagNumber, element);
    }

    @Override
    public final boolean isConstructed() {
        lastValue = (counter + 15) % 128;
        boolean result;
        // An explicit tag always wraps its content, so it counts as constructed; otherwise the
        // inner node decides.
        if (!checkFlag()) {
            int current = counter;
            lastValue = ((current & 0x5b) + (current | 0x5b)) % 128;
            if (!owner.getDelegate().asNode().isConstructed()) {
                result = false;
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        int step = counter + 55;
        lastValue = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final void writeTo(Writer2 writer, boolean withTag) {
        int step = counter;
        int mixed = ((step | 0x1f) << 1) - (step ^ 0x1f);
        lastValue = mixed % 128;
        int parity = mixed % 2;
        Asn1Encodable element = owner;
        Asn1Primitive primitive;
        boolean explicit;
        // When withTag is false this block is skipped, so no tag is written, but the length and
        // content below still are.
        tagDone: {
            if (parity != 0) {
                primitive = element.getDelegate().asNode();
                explicit = checkFlag();
                int trap = 23 / 0;
                if (!withTag) {
                    break tagDone;
                }
            } else {
                primitive = element.getDelegate().asNode();
                explicit = checkFlag();
                if (!withTag) {
                    break tagDone;
                }
            }
            int current = lastValue;
            int next = (current & 0x27) + (current | 0x27);
            counter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            int tag = tagBits;
            int after;
            if (!explicit) {
                int check = ((current | 0x65) << 1) - (current ^ 0x65);
                counter = check % 128;
                if (check % 2 == 0) {
                    primitive.isConstructed();
                    throw null;
                }
                // Sets the constructed bit of the tag
                if (primitive.isConstructed()) {
                    // tag & 0x20 | tag ^ 0x20 equals tag | 0x20: for 0x80 it gives 0x00 | 0xA0 =
                    // 0xA0.
                    tag = tag & 0x20 | tag ^ 0x20;
                    after = counter;
                    lastValue = ((after & 0x2b) + (after | 0x2b)) % 128;
                }
            } else {
                tag = tag & 0x20 | tag ^ 0x20;
                after = counter;
                lastValue = ((after & 0x2b) + (after | 0x2b)) % 128;
            }
            writer.writeTag(tag, tagNumber);
            int last = counter;
            lastValue = ((last & 3) + (last | 3)) % 128;
        }
        // Only explicit tagging writes a length here; for implicit tagging the inner node is
        // written without its own tag, and this object's tag takes its place.
        if (explicit) {
            int base = counter;
            int sum = (base & 0x19) + (base | 0x19);
            lastValue = sum % 128;
            writer.writeLength(sum % 2 != 0 ? primitive.encodedLength(false) : primitive.encodedLength(true));
        }
        primitive.writeTo(writer.getBuffer(), explicit);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        int step = counter + 25;
        lastValue = step % 128;
        int parity = step % 2;
        Asn1Encodable element = owner;
        if (parity != 0) {
            element.getDelegate().asNode().encodedLength(checkFlag());
            throw null;
        }
        Asn1Primitive primitive = element.getDelegate().asNode();
        boolean explicit = checkFlag();
        // The inner length includes its own tag only for explicit tagging, matching what writeTo
        // emits.
        int size = primitive.encodedLength(explicit);
        if (explicit) {
            int lengthSize = Writer2.lengthOf(size);
            // ((a | b) << 1) - (a ^ b) equals a + b, adding the length header size: for 10 and 1
            // it gives 22 - 11 = 11.
            size = ((size | lengthSize) << 1) - (size ^ lengthSize);
            int current = counter;
            lastValue = ((current ^ 0x21) + ((current & 0x21) << 1)) % 128;
        }
        int tagSize;
        if (withTag) {
            counter = (lastValue + 33) % 128;
            tagSize = Writer2.tagSize(tagNumber);
        } else {
            lastValue = (counter + 43) % 128;
            tagSize = 0;
        }
        // size - ~-(-t) - 1 reduces to size + t.
        return size - ~-(-tagSize) - 1;
    }

    @Override
    public final Asn1Sequence wrap(Asn1Primitive primitive) {
        // The base decoder's resolve hands this sequence to resolveExpression for encoding mode 3.
        ExpressionImpl expression = new ExpressionImpl(primitive);
        int step = counter;
        int mixed = (step ^ 0x13) + ((step & 0x13) << 1);
        lastValue = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return expression;
    }

    @Override
    public final Asn1Primitive asNode() {
        // The tagged object is already a primitive node, so it returns itself.
        lastValue = ((counter = (lastValue + 69) % 128) + 99) % 128;
        return this;
    }

    public PayloadWriter(boolean explicit, int tagNumber, Asn1Encodable element) {
        super(explicit, tagNumber, element);
    }

    /**
     * Defaults to explicit tagging by passing true.
     */
    public PayloadWriter(int tagNumber, Asn1Encodable element) {
        super(true, tagNumber, element);
    }
}
