/*
 * Declares one load operation that yields an ASN.1 primitive and may fail with IOException.
 */
package util.cipher;

import java.io.IOException;

public interface Provider2 {
    Asn1Primitive load() throws IOException;
}
