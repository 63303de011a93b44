/*
 * Converts the parsed asset response into the domain AssistantWidgetModel. It adds the widget id
 * and variant, which the asset does not carry, and runs every element through one shared element
 * mapping.
 */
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

    /**
     * searchBar is null when assistantView is missing. microphone is null when assistantView or
     * its microphone is missing. appIcon and every action button are always mapped, and ttl is
     * copied unchanged.
     */
    fun toAssistantWidgetModel(
        response: AssistantWidgetAssetResponse,
        variant: AssistantWidgetVariant,
        siteId: String,
        widgetId: Int
    ): AssistantWidgetModel {
        return AssistantWidgetModel(
            id = widgetId,
            appIcon = toWidgetElementModel(response.appIcon),
            searchBar = response.assistantView
                ?.let { toWidgetElementModel(it.searchBar) },
            microphone = response.assistantView?.microphone?.let(::toWidgetElementModel),
            actionButtons = response.actionButtons.map(::toWidgetElementModel),
            mode = variant,
            ttl = response.ttl
        )
    }

    /**
     * The title falls back from placeholderText to title to "". For example, a null
     * placeholderText with title "Pay" gives "Pay". A missing visibleForWidgetSizes becomes empty,
     * so consumers never see null.
     */
    private fun toWidgetElementModel(response: WidgetElementResponse): WidgetElementModel =
        WidgetElementModel(
            id = response.id,
            title = response.placeholderText ?: response.title ?: "",
            subtitle = response.smallPlaceholderText,
            iconResource = response.iconName,
            deeplink = response.deeplink,
            visibleForWidgetSizes = response.visibleForWidgetSizes.orEmpty()
        )
}
