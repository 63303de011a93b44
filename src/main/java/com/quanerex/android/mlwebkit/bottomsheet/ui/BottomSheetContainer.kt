/*
 * Holds a bottom sheet's view status and builds its views. configure edits that status in place.
 * addComponentView creates a full-size, centred LinearLayout only once, then adds a new
 * WebkitComponentView with the bottom-sheet config target to it and records that view in the
 * status.
 */
package com.quanerex.android.mlwebkit.bottomsheet.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.mlwebkit.bottomsheet.model.WebkitBottomSheetActivityViewStatus
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.config.extensions.ConfigTarget
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

internal class BottomSheetContainer(context: Context?) {

    internal val viewStatus = WebkitBottomSheetActivityViewStatus()

    /**
     * The context is held weakly so the container never keeps it alive; once it is collected,
     * addComponentView does nothing and returns null.
     */
    private var context by WeakDelegate(context)

    fun configure(config: WebkitBottomSheetActivityViewStatus.() -> Unit) {
        viewStatus.config()
    }

    fun addComponentView() = context?.let { context ->
        if (viewStatus.layout == null) {
            viewStatus.layout =
                LinearLayout(
                    context,
                ).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                    )
                    gravity = Gravity.CENTER
                    id = View.generateViewId()
                    // Setting a listener, even a null one, marks the layout clickable, so taps on
                    // it are consumed.
                    setOnClickListener(null)
                }
        }
        val componentView = WebkitComponentView(
            context = context,
            configTarget = ConfigTarget.bottomSheetType,
        )
        viewStatus.componentView = componentView
        // Each call adds one more view; earlier views stay in the layout while componentView
        // points at the newest.
        viewStatus.layout?.addView(componentView)
    }
}
