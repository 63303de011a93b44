/*
 * Shows one bottom-sheet row: a title, a description shown in bold, and an optional icon that can
 * be tapped. Callers set rowModel and onIconClick, then call configure(), which copies the model's
 * texts into the binding and picks the icon from the row type. Text and icon reflect rowModel only
 * as it was when configure() last ran. The icon's click handler reads rowModel and onIconClick
 * when the tap happens, so it always uses the current values.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.component.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_barcode.qa
import com.google.android.gms.internal.mlkit_vision_barcode.y9
import com.quanerex.android.andesui.textview.bodybolds.a
import com.quanerex.android.andesui.textview.bodybolds.b
import com.quanerex.android.shipping_places_ui.places.PlacesColor
import com.quanerex.android.shipping_places_ui.places.PlacesDrawable
import com.quanerex.android.shipping_places_ui.places.PlacesLayout
import com.quanerex.android.shipping_places_ui.places.databinding.RowBinding
import com.quanerex.android.shipping_places_ui.places.domain.model.BottomSheetRow
import com.quanerex.android.shipping_places_ui.places.domain.model.Row
import com.quanerex.android.shipping_places_ui.places.presentation.architecture.base.BaseComponent

internal class RowComponent : BaseComponent {

    companion object {
        /**
         * Start index of the bold range, so the range begins at the first character of the
         * description.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Placeholder model with empty texts and type NONE, so calling configure() before a real model
     * is set shows blank text and takes the NONE branch.
     */
    var rowModel = BottomSheetRow("", "", Row.Type.NONE)
    /**
     * A null value leaves icon taps without effect.
     */
    var onIconClick: ((BottomSheetRow) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * inflate returns the row layout's own root because attachToRoot is false. That root is added
     * to this component and then bound, so RowBinding is built on the inflated view.
     */
    override fun createViewBinding(inflater: LayoutInflater): ViewBinding = inflater.inflate(
        PlacesLayout.places_component_row,
        this,
        false
    ).also(::addView).run {
        RowBinding.bind(this)
    }

    fun configure() {
        // Runs the block against this component's view binding
        y9.A(this) { binding: RowBinding ->
            binding.title.text = rowModel.title
            binding.description.text = rowModel.description
            // The range is built from DEFAULT_INDEX and the description length. For a 12-character
            // description that is 0 and 12, so it spans the whole text.
            binding.description.setBodyBolds(
                b(
                    listOf(
                        a(
                            DEFAULT_INDEX,
                            rowModel.description.length,
                        ),
                    ),
                ),
            )
        }

        // Chooses the icon drawable and colour by rowModel.type.
        y9.A(this) { binding: RowBinding ->
            when (rowModel.type) {
                Row.Type.DELETE -> {
                    y9.u(binding.icon)
                    binding.icon.setImageDrawable(
                        qa.g(
                            PlacesDrawable.andes_control_y_accion_delete_16,
                            PlacesColor.andes_accent_color,
                            context,
                        ),
                    )
                }
                Row.Type.CHECK -> {
                    y9.u(binding.icon)
                    binding.icon.setImageDrawable(
                        qa.g(PlacesDrawable.andes_ui_feedback_success_16, PlacesColor.andes_green_500, context),
                    )
                }
                // No drawable is set here, so any drawable from an earlier configure() call stays
                // on the icon view.
                Row.Type.NONE -> {
                    y9.p(binding.icon)
                }
            }
        }

        (getViewBinding() as RowBinding).icon.setOnClickListener { onIconClick?.invoke(rowModel) }
    }
}
