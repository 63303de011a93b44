/*
 * Reads a stream to its end into memory and decodes it as UTF-8. It closes the stream on return
 * and on failure.
 */
package com.quanerex.android.biometrics.sdk.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a whole stream as UTF-8 text and closes it.
 */
public final class StreamReader {

    private StreamReader() {
    }

    public static String readStream(final InputStream stream) throws IOException {
        // Declaring the stream as a resource closes it even when reading throws.
        try (InputStream in = stream; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            final byte[] buffer = new byte[4096];
            int read;
            // A short read writes just its count of bytes, and -1 ends the loop.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
