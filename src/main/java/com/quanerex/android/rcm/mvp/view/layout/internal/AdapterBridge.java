/*
 * Interface through which helper code obtains a BasePresenter and an MvpView from whatever object
 * implements it.
 */
package com.quanerex.android.rcm.mvp.view.layout.internal;

import com.quanerex.android.rcm.mvp.presenter.BasePresenter;
import com.quanerex.android.rcm.mvp.view.MvpView;

public interface AdapterBridge {
    BasePresenter getPresenter();
    MvpView getMvpView();
}
