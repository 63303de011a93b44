package com.mercadopago.android.cardslist.commons.presentation.base.presenter;

import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;

/**
 * Common base that every presenter in this module extends, typed by the screen it drives.
 */
public abstract class BasePresenter<V extends MvpBaseView> extends MvpBasePresenter<V> {
}
