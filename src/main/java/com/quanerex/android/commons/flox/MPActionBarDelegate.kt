/*
 * Applies a Flox StandardHeader to the current activity when its options menu is created. It sets
 * the navigation style from the header's behavior and calls goBack, then sets the action bar title
 * and optional background color, and tints the drawer toolbar's navigation icon. Menu preparation
 * returns true with no changes, and item selection is never handled.
 */
package com.quanerex.android.commons.flox

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import com.quanerex.android.commons.R
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.StandardHeader
import com.quanerex.android.flox.engine.performers.ActionBarDelegate

class MPActionBarDelegate : ActionBarDelegate {

    override fun onCreateOptionsMenu(menuInflater: MenuInflater, menu: Menu, flox: Flox,
                                     headerData: StandardHeader): Boolean {
        // The cast throws ClassCastException if the current context is not an AbstractActivity.
        // The navigation step is skipped when the activity has no NavigationComponent.
        val activity: AbstractActivity = flox.currentContext as AbstractActivity
        activity.getComponent(NavigationComponent::class.java)?.also { navigationComponent ->
            val behavior: String = headerData.navigation.behavior.value
            // valueOf throws IllegalArgumentException unless the behavior string exactly matches a
            // Style constant name, including case.
            navigationComponent.setStyle(NavigationComponent.Style.valueOf(behavior))
            navigationComponent.goBack()
        }

        activity.supportActionBar?.apply {
            title = headerData.title
            headerData.headerColor?.run {
                // parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
                // on unparseable text. A null headerColor leaves the background unchanged.
                setBackgroundDrawable(ColorDrawable(Color.parseColor(this)))
            }
        }
        // Tinting is skipped when tintColor is null, the toolbar is not found, or it has no
        // navigation icon.
        headerData.tintColor?.let { tintColor ->
            val toolbar = activity.findViewById<Toolbar>(R.id.drawer_toolbar)
            toolbar?.run {
                val icon = toolbar.navigationIcon

                icon?.run {
                    applyTint(this, Color.parseColor(tintColor))
                }
            }
        }
        return true
    }

    override fun onPrepareOptionsMenu(menuInflater: MenuInflater, menu: Menu, flox: Flox,
                                      headerData: StandardHeader): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem, flox: Flox,
                                       headerData: StandardHeader): Boolean {
        // Returning false reports every item as unhandled here.
        return false
    }

    // Below Lollipop the tint is applied through a color filter on a mutated copy.
    private fun applyTint(drawable: Drawable, tintColor: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(drawable, tintColor)
        } else {
            drawable.mutate().setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        }
    }
}
