/*
 * Gathers process-wide observable holders for the card form web view: loading, error and result as
 * MutableLiveData, and pending action, finish and retry as CardFormLiveData. Because every field
 * is static and final, all observers share the same holders for the life of the process.
 */
package com.quanerex.android.cardform.presentation.viewmodel.webview;

import androidx.lifecycle.MutableLiveData;

import com.quanerex.android.cardform.base.CardFormLiveData;

public final class CardFormWebViewState {

    public static final CardFormWebViewState instance = new CardFormWebViewState();

    public static final MutableLiveData loadingState = new MutableLiveData();

    public static final MutableLiveData errorState = new MutableLiveData();

    public static final CardFormLiveData pendingAction = new CardFormLiveData();

    public static final MutableLiveData resultState = new MutableLiveData();

    public static final CardFormLiveData finishEvent = new CardFormLiveData();

    public static final CardFormLiveData retryEvent = new CardFormLiveData();

    private CardFormWebViewState() {
    }
}
