package com.mercadopago.android.px.internal.base

import android.os.Parcelable

/**
 * Base type for parcelable states.
 */
interface BaseState : Parcelable
