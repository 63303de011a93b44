/*
 * Builds the screen model for a payment error from its configured description and a map of runtime
 * conditions. mapErrorModel first picks the first variant whose conditions all match and layers
 * its properties over the defaults. It then resolves title and subtitle through
 * PaymentErrorsCache, applying voucher or balance formatting via the title and subtitle mappers.
 * Finally it passes everything to one of two builders, which fill missing image, buttons, screen
 * type and close destination with fixed fallbacks.
 */
package com.mercadopago.selling.payment.errors.domain.mapper

import com.mercadopago.selling.data.clientinformation.ClientInformationRepository
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.data.domain.model.paymentErrors.VoucherType
import com.mercadopago.selling.payment.errors.data.datasource.PaymentErrorsCache
import com.mercadopago.selling.payment.errors.data.dto.ErrorModelDto
import com.mercadopago.selling.payment.errors.data.dto.PropertiesDto
import com.mercadopago.selling.payment.errors.domain.model.attributes.ButtonActionDestination
import com.mercadopago.selling.payment.errors.domain.model.attributes.ScreenType
import com.mercadopago.selling.payment.errors.domain.model.attributes.SpecialSubtitle
import com.mercadopago.selling.payment.errors.domain.model.attributes.SpecialTitle
import com.mercadopago.selling.payment.errors.domain.model.error.ContactVoucherModel
import com.mercadopago.selling.payment.errors.domain.model.error.OneButtonContent
import com.mercadopago.selling.payment.errors.domain.model.error.PaymentErrorModel
import com.mercadopago.selling.payment.errors.domain.model.error.TwoButtonsContent
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType
import java.math.BigDecimal

/**
 * clientInformationRepository is used only for the mPOS flag; the other collaborators supply
 * strings and text formatting.
 */
@SuppressWarnings("TooManyFunctions")
internal class ErrorModelMapper(
    private val stringProvider: PaymentErrorsCache,
    private val contactVoucherModelMapper: ErrorActionMapper,
    private val voucherSubtitleMapper: VoucherSubtitleMapper,
    private val voucherTitleMapper: VoucherTitleMapper,
    private val clientInformationRepository: ClientInformationRepository,
) {

    fun mapErrorModel(
        errorModelDto: ErrorModelDto,
        conditions: Map<String, Any>,
    ): PaymentErrorModel {
        // Each variant condition is compared by string equality with the value under the same key
        // in conditions. The first variant whose comparisons all pass wins and its non-null
        // properties override the defaults. With no matching variant, the defaults are used as
        // they are. Example: a variant requiring voucher_type=V is chosen only when
        // conditions["voucher_type"] is "V".
        val properties: PropertiesDto =
            errorModelDto.variants
                .firstOrNull { variant ->
                    // Every condition is evaluated, even after a mismatch
                    variant.conditions.fold(true) { allMatch, condition ->
                        val matches = condition.value == (conditions[condition.key] as String)
                        allMatch && matches
                    }
                }?.let {
                    mergeProperties(
                        it.properties,
                        errorModelDto.properties,
                    )
                } ?: errorModelDto.properties

        val specialTitle = properties.specialTitle
        val code = errorModelDto.code

        val title = properties.title
        // A title key that findStringResource cannot resolve gives null, and the chain then ends
        // at generalErrorTitle.
        val titleMapped = stringProvider.findStringResource(title)
        // This is a safe cast: a missing or non-String voucher_type becomes null. That null also
        // disables the contact-voucher lookup below.
        val voucherType: String? = conditions["voucher_type"] as? String
        val titleFormatted =
            titleMapped?.let {
                // For INNER_VOUCHER, the title mapper returns null when InnerVoucherErrorMapper
                // receives VoucherType.NONE. The let then yields null and the title falls back to
                // generalErrorTitle.
                if (specialTitle == SpecialTitle.INNER_VOUCHER) {
                    voucherTitleMapper.map(titleMapped, voucherType)
                } else {
                    titleMapped
                }
            } ?: stringProvider.generalErrorTitle

        val specialSubtitle = properties.specialSubtitle
        val subtitle = properties.subtitle
        val subtitleMapped = stringProvider.findStringResource(subtitle)
        val contactVoucher = findContactVoucherFallback(voucherType)
        // Only an actual BigDecimal passes this cast. A balance stored as another number type
        // counts as absent and leaves the subtitle unformatted.
        val availableBalance = conditions["available_balance"] as? BigDecimal
        // Each special subtitle falls back to the plain resolved text when its data is missing. An
        // unresolved subtitle key gives generalErrorMessage whatever specialSubtitle says.
        val subtitleFormatted =
            subtitleMapped?.let { mapped ->
                when (specialSubtitle) {
                    SpecialSubtitle.CONTACT_INFO ->
                        contactVoucher?.let {
                            voucherSubtitleMapper.mapContactErrorMessage(subtitle = mapped, contactVoucher = it)
                        } ?: mapped

                    // AVAILABLE_BALANCE appends a new labelled balance line after the text.
                    SpecialSubtitle.AVAILABLE_BALANCE ->
                        availableBalance?.let {
                            voucherSubtitleMapper.mapAvailableBalanceErrorMessage(
                                subtitle = mapped,
                                availableBalance = it,
                            )
                        } ?: mapped

                    // INNER_TEXT puts the balance into the %1$s placeholder of the existing text
                    // instead of appending a line.
                    SpecialSubtitle.INNER_TEXT ->
                        availableBalance?.let {
                            voucherSubtitleMapper.mapInnerAvailableBalanceErrorMessage(
                                subtitle = mapped,
                                availableBalance = it,
                            )
                        } ?: mapped

                    else -> mapped
                }
            } ?: stringProvider.generalErrorMessage

        // A null or empty secondaryButtonText gives a single-button screen. Any other value, even
        // one findStringResource cannot resolve, gives two buttons.
        val paymentErrorModel =
            when (properties.secondaryButtonText) {
                null, "" -> configureOneButtonContent(
                    properties = properties,
                    errorCode = code,
                    title = titleFormatted,
                    subtitle = subtitleFormatted,
                )

                else -> configureTwoButtonsContent(
                    properties = properties,
                    errorCode = code,
                    title = titleFormatted,
                    subtitle = subtitleFormatted,
                )
            }

        return paymentErrorModel
    }

    // Values of the variant win, missing ones come from the default properties
    private fun mergeProperties(
        variantProperties: PropertiesDto,
        defaultProperties: PropertiesDto,
    ): PropertiesDto =
        PropertiesDto(
            variantProperties.imageName ?: defaultProperties.imageName,
            variantProperties.title ?: defaultProperties.title,
            variantProperties.subtitle ?: defaultProperties.subtitle,
            variantProperties.specialSubtitle ?: defaultProperties.specialSubtitle,
            variantProperties.specialTitle ?: defaultProperties.specialTitle,
            variantProperties.primaryButtonText ?: defaultProperties.primaryButtonText,
            variantProperties.primaryButtonDestination ?: defaultProperties.primaryButtonDestination,
            variantProperties.secondaryButtonText ?: defaultProperties.secondaryButtonText,
            variantProperties.secondaryButtonDestination ?: defaultProperties.secondaryButtonDestination,
            variantProperties.screenType ?: defaultProperties.screenType,
            variantProperties.closeDestination ?: defaultProperties.closeDestination,
        )

    /**
     * Returns null for a null or NONE voucher. Otherwise it returns the first ContactVoucherModel,
     * in declaration order, whose name contains the voucher string as a case-sensitive substring.
     */
    private fun findContactVoucherFallback(voucherType: String?): ContactVoucherModel? =
        voucherType
            ?.takeIf { it != VoucherType.NONE.name }
            ?.let { voucher ->
                ContactVoucherModel.values().firstOrNull { it.name.contains(voucher) }
            }

    // region: configure content
    private fun configureOneButtonContent(
        properties: PropertiesDto,
        errorCode: String,
        title: String,
        subtitle: String,
    ): OneButtonContent {
        // Fallbacks for absent properties: genericErrorKey for the image, tryAgainLabel for the
        // text, CARD_READ for both the primary action and close, and FULL_SCREEN for the layout.
        val image = properties.imageName ?: stringProvider.genericErrorKey
        val primaryButtonText =
            stringProvider.findStringResource(properties.primaryButtonText)
                ?: stringProvider.tryAgainLabel

        val primaryButtonAction =
            properties.primaryButtonDestination
                ?: ButtonActionDestination.CARD_READ

        val screenType =
            properties.screenType
                ?: ScreenType.FULL_SCREEN

        val closeDestination =
            properties.closeDestination
                ?: ButtonActionDestination.CARD_READ

        // The DTO code is upper-cased and matched against ErrorType constant names. A code with no
        // matching constant becomes UNKNOWN instead of propagating the exception. Only the
        // one-button model carries an errorType.
        val errorType =
            try {
                ErrorType.valueOf(errorCode.uppercase())
            } catch (exception: IllegalArgumentException) {
                ErrorType.UNKNOWN
            }

        val isMPos = isMPosError(errorCode = errorCode)

        return OneButtonContent(
            title = title,
            subtitle = subtitle,
            imageId = image,
            primaryButtonText = primaryButtonText,
            primaryButtonAction = primaryButtonAction,
            screenType = screenType,
            closeDestination = closeDestination,
            errorType = errorType,
            isMPos = isMPos,
        )
    }

    /**
     * Uses the same fallbacks as the one-button builder, plus goToActivityLabel and CARD_READ for
     * the secondary button. Unlike it, no ErrorType is derived.
     */
    private fun configureTwoButtonsContent(
        properties: PropertiesDto,
        errorCode: String,
        title: String,
        subtitle: String,
    ): TwoButtonsContent {
        val image =
            properties.imageName
                ?: stringProvider.genericErrorKey

        val primaryButtonText =
            stringProvider.findStringResource(properties.primaryButtonText)
                ?: stringProvider.tryAgainLabel

        val primaryButtonAction =
            properties.primaryButtonDestination
                ?: ButtonActionDestination.CARD_READ

        val secondaryButtonText =
            stringProvider.findStringResource(properties.secondaryButtonText)
                ?: stringProvider.goToActivityLabel

        val secondaryButtonAction =
            properties.secondaryButtonDestination
                ?: ButtonActionDestination.CARD_READ

        val screenType =
            properties.screenType
                ?: ScreenType.FULL_SCREEN

        val closeDestination =
            properties.closeDestination
                ?: ButtonActionDestination.CARD_READ

        val isMPos = isMPosError(errorCode = errorCode)

        return TwoButtonsContent(
            title = title,
            subtitle = subtitle,
            imageId = image,
            primaryButtonText = primaryButtonText,
            primaryButtonAction = primaryButtonAction,
            secondaryButtonText = secondaryButtonText,
            secondaryButtonAction = secondaryButtonAction,
            screenType = screenType,
            closeDestination = closeDestination,
            isMPos = isMPos,
        )
    }

    /**
     * Missing feature data or a missing clientId counts as M_POS. The flag is therefore true
     * unless another platform is reported or the code equals "COMPLIANT_ERROR" exactly, case
     * included.
     */
    private fun isMPosError(errorCode: String): Boolean {
        val platform =
            clientInformationRepository
                .getFeatureData()
                .getOrNull()?.clientId
                ?: SellingFrameworkPlatform.M_POS

        return platform == SellingFrameworkPlatform.M_POS && errorCode != "COMPLIANT_ERROR"
    }
    // endregion
}
