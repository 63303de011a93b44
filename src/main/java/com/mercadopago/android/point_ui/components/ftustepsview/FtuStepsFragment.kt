/*
 * Inflates the FTU steps layout as a fragment and, once its view exists, clears the title text and
 * icon image, which it looks up lazily in the hosting activity rather than in its own view.
 */
package com.mercadopago.android.point_ui.components.ftustepsview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.PointUiResourceIds

class FtuStepsFragment : Fragment() {

    /**
     * Resolved only on first access. If there is no activity yet or no matching view, the result
     * is null, and lazy keeps that null for the fragment's lifetime.
     */
    private val titleView by lazy { activity?.findViewById<AndesTextView>(PointUiResourceIds.title) }
    private val iconView by lazy { activity?.findViewById<ImageView>(PointUiResourceIds.icon) }
    private val subtitleView by lazy { activity?.findViewById<TextView>(PointUiResourceIds.subtitle) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutRes.pointui_component_ftu_steps_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation, so the lazy lookups happen here. Safe calls skip the reset when a
        // view is not found.
        titleView?.setText(null)
        iconView?.setImageDrawable(null)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
