/*
 * Wraps the use case's fieldStore as a two-argument function, so callers pass a FieldId and value
 * that go straight to c5.g with the store.
 */
package com.mercadopago.android.isp.point.softpos.features.processpayment.domain.usecase

import com.google.android.gms.internal.mlkit_vision_face.c5
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId

class FieldValueWriter(private val useCase: SetProcessPaymentOutputUseCase) : (FieldId, Any?) -> Unit {
    override fun invoke(fieldId: FieldId, value: Any?) {
        c5.g(useCase.fieldStore, fieldId, value)
    }
}
