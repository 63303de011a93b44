/*
 * Composes a challenge screen for a fragment: the outer function wraps everything in GlobalTheme,
 * the middle one builds ChallengeBaseScreen from the challenge response, and the innermost one
 * lets the fragment draw its own content through CreateChallengeContent. The fragment's
 * visibleState supplies the loading flag and decides whether its contentProvider is passed or
 * null. A callbacks object for the screen is remembered in the composition, so the same one is
 * kept across recompositions.
 */
package com.quanerex.android.remedy.challenges.fragmentsx;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ChallengeBaseScreenKt;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChallengeContentLambda implements Function2 {

    public final ChallengeBaseFragmentX fragment;
    public final ChallengeResponse response;

    public ChallengeContentLambda(ChallengeBaseFragmentX fragment, ChallengeResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kotlin calls the two-argument form with boxed values; this unboxes the change mask and
        // returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int index) {
        // When the low two bits of the change mask are 2 and the composer allows skipping, the
        // inputs are reported unchanged, so the previous output is kept and the body does not run.
        if ((index & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing calls are paired: each traceEventStart is matched by a traceEventEnd at the end
        // of the same function, both only while a trace is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1890990460, index, -1, "com.quanerex.android.remedy.challenges.fragmentsx.ChallengeBaseFragmentX.renderChallengeContent.<anonymous> (ChallengeBaseFragmentX.kt:74)");
        }
        final ChallengeBaseFragmentX challengeBaseFragmentX = this.fragment;
        // The theme's content is itself a composable lambda with its own fixed key, so the
        // composer tracks it as a separate group.
        GlobalThemeKt.GlobalTheme(false, false, ComposableLambdaKt.composableLambda(composer, -1726500629, true, new Function2() {
            @Override
            public final Object invoke(Object obj3, Object obj4) {
                invoke((Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(Composer composer2, int i2) {
                if ((i2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1726500629, i2, -1, "com.quanerex.android.remedy.challenges.fragmentsx.ChallengeBaseFragmentX.renderChallengeContent.<anonymous>.<anonymous> (ChallengeBaseFragmentX.kt:75)");
                }
                int i = ChallengeBaseFragmentX.DEFAULT_STATE;
                challengeBaseFragmentX.announceForAccessibility(null);
                State visibleState = challengeBaseFragmentX.visibleState;
                // Both flags come from the same visibleState value: if it holds true, loading is
                // shown and contentProvider is passed; if false, loading is off and null is
                // passed.
                boolean isLoadingChallenge = ((Boolean) visibleState.getValue()).booleanValue();
                boolean isWelcomeFlow = ((Boolean) visibleState.getValue()).booleanValue();
                ChallengeBaseFragmentX challengeBaseFragmentX2 = challengeBaseFragmentX;
                composer2.startReplaceableGroup(342723907);
                // The callbacks object is built only when nothing is remembered yet or a different
                // fragment instance arrives; otherwise the remembered one is reused, so the screen
                // gets a stable function.
                boolean p = composer2.changedInstance(challengeBaseFragmentX2);
                Object v = composer2.rememberedValue();
                if (p || v == Composer.Companion_2.getEmpty()) {
                    v = new FragmentCallbacks(challengeBaseFragmentX2, 0);
                    composer2.updateRememberedValue(v);
                }
                // This must pair with the startReplaceableGroup above, or the composer's group
                // structure is left unbalanced.
                composer2.endReplaceableGroup();
                ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(composer2, 1131254172, true, new Function2() {
                    @Override
                    public final Object invoke(Object obj3, Object obj4) {
                        invoke((Composer) obj3, ((Number) obj4).intValue());
                        return Unit.INSTANCE;
                    }

                    @Composable
                    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                    public final void invoke(Composer composer3, int i3) {
                        if ((i3 & 3) == 2 && composer3.getSkipping()) {
                            composer3.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1131254172, i3, -1, "com.quanerex.android.remedy.challenges.fragmentsx.ChallengeBaseFragmentX.renderChallengeContent.<anonymous>.<anonymous>.<anonymous> (ChallengeBaseFragmentX.kt:83)");
                        }
                        // The fragment supplies the content drawn inside the base screen.
                        challengeBaseFragmentX.CreateChallengeContent(composer3, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                });
                // The remembered FragmentCallbacks is passed as the one-argument callback, and the
                // composable lambda built above as the screen's content.
                ChallengeBaseScreenKt.ChallengeBaseScreen(response, isLoadingChallenge, isWelcomeFlow ? challengeBaseFragmentX.contentProvider : null, (Function1) v, composableLambda, composer2, 24576, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), composer, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
