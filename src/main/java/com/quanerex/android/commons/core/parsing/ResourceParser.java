package com.quanerex.android.commons.core.parsing;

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
 * This class parses JSON resources in the package into an object model using the default parser.
 *
 * <p /> This class is used to read local JSON resources from the application package.
 * To be able to process JSON resources you must add them to your `res/raw` folder in your application.
 */
@Deprecated(since = "30", forRemoval = true)
public final class ResourceParser {

    /**
     * Buffer size used when reading a resource file.
     */
    private static final int MAX_BUFFER_SIZE = 8192;

    /**
     * Only static helpers; the class is never instantiated.
     */
    private ResourceParser() {
        // no-op
    }

    private static String getBodyFromFile(final String fileName, final Context context) {
        return getFileContentsFromResource(context, fileName);
    }

    private static String getFileContentsFromResource(final Context context, final String fileName) {
        final StringBuilder stringBuilder = new StringBuilder();
        try {
            // getIdentifier returns 0 for an unknown name, and opening resource 0 raises
            // Resources.NotFoundException, handled below.
            final int rawResource = context.getResources().getIdentifier(fileName, "raw", context.getPackageName());
            final InputStream inputStream = context.getResources().openRawResource(rawResource);
            final InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            final BufferedReader bufferedReader = new BufferedReader(inputStreamReader, MAX_BUFFER_SIZE);
            try {
                String receiveString;
                // readLine drops line terminators, so the body is all lines joined with no
                // newlines between them.
                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }
            } finally {
                bufferedReader.close();
                inputStream.close();
            }
        } catch (Resources.NotFoundException e) {
            // Below API 24 a missing file yields an empty body.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                throw new RuntimeException("Couldn't find the file " + fileName, e);
            }
        } catch (IOException e) {
            // Read failures become unchecked, so callers need no throws clause.
            throw new RuntimeException("Error reading file " + fileName, e);
        }
        // Empty when the file is empty, or when it is missing below API 24; this value goes to the
        // deserializer unchanged.
        return stringBuilder.toString();
    }

    /**
     * Parses a JSON resource from the `res/raw` folder to an instance of `<T>`
     * using the default parser.
     *
     * @param fileName Name of the raw resource to be read.
     * @param type  Type of the target object.
     * @param context Context to be used to read the resources.
     * @param <T> Target object type.
     * @return Instance of `T` from the JSON resource.
     */
    public static <T> T readValueFromFile(
        final String fileName,
        final Type type,
        final Context context) {
        // The whole resource is read into memory before deserializing.
        return ParserFactory.getParser().deserialize(
                getBodyFromFile(fileName, context),
                type);
    }
}
