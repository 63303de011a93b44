/*
 * Wraps the widget body in GlanceTheme, nesting WidgetContentLambda as the theme's content so the
 * captured WidgetResult reaches WidgetContent. The untyped invoke casts its arguments and defers
 * to the typed one. The typed invoke returns early when the flags show nothing new and the
 * composer is skipping. Trace events bracket the work only while tracing is active. The captured
 * model must be a SuccessResult, because the nested lambda casts it when rendering.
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

public final class GlanceThemeLambda implements Function2 {
    public final WidgetResult $widgetModel;

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(Composer composer, int i) {
        // Only the two lowest flag bits are tested. For example, i = 2 or i = 6 gives 2 and may
        // skip, while i = 3 gives 3 and renders.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1899746356, i, -1, "com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.AssistantGlanceWidget.provideGlance.<anonymous> (AssistantGlanceWidget.kt:54)");
        }
        // The key passed to composableLambda is the same number WidgetContentLambda uses for its
        // own trace event.
        GlanceThemeKt.GlanceTheme(null, (Function2) ComposableLambdaKt.composableLambda(composer, 181483613, true, new WidgetContentLambda(this.$widgetModel)), composer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public GlanceThemeLambda(WidgetResult widgetModel) {
        this.$widgetModel = widgetModel;
    }
}
