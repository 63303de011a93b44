/*
 * Captures List<ISPaymentMethod> as a Gson TypeToken subclass, keeping the element type that
 * erasure would drop.
 */
package com.quanerex.android.instore.data.buyerqr.datasource.local

import com.google.gson.reflect.TypeToken
import com.quanerex.android.instore.domain.models.buyerqr.ISPaymentMethod

class PaymentMethodsTypeToken : TypeToken<List<ISPaymentMethod>>()
