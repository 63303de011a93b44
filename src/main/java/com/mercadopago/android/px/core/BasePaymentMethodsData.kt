/*
 * Abstract Parcelable base type for payment-method data that subclasses supply.
 */
package com.mercadopago.android.px.core

import android.os.Parcelable

abstract class BasePaymentMethodsData : Parcelable
