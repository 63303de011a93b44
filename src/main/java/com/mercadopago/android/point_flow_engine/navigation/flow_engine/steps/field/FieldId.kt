/*
 * Declares a field identifier that can be parcelled and exposes a string id.
 */
package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field

import android.os.Parcelable

interface FieldId : Parcelable {
    fun id(): String
}
