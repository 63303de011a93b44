package com.mercadopago.android.px.model

import java.io.Serializable

/** The features a payment result carries for the result screen; its callers only pass it through. */
class Features : Serializable
