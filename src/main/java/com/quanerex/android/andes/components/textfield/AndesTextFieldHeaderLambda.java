/*
 * Replays one of two composables on recomposition, chosen by kind. Kind 0 redraws a text-field
 * footer through a helper, and kind 1 redraws a RecentHeader row. Both constructors write into the
 * same modifier, item, callback and boolean fields. invoke casts item and the two Function fields
 * back to the types that kind needs. Only the header branch refreshes its mask and returns Unit.
 * The footer branch returns whatever its helper returns.
 */
package com.quanerex.android.andes.components.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.text.AndesTextStyle;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.RecentHeaderComposables;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AndesTextFieldHeaderLambda implements Function2 {
    /**
     * 0 for the footer form, 1 for the header form. invoke treats any value other than 0 as the
     * header.
     */
    public final int kind;

    public final Modifier modifier;

    /**
     * Holds an AndesTextStyle for kind 0 and a RecentContacts.Header for kind 1.
     */
    public final Object item;

    /**
     * Typed as the common Function supertype, so this field can hold a Function2 for the footer
     * and a Function1 for the header. onSelected works the same way, and each branch casts both
     * fields back to its own arity.
     */
    public final Function action;

    public final boolean isSelected;

    public final Function onSelected;

    public final boolean isEnabled;

    public final boolean showDivider;

    public final int changedFlags;

    public final int changedFlags1;

    /**
     * Header form, kind 1. The boolean parameters arrive in a different order than the footer
     * constructor takes them, but each one lands in the field of the same name.
     */
    public AndesTextFieldHeaderLambda(Modifier modifier, RecentContacts.Header header, boolean isSelected, boolean isEnabled, Function1 action, boolean showDivider, Function1 onSelected, int changedFlags, int changedFlags1) {
        this.kind = 1;
        this.modifier = modifier;
        this.item = header;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.action = action;
        this.showDivider = showDivider;
        this.onSelected = onSelected;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Footer form, kind 0. item, action and onSelected receive the style and two Function2 values
     * that the footer branch casts back.
     */
    public AndesTextFieldHeaderLambda(Modifier modifier, AndesTextStyle andesTextStyle, Function2 action, boolean isSelected, Function2 onSelected, boolean isEnabled, boolean showDivider, int changedFlags, int changedFlags1) {
        this.kind = 0;
        this.modifier = modifier;
        this.item = andesTextStyle;
        this.action = action;
        this.isSelected = isSelected;
        this.onSelected = onSelected;
        this.isEnabled = isEnabled;
        this.showDivider = showDivider;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both stored masks go to recomposeTextFieldFooter exactly as captured, without
                // setting bit 0 or calling updateChangedFlags here.
                int footerFlags = this.changedFlags;
                int footerFlags1 = this.changedFlags1;
                return AndesTextFieldBaseKt.recomposeTextFieldFooter(this.modifier, (AndesTextStyle) this.item, (Function2) this.action, this.isSelected, (Function2) this.onSelected, this.isEnabled, this.showDivider, composer, footerFlags, footerFlags1);
            default:
                Composer headerComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 0 forces the header body to run on restart. For example, a stored 2
                // becomes 3 before updateChangedFlags. The second mask goes through as stored.
                int headerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RecentHeaderComposables.RecentHeader(this.modifier, (RecentContacts.Header) this.item, this.isSelected, this.isEnabled, (Function1) this.action, this.showDivider, (Function1) this.onSelected, headerComposer, headerFlags, this.changedFlags1);
                return Unit.INSTANCE;
        }
    }
}
