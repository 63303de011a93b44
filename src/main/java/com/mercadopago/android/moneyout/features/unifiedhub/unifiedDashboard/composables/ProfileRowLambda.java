/*
 * Renders one part of a profile item by dispatching on caseIndex to a ProfileItemKt function: 0
 * renders the title, 1 the subtitle, 2 the leading part, and any other value the trailing part.
 * Each function receives the stored item, style and changedBits plus the Composer. Its result is
 * returned directly rather than Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables;

import androidx.compose.runtime.Composer;

import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem;

import kotlin.jvm.functions.Function2;

public final class ProfileRowLambda implements Function2 {
    public final int caseIndex;
    public final ProfileItem item;
    public final ComposeDimens style;
    /**
     * Passed to the render functions as is, with no updateChangedFlags step and no bit 0 forced.
     */
    public final int changedBits;

    /**
     * composeDimens is stored as style, and caseIndex is the last argument.
     */
    public ProfileRowLambda(ProfileItem item, ComposeDimens composeDimens, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        style = composeDimens;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.caseIndex) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) flags).getClass();
                return ProfileItemKt.renderProfileTitle(this.item, this.style, composer2, this.changedBits);
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) flags).getClass();
                return ProfileItemKt.renderProfileSubtitle(this.item, this.style, composer3, this.changedBits);
            case 2:
                Composer composer4 = (Composer) composer;
                ((Integer) flags).getClass();
                return ProfileItemKt.renderProfileLeading(this.item, this.style, composer4, this.changedBits);
            default:
                Composer composer5 = (Composer) composer;
                ((Integer) flags).getClass();
                // Any caseIndex outside 0 to 2, for example 3 or 9, renders the trailing part.
                return ProfileItemKt.renderProfileTrailing(this.item, this.style, composer5, this.changedBits);
        }
    }
}
