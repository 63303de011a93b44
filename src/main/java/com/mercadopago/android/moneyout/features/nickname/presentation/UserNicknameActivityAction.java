/*
 * Packs two UserNicknameActivity actions into Function0 values. Id 0 returns the
 * UserNicknameViewModel from the activity's viewModelModule provider. Any other id sends a
 * NicknameEvent.ShowMessage carrying the activity's profile id to the activity's view model and
 * returns Unit.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation;

import com.mercadopago.android.moneyout.features.nickname.presentation.blocs.NicknameEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserNicknameActivityAction implements Function0 {
    // Selects which activity action this function runs.
    public final int id;
    public final UserNicknameActivity activity;

    public UserNicknameActivityAction(UserNicknameActivity userNicknameActivity, int i) {
        this.id = i;
        this.activity = userNicknameActivity;
    }

    @Override
    public final Object invoke() {
        UserNicknameActivity userNicknameActivity = this.activity;
        switch (this.id) {
            case 0:
                // The provider's get() result is cast to UserNicknameViewModel, and a different
                // type throws.
                return (UserNicknameViewModel) userNicknameActivity.viewModelModule.getUserNicknameViewModel().get();
            default:
                // getProfileId is read only when invoke runs, so the current profile id is sent.
                userNicknameActivity.getViewModel().onEvent(new NicknameEvent.ShowMessage(userNicknameActivity.getProfileId()));
                return Unit.INSTANCE;
        }
    }
}
