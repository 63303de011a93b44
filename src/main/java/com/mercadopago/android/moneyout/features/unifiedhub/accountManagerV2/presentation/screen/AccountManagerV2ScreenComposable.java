/*
 * Re-runs AccountManagerV2Screen for Compose when its scope restarts. It keeps every argument from
 * the first call so the repeat call gets the same view model, state, callbacks and content. The
 * composition calls invoke with a Composer and an Integer. invoke rebuilds the first change mask
 * and forwards everything else unchanged. The variant field selects a switch branch, but both
 * branches make the same call, so any variant gives the same result.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.AccountManagerV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class AccountManagerV2ScreenComposable implements Function2 {
    public final int variant;
    public final AccountManagerV2ViewModel viewModel;
    public final State state;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final Function4 content;
    public final Function1 onSelect;
    public final Function1 onNavigate;
    /**
     * First change mask from the original call; invoke derives a new mask from it on each restart
     * instead of passing it on as is.
     */
    public final int changed;
    /**
     * Second change mask, filled from the constructor's changed2 argument and forwarded without
     * change.
     */
    public final int changed1;

    /**
     * variant comes last here but is assigned first, and changed2 fills changed1; callers must
     * keep this argument order.
     */
    public AccountManagerV2ScreenComposable(final AccountManagerV2ViewModel viewModel, final State state, final Function1 onAction, final Function0 onDismiss, final Function4 content, final Function1 onSelect, final Function1 onNavigate, final int changed, final int changed2, final int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onSelect = onSelect;
        this.onNavigate = onNavigate;
        this.changed = changed;
        this.changed1 = changed2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (variant) {
            default:
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Sets the lowest bit and passes the result through updateChangedFlags. The field
                // is final and never rewritten, so each restart starts from the same stored value.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                AccountManagerV2ScreenKt.AccountManagerV2Screen(this.viewModel, this.state, this.onAction, this.onDismiss, this.content, this.onSelect, this.onNavigate, composer, updateChangedFlags, this.changed1);
                return Unit.INSTANCE;
            case 1:
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                AccountManagerV2ScreenKt.AccountManagerV2Screen(this.viewModel, this.state, this.onAction, this.onDismiss, this.content, this.onSelect, this.onNavigate, composer2, updateChangedFlags2, this.changed1);
                return Unit.INSTANCE;
        }
    }
}
