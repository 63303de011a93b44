/*
 * Holds the arguments of a contact account row composable and replays them when invoked with a
 * Composer and a change mask. Mode 0 calls updateContactAccountContent with the raw changed and
 * defaultFlags values and returns the helper's own result. Every other mode calls
 * ContactAccountRow with the low bit of changed set through updateChangedFlags, and returns Unit.
 * The first constructor takes the mode as its last argument, while the second constructor always
 * sets mode to 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactAccountRowLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final ProfileResponse.Entity entity;
    public final Function1 onClick;
    public final Function0 onLongClick;
    public final boolean selected;
    public final Function1 onSelect;
    public final int changed;
    /**
     * Default-argument bitmask, passed unchanged to whichever target runs.
     */
    public final int defaultFlags;

    /**
     * The argument order matches ContactAccountRow's parameters. i2 becomes changed, i3 becomes
     * defaultFlags, and i4 selects mode.
     */
    public ContactAccountRowLambda(Modifier modifier, ProfileResponse.Entity entity, Function1 function1, Function0 function0, boolean z, Function1 function12, int i2, int i3, int i4) {
        this.mode = i4;
        this.modifier = modifier;
        this.entity = entity;
        this.onClick = function1;
        this.onLongClick = function0;
        this.selected = z;
        this.onSelect = function12;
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
                Modifier modifier = this.modifier;
                ProfileResponse.Entity entity = this.entity;
                boolean z = this.selected;
                Function1 function1 = this.onClick;
                Function0 function0 = this.onLongClick;
                Function1 function12 = this.onSelect;
                // Unlike the other branches, this one returns the callee's value instead of Unit
                // and leaves changed unmodified.
                return ContactAccountRowKt.updateContactAccountContent(modifier, entity, function1, function0, z, function12, composer, i2, i3);
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContactAccountRowKt.ContactAccountRow(this.modifier, this.entity, this.onClick, this.onLongClick, this.selected, this.onSelect, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // This branch makes the same call as mode 1, so any mode other than 0 or 1 behaves
            // exactly like 1.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContactAccountRowKt.ContactAccountRow(this.modifier, this.entity, this.onClick, this.onLongClick, this.selected, this.onSelect, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }


    /**
     * This overload puts entity and selected first and modifier after the callbacks. That
     * different order keeps it distinct from the other constructor, and it always produces the
     * mode 0 path.
     */
    public ContactAccountRowLambda(ProfileResponse.Entity entity, boolean z, Function1 function1, Function0 function0, Function1 function12, Modifier modifier, int i2, int i3) {
        this.mode = 0;
        this.entity = entity;
        this.selected = z;
        this.onClick = function1;
        this.onLongClick = function0;
        this.onSelect = function12;
        this.modifier = modifier;
        this.changed = i2;
        this.defaultFlags = i3;
    }
}
