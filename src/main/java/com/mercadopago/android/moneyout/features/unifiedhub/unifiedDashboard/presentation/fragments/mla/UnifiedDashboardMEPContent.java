/*
 * Compose content for UnifiedDashboardMEPFragment: the outer function wraps the screen in
 * BaseScreen, and the nested HomeScreenContent reads the dashboard view model from the fragment's
 * lazy holder, collects its home state into Compose State, and hands both to
 * DashboardHomeMEPScreen together with ten fragment callbacks. Each callback is remembered in its
 * own keyed group and rebuilt only when the fragment instance changes, so recompositions pass the
 * same callback objects. Both levels follow one pattern: a generic invoke unboxes the flags, and
 * the typed invoke either skips or emits, bracketed by optional trace events.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mercadopago.android.moneyout.commons.utils.compose.BaseScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeMEPScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardMepFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Top-level content function; it holds the fragment so the nested content can reach its view model
 * and callbacks.
 */
public final class UnifiedDashboardMEPContent implements Function2 {
    /**
     * The fragment whose view model and actions the screen uses; it is passed on unchanged to
     * HomeScreenContent.
     */
    public final UnifiedDashboardMEPFragment fragment;

    public UnifiedDashboardMEPContent(UnifiedDashboardMEPFragment unifiedDashboardMEPFragment) {
        this.fragment = unifiedDashboardMEPFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the changed flags so the untyped Function2 entry reaches the typed composable
        // body.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // Work is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping; in that case skipToGroupEnd keeps the previous output.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1778546593, i, -1, "com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla.UnifiedDashboardMEPFragment.onCreateView.<anonymous>.<anonymous> (UnifiedDashboardMEPFragment.kt:36)");
            }
            // The inner content goes through composableLambda with key 871792331 and tracking on,
            // so the composition keeps one instance across passes instead of treating it as a new
            // lambda each time; 6 is the changed-flags value handed to BaseScreen.
            BaseScreenKt.BaseScreen((Function2) ComposableLambdaKt.composableLambda(composer, 871792331, true, new HomeScreenContent(fragment)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Renders the MEP home screen, remembering one callback per fragment action.
     */
    public static final class HomeScreenContent implements Function2 {
        /**
         * Read on each recomposition and also used as the remember key for every callback below.
         */
        public final UnifiedDashboardMEPFragment $fragment;

        public HomeScreenContent(UnifiedDashboardMEPFragment unifiedDashboardMEPFragment) {
            this.$fragment = unifiedDashboardMEPFragment;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Same unboxing bridge as the outer class, from the generic Function2 call to the
            // typed body.
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @Composable
        public final void invoke(Composer composer, int i) {
            if ((i & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(871792331, i, -1, "com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla.UnifiedDashboardMEPFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (UnifiedDashboardMEPFragment.kt:37)");
                }
                // Both reads go through the same Kotlin Lazy, so after the first access they
                // return one view model instance, which is passed to the screen here and whose
                // home state is collected below.
                UnifiedDashboardMepFragmentViewModel unifiedDashboardMepFragmentViewModel = (UnifiedDashboardMepFragmentViewModel) this.$fragment.dashboardStateLazy.getValue();
                // Converts the view model's home state stream into Compose State, so a new value
                // makes this content recompose and the screen receives the latest state.
                State<DashboardHomeState> collectAsState = SnapshotStateKt.collectAsState(((UnifiedDashboardMepFragmentViewModel) this.$fragment.dashboardStateLazy.getValue()).getDashboardHomeState(), null, composer, 0, 1);
                // Each callback gets its own replaceable group with a fixed key and one remembered
                // slot; the stored object is reused unless changedInstance reports a different
                // fragment or the slot is still empty on first composition. Stable callbacks let
                // the screen skip work when nothing else changed; every start needs its matching
                // end, and the keys must stay distinct.
                composer.startReplaceableGroup(-2056914311);
                boolean changedInstance = composer.changedInstance(this.$fragment);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == Composer.Companion_2.getEmpty()) {
                    // Home callback with code 0, which the screen takes as a two-argument
                    // function.
                    rememberedValue = new UnifiedMepHomeCallback(this.$fragment, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function2 function2 = (Function2) rememberedValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-2056916455);
                boolean changedInstance2 = composer.changedInstance(this.$fragment);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue2 == Composer.Companion_2.getEmpty()) {
                    // Code 1 makes UnifiedDashboardMEPFragmentAction go back through the transfer
                    // assistant host when one is set.
                    rememberedValue2 = new UnifiedDashboardMEPFragmentAction(this.$fragment, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 function0 = (Function0) rememberedValue2;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-2056904659);
                boolean changedInstance3 = composer.changedInstance(this.$fragment);
                Object rememberedValue3 = composer.rememberedValue();
                if (changedInstance3 || rememberedValue3 == Composer.Companion_2.getEmpty()) {
                    // Snack bar callbacks use codes 0 to 3 across four groups, each taken as a
                    // one-argument function.
                    rememberedValue3 = new UnifiedMepSnackBarCallback(this.$fragment, 0);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function1 function1 = (Function1) rememberedValue3;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-2056899697);
                boolean changedInstance4 = composer.changedInstance(this.$fragment);
                Object rememberedValue4 = composer.rememberedValue();
                if (changedInstance4 || rememberedValue4 == Composer.Companion_2.getEmpty()) {
                    rememberedValue4 = new UnifiedMepSnackBarCallback(this.$fragment, 1);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function1 function12 = (Function1) rememberedValue4;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-2056894743);
                boolean changedInstance5 = composer.changedInstance(this.$fragment);
                Object rememberedValue5 = composer.rememberedValue();
                if (changedInstance5 || rememberedValue5 == Composer.Companion_2.getEmpty()) {
                    rememberedValue5 = new UnifiedMepSnackBarCallback(this.$fragment, 2);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function1 function13 = (Function1) rememberedValue5;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-2056892126);
                boolean changedInstance6 = composer.changedInstance(this.$fragment);
                Object rememberedValue6 = composer.rememberedValue();
                if (changedInstance6 || rememberedValue6 == Composer.Companion_2.getEmpty()) {
                    // Code 2 syncs contacts through the fragment's view model.
                    rememberedValue6 = new UnifiedDashboardMEPFragmentAction(this.$fragment, 2);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function0 function02 = (Function0) rememberedValue6;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-2056889683);
                boolean changedInstance7 = composer.changedInstance(this.$fragment);
                Object rememberedValue7 = composer.rememberedValue();
                if (changedInstance7 || rememberedValue7 == Composer.Companion_2.getEmpty()) {
                    // Code 3 shows the clipboard through the view model.
                    rememberedValue7 = new UnifiedDashboardMEPFragmentAction(this.$fragment, 3);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function0 function03 = (Function0) rememberedValue7;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-2056887091);
                boolean changedInstance8 = composer.changedInstance(this.$fragment);
                Object rememberedValue8 = composer.rememberedValue();
                if (changedInstance8 || rememberedValue8 == Composer.Companion_2.getEmpty()) {
                    rememberedValue8 = new UnifiedMepSnackBarCallback(this.$fragment, 3);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Function1 function14 = (Function1) rememberedValue8;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-2056884416);
                boolean changedInstance9 = composer.changedInstance(this.$fragment);
                Object rememberedValue9 = composer.rememberedValue();
                if (changedInstance9 || rememberedValue9 == Composer.Companion_2.getEmpty()) {
                    // Code 4 has no case of its own in UnifiedDashboardMEPFragmentAction, so it
                    // takes the default branch and reloads the data.
                    rememberedValue9 = new UnifiedDashboardMEPFragmentAction(this.$fragment, 4);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function0 function04 = (Function0) rememberedValue9;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-2056881998);
                boolean changedInstance10 = composer.changedInstance(this.$fragment);
                Object rememberedValue10 = composer.rememberedValue();
                if (changedInstance10 || rememberedValue10 == Composer.Companion_2.getEmpty()) {
                    // Second home callback, code 1; it goes straight into the call below instead
                    // of through a local.
                    rememberedValue10 = new UnifiedMepHomeCallback(this.$fragment, 1);
                    composer.updateRememberedValue(rememberedValue10);
                }
                composer.endReplaceableGroup();
                // Arguments are positional: the view model, the collected state, then the ten
                // callbacks in the order built above; swapping two callbacks of the same function
                // type would still compile but wire the wrong action. The trailing zeros are the
                // flag values.
                DashboardHomeMEPScreenKt.DashboardHomeMEPScreen(unifiedDashboardMepFragmentViewModel, collectAsState, function2, function0, function1, function12, function13, function02, function03, function14, function04, (Function2) rememberedValue10, composer, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // The flags show no change and skipping is allowed, so the remembered callbacks
                // and the screen are left as they were.
                composer.skipToGroupEnd();
            }
        }
    }
}
