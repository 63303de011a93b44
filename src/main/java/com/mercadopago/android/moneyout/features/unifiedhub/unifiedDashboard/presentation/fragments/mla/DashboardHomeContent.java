/*
 * Builds the Compose content of the dashboard home for a UnifiedDashboardMLAFragment. It reads the
 * fragment's home view model and turns that model's dashboard home state into a Compose State. It
 * then hands both to DashboardHomeScreen together with twelve callbacks, all bound to the same
 * fragment. The generic invoke unboxes its two arguments and forwards to the typed composable
 * invoke, which does the work. Each callback is kept in the composition across recompositions, so
 * DashboardHomeScreen receives the same callback objects until the fragment instance changes.
 * DashboardScreenContent wraps an instance of this class inside BaseScreen.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla;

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

public final class DashboardHomeContent implements Function2 {
    /**
     * The fragment that every callback is bound to and the source of the home view model; it is
     * set once in the constructor and never reassigned.
     */
    public final UnifiedDashboardMLAFragment fragment;

    /**
     * Entry point through the Function2 interface: the runtime passes the Composer and the changed
     * flags as plain objects, so they are cast and unboxed here before the typed invoke runs, and
     * Unit is always returned.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the whole body when the low two bits of the changed flags equal 2 and the composer
        // allows skipping; the previous output is then kept, and no state is collected and no
        // callback is looked up. For example, i = 6 gives 6 & 3 = 2, so the body is skipped if
        // skipping is allowed, while i = 0 gives 0 and the body runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are only recorded while a trace is running; this start is paired with
            // the traceEventEnd after the screen call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(679610423, i, -1, "com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla.UnifiedDashboardMLAFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (UnifiedDashboardMLAFragment.kt:129)");
            }
            UnifiedDashboardMLAFragment.Companion companion = UnifiedDashboardMLAFragment.companion;
            UnifiedDashboardMLAFragment unifiedDashboardMLAFragment = this.fragment;
            UnifiedDashboardFragmentViewModel homeViewModel = unifiedDashboardMLAFragment.getHomeViewModel();
            // collectAsState subscribes to the view model's dashboard home state and returns a
            // State read during composition, so a new emission recomposes this content with the
            // new value.
            State<DashboardHomeState> collectAsState = SnapshotStateKt.collectAsState(unifiedDashboardMLAFragment.getHomeViewModel().getDashboardHomeState(), null, composer, 0, 1);
            // Each callback is remembered and only recreated when the fragment instance changes.
            composer.startReplaceableGroup(1147578575);
            // changedInstance returns true when the fragment differs from the one recorded in the
            // previous composition; it and rememberedValue read the group's slots in sequence, so
            // their order must stay the same on every composition.
            boolean changedInstance = composer.changedInstance(unifiedDashboardMLAFragment);
            Object rememberedValue = composer.rememberedValue();
            // Worked trace: on the first composition rememberedValue returns the empty marker, so
            // a new DashboardHomePairCallback with 0 is built and stored. On a later recomposition
            // with the same fragment, changedInstance is false and the stored object comes back
            // unchanged. If the fragment is replaced, the callback is rebuilt for the new
            // fragment.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DashboardHomePairCallback(unifiedDashboardMLAFragment, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 function2 = (Function2) rememberedValue;
            composer.endReplaceableGroup();
            // Each remembered callback sits in its own replaceable group with a distinct key, so
            // the slots of one callback never mix with those of another; the same pattern repeats
            // for all twelve callbacks.
            composer.startReplaceableGroup(1147576431);
            boolean changedInstance2 = composer.changedInstance(unifiedDashboardMLAFragment);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new DashboardHomeCallback(unifiedDashboardMLAFragment, 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1147588644);
            boolean changedInstance3 = composer.changedInstance(unifiedDashboardMLAFragment);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new DashboardHomeValueCallback(unifiedDashboardMLAFragment, 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function1 = (Function1) rememberedValue3;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1147612419);
            boolean changedInstance4 = composer.changedInstance(unifiedDashboardMLAFragment);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new DashboardHomeValueCallback(unifiedDashboardMLAFragment, 3);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 function12 = (Function1) rememberedValue4;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1147617381);
            boolean changedInstance5 = composer.changedInstance(unifiedDashboardMLAFragment);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new DashboardHomeValueCallback(unifiedDashboardMLAFragment, 4);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 function13 = (Function1) rememberedValue5;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1147622182);
            boolean changedInstance6 = composer.changedInstance(unifiedDashboardMLAFragment);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                rememberedValue6 = new DashboardHomeValueCallback(unifiedDashboardMLAFragment, 5);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function1 function14 = (Function1) rememberedValue6;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1147627167);
            boolean changedInstance7 = composer.changedInstance(unifiedDashboardMLAFragment);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                rememberedValue7 = new DashboardHomeValueCallback(unifiedDashboardMLAFragment, 6);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function1 function15 = (Function1) rememberedValue7;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1147629784);
            boolean changedInstance8 = composer.changedInstance(unifiedDashboardMLAFragment);
            Object rememberedValue8 = composer.rememberedValue();
            if (changedInstance8 || rememberedValue8 == Composer.Companion.getEmpty()) {
                rememberedValue8 = new DashboardHomeCallback(unifiedDashboardMLAFragment, 6);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function0 function02 = (Function0) rememberedValue8;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1147632227);
            boolean changedInstance9 = composer.changedInstance(unifiedDashboardMLAFragment);
            Object rememberedValue9 = composer.rememberedValue();
            if (changedInstance9 || rememberedValue9 == Composer.Companion.getEmpty()) {
                rememberedValue9 = new DashboardHomeCallback(unifiedDashboardMLAFragment, 3);
                composer.updateRememberedValue(rememberedValue9);
            }
            Function0 function03 = (Function0) rememberedValue9;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1147634819);
            boolean changedInstance10 = composer.changedInstance(unifiedDashboardMLAFragment);
            Object rememberedValue10 = composer.rememberedValue();
            if (changedInstance10 || rememberedValue10 == Composer.Companion.getEmpty()) {
                rememberedValue10 = new DashboardHomeValueCallback(unifiedDashboardMLAFragment, 1);
                composer.updateRememberedValue(rememberedValue10);
            }
            Function1 function16 = (Function1) rememberedValue10;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1147637494);
            boolean changedInstance11 = composer.changedInstance(unifiedDashboardMLAFragment);
            Object rememberedValue11 = composer.rememberedValue();
            if (changedInstance11 || rememberedValue11 == Composer.Companion.getEmpty()) {
                rememberedValue11 = new DashboardHomeCallback(unifiedDashboardMLAFragment, 4);
                composer.updateRememberedValue(rememberedValue11);
            }
            Function0 function04 = (Function0) rememberedValue11;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1147639912);
            boolean changedInstance12 = composer.changedInstance(unifiedDashboardMLAFragment);
            Object rememberedValue12 = composer.rememberedValue();
            if (changedInstance12 || rememberedValue12 == Composer.Companion.getEmpty()) {
                rememberedValue12 = new DashboardHomePairCallback(unifiedDashboardMLAFragment, 1);
                composer.updateRememberedValue(rememberedValue12);
            }
            Function2 function22 = (Function2) rememberedValue12;
            composer.endReplaceableGroup();
            // Arguments go in a fixed order. First come the view model and the collected state.
            // The callbacks follow: pair callback 0, callback 5, value callbacks 2, 3, 4, 5 and 6,
            // callback 6, callback 3, value callback 1, callback 4 and pair callback 1. Null fills
            // the remaining parameter. Reordering these would hand each callback to a different
            // parameter of the screen.
            DashboardHomeScreenKt.DashboardHomeScreen(homeViewModel, collectAsState, function2, function0, function1, function12, function13, function14, function15, function02, function03, function16, function04, function22, null, composer, 0, 0, 16384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Only stores the fragment; no callback or state is created until invoke runs during
     * composition.
     */
    public DashboardHomeContent(UnifiedDashboardMLAFragment fragment) {
        this.fragment = fragment;
    }
}
