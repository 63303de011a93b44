package com.quanerex.android.cardform.internal

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.cardform.CardForm

/**
 * A card form run in the web association screen. It carries the same settings as [CardForm] and is
 * started the same way; only the screen differs.
 */
class CardFormWeb private constructor(base: CardForm) : CardForm(
    base.flowId, base.productId, base.publicKey, base.sessionId, base.checkoutSessionId, base.callbackSuccess,
    base.excludedPayment, base.isShouldLogin, base.withBackButton, base.withHelp, base.migrationAssistantMode,
    base.defaultCollectionEnabled, base.requireAssociation, base.showLabel, base.allowThirdPartyCard,
    base.activateCard, base.useTrackEvent, base.isRestyleEnabled,
) {

    init {
        requestCode = base.requestCode
    }

    override fun screenClassName(): String = WEB_SCREEN

    /** [publicKey] may be null: the web form then runs with the user's session. */
    class Builder(flowId: String, productId: String?, publicKey: String?) : CardForm.Builder(flowId, productId) {
        init {
            this.publicKey = publicKey
        }

        override fun build(): CardFormWeb = CardFormWeb(CardForm(this))
    }

    companion object {
        private const val WEB_SCREEN = "com.quanerex.android.cardform.presentation.ui.CardFormWebActivity"

        @JvmField
        val CREATOR: Parcelable.Creator<CardFormWeb> = object : Parcelable.Creator<CardFormWeb> {
            override fun createFromParcel(source: Parcel): CardFormWeb = CardFormWeb(CardForm.CREATOR.createFromParcel(source))
            override fun newArray(size: Int): Array<CardFormWeb?> = arrayOfNulls(size)
        }
    }
}
