/*
 * Base for objects whose equality, hash and byte output all come from the primitive returned by
 * getDelegate. equals compares delegates with sameAs and hashCode returns the delegate's hash.
 * writeTo and writeString stream through the delegate, while toBytes and encodeToBytes do the same
 * into a fresh ByteArrayOutputStream. Each concrete method also advances the shared static
 * counters guardA and guardB, and several let the parity of the new value choose between returning
 * and throwing, so results can depend on earlier calls from any instance.
 */
package util.cipher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractEncoder implements Asn1Encodable {
    /**
     * Shared by all subclasses and threads; each update is a sum taken mod 128, so a written value
     * stays within 0..127.
     */
    public static int guardA;
    public static int guardB = 1;

    @Override
    public boolean equals(Object o) {
        int current = guardA;
        // (a & b) + (a | b) equals a + b, so this stores (guardA + 0x47) % 128; for example,
        // guardA 10 gives 81.
        guardB = ((current & 0x47) + (current | 0x47)) % 128;
        if (this == o) {
            int next = ((current & 0x67) + (current | 0x67)) % 128;
            guardB = next;
            // ((a | b) << 1) - (a ^ b) is another form of a + b, and the same identity is used
            // throughout these methods.
            int step = ((next | 0x7d) << 1) - (next ^ 0x7d);
            guardA = step % 128;
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            return true;
        }
        if (!(o instanceof Asn1Encodable)) {
            int step = ((current | 0x79) << 1) - (current ^ 0x79);
            guardB = step % 128;
            if (step % 2 == 0) {
                throw new NullPointerException();
            }
            return false;
        }
        Asn1Encodable other = (Asn1Encodable) o;
        // Equality is delegated: an object counts as equal to any Asn1Encodable whose delegate is
        // sameAs this one's, even when the wrapping classes differ.
        boolean same = getDelegate().sameAs(other.getDelegate());
        int latest = guardA;
        int step = ((latest | 0x4f) << 1) - (latest ^ 0x4f);
        guardB = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return same;
    }

    @Override
    public int hashCode() {
        int step = guardA + 103;
        guardB = step % 128;
        if (step % 2 == 0) {
            getDelegate().hashCode();
            throw new NullPointerException();
        }
        // The hash comes from the same delegate that equals compares, so equal objects hash alike
        // whenever sameAs agrees with the delegate's hashCode.
        int hash = getDelegate().hashCode();
        int current = guardB;
        int next = (current & 0x6b) + (current | 0x6b);
        guardA = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return hash;
    }

    @Override
    public abstract Asn1Primitive getDelegate();

    public void writeTo(OutputStream out) throws IOException {
        int current = guardB;
        int step = (current & 0x55) + (current | 0x55);
        guardA = step % 128;
        int parity = step % 2;
        getDelegate().writeTo(out);
        if (parity != 0) {
            throw new NullPointerException();
        }
        guardB = (guardA + 109) % 128;
    }

    public byte[] encodeToBytes(String s) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Collects the delegate's writeString output for s in memory; no parity check follows, so
        // the bytes are returned whenever writeString completes.
        getDelegate().writeString(out, s);
        byte[] result = out.toByteArray();
        int current = guardA;
        guardB = (((current | 0x61) << 1) - (current ^ 0x61)) % 128;
        return result;
    }

    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Serialises the whole delegate into a new in-memory stream and returns a copy of its
        // contents.
        getDelegate().writeTo(out);
        byte[] result = out.toByteArray();
        int step = guardB + 59;
        guardA = step % 128;
        if (step % 2 != 0) {
            int trap = 74 / 0;
        }
        return result;
    }

    public void writeString(OutputStream out, String s) throws IOException {
        int current = guardA;
        guardB = ((current ^ 0x6f) + ((current & 0x6f) << 1)) % 128;
        getDelegate().writeString(out, s);
        int next = guardB;
        int step = (next ^ 0x31) + ((next & 0x31) << 1);
        guardA = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
    }
}
