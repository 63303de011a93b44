/*
 * Builds a vertical AndesButtonGroup of two buttons from the labels in
 * ISPixInputViewModel.CountryChangeModalData: a LOUD button showing changeButtonText and a
 * TRANSPARENT button showing keepButtonText. Both buttons use the fragment's context. Each click
 * listener pairs a CoachMarkAction on the same fragment with the modalInterface received by the
 * override.
 */
package com.quanerex.android.instore.scanner.ui.pixinput

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator

class PixInputButtonGroupCreator(
    val fragment: ISPixInputFragment,
    val labels: ISPixInputViewModel.CountryChangeModalData
) : AndesButtonGroupCreator {
    /**
     * Calls fragment.requireContext() three times, so it has to run while the fragment is
     * attached, because requireContext throws IllegalStateException otherwise.
     */
    override fun a(
        modalInterface: com.quanerex.android.andesui.modal.common.b
    ): com.quanerex.android.andesui.modal.common.a =
        com.quanerex.android.andesui.modal.common.a(
            AndesButtonGroup(
                fragment.requireContext(),
                listOf(
                    AndesButton(
                        fragment.requireContext(),
                        buttonHierarchy = AndesButtonHierarchy.LOUD,
                        text = labels.changeButtonText
                    ).apply {
                        // The two listeners differ only in the CoachMarkAction argument, which is
                        // 1 here and 2 for the second button. Both pass the same modalInterface
                        // and 0.
                        setOnClickListener(
                            DismissClickListener(
                                CoachMarkAction(fragment, 1),
                                modalInterface,
                                0
                            )
                        )
                    },
                    AndesButton(
                        fragment.requireContext(),
                        buttonHierarchy = AndesButtonHierarchy.TRANSPARENT,
                        text = labels.keepButtonText
                    ).apply {
                        setOnClickListener(
                            DismissClickListener(
                                CoachMarkAction(fragment, 2),
                                modalInterface,
                                0
                            )
                        )
                    }
                ),
                AndesButtonGroupType.a.b,
                AndesButtonGroupDistribution.VERTICAL
            )
        )
}
