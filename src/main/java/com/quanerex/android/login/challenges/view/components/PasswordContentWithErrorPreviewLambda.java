/*
 * Composes the password screen preview that carries an error text. A loading flag and an email are
 * read through live-literal States cached in PasswordPreviewDefaults. A PasswordScreenState is
 * built with a wrong-password resource as its second argument, and it goes to PasswordContent
 * together with a remembered callback. It is invoked via the wrapper in PasswordContentLambdas.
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

public final class PasswordContentWithErrorPreviewLambda implements Function2 {
    public static final PasswordContentWithErrorPreviewLambda Instance = new PasswordContentWithErrorPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The low two bits of the mask equal to 2, while the composer is skipping, signal
        // unchanged inputs. The group is then skipped and no new state is built.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events use key -1346346704, the same key registered for this body in
        // PasswordContentLambdas. Both are emitted only during an active trace.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1346346704, i, -1, "com.quanerex.android.login.challenges.view.components.ComposableSingletons$PasswordContentKt.lambda-2.<anonymous> (PasswordContent.kt:197)");
        }
        // Live literals, when enabled, override the preview values
        boolean isLoading;
        // With live literals off, the flag is simply false. When on, the State seeded with
        // Boolean.FALSE is created once, kept in ErrorPreviewLoadingState and read on every
        // composition.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            isLoading = false;
        } else {
            State loadingState = PasswordPreviewDefaults.ErrorPreviewLoadingState;
            if (loadingState == null) {
                loadingState = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$init$$arg-0$call-PasswordContent$fun-$anonymous$$arg-2$call-GlobalTheme$fun-PasswordContentWithErrorPreview", Boolean.FALSE);
                PasswordPreviewDefaults.ErrorPreviewLoadingState = loadingState;
            }
            isLoading = (Boolean) loadingState.getValue();
        }
        // Starts from PasswordErrorEmail. A live override replaces it, read from
        // PasswordErrorEmailState, which is filled on first use.
        String email = PasswordPreviewDefaults.PasswordErrorEmail;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            State emailState = PasswordPreviewDefaults.PasswordErrorEmailState;
            if (emailState == null) {
                emailState = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-10$call-$init$$arg-0$call-PasswordContent$fun-$anonymous$$arg-2$call-GlobalTheme$fun-PasswordContentWithErrorPreview", email);
                PasswordPreviewDefaults.PasswordErrorEmailState = emailState;
            }
            email = (String) emailState.getValue();
        }
        // Differs from the other two previews only in the second argument, which is the
        // login_wrong_password resource instead of null. The remaining texts, the QUIET button
        // type and the pill built from the email are the same.
        PasswordScreenState passwordScreenState = new PasswordScreenState(isLoading, new UiText.ResourceText(StringResourceIds.login_wrong_password), null, null, false, new UiText.ResourceText(StringResourceIds.login_v2_password_title_mp), new UiText.ResourceText(StringResourceIds.login_v2_password_hint), new UiText.ResourceText(StringResourceIds.login_sign_in_button), new UiText.ResourceText(StringResourceIds.login_v2_forgot_password_button), AndesButtonHierarchyType.QUIET, new PillUserInformation(email, null), null, 2076, null);
        // Remembers one ViewComponentLambda(0) per composition. It is created only when the slot
        // holds Composer.Companion.getEmpty, then stored, and the group is closed right after.
        composer.startReplaceableGroup(-1388512474);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ViewComponentLambda(0);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        // Renders PasswordContent with the error state, null for the second argument and the
        // remembered callback.
        PasswordContentKt.PasswordContent(passwordScreenState, null, (Function1) rememberedValue, composer, 384, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
