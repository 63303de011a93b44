/*
 * Encodes an array of elements as one tagged value: writeTo writes a tag, then the total content
 * length, then each element's encoding into the writer's buffer. The content length is the sum of
 * every element's full encoded length, tag included. computeLength works it out and stores it in
 * cachedSum so that later calls reuse it. encodedLength wraps that sum with the tag and length
 * header sizes through Writer2.encodedSize. The static stateA and stateB counters are shared by
 * all instances and are rewritten on each call.
 */
package util.cipher;

public final class ArrayWriter extends ArrayOperation {
    public static int stateA;
    public static int stateB = 1;
    /**
     * Sum of the elements' encoded lengths, or -1 until writeTo or computeLength fills it in.
     */
    public int cachedSum = -1;

    public ArrayWriter(boolean clearDataOnFinish, Asn1Encodable[] elements) {
        super(clearDataOnFinish, elements);
    }

    @Override
    public final void writeTo(Writer2 writer, boolean withTag) {
        int step = stateA + 109;
        stateB = step % 128;
        int parity = step % 2;
        int index = 0;
        Emitter2 buffer;
        int size;
        // The labelled block lets an already cached length skip the conversion pass and go
        // straight to the general path after it.
        cached: {
            if (parity == 0) {
                writer.writeTagged(89, withTag);
                buffer = writer.getBuffer();
                size = elements.length;
                if (cachedSum >= 0) {
                    break cached;
                }
            } else {
                writer.writeTagged(49, withTag);
                buffer = writer.getBuffer();
                size = elements.length;
                if (cachedSum >= 0) {
                    break cached;
                }
            }
            int current = stateA;
            int next = ((current & 0x69) + (current | 0x69)) % 128;
            stateB = next;
            // Small arrays are converted once and their total length is cached
            if (size <= 16) {
                // Converted nodes are kept here so that the emit loop below reuses them instead of
                // converting each element a second time.
                Asn1Primitive[] primitives = new Asn1Primitive[size];
                stateA = ((next ^ 7) + ((next & 7) << 1)) % 128;
                int total = 0;
                for (int k = 0; k < size; k = (k | 1) + (k & 1)) {
                    // total - ~x - 1 equals total + x, so each node's length with its tag is
                    // added; lengths 3 and 5 give a total of 8.
                    total = total - ~(primitives[k] = elements[k].getDelegate().asNode()).encodedLength(true) - 1;
                }
                // Storing the sum here lets a later computeLength or encodedLength call return it
                // without walking the elements again.
                cachedSum = total;
                writer.writeLength(total);
                int after = stateA;
                stateB = ((after & 0xb) + (after | 0xb)) % 128;
                while (index < size) {
                    int check = stateB + 69;
                    stateA = check % 128;
                    if (check % 2 != 0) {
                        buffer.emit(primitives[index], true);
                        index += 30;
                        continue;
                    }
                    buffer.emit(primitives[index], true);
                    // This expression equals index + 1: index 2 gives 0 + 3, and index 3 gives 2 +
                    // 2.
                    index = ((index & 1) << 1) + (index ^ 1);
                }
                int last = stateA;
                stateB = ((last & 0x11) + (last | 0x11)) % 128;
                return;
            }
        }
        // Reached for more than 16 elements or when cachedSum is already set; elements are emitted
        // straight from their delegates, with no array of converted nodes.
        writer.writeLength(computeLength());
        for (; index < size; index++) {
            stateB = (stateA + 91) % 128;
            buffer.emit(elements[index].getDelegate(), true);
        }
        int last = stateA;
        stateB = ((last & 0x11) + (last | 0x11)) % 128;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        int current = stateB;
        // (x ^ 0x31) + ((x & 0x31) << 1) equals x + 0x31.
        int step = (current ^ 0x31) + ((current & 0x31) << 1);
        stateA = step % 128;
        int parity = step % 2;
        int length = computeLength();
        if (parity != 0) {
            Writer2.encodedSize(length, withTag);
            throw null;
        }
        // The returned size adds the tag and length header to the content length from
        // computeLength.
        return Writer2.encodedSize(length, withTag);
    }

    public final int computeLength() {
        int current = stateB;
        stateA = ((current ^ 0x4d) + ((current & 0x4d) << 1)) % 128;
        if (cachedSum < 0) {
            stateA = ((current ^ 0x39) + ((current & 0x39) << 1)) % 128;
            int size = elements.length;
            int total = 0;
            // The update reduces to k + 1: the constant is -28 as an int, so the step is k - 28 +
            // 29 and every element is visited once.
            for (int k = 0; k < size; k = ((k | 0xffffffe4) << 1) - (k ^ 0xffffffe4) + 29) {
                int step = stateA;
                stateB = ((step & 0x39) + (step | 0x39)) % 128;
                // -~-(-x) is x + 1, so subtracting it and then 1 adds x, each element's length
                // with its tag.
                total = total - ~-(-elements[k].getDelegate().asNode().encodedLength(true)) - 1;
            }
            cachedSum = total;
        }
        // Both the fresh and the cached path return cachedSum, so repeated calls cost one field
        // read.
        int total = cachedSum;
        stateB = (stateA + 61) % 128;
        return total;
    }

    @Override
    public final Asn1Primitive asNode() {
        int step = stateA;
        int mixed = ((step | 0x75) << 1) - (step ^ 0x75);
        stateB = mixed % 128;
        if (mixed % 2 == 0) {
            int trap = 48 / 0;
        }
        step += 89;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // The writer is already a primitive node, so it returns itself.
        return this;
    }

    public ArrayWriter(Asn1EncodableVector vector) {
        super(vector, false);
    }

    public ArrayWriter() {}
}
