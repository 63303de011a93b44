/*
 * Deprecated Flox brick builder for the drawer container: build inflates the container layout and
 * bind fills it with the views of the brick's child rows. Binding resets the row container, then
 * launches a main-thread coroutine. In it, DrawerContentBuilder moves to the IO dispatcher and
 * back to the main thread for each child brick. The collected views are added only once all of
 * them are built, and errors during that work are caught and reported rather than thrown.
 */
package com.quanerex.android.navigation.menu.row.container

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.google.android.gms.internal.mlkit_vision_face.c3
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.menu.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Deprecated(message = "This class is deprecated and will be removed in future versions", level = DeprecationLevel.WARNING)
class DrawerBuilderContainer : BrickViewBuilder<View, DrawerContainerData> {

    /**
     * Scrollbars show only while the view is scrolled away from the top: a scrollY of 120 enables
     * them, and returning to 0 hides them again.
     */
    private fun enableScrollbarsOnlyWhenScrolling(scrollView: ScrollView) {
        scrollView.isVerticalScrollBarEnabled = false
        scrollView.viewTreeObserver.addOnScrollChangedListener {
            scrollView.isVerticalScrollBarEnabled = scrollView.scrollY != 0
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<DrawerContainerData>) {
        val scrollDrawer = view.findViewById<ScrollView>(R.id.scrollview)
        // Throws NullPointerException if the inflated layout lacks the scrollview id.
        enableScrollbarsOnlyWhenScrolling(scrollDrawer!!)
        val bricksContainer = view.findViewById<LinearLayout>(R.id.flox_cross)
        // Clearing first keeps rows from piling up when the same view is bound again.
        bricksContainer.removeAllViews()
        view.setBackgroundColor(Color.WHITE)
        CoroutineScope(Dispatchers.Main)
            .launch {
                // Views are added only after the whole list is built, so any exception, including
                // an empty bricks list, leaves the container empty.
                try {
                    val drawerContentBuilder = DrawerContentBuilder()
                    val viewsBuild = drawerContentBuilder.buildView(brick, flox)
                    viewsBuild.forEach { bricksContainer.addView(it) }
                } catch (ex: Exception) {
                    c3.b(AppMonitoring.errorTracking, TrackableException("Error doing bind in DrawerBuilderContainer", ex))
                }
            }
    }

    /**
     * Inflated without a parent, so layout params declared on the root element are not applied
     * here.
     */
    @SuppressLint("InflateParams")
    override fun build(flox: Flox): View? =
        LayoutInflater.from(flox.currentContext)
            .inflate(R.layout.navigation_menu_container_flox, null, false)

    class DrawerContentBuilder {

        suspend fun buildView(brick: FloxBrick<DrawerContainerData>, flox: Flox): List<View> {
            return withContext(Dispatchers.IO) {
                build(brick, flox)
            }
        }

        suspend fun build(brick: FloxBrick<DrawerContainerData>, flox: Flox): List<View> {
            val viewList = mutableListOf<View>()
            // Only the children of the first child brick are used; an empty bricks list throws
            // IndexOutOfBoundsException, which is caught in bind.
            val contentRow = brick.bricks[0].bricks
            contentRow.forEach { floxBrick ->
                // Bricks must be built on the main thread
                val view = withContext(Dispatchers.Main) { flox.buildBrick(floxBrick) }
                // Null results are dropped: three child bricks with one returning null give two
                // views.
                if (view != null) viewList.add(view)
            }
            return viewList
        }
    }
}
