/*
 * Declares an action identifier that can be parcelled and exposes a string id.
 */
package com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions

import android.os.Parcelable

interface ActionId : Parcelable {
    fun id(): String
}
