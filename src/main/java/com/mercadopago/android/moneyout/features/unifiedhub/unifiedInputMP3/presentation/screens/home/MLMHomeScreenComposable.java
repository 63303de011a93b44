/*
 * Bundles every argument of the MLM home screen into a Function2 that takes a Composer and an
 * Integer. Which constructor runs fixes the mode. The first constructor sets branch 0: invoke
 * calls UDMP3MLMHomeScreenKt.a with the stored flags unchanged and returns its result. The second
 * constructor sets branch 1: invoke calls UDMP3MLMHomeScreen again with refreshed change flags and
 * returns Unit, so the screen can be redrawn on recomposition. The branch numbers are the reverse
 * of HomeScreenComposable's, and the shared onCallback field is cast differently in each mode.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.mp3.components.view.FujiViewState;
import com.quanerex.android.transfers_components.clipboard_ui.presentation.state.ClipboardStates;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MLMHomeScreenComposable implements Function2 {
    public final int branch;
    public final FujiViewState fujiState;
    public final FujiViewState secondaryFujiState;
    public final ClipboardStates clipboardState;
    public final Boolean showFlag;
    public final MP3TransferSharedDashboardViewModel.Companion.AnimationState animationState;
    public final Function1 onSearchChanged;
    public final Function3 onFooterEvent;
    public final Function4 onContentEvent;
    public final Function0 onSearchFocused;
    public final Function2 onDashboardEvent;
    public final Function2 onClipboardEvent;
    public final Function1 onClipboardAction;
    public final Function1 onTertiaryAction;
    public final Function1 onLocationAction;
    public final Function1 onBannerAction;
    public final Function0 onSecondaryFocus;
    // Holds a Function1 for the content lambda and a Function0 for the screen recomposition
    public final Function onCallback;
    /**
     * changed and changed1 hold the Compose change-flag words and defaults holds the
     * default-argument mask, all forwarded unchanged or refreshed depending on the branch.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * This constructor fixes branch 0. Its onCallback must be a Function1, and onSecondaryFocus
     * comes after it in the parameter list.
     */
    public MLMHomeScreenComposable(FujiViewState fujiState, FujiViewState secondaryFujiState,
            ClipboardStates clipboardState, Boolean showFlag,
            MP3TransferSharedDashboardViewModel.Companion.AnimationState animationState, Function1 onSearchChanged,
            Function3 onFooterEvent,
            Function4 onContentEvent, Function0 onSearchFocused,
            Function2 onDashboardEvent, Function2 onClipboardEvent,
            Function1 onClipboardAction, Function1 onTertiaryAction,
            Function1 onLocationAction, Function1 onBannerAction,
            Function1 onCallback, Function0 onSecondaryFocus,
            int changed, int changed1, int defaults) {
        this.branch = 0;
        this.fujiState = fujiState;
        this.secondaryFujiState = secondaryFujiState;
        this.clipboardState = clipboardState;
        this.showFlag = showFlag;
        this.animationState = animationState;
        this.onSearchChanged = onSearchChanged;
        this.onFooterEvent = onFooterEvent;
        this.onContentEvent = onContentEvent;
        this.onSearchFocused = onSearchFocused;
        this.onDashboardEvent = onDashboardEvent;
        this.onClipboardEvent = onClipboardEvent;
        this.onClipboardAction = onClipboardAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onLocationAction = onLocationAction;
        this.onBannerAction = onBannerAction;
        this.onCallback = onCallback;
        this.onSecondaryFocus = onSecondaryFocus;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * This constructor fixes branch 1 and takes onCallback as a Function0. Its parameters follow
     * UDMP3MLMHomeScreen's order, which differs from the first constructor's. Several Function1
     * and Function0 parameters sit side by side, so a swap would still compile.
     */
    public MLMHomeScreenComposable(FujiViewState fujiState, FujiViewState secondaryFujiState,
            ClipboardStates clipboardState, Boolean showFlag,
            MP3TransferSharedDashboardViewModel.Companion.AnimationState animationState, Function1 onSearchChanged,
            Function0 onSearchFocused, Function2 onDashboardEvent,
            Function1 onClipboardAction, Function4 onContentEvent,
            Function0 onSecondaryFocus, Function2 onClipboardEvent,
            Function1 onTertiaryAction, Function1 onLocationAction,
            Function3 onFooterEvent, Function1 onBannerAction,
            Function0 onCallback,
            int changed, int changed1, int defaults) {
        this.branch = 1;
        this.fujiState = fujiState;
        this.secondaryFujiState = secondaryFujiState;
        this.clipboardState = clipboardState;
        this.showFlag = showFlag;
        this.animationState = animationState;
        this.onSearchChanged = onSearchChanged;
        this.onSearchFocused = onSearchFocused;
        this.onDashboardEvent = onDashboardEvent;
        this.onClipboardAction = onClipboardAction;
        this.onContentEvent = onContentEvent;
        this.onSecondaryFocus = onSecondaryFocus;
        this.onClipboardEvent = onClipboardEvent;
        this.onTertiaryAction = onTertiaryAction;
        this.onLocationAction = onLocationAction;
        this.onFooterEvent = onFooterEvent;
        this.onBannerAction = onBannerAction;
        this.onCallback = onCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer;
        int $changed;
        switch (this.branch) {
            case 0:
                $composer = (Composer) p1;
                ((Integer) p2).getClass();
                int $changed2 = this.changed1;
                int defaults = this.defaults;
                // The flag words are passed exactly as stored, and the result of a is returned as
                // is.
                return com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home.UDMP3MLMHomeScreenKt.a(this.fujiState, this.secondaryFujiState, this.clipboardState, this.showFlag, this.animationState, this.onSearchChanged, this.onFooterEvent, this.onContentEvent, this.onSearchFocused, this.onDashboardEvent, this.onClipboardEvent, this.onClipboardAction, this.onTertiaryAction, this.onLocationAction, this.onBannerAction, (Function1) this.onCallback, this.onSecondaryFocus, $composer, this.changed, $changed2, defaults);
            default:
                $composer = (Composer) p1;
                ((Integer) p2).intValue();
                // OR-ing in the low bit marks this re-invocation as forced before
                // updateChangedFlags adjusts it. For example, a stored changed of 4 is passed on
                // as updateChangedFlags(5).
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Only the first flags word carries the forced bit. changed1 is refreshed without
                // it.
                int $changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Arguments follow UDMP3MLMHomeScreen's own order, with onSecondaryFocus right
                // after onContentEvent and onFooterEvent near the end, not the field declaration
                // order.
                com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home.UDMP3MLMHomeScreenKt.UDMP3MLMHomeScreen(this.fujiState, this.secondaryFujiState, this.clipboardState, this.showFlag, this.animationState, this.onSearchChanged, this.onSearchFocused, this.onDashboardEvent, this.onClipboardAction, this.onContentEvent, this.onSecondaryFocus, this.onClipboardEvent, this.onTertiaryAction, this.onLocationAction, this.onFooterEvent, this.onBannerAction, (Function0) this.onCallback, $composer, $changed, $changed3, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
