/*
 * Renders the assistant home-screen widget with Glance. provideGlance turns the GlanceId into an
 * integer key and asks the domain use case for a flow of results. It waits for the first result
 * only and passes either the loaded data or an error placeholder model to the shared WidgetContent
 * composable.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.quanerex.android.mp_gadgets.widgets.assistant.core.di.AssistantWidgetCoreDomainModule
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetData
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetModel
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetVariant
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetResult
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.usecase.GetAssistantWidgetDataParams
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.composables.WidgetContent
import kotlinx.coroutines.flow.first

/**
 * GlanceAppWidget implementation for displaying assistant widget data.
 */
class AssistantGlanceWidget : GlanceAppWidget() {

    /**
     * Exact mode composes for each instance's actual size, which WidgetContent reads through
     * LocalSize to choose its layout, spacing and height.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Get widget ID for data retrieval
        val widgetId = id.toString().hashCode()
        
        // Get use case and fetch data
        val getAssistantWidgetDataUseCase = AssistantWidgetCoreDomainModule.getAssistantWidgetDataUseCase().value
        // The use case is keyed by the hash of the GlanceId's string form, not by the GlanceId
        // itself.
        val params = GetAssistantWidgetDataParams(widgetId = widgetId)
        
        // Collect data flow
        val widgetDataFlow = getAssistantWidgetDataUseCase.execute(params)
        // first() suspends until one emission arrives and then stops collecting, so later
        // emissions do not update this content; an empty flow makes it throw
        // NoSuchElementException.
        val widgetData = widgetDataFlow.first() // Get first emission
        
        when (widgetData) {
            is WidgetResult.SuccessResult -> {
                provideContent {
                    WidgetContent(model = AssistantWidgetModel(widgetData.data))
                }
            }
            is WidgetResult.ErrorResult2 -> {
                // Handle error state - show error layout
                provideContent {
                    // The error model reuses the default mock view data with typeId set to "error"
                    // and the variant forced to MaxwellVariant, so WidgetContent draws it with
                    // AssistantLayout.
                    val errorModel = AssistantWidgetModel(
                        widgetViewData = AssistantWidgetData.getDefaultMockData().widgetViewData.copy(
                            typeId = "error",
                            widgetVariant = AssistantWidgetVariant.MaxwellVariant
                        )
                    )
                    WidgetContent(model = errorModel)
                }
            }
        }
    }
}
