/*
 * On click, reads the nickname field's text from the activity binding and asks the view model to
 * save it under the nickname id from the intent, together with the activity's originalNickname.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation;

import android.view.View;

public final class SaveNicknameClickListener implements View.OnClickListener {

    public final UserNicknameActivity activity;

    public SaveNicknameClickListener(UserNicknameActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onClick(View it) {
        int screenId = UserNicknameActivity.SCREEN_ID;
        activity.getViewModel().saveNickname(activity.getNicknameIdFromIntent(),
                String.valueOf((activity.getBinding()).nicknameInput.getText()), activity.originalNickname);
    }
}
