/*
 * Creates an AddressesRadioGroup for bricks keyed radio_group and fills it from RadioGroupData.
 * Most hooks forward to BrickViewBuilderCallbacks, but bindView does its own work. It sets the
 * label, helper, options with per-option icons, change handler, checked selection and enabled
 * state. It then runs the shared bindView and finally the only-radio-buttons style.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.widget.LinearLayout
import com.bbpos.bbdevice.g3
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator.ConfiguratorLambda
import com.quanerex.android.addresses.core.framework.flox.bricks.data.RadioGroupData
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.addresses.core.presentation.widgets.AddressesRadioButton
import com.quanerex.android.addresses.core.presentation.widgets.AddressesRadioGroup
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@BrickBinding(
    dataType = RadioGroupData::class,
    keys = ["radio_group"]
)
class RadioGroupBrickViewBuilder : BrickViewBuilder<AddressesRadioGroup>,
    BrickViewBuilderCallbacks<AddressesRadioGroup, RadioGroupData> {

    override fun build(flox: Flox): AddressesRadioGroup = AddressesRadioGroup(flox.currentContext).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun updateView(flox: Flox, view: AddressesRadioGroup, data: RadioGroupData) =
        super<BrickViewBuilderCallbacks>.updateView(flox, view, data)

    override fun handleEvent(flox: Flox, view: AddressesRadioGroup, data: RadioGroupData) =
        super<BrickViewBuilderCallbacks>.handleEvent(flox, view, data)

    override fun bind(flox: Flox, view: AddressesRadioGroup, brick: FloxBrick) =
        super<BrickViewBuilderCallbacks>.bind(flox, view, brick)

    override fun bindView(flox: Flox, view: AddressesRadioGroup, data: RadioGroupData, originalData: RadioGroupData) {
        setProperties(data, originalData, view, flox)
    }

    /**
     * label, helper, checked, disabled and onlyRadioButtons are read from data, while the options,
     * their icons and the change handler use originalData, so the two arguments can contribute
     * different values.
     */
    private fun setProperties(data: RadioGroupData, originalData: RadioGroupData, view: AddressesRadioGroup, flox: Flox) {
        data.run {
            label?.let { view.setLabel(it) }
            helper?.let { view.setHelper(it) }
            // Options and their icons come from the original data
            originalData.options?.let {
                // Each (id, label) pair becomes an Option whose icons are looked up by the same
                // id; a missing icon map or id leaves all four sides null. For example, options
                // [(a, Home)] with icons only for b gives Option(a, Home, null, null, null, null).
                view.setOptions(
                    it.map { (id, label) ->
                        AddressesRadioButton.Option(
                            id,
                            label,
                            originalData.optionsIcons?.get(id)?.left,
                            originalData.optionsIcons?.get(id)?.top,
                            originalData.optionsIcons?.get(id)?.right,
                            originalData.optionsIcons?.get(id)?.bottom
                        )
                    }
                )
            }
            // The change handler is installed on every bind, even when originalData.options is
            // null.
            view.setOnCheckedChange(
                listOf(ConfiguratorLambda(4, originalData, flox, view))
            )
            checked?.let {
                // The checked value is applied through a posted runnable, so it runs later from
                // the view's message queue rather than during this bind.
                view.post(g3(view, it, 29))
            }
            // disabled is inverted: true gives isEnabled false, false enables the view, and null
            // leaves the enabled state unchanged.
            disabled?.let { view.isEnabled = it.not() }
            super<BrickViewBuilderCallbacks>.bindView(flox, view, data, originalData)
            // Only an explicit true applies the style; null or false leave the view as it is, so
            // an earlier application is not reverted here.
            if (onlyRadioButtons == true) {
                view.setOnlyRadioButtonsStyle()
            }
        }
    }
}
