/*
 * Implements FinancingDataSource with no fields and no collaborators: both lookups ignore their
 * arguments and return null at once, so the call completes immediately with a null result instead
 * of suspending on the continuation.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.provider;

import com.mercadopago.selling.data.domain.model.CardReadingMethod;
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType;
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup;

import kotlin.coroutines.Continuation;

public final class FinancingDataSourceImpl implements FinancingDataSource {
    @Override // com.mercadopago.selling.unifiedpaymentv2.data.provider.FinancingDataSource
    public final Object fetchFinanceType(FinanceType financeType, CardReadingMethod cardReadingMethod, Continuation continuation) {
        return null;
    }

    @Override // com.mercadopago.selling.unifiedpaymentv2.data.provider.FinancingDataSource
    public final Object fetchFinancingGroup(FinancingGroup financingGroup, CardReadingMethod cardReadingMethod, Continuation continuation) {
        return null;
    }
}
