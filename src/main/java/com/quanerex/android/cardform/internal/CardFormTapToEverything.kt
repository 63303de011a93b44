package com.quanerex.android.cardform.internal

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.quanerex.android.cardform.CardForm

/**
 * A card form run by the tap-to-everything screen. Beside the [CardForm] settings it carries the site,
 * whether the user adds the card with an access token or a public key, and the response mode.
 */
class CardFormTapToEverything private constructor(
    base: CardForm,
    val siteId: String,
    val withAccessToken: Boolean,
    val responseModeEnabled: Boolean,
    val fromPx: Boolean,
    val oneTapFlow: Boolean,
) : CardForm(
    base.flowId, base.productId, base.publicKey, base.sessionId, base.checkoutSessionId, base.callbackSuccess,
    base.excludedPayment, base.isShouldLogin, base.withBackButton, base.withHelp, base.migrationAssistantMode,
    base.defaultCollectionEnabled, base.requireAssociation, base.showLabel, base.allowThirdPartyCard,
    base.activateCard, base.useTrackEvent, base.isRestyleEnabled,
) {

    /** The same settings as [cardForm], logged-in; used when a classic form moves to tap-to-everything. */
    internal constructor(cardForm: CardForm) : this(cardForm, "", true, false, false, false) {
        requestCode = cardForm.requestCode
    }

    private constructor(builder: Builder) : this(
        CardForm(builder), builder.siteId, builder.withAccessToken, builder.responseModeEnabled,
        builder.fromPx, builder.oneTapFlow,
    )

    private constructor(parcel: Parcel, base: CardForm) : this(
        base, parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
        parcel.readInt() != 0,
    ) {
        requestCode = base.requestCode
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(siteId)
        dest.writeInt(if (withAccessToken) 1 else 0)
        dest.writeInt(if (responseModeEnabled) 1 else 0)
        dest.writeInt(if (fromPx) 1 else 0)
        dest.writeInt(if (oneTapFlow) 1 else 0)
    }

    override fun screenClassName(): String = TTE_SCREEN

    /** The screen also reads the success callback from its own extra. */
    override fun createIntent(context: Context): Intent =
        super.createIntent(context).putExtra(CALLBACK_SUCCESS_KEY, callbackSuccess)

    /** Starts the form through [launcher], which gets the result. */
    fun startForResult(fragment: Fragment, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(createIntent(fragment.requireContext()))
    }

    class Builder private constructor(
        val siteId: String,
        flowId: String,
        productId: String?,
        val withAccessToken: Boolean,
    ) : CardForm.Builder(flowId, productId) {
        var responseModeEnabled: Boolean = false
        var fromPx: Boolean = false
        var oneTapFlow: Boolean = false

        override fun build(): CardFormTapToEverything = CardFormTapToEverything(this)

        companion object {
            @JvmStatic
            fun create(siteId: String, flowId: String, productId: String?): Builder =
                Builder(siteId, flowId, productId, true)

            @JvmStatic
            fun withAccessToken(siteId: String, flowId: String, productId: String?): Builder =
                Builder(siteId, flowId, productId, true)

            @JvmStatic
            fun withPublicKey(publicKey: String, siteId: String, flowId: String, productId: String?): Builder =
                Builder(siteId, flowId, productId, false).also { it.publicKey = publicKey }
        }
    }

    companion object {
        private const val CALLBACK_SUCCESS_KEY = "success_callback"
        private const val TTE_SCREEN = "com.quanerex.android.cardform.presentation.ui.CardFormTapToEverythingActivity"

        @JvmField
        val CREATOR: Parcelable.Creator<CardFormTapToEverything> = object : Parcelable.Creator<CardFormTapToEverything> {
            override fun createFromParcel(source: Parcel): CardFormTapToEverything =
                CardFormTapToEverything(source, CardForm.CREATOR.createFromParcel(source))
            override fun newArray(size: Int): Array<CardFormTapToEverything?> = arrayOfNulls(size)
        }
    }
}
