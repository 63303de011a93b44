/*
 * Base type for bifurcator items: stores an optional, possibly null id and leaves each subclass to
 * supply its integer type code.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items;

import org.jetbrains.annotations.Nullable;

public abstract class BifurcatorItem {
  @Nullable private String id;

  public BifurcatorItem(@Nullable String id) {
    this.id = id;
  }

  public final String getId() {
    return id;
  }

  public abstract int getType();
}
