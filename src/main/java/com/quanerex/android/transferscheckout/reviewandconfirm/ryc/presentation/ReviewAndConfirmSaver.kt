package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentation

/**
 * Saves text entered in the fragment to its view model.
 * The mode selects the field: description, concept, or reference for any other value.
 */
class ReviewAndConfirmSaver(
    private val fragment: ReviewAndConfirmFragment,
    private val mode: Int
) : Function1<String, Unit> {

    /**
     * Text is forwarded as given, including empty strings.
     */
    override fun invoke(text: String) {
        when (mode) {
            DESCRIPTION_MODE -> fragment.viewModel.saveDescription(text)
            CONCEPT_MODE -> fragment.viewModel.saveConcept(text)
            else -> fragment.viewModel.saveReference(text)
        }
    }

    /**
     * Any mode other than these two falls to the reference branch, so a new mode needs its own
     * case there.
     */
    companion object {
        const val DESCRIPTION_MODE = 0
        const val CONCEPT_MODE = 1
    }
}
