/*
 * Type of GenericTextView's listener field; GenericTextClipListener casts it to
 * TitleAndSubtitleActions.
 */
package com.quanerex.android.cardscomponents.components.generictext;

public interface GenericTextBehavior {
}
