/*
 * Wraps a PaymentDomainPort so the registry can store it under a key.
 */
package com.quanerex.android.nfcpayments.payments.configurer

import com.quanerex.android.nfcpayments.payments.domain.PaymentDomainPort

class PaymentsRepositoryHolder(val repository: PaymentDomainPort)
