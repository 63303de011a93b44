/*
 * Declares an empty final class with no members or state.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button.factory;

public final class ButtonFactory {
}
