/*
 * Presenter contract: attach a view with bind, detach it with unbind.
 */
package com.quanerex.android.mldashboard.presentation.mvp;

public interface IMvpPresenter<V extends IMvpView> {

    void bind(V view);

    void unbind();

    V getView();

}
