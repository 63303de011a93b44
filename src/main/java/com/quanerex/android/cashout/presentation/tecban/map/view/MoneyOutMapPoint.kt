/*
 * A MapPoint that also carries an optional address and its directions button text.
 */
package com.quanerex.android.cashout.presentation.tecban.map.view

import com.quanerex.android.maps.MapPoint

class MoneyOutMapPoint(
    val address: String?,
    val directionButtonText: String,
    latitude: Double,
    longitude: Double,
    title: String
) : MapPoint(latitude, longitude, title)
