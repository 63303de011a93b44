package com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking

import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.ConstraintValidator

/**
 * Clase inmutable que encapsula los resultados de la validación de restricciones
 */
data class ConstraintsValidationResult(
    val allConstraintsSatisfied: Boolean,
    val invalidConstraints: List<ConstraintValidator>,
    val allConstraints: List<ConstraintValidator>
)
