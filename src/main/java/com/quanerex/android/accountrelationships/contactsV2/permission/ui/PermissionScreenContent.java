/*
 * Composable body of the contacts permission screen, run inside PermissionThemeContent's theme
 * under group key 1786447412. It reads the activity's error state holder and remembers a close
 * action keyed on the activity instance. It then passes both to ARContactsPermissionV2Composable.
 */
package com.quanerex.android.accountrelationships.contactsV2.permission.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose.ARErrorStateHolder;
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ARContactsPermissionV2ComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionScreenContent implements Function2 {
    public final ARContactsPermissionV2Activity activity;

    public PermissionScreenContent(ARContactsPermissionV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Bridges the untyped Function2 call to the typed overload by casting the composer and
        // unboxing the flags, then returns Unit.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping. For example, changed 6 gives 6 & 3 = 2 and can skip, while changed 1 always
        // runs.
        if (((changed & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1786447412, changed, -1, "com.quanerex.android.accountrelationships.contactsV2.permission.ui.ARContactsPermissionV2Activity.setupRestyledUI.<anonymous>.<anonymous> (ARContactsPermissionV2Activity.kt:102)");
            }
            ARContactsPermissionV2Activity permissionActivity = this.activity;
            ARErrorStateHolder composeErrorHandler = permissionActivity.composeErrorHandler;
            composer.startReplaceableGroup(-455711434);
            // changedInstance reports true when the activity instance differs from the one seen in
            // the last composition.
            boolean invalid = composer.changedInstance(permissionActivity);
            Object remembered = composer.rememberedValue();
            // A new close action is built only on a different activity or on the first run, so
            // recompositions reuse the same object.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Type 2 falls into PermissionActivityAction's default branch, which finishes the
                // activity.
                Object value = new PermissionActivityAction(permissionActivity, 2);
                composer.updateRememberedValue(value);
                remembered = value;
            }
            composer.endReplaceableGroup();
            // The modifier is passed as null with a default mask of 1 and changed flags of 0.
            ARContactsPermissionV2ComposableKt.ARContactsPermissionV2Composable(null, (Function0) remembered, composeErrorHandler, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // On the skip path the previous output of this group is kept unchanged.
        composer.skipToGroupEnd();
    }
}
