/*
 * Registers the credits_activities_skeleton brick type. build creates an ActivitiesSkeletonView
 * with no configuration, and bind observes the brick's data and applies ActivitiesSkeletonBuilder
 * to the view for every emitted value.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.ActivitiesSkeletonBuilder
import com.quanerex.android.credits.ui_components.components.views.ActivitiesSkeletonView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType("credits_activities_skeleton")
class ActivitiesSkeletonBrickViewBuilder(
    private val viewBuilder: ActivitiesSkeletonBuilder = ActivitiesSkeletonBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View {
        return ActivitiesSkeletonView(flox.currentContext)
    }

    override fun build(flox: Flox, brick: FloxBrick<*>) =
        build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val skeletonView = view as ActivitiesSkeletonView
        // Only the view and the data are passed on, without the flox. A null liveData leaves the
        // view exactly as build created it.
        brick.liveData?.observe(flox.activity) { data ->
            viewBuilder.applyTo(skeletonView, data)
        }
    }
}
