/*
 * Implements the brick view builder contract without producing a view: both build overloads return
 * null and bind does nothing.
 */
package com.quanerex.android.navigation.navmenu.bricks.headerloyaltyavatar

import android.view.View

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class HeaderLoyaltyAvatarViewBuilder : BrickViewBuilder {
    override fun build(flox: Flox, brick: FloxBrick<*>): View? {
        // Calls the single-argument overload but discards its result, and never reads the brick.
        build(flox)
        return null
    }

    override fun build(flox: Flox): View? = null

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) { }
}
