/*
 * Single eager instance held in a static field; constructor is private.
 */
package com.quanerex.android.one_experience.bifurcator.di;

public final class BifurcatorDependencies {
  public static final BifurcatorDependencies instance = new BifurcatorDependencies();

  private BifurcatorDependencies() {}
}
