/*
 * Reads its brick id from the arguments and starts with an empty, full-size, clickable
 * FrameLayout. In onViewCreated it fills that layout with the brick built and bound by the flox
 * instance of the activity-scoped view model. With no flox, an unknown brick or a brick that
 * builds no view, the screen stays empty.
 */
package com.quanerex.android.flox.flows.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * One screen of a flow: shows the brick named by its "brick_id_key" argument, built by the flow's
 * flox instance (held by the activity's [FloxViewModel]).
 */
class FlowContainerBrickFragment : Fragment() {

    /**
     * Read with getSerializable to match RenderInFlowEventPerformer's putSerializable; a value
     * that is not a String gives null.
     */
    private val brickId: String?
        get() = arguments?.getSerializable(BRICK_ID_KEY) as? String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Being clickable, the layout takes touches on its empty areas, so they don't reach
            // views behind this screen.
            isClickable = true
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the view model to the activity lets every screen of the flow share one flox
        // instance.
        val flox = ViewModelProvider(requireActivity())[FloxViewModel::class.java].flox ?: return
        val brick = flox.getBrick(brickId) ?: return
        val content = flox.buildBrick(brick) ?: return
        (view as ViewGroup).removeAllViews()
        view.addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Binding runs after the content is attached to the fragment's view.
        flox.bindBrick(content, brick)
    }

    companion object {
        /**
         * RenderInFlowEventPerformer writes the brick id under this key.
         */
        const val BRICK_ID_KEY = "brick_id_key"
    }
}
