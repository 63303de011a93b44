/*
 * Wraps an Asn1TaggedObject through its superclass and returns itself from both asValue and
 * asReader, each call advancing the shared static stateCounter.
 */
package util.cipher;

public final class ChainedSource extends IsAccountOwnerShipUseCase {
    public static int stateCounter = 1;

    public ChainedSource(Asn1TaggedObject wrapped) {
        super(wrapped);
    }

    @Override
    public final Asn1Primitive asValue() {
        int counter = stateCounter;
        // Equals (counter + 0x23) % 128 + 49.
        int next = (((counter | 0x23) << 1) - (counter ^ 0x23)) % 128 + 49;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 4 / 0;
        }
        return this;
    }

    @Override
    public final Asn1Primitive asReader() {
        int counter = stateCounter;
        // Equals counter + 9; an odd sum takes the throwing branch before stateCounter is stored,
        // and an even one adds 53 more before storing.
        int sum = ((counter | 9) << 1) - (counter ^ 9);
        int next = sum % 128;
        if (sum % 2 != 0) {
            throw new NullPointerException();
        }
        next += 53;
        stateCounter = next % 128;
        return this;
    }
}
