/*
 * Renders a card for an adhesion preference: a thumbnail, a title, an optional label and
 * description, and an optional edit button. setup passes one AdhesionPreference to small helpers
 * in turn. Each optional view is shown and filled only when its value is non-null; otherwise it
 * keeps its layout-default state. Clicks on the edit button go to a DispatchingClickListener built
 * from this view, the button data and the constant 3.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.security.security_ui.securitysettings.ml.DispatchingClickListener
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionPreference
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2
import com.quanerex.android.singleplayer.billpayments.common.utils.bindThumbnail
import com.quanerex.android.singleplayer.billpayments.databinding.AdhesionSelectorComponentBinding
import com.mercadopago.android.px.core.presentation.extensions.visible

internal class AdhesionPreferenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    var listener : EventListener2? = null

    /**
     * The layout is inflated with the card as parent only for layout params and is then attached
     * with addView before binding.
     */
    private val binding: AdhesionSelectorComponentBinding =
        LayoutInflater.from(context).inflate(R.layout.billpayments_adhesion_selector_component, this, false).apply{
            addView(this)
        }.run {
            AdhesionSelectorComponentBinding.bind(this)
        }

    init{
        radius = context.resources.getDimension(R.dimen.ui_075m)
        cardElevation = context.resources.getDimension(R.dimen.ui_075m)
    }

    fun setup(component: AdhesionPreference) = with(binding){
        // Only the image source is passed; the first and third arguments are null.
        image.bindThumbnail(null, component.image, null)
        setupTitle(component.title)
        setupLabel(component.label)
        setupDescription(component.description)
        setupEditButton(component.buttonPrimary)
    }

    private fun setupTitle(title: String?) = with(binding){
        // Set unconditionally, so a null title leaves the TextView empty.
        this.title.text = title
    }

    private fun setupLabel(label: String?) = with(binding){
        label?.also { labelText ->
            this.label.apply {
                visible()
                text = labelText
            }
        }
    }

    private fun setupDescription(description: String?) = with(binding){
        description?.also { descriptionText ->
            this.description.apply {
                visible()
                text = descriptionText
            }
        }
    }

    /**
     * Only a non-null button makes editButton visible, labelled and clickable.
     */
    private fun setupEditButton(button: Button?) = with(binding){
        button?.also{ editButtonData ->
            editButton.apply {
                visible()
                text = editButtonData.label
                setOnClickListener(DispatchingClickListener(this@AdhesionPreferenceView, editButtonData, 3))
            }
        }
    }
}
