package com.quanerex.android.nfcpayments.core.core.paymentstatus.model

import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus.Satisfied
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus.Unsatisfied

abstract class ConstraintValidator {
    private val readinessCheckPriority: Int = DEFAULT_PRIORITY
    internal open val priorityOverride: Int?
        get() = 0
    internal abstract val name: String
    internal abstract val description: String
    internal abstract suspend fun evaluate(): Boolean
    abstract suspend fun validate(): PaymentStatus

    /**
     * Each call runs validate() again. Pending is not Satisfied, so it counts as not satisfied
     * here and in isNotSatisfied.
     */
    internal suspend fun isSatisfied(): Boolean = validate() is Satisfied

    internal suspend fun isNotSatisfied(): Boolean = validate() !is Satisfied

    internal open suspend fun checkSatisfied(): Boolean = isSatisfied()

    internal open suspend fun checkSatisfiedAgain(): Boolean = isSatisfied()

    /**
     * Returns DEFAULT_PRIORITY (-1) unless a subclass overrides it. This is independent of
     * priorityOverride, which defaults to 0.
     */
    internal open fun getReadinessCheckPriority(): Int = readinessCheckPriority

    companion object {
        const val DEFAULT_PRIORITY = -1

        /**
         * Converts a condition into a resolved [PaymentStatus].
         *
         * @param isTrue The condition to check satisfies the constraint
         * @return A resolved [PaymentStatus] object with the [Satisfied] status when true and [Unsatisfied] otherwise
         *
         * @hide
         */
        internal fun statusOf(isTrue: Boolean): PaymentStatus =
            if (isTrue) Satisfied else Unsatisfied
    }
}
