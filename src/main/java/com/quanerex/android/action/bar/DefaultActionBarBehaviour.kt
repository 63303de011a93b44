/*
 * Supplies the fallback action bar configuration. createActionBar wraps the activity and its
 * optional toolbar in a BaseActionBarComponent. The other getters return fixed resource
 * identifiers, plus Andes colour tokens for the brand fill background and brand text title.
 */
package com.quanerex.android.action.bar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.quanerex.android.action.bar.config.BaseActionBarComponent
import com.quanerex.android.andesui.AndesColorTokens

internal class DefaultActionBarBehaviour : ActionBarConfigurator {

    /**
     * A null toolbar is passed straight through; this method does no lookup of its own.
     */
    override fun createActionBar(activity: AppCompatActivity, toolbar: Toolbar?): ActionBarComponent {
        return BaseActionBarComponent(activity, toolbar)
    }

    override fun getLayoutRes() = R.dimen.ui_components_action_bar_text_size

    override fun getMenuRes() = R.color.andes_color_gray_solid_800

    override fun getHomeIconRes() = R.font.andes_font_regular

    override fun getBackgroundColor() = AndesColorTokens.andesColorFillBrand

    override fun getTitleColor() = AndesColorTokens.andesColorTextBrand

}
