package com.quanerex.android.instore.domain.usecase.openamount;

import com.quanerex.android.instore.dtos.OpenAmountRequest;
import com.quanerex.android.instore.dtos.StoreResponse;

import java.math.BigDecimal;

/**
 * Builds the open-amount checkout request for an amount the user entered on a resolved store.
 */
public interface OpenAmountQuery {
    OpenAmountRequest createOpenAmountRequest(BigDecimal amount, String currency, StoreResponse storeResponse,
        String infraScreenFlow);
}
