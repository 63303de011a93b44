/*
 * Serves two unrelated callbacks keyed by actionId, casting target to the type each case expects.
 * Id 0 builds the tap-to-everything view model factory from the activity's intent. Any other id
 * asks the web view fragment's view model to show the web view screen.
 */
package com.quanerex.android.cardform.presentation.ui;

import android.os.Bundle;

import com.quanerex.android.cardform.CardForm;
import com.quanerex.android.cardform.presentation.viewmodel.factory.CardFormTapToEverythingViewModelFactory;
import com.quanerex.android.cardform.presentation.viewmodel.webview.CardFormWebViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TapToEverythingFactoryProvider implements Function0 {
    public final int actionId;
    public final Object target;

    public TapToEverythingFactoryProvider(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.actionId) {
            case 0:
                CardFormTapToEverythingActivity.Companion companion = CardFormTapToEverythingActivity.Companion;
                Bundle extras = ((CardFormTapToEverythingActivity) obj).getIntent().getExtras();
                // The extras bundle and its card_form parcelable must both be present. If either
                // is missing, the exception below is thrown.
                if (extras != null) {
                    CardForm cardForm = (CardForm) extras.getParcelable("card_form");
                    if (cardForm != null) {
                        return new CardFormTapToEverythingViewModelFactory(cardForm);
                    }
                }
                throw new IllegalStateException("Card form extra should not be null");
            default:
                ((CardFormWebViewModel) ((CardFormWebViewFragment) obj).viewModelLazy.getValue()).showWebViewScreen();
                return Unit.INSTANCE;
        }
    }
}
