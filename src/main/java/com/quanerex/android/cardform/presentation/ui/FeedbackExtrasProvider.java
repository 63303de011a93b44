/*
 * Reads one of three error extras from the intent that started a CardFormFeedbackScreenActivity,
 * chosen by extraType: 0 gives the ErrorContent, 1 the FeedbackScreenErrorType, and any other
 * value the ErrorCause. As a Function0 it yields the value only when invoke() is called, and each
 * call reads the intent again. Each branch splits on API level 33, reading through EventExtras
 * there and through the untyped intent getters on older devices.
 */
package com.quanerex.android.cardform.presentation.ui;

import android.os.Build;

import com.quanerex.android.advertising.adn.domain.event.EventExtras;
import com.quanerex.android.cardform.data.model.response.ErrorCause;
import com.quanerex.android.cardform.data.model.response.errorcontent.ErrorContent;
import com.quanerex.android.cardform.presentation.model.FeedbackScreenErrorType;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class FeedbackExtrasProvider implements Function0 {
    public final CardFormFeedbackScreenActivity activity;
    public final int extraType;

    public FeedbackExtrasProvider(CardFormFeedbackScreenActivity cardFormFeedbackScreenActivity, int i) {
        this.extraType = i;
        this.activity = cardFormFeedbackScreenActivity;
    }

    @Override
    public final Object invoke() {
        CardFormFeedbackScreenActivity cardFormFeedbackScreenActivity = this.activity;
        switch (this.extraType) {
            case 0:
                CardFormFeedbackScreenActivity.Companion companion = CardFormFeedbackScreenActivity.Companion;
                // From API 33 the untyped getParcelableExtra(String) and
                // getSerializableExtra(String) are deprecated in favour of overloads that take a
                // class, hence the version split in every branch.
                if (Build.VERSION.SDK_INT >= 33) {
                    return (ErrorContent) EventExtras.getErrorContent(cardFormFeedbackScreenActivity.getIntent());
                }
                // The key strings in these legacy reads must match the ones the launching code
                // writes; an absent key gives null here.
                return (ErrorContent) cardFormFeedbackScreenActivity.getIntent().getParcelableExtra("ERROR_CONTENT_EXTRA");
            case 1:
                CardFormFeedbackScreenActivity.Companion companion2 = CardFormFeedbackScreenActivity.Companion;
                if (Build.VERSION.SDK_INT >= 33) {
                    return (FeedbackScreenErrorType) EventExtras.getErrorType(cardFormFeedbackScreenActivity.getIntent());
                }
                Serializable serializableExtra = cardFormFeedbackScreenActivity.getIntent().getSerializableExtra("ERROR_TYPE_EXTRA");
                // The instanceof test turns both a missing extra and one of another type into
                // null, instead of a ClassCastException.
                if (serializableExtra instanceof FeedbackScreenErrorType) {
                    return (FeedbackScreenErrorType) serializableExtra;
                }
                return null;
            default:
                CardFormFeedbackScreenActivity.Companion companion3 = CardFormFeedbackScreenActivity.Companion;
                if (Build.VERSION.SDK_INT >= 33) {
                    return (ErrorCause) EventExtras.getErrorCause(cardFormFeedbackScreenActivity.getIntent());
                }
                return (ErrorCause) cardFormFeedbackScreenActivity.getIntent().getParcelableExtra("ERROR_CAUSE_EXTRA");
        }
    }
}
