package com.quanerex.android.cardform.presentation.viewmodel.webview;

import androidx.lifecycle.w;

import com.quanerex.android.cardform.base.CardFormLiveData;

/**
 * Every holder is static final, so all callers read and write the same instances for the life of
 * the process.
 */
public final class CardFormWebViewState {

    public static final CardFormWebViewState instance = new CardFormWebViewState();

    public static final w loadingState = new w();

    public static final w errorState = new w();

    public static final CardFormLiveData pendingAction = new CardFormLiveData();

    public static final w resultState = new w();

    public static final CardFormLiveData finishEvent = new CardFormLiveData();

    public static final CardFormLiveData retryEvent = new CardFormLiveData();

    private CardFormWebViewState() {
    }
}
