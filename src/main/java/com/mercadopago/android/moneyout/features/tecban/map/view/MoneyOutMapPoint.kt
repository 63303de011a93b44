/*
 * Map point that adds a nullable address and the direction-button label to the base point's
 * coordinates and title.
 */
package com.mercadopago.android.moneyout.features.tecban.map.view

import com.quanerex.android.maps.MapPoint

class MoneyOutMapPoint constructor(val address: String?,
                                   val directionButtonText: String,
                                   lat: Double,
                                   lng: Double,
                                   title: String) : MapPoint(lat, lng, title)
