package com.quanerex.android.mp_gadgets.widgets.assistant.core.data.datasource

import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.model.AssistantWidgetAssetResponse
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetVariant
import retrofit2.Response

/**
 * Source of the assistant widget configuration bundled with the app, one file per variant and
 * site; [flag] tells whether the restyled widget was requested.
 */
interface AssistantWidgetLocalDataSource : AssistantWidgetDataSource {

    suspend fun getWidgetConfiguration(
        variant: AssistantWidgetVariant,
        siteId: String,
        flag: Boolean
    ): Response<AssistantWidgetAssetResponse>
}
