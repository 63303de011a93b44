package com.quanerex.android.commons.environment;

/**
 * Scopes to be used on an instance of an Environment
 */
public enum Scopes {
  /**
   * Production scope.
   */
  PRODUCTION(""),
  /**
   * Beta scope
   */
  BETA("beta"),
  /**
   * Alpha scope
   */
  ALPHA("alpha"),
  /**
   * Omega scope
   */
  OMEGA("omega"),

  /**
   * The custom scope
   */
  CUSTOM("custom");

  private final String scopeString;

  Scopes(final String scopeString) {
    this.scopeString = scopeString;
  }

  public final String getScopeString() {
    return scopeString;
  }
}
