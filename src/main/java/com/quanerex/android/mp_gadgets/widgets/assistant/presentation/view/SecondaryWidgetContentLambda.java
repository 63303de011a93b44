/*
 * Renders the assistant widget from the fallback data carried by an error result. It casts the
 * captured WidgetResult to ErrorResult2, reads getFallbackData(), casts that to
 * AssistantWidgetModel and passes it to WidgetContent with 0 as the flags.
 * SecondaryGlanceThemeLambda creates it as GlanceTheme's content. The skip check and trace
 * bracketing match the other widget lambdas.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetModel;
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetResult;
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.composables.WidgetContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecondaryWidgetContentLambda implements Function2 {
    public final WidgetResult $widgetModel;

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2116314938, i, -1, "com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.AssistantGlanceWidget.provideGlance.<anonymous>.<anonymous> (AssistantGlanceWidget.kt:62)");
        }
        // Both casts are unchecked. A SuccessResult, or a fallback that isn't an
        // AssistantWidgetModel, throws ClassCastException here during composition. A null fallback
        // passes both casts and reaches WidgetContent as null.
        WidgetContainerKt.WidgetContent((AssistantWidgetModel) ((WidgetResult.ErrorResult2) this.$widgetModel).getFallbackData(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public SecondaryWidgetContentLambda(WidgetResult widgetModel) {
        this.$widgetModel = widgetModel;
    }
}
