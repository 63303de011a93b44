package util.http;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {

    /**
     * Does nothing for null and swallows any IOException from close().
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Zeroes the array in place; null is a no-op.
     */
    public static void clearBytes(byte[] buffer) {
        if (buffer == null) {
            return;
        }
        for (int index = 0; index < buffer.length; ++index) {
            buffer[index] = 0;
        }
    }
}
