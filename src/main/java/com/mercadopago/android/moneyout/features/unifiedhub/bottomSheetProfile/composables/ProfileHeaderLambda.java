/*
 * Stores the arguments of a profile header section and replays them when invoked with a Composer
 * and an Integer. The constructor chooses the mode: the one that takes header second gives mode 0,
 * which calls TopSection. The one that takes onAction second gives mode 1, which calls
 * ContactInformationSection. Both paths set the low bit of changed through updateChangedFlags,
 * pass defaultFlags unchanged and return Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.sections.ContactInformationSectionKt;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileHeaderLambda implements Function2 {
    /**
     * Set only by the chosen constructor, never passed in. It is 0 for the TopSection path and 1
     * for the ContactInformationSection path.
     */
    public final int mode;
    public final Modifier modifier;
    public final ProfileResponse.Header header;
    public final Function1 onAction;
    public final Function1 onContact;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    /**
     * The parameter order mirrors TopSection. Java picks this overload over the other one because
     * the second argument is a Header rather than a Function1.
     */
    public ProfileHeaderLambda(Modifier modifier, ProfileResponse.Header header, Function1 function1, Function1 function12, String str, String str2, Function0 function0, int i2, int i3) {
        this.mode = 0;
        this.modifier = modifier;
        this.header = header;
        this.onAction = function1;
        this.onContact = function12;
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = this.changed;
                int i3 = this.defaultFlags;
                // The Integer argument is ignored, and only the stored changed mask with bit 1 set
                // is passed on.
                TopSectionKt.TopSection(this.modifier, this.header, this.onAction, this.onContact, this.title, this.subtitle, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i4 = this.changed;
                int i5 = this.defaultFlags;
                // ContactInformationSection takes onAction before header, the reverse of
                // TopSection, so the same fields are passed here in a different order.
                ContactInformationSectionKt.ContactInformationSection(this.modifier, this.onAction, this.header, this.onContact, this.title, this.subtitle, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(i4 | 1), i5);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the same values as the first constructor with header and onAction swapped. The swap is
     * the only thing that separates the two overloads, and it fixes mode at 1.
     */
    public ProfileHeaderLambda(Modifier modifier, Function1 function1, ProfileResponse.Header header, Function1 function12, String str, String str2, Function0 function0, int i2, int i3) {
        this.mode = 1;
        this.modifier = modifier;
        this.onAction = function1;
        this.header = header;
        this.onContact = function12;
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
        this.changed = i2;
        this.defaultFlags = i3;
    }
}
