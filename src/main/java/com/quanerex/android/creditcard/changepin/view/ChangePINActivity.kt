/*
 * Configures the change-PIN flow screen on top of AbstractFloxInitActivity by supplying its flow
 * identifiers, the performer and view builder classes it registers, and one extra query parameter.
 * A public key is taken from the key pair that KeyPairManager returns for the flow's alias, Base64
 * encoded once per activity instance, and sent as public_key alongside the parameters the base
 * class already provides.
 */
package com.quanerex.android.creditcard.changepin.view

import android.util.Base64
import com.quanerex.android.creditcard.changepin.components.brickviewbuilders.ImageContainerBrickViewBuilder
import com.quanerex.android.creditcard.changepin.components.brickviewbuilders.PINLabelBrickViewBuilder
import com.quanerex.android.creditcard.changepin.components.models.ImageContainerModel
import com.quanerex.android.creditcard.changepin.components.models.PINLabelModel
import com.quanerex.android.creditcard.changepin.core.net.ChangePinFlowEndpoint
import com.quanerex.android.creditcard.changepin.events.EncryptPINEventData
import com.quanerex.android.creditcard.changepin.events.EncryptPINEventPerformer
import com.quanerex.android.credits.floxclient.models.toFloxRequestParameters
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.credits.toolkit.security.sodium.KeyPairManager

class ChangePINActivity : AbstractFloxInitActivity() {

    /**
     * Evaluated when the activity object is constructed; NO_WRAP keeps the Base64 text free of
     * line breaks, so it can be sent as a single parameter value.
     */
    private val publicKey =
        Base64.encode(
            KeyPairManager().getOrCreateKeyPair("CreditCardChangePIN").publicKey, Base64.NO_WRAP
        ).toString(Charsets.UTF_8)

    override val floxConfig = ChangePinFlowEndpoint.instance.flowPath
    override val flowName: String
        get() = "CreditCardChangePIN"
    override val appId: String
        get() = "credit-card-change-pin-android"
    override val origin: String
        get() = "CCE"
    override val flowCode: String
        get() = "06"

    /**
     * Pairs each performer class with the event data class it handles; this flow registers only
     * the PIN encryption performer.
     */
    override fun getPerformerMappings(): Map<Class<*>, Class<*>> = mapOf(
        EncryptPINEventPerformer::class.java to EncryptPINEventData::class.java
    )

    override fun getViewBuilderMappings(): Map<Class<*>, Class<*>> = mapOf(
        ImageContainerBrickViewBuilder::class.java to ImageContainerModel::class.java,
        PINLabelBrickViewBuilder::class.java to PINLabelModel::class.java
    )

    /**
     * Appends rather than replaces, so every parameter the base activity supplies is kept and
     * public_key is added after them.
     */
    override fun getQueryParameters2(): List<Any?> = super.getQueryParameters2() + listOf(
        "public_key" to publicKey
    ).toFloxRequestParameters()
}
