/*
 * Wraps the use case's fieldStore as a function from FieldId to a nullable value, returning
 * whatever c5.d gives for that store and id.
 */
package com.mercadopago.android.isp.point.softpos.features.processpayment.domain.usecase

import com.google.android.gms.internal.mlkit_vision_face.c5
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId

class FieldValueReader(private val useCase: SetProcessPaymentOutputUseCase) : (FieldId) -> Any? {
    override fun invoke(fieldId: FieldId) = c5.d(useCase.fieldStore, fieldId)
}
