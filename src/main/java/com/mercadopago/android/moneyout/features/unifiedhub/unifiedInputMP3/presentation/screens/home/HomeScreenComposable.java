/*
 * Bundles every argument of a home-screen composable into a Function2 that takes a Composer and an
 * Integer. Which constructor runs fixes the mode. The second constructor sets branch 0: invoke
 * calls UDMP3HomeScreen again with the stored arguments and refreshed change flags, returning
 * Unit, so the screen can be redrawn on recomposition. The first constructor sets branch 1: invoke
 * calls invokeDashboardContent with the stored flags unchanged and returns its result. Both modes
 * share the onCallback field, typed only as Function, and cast it at the point of use.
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

public final class HomeScreenComposable implements Function2 {
    public final int branch;
    public final FujiViewState fujiState;
    public final FujiViewState secondaryFujiState;
    public final ClipboardStates clipboardState;
    public final Boolean showFlag;
    public final MP3TransferSharedDashboardViewModel.Companion.AnimationState animationState;
    public final Function1 onSearchChanged;
    public final Function3 onContentEvent;
    public final Function0 onSearchFocused;
    public final Function2 onDashboardEvent;
    public final Function2 onClipboardEvent;
    public final Function1 onClipboardAction;
    public final Function1 onSecondaryAction;
    public final Function1 onTertiaryAction;
    // Holds a Function0 for the screen recomposition and a Function1 for the content lambda
    public final Function onCallback;
    /**
     * changed and changed1 are the Compose change-flag words and defaults is the default-argument
     * mask. They are forwarded to the composable.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * This constructor fixes branch 1. Its onCallback must be a Function1, because branch 1 casts
     * it to Function1.
     */
    public HomeScreenComposable(FujiViewState fujiState, FujiViewState secondaryFujiState,
            ClipboardStates clipboardState, Boolean showFlag,
            MP3TransferSharedDashboardViewModel.Companion.AnimationState animationState, Function1 onSearchChanged,
            Function3 onContentEvent,
            Function0 onSearchFocused, Function2 onDashboardEvent,
            Function2 onClipboardEvent, Function1 onClipboardAction,
            Function1 onSecondaryAction, Function1 onTertiaryAction,
            Function1 onCallback,
            int changed, int changed1, int defaults) {
        this.branch = 1;
        this.fujiState = fujiState;
        this.secondaryFujiState = secondaryFujiState;
        this.clipboardState = clipboardState;
        this.showFlag = showFlag;
        this.animationState = animationState;
        this.onSearchChanged = onSearchChanged;
        Function3 function3 = onContentEvent;
        this.onContentEvent = function3;
        Function0 function0 = onSearchFocused;
        this.onSearchFocused = function0;
        Function2 function2 = onDashboardEvent;
        this.onDashboardEvent = function2;
        Function2 function22 = onClipboardEvent;
        this.onClipboardEvent = function22;
        Function1 function1 = onClipboardAction;
        this.onClipboardAction = function1;
        Function1 function12 = onSecondaryAction;
        this.onSecondaryAction = function12;
        Function1 function13 = onTertiaryAction;
        this.onTertiaryAction = function13;
        this.onCallback = onCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * This constructor fixes branch 0 and stores onAction as onCallback, which branch 0 casts to
     * Function0. Its parameter order differs from the first constructor's, so callers must match
     * this exact order.
     */
    public HomeScreenComposable(FujiViewState fujiState, FujiViewState secondaryFujiState,
            ClipboardStates clipboardState, Boolean showFlag,
            MP3TransferSharedDashboardViewModel.Companion.AnimationState animationState, Function1 onSearchChanged,
            Function0 onSearchFocused, Function2 onDashboardEvent,
            Function1 onClipboardAction, Function3 onContentEvent,
            Function0 onAction,
            Function2 onClipboardEvent, Function1 onSecondaryAction,
            Function1 onTertiaryAction,
            int changed, int changed1, int defaults) {
        this.branch = 0;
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
        this.onCallback = onAction;
        this.onClipboardEvent = onClipboardEvent;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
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
                ((Integer) p2).intValue();
                // OR-ing in the low bit marks the re-invocation as forced before
                // updateChangedFlags adjusts the word. For example, a stored changed of 6 is
                // passed on as updateChangedFlags(7).
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The second flags word gets no forced bit; only the first word carries it.
                int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Arguments go in UDMP3HomeScreen's order, which is not the field declaration
                // order. Reordering here would mix up same-typed callbacks without a compile
                // error.
                com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home.UDMP3HomeScreenKt.UDMP3HomeScreen(this.fujiState, this.secondaryFujiState, this.clipboardState, this.showFlag, this.animationState, this.onSearchChanged, this.onSearchFocused, this.onDashboardEvent, this.onClipboardAction, this.onContentEvent, (Function0) this.onCallback, this.onClipboardEvent, this.onSecondaryAction, this.onTertiaryAction, $composer, $changed, $changed1, this.defaults);
                return Unit.INSTANCE;
            default:
                $composer = (Composer) p1;
                ((Integer) p2).getClass();
                int $changed2 = this.changed1;
                int defaults = this.defaults;
                // Unlike branch 0, this path passes changed, changed1 and defaults as stored and
                // returns invokeDashboardContent's own result instead of Unit.
                return com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home.UDMP3HomeScreenKt.invokeDashboardContent(this.fujiState, this.secondaryFujiState, this.clipboardState, this.showFlag, this.animationState, this.onSearchChanged, this.onContentEvent, this.onSearchFocused, this.onDashboardEvent, this.onClipboardEvent, this.onClipboardAction, this.onSecondaryAction, this.onTertiaryAction, (Function1) this.onCallback, $composer, this.changed, $changed2, defaults);
        }
    }
}
