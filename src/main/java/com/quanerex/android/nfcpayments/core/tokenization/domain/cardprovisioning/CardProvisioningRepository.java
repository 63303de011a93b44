/*
 * Declares CardProvisioningRepository, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain.cardprovisioning;

public interface CardProvisioningRepository {
}
