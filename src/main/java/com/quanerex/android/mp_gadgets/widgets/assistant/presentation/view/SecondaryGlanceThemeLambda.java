/*
 * Same theme wrapper as GlanceThemeLambda, but it nests SecondaryWidgetContentLambda so that an
 * ErrorResult2's fallback data is rendered. The captured WidgetResult is handed down unchanged. If
 * it is any other subtype, the cast in the nested lambda throws ClassCastException on its first
 * render. Skipping and tracing follow the same pattern: return early when unchanged and skipping,
 * and trace only while tracing is on.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceThemeKt;

import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecondaryGlanceThemeLambda implements Function2 {
    public final WidgetResult $widgetModel;

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(Composer composer, int i) {
        // For example, i = 6 gives 6 & 3 = 2, so the group is skipped if the composer allows it. i
        // = 3 gives 3 and renders.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-133260579, i, -1, "com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.AssistantGlanceWidget.provideGlance.<anonymous> (AssistantGlanceWidget.kt:61)");
        }
        // The lambda key here equals the number SecondaryWidgetContentLambda reports in its trace
        // event, pairing the two.
        GlanceThemeKt.GlanceTheme(null, (Function2) ComposableLambdaKt.composableLambda(composer, -2116314938, true, new SecondaryWidgetContentLambda(this.$widgetModel)), composer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public SecondaryGlanceThemeLambda(WidgetResult widgetModel) {
        this.$widgetModel = widgetModel;
    }
}
