/*
 * Supplies the configuration for a virtual credit card data screen built on
 * AbstractFloxInitActivity. The endpoint path takes card_id from the intent's data URI, and each
 * request carries a Base64 public key plus the "from" value. Brick builder and event performer
 * classes are paired with their data classes and returned to the base class.
 */
package com.quanerex.android.creditcard.virtualcard

import android.util.Base64
import com.quanerex.android.credits.floxclient.utils.get
import com.quanerex.android.creditcard.virtualcard.flox.bricks.CardBackBrickViewBuilder
import com.quanerex.android.creditcard.virtualcard.flox.bricks.CardFrontBrickViewBuilder
import com.quanerex.android.creditcard.virtualcard.flox.bricks.CardInactiveBrickViewBuilder
import com.quanerex.android.creditcard.virtualcard.flox.bricks.VirtualCardBrickViewBuilder
import com.quanerex.android.creditcard.virtualcard.flox.dto.CardFrontDTO
import com.quanerex.android.creditcard.virtualcard.flox.dto.CardInactiveDTO
import com.quanerex.android.creditcard.virtualcard.flox.dto.CardRowDTO
import com.quanerex.android.creditcard.virtualcard.flox.dto.VirtualCardDTO
import com.quanerex.android.creditcard.virtualcard.flox.events.changeVisibility.EventVisibilityChangeData
import com.quanerex.android.creditcard.virtualcard.flox.events.changeVisibility.EventVisibilityChangePerformer
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.models.toFloxRequestParameters
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.credits.toolkit.security.sodium.KeyPairManager

class CreditCardVirtualDataActivity : AbstractFloxInitActivity() {

    override val category: String get() = FORM_FLOX_CATEGORY

    override val version: String get() = FORM_FLOX_BUNDLE_NAME

    override val screenName: String get() = FLOX_API_KEY

    override val floxConfig: ApiUrl
        get() = ApiUrl.fromPath("/credit-card/mobile/virtual/${intent.data["card_id"]}")

    /**
     * Evaluated once, when the activity object is constructed, using an alias equal to
     * FLOX_API_KEY's value.
     */
    private val publicKey: String = run {
        val keyPair =
            KeyPairManager().getOrCreateKeyPair("CreditCardVirtualData")
        // NO_WRAP keeps the encoded key on one line with no trailing newline, so it can be sent as
        // a single query value.
        String(Base64.encode(keyPair.publicKey, Base64.NO_WRAP))
    }

    override val appId: String get() = CREDIT_CARD_VIRTUAL_ANDROID

    override fun getQueryParameters() =
        listOf(
            Pair("public_key", publicKey),
            Pair("from", intent.data["from"].orEmpty())
        ).toFloxRequestParameters()

    override fun getViewBuilderMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
            CardFrontBrickViewBuilder::class.java to CardFrontDTO::class.java,
            CardBackBrickViewBuilder::class.java to CardRowDTO::class.java,
            VirtualCardBrickViewBuilder::class.java to VirtualCardDTO::class.java,
            CardInactiveBrickViewBuilder::class.java to CardInactiveDTO::class.java
        )
    }

    override fun getPerformerMappings(): Map<Class<*>, Class<*>> {
        return mapOf(EventVisibilityChangePerformer::class.java to EventVisibilityChangeData::class.java)
    }

    companion object {
        const val FLOX_API_KEY = "CreditCardVirtualData"
        const val FORM_FLOX_CATEGORY = "CCE"
        const val FORM_FLOX_BUNDLE_NAME = "01"
        const val CREDIT_CARD_VIRTUAL_ANDROID = "credit-card-virtual-android"
    }
}
