/*
 * Gzips a byte array in memory, returning the compressed bytes, or null after logging when an
 * IOException occurs.
 */
package com.quanerex.android.melidata;

import com.quanerex.android.melidata.utils.MelidataLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class GzipCompressor {

    public static byte[] compress(byte[] data) {
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            OutputStream gzout = new GZIPOutputStream(output);
            gzout.write(data);
            // Closing finishes the stream and writes the gzip trailer; reading output before this
            // would give an incomplete archive.
            gzout.close();
        } catch (IOException e) {
            MelidataLogger.logger.error("Melidata track compression failure, data was lost", e);
            output = null;
        }
        return output != null ? output.toByteArray() : null;
    }
}
