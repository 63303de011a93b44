/*
 * Holds the screen, both callbacks and the stored changed flags so the screen function can be
 * called again later. invoke ignores its second argument and picks the target by actionId.
 */
package com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollmentcompose.uistate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callbacks of the QR enrollment screen, selected by action id.
 */
public final class QrEnrollmentScreenLambda implements Function2 {
    public final int actionId;
    public final int changed;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final QrEnrollmentSettingsContent screen;

    public QrEnrollmentScreenLambda(QrEnrollmentSettingsContent qrEnrollmentSettingsContent, Function0 function0, Function0 function02, int i, int i2) {
        this.actionId = i2;
        this.screen = qrEnrollmentSettingsContent;
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.actionId;
        QrEnrollmentSettingsContent screen = this.screen;
        int changedFlags = this.changed;
        Function0 onSecondaryAction = this.onSecondaryAction;
        Function0 onPrimaryAction = this.onPrimaryAction;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                QrEnrollmentSettingsContent instance = QrEnrollmentSettingsContent.INSTANCE;
                // The low bit is set on the stored flags before updateChangedFlags; for example,
                // stored 384 becomes 385.
                screen.QrEnrollmentScreen(onPrimaryAction, onSecondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Any other id delegates to recomposeQrEnrollmentContent with the stored flags
                // unchanged and returns whatever that call returns instead of Unit.INSTANCE.
                return QrEnrollmentSettingsContent.recomposeQrEnrollmentContent(screen, onPrimaryAction, onSecondaryAction, changedFlags, composer);
        }
    }
}
