/*
 * TextWatcher that acts only in onTextChanged, passing the field's current text and the activity's
 * nicknameHint to the view model's checkNicknameField; the before and after callbacks do nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation;

import android.text.Editable;
import android.text.TextWatcher;

public final class NicknameTextWatcher implements TextWatcher {

    public final UserNicknameActivity activity;

    public NicknameTextWatcher(UserNicknameActivity activity1) {
        activity = activity1;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        int screenId = UserNicknameActivity.SCREEN_ID;
        // String.valueOf turns a null CharSequence into the text "null" rather than throwing.
        activity.getViewModel().checkNicknameField(String.valueOf(charSequence), activity.nicknameHint);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
