/*
 * DiscountsCenterException subtype that requires an IOException as its cause.
 */
package com.quanerex.android.discounts.payers.commons.exceptions

import java.io.IOException

class NetworkErrorDiscountsCenterException(cause: IOException) : DiscountsCenterException(cause)
