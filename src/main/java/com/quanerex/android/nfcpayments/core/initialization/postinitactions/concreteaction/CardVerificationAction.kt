/*
 * Post-init action that calls enableCdCvmAsync on the card holder verification method repository.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction

import com.quanerex.android.nfcpayments.core.card.repository.cardHolderVerificationMethod.CardHolderVerificationMethodRepository
import com.quanerex.android.nfcpayments.core.card.repository.cardHolderVerificationMethod.CardHolderVerificationMethodRepositoryImpl

internal class CardVerificationAction(private val repository: CardHolderVerificationMethodRepository) :

    ConcreteAction {

    /**
     * The interface is cast to CardHolderVerificationMethodRepositoryImpl. Passing any other
     * implementation makes execute throw ClassCastException.
     */
    override suspend fun execute() {

        (repository as CardHolderVerificationMethodRepositoryImpl).enableCdCvmAsync()
        }

    }
