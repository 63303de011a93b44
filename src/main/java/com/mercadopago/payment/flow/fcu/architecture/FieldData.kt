/*
 * Base key type that pairs a single Fields value with a data object.
 */
package com.mercadopago.payment.flow.fcu.architecture

import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields

open class FieldData(@JvmField val field: Fields)
