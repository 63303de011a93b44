/*
 * Renders a card summarising an adhesion: a thumbnail, a header with an optional alias action, a
 * status badge and description, the payment method, and a block of label/value rows. setup passes
 * one AdhesionInfo to each section helper in a fixed order, and each section changes its views
 * only when its data is present. The extra-info section fills two fixed rows first (activation and
 * code) and then appends more rows. Two flag fields record which fixed row is already taken, so
 * the routing of each parameter depends on what was placed before it.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionInfo
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2
import com.quanerex.android.singleplayer.billpayments.common.utils.bindThumbnail
import com.quanerex.android.singleplayer.billpayments.common.utils.setFormattedText
import com.quanerex.android.singleplayer.billpayments.databinding.AdhesionInfoExtraParameterBinding
import com.quanerex.android.singleplayer.billpayments.databinding.AdhesionInfoComponentBinding
import com.mercadopago.android.px.core.presentation.extensions.visible

/**
 * JvmOverloads gives the constructor overloads that XML inflation and code both use.
 */
internal class AdhesionInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    companion object {
        private const val INFO_FIRST_ROW = 0
        private const val INFO_SECOND_ROW = 1
    }

    /**
     * The layout is inflated with this card as parent only for layout params and is attached
     * explicitly by addView, so the binding's root becomes a child of the card.
     */
    private val binding: AdhesionInfoComponentBinding =
        LayoutInflater.from(context).inflate(R.layout.billpayments_adhesion_info_component, this, false).apply{
            addView(this)
        }.run {
            AdhesionInfoComponentBinding.bind(this)
        }

    /**
     * A non-null value marks that the activation row holds the first adhesion parameter (here) or
     * the activation date (next field); these flags decide where later parameters are written.
     */
    private var firstParameterShown: Unit? = null
    private var activationDateShown: Unit? = null

    var listener: EventListener2? = null

    init {
        radius = context.resources.getDimension(R.dimen.ui_075m)
        cardElevation = context.resources.getDimension(R.dimen.ui_075m)
    }

    /**
     * setupExtraInfoContent runs before setupLastLargeRowContent, so the last large row is
     * appended after any parameter rows in extraParametersBody.
     */
    fun setup(component: AdhesionInfo) = with(binding) {
        image.bindThumbnail(thumbnail, component.image, null)
        setupHeaderContent(component)
        setupStatusContent(component)
        setupPaymentContent(component)
        setupExtraInfoContent(component)
        setupLastLargeRowContent(component)
    }

    private fun setupHeaderContent(component: AdhesionInfo) = with(binding) {
        flow.text = component.flow
        entityName.text = component.label
        component.subLabel?.also { subLabelText ->
            billpaymentsAdhesionInfoSubLabel.apply {
                text = subLabelText
                visible()
            }
        }
        // With an alias button, both the flow action and the entity name become clickable, and
        // their listeners differ only in the last argument (0 or 1).
        component.aliasButton?.also { alias ->
            val aliasText = alias.label
            flowAction.apply {
                text = aliasText
                visibility = View.VISIBLE
                setOnClickListener(
                    AdhesionDetailButtonClickListener(this@AdhesionInfoView, component, alias, 0)
                )
            }
            entityName.setOnClickListener(
                AdhesionDetailButtonClickListener(this@AdhesionInfoView, component, alias, 1)
            )
        }
    }

    private fun setupStatusContent(component: AdhesionInfo) = with(binding) {
        statusBody.visibility = VISIBLE
        statusBadgeDot.setup(status = component.status)
        // A null or empty description leaves statusDescription as it is.
        component.description?.takeIf { it.isNotEmpty() }?.also {
            statusDescription.apply {
                visible()
                setFormattedText(it)
            }
        }
    }

    private fun setupPaymentContent(component: AdhesionInfo) = with(binding) {
        // Without a payMethod, paymentBody keeps its layout-default visibility.
        component.payMethod?.also { payMethod ->
            paymentLabel.text = payMethod.title
            paymentWay.text = payMethod.description
            paymentBody.visibility = VISIBLE
        }
    }

    private fun setupExtraInfoContent(component: AdhesionInfo) = with(binding) {
        // The label and the value are both required; if either is missing, the activation row
        // stays free for the first adhesion parameter.
        if (component.activationDateLabel != null && component.activationDateValue != null) {
            extraInfoBody.visibility = VISIBLE
            val activationDateLabel = component.activationDateLabel
            val activationDateValue = component.activationDateValue
            extraInfoActivationLabel.apply {
                visibility = VISIBLE
            }
            extraInfoActivationValue.apply {
                visibility = VISIBLE
            }
            extraInfoActivationLabel.text = activationDateLabel
            extraInfoActivationValue.text = activationDateValue
            activationDateShown = Unit
        }

        // Example with parameters [A, B, C]. If the date was shown, A fills the code row and B and
        // C become appended rows. Otherwise A takes the activation row, B the code row and C an
        // appended row.
        component.adhesionParameters?.also { adhesionParameters ->
            extraInfoBody.visibility = VISIBLE
            adhesionParameters.forEachIndexed { index, adhesionParameter ->
                when (index) {
                    INFO_FIRST_ROW -> {
                        if (activationDateShown != null) {
                            val adhesionParameterTitle = adhesionParameter.title
                            val adhesionParameterDescription = adhesionParameter.description
                            extraInfoCodeLabel.text = adhesionParameterTitle
                            extraInfoCodeValue.text = adhesionParameterDescription
                        } else {
                            val adhesionParameterTitle = adhesionParameter.title
                            val adhesionParameterDescription = adhesionParameter.description
                            extraInfoActivationLabel.apply {
                                visibility = VISIBLE
                            }
                            extraInfoActivationValue.apply {
                                visibility = VISIBLE
                            }
                            extraInfoActivationLabel.text = adhesionParameterTitle
                            extraInfoActivationValue.text = adhesionParameterDescription
                            firstParameterShown = Unit
                        }
                    }
                    INFO_SECOND_ROW -> {
                        if (activationDateShown != null) {
                            addInfoRow(adhesionParameter.title, adhesionParameter.description)
                        } else if (firstParameterShown != null) {
                            val adhesionParameterTitle = adhesionParameter.title
                            val adhesionParameterDescription = adhesionParameter.description
                            extraInfoCodeLabel.text = adhesionParameterTitle
                            extraInfoCodeValue.text = adhesionParameterDescription
                        }
                    }
                    else -> {
                        addInfoRow(adhesionParameter.title, adhesionParameter.description)
                    }
                }
            }
        }
    }

    private fun setupLastLargeRowContent(component: AdhesionInfo) {
        component.lastLargeRow?.also { lastLargeRow ->
            addInfoRow(lastLargeRow.title, lastLargeRow.description)
        }
    }

    /**
     * Each call inflates a new row with its divider shown and adds it at the end of
     * extraParametersBody, so rows appear in call order.
     */
    fun addInfoRow(title: String?, description: String?) {
        AdhesionInfoExtraParameterBinding.inflate(LayoutInflater.from(context)).also { binding ->
            binding.divider.visibility = View.VISIBLE
            binding.label.text = title
            binding.value.text = description
            // this.binding is needed because the lambda parameter named binding shadows the view's
            // field.
            this.binding.extraParametersBody.addView(binding.root)
        }
    }

}
