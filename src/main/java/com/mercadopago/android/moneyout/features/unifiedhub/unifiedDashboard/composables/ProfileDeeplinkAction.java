/*
 * When run, passes a profile item's deeplink and id to onSelect, and does nothing when getDeeplink
 * returns null. Every caseIndex value runs the same steps and returns Unit, so the index has no
 * effect on behaviour.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileDeeplinkAction implements Function0 {
    public final int caseIndex;
    public final ProfileItem item;
    /**
     * Takes the deeplink first and the item id second.
     */
    public final Function2 onSelect;

    public ProfileDeeplinkAction(ProfileItem item, Function2 onSelect, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ProfileItem profileItem = this.item;
                // The deeplink is read once into a local, so the null check and the onSelect call
                // see the same value.
                String deeplink = profileItem.getDeeplink();
                if (deeplink != null) {
                    String id = profileItem.getId();
                    // id is forwarded as getId returns it, without a null check of its own.
                    this.onSelect.invoke(deeplink, id);
                }
                return Unit.INSTANCE;
            case 1:
                ProfileItem profileItem1 = this.item;
                String deeplink1 = profileItem1.getDeeplink();
                if (deeplink1 != null) {
                    String id2 = profileItem1.getId();
                    this.onSelect.invoke(deeplink1, id2);
                }
                return Unit.INSTANCE;
            default:
                // Reached for any caseIndex other than 0 or 1, and behaves exactly like them.
                ProfileItem profileItem2 = this.item;
                String deeplink2 = profileItem2.getDeeplink();
                if (deeplink2 != null) {
                    String id3 = profileItem2.getId();
                    this.onSelect.invoke(deeplink2, id3);
                }
                return Unit.INSTANCE;
        }
    }
}
