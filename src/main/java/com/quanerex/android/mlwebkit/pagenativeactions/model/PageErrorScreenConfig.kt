package com.quanerex.android.mlwebkit.pagenativeactions.model

import com.quanerex.android.mlwebkit.pagenativeactions.actions.error.model.ErrorCustom

/**
 * Configuration data class for error screens.
 * This class encapsulates the necessary properties to display error messages and customize
 * the appearance of an error screen.
 *
 * @property title The title to be displayed on the error screen.
 * @property subtitle The subtitle or description of the error message.
 * @property retryListener Optional callback to retry the operation.
 * @property errorCustom Optional object for further customizing the error screen.
 * @property actionName Optional name of the action associated with the error.
 */
data class PageErrorScreenConfig(
    val title: String,
    val subtitle: String,
    val retryListener: (() -> Unit)? = null,
    val errorCustom: ErrorCustom? = null,
    val actionName: String? = null,
)
