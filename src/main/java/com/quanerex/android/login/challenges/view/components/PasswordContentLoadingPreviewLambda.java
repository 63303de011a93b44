/*
 * Composes a password screen preview in its loading form. It builds a PasswordScreenState from a
 * loading flag and an email, both read through cached live-literal States in
 * PasswordPreviewDefaults. It remembers a callback once in the composition and hands both to
 * PasswordContent. It is reached through the wrapper stored in PasswordContentLambdas.
 */
package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

import com.quanerex.android.login.StringResourceIds;
import com.quanerex.android.login.challenges.domain.model.UiText;
import com.quanerex.android.login.challenges.password.ui.model.AndesButtonHierarchyType;
import com.quanerex.android.login.challenges.password.ui.model.PasswordScreenState;
import com.quanerex.android.login.password.domain.PillUserInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordContentLoadingPreviewLambda implements Function2 {
    public static final PasswordContentLoadingPreviewLambda Instance = new PasswordContentLoadingPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the change mask equal 2 and the composer reports skipping, no
        // input has changed. The whole group is then skipped and nothing below is rebuilt.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing starts and ends only while a trace is in progress, under the same key as the
        // wrapper in PasswordContentLambdas.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-206910250, i, -1, "com.quanerex.android.login.challenges.view.components.ComposableSingletons$PasswordContentKt.lambda-3.<anonymous> (PasswordContent.kt:223)");
        }
        // Live literals, when enabled, override the preview values
        boolean isLoading = PasswordPreviewDefaults.PasswordLoadingVisible;
        // The State is created once and cached in the static field, so later compositions only
        // read it. With live literals off, PasswordLoadingVisible (true) becomes the first
        // screen-state argument.
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            State loadingState = PasswordPreviewDefaults.PasswordLoadingVisibleState;
            if (loadingState == null) {
                loadingState = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$init$$arg-0$call-PasswordContent$fun-$anonymous$$arg-2$call-GlobalTheme$fun-PasswordContentLoadingPreview", isLoading);
                PasswordPreviewDefaults.PasswordLoadingVisibleState = loadingState;
            }
            isLoading = (Boolean) loadingState.getValue();
        }
        // Same pattern for the email. It reads PasswordLoadingEmail or its live override, and the
        // value ends up in the PillUserInformation.
        String email = PasswordPreviewDefaults.PasswordLoadingEmail;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            State emailState = PasswordPreviewDefaults.PasswordLoadingEmailState;
            if (emailState == null) {
                emailState = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-10$call-$init$$arg-0$call-PasswordContent$fun-$anonymous$$arg-2$call-GlobalTheme$fun-PasswordContentLoadingPreview", email);
                PasswordPreviewDefaults.PasswordLoadingEmailState = emailState;
            }
            email = (String) emailState.getValue();
        }
        // All texts are resource references, the second argument is null, and the email goes into
        // the pill along with a null.
        PasswordScreenState passwordScreenState = new PasswordScreenState(isLoading, null, null, null, false, new UiText.ResourceText(StringResourceIds.login_v2_password_title_mp), new UiText.ResourceText(StringResourceIds.login_v2_password_hint), new UiText.ResourceText(StringResourceIds.login_sign_in_button), new UiText.ResourceText(StringResourceIds.login_v2_forgot_password_button), AndesButtonHierarchyType.QUIET, new PillUserInformation(email, null), null, 2076, null);
        // The callback is kept inside a replaceable group. Composer.Companion.getEmpty means
        // nothing is stored yet, so one ViewComponentLambda(1) is created and reused on every
        // recomposition. The start and end calls must stay paired.
        composer.startReplaceableGroup(119070439);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ViewComponentLambda(1);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        // Renders the shared PasswordContent with the built state, null for its second argument
        // and the remembered callback.
        PasswordContentKt.PasswordContent(passwordScreenState, null, (Function1) rememberedValue, composer, 384, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
