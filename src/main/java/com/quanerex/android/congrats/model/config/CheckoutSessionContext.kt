package com.quanerex.android.congrats.model.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Object which contains all the data about the session of this operation.
 *
 * @property id Unique identifier for the checkout session.
 * @property flow Checkout flow configuration identifier.
 * @property checkoutType Checkout type identifier from configuration.
 * @property flowDetail Optional map with custom data of the flow.
 */
@Parcelize
data class CheckoutSessionContext(
    val id: String,
    val flow: String? = null,
    val checkoutType: String? = null,
    val flowDetail: Map<String, @RawValue Any>? = null
) : Parcelable
