/*
 * Builds the dashboard home screen for an UnifiedDashboardMLBFragment during composition. It reads
 * the fragment's dashboard view model and collects its home-state stream as Compose State. It then
 * builds twelve callbacks, each remembered across compositions and rebuilt only when the fragment
 * instance changes. All of them go to DashboardHomeScreen in one call, together with the view
 * model, the state and a fixed toolbar flag of Boolean.TRUE. The remembered blocks must run in the
 * same order on every pass, because each cached value sits in the slot table at its position
 * inside its keyed group.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: UnifiedDashboardMLBFragment.kt */
public final class MlbDashboardScreenContent implements Function2 {
    /**
     * Source of the view model and receiver of every callback built below. A different instance
     * here invalidates all twelve cached callbacks at once.
     */
    public final UnifiedDashboardMLBFragment fragment;

    public MlbDashboardScreenContent(UnifiedDashboardMLBFragment $receiver) {
        this.fragment = $receiver;
    }

    /**
     * Entry point for the generic Function2 interface. It casts the composer, unboxes the change
     * flags and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // Same skip rule as the outer content: the low two bits of $changed equal to 2, plus a
        // skipping composer, jump to the group end.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(476869430, $changed, -1, "com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb.UnifiedDashboardMLBFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (UnifiedDashboardMLBFragment.kt:52)");
            }
            // Taken once and passed to the screen. The next line fetches the view model again only
            // to reach its home-state stream.
            UnifiedDashboardFragmentViewModel viewModel = fragment.getDashboardViewModel();
            // collectAsState subscribes to the stream while this content stays composed, so each
            // new DashboardHomeState makes the content that reads it recompose. The null, together
            // with the trailing 1, leaves the coroutine context at its default.
            State<DashboardHomeState> dashboardHomeState = SnapshotStateKt.collectAsState(fragment.getDashboardViewModel().getDashboardHomeState(), null, $composer, 0, 1);
            // Each block of this shape caches one callback. changedInstance compares the fragment
            // with the instance recorded at this slot, and a new handler is built only when the
            // two differ or nothing is cached yet. Otherwise the cached object is handed to the
            // screen again.
            $composer.startReplaceableGroup(677123341);
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = $composer.changedInstance(fragment);
            Object it$iv$iv = $composer.rememberedValue();
            // Composer.Companion.getEmpty marks a slot that was never written, so this branch
            // always runs on the first composition.
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                // Index 0 picks this handler's behaviour. The same class is built with index 1
                // further down for onEvent.
                Function2 anon$iv$iv = new MlbFragmentSearchHandler(fragment, 0);
                $composer.updateRememberedValue(anon$iv$iv);
                it$iv$iv = anon$iv$iv;
            }
            Function2 onInputFocus = (Function2) it$iv$iv;
            // Every startReplaceableGroup is closed here before the next one starts, since the
            // runtime expects start and end calls to pair up.
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(677121197);
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv2 = $composer.changedInstance(fragment);
            Object it$iv$iv2 = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv2 || it$iv$iv2 == Composer.Companion.getEmpty()) {
                // DashboardCallback backs all four no-argument callbacks. Only the index tells
                // them apart: 3 here, then 4, 1 and 2 below.
                Function0 anon$iv$iv2 = new DashboardCallback(fragment, 3);
                $composer.updateRememberedValue(anon$iv$iv2);
                it$iv$iv2 = anon$iv$iv2;
            }
            Function0 onCoachMarkDismiss = (Function0) it$iv$iv2;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(677133113);
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv3 = $composer.changedInstance(fragment);
            Object it$iv$iv3 = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv3 || it$iv$iv3 == Composer.Companion.getEmpty()) {
                // MlbFragmentActionHandler backs all six one-argument callbacks, told apart only
                // by index: 2 here, then 3, 4, 5, 6 and 1 below. Changing an index rewires that
                // callback.
                Function1 anon$iv$iv3 = new MlbFragmentActionHandler(fragment, 2);
                $composer.updateRememberedValue(anon$iv$iv3);
                it$iv$iv3 = anon$iv$iv3;
            }
            Function1 onAmountChange = (Function1) it$iv$iv3;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(677147681);
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv4 = $composer.changedInstance(fragment);
            Object it$iv$iv4 = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv4 || it$iv$iv4 == Composer.Companion.getEmpty()) {
                Function1 anon$iv$iv4 = new MlbFragmentActionHandler(fragment, 3);
                $composer.updateRememberedValue(anon$iv$iv4);
                it$iv$iv4 = anon$iv$iv4;
            }
            Function1 onContactClick = (Function1) it$iv$iv4;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(677152643);
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv5 = $composer.changedInstance(fragment);
            Object it$iv$iv5 = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv5 || it$iv$iv5 == Composer.Companion.getEmpty()) {
                Function1 anon$iv$iv5 = new MlbFragmentActionHandler(fragment, 4);
                $composer.updateRememberedValue(anon$iv$iv5);
                it$iv$iv5 = anon$iv$iv5;
            }
            Function1 onProfileClick = (Function1) it$iv$iv5;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(677157444);
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv6 = $composer.changedInstance(fragment);
            Object it$iv$iv6 = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv6 || it$iv$iv6 == Composer.Companion.getEmpty()) {
                Function1 anon$iv$iv6 = new MlbFragmentActionHandler(fragment, 5);
                $composer.updateRememberedValue(anon$iv$iv6);
                it$iv$iv6 = anon$iv$iv6;
            }
            Function1 onHeaderClick = (Function1) it$iv$iv6;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(677162429);
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv7 = $composer.changedInstance(fragment);
            Object it$iv$iv7 = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv7 || it$iv$iv7 == Composer.Companion.getEmpty()) {
                Function1 anon$iv$iv7 = new MlbFragmentActionHandler(fragment, 6);
                $composer.updateRememberedValue(anon$iv$iv7);
                it$iv$iv7 = anon$iv$iv7;
            }
            Function1 onSearch = (Function1) it$iv$iv7;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(677165046);
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv8 = $composer.changedInstance(fragment);
            Object it$iv$iv8 = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv8 || it$iv$iv8 == Composer.Companion.getEmpty()) {
                Function0 anon$iv$iv8 = new DashboardCallback(fragment, 4);
                $composer.updateRememberedValue(anon$iv$iv8);
                it$iv$iv8 = anon$iv$iv8;
            }
            Function0 onMepClick = (Function0) it$iv$iv8;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(677167489);
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv9 = $composer.changedInstance(fragment);
            Object it$iv$iv9 = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv9 || it$iv$iv9 == Composer.Companion.getEmpty()) {
                Function0 anon$iv$iv9 = new DashboardCallback(fragment, 1);
                $composer.updateRememberedValue(anon$iv$iv9);
                it$iv$iv9 = anon$iv$iv9;
            }
            Function0 onBack = (Function0) it$iv$iv9;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(677170081);
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv10 = $composer.changedInstance(fragment);
            Object it$iv$iv10 = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv10 || it$iv$iv10 == Composer.Companion.getEmpty()) {
                Function1 anon$iv$iv10 = new MlbFragmentActionHandler(fragment, 1);
                $composer.updateRememberedValue(anon$iv$iv10);
                it$iv$iv10 = anon$iv$iv10;
            }
            Function1 onItemSelect = (Function1) it$iv$iv10;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(677172756);
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv11 = $composer.changedInstance(fragment);
            Object it$iv$iv11 = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv11 || it$iv$iv11 == Composer.Companion.getEmpty()) {
                Function0 anon$iv$iv11 = new DashboardCallback(fragment, 2);
                $composer.updateRememberedValue(anon$iv$iv11);
                it$iv$iv11 = anon$iv$iv11;
            }
            Function0 onTooltipDismiss = (Function0) it$iv$iv11;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(677175174);
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv12 = $composer.changedInstance(fragment);
            Object it$iv$iv12 = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv12 || it$iv$iv12 == Composer.Companion.getEmpty()) {
                Function2 anon$iv$iv12 = new MlbFragmentSearchHandler(fragment, 1);
                $composer.updateRememberedValue(anon$iv$iv12);
                it$iv$iv12 = anon$iv$iv12;
            }
            Function2 onEvent = (Function2) it$iv$iv12;
            $composer.endReplaceableGroup();
            // Argument order must match the screen's parameters exactly, since several arguments
            // share the raw types Function0 and Function1. The second flag word, 24576, is 6
            // shifted left by 12. In that word, which covers the eleventh argument onward, this
            // sets bits 13 to 15 to 3, the static state, for the fifteenth argument, the constant
            // Boolean.TRUE. All other arguments are left at 0, and the default mask 0 means every
            // argument is passed explicitly.
            DashboardHomeScreenKt.DashboardHomeScreen(viewModel, dashboardHomeState, onInputFocus, onCoachMarkDismiss, onAmountChange, onContactClick, onProfileClick, onHeaderClick, onSearch, onMepClick, onBack, onItemSelect, onTooltipDismiss, onEvent, Boolean.TRUE, $composer, 0, 24576, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only on the skip path, so the runtime keeps this group's previous output.
        $composer.skipToGroupEnd();
    }
}
