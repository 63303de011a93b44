/*
 * Routes button clicks and checkbox changes from the review-and-confirmation fragment into
 * ReviewAndConfirmationViewModel.onClickButton. Each handler stores the supplied card tag in
 * scheduleCardTag before forwarding, so the tag is already set by the time the view model's posted
 * results reach observers.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.ryc

internal fun ReviewAndConfirmationFragment.handleCommonButtons(cardTag: String) {
    setOnButtonClick { button ->
        scheduleCardTag = cardTag
        getViewModel<ReviewAndConfirmationViewModel>().onClickButton(button)
    }
}

internal fun ReviewAndConfirmationFragment.handleScheduleButtons(cardTag: String) {
    setOnButtonClick { button ->
        scheduleCardTag = cardTag
        getViewModel<ReviewAndConfirmationViewModel>().onClickButton(button)
    }
}

internal fun ReviewAndConfirmationFragment.handleIncludeScheduleCheckbox(cardTag: String) {
    setOnCheckboxCheckedChangeListener { button ->
        scheduleCardTag = cardTag
        getViewModel<ReviewAndConfirmationViewModel>().onClickButton(button)
    }
}
