/*
 * Renders a checkbox from a Component and keeps its view model in step with it. setupComponent
 * runs the base setup and then applyProperties. applyProperties copies the checked flag, state and
 * label onto the widget and seeds the view model. Later Component updates rerun applyProperties.
 * Each status change from the widget calls reportStatus, which sends the selection as the text
 * "true" or "false". checkboxViewModel is lateinit, so setComponentViewModel must fill it before
 * applyProperties or reportStatus runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.quanerex.android.pampa.components.checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.checkbox.type.AndesCheckboxType
import com.quanerex.android.pampa.PampaDimens
import com.quanerex.android.pampa.PampaLayouts
import com.quanerex.android.pampa.activities.main.MainViewModel
import com.quanerex.android.pampa.components.base.BaseComponent
import com.quanerex.android.pampa.core.mvvm.viewmodel.ComponentViewModel
import com.quanerex.android.pampa.databinding.PampaCheckboxBinding
import com.quanerex.android.pampa.dtos.Component
import com.quanerex.android.pampa.dtos.checkbox.PampaCheckboxAttributes
import com.quanerex.android.pampa.models.ValidationHandler
import com.quanerex.android.pampa.utils.LabelUtils

class PampaCheckbox : BaseComponent {
    /**
     * Inflated into this view and bound to it on first access, so the layout only appears once
     * applyProperties or setupCallback first touches binding.
     */
    private val binding: PampaCheckboxBinding by lazy {

        LayoutInflater.from(context).inflate(PampaLayouts.pampa_layout_checkbox, this).run {
            PampaCheckboxBinding.bind(
                this@PampaCheckbox
            )
        }
    }

    // Atributos
    private lateinit var checkboxProperties: PampaCheckboxAttributes
    private lateinit var checkboxViewModel: PampaCheckboxViewModel
    // Constructores
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    // Funciones
    override fun setupComponent(
        componentReceived: Component,
        viewModelReceived: MainViewModel,
        lifecycleOwnerReceived: LifecycleOwner,
        componentViewModel: ComponentViewModel?,
    ) {
        // The base setup runs before applyProperties, which reads component and mainViewModel
        // inherited from BaseComponent.
        super.setupComponent(
            componentReceived,
            viewModelReceived,
            lifecycleOwnerReceived,
            componentViewModel,
        )

        applyProperties()

        // Every status change from the widget is reported at once rather than waiting for
        // validation or submit.
        binding.checkbox.setupCallback {
            reportStatus()
        }

        // Configura los paddings del checkbox
        setPadding(
            context.resources.getDimensionPixelSize(PampaDimens.ui_1_5m),
            context.resources.getDimensionPixelSize(PampaDimens.ui_050m),
            context.resources.getDimensionPixelSize(PampaDimens.ui_2_5m),
            context.resources.getDimensionPixelSize(PampaDimens.ui_050m)
        )
    }

    /**
     * SELECTED gives "true", and any other status, UNSELECTED included, gives "false".
     */
    override fun reportStatus() {
        checkboxViewModel.sendInput(
            mainViewModel,
            component.id,
            (
                binding.checkbox.status == AndesCheckboxStatus.SELECTED
                ).toString()
        )
    }

    override fun onComponentChanged(component: Component) {
        if (component.componentProps is PampaCheckboxAttributes) {
            applyProperties()
        }
    }

    override fun setComponentViewModel(componentViewModelReceived: ComponentViewModel) {
        // This is an unchecked cast: a view model of any other type throws ClassCastException
        // here, before the lateinit is set.
        checkboxViewModel = componentViewModelReceived as PampaCheckboxViewModel
    }

    override fun postValidation() {
        // The checkbox has no validation rule, so success is posted without checking the status.
        ValidationHandler().postSuccessValidation(component.id)
    }

    private fun applyProperties() {
        checkboxProperties = component.componentProps as PampaCheckboxAttributes

        binding.checkbox.status = if (checkboxProperties.checked) {
            AndesCheckboxStatus.SELECTED
        } else {
            AndesCheckboxStatus.UNSELECTED
        }

        // Unknown state strings fall back to IDLE, and matching is case-sensitive, so both
        // "warning" and "Error" give IDLE.
        binding.checkbox.type =
            when (checkboxProperties.state) {
                "idle" -> {
                    AndesCheckboxType.IDLE
                }

                "error" -> {
                    AndesCheckboxType.ERROR
                }

                "disabled" -> {
                    AndesCheckboxType.DISABLED
                }

                else -> AndesCheckboxType.IDLE
            }

        // Seteamos etiqueta del checkbox
        LabelUtils.setLabel(binding.checkbox.andesTextView, checkboxProperties.label)
        // Lifts the line limit so that long labels wrap fully instead of being cut off.
        binding.checkbox.andesTextView.maxLines = Integer.MAX_VALUE

        // Because applyProperties reruns on each Component change, the view model is also reseeded
        // with the new checked flag after every update.
        checkboxViewModel.setInitialState(mainViewModel, checkboxProperties.checked, id.toString())
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
