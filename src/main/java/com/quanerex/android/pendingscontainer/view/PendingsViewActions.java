/*
 * Declares an interface with no members; the page callback casts it to PendingsSectionPresenter.
 */
package com.quanerex.android.pendingscontainer.view;

public interface PendingsViewActions {
}
