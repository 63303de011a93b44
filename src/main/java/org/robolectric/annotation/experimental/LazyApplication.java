package org.robolectric.annotation.experimental;

/**
 * Controls the LazyApplication experiment.
 *
 * <ul>
 *   <li><strong>ON</strong> - Application do not be created until needed
 *   <li><strong>OFF</strong> - The default and standard robolectric test behavior.
 * </ul>
 */
public class LazyApplication {

  /** Enum defining the options for LazyApplication experiment. */
  public enum LazyLoad {
    /** Turn on the experiment. */
    ON,

    /** Turn off the experiment and use standard Robolectric behavior. */
    OFF
  }
}
