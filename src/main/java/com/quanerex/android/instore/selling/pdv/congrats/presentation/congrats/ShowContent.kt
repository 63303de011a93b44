package com.quanerex.android.instore.selling.pdv.congrats.presentation.congrats

/**
 * Data class that represents the content ready to be shown by the screen.
 * @property content CongratsViewData as data source.
 */
data class ShowContent(val content: CongratsViewData)
