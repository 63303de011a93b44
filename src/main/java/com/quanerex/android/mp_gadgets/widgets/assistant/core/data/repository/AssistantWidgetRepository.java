/*
 * Declares an empty interface that callers cannot invoke anything on.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.data.repository;

public interface AssistantWidgetRepository {
}
