package com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess

import android.os.Bundle
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.TokenId

abstract class NewCardProcessor() {

    companion object {

        /**
         * JvmStatic lets Java call this without Companion; any non-NewCardProcessorImpl argument
         * throws ClassCastException.
         */
        @JvmStatic
        suspend fun runNewCardProcess(
            process: NewCardProcessStep,
            tokenId: TokenId = TokenId(""),
            digitalCardId: DigitalCardId? = null,
            bundle: Bundle = Bundle()
        ) = (process as NewCardProcessorImpl).runNewCardProcess(tokenId, digitalCardId, bundle)
    }
}
