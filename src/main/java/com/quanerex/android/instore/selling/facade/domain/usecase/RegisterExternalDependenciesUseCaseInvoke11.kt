/*
 * Supplier that obtains a WriteChipTransactionModel by calling writeChipTransaction() on the held
 * ExternalDependencies at each invoke, rather than keeping the first result.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.quanerex.android.instore.selling.facade.domain.model.ExternalDependencies
import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel

internal class RegisterExternalDependenciesUseCaseInvoke11(val
        externalDependenciesVar: ExternalDependencies) : Function0<WriteChipTransactionModel> {
    override fun invoke(): WriteChipTransactionModel = externalDependenciesVar.writeChipTransaction()
}
