/*
 * Configures a Flox screen for the virtual card flow: module name, request path, extra request
 * parameters and one registered view brick. getAdditionalParameters first makes sure CryptoHolder
 * holds a Decryptor, then sends that Decryptor's Base64 public key. Data sealed to that key can
 * later be opened only through CryptoHolder.crypto. The request also carries card_id and
 * hide_biometrics when the intent provides them, device_with_nfc when HCE is supported, and
 * wallet_nfc from the launching URI.
 */
package com.quanerex.android.debit_credit_cards_eng.flows.combovirtual

import android.util.Base64
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.debit_credit_cards_eng.core.framework.CryptoHolder
import com.quanerex.android.debit_credit_cards_eng.core.framework.sodium.Decryptor
import com.quanerex.android.debit_credit_cards_eng.flows.BaseFloxActivity
import com.quanerex.android.debit_credit_cards_eng.flows.combovirtual.combovirtualskeleton.ComboVirtualSkeletonViewBuilder
import com.quanerex.android.debit_credit_cards_eng.flows.combovirtual.combovirtualskeleton.model.ComboVirtualSkeletonData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport

class ComboVirtualActivity : BaseFloxActivity() {

    override fun getFloxModuleName(): String = "cards-credit-virtual"

    override fun getInitialLayoutAsset(): String? = null

    override fun getRequestPath(): String = "https://api.wallet.example/cards/wrapper/dashboard/nfc-card"

    override fun getAdditionalParameters(): List<FloxRequestParameter> {
        val parameters = mutableListOf<FloxRequestParameter>()

        // Creates the shared Decryptor only if none exists, so an existing one is reused and the
        // public key sent keeps matching its private key.
        if (CryptoHolder.crypto == null) {
            CryptoHolder.crypto = Decryptor()
        }

        // Reading keyPair.value generates the keys on first use.
        val publicKey = CryptoHolder.crypto?.let {
            String(Base64.encode(it.keyPair.value.publicKey, Base64.NO_WRAP), Charsets.UTF_8)
        }

        // card_id is added only when the intent gives a non-blank value; hide_biometrics below
        // follows the same rule.
        if (getIntentParam("card_id").isNotBlank()) {
            FloxRequestParameter.Builder().let { builder ->
                builder.key = "card_id"
                builder.value = getIntentParam("card_id")
                ToStringAppender.addRequestParameter(builder, parameters)
            }
        }

        if (getIntentParam("hide_biometrics").isNotBlank()) {
            FloxRequestParameter.Builder().let { builder ->
                builder.key = "hide_biometrics"
                builder.value = getIntentParam("hide_biometrics")
                ToStringAppender.addRequestParameter(builder, parameters)
            }
        }

        publicKey?.run {
            FloxRequestParameter.Builder().let { builder ->
                builder.key = "public_key"
                builder.value = this
                ToStringAppender.addRequestParameter(builder, parameters)
            }
        }
        // device_with_nfc is only ever sent as "true"; when HCE is unsupported the key is left out
        // rather than sent as false.
        if (NfcDeviceSupport.isHceSupported(this)) {
            FloxRequestParameter.Builder().let { builder ->
                builder.key = "device_with_nfc"
                builder.value = "true"
                ToStringAppender.addRequestParameter(builder, parameters)
            }
        }

        // wallet_nfc is always sent; it is an empty string when there is no launching URI or the
        // URI has no such query parameter.
        FloxRequestParameter.Builder().let { builder ->
            builder.key = "wallet_nfc"
            builder.value = intent.data?.getQueryParameter("wallet_nfc") ?: ""
            ToStringAppender.addRequestParameter(builder, parameters)
        }

        return parameters
    }

    override fun configureFlox(builder: Flox.Builder) {
        // Binds the cards_combo_virtual_skeleton brick type to its view builder and its data
        // class.
        builder.registerViewBrick(
            "cards_combo_virtual_skeleton",
            ComboVirtualSkeletonViewBuilder::class.java,
            ComboVirtualSkeletonData::class.java
        )
    }

    companion object
}
