/*
 * Closed set of FieldData keys; AmountFieldData is a singleton bound to Fields.AMOUNT for
 * setDataField and getDataFieldOrNull.
 */
package com.mercadopago.payment.flow.fcu.architecture

import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields

sealed class FieldDataHolder(field: Fields) : FieldData(field) {
    object AmountFieldData : FieldDataHolder(field = Fields.AMOUNT)
}
