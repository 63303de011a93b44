/*
 * Fetches assistant widget data once per Glance request and renders it through WidgetContent
 * inside GlanceTheme. An int widget id is derived from the GlanceId and passed as params to a use
 * case taken from the DI module. Only the first emission of the returned flow is used. Success and
 * error results render the same composable and differ only in which model they pass.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.quanerex.android.mp_gadgets.widgets.assistant.core.di.AssistantWidgetCoreDomainModule
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetModel
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetResult
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.usecase.GetAssistantWidgetDataParams
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.usecase.UseCase
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.composables.WidgetContent
import kotlinx.coroutines.flow.first

/**
 * GlanceAppWidget implementation for displaying assistant widget data.
 */
class AssistantGlanceWidget : GlanceAppWidget() {

    /**
     * Exact mode makes LocalSize report the widget's actual size, which WidgetContent uses to
     * choose its layout and spacing.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Get widget ID for data retrieval
        val widgetId = id.toString().hashCode()
        
        // Get use case and fetch data
        val getAssistantWidgetDataUseCase: UseCase<GetAssistantWidgetDataParams, WidgetResult> =
            AssistantWidgetCoreDomainModule.assistantWidgetDataUseCase.get()
        // The id comes from hashing the GlanceId's string form, so the same string always maps to
        // the same id.
        val params = GetAssistantWidgetDataParams(widgetId = widgetId)
        
        // Collect data flow
        val widgetDataFlow = getAssistantWidgetDataUseCase.execute(params)
        // first() suspends until the flow emits and ignores any later emissions; it throws if the
        // flow completes without emitting.
        val widgetData = widgetDataFlow.first() // Get first emission
        
        // The data is resolved before provideContent, so the composition is built from this single
        // snapshot.
        when (widgetData) {
            is WidgetResult.SuccessResult -> {
                provideContent {
                    GlanceTheme {
                        // The success payload is cast to AssistantWidgetModel before it is handed
                        // to the shared composable.
                        WidgetContent(model = widgetData.data as AssistantWidgetModel)
                    }
                }
            }
            is WidgetResult.ErrorResult2 -> {
                // The error state renders the fallback model the repository chose (the expired
                // cache or the factory default).
                provideContent {
                    GlanceTheme {
                        // The fallback payload goes through the same cast and composable, so
                        // errors look like normal content.
                        WidgetContent(model = widgetData.fallbackData as AssistantWidgetModel)
                    }
                }
            }
        }
    }
}
