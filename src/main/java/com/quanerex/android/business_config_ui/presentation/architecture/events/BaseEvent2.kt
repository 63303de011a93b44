/*
 * Base for event data that holds row and column indices, with -1 meaning unset.
 */
package com.quanerex.android.business_config_ui.presentation.architecture.events

abstract class BaseEvent2(
    val rowIndex: Int = -1,
    val columnIndex: Int = -1
)
