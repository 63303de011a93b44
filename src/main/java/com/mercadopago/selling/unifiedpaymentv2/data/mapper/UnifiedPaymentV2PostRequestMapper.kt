/*
 * Builds the request body for a card-present unified payment from a PostUnifiedPaymentV2Input. The
 * map function first reads the site from the client information holder to normalize the
 * installment count. It then derives a PIN mode from the PIN status and turns the reading facts
 * into bit positions, which it sets on the builder held by transactionFlagsMapper. After that it
 * assembles the card, track and tracking DTOs. Several body fields are delegated to
 * PaymentFinancingRepository. The normalized installment count decides whether the two
 * per-installment amounts are sent.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.mapper

import com.google.android.gms.internal.mlkit_vision_face.i5
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.domain.model.ptmtrack.PinMode
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.PostUnifiedPaymentV2Input
import com.mercadopago.selling.data.plugin.ptmtrack.mapper.PtmTrackMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.isChipReading
import com.mercadopago.selling.unifiedpaymentv2.data.dto.request.UnifiedPaymentV2PostBodyRequestDto
import com.mercadopago.selling.unifiedpaymentv2.data.dto.request.field.CardDeviceDtoV2
import com.mercadopago.selling.unifiedpaymentv2.data.dto.request.field.CardDtoV2
import com.mercadopago.selling.unifiedpaymentv2.data.dto.request.field.CardIntegrationDtoV2
import com.mercadopago.selling.unifiedpaymentv2.data.dto.request.field.CardLocationDtoV2
import com.mercadopago.selling.unifiedpaymentv2.data.dto.request.field.CardTrackDtoV2
import com.mercadopago.selling.unifiedpaymentv2.data.dto.request.field.CardTrackingDtoV2
import com.mercadopago.selling.unifiedpaymentv2.data.provider.PaymentFinancingRepository
import com.mercadopago.selling.unifiedpaymentv2.domain.model.TransactionFlagField
import com.mercadopago.selling.unifiedpaymentv2.domain.model.TransactionFlagInputModel
import com.mercadopago.selling.utils.extensions.containsOrFalse
import com.mercadopago.selling.utils.extensions.orFalse
import com.mercadopago.selling.utils.extensions.orNull

import java.math.BigDecimal
import java.math.RoundingMode

class UnifiedPaymentV2PostRequestMapper(
    private val cardMapperV2: CardDataMapper,
    private val transactionFlagsMapper: TransactionFlagsHolder,
    private val transactionFlagInputMapper: HasChipMapperHolder,
    private val pinModeMapper: PtmTrackMapper,
    private val unifiedPaymentPostInstallmentsV2Mapper: ClientInformationHolder,
    private val optionalParametersProvider: PaymentFinancingRepository,
    private val cardTrackingMapperV2: CardMappers
) {
    /**
     * Runs inside the input's scope, so bare names such as installments, cartId or cardPresent are
     * properties of the input.
     */
    suspend fun map(input: PostUnifiedPaymentV2Input) = with(input) {
        val siteId = unifiedPaymentPostInstallmentsV2Mapper.clientInformation.getClientInformation().siteId
        // MLB and the sites matched by i5.e always send at least one installment
        val formattedInstallments = when {
            // Example: MLB with installments 0 or null gives 1, and with 6 gives 6.
            siteId == SiteId.MLB || i5.e(siteId) -> installments?.takeIf { it >= 1 } ?: 1
            // Here a count below 1 becomes null instead of 1. MLA passes the value through
            // unchanged, even 0 or null, and every other site sends no installments.
            i5.f(siteId) -> installments?.takeIf { it >= 1 }
            siteId == SiteId.MLA -> installments
            else -> null
        }

        val pinStatus = transactionData.pinStatus
        // Order matters: the exact match "pin_not_validated" is tested first, and a status
        // containing both "online" and "offline" yields ONLINE.
        val pinMode = when {
            pinStatus == "pin_not_validated" -> PinMode.NONE
            pinStatus.containsOrFalse("online") -> PinMode.ONLINE
            pinStatus.containsOrFalse("offline") -> PinMode.OFFLINE
            else -> PinMode.INVALID
        }

        // A missing isFallback counts as false, and the same value feeds both the chip-reading
        // check and the fallback flag.
        val fallback = cardPresent.isFallback.orFalse()
        // The second argument is true for any PIN, online or offline, and the third only for
        // online PIN; NONE and INVALID give false to both.
        val transactionFlagInput = TransactionFlagInputModel(
            isChipReading(cardReadingMethod, fallback),
            pinMode == PinMode.ONLINE || pinMode == PinMode.OFFLINE,
            pinMode == PinMode.ONLINE,
            fallback,
            transactionData.cdcvm.orFalse()
        )
        // Every enabled flag sets its bit in the shared flags builder
        buildList {
            // Example: an online PIN read by chip, with no fallback and no CDCVM, yields the
            // positions of PIN_ONLINE, HAS_PIN and HAS_CHIP. Disabled flags add null and are
            // dropped by filterNotNull.
            with(transactionFlagInput) {
                add(if (cdcvmValidation) TransactionFlagField.CDCVM_VALIDATION.bitPosition else null)
                add(if (isFallback) TransactionFlagField.IS_FALLBACK.bitPosition else null)
                add(if (pinOnline) TransactionFlagField.PIN_ONLINE.bitPosition else null)
                add(if (hasPin) TransactionFlagField.HAS_PIN.bitPosition else null)
                add(if (hasChip) TransactionFlagField.HAS_CHIP.bitPosition else null)
            }
        }.filterNotNull().forEach { transactionFlagsMapper.flagsBuilder.setBit(it) }
        // Built only after all bits above are set on the same builder, so these two steps must
        // stay in this order.
        val transactionFlags = transactionFlagsMapper.flagsBuilder.build()

        // Missing EMV data becomes an empty string, and the last two track fields are always sent
        // as null.
        val cardTrack = CardTrackDtoV2(
            cardPresent.encryptedTrack,
            cardPresent.ksn,
            cardPresent.emvData.orEmpty(),
            cardPresent.serialNumber,
            null,
            null
        )
        // The card type goes through the mapper held by cardMapperV2, and readingMode is narrowed
        // to a Byte.
        val card = CardDtoV2(
            cardMapperV2.cardTypeMapper.map(cardType),
            otp,
            cardPresent.readingMode.toByte(),
            cardTrack,
            cardPresent.bin,
            cardPresent.lastFourDigits,
            cardPresent.expirationDate,
            cardPresent.cardholderName
        )

        // Coordinates are sent as strings, and the whole location object is null when the input
        // has no location.
        val locationDto = location?.let { CardLocationDtoV2(it.latitude.toString(), it.longitude.toString()) }
        // Every integrator field is null when integratorFields is absent, but the integration DTO
        // itself is still sent.
        val integrationDto = CardIntegrationDtoV2(
            integratorFields?.platformId,
            integratorFields?.integratorId,
            integratorFields?.integrationMode?.value,
            integratorFields?.collectorId,
            integratorFields?.sponsorId,
            integratorFields?.corporationId,
            integratorFields?.applicationId
        )
        val networkType = networkData?.networkType
        // A network type not listed in SupportedNetworkTypes.values is dropped to null, while the
        // carrier is passed as given.
        val deviceDto = CardDeviceDtoV2(
            if (networkType in SupportedNetworkTypes.values) networkType else null,
            networkData?.carrier,
            pointOfInteraction.type.orNull(),
            pointOfInteraction.subType.orNull()
        )
        // The fourth value is a fixed literal. cartId is sent as text only when positive, so 0 or
        // a negative id gives null.
        val tracking = CardTrackingDtoV2(
            locationDto,
            integrationDto,
            deviceDto,
            "SF",
            cartId?.takeIf { it > 0 }?.toString()
        )

        // processor is forwarded only with online PIN, and isCardPresent is always true. Both
        // per-installment amounts go through format with the normalized count, so MLA with null
        // installments sends neither.
        UnifiedPaymentV2PostBodyRequestDto(
            ptmProductId = productId,
            installmentsScheme = installmentsScheme,
            monetizationAmount = optionalParametersProvider.formatAmount(installmentsAmount),
            currencyId = currencyId.orEmpty(),
            amount = amountInput.amount.toString(),
            tipAmount = tipAmount?.toString(),
            financingFeeAmount = financingFeeAmount.format(formattedInstallments),
            installmentsAmount = amountInput.installmentAmount.format(formattedInstallments),
            installments = formattedInstallments,
            paymentMethodId = paymentMethodId,
            financeType = optionalParametersProvider.fetchFinanceType(financeType, cardReadingMethod),
            storeId = storeId?.toInt(),
            posId = posId?.toInt(),
            description = description,
            transactionFlags = transactionFlags,
            processor = if (pinMode == PinMode.ONLINE) processor else null,
            doNotCheckDuplicates = isDoNotCheckDuplicates,
            cardTokenId = cardTokenId,
            card = card,
            tracking = tracking,
            isCardPresent = true,
            transactionId = transactionId,
            taxCondition = taxCondition,
            defaultIndex = optionalParametersProvider.selectDefaultIndex(requiredPaymentActions, selectedPaymentMethod?.issuer?.id),
            isDynamicCurrencyConversion = optionalParametersProvider.normalizeFlag(isDynamicCurrencyConversion),
            hashDCC = optionalParametersProvider.normalizeHash(hashDCC),
            ptmOrigin = integratorFields?.description,
            selectedFinancingOption = optionalParametersProvider.selectFinancingOption(
                dynamicFinancingSelectionType, isAllowDynamicFinancing, cardReadingMethod
            ),
            financingGroup = optionalParametersProvider.fetchFinancingGroup(financingGroup, cardReadingMethod)
        )
    }

    companion object {
        /**
         * Returns the amount with two decimals, rounded HALF_UP, only when more than one
         * installment is sent. Example: 10.005 with 3 installments gives "10.01". Any amount with
         * 1 or null installments gives null, and a null amount stays null.
         */
        private fun BigDecimal?.format(installments: Int?): String? {
            return if (installments != null && installments > 1) {
                this?.setScale(2, RoundingMode.HALF_UP)?.toString()
            } else {
                null
            }
        }
    }
}
