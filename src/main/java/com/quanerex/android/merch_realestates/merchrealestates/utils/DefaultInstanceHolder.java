/*
 * Holds one shared instance; the private constructor allows no other instances.
 */
package com.quanerex.android.merch_realestates.merchrealestates.utils;

public final class DefaultInstanceHolder {

  public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();

  private DefaultInstanceHolder()
  {
  }
}
