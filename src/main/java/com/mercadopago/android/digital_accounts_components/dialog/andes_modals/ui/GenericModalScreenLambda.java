/*
 * Captures a modal composable's arguments so Compose can re-run it: invoke receives the Composer
 * and calls GenericModalScreen or GenericModalView again with the same captured values. The
 * constructor used fixes the variant, and the two constructors differ only in parameter order,
 * each matching the order its target takes. The saved change flags get the low bit set and are
 * normalized on every restart, while the default value is passed through untouched.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.digital_accounts_components.dialog.ModalType;
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenericModalScreenLambda implements Function2 {
    /* 0 restarts GenericModalScreen, 1 restarts GenericModalView. */
    public final int variant;
    public final ModalConfiguration configuration;
    public final ModalType type;
    public final Function2 $content;
    public final Function0 $onClose;
    public final Function1 $onAction;
    /**
     * Change flags of the original call; every restart ORs in 1 and runs them through
     * updateChangedFlags before calling the target.
     */
    public final int $$changed;
    /**
     * Forwarded unchanged to whichever composable is restarted.
     */
    public final int $$default;

    /**
     * Taking type right after configuration selects the GenericModalScreen variant.
     */
    public GenericModalScreenLambda(ModalConfiguration configuration, ModalType type, Function2 content, Function0 onClose, Function1 onAction, int changedFlags, int defaultValue) {
        this.variant = 0;
        this.configuration = configuration;
        this.type = type;
        this.$content = content;
        this.$onClose = onClose;
        this.$onAction = onAction;
        this.$$changed = changedFlags;
        this.$$default = defaultValue;
    }

    /**
     * Only the Composer argument is used; Compose's own change value in the second argument is
     * ignored in favour of the captured flags, and both branches return Unit to meet the Function2
     * contract.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        switch (this.variant) {
            case 0:
                GenericModalScreenKt.GenericModalScreen(this.configuration,
                    this.type,
                    this.$content,
                    this.$onClose,
                    this.$onAction,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
                    this.$$default);
                return Unit.INSTANCE;
            default:
                GenericModalViewKt.GenericModalView(this.configuration,
                    this.$content,
                    this.$onClose,
                    this.type,
                    this.$onAction,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
                    this.$$default);
                return Unit.INSTANCE;
        }
    }

    /**
     * Taking content and onClose before type selects variant 1; the overloads stay distinguishable
     * only while their parameter orders differ.
     */
    public GenericModalScreenLambda(ModalConfiguration configuration, Function2 content, Function0 onClose, ModalType type, Function1 onAction, int changedFlags, int defaultValue) {
        this.variant = 1;
        this.configuration = configuration;
        this.$content = content;
        this.$onClose = onClose;
        this.type = type;
        this.$onAction = onAction;
        this.$$changed = changedFlags;
        this.$$default = defaultValue;
    }
}
