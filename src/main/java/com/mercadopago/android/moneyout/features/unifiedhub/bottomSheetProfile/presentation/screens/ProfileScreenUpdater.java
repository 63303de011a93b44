/*
 * Holds every argument of one ProfileScreen call, together with that call's changed and default
 * flag words, so the same call can be replayed later with only a fresh Composer. Invoking it
 * passes the stored values through unchanged, apart from adjusting the first flag word.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.BottomSheetProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Recomposition callback that runs ProfileScreen again with the captured arguments.
 */
public final class ProfileScreenUpdater implements Function2 {
    /**
     * First changed-flag word of the captured call; on replay its lowest bit is set before it is
     * passed back.
     */
    public final int $changed$iv;
    /**
     * Second changed-flag word, covering the parameters beyond the first word; replayed without
     * the extra bit.
     */
    public final int $changed1$iv;
    /**
     * Default-argument mask of the captured call, passed back exactly as stored.
     */
    public final int $default;
    public final State uiState;
    public final BottomSheetProfileViewModel viewModel;
    public final Function2 onSheetAction;
    public final Function4 onSectionAction;
    public final Function1 onItemClick;
    public final Function1 onLinkClick;
    public final Function1 onHistoryClick;
    public final Function1 onHelpClick;
    public final ProfileResponse.Header header;
    /**
     * Holds whatever string was passed in the position after the header; ProfileScreenLambda
     * passes the fragment's profile id there.
     */
    public final String subtitle;
    public final Function3 onCardAction;
    public final Boolean isSuggested;
    public final Function1 onPrimaryAction;
    public final boolean showHistory;
    public final Function0 onClose;

    public ProfileScreenUpdater(BottomSheetProfileViewModel viewModel, State state, Function2 onSheetAction, Function4 onSectionAction, Function1 onItemClick, Function1 onLinkClick, Function1 onHistoryClick, Function1 onHelpClick, ProfileResponse.Header header, String subtitle, Function3 onCardAction, Function1 onPrimaryAction, Boolean isSuggested, boolean showHistory, Function0 onClose, int i, int i2, int i3) {
        this.viewModel = viewModel;
        this.uiState = state;
        this.onSheetAction = onSheetAction;
        this.onSectionAction = onSectionAction;
        this.onItemClick = onItemClick;
        this.onLinkClick = onLinkClick;
        this.onHistoryClick = onHistoryClick;
        this.onHelpClick = onHelpClick;
        this.header = header;
        this.subtitle = subtitle;
        this.onCardAction = onCardAction;
        this.onPrimaryAction = onPrimaryAction;
        this.isSuggested = isSuggested;
        this.showHistory = showHistory;
        this.onClose = onClose;
        this.$changed$iv = i;
        this.$changed1$iv = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The integer second argument is unboxed but not used; the Composer is the only fresh
        // input. updateChangedFlags re-derives both flag words before ProfileScreen runs again
        // with the same callbacks, state and header.
        ProfileScreenKt.ProfileScreen(this.viewModel, this.uiState, this.onSheetAction, this.onSectionAction, this.onItemClick, this.onLinkClick, this.onHistoryClick, this.onHelpClick, this.header, this.subtitle, this.onCardAction, this.onPrimaryAction, this.isSuggested, this.showHistory, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed$iv | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1$iv), this.$default);
        return Unit.INSTANCE;
    }
}
