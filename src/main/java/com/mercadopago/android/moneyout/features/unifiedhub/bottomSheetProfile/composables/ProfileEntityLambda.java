/*
 * Captures a profile entity and a modifier, and when invoked with a Composer and an Integer it
 * returns the result of a ContactAccountRowKt helper. Mode 0 returns updateContactAccountIcon, and
 * every other mode returns updateContactAccountTextInfo. Both helpers receive changed and
 * defaultFlags unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse;

import kotlin.jvm.functions.Function2;

public final class ProfileEntityLambda implements Function2 {
    public final int mode;
    public final ProfileResponse.Entity entity;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    /**
     * i2 becomes changed and i3 becomes defaultFlags, while the last argument chooses mode.
     */
    public ProfileEntityLambda(ProfileResponse.Entity entity, Modifier modifier, int i2, int i3, int i4) {
        this.mode = i4;
        this.entity = entity;
        this.modifier = modifier;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = this.changed;
                int i3 = this.defaultFlags;
                // The helper's return value goes straight back to the caller, so invoke does not
                // return Unit here.
                return ContactAccountRowKt.updateContactAccountIcon(this.entity, this.modifier, composer, i2, i3);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i4 = this.changed;
                int i5 = this.defaultFlags;
                // The same stored entity, modifier and flags feed the text helper. Only the target
                // helper differs from mode 0.
                return ContactAccountRowKt.updateContactAccountTextInfo(this.entity, this.modifier, composer2, i4, i5);
        }
    }

}
