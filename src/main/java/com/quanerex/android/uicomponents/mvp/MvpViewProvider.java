/*
 * Supplies the view that the MVP base classes attach to their presenter.
 */
package com.quanerex.android.uicomponents.mvp;

public interface MvpViewProvider {
    MvpView getMvpView();
}
