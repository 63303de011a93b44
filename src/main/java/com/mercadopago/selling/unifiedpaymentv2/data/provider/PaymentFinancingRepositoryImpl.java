/*
 * Implements PaymentFinancingRepository without state or collaborators: all seven methods return
 * null and read none of their arguments, so nothing here calls FinancingDataSource or formats,
 * normalizes or selects anything. The three methods that take a Continuation therefore finish at
 * once with a null result rather than suspending.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.provider;

import com.mercadopago.selling.data.domain.model.CardReadingMethod;
import com.mercadopago.selling.data.domain.model.DynamicFinancingSelectionType;
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType;
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup;

import java.math.BigDecimal;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class PaymentFinancingRepositoryImpl implements PaymentFinancingRepository {
    @Override // com.mercadopago.selling.unifiedpaymentv2.data.provider.PaymentFinancingRepository
    public final String formatAmount(BigDecimal amount) {
        return null;
    }

    @Override // com.mercadopago.selling.unifiedpaymentv2.data.provider.PaymentFinancingRepository
    public final Object fetchFinanceType(FinanceType financeType, CardReadingMethod cardReadingMethod, Continuation continuation) {
        return null;
    }

    @Override // com.mercadopago.selling.unifiedpaymentv2.data.provider.PaymentFinancingRepository
    public final Object fetchFinancingGroup(FinancingGroup financingGroup, CardReadingMethod cardReadingMethod, Continuation continuation) {
        return null;
    }

    @Override // com.mercadopago.selling.unifiedpaymentv2.data.provider.PaymentFinancingRepository
    public final Boolean normalizeFlag(Boolean bool) {
        return null;
    }

    @Override // com.mercadopago.selling.unifiedpaymentv2.data.provider.PaymentFinancingRepository
    public final Object selectFinancingOption(DynamicFinancingSelectionType dynamicFinancingSelectionType, boolean z, CardReadingMethod cardReadingMethod, Continuation continuation) {
        return null;
    }

    @Override // com.mercadopago.selling.unifiedpaymentv2.data.provider.PaymentFinancingRepository
    public final String sanitizeText(String str) {
        return null;
    }

    @Override // com.mercadopago.selling.unifiedpaymentv2.data.provider.PaymentFinancingRepository
    public final Integer selectDefaultIndex(List<?> list, Integer num) {
        return null;
    }
}
