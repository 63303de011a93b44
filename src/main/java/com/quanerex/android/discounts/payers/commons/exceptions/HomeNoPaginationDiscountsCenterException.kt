/*
 * One shared DiscountsCenterException instance with no cause, reused on every throw.
 */
package com.quanerex.android.discounts.payers.commons.exceptions

object HomeNoPaginationDiscountsCenterException : DiscountsCenterException()
