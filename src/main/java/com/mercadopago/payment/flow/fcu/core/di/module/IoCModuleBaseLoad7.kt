/*
 * Supplies a factory lambda that returns a new FieldsMapper and ignores the DiScope argument.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.mappers.FieldsMapper

internal val fieldsMapperDefinition: (DiScope) -> FieldsMapper = {
    FieldsMapper()
}
