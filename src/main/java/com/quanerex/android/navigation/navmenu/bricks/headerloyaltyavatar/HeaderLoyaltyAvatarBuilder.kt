/*
 * Registers a builder for a brick type that renders nothing: build returns null and bind does
 * nothing, whatever the brick data.
 */
package com.quanerex.android.navigation.navmenu.bricks.headerloyaltyavatar

import android.view.View
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class HeaderLoyaltyAvatarBuilder : BrickViewBuilder<View, HeaderLoyaltyAvatarData> {

    override fun build(flox: Flox): View? = null

    override fun bind(flox: Flox, view: View, brick: FloxBrick<HeaderLoyaltyAvatarData>) = Unit
}
