/*
 * Holds a cancel reason type and flag, read through getters that route through one static dispatch
 * method. The sum of each getter's selector pair picks the field, and dispatch also updates two
 * shared counters that decide whether it throws.
 */
package com.nordarex.tsdk.i

public class TransactionCancelReason(
    private val reasonType: CancelReasonType,
    private val reasonFlag: Boolean
) : PinViewports() {
    public companion object {
        @JvmField
        public var guardParity: Int = 0

        /**
         * Every instance shares these counters. From parity 0 and state 1, each branch computes an
         * even next value, so neither branch throws unless the fields are changed from outside.
         */
        @JvmField
        public var guardState: Int = 1

        // The selector expression evaluates to i + i1: exactly 1 reads the flag, any other value reads the type
        @JvmStatic
        public fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            val i3 = i1.inv()
            val i4 = i2.inv()
            val result: Any?
            if (((i or i4 or i1).inv() or ((i2 or i3).inv() or (i.inv() or i3).inv())) * 988
                + ((i or i3) * -988 + (((i3 or i4 or i).inv() or (i or i1 or i2).inv()) * 988 + (i1 * -987 + i * 989))) != 1
            ) {
                val reason = os[0] as TransactionCancelReason
                val next = guardState + 0x77
                guardParity = next % 128
                result = reason.reasonType
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
            } else {
                val reason = os[0] as TransactionCancelReason
                guardState = (guardParity + 1) % 128
                val flag = reason.reasonFlag
                val next = guardState + 0x4f
                guardParity = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                result = flag
            }
            return result
        }
    }

    public val type: CancelReasonType
        get() = (dispatch(arrayOf<Any?>(this), 359329159, -359329159, System.identityHashCode(this))) as CancelReasonType

    public val flag: Boolean
        get() = (dispatch(arrayOf<Any?>(this), 289897430, -289897429, System.identityHashCode(this))) as Boolean
}
