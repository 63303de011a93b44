/*
 * Renders a fixed-size text placeholder as a loading skeleton: a FujiView is given a Loading
 * state, and its content is a FujiText whose modifier gets the skeleton action while pending,
 * sized 80 by 25 dp. The composable follows the Compose restart-group protocol. It folds the
 * caller's change flags and defaults into a dirty mask and may skip its body when nothing changed.
 * On exit it registers a lambda with the same arguments so the runtime can run it again.
 */
package com.quanerex.android.mp_home.sections.creditcard.presentation.balancecard;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.quanerex.android.mp.banking.sdui.bankingbalance.SduiComposableLambda;
import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;
import com.quanerex.android.mp3.components.text.FujiTextKt;
import com.quanerex.android.mp3.components.text.FujiTextProperties;
import com.quanerex.android.mp3.components.view.FujiViewKt;
import com.quanerex.android.mp3.components.view.FujiViewState;
import com.quanerex.android.mp3.components.view.FujiViewStateModifierAction;
import com.quanerex.android.mp3.components.view.FujiViewStateModifiersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.Nullable;

public abstract class BalanceCardSkeletons {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void CustomSkeletonView(@Nullable final String text, @Nullable Modifier modifier, @Nullable Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-735033739);
        // dirty packs the state of each argument, with text under mask 6 and modifier under mask
        // 48. A defaulted argument gets the full mask. Otherwise, when the caller left that field
        // empty, the composer is asked, and text scores 4 if it changed or 2 if it did not.
        int textDefaulted = defaults & 1;
        if (textDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            // The modifier uses the same scheme one field up: 48 when defaulted, otherwise 32 if
            // it changed or 16 if not.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        // Skips only when bit 1 is clear and both fields read as unchanged. Text 2 plus modifier
        // 16 gives 18, and 18 & 19 is 18, so the body is skipped if the composer is also skipping.
        // A changed text gives 4 + 16 = 20, and 20 & 19 is 16, so the body runs.
        if ((dirty & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                // The default is applied only after the skip test. The defaults mask is later
                // handed to the restart lambda unchanged, so a restart applies the default again.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-735033739, dirty, -1, "com.quanerex.android.mp_home.sections.creditcard.presentation.balancecard.CustomSkeletonView (CustomSkeletonView.kt:30)");
            }
            final Modifier contentModifier = modifier;
            // The state is always Loading with TRUE, and nothing in this composable switches it;
            // the content lambda receives its value as isLoading.
            FujiViewKt.FujiView(new FujiViewState.Loading(Boolean.TRUE), null, ComposableLambdaKt.composableLambda(startRestartGroup, 2026214533, true, new Function3() {
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(boolean isLoading, Composer innerComposer, int innerChanged) {
                    // Returns early only when (innerChanged & 17) is 16 and the composer is
                    // skipping, which keeps the content drawn last time.
                    if ((innerChanged & 17) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2026214533, innerChanged, -1, "com.quanerex.android.mp_home.sections.creditcard.presentation.balancecard.CustomSkeletonView.<anonymous> (CustomSkeletonView.kt:32)");
                    }
                    // A null text is replaced by an empty string before it reaches
                    // FujiTextProperties; the box keeps its fixed size either way.
                    String label = text;
                    if (label == null) {
                        label = "";
                    }
                    // The modifier chain is built from the inside out: the caller's modifier first
                    // gets the pending-state skeleton action, then a width of 80 dp, then a height
                    // of 25 dp.
                    FujiTextKt.FujiText(new FujiTextProperties(label, FujiTypographyToken.BODY_MEDIUM_DEFAULT, FujiColorToken.TEXT_INVERSE, 0, 0, 0, false, false, false, 504, null), SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(FujiViewStateModifiersKt.fujiModifyWhenPending(contentModifier, FujiViewStateModifierAction.Companion.skeleton(null, innerComposer, 48, 1), innerComposer, FujiViewStateModifierAction.$stable << 3), Dp.constructor_impl(80)), Dp.constructor_impl(25)), innerComposer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public final Object invoke(Object loadingValue, Object composerValue, Object changedValue) {
                    // Bridges the runtime's untyped Function3 call to the typed overload by
                    // unboxing the Boolean and Number arguments, then returns Unit.
                    invoke(((Boolean) loadingValue).booleanValue(), (Composer) composerValue, ((Number) changedValue).intValue());
                    return Unit.INSTANCE;
                }
            }), startRestartGroup, 390, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final Modifier scopeModifier = modifier;
        // endRestartGroup returns null when there is no scope to update, and in that case no
        // restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The SduiComposableLambda is built from the original text, the resolved modifier, the
            // original changed and defaults values, and selector 1. The runtime calls the scope's
            // lambda to run this group again.
            endRestartGroup.updateScope(new SduiComposableLambda(text, scopeModifier, changed, defaults, 1));
        }
    }

}
