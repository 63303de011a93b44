/*
 * Configures the fragment's issuer dropdown. Type 0 applies the StepData label and placeholder,
 * the enabled state, the floating menu and the fragment as delegate. Any other type loads the
 * issuer list.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import com.quanerex.android.andesui.dropdown.d
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.quanerex.android.cardform.data.model.response.Issuer
import com.quanerex.android.cardform.presentation.model.StepData

internal class IssuersCallback(
    private val fragment: IssuersInputFragment,
    private val type: Int
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val stepData = p1 as StepData
                fragment.binding.flagged.apply {
                    setLabel(stepData.title)
                    setState(AndesDropdownState.ENABLED)
                    setPlaceholder(stepData.placeholder)
                    setMenuType(AndesDropdownMenuType.FLOATINGMENU)
                    setDelegate(fragment)
                }
            }
            else -> {
                val list = p1 as ArrayList<Issuer>
                // Issuers without an image URL are dropped, so dropdown positions refer to this
                // filtered list, not to the received one.
                val issuers = list.filter { part -> !part.imageUrl.isNullOrEmpty() }
                val issuer = fragment.viewModel.cardStepInfoLiveData.value?.issuer

                val dropdownList = ArrayList<d>()
                // One d is built per issuer, in filtered order.
                issuers.forEach { part -> dropdownList.add(d().apply { a(part.name) }) }

                // The issuer already on the card step is preselected by its index in the filtered
                // list, found with Issuer equality.
                if (issuer != null) {
                    fragment.binding.flagged.setItems(dropdownList, issuers.indexOf(issuer))
                } else {
                    fragment.binding.flagged.setItems(dropdownList)
                }
            }
        }
    }
}
