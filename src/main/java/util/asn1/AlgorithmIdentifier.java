/*
 * Models an ASN.1 algorithm identifier, which is an object identifier plus optional parameters. It
 * is parsed from a sequence of one or two elements and written back as a sequence holding the same
 * elements in the same order. getInstance returns an existing instance as is, parses any other
 * non-null object through Asn1Sequence.getInstance, and returns null for null. The tagged overload
 * first unwraps the tagged object into a sequence and then takes the same path. The static int
 * fields are mod-128 counters that each method updates; their parity decides in a few places
 * whether a call throws.
 */
package util.asn1;

import com.bbpos.bbdevice.Y2;

import util.cipher.AbstractEncoder;
import util.cipher.Asn1Encodable;
import util.cipher.Asn1EncodableVector;
import util.cipher.Asn1Primitive;
import util.cipher.Asn1Sequence;
import util.cipher.Asn1TaggedObject;
import util.cipher.Asn1Writer;
import util.cipher.ObjectIdentifier;
import util.codec6.IntBox;

public final class AlgorithmIdentifier extends AbstractEncoder {
    // Static mix fields
    public static int resultIndex;
    /**
     * Starts at 1; getInstance overwrites it with resultIndex + 5.
     */
    public static int stateIndex = 1;
    public static int tempState;
    /**
     * Counter stepped inside the size-check message builder of the sequence constructor.
     */
    public static int stateSeed = 1;
    /**
     * Character table that the message builder reads 19 entries from.
     */
    public static final char[] CIPHER_CHARS = {};
    /**
     * Set once by each constructor; it is always written as the first element of the encoded
     * sequence.
     */
    public final ObjectIdentifier algorithm;
    /**
     * Null when built with the one-argument constructor or parsed from a one-element sequence; in
     * that case getDelegate writes a single element.
     */
    public Asn1Encodable parameters;

    /**
     * Builds a vector of capacity 2 holding the algorithm and then any parameters, and wraps it in
     * an Asn1Writer; the sequence constructor relies on this order, reading element 0 as the OID
     * and element 1 as parameters.
     */
    @Override
    public Asn1Primitive getDelegate() {
        Asn1EncodableVector vector = new Asn1EncodableVector(2);
        vector.add(algorithm);
        Asn1Encodable encodable = parameters;
        if (encodable != null) {
            // With stateIndex at its initial 1, next is 92, resultIndex becomes 92 and the parity
            // is 0, so the parameters are added and the call returns normally.
            int next = stateIndex + 91;
            resultIndex = next % 128;
            int parity = next % 2;
            vector.add(encodable);
            if (parity != 0) {
                throw null;
            }
        }
        return new Asn1Writer(vector);
    }

    /**
     * Returns the stored parameters unchanged and only steps resultIndex.
     */
    public Asn1Encodable getParameters() {
        resultIndex = (stateIndex + 45) % 128;
        Asn1Encodable encodable = parameters;
        return encodable;
    }

    public ObjectIdentifier getAlgorithm() {
        // With stateIndex at 1, resultIndex becomes 60 and stateIndex becomes 107.
        resultIndex = (stateIndex + 59) % 128;
        stateIndex = (resultIndex + 47) % 128;
        ObjectIdentifier objectIdentifier = algorithm;
        return objectIdentifier;
    }

    /**
     * Accepts only sequences of size 1 or 2; any other size builds an IllegalArgumentException
     * whose message ends with the actual size.
     */
    private AlgorithmIdentifier(Asn1Sequence sequence) {
        try {
            if (sequence.size() < 1 || sequence.size() > 2) {
                // Builds the exception message from the obfuscated character table.
                StringBuilder builder = new StringBuilder();
                int[] layout = {};
                tempState = (stateSeed + 53) % 128;
                byte[] flags = "".getBytes("ISO-8859-1");
                IntBox position = new IntBox();
                int start = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] source = CIPHER_CHARS;
                // Each of the 19 table characters is XORed with a 64-bit constant, and the result
                // is truncated to a char.
                char[] unmasked = new char[19];
                for (int k = 0; k < 19; k++) {
                    stateSeed = (tempState + 73) % 128;
                    unmasked[k] = (char) (source[k] ^ 0x8f3d7eb344b8a55dL);
                }
                char[] chars = new char[length];
                System.arraycopy(unmasked, start, chars, 0, length);
                // Each character is derived from the previously decoded one: a position whose flag
                // byte is 1 uses a separate helper, and any other position becomes twice its input
                // minus the previous value.
                if (flags != null) {
                    char[] decoded = new char[length];
                    position.value = 0;
                    char previous = '\0';
                    while (true) {
                        int k = position.value;
                        if (k >= length) {
                            break;
                        }
                        if (flags[k] == 1) {
                            decoded[k] = (char) Y2.A(chars[k], 2, 1, previous);
                            stateSeed = (tempState + 51) % 128;
                        } else {
                            decoded[k] = (char) (chars[k] * 2 - previous);
                        }
                        previous = decoded[k];
                        position.value = k + 1;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places; for length 5 and rotation 2, abcde becomes
                // cdeab, because the last three slots receive the first two and the first three
                // receive the rest.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the characters, so index k takes the character at length - k - 1.
                char[] reversed = new char[length];
                position.value = 0;
                stateSeed = (tempState + 105) % 128;
                while (true) {
                    int k = position.value;
                    if (k >= length) {
                        break;
                    }
                    reversed[k] = chars[length - k - 1];
                    position.value = k + 1;
                }
                // The parity of stateSeed + 47 chooses between subtracting layout[2] and shifting
                // left by layout[3]; only the subtraction branch moves on to the next position.
                if (shift > 0) {
                    int k = 0;
                    while (true) {
                        position.value = k;
                        k = position.value;
                        if (k >= length) {
                            break;
                        }
                        int step = stateSeed + 47;
                        tempState = step % 128;
                        if (step % 2 != 0) {
                            reversed[k] <<= layout[3];
                            continue;
                        }
                        reversed[k] -= layout[2];
                        k++;
                    }
                }
                // The message is the decoded text followed by the sequence size, for example the
                // text then 3 for a three-element sequence.
                String message = builder.append(new String(reversed).intern()).append(sequence.size()).toString();
                throw new IllegalArgumentException(message);
            }
            // Element 0 must convert to an ObjectIdentifier; element 1 is kept as given, with no
            // type check.
            algorithm = ObjectIdentifier.getInstance(sequence.getObjectAt(0));
            parameters = sequence.size() == 2 ? sequence.getObjectAt(1) : null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static AlgorithmIdentifier getInstance(Object obj) {
        // With resultIndex at 0, next is 5; an AlgorithmIdentifier argument then gives 66, which
        // is even, so the same instance is returned.
        int next = (resultIndex + 5) % 128;
        stateIndex = next;
        if (obj instanceof AlgorithmIdentifier) {
            next += 61;
            resultIndex = next % 128;
            int parity = next % 2;
            AlgorithmIdentifier identifier = (AlgorithmIdentifier) obj;
            if (parity != 0) {
                throw null;
            }
            return identifier;
        }
        // Any other non-null object must be accepted by Asn1Sequence.getInstance, and the
        // resulting sequence then goes through the size check.
        if (obj != null) {
            return new AlgorithmIdentifier(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    /**
     * z is passed straight to Asn1Sequence.getInstance as its explicit-tagging flag.
     */
    public static AlgorithmIdentifier getInstance(Asn1TaggedObject taggedObject, boolean z) {
        stateIndex = (resultIndex + 71) % 128;
        AlgorithmIdentifier algorithmIdentifier = getInstance(Asn1Sequence.getInstance(taggedObject, z));
        // The sequence path leaves resultIndex unchanged, so with resultIndex at 0 the sum is 71,
        // which is odd, and the parsed identifier is returned.
        int next = resultIndex + 71;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return algorithmIdentifier;
    }

    /**
     * Stores both values as given and does not check them.
     */
    public AlgorithmIdentifier(ObjectIdentifier oid, Asn1Encodable encodable) {
        algorithm = oid;
        parameters = encodable;
    }

    public AlgorithmIdentifier(ObjectIdentifier oid) {
        algorithm = oid;
    }

    // Rethrows the given throwable unchanged, whether checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown itself; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
