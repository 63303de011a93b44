/*
 * Base activity that keeps the action bar and a help menu item in step with the state object its
 * subclass returns from getActionBarState. onCreateOptionsMenu inflates the menu and keeps the
 * help item hidden at first. onResume, and any caller that has changed the state (such as
 * ExternalAgenciesFragment), runs refreshActionBar to apply the title, the help icon and its
 * visibility, the background color and zero elevation. A tap on the help item runs the state's
 * onHelpClick. If the menu is created after the first refresh, the help item stays hidden until
 * refreshActionBar runs again.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.activities

import android.graphics.drawable.ColorDrawable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarConfiguration
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import com.mercadopago.android.cashin.IdRes
import com.mercadopago.android.cashin.MenuRes

abstract class HomeBaseActivity : CashBaseActivity() {

    /**
     * Null until onCreateOptionsMenu runs, so a refresh before that skips the help item.
     */
    var helpMenuItem: MenuItem? = null
    private val localizationManager: LocalizationManager by lazy { Dependencies.buildLocalization() }

    abstract fun getActionBarState(): ActionBarState

    abstract fun getCustomActionBar(): ActionBar?

    fun refreshActionBar() {
        with(getComponent(ActionBarComponent::class.java)) {
            // Reuses the component's current configuration so only the title changes; the BACK
            // fallback is built only when the component is missing.
            val state = this?.getConfiguration() ?: ActionBarConfiguration.create("BACK")
            state.title = getActionBarState().title()

            this?.setConfiguration(state)
        }

        helpMenuItem?.icon = ContextCompat.getDrawable(this, getActionBarState().iconId())
        // Shown whenever a help handler is set, whatever that handler does.
        helpMenuItem?.isVisible = getActionBarState().onHelpClick != null

        // Prefers the subclass's custom bar; with neither bar present, the styling below is
        // skipped.
        with(getCustomActionBar() ?: supportActionBar) {
            this?.apply {
                getActionBarState().applyDefaults()

                v(false)
                E(null)

                p(
                    ColorDrawable(resources.getColor(getActionBarState().colorId()))
                )

                elevation = 0f
            }
        }
    }

    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuRes.cashin_menu_meliplaces, menu)
        helpMenuItem = menu.findItem(IdRes.help_button)
        helpMenuItem?.apply {
            isVisible = false
            icon = ContextCompat.getDrawable(this@HomeBaseActivity, getActionBarState().iconId())
        }

        helpMenuItem?.apply {
            isVisible = false
        }

        return super.onCreateOptionsMenu(menu)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == IdRes.help_button) {
            getActionBarState().onHelpClick?.invoke()
        }
        return super.onOptionsItemSelected(item)
    }

    final override fun onResume() {
        super.onResume()
        refreshActionBar()
    }
}
