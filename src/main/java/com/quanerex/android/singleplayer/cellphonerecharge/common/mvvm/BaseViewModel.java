/*
 * Exposes one observable ViewState for a screen. Subclasses call the show helpers, each of which
 * builds a fresh ViewState and passes it to the private mutable holder.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.common.mvvm;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;

public class BaseViewModel extends ViewModel {

    private final MutableLiveData<ViewState> viewState = new MutableLiveData<>();

    /**
     * Returned as the read-only LiveData type so observers cannot push states themselves.
     */
    public LiveData<ViewState> getViewState() {
        return viewState;
    }

    public void showError() {
        viewState.a(ViewState.forState(ViewState.State.ERROR));
    }

    public void showStatusError(int statusCode) {
        viewState.a(ViewState.forStatusCode(statusCode));
    }

    public void showLoading() {
        viewState.a(ViewState.forState(ViewState.State.LOADING));
    }

    public void showLayout() {
        viewState.a(ViewState.forState(ViewState.State.LAYOUT));
    }
}
