/*
 * Declares an empty marker interface with no methods.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button.clicklistener;

public interface ButtonClickListener {
}
