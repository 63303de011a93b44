/*
 * Composes the default password screen preview. A loading flag and an email come from live-literal
 * States cached in PasswordPreviewDefaults and go into a PasswordScreenState. A callback is
 * remembered once per composition, and everything is passed to PasswordContent.
 * PasswordContentLambdas wraps this body under the key reused in its trace calls.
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
import com.quanerex.android.login.challenges.di.DispatchFunction;
import com.quanerex.android.login.challenges.password.ui.model.AndesButtonHierarchyType;
import com.quanerex.android.login.challenges.password.ui.model.PasswordScreenState;
import com.quanerex.android.login.password.domain.PillUserInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordContentPreviewLambda implements Function2 {
    public static final PasswordContentPreviewLambda Instance = new PasswordContentPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // If the change mask's low two bits are 2 and the composer is skipping, nothing this
        // preview reads has changed. The group is skipped as a whole.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start is guarded by isTraceInProgress, and the matching traceEventEnd is
        // guarded the same way, so the two calls stay balanced.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(618668864, i, -1, "com.quanerex.android.login.challenges.view.components.ComposableSingletons$PasswordContentKt.lambda-1.<anonymous> (PasswordContent.kt:171)");
        }
        // Live literals, when enabled, override the preview values
        boolean isLoading;
        // Unlike the loading preview, the fallback here is the literal false rather than a
        // constant. The live-literal State is also seeded with Boolean.FALSE and stored in
        // PreviewLoadingState on first use, so it is built only once.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            isLoading = false;
        } else {
            State loadingState = PasswordPreviewDefaults.PreviewLoadingState;
            if (loadingState == null) {
                loadingState = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$init$$arg-0$call-PasswordContent$fun-$anonymous$$arg-2$call-GlobalTheme$fun-PasswordContentPreview", Boolean.FALSE);
                PasswordPreviewDefaults.PreviewLoadingState = loadingState;
            }
            isLoading = (Boolean) loadingState.getValue();
        }
        // The email starts as PasswordPreviewEmail and is replaced by its live State value when
        // live literals are enabled. Its State is cached in PasswordPreviewEmailState.
        String email = PasswordPreviewDefaults.PasswordPreviewEmail;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            State emailState = PasswordPreviewDefaults.PasswordPreviewEmailState;
            if (emailState == null) {
                emailState = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-10$call-$init$$arg-0$call-PasswordContent$fun-$anonymous$$arg-2$call-GlobalTheme$fun-PasswordContentPreview", email);
                PasswordPreviewDefaults.PasswordPreviewEmailState = emailState;
            }
            email = (String) emailState.getValue();
        }
        // Matches the loading preview's state except for the loading flag. The second argument is
        // null and every text is a string resource.
        PasswordScreenState passwordScreenState = new PasswordScreenState(isLoading, null, null, null, false, new UiText.ResourceText(StringResourceIds.login_v2_password_title_mp), new UiText.ResourceText(StringResourceIds.login_v2_password_hint), new UiText.ResourceText(StringResourceIds.login_sign_in_button), new UiText.ResourceText(StringResourceIds.login_v2_forgot_password_button), AndesButtonHierarchyType.QUIET, new PillUserInformation(email, null), null, 2076, null);
        // Composer.Companion.getEmpty marks a slot with no stored value. Only then is
        // DispatchFunction(29) created and saved, so recompositions reuse the same callback
        // object. The replaceable group must be closed before PasswordContent runs.
        composer.startReplaceableGroup(1398870565);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DispatchFunction(29);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        // Hands the state, null and the remembered callback to PasswordContent. The composer is
        // passed through so the call joins this composition.
        PasswordContentKt.PasswordContent(passwordScreenState, null, (Function1) rememberedValue, composer, 384, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
