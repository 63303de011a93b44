/*
 * Configures the card reissue screen through AbstractFloxInitActivity overrides: category,
 * version, app id, screen name and a config endpoint taken from ReissuePath. It registers one
 * performer paired with its data class.
 */
package com.quanerex.android.creditcard.physical.reissue.view

import com.quanerex.android.creditcard.physical.reissue.components.performers.eventSendTextareaIntoRequest.EventSendTextareaIntoRequestData
import com.quanerex.android.creditcard.physical.reissue.components.performers.eventSendTextareaIntoRequest.EventSendTextareaIntoRequestPerformer
import com.quanerex.android.creditcard.physical.reissue.core.ReissuePath
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

class ReissueActivity : AbstractFloxInitActivity() {

    override val category: String = "CCE"

    override val version: String = "10"

    override val floxConfig: ApiUrl = ReissuePath.path

    override val appId: String = "credit-card-ph-reissue-android"

    override val screenName: String = "CreditCardPhysicalReissue"

    /**
     * Each map entry pairs a performer class (key) with the data class registered for it, so a new
     * performer needs its own pair here.
     */
    override fun getPerformerMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
            EventSendTextareaIntoRequestPerformer::class.java to EventSendTextareaIntoRequestData::class.java
        )
    }
}
