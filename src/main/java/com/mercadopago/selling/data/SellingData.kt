package com.mercadopago.selling.data

import com.mercadopago.selling.data.domain.model.CardModel
import com.mercadopago.selling.data.domain.model.ControlModel
import com.mercadopago.selling.data.domain.model.DeviceModel2
import com.mercadopago.selling.data.domain.model.InstallmentModel
import com.mercadopago.selling.data.domain.model.PaymentAmountModel
import com.mercadopago.selling.data.domain.model.PaymentErrorModel
import com.mercadopago.selling.data.domain.model.PaymentModel2
import com.mercadopago.selling.data.domain.model.PaymentResponseModel
import com.mercadopago.selling.data.domain.model.SignatureModel
import com.mercadopago.selling.data.domain.model.SiteModel
import com.mercadopago.selling.data.domain.model.SettingsModel
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingSelectionModel
import com.mercadopago.selling.data.domain.model.pdv.PDVSellingContent
import com.mercadopago.selling.data.domain.model.sellingconfiguration.ConfigurationModel
import java.math.BigDecimal

/**
 * Only siteModel and paymentAmountModel have no default, so every instance must supply them.
 * Equality and hashing compare all eighteen fields. installmentsMinAmount starts at zero and
 * featureDCCEnabled and isRebrandingEnabled start false unless set.
 */
data class SellingData(
    val appVersion: String? = null,
    val siteModel: SiteModel,
    val deviceModel: DeviceModel2? = null,
    val installmentModel: InstallmentModel? = null,
    val cardModel: CardModel? = null,
    val paymentModel: PaymentModel2? = null,
    val paymentAmountModel: PaymentAmountModel,
    val paymentResponseModel: PaymentResponseModel? = null,
    val signatureModel: SignatureModel? = null,
    val paymentErrorModel: PaymentErrorModel? = null,
    val controlModel: ControlModel = ControlModel(),
    val configuration: ConfigurationModel? = null,
    val installmentsMinAmount: BigDecimal = BigDecimal.ZERO,
    val featureDCCEnabled: Boolean = false,
    val isRebrandingEnabled: Boolean = false,
    val pdvSellingContent: PDVSellingContent = PDVSellingContent(),
    val financingSelectionModel: FinancingSelectionModel? = null,
    val settings: SettingsModel? = null,
)
