/*
 * Binds a profile item to a two-argument click callback. Invoking it passes the item's deeplink
 * and id to the callback, but only when the deeplink is non-null.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows;

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileItemDeeplinkClick implements Function0 {
    public final int index;
    public final ProfileItem item;
    public final Function2 onClick;

    public ProfileItemDeeplinkClick(ProfileItem profileItem, Function2 function2, int i) {
        this.index = i;
        this.item = profileItem;
        this.onClick = function2;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so the index does not change the outcome. Each returns
        // Unit whether or not the callback ran.
        switch (this.index) {
            case 0:
                String deeplink = this.item.getDeeplink();
                if (deeplink != null) {
                    String id = this.item.getId();
                    this.onClick.invoke(deeplink, id);
                }
                return Unit.INSTANCE;
            default:
                String deeplink2 = this.item.getDeeplink();
                if (deeplink2 != null) {
                    String id2 = this.item.getId();
                    this.onClick.invoke(deeplink2, id2);
                }
                return Unit.INSTANCE;
        }
    }
}
