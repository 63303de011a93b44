/*
 * Supplies the activity's Compose content. invoke renders
 * QrEnrollmentSettingsContent.QrEnrollmentScreen with two callbacks built from
 * QrEnrollmentActionFunction: id 0 for the primary action and id 1 for the secondary one. Each
 * callback is remembered in its own replaceable group and is rebuilt only when the activity
 * instance changes or nothing is stored yet, so later compositions reuse the same objects. When
 * the flags allow it and the composer is skipping, the whole body is skipped.
 */
package com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollmentcompose.uistate;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QrEnrollmentContent implements Function2 {
    public final QrEnrollmentSettingsComposeActivity activity;

    public QrEnrollmentContent(QrEnrollmentSettingsComposeActivity qrEnrollmentSettingsComposeActivity) {
        this.activity = qrEnrollmentSettingsComposeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Generic Function2 entry point: it unboxes the second argument to an int and delegates to
        // the typed overload.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // The body runs unless the low two bits of i equal 2 and the composer reports it may skip.
        // For example, with i = 2 and skipping on, control goes straight to skipToGroupEnd.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(20832299, i, -1, "com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollmentcompose.uistate.QrEnrollmentSettingsComposeActivity.setupView.<anonymous> (QrEnrollmentSettingsComposeActivity.kt:99)");
            }
            QrEnrollmentSettingsContent content = QrEnrollmentSettingsContent.INSTANCE;
            // Each startReplaceableGroup is closed by its endReplaceableGroup before the next
            // begins, so each remembered callback sits in its own group across compositions.
            composer.startReplaceableGroup(-1444133407);
            QrEnrollmentSettingsComposeActivity qrEnrollmentSettingsComposeActivity = this.activity;
            boolean changedInstance = composer.changedInstance(qrEnrollmentSettingsComposeActivity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new QrEnrollmentActionFunction(qrEnrollmentSettingsComposeActivity, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onPrimaryAction = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1444131630);
            boolean changedInstance2 = composer.changedInstance(qrEnrollmentSettingsComposeActivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new QrEnrollmentActionFunction(qrEnrollmentSettingsComposeActivity, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onSecondaryAction = (Function0) rememberedValue2;
            composer.endReplaceableGroup();
            content.QrEnrollmentScreen(onPrimaryAction, onSecondaryAction, composer, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
