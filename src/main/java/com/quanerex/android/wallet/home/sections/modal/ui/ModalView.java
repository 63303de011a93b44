/*
 * Declares the view contract shared by ModalPresenter and ModalActivity, adding nothing to
 * MvpView.
 */
package com.quanerex.android.wallet.home.sections.modal.ui;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface ModalView extends MvpView {
}
