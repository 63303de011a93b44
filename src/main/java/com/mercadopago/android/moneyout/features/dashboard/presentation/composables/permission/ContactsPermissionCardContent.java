/*
 * Holds the heading, subtitle, button label, both click callbacks and two changed-flag values for
 * a contacts permission card, and renders the card when invoked with a Composer. Index 0 draws the
 * dashboard version of the card, and any other index draws the unified-dashboard version. Both
 * versions receive the same arguments in the same order.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.permission;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContactsPermissionCardContent implements Function2 {
    // Selects which permission card composable this lambda renders.
    public final int index;
    public final String heading;
    public final String subtitle;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final String buttonLabel;
    public final int changed;
    public final int changed1;

    /**
     * The index is the last parameter, after both changed-flag values.
     */
    public ContactsPermissionCardContent(String heading, String subtitle, Function0 onPrimaryClick, Function0 onSecondaryClick, String buttonLabel, int i, int i2, int i3) {
        this.index = i3;
        this.heading = heading;
        this.subtitle = subtitle;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.buttonLabel = buttonLabel;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag value gets its lowest bit set and is then adjusted; changed1 reaches
        // the composable as its second flag argument without change.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i2 = this.changed1;
        switch (i) {
            case 0:
                ContactsPermissionCardKt.ContactsPermissionCard(this.heading, this.subtitle, this.onPrimaryClick, this.onSecondaryClick, this.buttonLabel, composer, updateChangedFlags, i2);
                return Unit.INSTANCE;
            default:
                com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ContactsPermissionCardKt.ContactsPermissionCard(this.heading, this.subtitle, this.onPrimaryClick, this.onSecondaryClick, this.buttonLabel, composer, updateChangedFlags, i2);
                return Unit.INSTANCE;
        }
    }
}
