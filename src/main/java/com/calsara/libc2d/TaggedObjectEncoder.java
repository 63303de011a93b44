/*
 * Writes an ASN.1 tagged object in indefinite-length form: a constructed context tag built from
 * 0xA0 and the tag number, the 0x80 length marker, the content, and two zero bytes. In explicit
 * mode the wrapped object is written whole; in implicit mode its elements are taken from a
 * sequence, set or vector and written one by one. encodedLength and isConstructed are derived from
 * the wrapped object's primitive form.
 */
package com.calsara.libc2d;

import java.io.IOException;
import java.util.Enumeration;

public final class TaggedObjectEncoder extends Asn1Object {
    public TaggedObjectEncoder(boolean explicit, int tagNo, Asn1Encodable obj) {
        super(explicit, tagNo, obj);
    }

    @Override
    public final void encode(Asn1OutputStream out) throws IOException {
        // Etiqueta construida con largo indefinido (0x80), cerrada con dos bytes en cero.
        out.writeTag(160, tagNo);
        out.write(128);
        // Implicit tagging replaces the inner object's own tag, so only its elements are written;
        // any other type throws Asn1ParsingException.
        if (!explicit) {
            Asn1Encodable value = obj;
            Enumeration elements;
            if (value instanceof Asn1Sequence) {
                if (value instanceof Asn1SequenceReader) {
                    elements = ((Asn1SequenceReader) value).getObjects();
                } else {
                    // A plain sequence is copied into an Asn1SequenceReader to get an enumeration
                    // of its elements.
                    Asn1Sequence seq = (Asn1Sequence) value;
                    Asn1SequenceReader seqR = new Asn1SequenceReader(seq.toArray());
                    elements = seqR.getObjects();
                }
            } else if (value instanceof Asn1Set) {
                elements = ((Asn1Set) value).getObjects();
            } else {
                if (!(value instanceof Asn1Vector)) {
                    throw new Asn1ParsingException("not implemented: " + obj.getClass().getName());
                }

                elements = ((Asn1Vector) value).values.elements();
            }

            while (elements.hasMoreElements()) {
                Asn1Encodable element = (Asn1Encodable) elements.nextElement();
                out.writeObject(element);
            }
        } else {
            out.writeObject(obj);
        }

        // Two zero bytes form the end-of-contents marker that closes the indefinite length.
        out.write(0);
        out.write(0);
    }

    @Override
    public final int encodedLength() throws IOException {
        // Explicit gives tag bytes plus the bytes for the inner length plus the inner length.
        // Implicit gives the inner length minus one plus the tag length, so an inner 10 with a
        // one-byte tag gives 10.
        int length = obj.toPrimitive().encodedLength();
        if (explicit) {
            int tagLength = LengthCalculator.tagLength(tagNo);
            return tagLength + LengthCalculator.bodyLength(length) + length;
        } else {
            return --length
                    + LengthCalculator.tagLength(tagNo);
        }
    }

    @Override
    public final boolean isConstructed() {
        // Explicit tagging always wraps its content, so it is constructed; implicit takes the flag
        // from the inner DER primitive.
        return explicit ? true : obj.toPrimitive().toDerPrimitive().isConstructed();
    }


}
