package org.robolectric.annotation;

/**
 * Annotation for SQLiteTest mode.
 */
public class SQLiteMode {

  /** Enum defining SQLiteTest mode */
  public enum Mode {
    /** Use legacy JVM SQLite behavior. */
    LEGACY,

    /** Use native SQLite engine implementation. */
    NATIVE
  }
}
