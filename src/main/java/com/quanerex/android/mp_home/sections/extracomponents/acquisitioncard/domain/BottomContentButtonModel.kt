/*
 * Describes a bottom button by its label. If not given, onTap is null and eventData is an empty
 * map.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain

import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

data class BottomContentButtonModel(
    val text: String,
    val onTap: FujiSDUIActionModel? = null,
    val eventData: Map<String,Any>? = mapOf()
)
