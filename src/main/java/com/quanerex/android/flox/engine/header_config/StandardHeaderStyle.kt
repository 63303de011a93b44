/*
 * Maps a header to action bar colors and labels: the title and subtitle text come from the
 * header's tint and header color strings, empty when absent, and the colors are a fixed white
 * background and black title.
 */
package com.quanerex.android.flox.engine.header_config

import com.quanerex.android.action.bar.ActionBarColors
import com.quanerex.android.action.bar.andes.ActionBarLabels
import com.quanerex.android.flox.engine.R
import com.quanerex.android.flox.engine.flox_models.StandardHeader

class StandardHeaderStyle(val header: StandardHeader)
    : ActionBarColors, ActionBarLabels {
    override fun getTitle(): String = header.tintColor ?: ""
    override fun getSubtitle(): String = header.headerColor ?: ""
    override fun getBackgroundColor(): Int = R.color.ui_components_white_color
    override fun getTitleColor(): Int = R.color.ui_components_black_color
}
