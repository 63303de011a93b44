package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2

/**
 * Same routing as the V2 saver: 0 is concept, 1 is description, anything else is reference.
 */
class ReviewAndConfirmV3TextSaver(
    private val fragment: ReviewAndConfirmFragmentV3,
    private val kind: Int
) : (String) -> Unit {

    // kind selects which text field of the view model receives the value
    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                fragment.viewModel.saveConcept(value)
            }

            1 -> {
                fragment.viewModel.saveDescription(value)
            }

            else -> {
                fragment.viewModel.saveReference(value)
            }
        }
    }
}
