/*
 * Loads an ASN.1 value by reading elements from a DataSource and wrapping them in an ArrayWriter
 * from Resolver.createWriter. load passes IOException through to its caller. loadUnchecked turns
 * it into Asn1ParseException, keeping the message and cause.
 */
package util.cipher;

import java.io.IOException;

public final class FileLoader implements Loadable {
    public static int cursorA;
    public static int cursorB = 1;
    public final DataSource source;

    public FileLoader(DataSource source) {
        this.source = source;
    }

    @Override
    public Asn1Primitive load() throws IOException {
        int step = cursorB;
        cursorA = ((step & 0x49) + (step | 0x49)) % 128;
        // Each call reads the source again; nothing is cached in this loader.
        ArrayWriter writer = Resolver.createWriter(source.readElements());
        cursorA = (cursorB + 117) % 128;
        return writer;
    }

    @Override
    public Asn1Primitive loadUnchecked() {
        int step = cursorB;
        cursorA = (((step | 0x53) << 1) - (step ^ 0x53)) % 128;
        Asn1Primitive primitive;
        try {
            primitive = load();
        } catch (IOException e) {
            throw new Asn1ParseException(e.getMessage(), e);
        }
        int current = cursorA;
        cursorB = (((current | 0x4d) << 1) - (current ^ 0x4d)) % 128;
        return primitive;
    }
}
