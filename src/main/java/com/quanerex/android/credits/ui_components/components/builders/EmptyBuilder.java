package com.quanerex.android.credits.ui_components.components.builders;

/**
 * Has no fields or methods, so it carries no data.
 * Holds no fields, so every instance carries the same empty state.
 */
public final class EmptyBuilder {}
