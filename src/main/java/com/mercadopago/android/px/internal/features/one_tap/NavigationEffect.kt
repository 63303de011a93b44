/*
 * Defines the navigation effects; Back is a single stateless object.
 */
package com.mercadopago.android.px.internal.features.one_tap

internal sealed class NavigationEffect : OneTapMarker() {
    object Back : NavigationEffect()
}
