package com.quanerex.android.mlwebkit.landing.interfaces

/**
 * What a click on a landing's custom navigation icon sends to the page, as "additional_info".
 */
data class CustomNavigationIconClickDataToSend(val data: String?)
