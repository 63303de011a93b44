/*
 * Holds a feedback layout binding, which must be assigned before it is first read, and an initial
 * state constant of zero.
 */
package com.quanerex.android.debit_credit_cards_eng.components.feedbackinapp.native_

import com.quanerex.android.debit_credit_cards_eng.components.databinding.FeedbackInAppLayoutBinding

class FeedbackInAppHolder {

    lateinit var binding: FeedbackInAppLayoutBinding

    companion object {
        const val INITIAL_STATE = 0
    }
}
