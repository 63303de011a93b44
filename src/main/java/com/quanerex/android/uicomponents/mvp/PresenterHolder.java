/*
 * Wraps a presenter in a final field so an activity can retain it.
 */
package com.quanerex.android.uicomponents.mvp;

public class PresenterHolder {
    public final MvpPresenter presenter;

    public PresenterHolder(MvpPresenter presenter) {
        this.presenter = presenter;
    }
}
