/*
 * Mutable holder pairing a label with a visibility flag, both null until set.
 */
package com.quanerex.android.credits.ui_components.components.builders;

public final class TextBooleanBuilder {
    public String label;
    public Boolean visible;
}
