/*
 * Declares a class with no members and an empty companion object.
 */
package com.quanerex.android.discounts.payers.checkout.mapper

class CheckoutMapper {
    /**
     * Extension functions can use this companion as a receiver.
     */
    companion object
}
