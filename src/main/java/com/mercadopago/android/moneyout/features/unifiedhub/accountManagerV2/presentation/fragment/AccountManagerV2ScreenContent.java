/*
 * Supplies the Compose content for the account manager fragment by wrapping an inner lambda in
 * BaseScreen. That lambda reads the fragment's view model and collects its state flow as Compose
 * State. It passes both, plus five fragment-bound callbacks, to AccountManagerV2Screen. Each
 * callback is built once per fragment instance and stored in the composition, so recompositions
 * hand the screen the same objects unless the fragment changes. Both levels follow one pattern:
 * skip when Compose reports nothing changed, optionally trace the body, and call skipToGroupEnd
 * otherwise.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.fragment;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mercadopago.android.moneyout.commons.utils.compose.BaseScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.models.AccountManagerV2Status;
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.AccountManagerV2ViewModel;
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.screen.AccountManagerV2ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class AccountManagerV2ScreenContent implements Function2 {

    /**
     * Fragment whose view model and callbacks feed the screen; every remembered callback below is
     * keyed on this instance.
     */
    public final AccountManagerV2Fragment fragment;

    public AccountManagerV2ScreenContent(AccountManagerV2Fragment fragment) {
        this.fragment = fragment;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // The body runs unless the low two bits of i equal 2 and the composer is skipping. For
        // example, i = 2 on a skipping pass jumps to skipToGroupEnd, while i = 0 always composes.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Tracing calls are paired: traceEventStart runs here only while tracing is on, and
            // the matching traceEventEnd below checks the same flag.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1140076078, i, -1, "com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.fragment.AccountManagerV2Fragment.onCreateView.<anonymous>.<anonymous> (AccountManagerV2Fragment.kt:80)");
            }
            // The inner content is wrapped with composableLambda under a fixed key, so the same
            // lambda object is kept across recompositions of this scope.
            BaseScreenKt.BaseScreen((Function2) ComposableLambdaKt.composableLambda(composer, -1828913852, true, new Function2() {

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // Bridges the generic Function2 call to the typed invoke; the second argument
                    // must be a Number holding the flags.
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                @Composable
                public final void invoke(Composer composer2, int i2) {
                    Object objRememberedValue6;
                    Object objRememberedValue7;
                    Object objRememberedValue8;
                    Object objRememberedValue9;
                    if ((i2 & 3) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1828913852, i2, -1, "com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.fragment.AccountManagerV2Fragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (AccountManagerV2Fragment.kt:81)");
                        }
                        AccountManagerV2ViewModel accountViewModel = fragment.getAccountViewModel();
                        // Collecting the view model's state flow as State makes each newly emitted
                        // value recompose this lambda and reach the screen.
                        State<AccountManagerV2Status> stateCollectAsState = SnapshotStateKt.collectAsState(fragment.getAccountViewModel().getState(), null, composer2, 0, 1);
                        // Each callback sits in its own replaceable group with a fixed key.
                        // Remembered values are matched by position, so reordering these groups or
                        // skipping one conditionally would give callbacks the wrong slots.
                        composer2.startReplaceableGroup(1356185786);
                        boolean zChangedInstance = composer2.changedInstance(fragment);
                        AccountManagerV2Fragment accountManagerV2Fragment = fragment;
                        Object objRememberedValue10 = composer2.rememberedValue();
                        // A new callback is created when the fragment instance changed or the slot
                        // is still empty on first composition. Otherwise the stored object is
                        // reused, so the screen sees a stable reference.
                        if (zChangedInstance || objRememberedValue10 == Composer.Companion.getEmpty()) {
                            objRememberedValue10 = new FragmentCallback(accountManagerV2Fragment, 0);
                            composer2.updateRememberedValue(objRememberedValue10);
                        }
                        Function1 function1 = (Function1) objRememberedValue10;
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(1356169353);
                        boolean zChangedInstance2 = composer2.changedInstance(fragment);
                        AccountManagerV2Fragment accountManagerV2Fragment2 = fragment;
                        Object objRememberedValue11 = composer2.rememberedValue();
                        if (zChangedInstance2 || objRememberedValue11 == Composer.Companion.getEmpty()) {
                            // Cleanup action that may trigger the activity's back navigation and
                            // then runs and clears all pending jobs.
                            objRememberedValue6 = new FragmentCleanupAction(accountManagerV2Fragment2);
                            composer2.updateRememberedValue(objRememberedValue6);
                        } else {
                            objRememberedValue6 = objRememberedValue11;
                        }
                        Function0 function0 = (Function0) objRememberedValue6;
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(1356174989);
                        boolean zChangedInstance3 = composer2.changedInstance(fragment);
                        AccountManagerV2Fragment accountManagerV2Fragment3 = fragment;
                        Object objRememberedValue12 = composer2.rememberedValue();
                        if (zChangedInstance3 || objRememberedValue12 == Composer.Companion.getEmpty()) {
                            // Four-argument callback bound to the fragment, remembered the same
                            // way as the others.
                            objRememberedValue7 = new DeleteAccountCallback(accountManagerV2Fragment3);
                            composer2.updateRememberedValue(objRememberedValue7);
                        } else {
                            objRememberedValue7 = objRememberedValue12;
                        }
                        Function4 function4 = (Function4) objRememberedValue7;
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(1356181621);
                        boolean zChangedInstance4 = composer2.changedInstance(fragment);
                        AccountManagerV2Fragment accountManagerV2Fragment4 = fragment;
                        Object objRememberedValue13 = composer2.rememberedValue();
                        if (zChangedInstance4 || objRememberedValue13 == Composer.Companion.getEmpty()) {
                            // Same FragmentCallback class as the one in the first group, told
                            // apart only by the int passed in: 0, 1 and 2 give three separate
                            // callbacks.
                            objRememberedValue8 = new FragmentCallback(accountManagerV2Fragment4, 1);
                            composer2.updateRememberedValue(objRememberedValue8);
                        } else {
                            objRememberedValue8 = objRememberedValue13;
                        }
                        Function1 function12 = (Function1) objRememberedValue8;
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(1356189842);
                        boolean zChangedInstance5 = composer2.changedInstance(fragment);
                        AccountManagerV2Fragment accountManagerV2Fragment5 = fragment;
                        Object objRememberedValue14 = composer2.rememberedValue();
                        if (zChangedInstance5 || objRememberedValue14 == Composer.Companion.getEmpty()) {
                            objRememberedValue9 = new FragmentCallback(accountManagerV2Fragment5, 2);
                            composer2.updateRememberedValue(objRememberedValue9);
                        } else {
                            objRememberedValue9 = objRememberedValue14;
                        }
                        Function1 function13 = (Function1) objRememberedValue9;
                        composer2.endReplaceableGroup();
                        // Callback order must match the screen's parameters: the 0 callback, the
                        // cleanup action, the Function4, then callbacks 1 and 2.
                        AccountManagerV2ScreenKt.AccountManagerV2Screen(accountViewModel, stateCollectAsState, function1, function0, function4, function12, function13, composer2, 0, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // On a skipped pass the composer keeps the previous output of this group
                        // instead of rebuilding the screen.
                        composer2.skipToGroupEnd();
                    }
                }
            }), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Entry point Compose uses through Function2. It unboxes the flags, delegates to the typed
     * invoke and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
