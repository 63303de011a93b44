package com.quanerex.android.credits.ui_components.components.builders;

/**
 * Has no fields or methods, so it carries no data.
 */
public final class EmptyBuilder {}
