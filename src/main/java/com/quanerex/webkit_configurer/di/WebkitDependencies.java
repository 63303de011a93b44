/*
 * Holds one eagerly created instance; the private constructor blocks any other.
 */
package com.quanerex.webkit_configurer.di;

public final class WebkitDependencies {

  public static final WebkitDependencies instance = new WebkitDependencies();

  private WebkitDependencies() {
    // does nothing
  }


}
