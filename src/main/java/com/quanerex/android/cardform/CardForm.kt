package com.quanerex.android.cardform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.quanerex.android.cardform.data.model.body.ExcludedPayment
import java.util.UUID

/**
 * Entry point of the card form: the settings of one card registration, built with [Builder] (or the
 * older [Config]) and started as a screen with [start]. The screens read it back from the
 * "card_form" extra.
 */
open class CardForm protected constructor(
    val flowId: String,
    val productId: String?,
    val publicKey: String?,
    val sessionId: String,
    val checkoutSessionId: String?,
    val callbackSuccess: String?,
    val excludedPayment: ExcludedPayment?,
    val isShouldLogin: Boolean,
    val withBackButton: Boolean,
    val withHelp: Boolean,
    val migrationAssistantMode: Boolean,
    val defaultCollectionEnabled: Boolean,
    val requireAssociation: Boolean,
    val showLabel: Boolean,
    val allowThirdPartyCard: Boolean,
    val activateCard: Boolean,
    val useTrackEvent: Boolean,
    val isRestyleEnabled: Boolean,
) : Parcelable {

    /** Request code of the last start; the screens answer with it. */
    var requestCode: Int = 0

    /** The same setting under the name the repository layer uses. */
    val acceptThirdPartyCard: Boolean get() = allowThirdPartyCard

    constructor(builder: Builder) : this(
        builder.flowId, builder.productId, builder.publicKey, builder.sessionId, builder.checkoutSessionId,
        builder.callbackSuccess, builder.paymentExclusions, builder.isShouldLogin, builder.withBackButton,
        builder.withHelp, builder.migrationAssistantMode, builder.defaultCollectionEnabled,
        builder.requireAssociation, builder.showLabel, builder.allowThirdPartyCard, builder.activateCard,
        builder.useTrackEvent, builder.isRestyleEnabled,
    )

    /** Older configuration form: [Config.notMla] asks for login like [Builder.isShouldLogin]. */
    constructor(config: Config) : this(
        config.flowId, config.productId, config.publicKey, config.sessionId, config.checkoutSessionId,
        config.callbackSuccess, config.paymentExclusions, config.isShouldLogin || config.notMla,
        config.withBackButton, config.withHelp, config.migrationAssistantMode, config.defaultCollectionEnabled,
        config.requireAssociation, config.showLabel, config.allowThirdPartyCard, config.activateCard,
        config.useTrackEvent, config.isRestyleEnabled,
    )

    protected constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString()!!, parcel.readString(),
        parcel.readString(), parcel.readParcelable(ExcludedPayment::class.java.classLoader),
        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
    ) {
        requestCode = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flowId)
        dest.writeString(productId)
        dest.writeString(publicKey)
        dest.writeString(sessionId)
        dest.writeString(checkoutSessionId)
        dest.writeString(callbackSuccess)
        dest.writeParcelable(excludedPayment, flags)
        for (flag in booleanArrayOf(
            isShouldLogin, withBackButton, withHelp, migrationAssistantMode, defaultCollectionEnabled,
            requireAssociation, showLabel, allowThirdPartyCard, activateCard, useTrackEvent, isRestyleEnabled,
        )) {
            dest.writeInt(if (flag) 1 else 0)
        }
        dest.writeInt(requestCode)
    }

    override fun describeContents(): Int = 0

    /** The screen that runs this form; the restyled one when [isRestyleEnabled]. */
    protected open fun screenClassName(): String =
        if (isRestyleEnabled) RESTYLE_SCREEN else CLASSIC_SCREEN

    open fun createIntent(context: Context): Intent =
        Intent().setClassName(context, screenClassName()).putExtra(CARD_FORM_KEY, this)

    /** Starts the form without waiting for a result. */
    fun start(activity: Activity) {
        activity.startActivity(createIntent(activity))
    }

    /** Starts the form; the result comes back to [activity] with [requestCode]. */
    fun start(activity: Activity, requestCode: Int) {
        this.requestCode = requestCode
        activity.startActivityForResult(createIntent(activity), requestCode)
    }

    /** Starts the form; the result comes back to [fragment] with [requestCode]. */
    fun start(fragment: Fragment, requestCode: Int) {
        this.requestCode = requestCode
        fragment.startActivityForResult(createIntent(fragment.requireContext()), requestCode)
    }

    /** The same form, run by the tap-to-everything screen. */
    fun toCardFormTapToEverything(): com.quanerex.android.cardform.internal.CardFormTapToEverything =
        com.quanerex.android.cardform.internal.CardFormTapToEverything(this)

    open class Builder protected constructor(val flowId: String, val productId: String?) {
        var publicKey: String? = null
        /** Tracking session of this form; a new one per builder unless the caller joins an existing one. */
        var sessionId: String = UUID.randomUUID().toString()
        var checkoutSessionId: String? = null
        var callbackSuccess: String? = null
        var paymentExclusions: ExcludedPayment? = null
        var isShouldLogin: Boolean = false
        var withBackButton: Boolean = false
        var withHelp: Boolean = false
        var migrationAssistantMode: Boolean = false
        var defaultCollectionEnabled: Boolean = false
        var requireAssociation: Boolean = false
        var showLabel: Boolean = false
        var allowThirdPartyCard: Boolean = false
        var activateCard: Boolean = false
        var useTrackEvent: Boolean = false
        var isRestyleEnabled: Boolean = false

        open fun build(): CardForm = CardForm(this)

        companion object {
            @JvmStatic
            fun create(flowId: String, productId: String?): Builder = Builder(flowId, productId)
        }
    }

    class Config private constructor(flowId: String, productId: String?) : Builder(flowId, productId) {
        /** True outside the MLA site, where the form asks for login. */
        var notMla: Boolean = false

        companion object {
            @JvmStatic
            fun create(flowId: String, productId: String?): Config = Config(flowId, productId)
        }
    }

    companion object {
        const val CARD_FORM_KEY = "card_form"
        private const val CLASSIC_SCREEN = "com.quanerex.android.cardform.presentation.ui.CardFormActivity"
        private const val RESTYLE_SCREEN = "com.quanerex.android.cardform.restyle.ui.CardFormActivity"

        @JvmField
        val CREATOR: Parcelable.Creator<CardForm> = object : Parcelable.Creator<CardForm> {
            override fun createFromParcel(source: Parcel): CardForm = CardForm(source)
            override fun newArray(size: Int): Array<CardForm?> = arrayOfNulls(size)
        }
    }
}
