package com.quanerex.android.scannerscreen.model.resolve

/**
 *
 * @property title Information title.
 * @property message Information message.
 * @property subtitle Information subtitle.
 * @property description Information description.
 * @property actions Action.
 */
internal data class AdditionalInfo(
    val title: String,
    val message: String,
    val subtitle: String?,
    val description: String?,
    val actions: List<Action>
)
