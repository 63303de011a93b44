package com.quanerex.android.mp_gadgets.widgets.assistant.core.data.repository;

import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetVariant;
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetResult;

import kotlinx.coroutines.flow.Flow;

/**
 * Gives the configuration of one assistant widget instance as a flow of results.
 */
public interface AssistantWidgetRepository {
    Flow<WidgetResult> getWidgetConfiguration(
            AssistantWidgetVariant variant,
            String siteId,
            int widgetId,
            boolean isRestyled
    );
}
