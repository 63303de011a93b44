/*
 * Binds a profile item to an action callback and, when invoked, passes the item's profile action
 * to that callback. The return value depends on the index.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows;

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileItemActionClick implements Function0 {
    public final int index;
    public final Function1 onAction;
    public final ProfileItem item;

    /**
     * The two-argument constructor fixes the index at 1.
     */
    public ProfileItemActionClick(ProfileItem profileItem, Function1 function1) {
        this.index = 1;
        this.onAction = function1;
        this.item = profileItem;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Case 0 and the default both skip the callback when the action is null and return
            // Boolean.TRUE. They differ only in reading getProfileAction twice or once.
            case 0:
                if (this.item.getProfileAction() != null) {
                    ProfileItem.Options profileAction = this.item.getProfileAction();
                    this.onAction.invoke(profileAction);
                }
                return Boolean.TRUE;
            // Case 1 forwards the action without a null check, so the callback can receive null,
            // and then returns Unit.
            case 1:
                ProfileItem.Options profileAction2 = this.item.getProfileAction();
                this.onAction.invoke(profileAction2);
                return Unit.INSTANCE;
            default:
                ProfileItem.Options profileAction3 = this.item.getProfileAction();
                if (profileAction3 != null) {
                    this.onAction.invoke(profileAction3);
                }
                return Boolean.TRUE;
        }
    }

    public ProfileItemActionClick(ProfileItem profileItem, Function1 function1, int i) {
        this.index = i;
        this.item = profileItem;
        this.onAction = function1;
    }
}
