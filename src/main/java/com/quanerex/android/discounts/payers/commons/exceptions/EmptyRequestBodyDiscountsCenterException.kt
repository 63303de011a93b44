/*
 * DiscountsCenterException subtype with no cause and no members, so callers tell it apart only by
 * its type.
 */
package com.quanerex.android.discounts.payers.commons.exceptions

class EmptyRequestBodyDiscountsCenterException : DiscountsCenterException()
