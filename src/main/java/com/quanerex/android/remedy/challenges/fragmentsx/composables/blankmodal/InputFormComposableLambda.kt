/*
 * Dispatches one two-argument function object to a fixed set of preview and recompose functions,
 * chosen by the integer kind. Each call forwards the integer value unchanged and returns whatever
 * the target returns. Every kind but 20 treats the first argument as the Composer and ignores the
 * second, while kind 20 ignores the first and builds a string from the second.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.runtime.Composer
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.callInputFormActionLinkInContext
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.callInputFormActionLinkLong
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.callInputFormActionLinkPreview
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.callInputFormActionLinkShort
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.previewActionsFooterEmpty
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.previewActionsFooterHierarchies
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.previewActionsFooterMultiple
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.previewActionsFooterSingle
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.previewComplete
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.previewInputFormDivider
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.previewInputFormDividerInContext
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.previewMultipleActions
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.previewNoActions
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.previewSingleField
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.previewWithDescription
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.previewEmpty
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.previewSelected
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.previewInFormContext
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.previewError
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.previewDisabled
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.recomposeChecked
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.recomposeDisabled
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.recomposeInContext
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.recomposeUnchecked
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.recomposeWithDescription
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.recomposeWithDescriptionChecked
import com.quanerex.android.remedy.dtos.InputModel

/**
 * Both fields are fixed at construction, so one instance always takes the same branch; instances
 * differing only in value call the same target with a different integer.
 */
class InputFormComposableLambda(
    val value: Int,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * The first argument is cast with as, so a null or non-Composer value throws for every kind
     * except 20, and the second argument is read only by kind 20.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 2 call functions resolved without an import, so they come from this
            // package; every other target is imported from the inputform package.
            0 -> previewCheckboxChecked(p1 as Composer, value)
            1 -> previewNoCloseButton(p1 as Composer, value)
            2 -> previewTermsAndConditions(p1 as Composer, value)
            // Kinds 3 to 6 call the action-link functions and 7 to 10 the actions-footer
            // functions, each receiving the same Composer and value.
            3 -> callInputFormActionLinkLong(p1 as Composer, value)
            4 -> callInputFormActionLinkShort(p1 as Composer, value)
            5 -> callInputFormActionLinkPreview(p1 as Composer, value)
            6 -> callInputFormActionLinkInContext(p1 as Composer, value)
            7 -> previewActionsFooterSingle(p1 as Composer, value)
            8 -> previewActionsFooterHierarchies(p1 as Composer, value)
            9 -> previewActionsFooterEmpty(p1 as Composer, value)
            10 -> previewActionsFooterMultiple(p1 as Composer, value)
            // Kinds 11 to 16 all call recompose functions, with the same forwarding as the preview
            // kinds.
            11 -> recomposeWithDescriptionChecked(p1 as Composer, value)
            12 -> recomposeDisabled(p1 as Composer, value)
            13 -> recomposeUnchecked(p1 as Composer, value)
            14 -> recomposeWithDescription(p1 as Composer, value)
            15 -> recomposeChecked(p1 as Composer, value)
            16 -> recomposeInContext(p1 as Composer, value)
            17 -> previewComplete(p1 as Composer, value)
            18 -> previewMultipleActions(p1 as Composer, value)
            // Kind 20, which follows, is the only case that does not call a composable: with value
            // 3 and an InputModel whose type prints as EMAIL it returns "EMAIL_3", and its first
            // argument is never cast, so it may be null.
            19 -> previewNoActions(p1 as Composer, value)
            // Item key built from the input's type and the captured value
            20 -> "${(p2 as InputModel).type}_$value"
            // Numbering resumes with Composer calls after the key case, running kinds 21 to 28
            // through the single-field, divider, description, selection, empty, form-context and
            // disabled previews.
            21 -> previewSingleField(p1 as Composer, value)
            22 -> previewInputFormDivider(p1 as Composer, value)
            23 -> previewInputFormDividerInContext(p1 as Composer, value)
            24 -> previewWithDescription(p1 as Composer, value)
            25 -> previewSelected(p1 as Composer, value)
            26 -> previewEmpty(p1 as Composer, value)
            27 -> previewInFormContext(p1 as Composer, value)
            // Kind 28 is the last explicit case; any other kind, negative or above 28, falls to
            // previewError with the same Composer and value.
            28 -> previewDisabled(p1 as Composer, value)
            else -> previewError(p1 as Composer, value)
        }
    }
}
