/*
 * Pairs a card view with an optional host activity and a visibility flag.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import android.view.View

class LocationsCard(
    val cardView: View,
    val activity: LocationsActivity?,
    val visible: Boolean = true
) {
    companion object
}
