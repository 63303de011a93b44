/*
 * Wraps a DER-encoded name as a Principal. The constructor reads one DER element from the given
 * bytes and parses it as an ASN.1 sequence, which the superclass holds. getName returns the string
 * form, and getEncoded re-encodes the name through the superclass. Each method also moves the
 * shared static counters lastValue and nextValue, and every update reduces them modulo 128.
 */
package util.crypto2;

import java.io.IOException;
import java.security.Principal;

import util.asn1.EncodableObject;
import util.cipher.Asn1Sequence;
import util.cipher.DerReader;
import util.codec.StringTable;

public final class DistinguishedName extends EncodableObject implements Principal {

    public static int lastValue;
    public static int nextValue = 1;

    /**
     * Parsing happens in a static helper because the superclass constructor needs the sequence
     * before this object exists.
     */
    public DistinguishedName(byte[] rawDN) throws IOException {
        super(parseSequence(rawDN));
    }

    /**
     * Reads the next element with readNext and parses it as a sequence. An
     * IllegalArgumentException from parsing becomes an IOException whose message is the fixed
     * StringTable prefix followed by the original exception text.
     */
    private static Asn1Sequence parseSequence(byte[] der2) throws IOException {
        Asn1Sequence sequence;
        DerReader derReader = new DerReader(der2);
        int next = nextValue + 77;
        lastValue = next % 128;
        try {
            if (next % 2 == 0) {
                sequence = Asn1Sequence.parse(derReader.readNext());
            } else {
                sequence = Asn1Sequence.parse(derReader.readNext());
                int fault = 21 / 0;
            }
        } catch (IllegalArgumentException e) {
            throw new IOException(StringTable.parseFailed + e);
        }
        return sequence;
    }

    @Override
    public String getName() {
        int next = lastValue + 69;
        nextValue = next % 128;
        if (next % 2 == 0) {
            toString();
            throw null;
        } else {
            return toString();
        }
    }

    @Override
    public byte[] getEncoded() {
        int next = nextValue + 109;
        lastValue = next % 128;
        byte[] data;
        try {
            if (next % 2 == 0) {
                // The encoding name comes from StringTable.keyName. An IOException from encode is
                // rethrown unchecked with only its toString text, so the original cause chain is
                // not kept.
                data = encode(StringTable.keyName);
            } else {
                data = encode(StringTable.keyName);
                int fault = 26 / 0;
            }
        } catch (IOException e) {
            throw new RuntimeException(e.toString());
        }
        nextValue = (lastValue + 21) % 128;
        return data;
    }
}
