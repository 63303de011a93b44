/*
 * Extends the two lookups of FinancingDataSource with helpers that turn a BigDecimal into a
 * String, map a nullable Boolean to a Boolean, clean a String and pick an Integer index from a
 * list. The three methods that take a Continuation follow the suspend-function shape.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.provider;

import com.mercadopago.selling.data.domain.model.CardReadingMethod;
import com.mercadopago.selling.data.domain.model.DynamicFinancingSelectionType;
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType;
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup;

import java.math.BigDecimal;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface PaymentFinancingRepository {
    String formatAmount(BigDecimal bigDecimal);

    Object fetchFinanceType(FinanceType financeType, CardReadingMethod cardReadingMethod, Continuation continuation);

    Object fetchFinancingGroup(FinancingGroup financingGroup, CardReadingMethod cardReadingMethod, Continuation continuation);

    Boolean normalizeFlag(Boolean bool);

    Object selectFinancingOption(DynamicFinancingSelectionType dynamicFinancingSelectionType, boolean z, CardReadingMethod cardReadingMethod, Continuation continuation);

    String sanitizeText(String str);

    /**
     * The list is wildcard-typed, so lists of any element type are accepted; both num and the
     * result are boxed Integers and may therefore be null.
     */
    Integer selectDefaultIndex(List<?> list, Integer num);
}
