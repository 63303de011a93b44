/*
 * Implements KeepScreenOn against the Compose runtime API: it reads the Android View hosting the
 * composition, remembers a callback built from that view, and hands it to a DisposableEffect keyed
 * on the view, so the effect's setup and disposal follow that view's time in the composition. A
 * restart group wraps the body so the runtime can skip it when nothing changed and rerun it later
 * through the registered update scope.
 */
package com.quanerex.android.personvalidation.shared.presentation.compose.components;

import android.view.View;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.quanerex.android.cardsengagement.flows.checkout.presentation.view.ViewActionFunction;
import com.quanerex.android.personvalidation.documentation.presentation.compose.ComposableRouter;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public abstract class ComposeComponentsKt {

  // Keeps the current view's screen on while this composable is in the composition.
  @Composable
  public static final void KeepScreenOn(@Nullable Composer composer, int i) {
    Composer composerStartRestartGroup = composer.startRestartGroup(-465983098);
    // The body runs when i signals changed or forced inputs or the composer cannot skip; otherwise
    // skipToGroupEnd keeps the earlier result.
    if (i != 0 || !composerStartRestartGroup.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-465983098, i, -1,
            "com.quanerex.android.personvalidation.shared"
                + ".presentation.compose.components.KeepScreenOn (KeepScreenOn.kt:10)");
      }
      View view = composerStartRestartGroup.consume(
          AndroidCompositionLocals_androidKt.getLocalView());
      composerStartRestartGroup.startReplaceableGroup(-1672358810);
      boolean zChangedInstance = composerStartRestartGroup.changedInstance(view);
      Object objRememberedValue = composerStartRestartGroup.rememberedValue();
      // The callback is rebuilt only on first composition, when the slot is empty, or when a
      // different View instance arrives; otherwise the remembered one is reused.
      if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
        objRememberedValue = new ViewActionFunction(view, 10);
        composerStartRestartGroup.updateRememberedValue(objRememberedValue);
      }
      composerStartRestartGroup.endReplaceableGroup();
      EffectsKt.DisposableEffect(view, (Function1) objRememberedValue, composerStartRestartGroup,
          0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composerStartRestartGroup.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    // endRestartGroup returns null when the runtime has no reason to restart this group, and then
    // no restart lambda is registered.
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(new ComposableRouter(i, 25));
    }
  }
}
