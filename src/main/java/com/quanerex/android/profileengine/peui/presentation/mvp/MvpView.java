/*
 * Contract every MVP view meets: showing and hiding a progress indicator.
 */
package com.quanerex.android.profileengine.peui.presentation.mvp;

public interface MvpView {
    void showProgressBar();

    void hideProgressBar();
}
