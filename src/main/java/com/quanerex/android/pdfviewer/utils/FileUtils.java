/*
 * Copies all of one file's bytes into another through NIO channels, starting at the source's
 * position 0 and running for its full size. FileOutputStream creates the destination or truncates
 * an existing one before anything is written.
 */
package com.quanerex.android.pdfviewer.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileUtils {
    private FileUtils() {
    }

    public static void copy(File source, File destination) throws IOException {
        FileChannel sourceChannel = new FileInputStream(source).getChannel();
        FileChannel destinationChannel = new FileOutputStream(destination).getChannel();
        // If the transfer throws, both channels are closed here and the same Throwable is
        // rethrown, so a failed copy still releases both files.
        try {
            sourceChannel.transferTo(0L, sourceChannel.size(), destinationChannel);
        } catch (Throwable th) {
            if (sourceChannel != null) {
                sourceChannel.close();
            }
            if (destinationChannel != null) {
                destinationChannel.close();
            }
            throw th;
        }
        // On success the source is closed before the destination.
        sourceChannel.close();
        if (destinationChannel != null) {
            destinationChannel.close();
        }
    }
}
