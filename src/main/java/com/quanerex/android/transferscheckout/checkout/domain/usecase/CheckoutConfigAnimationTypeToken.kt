/*
 * Subclassing TypeToken lets Gson see the CheckoutConfigAnimation type at runtime when
 * deserializing.
 */
package com.quanerex.android.transferscheckout.checkout.domain.usecase

import com.google.gson.reflect.TypeToken
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutConfigAnimation

class CheckoutConfigAnimationTypeToken : TypeToken<CheckoutConfigAnimation?>()
