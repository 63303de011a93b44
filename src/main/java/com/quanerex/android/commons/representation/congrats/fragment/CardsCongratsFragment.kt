/*
 * Shows a congrats body as a stack of text rows. onCreate turns the serialized list in the
 * fragment arguments into a typed list. onCreateView then inflates a container and appends one
 * styled TextView per item, in list order.
 */
package com.quanerex.android.commons.representation.congrats.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.quanerex.android.commons.R
import com.quanerex.android.commons.core.infrastructure.congrats.representation.BodyRepresentation
import com.mercadopago.android.congrats.presentation.view.CongratFragment

class CardsCongratsFragment : CongratFragment() {

    private lateinit var bodyRepresentation: List<BodyRepresentation>

    private var primaryText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            this@CardsCongratsFragment.primaryText = this.getString(PRIMARY_TITLE, "")
            // The bundle value is cast loosely, so a missing key or a non-list value gives an
            // empty list. filterIsInstance drops any element that is not a BodyRepresentation,
            // including nulls.
            this@CardsCongratsFragment.bodyRepresentation = (getSerializable(BODY_REPRESENTATION) as? List<*>)
                ?.filterIsInstance<BodyRepresentation?>()
                ?.filterNotNull() ?: listOf()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, parent, savedInstanceState)

        val view = inflater.inflate(
            R.layout.commons_fragment_description_row, parent, false
        )
        // The inflated root is treated as a ViewGroup, so each row is added to it directly.
        for (body in bodyRepresentation) {
            (view as ViewGroup).addView(createBodyView(body))
        }
        return view
    }

    private fun createBodyView(bodyRepresentation: BodyRepresentation): View {
        // Inflating with a null parent gives the row no layout params from its XML, so they are
        // set by hand below.
        val textView = layoutInflater.inflate(
            R.layout.commons_congrats_body_title, null
        )
        // getDimension returns pixels as a float; for example 8dp on a density-2 screen gives
        // 16.0, used as a 16 px top margin.
        val top = textView.resources.getDimension(R.dimen.commons_fragment_text_top_bottom).toInt()

        (textView as TextView).text = bodyRepresentation.value
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, top, 0, 0)
        textView.layoutParams = lp

        return textView
    }

    companion object {
        const val PRIMARY_TITLE = "primaryTitle"
        const val BODY_REPRESENTATION = "bodyRepresentation"

        /**
         * Lets callers build the arguments bundle with the same key that onCreate reads.
         */
        fun getBodyRepresentationKey() = BODY_REPRESENTATION
    }
}
