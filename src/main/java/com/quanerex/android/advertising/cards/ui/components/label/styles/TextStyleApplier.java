/*
 * Single-method contract that applies a TextStyle to the character range given by start and end.
 */
package com.quanerex.android.advertising.cards.ui.components.label.styles;

import com.quanerex.android.advertising.cards.models.styles.TextStyle;

public interface TextStyleApplier {
	void applyStyle(TextStyle style, int start, int end);
}
