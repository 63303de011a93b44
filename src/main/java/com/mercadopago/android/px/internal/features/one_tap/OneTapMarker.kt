/*
 * Empty sealed base class; it declares no members, and no subtypes are declared here.
 */
package com.mercadopago.android.px.internal.features.one_tap

sealed class OneTapMarker
