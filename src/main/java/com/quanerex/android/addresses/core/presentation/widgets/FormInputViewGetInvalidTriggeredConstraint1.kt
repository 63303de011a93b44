/*
 * Exposes ConstraintSet's triggeredConstraints getter as a one-argument property reference shared
 * through a single INSTANCE, so callers can read that list from any ConstraintSet they pass in.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstraintSet
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to ConstraintSet.triggeredConstraints
private class FormInputViewGetInvalidTriggeredConstraint1 : PropertyReference1Impl(
    ConstraintSet::class.java,
    "triggeredConstraints",
    "getTriggeredConstraints()Ljava/util/List;",
    0
) {

    /**
     * Casts the receiver unconditionally, so anything but a ConstraintSet throws
     * ClassCastException and null throws NullPointerException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ConstraintSet).triggeredConstraints
    }

    companion object {
        /**
         * JvmField makes INSTANCE a plain static field, so Java callers read it without a getter.
         */
        @JvmField
        val INSTANCE = FormInputViewGetInvalidTriggeredConstraint1()
    }
}
