/*
 * Builds a single Jackson ObjectMapper in a static initializer and hands that same object to every
 * caller. readValueFromFile looks up a raw resource by name and joins its lines. It then strips
 * all whitespace and parses the result with the given type reference.
 */
package com.quanerex.android.notifications.misc;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class NotificationsObjectMapper {

  private static ObjectMapper objectMapper;

  static {
    objectMapper = new ObjectMapper();
    objectMapper.setPropertyNamingStrategy(new UnderscorePropertyNamingStrategy());
    // JSON fields with no matching property are skipped instead of causing an error.
    objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    // With annotations off, property names come only from the underscore naming strategy.
    objectMapper.configure(DeserializationConfig.Feature.USE_ANNOTATIONS, false);
  }

  public static ObjectMapper getInstance() {
    return objectMapper;
  }

  public static <T> T readValueFromFile(final String resourceName, final TypeReference valueTypeRef, final Context context) throws IOException {
    return objectMapper.readValue(getBodyFromFile(resourceName, context), valueTypeRef);
  }

  private static String getBodyFromFile(final String name, final Context context) {
    // Every whitespace run is removed, including any inside string values: "New York" becomes
    // "NewYork".
    return getFileContentsFromResource(context, name).replaceAll("\\s+", "");
  }

  /**
   * getIdentifier returns 0 for an unknown name, so openRawResource throws NotFoundException,
   * which is rethrown unchecked. readLine drops line terminators, so lines are joined with no
   * separator.
   */
  private static String getFileContentsFromResource(final Context context, final String name) {
    final StringBuilder stringBuilder = new StringBuilder();
    try {
      final String packageName = context.getPackageName();
      final int identifier = context.getResources().getIdentifier(name, "raw", packageName);
      final InputStream ins = context.getResources().openRawResource(identifier);
      final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(ins), 8192);
      try {
        String line;
        while ((line = bufferedReader.readLine()) != null) {
          stringBuilder.append(line);
        }
      } finally {
        bufferedReader.close();
      }
    } catch (Resources.NotFoundException e) {
      throw new RuntimeException("Couldn't find the file " + name + " " + e);
    } catch (IOException e) {
      throw new RuntimeException("Error reading file " + name + " " + e);
    }
    return stringBuilder.toString();
  }
}
