/*
 * Supplies the notification business-rule input, which carries only the signature from the stored
 * selling model. Inside runCatching, a source that is not a DefaultDataRepository or a missing
 * selling model gives a failed Result. A missing signatureModel or signature just gives a null
 * signature.
 */
package com.mercadopago.selling.data.plugin.putnotification

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.putnotification.PutNotificationBusinessRuleInput

class PutNotificationPlugin2(private val sellingDataSource: DataRepositoryMarker) : PutNotificationPlugin {

    override val sellingFeature = SellingFeature.PUT_NOTIFICATION

    override fun getFeatureData(): Result<PutNotificationBusinessRuleInput> {
        return runCatching {
            sellingDataSource as DefaultDataRepository
            val sellingModel = sellingDataSource.getSellingModelData()
            requireField(sellingModel, "sellingData")
            PutNotificationBusinessRuleInput(sellingModel!!.signatureModel?.signature)
        }
    }
}
