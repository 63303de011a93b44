package com.quanerex.android.mp_gadgets.widgets.assistant.core.data.mapper

import android.content.Context
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.model.AssistantWidgetAssetResponse
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.model.WidgetElementResponse
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetModel
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetVariant
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetElementModel

/**
 * Mapper for converting Data layer models to Domain layer models.
 * Includes predefined data that assets do not provide.
 */
class AssistantWidgetMapper(context: Context) {

    companion object {

        fun toAssistantWidgetModel(
            response: AssistantWidgetAssetResponse,
            variant: AssistantWidgetVariant,
            siteId: String,
            widgetId: Int
        ): AssistantWidgetModel {
            return AssistantWidgetModel(
                widgetId = widgetId,
                assistantSection = toWidgetElementModel(response.appIcon),
                searchBar = response.assistantView
                    ?.let { toWidgetElementModel(it.searchBar) },
                microphone = response.assistantView?.microphone?.let(::toWidgetElementModel),
                actionButtons = response.actionButtons.map(::toWidgetElementModel),
                widgetVariant = variant,
                isAnimated = true,
                allowedApplicationIds = when (siteId) {
                    "" ->
                        listOf("")
                    else ->
                        listOf(
                            "",
                            "",
                            "",
                            "",
                            ""
                        )
                },
                ttlNotificationToSHours = response.ttl
            )
        }

        private fun toWidgetElementModel(response: WidgetElementResponse): WidgetElementModel =
            WidgetElementModel(
                id = response.id,
                placeholderText = response.placeholderText ?: response.title ?: "",
                smallPlaceholderText = response.smallPlaceholderText,
                iconName = response.iconName,
                actionUrl = response.deeplink,
                visibleForWidgetSizes = response.visibleForWidgetSizes.orEmpty()
            )
    }
}
