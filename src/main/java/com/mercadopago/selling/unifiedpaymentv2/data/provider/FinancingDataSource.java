/*
 * Declares two lookups, one keyed by a FinancingGroup and one by a FinanceType, each also taking a
 * CardReadingMethod; the trailing Continuation and Object return are how a Kotlin suspend function
 * appears to Java callers.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.provider;

import com.mercadopago.selling.data.domain.model.CardReadingMethod;
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType;
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup;

import kotlin.coroutines.Continuation;

public interface FinancingDataSource {
    Object fetchFinancingGroup(FinancingGroup financingGroup, CardReadingMethod cardReadingMethod, Continuation continuation);

    Object fetchFinanceType(FinanceType financeType, CardReadingMethod cardReadingMethod, Continuation continuation);
}
