/*
 * Carries one non-null sneakPeekLastTime string; ExperimentalBM holds the same field as nullable.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.data

data class ExperimentalDM(val sneakPeekLastTime: String)
