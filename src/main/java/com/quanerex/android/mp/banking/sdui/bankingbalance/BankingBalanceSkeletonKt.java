/*
 * Draws a loading placeholder: a FujiView in the Loading state whose content is a text that is
 * turned into a skeleton while pending and fixed at 80 by 25 dp. The function follows Compose's
 * restart-group protocol. It builds a change mask from changed and changedFlags, skips rendering
 * when both arguments are known unchanged and the composer allows it, and otherwise renders. On
 * exit it registers SduiComposableLambda variant 0, so a later recomposition calls this same
 * function again with the captured arguments.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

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

public abstract class BankingBalanceSkeletonKt {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void CustomSkeletonView(@Nullable final String text, @Nullable Modifier modifier, @Nullable Composer composer, final int changed, final int changedFlags) {
        // i2 is the working change mask: bits under 6 describe text and bits under 48 describe
        // modifier.
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(269949337);
        // When changedFlags bit 1 is set, text took its default value, so its slot is marked with
        // 6.
        if ((changedFlags & 1) != 0) {
            i2 = changed | 6;
        } else if ((changed & 6) == 0) {
            // The caller gave no information for text, so the composer is asked: 4 means the text
            // differs from last time and 2 means it is the same. Example: changed 0 with the same
            // text gives i2 = 2.
            i2 = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        // Bit 2 of changedFlags means modifier was omitted; the default is substituted below, only
        // on the render path.
        int modifierDefault = changedFlags & 2;
        if (modifierDefault != 0) {
            i2 |= 48;
        } else if ((changed & 48) == 0) {
            // Same check for modifier: 32 means it changed and 16 means it is the same.
            i2 |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        // The mask 19 tests bit 1 together with the "same" bits 2 and 16. Example: i2 = 2|16 = 18
        // skips. If text changed, i2 = 4|16, which masks to 16, so the function renders.
        if ((i2 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion_2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(269949337, i2, -1, "com.quanerex.android.mp.banking.sdui.bankingbalance.CustomSkeletonView (CustomSkeletonView.kt:30)");
            }
            final Modifier modifier3 = modifier;
            // The content lambda is keyed by -921021527 so Compose can match it across
            // recompositions. It receives the Loading state's Boolean, a Composer and a change
            // mask.
            FujiViewKt.FujiView(new FujiViewState.Loading(Boolean.TRUE), null, ComposableLambdaKt.composableLambda(startRestartGroup, -921021527, true, new Function3() {

                @Override // kotlin.jvm.functions.Function3
                public final Object invoke(Object bool, Object composer3, Object num) {
                    invoke(((Boolean) bool).booleanValue(), (Composer) composer3, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(boolean z2, Composer composer3, int i4) {
                    // Skips the content when its change mask reports nothing new and the composer
                    // allows skipping.
                    if ((i4 & 17) == 16 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-921021527, i4, -1, "com.quanerex.android.mp.banking.sdui.bankingbalance.CustomSkeletonView.<anonymous> (CustomSkeletonView.kt:32)");
                    }
                    String str = text;
                    // A null text is shown as an empty string, so the text properties always get a
                    // non-null value.
                    if (str == null) {
                        str = "";
                    }
                    FujiTextProperties fujiTextProperties = new FujiTextProperties(str, FujiTypographyToken.BODY_MEDIUM_DEFAULT, FujiColorToken.TEXT_INVERSE, 0, 0, 0, false, false, false, 504, null);
                    FujiViewStateModifierAction skeleton = FujiViewStateModifierAction.Companion.skeleton(null, composer3, 48, 1);
                    int i5 = FujiViewStateModifierAction.$stable << 3;
                    // The order of the modifier chain matters: the skeleton effect goes on the
                    // caller's modifier first, then width 80 dp and height 25 dp fix the
                    // placeholder's size whatever the text is.
                    FujiTextKt.FujiText(fujiTextProperties, SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(FujiViewStateModifiersKt.fujiModifyWhenPending(modifier3, skeleton, composer3, i5), Dp.constructor_impl(80)), Dp.constructor_impl(25)), composer3, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), startRestartGroup, 390, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no restart is needed; otherwise the scope is given a
        // callback to re-run this function.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The original changed and changedFlags are passed, not i2. The callback's variant 0
            // adds bit 1 to changed before calling back.
            endRestartGroup.updateScope(new SduiComposableLambda(text, modifier, changed, changedFlags, 0));
        }
    }
}
