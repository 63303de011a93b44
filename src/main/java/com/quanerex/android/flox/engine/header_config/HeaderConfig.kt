/*
 * Supplies the action bar setup for a header screen. createActionBar hands this object and its
 * header to HeaderToolbarBinding, which applies the header's navigation and tint. The label
 * getters return fixed resource ids and an empty title and subtitle.
 */
package com.quanerex.android.flox.engine.header_config

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarConfigurator
import com.quanerex.android.action.bar.andes.ActionBarLabels
import com.quanerex.android.flox.engine.FontResources
import com.quanerex.android.flox.engine.R
import com.quanerex.android.flox.engine.flox_models.StandardHeader

class HeaderConfig(
    val header: StandardHeader,
    val color: Int?
) : ActionBarConfigurator, ActionBarLabels {

    override fun createActionBar(activity: AppCompatActivity, toolbar: Toolbar?): ActionBarComponent =
        HeaderToolbarBinding(this, toolbar, activity)

    override fun getTitle(): String = ""
    override fun getSubtitle(): String = ""
    override fun getLayoutRes(): Int = R.dimen.ui_components_action_bar_text_size
    /**
     * Returns the color passed to the constructor, or the theme's gray attribute when none was
     * given.
     */
    override fun getMenuRes(): Int = color ?: R.attr.andesColorGray800
    override fun getHomeIconRes(): Int = FontResources.andes_font_regular
    override fun getBackgroundColor(): Int = R.attr.andesColorWhite
    override fun getTitleColor(): Int = R.attr.titleTextColor

}
