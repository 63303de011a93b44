/*
 * Builds the Mep dashboard screen from the view model's dashboard state and, when that state holds
 * an error, composes an error screen after it. The state flow is collected with lifecycle
 * awareness, so each new DashboardState triggers recomposition. Each callback handed to the screen
 * is remembered in its own composer slot. Callbacks that use the fragment are rebuilt whenever the
 * fragment instance changes, and those that do not are built once and kept. The keys and order of
 * these groups must stay fixed between recompositions, because remembered values are matched by
 * their position.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mep;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.quanerex.android.advertising.cards.utils.SwitchFunction3;
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction;
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.ActionHandler2;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.reasonPxSection.ReasonPxInvoker;
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.UiLambda;
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardState;
import com.mercadopago.android.moneyout.utils.error.ErrorData;
import com.mercadopago.android.moneyout.utils.error.errorScreen.ErrorScreenKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MepDashboardContentLambda implements Function2 {
    /**
     * The fragment whose view model, navigation and reload methods the remembered callbacks call.
     */
    public final MepDashboardFragment fragment;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public MepDashboardContentLambda(MepDashboardFragment mepDashboardFragment) {
        this.fragment = mepDashboardFragment;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Same skip rule as the theme wrapper: the body is skipped only when the low two bits are
        // 2 and the composer is skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1322057630, i, -1, "com.mercadopago.android.moneyout.features.dashboard.presentation.mep.MepDashboardFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (MepDashboardFragment.kt:50)");
            }
            MepDashboardFragment fragment = this.fragment;
            // Collects the fragment's dashboard state flow with the lifecycle owner, minimum
            // active state and coroutine context all left at their defaults. Collection therefore
            // follows the composition's lifecycle owner.
            State state = FlowExtKt.collectAsStateWithLifecycle(fragment.getDashboardViewModel().getDashboardState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            // A snapshot of the state is taken here for the home screen, and the error check
            // further down reads the same State again.
            DashboardState value = (DashboardState) state.getValue();

            composer.startReplaceableGroup(-2100693330);
            // changedInstance compares the fragment with the one stored at this slot, so a new
            // fragment instance replaces the old callback. An empty slot on first composition also
            // forces creation.
            boolean changedInstance = composer.changedInstance(fragment);
            Object inputAction = composer.rememberedValue();
            if (changedInstance || inputAction == Composer.Companion.getEmpty()) {
                // Three-argument input callback built around the fragment.
                inputAction = new SwitchFunction3(fragment, 15);
                composer.updateRememberedValue(inputAction);
            }
            Function3 onInput = (Function3) inputAction;
            composer.endReplaceableGroup();

            composer.startReplaceableGroup(-2100695156);
            boolean changedInstance1 = composer.changedInstance(fragment);
            Object backAction = composer.rememberedValue();
            if (changedInstance1 || backAction == Composer.Companion.getEmpty()) {
                // Back callback; id 3 in MepDashboardLambda pops the fragment's navigation.
                backAction = new MepDashboardLambda(fragment, 3);
                composer.updateRememberedValue(backAction);
            }
            Function0 onBack = (Function0) backAction;

            // Closes the current replaceable group, opens the given one and returns its remembered value
            Object firstUiAction = androidx.compose.material.b.j(composer, -2100686010);
            Composer.Companion companion = Composer.Companion;
            // The UiLambda callbacks capture nothing from the fragment, so they are created only
            // when the slot is empty and are then kept for the life of the composition.
            if (firstUiAction == companion.getEmpty()) {
                firstUiAction = new UiLambda(26);
                composer.updateRememberedValue(firstUiAction);
            }
            Function1 firstUiCallback = (Function1) firstUiAction;

            Object secondUiAction = androidx.compose.material.b.j(composer, -2100684282);
            if (secondUiAction == companion.getEmpty()) {
                secondUiAction = new UiLambda(27);
                composer.updateRememberedValue(secondUiAction);
            }
            Function1 secondUiCallback = (Function1) secondUiAction;
            // Closes the group that the last helper call opened, keeping starts and ends balanced.
            composer.endReplaceableGroup();

            composer.startReplaceableGroup(-2100682503);
            boolean changedInstance2 = composer.changedInstance(fragment);
            Object firstFragmentAction = composer.rememberedValue();
            if (changedInstance2 || firstFragmentAction == companion.getEmpty()) {
                // Three MepDashboardCallback instances are built here and below with ids 1, 2 and
                // 0, and each is rebuilt when the fragment changes.
                firstFragmentAction = new MepDashboardCallback(fragment, 1);
                composer.updateRememberedValue(firstFragmentAction);
            }
            Function1 firstFragmentCallback = (Function1) firstFragmentAction;

            // The reason callback uses nothing from the fragment, so, like the UiLambda ones, it
            // is created once.
            Object reasonAction = androidx.compose.material.b.j(composer, -2100679360);
            if (reasonAction == companion.getEmpty()) {
                reasonAction = new ReasonPxInvoker(19);
                composer.updateRememberedValue(reasonAction);
            }
            Function0 reasonCallback = (Function0) reasonAction;
            composer.endReplaceableGroup();

            composer.startReplaceableGroup(-2100678133);
            boolean changedInstance3 = composer.changedInstance(fragment);
            Object secondFragmentAction = composer.rememberedValue();
            if (changedInstance3 || secondFragmentAction == companion.getEmpty()) {
                secondFragmentAction = new MepDashboardCallback(fragment, 2);
                composer.updateRememberedValue(secondFragmentAction);
            }
            Function1 secondFragmentCallback = (Function1) secondFragmentAction;
            composer.endReplaceableGroup();

            composer.startReplaceableGroup(-2100676457);
            boolean changedInstance4 = composer.changedInstance(fragment);
            Object reloadAction = composer.rememberedValue();
            if (changedInstance4 || reloadAction == companion.getEmpty()) {
                // Reload callback; id 4 reaches the default branch of MepDashboardLambda and calls
                // loadDashboard.
                reloadAction = new MepDashboardLambda(fragment, 4);
                composer.updateRememberedValue(reloadAction);
            }
            Function0 onReload = (Function0) reloadAction;
            composer.endReplaceableGroup();

            composer.startReplaceableGroup(-2100674179);
            boolean changedInstance5 = composer.changedInstance(fragment);
            Object handlerAction = composer.rememberedValue();
            if (changedInstance5 || handlerAction == companion.getEmpty()) {
                // Two-argument handler built around the fragment.
                handlerAction = new ActionHandler2(fragment, 25);
                composer.updateRememberedValue(handlerAction);
            }
            Function2 handlerCallback = (Function2) handlerAction;
            composer.endReplaceableGroup();

            composer.startReplaceableGroup(-2100665909);
            boolean changedInstance6 = composer.changedInstance(fragment);
            Object thirdFragmentAction = composer.rememberedValue();
            if (changedInstance6 || thirdFragmentAction == companion.getEmpty()) {
                thirdFragmentAction = new MepDashboardCallback(fragment, 0);
                composer.updateRememberedValue(thirdFragmentAction);
            }
            Function1 thirdFragmentCallback = (Function1) thirdFragmentAction;
            composer.endReplaceableGroup();

            // Hands the state and all ten callbacks to the screen; the two trailing integers are
            // its changed and default masks.
            DashboardMEPScreenKt.MepDashboardHomeScreen(value, onInput, onBack, firstUiCallback, secondUiCallback, firstFragmentCallback, reasonCallback, secondFragmentCallback, onReload, handlerCallback, thirdFragmentCallback, composer, 1600512, 0);

            ErrorData error = ((DashboardState) state.getValue()).error;
            // With a non-null error, an error screen is composed after the home screen, so both
            // are emitted; with a null error nothing extra is drawn.
            if (error != null) {
                // This group exists only while there is an error, so its slot appears and
                // disappears with the error, and its key keeps it apart from the groups above.
                composer.startReplaceableGroup(1911979670);
                boolean changedInstance7 = composer.changedInstance(fragment);
                Object retryAction = composer.rememberedValue();
                if (changedInstance7 || retryAction == companion.getEmpty()) {
                    // Retry callback; id 2 calls loadDashboard, the same method that the reload
                    // callback reaches.
                    retryAction = new MepDashboardLambda(fragment, 2);
                    composer.updateRememberedValue(retryAction);
                }
                Function0 onRetry = (Function0) retryAction;
                composer.endReplaceableGroup();
                ScreenAction action = new ScreenAction(null, onRetry, 1, null);
                // Builds the changed mask for ErrorScreen from ScreenAction's stability flag
                // shifted left 12 bits, combined with 0x30.
                int changed = ScreenAction.$stable << 12 | 0x30;
                // Passes the screen name and the error's type and detail through; the trailing 1
                // is the defaults mask, matching the leading null argument.
                ErrorScreenKt.ErrorScreen(null, "DashboardScreen", error.errorType, error.errorDetail, action, composer, changed, 1);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped composition leaves the previous screen and all remembered callbacks
            // untouched.
            composer.skipToGroupEnd();
        }
    }
}
