/*
 * Builds the inner password screen. It collects the view model's UI state as Compose state,
 * registers a lifecycle-bound DisposableEffect keyed on the lifecycle owner and the challenge
 * resource, then passes the current PasswordScreenState and a callback to PasswordScreen. The
 * effect setup and the callback are remembered, and are rebuilt only when one of the instances
 * they capture changes, so plain recompositions reuse the same objects.
 */
package com.quanerex.android.login.challenges.password.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.provider.SwitchLambda;
import com.quanerex.android.instore_ui_components.core.row.hybrid_gallery.CallbackDispatcher;
import com.quanerex.android.login.api.data.ChallengeResponseResource;
import com.quanerex.android.login.challenges.password.ui.model.PasswordScreenState;
import com.quanerex.android.login.challenges.view.screens.PasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordScreenContent implements Function2 {

    public final PasswordActivityAndes andes;
    public final ChallengeResponseResource resource;

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the flags report no relevant argument change and the
        // composer allows skipping, so the previous output stays in place.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-306234772, changed, -1,
                        "com.quanerex.android.login.challenges.password.ui.PasswordActivityAndes.onCreate.<anonymous>.<anonymous> (PasswordActivityAndes.kt:53)");
            }
            int stability = PasswordActivityAndes.stability;
            PasswordActivityAndes activity = andes;
            // Subscribes to the view model's UI state flow for as long as this call stays in
            // composition; new values are read below through uiState.
            State uiState = SnapshotStateKt.collectAsState(activity.getViewModel().getUiState(), null, composer, 0, 1);
            // The owner comes from the composition locals, so the effect follows whichever owner
            // hosts this composition rather than the activity field directly.
            LifecycleOwner owner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // Remembers the effect that registers the lifecycle observer
            composer.startReplaceableGroup(1803224126);
            boolean changedInstance = composer.changedInstance(activity);
            ChallengeResponseResource challengeResource = resource;
            // The remembered setup is reused only while the activity, the resource and the owner
            // are all the same instances; a change in any of the three invalidates it, so the
            // setup never captures a stale owner or resource.
            boolean invalid = changedInstance | composer.changedInstance(challengeResource) | composer.changedInstance(owner);
            Object effect = composer.rememberedValue();
            // On first composition the slot holds the Empty marker, which forces creation even
            // when nothing is flagged as invalid.
            if (invalid || effect == Composer.Companion.getEmpty()) {
                // The tag 4 and the three captured values are passed to SwitchLambda as they
                // stand; DisposableEffect then calls it as its setup function.
                effect = new SwitchLambda(4, owner, activity, challengeResource);
                composer.updateRememberedValue(effect);
            }
            Function1 effectFunction = (Function1) effect;
            composer.endReplaceableGroup();
            // The effect is keyed on owner and resource only. When either changes, the previous
            // effect is disposed before the new one runs. A new activity instance alone refreshes
            // the remembered lambda but does not restart the effect.
            EffectsKt.DisposableEffect(owner, challengeResource, effectFunction, composer, 0);
            // Reading the state value here ties this scope to uiState, so each emission recomposes
            // it and passes the newest screen state down.
            PasswordScreenState value = (PasswordScreenState) uiState.getValue();
            // Remembers the callback handed to the password screen
            composer.startReplaceableGroup(1803242294);
            boolean activityChanged = composer.changedInstance(activity);
            Object callback = composer.rememberedValue();
            // The callback depends only on the activity, so it survives changes to the resource or
            // the owner. It is recreated only on first composition or when the activity instance
            // differs.
            if (activityChanged || callback == Composer.Companion.getEmpty()) {
                callback = new CallbackDispatcher(activity, 8);
                composer.updateRememberedValue(callback);
            }
            Function1 callbackFunction = (Function1) callback;
            composer.endReplaceableGroup();
            // Null is passed for the first parameter, which is flagged as defaulted, so
            // PasswordScreen picks that value itself; the current state and the remembered
            // callback follow.
            PasswordScreenKt.PasswordScreen(null, value, callbackFunction, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public PasswordScreenContent(PasswordActivityAndes passwordActivityAndes, ChallengeResponseResource challengeResponseResource) {
        this.andes = passwordActivityAndes;
        this.resource = challengeResponseResource;
    }
}
