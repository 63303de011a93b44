/*
 * Implements a two-argument callback whose branch is picked by kind and which does nothing beyond
 * casting its arguments. Kinds 0 and 1 take an InputModel with text or a flag; 2–5 an option with
 * a flag; 6–9 a String with an optional PopUp; 10–12 a String with a flag; 13–19 an InputModel
 * with a flag; 20–25 an InputModel with text; 26 and any unlisted kind an InputModel with a flag.
 * A mismatched argument ends the call with an exception.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import com.quanerex.android.remedy.challenges.fragmentsx.composables.MultipleOptionsPreview
import com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal.BlankModalPreview
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.CheckboxPreview
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.DropdownPreview
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.RadioButtonPreview
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.dtos.MultipleOption
import com.quanerex.android.remedy.dtos.PopUp

/**
 * No-op callbacks; each [kind] only checks the argument types it expects.
 */
class ClickCallback(
    val kind: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Kotlin `as` throws on a wrong type, so kind 0 given a Boolean p2 fails here rather than
     * returning quietly.
     */
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                p1 as InputModel
                p2 as String
            }
            1 -> {
                p1 as InputModel
                p2 as Boolean
            }
            2 -> {
                p1 as MultipleOption.Option
                p2 as Boolean
                // Kinds 2–5 also read an instance from a MultipleOptionsPreview object; the value
                // is discarded, so the callback still returns Unit.
                MultipleOptionsPreview.WithDetails.instance
            }
            3 -> {
                p1 as MultipleOption.Option
                p2 as Boolean
                MultipleOptionsPreview.Selected.instance
            }
            4 -> {
                p1 as MultipleOption.Option
                p2 as Boolean
                MultipleOptionsPreview.Unselected.instance
            }
            5 -> {
                p1 as MultipleOption.Option
                p2 as Boolean
                MultipleOptionsPreview.TwoActions.instance
            }
            6 -> {
                // Only the second cast targets a nullable type, so p2 may be null here while a
                // null p1 still fails.
                p1 as String
                p2 as PopUp?
            }
            7 -> {
                p1 as String
                p2 as PopUp?
            }
            8 -> {
                p1 as String
                p2 as PopUp?
            }
            9 -> {
                p1 as String
                p2 as PopUp?
            }
            10 -> {
                p1 as String
                p2 as Boolean
                // Kinds 10–12 follow the same pattern with BlankModalPreview objects, read through
                // INSTANCE rather than instance.
                BlankModalPreview.First.INSTANCE
            }
            11 -> {
                p1 as String
                p2 as Boolean
                BlankModalPreview.Second.INSTANCE
            }
            12 -> {
                p1 as String
                p2 as Boolean
                BlankModalPreview.Third.INSTANCE
            }
            13 -> {
                p1 as InputModel
                p2 as Boolean
                // Kinds 13–19 pair a model with a checked flag; kinds 18 and 19 read the same
                // FormColumn object.
                CheckboxPreview.Unchecked.instance
            }
            14 -> {
                p1 as InputModel
                p2 as Boolean
                CheckboxPreview.Checked.instance
            }
            15 -> {
                p1 as InputModel
                p2 as Boolean
                CheckboxPreview.Description.instance
            }
            16 -> {
                p1 as InputModel
                p2 as Boolean
                CheckboxPreview.DescriptionChecked.instance
            }
            17 -> {
                p1 as InputModel
                p2 as Boolean
                CheckboxPreview.CopyModel.instance
            }
            18 -> {
                p1 as InputModel
                p2 as Boolean
                CheckboxPreview.FormColumn.instance
            }
            19 -> {
                p1 as InputModel
                p2 as Boolean
                CheckboxPreview.FormColumn.instance
            }
            20 -> {
                p1 as InputModel
                p2 as String
                // Kinds 20–25 expect the chosen text as a String, unlike the checkbox and radio
                // kinds, which expect a Boolean.
                DropdownPreview.Default.INSTANCE
            }
            21 -> {
                p1 as InputModel
                p2 as String
                DropdownPreview.Dni.INSTANCE
            }
            22 -> {
                p1 as InputModel
                p2 as String
                DropdownPreview.DniError.INSTANCE
            }
            23 -> {
                p1 as InputModel
                p2 as String
                DropdownPreview.DniDisabled.INSTANCE
            }
            24 -> {
                p1 as InputModel
                p2 as String
                DropdownPreview.Description.INSTANCE
            }
            25 -> {
                p1 as InputModel
                p2 as String
                DropdownPreview.Column.INSTANCE
            }
            26 -> {
                p1 as InputModel
                p2 as Boolean
                // Kinds 26–28 each name their own RadioButtonPreview object.
                RadioButtonPreview.First.INSTANCE
            }
            27 -> {
                p1 as InputModel
                p2 as Boolean
                RadioButtonPreview.Second.INSTANCE
            }
            28 -> {
                p1 as InputModel
                p2 as Boolean
                RadioButtonPreview.Third.INSTANCE
            }
            else -> {
                // Kind 29 and every other unlisted value, negative ones included, land here and
                // read Fourth.
                p1 as InputModel
                p2 as Boolean
                RadioButtonPreview.Fourth.INSTANCE
            }
        }
    }
}
