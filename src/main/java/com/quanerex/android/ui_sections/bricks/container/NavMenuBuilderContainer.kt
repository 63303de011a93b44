/*
 * Builds a scrollable menu view for a brick and fills it with views built from the brick's
 * children. build inflates the layout, and bind hides the scroll bar until scrolled, then, in a
 * main-thread coroutine, places toolbars in the top container and all other views in the list.
 * ViewCollector flattens one level of children into views, and close cancels the job behind bind's
 * coroutines.
 */
package com.quanerex.android.ui_sections.bricks.container

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.ui_sections.IdResources
import com.quanerex.android.ui_sections.LayoutResources
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NavMenuBuilderContainer : BrickViewBuilder, Closeable {

    /**
     * Parent of every coroutine launched in bind, so cancelling it in close stops them all.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick<*>,
    ) {
        val scrollView = view.findViewById<ScrollView>(IdResources.section_menu_scrollview)
        scrollView.isVerticalScrollBarEnabled = false
        // The scroll bar shows only while scrollY is non-zero: hidden at the top (0), shown after
        // scrolling 40 pixels.
        scrollView.viewTreeObserver.addOnScrollChangedListener { scrollView.isVerticalScrollBarEnabled = scrollView.scrollY != 0 }

        val layoutTop = view.findViewById<LinearLayout>(IdResources.section_menu_container)
        val layoutList = view.findViewById<LinearLayout>(IdResources.section_menu_container_list)

        scope.launch {
            runCatching { ViewCollector.collectBricks(flox, brick) }
                .onSuccess {
                    // Clearing both containers first means binding the same view again replaces
                    // its children rather than appending duplicates.
                    layoutTop?.removeAllViews()
                    layoutList?.removeAllViews()
                    // Toolbars go to the top container, everything else to the list
                    it.forEach { view ->
                        if (view is MeliToolbar) {
                            layoutTop?.addView(view)
                        } else {
                            layoutList?.addView(view)
                        }
                    }
                }
                .onFailure {
                }
        }
    }

    /**
     * The brick argument is not used here.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun build(flox: Flox): View {
        // A null root with attachToRoot false returns the view unattached.
        return LayoutInflater.from(flox.currentContext).inflate(LayoutResources.ui_sections_menu_container_flox, null, false)
    }

    object ViewCollector {

        fun collectBricks(
            flox: Flox?,
            brick: FloxBrick<*>,
        ): ArrayList<View> {
            val viewList = arrayListOf<View>()
            brick.bricks.forEach { currentBrick ->
                val bricks = currentBrick.bricks
                // A childless child is built itself; otherwise its non-null children are built in
                // its place. Children A and B=[C, null, D] yield views A, C, D in order; a null
                // flox yields an empty list.
                if (bricks.size == 0) {
                    flox?.buildBrick(currentBrick)?.let { view -> viewList.add(view) }
                } else {
                    (currentBrick.bricks as List<FloxBrick<*>?>).forEach { subBrick ->
                        subBrick?.let {
                            flox?.buildBrick(it)?.let { view -> viewList.add(view) }
                        }
                    }
                }
            }
            return viewList
        }
    }

    override fun close() {
        // Stops any collection still pending from bind.
        job.cancel()
    }
}
