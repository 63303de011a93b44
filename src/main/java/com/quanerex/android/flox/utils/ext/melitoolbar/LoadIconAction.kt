/*
 * A callback taking a PerformResult that, on success, starts loading a named on-demand image
 * resource with a listener bound to a menu item and applies an optional tint to that item.
 */
package com.quanerex.android.flox.utils.ext.melitoolbar

import android.content.Context
import android.content.res.ColorStateList
import android.view.MenuItem
import android.widget.ImageView
import androidx.core.view.MenuItemCompat
import com.quanerex.android.flox.engine.performers.IconLoadListener
import com.quanerex.android.flox.engine.performers.PerformResult
import com.quanerex.android.flox.utils.FloxUtils
import com.quanerex.android.on.demand.resources.core.OnDemandResources

/**
 * Implements a function type, so an instance can be passed and invoked wherever a (PerformResult)
 * -> Unit is expected.
 */
internal class LoadIconAction(private val icon: String,
                              private val menuItem: MenuItem,
                              private val context: Context,
                              private val tintColor: String?) : (PerformResult) -> Unit {

    override fun invoke(result: PerformResult) {
        // Any result other than Success leaves the menu item as it was.
        if (result is PerformResult.Success) {
            val imageLoader = OnDemandResources.createImageLoader()
            imageLoader.withName(icon)
            // A new ImageView, not kept anywhere, serves as the render target, and the listener
            // receives the menu item and icon name.
            imageLoader.withRenderListener(IconLoadListener(context, menuItem, icon)).into(ImageView(context))
            // The tint is set right away, not after loading, and is skipped when tintColor is null
            // or parseColor returns null.
            tintColor?.let { FloxUtils.parseColor(context, it)?.let { color -> MenuItemCompat.setIconTintList(menuItem, ColorStateList.valueOf(color.toInt())) } }
        }
    }
}
