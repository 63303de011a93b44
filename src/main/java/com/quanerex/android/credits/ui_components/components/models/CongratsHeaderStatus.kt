package com.quanerex.android.credits.ui_components.components.models

/**
 * Status of a congrats header: the colour of its icon, the colour of its highlighted text and the
 * string read out as the status. Sealed, so the statuses are the objects of this package.
 */
sealed class CongratsHeaderStatus(
    val iconColor: Int,
    val importantTextColor: Int,
    val alternateTextResource: Int
)
