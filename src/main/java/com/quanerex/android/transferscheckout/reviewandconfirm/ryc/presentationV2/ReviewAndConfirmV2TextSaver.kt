/*
 * Sends a text value to one of the V2 fragment view model's save methods: kind 0 goes to concept,
 * 1 to description, and any other number, negatives included, to reference.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2

class ReviewAndConfirmV2TextSaver(
    private val fragment: ReviewAndConfirmFragmentV2,
    private val kind: Int
) : (String) -> Unit {

    // kind selects which text field of the view model receives the value
    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                val self = fragment
                self.viewModel.saveConcept(value)
            }

            1 -> {
                val self = fragment
                self.viewModel.saveDescription(value)
            }

            else -> {
                val self = fragment
                self.viewModel.saveReference(value)
            }
        }
    }
}
