/*
 * Packs several Compose restart callbacks into one Function2 class. The constructor records two
 * strings, a flags word and a variant. Later, invoke dispatches on the variant to the matching
 * composable or recompose helper and passes along the Composer it receives. All fields are final,
 * so an instance always reruns the same target with the same arguments.
 */
package com.quanerex.android.instore.presentation.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.moneyout.features.accountManager.presentation.composables.AccountManagerRowKt;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows.PhoneContactRows;
import com.mercadopago.android.moneyout.features.profile.presentation.composables.ProfileAccountRowComposables;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.AccountInfoComposables;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.ContactAccountRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchLambda implements Function2 {

    // Selects which composable this lambda restarts.
    public final int variant;
    /**
     * Every target receives this value as its first argument. The constructor fills it from
     * targetElementId.
     */
    public final String first;
    public final String second;
    /**
     * Change flags handed on to the target. Variants 0 and 1 set bit 0 first, and the others pass
     * the flags unchanged.
     */
    public final int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                // Bit 0 is ORed in before updateChangedFlags is called, so flags 4 becomes 5.
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ISCanvasAnimationContainerKt.CanvasAnimationContainer(first, second, (Composer) p1, $dirty);
                return Unit.INSTANCE;
            }
            case 1: {
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ISCanvasAnimationContainerKt.CanvasAnimationContainer(first, second, (Composer) p1, $dirty);
                return Unit.INSTANCE;
            }
            // The helper's return value is passed back as is, whereas cases 0 and 1 return Unit.
            case 2:
                return AccountManagerRowKt.recomposeAccountManagerRow(first, second, (Composer) p1, flags);
            case 3:
                return PhoneContactRows.recomposeContactRow(first, second, (Composer) p1, flags);
            case 4:
                return PhoneContactRows.recomposePhoneRow(first, second, (Composer) p1, flags);
            case 5:
                return ProfileAccountRowComposables.recomposeProfileAccountRow(first, second, (Composer) p1, flags);
            case 6:
                return AccountInfoComposables.recomposeAccountInfo(first, second, (Composer) p1, flags);
            // Any variant outside 0 to 6, including negative values, lands here.
            default:
                return ContactAccountRowKt.recomposeContactAccountRow(first, second, (Composer) p1, flags);
        }
    }


    public ComposableSwitchLambda(String targetElementId, String fileName, int flags, int variant) {
        this.variant = variant;
        this.first = targetElementId;
        this.second = fileName;
        this.flags = flags;
    }
}
