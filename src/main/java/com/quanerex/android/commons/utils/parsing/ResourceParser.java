package com.quanerex.android.commons.utils.parsing;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;


import com.quanerex.android.commons.serialization.ParserFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * Reads data from a raw resource and parses the contents into a Java object.
 */
public final class ResourceParser {

    /**
     * Reader buffer size in chars. 8192 is also BufferedReader's default.
     */
    private static final int MAX_BUFFER_SIZE = 8192;

    private ResourceParser() {
    }

    /**
     * Reads the contents of a raw resource file.
     *
     * @param fileName The file from which we want to read the contents from
     * @param context  The context of the Android Application
     * @return String body with the file contents
     */
    private static String getBodyFromFile(String fileName, Context context) {
        return getFileContentsFromResource(context, fileName);
    }

    private static String getFileContentsFromResource(Context context, String fileName) {
        final StringBuilder builder = new StringBuilder();
        try {
            // getIdentifier returns 0 when no raw resource has this name (given without
            // extension), and openRawResource then throws NotFoundException.
            final int id = context.getResources().getIdentifier(fileName, "raw", context.getPackageName());
            final InputStream accountJSON = context.getResources().openRawResource(id);
            // No charset is passed, so the platform default charset is used, which is UTF-8 on
            // Android.
            final InputStreamReader inputStreamReader = new InputStreamReader(accountJSON);
            final BufferedReader bufferedReader = new BufferedReader(inputStreamReader, MAX_BUFFER_SIZE);
            try {
                String line;
                // readLine drops line terminators, so lines are joined with no separator. For
                // example, "a\nb" becomes "ab".
                while ((line = bufferedReader.readLine()) != null) {
                    builder.append(line);
                }
            } finally {
                // Runs even when reading fails, so the resource stream is always closed.
                bufferedReader.close();
                accountJSON.close();
            }
        } catch (Resources.NotFoundException e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                throw new RuntimeException("Couldn't find the file " + fileName, e);
            }
        } catch (IOException e) {
            // Wrapped as unchecked so callers need no throws clause.
            throw new RuntimeException("Error reading file " + fileName, e);
        }
        return builder.toString();
    }

    /**
     * Reads a raw resource file and deserializes its contents.
     *
     * @param fileName The file in which contents are needed.
     * @param type     The parameterized Java Type that will be needed for the parsing and de-serialization of the results.
     * @param context  Android context for the Application
     * @param <T>      The parametrized type {@code Type type}
     * @return T A parametrized instance of the given {@code Type}
     */
    public static <T> T readValueFromFile(String fileName, Type type, Context context) {
        return ParserFactory.getParser().deserialize(getBodyFromFile(fileName, context), type);
    }
}
