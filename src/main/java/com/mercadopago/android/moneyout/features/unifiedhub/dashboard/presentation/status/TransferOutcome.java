/*
 * Empty marker type shared by the SuccessOutcome and FailureOutcome singletons.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public interface TransferOutcome {
}
