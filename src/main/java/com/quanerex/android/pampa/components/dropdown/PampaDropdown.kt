/*
 * Builds a dropdown from a Component. setupComponent hands the attributes to DropdownViewModel and
 * observes its dropdownData. Each new pair of items and attributes reapplies the placeholder,
 * label, helper, menu type, state and items to the widget. The chosen position is kept in
 * viewModel.selectedIndex as text, where an empty string means no selection; the initial scan and
 * the I2 override both write it. postValidation reads that value to enforce a required rule, and
 * onComponentChanged passes updated attributes back into the view model.
 */
package com.quanerex.android.pampa.components.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.quanerex.android.andesui.list.utils.i
import com.quanerex.android.andesui.searchbox.AndesSearchbox
import com.quanerex.android.pampa.PampaDimens
import com.quanerex.android.pampa.PampaLayouts
import com.quanerex.android.pampa.activities.main.MainViewModel
import com.quanerex.android.pampa.components.base.BaseComponent
import com.quanerex.android.pampa.core.mvvm.viewmodel.ComponentViewModel
import com.quanerex.android.pampa.databinding.PampaDropdownBinding
import com.quanerex.android.pampa.dtos.Component
import com.quanerex.android.pampa.dtos.dropdown.PampaDropdownAttributes
import com.quanerex.android.pampa.dtos.textfield.Validations
import com.quanerex.android.pampa.models.ValidationHandler
import com.quanerex.android.pampa.utils.DropdownMenuTypeConstants
import com.quanerex.android.pampa.utils.DropdownStateConstants
import com.quanerex.android.pampa.utils.DropdownUtils.DropDowndValidations
import com.quanerex.android.andesui.dropdown.utils.a

class PampaDropdown : BaseComponent, a {
    /**
     * Public, and inflated into this view on first access.
     */
    val binding: PampaDropdownBinding by lazy {
        LayoutInflater.from(context).inflate(PampaLayouts.pampa_layout_dropdown, this).run {
            PampaDropdownBinding.bind(this@PampaDropdown)
        }
    }

    // Atributos
    lateinit var viewModel: DropdownViewModel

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
        super.setupComponent(
            componentReceived,
            viewModelReceived,
            lifecycleOwnerReceived,
            componentViewModel,
        )
        val properties = component.componentProps as PampaDropdownAttributes
        // onComponentChanged repeats this same call with the new attributes.
        viewModel.loadAttributes(properties)

        // Items go to setItems, while the selected item is searched for in attributes.items.
        viewModel.dropdownData.observe(lifecycleOwner) { (items, attributes) ->
            var selectedIndex = DEFAULT_VALUE

            binding.dropdown.run {
                placeholder = attributes.placeholder
                label = attributes.label
                helper = attributes.text_helper

                // Any unknown menu type falls back to FLOATINGMENU.
                menuType =
                    when (attributes.menuType) {
                        DropdownMenuTypeConstants.FLOATING_MENU -> AndesDropdownMenuType.FLOATINGMENU
                        DropdownMenuTypeConstants.BOTTOM_SHEET -> AndesDropdownMenuType.BOTTOMSHEET
                        else -> AndesDropdownMenuType.FLOATINGMENU
                    }
                // Any unknown state falls back to ENABLED.
                state =
                    when (attributes.state) {
                        DropdownStateConstants.ENABLED -> AndesDropdownState.ENABLED
                        DropdownStateConstants.DISABLED -> AndesDropdownState.DISABLED
                        DropdownStateConstants.ERROR -> AndesDropdownState.ERROR
                        else -> AndesDropdownState.ENABLED
                    }
                delegate = this@PampaDropdown

                // The searchbox is only created when searchable is true.
                if (attributes.searchable) {
                    I0(AndesSearchbox(binding.root.context))
                }

                if (attributes.items.isNotEmpty()) {
                    // indexOfFirst gives -1 when no item is selected. For example, items [A, B
                    // selected, C] give 1, stored as "1", while no selection stores "".
                    selectedIndex =
                        attributes.items.indexOfFirst { item ->
                            item.isSelected
                        }
                    viewModel.selectedIndex = if (selectedIndex < 0) "" else selectedIndex.toString()
                    // setItems still receives -1 when nothing is selected.
                    setItems(items, selectedIndex)
                } else {
                    // An empty item list disables the dropdown and leaves selectedIndex as it was.
                    // This also makes postValidation skip the required check.
                    state = AndesDropdownState.DISABLED
                }
            }
        }

        setPadding(
            context.resources.getDimensionPixelSize(PampaDimens.ui_2_5m),
            context.resources.getDimensionPixelSize(PampaDimens.ui_2m),
            context.resources.getDimensionPixelSize(PampaDimens.ui_2_5m),
            context.resources.getDimensionPixelSize(PampaDimens.ui_2m),
        )
    }

    override fun reportStatus() {
        // Always sends "true", whatever the current selection is.
        viewModel.sendInput(mainViewModel, component.id, "true")
    }

    override fun I2(
        andesDropDown: i,
        position: Int,
    ) {
        // Any call resets the state to ENABLED, which clears an ERROR state that postValidation
        // set.
        binding.dropdown.state = AndesDropdownState.ENABLED
        viewModel.selectedIndex = if (position < 0) "" else position.toString()
    }

    override fun onComponentChanged(component: Component) {
        val properties = component.componentProps as PampaDropdownAttributes
        viewModel.loadAttributes(properties)
    }

    override fun setComponentViewModel(componentViewModelReceived: ComponentViewModel) {
        viewModel = componentViewModelReceived as DropdownViewModel
    }

    override fun postValidation() {
        // Only the first local validation is read, because this index is never changed.
        var localValidationNumber = 0
        val componentProps = component.componentProps as PampaDropdownAttributes
        val validationsGetted =
            componentProps.validations?.locals?.getOrNull(localValidationNumber) ?: Validations("", listOf(), null, null)
        val isRequiredType = validationsGetted.type == DropDowndValidations.REQUIRED.value
        val isNotDisabled = binding.dropdown.state != AndesDropdownState.DISABLED

        // toBoolean is true only for "true" in any case. For example, "TRUE" enables the rule,
        // while "1" does not.
        val validationGotten =
            validationsGetted.value.toBoolean()
        if (isRequiredType && isNotDisabled && validationGotten) {
            // The rule is required and active: an empty selectedIndex shows the error message as
            // helper and posts no success.
            if (viewModel.selectedIndex != "") {
                ValidationHandler().postSuccessValidation(
                    component.id,
                )
            } else {
                binding.dropdown.state = AndesDropdownState.ERROR
                binding.dropdown.helper = validationsGetted.errorMessage
            }
        } else {
            // The rule is not required, is switched off, or the dropdown is disabled: success is
            // posted without checking the selection.
            ValidationHandler().postSuccessValidation(
                component.id,
            )
        }
    }

    companion object {
        /**
         * Starting value of the local selectedIndex, replaced whenever items are present.
         */
        const val DEFAULT_VALUE = 0
    }
}
