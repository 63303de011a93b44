package com.quanerex.android.credits.ui_components.components.builders;

/**
 * Holds no fields, so every instance carries the same empty state.
 */
public final class EmptyBuilder {

}
