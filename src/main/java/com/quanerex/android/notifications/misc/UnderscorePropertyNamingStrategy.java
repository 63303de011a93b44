/*
 * Makes Jackson use snake_case names for fields, getters and setters by converting the camelCase
 * default name.
 */
package com.quanerex.android.notifications.misc;

import org.codehaus.jackson.map.MapperConfig;
import org.codehaus.jackson.map.PropertyNamingStrategy;
import org.codehaus.jackson.map.introspect.AnnotatedField;
import org.codehaus.jackson.map.introspect.AnnotatedMethod;

public class UnderscorePropertyNamingStrategy extends PropertyNamingStrategy {


  public UnderscorePropertyNamingStrategy() {
  }

  @Override
  public String nameForField(MapperConfig<?> config, AnnotatedField field, String defaultName) {
    return convert(defaultName);
  }

  @Override
  public String nameForGetterMethod(MapperConfig<?> config, AnnotatedMethod method, String defaultName) {
    return convert(defaultName);
  }

  @Override
  public String nameForSetterMethod(MapperConfig<?> config, AnnotatedMethod method, String defaultName) {
    return convert(defaultName);
  }

  /**
   * Each uppercase letter becomes an underscore followed by its lowercase form. For example,
   * registrationId becomes registration_id, and a leading capital gives a leading underscore: Id
   * becomes _id.
   */
  private String convert(final String underscore) {
    final StringBuilder builder = new StringBuilder();
    for (int i = 0, N = underscore.length(); i < N; i++) {
      char c = underscore.charAt(i);
      if (Character.isUpperCase(c)) {
        builder.append('_');
        c = Character.toLowerCase(c);
      }
      builder.append(c);
    }
    return builder.toString();
  }
}
