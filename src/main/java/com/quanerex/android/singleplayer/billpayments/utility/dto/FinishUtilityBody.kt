package com.quanerex.android.singleplayer.billpayments.utility.dto

import java.io.Serializable

/**
 * A Data Class that represents the body for finishing a utility
 *
 * @property id id of utility
 * @property payments a list of BodyPaymentData payments
 */
data class FinishUtilityBody(val id: Long, val payments: List<BodyPaymentData>) : Serializable {
    companion object {
        /**
         * A fixed id lets Java serialization keep reading stored instances after builds that keep
         * the class shape.
         */
        @Suppress("unused")
        private const val serialVersionUID = 9687116546489911L
    }
}
