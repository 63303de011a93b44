/*
 * Subclasses AssistantWidgetActivity without adding or overriding any behavior.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation

internal class LeanAssistantWidgetActivity : AssistantWidgetActivity()
