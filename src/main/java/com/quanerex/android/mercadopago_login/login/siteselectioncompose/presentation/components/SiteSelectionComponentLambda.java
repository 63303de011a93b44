/*
 * Acts as a Compose restart callback taking a Composer and a changed Int, and calls one of three
 * composables chosen by which constructor ran. The (Function0, Modifier, …) constructor sets
 * variant 1 for PVCameraCaptureButton. The (boolean, Function1, Function0, …) constructor sets
 * variant 2 for ContactPermissionHandler. The (boolean, boolean, Function0, Modifier, …)
 * constructor sets variant 0 for renderConfirmButton. All variants share the same stored fields.
 */
package com.quanerex.android.mercadopago_login.login.siteselectioncompose.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraCaptureButtonKt;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.permission.ContactPermissionHandlerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SiteSelectionComponentLambda implements Function2 {
    public final int variant;
    public final int changed;
    public final int defaults;
    public final boolean enabled;
    /**
     * Holds a Modifier for variants 0 and 1 but the Function1 result callback for variant 2, hence
     * Object; the casts in invoke rely on variant matching the constructor used.
     */
    public final Object modifier;
    public final Function0 onClick;
    public final boolean visible;

    public SiteSelectionComponentLambda(Function0 onClick, Modifier modifier, boolean enabled, boolean visible, int changed, int defaults) {
        this.variant = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // Unlike the other branches, the stored changed value goes through as is, and the
                // callee's return value is returned rather than Unit.
                return SiteSelectionComposeScreenKt.renderConfirmButton(this.onClick, (Modifier) this.modifier, this.enabled, this.visible, composer, this.changed, this.defaults);
            case 1:
                ((Integer) changedArg).intValue();
                // OR-ing 1 sets the lowest bit before updateChangedFlags; for example, a stored
                // changed of 6 becomes 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PVCameraCaptureButtonKt.PVCameraCaptureButton(this.onClick, (Modifier) this.modifier, this.enabled, this.visible, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This callee takes enabled first, then the Function1 held in modifier, then
                // onClick, so the argument order differs from variant 1.
                ContactPermissionHandlerKt.ContactPermissionHandler(this.enabled, (Function1) this.modifier, this.onClick, this.visible, composer, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }

    public SiteSelectionComponentLambda(boolean enabled, Function1 onResult, Function0 onClick, boolean visible, int changed, int defaults) {
        // Stores the Function1 in the modifier field, which only variant 2 reads as a Function1.
        this.variant = 2;
        this.enabled = enabled;
        this.modifier = onResult;
        this.onClick = onClick;
        this.visible = visible;
        this.changed = changed;
        this.defaults = defaults;
    }

    public SiteSelectionComponentLambda(boolean enabled, boolean visible, Function0 onClick, Modifier modifier, int changed, int defaults) {
        // Same fields as variant 1 but in a different parameter order; the order alone decides
        // which constructor, and so which variant, applies.
        this.variant = 0;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
