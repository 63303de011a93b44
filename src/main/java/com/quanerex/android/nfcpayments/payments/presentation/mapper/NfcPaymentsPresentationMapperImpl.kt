/*
 * Turns the NFC payment screen's domain data into view data, and works out which card image,
 * orientation and last four digits to show. toPresentation first awaits getCard, then maps the
 * header, the two scenes, the configuration button and the restyled payment section. Buttons and
 * per-state case screens are handed to two private extension functions. getCard reads, and may
 * write, a per-user site entry in shared preferences reached through the injected providers, so
 * several constructor dependencies must be the concrete types the code casts them to.
 */
package com.quanerex.android.nfcpayments.payments.presentation.mapper

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository.SemaphoreConfigRepository
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository.SemaphoreConfigurationLocalRepository
import com.quanerex.android.nfcpayments.core.configuration.userflavor.repository.FlavorRepositoryImpl
import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.SiteId
import com.quanerex.android.nfcpayments.core.core.cardenvironment.repository.CardSchemeRepository
import com.quanerex.android.nfcpayments.core.core.cardenvironment.service.CardSchemeStorage
import com.quanerex.android.nfcpayments.core.core.cardenvironment.service.SiteCardSchemeService
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.payments.ColorResources
import com.quanerex.android.nfcpayments.payments.DrawableResources
import com.quanerex.android.nfcpayments.payments.domain.model.ButtonData2
import com.quanerex.android.nfcpayments.payments.domain.model.CaseScreenData
import com.quanerex.android.nfcpayments.payments.domain.model.LabelButtonData
import com.quanerex.android.nfcpayments.payments.domain.model.PaymentScreenData
import com.quanerex.android.nfcpayments.payments.domain.usecase.CardFlavorProvider
import com.quanerex.android.nfcpayments.payments.domain.usecase.FlavorConfigProvider
import com.quanerex.android.nfcpayments.payments.domain.usecase.PaymentUseCase
import com.quanerex.android.nfcpayments.payments.presentation.model.ButtonHeaderViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.ButtonViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.CardImageViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.CaseScreenViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.ColorElementSourceViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.ColorElementViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.HeaderRestyleViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.HeaderViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.ModalAuthViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentCasesScreenViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentRestyleViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentSceneViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentScreenViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentTextViewData
import java.util.Locale

/**
 * The PaymentUseCase must also be a CardFlavorProvider, the FlavorConfigProvider's flavor
 * repository a FlavorRepositoryImpl, and the semaphore repository a
 * SemaphoreConfigurationLocalRepository; otherwise the casts below throw ClassCastException while
 * the screen is being mapped.
 */
class NfcPaymentsPresentationMapperImpl(
    private val getLocalImageUseCase: PaymentUseCase,
    private val getLocalImageOrientationUseCase: FlavorConfigProvider,
    private val getCardUseCase: GetCardUseCase,
    private val semaphoreConfigurationRepository: SemaphoreConfigRepository,
) : PaymentMapper {

    /**
     * Suspends only because the card lookup does; the rest copies fields and adds fixed colors.
     * Header buttons go through toAccountPresentation without a flag, so their enable value stays
     * null.
     */
    override suspend fun toPresentation(screenData: PaymentScreenData): PaymentScreenViewData {
        // The card is resolved before the view data is built, so the card image, orientation and
        // digits arrive together in the one result.
        val card = getCard()
        // The configuration button's enable value comes from the stored semaphore configuration:
        // true or false when that data exists, and null when getSemaphoreConfigurationData returns
        // null. A missing domain button gives a null button and skips the lookup.
        return PaymentScreenViewData(
            card = card,
            header = screenData.header.let {
                HeaderViewData(
                    title = it.title,
                    leftButton = it.leftButton?.toAccountPresentation(),
                    rightButton = it.rightButton?.toAccountPresentation()
                )
            },
            initialScene = screenData.initialScene.let {
                // The initial scene colors its title with the module's gray token and passes the
                // animation name through unchanged, with no folder prefix.
                PaymentSceneViewData(
                    firstTitle = PaymentTextViewData(
                        it.title,
                        ColorElementViewData(
                            colorToken = ColorResources.nfcpayments_payments_gray
                        )
                    ),
                    animation = it.animation
                )
            },
            finalScene = screenData.finalScene.let {
                // The final scene colors both titles with the Andes brand fill. A null
                // optionalTitle becomes an empty second title, and the animation gets a folder
                // prefix, so "success" becomes "animations/success".
                PaymentSceneViewData(
                    firstTitle = PaymentTextViewData(
                        it.title,
                        ColorElementViewData(
                            colorToken = com.quanerex.android.andesui.b.andesColorFillBrand,
                            source = ColorElementSourceViewData.ANDES
                        )
                    ),
                    secondTitle = PaymentTextViewData(
                        it.optionalTitle.orEmpty(),
                        ColorElementViewData(
                            colorToken = com.quanerex.android.andesui.b.andesColorFillBrand,
                            source = ColorElementSourceViewData.ANDES
                        )
                    ),
                    animation = "animations/${it.animation}"
                )
            },
            actions = screenData.actions,
            configurationButton = screenData.configurationButton?.let { button ->
                button.toAccountPresentation(
                    (semaphoreConfigurationRepository as SemaphoreConfigurationLocalRepository)
                        .getSemaphoreConfigurationData()
                        ?.shouldShowPaymentConfigurationButton
                )
            },
            payment = screenData.paymentRestyleData.let {
                // Header buttons keep only their accessibility text and actions. Each of the
                // fourteen case screens goes through toCardPresentation, and the modal's close
                // text becomes closeLabel.
                PaymentRestyleViewData(
                    header = HeaderRestyleViewData(
                        backButton = it.header.backButton?.let { button ->
                            ButtonHeaderViewData(
                                accessibilityText = button.accessibilityText,
                                actions = button.actions
                            )
                        },
                        settingsButton = it.header.settingsButton?.let { button ->
                            ButtonHeaderViewData(
                                accessibilityText = button.accessibilityText,
                                actions = button.actions
                            )
                        },
                        helpButton = it.header.helpButton?.let { button ->
                            ButtonHeaderViewData(
                                accessibilityText = button.accessibilityText,
                                actions = button.actions
                            )
                        }
                    ),
                    cases = it.cases.let { cases ->
                        PaymentCasesScreenViewData(
                            ready = cases.ready.toCardPresentation(),
                            nfcDisabled = cases.nfcDisabled.toCardPresentation(),
                            offline = cases.offline.toCardPresentation(),
                            notTokenOnline = cases.notTokenOnline.toCardPresentation(),
                            pixContingency = cases.pixContingency.toCardPresentation(),
                            bankContingency = cases.bankContingency.toCardPresentation(),
                            tokenizationError = cases.tokenizationError.toCardPresentation(),
                            tokenizationInProgress = cases.tokenizationInProgress.toCardPresentation(),
                            errorOffline = cases.errorOffline.toCardPresentation(),
                            tokenPaused = cases.tokenPaused.toCardPresentation(),
                            pixTokenizationInProgress = cases.pixTokenizationInProgress.toCardPresentation(),
                            pixTokenizationError = cases.pixTokenizationError.toCardPresentation(),
                            pixTokenPaused = cases.pixTokenPaused.toCardPresentation(),
                            appDefault = cases.appDefault.toCardPresentation()
                        )
                    },
                    modalAuth = it.modalAuth.let { modalAuth ->
                        ModalAuthViewData(
                            title = modalAuth.title,
                            subTitle = modalAuth.subTitle,
                            button = modalAuth.button?.toAccountPresentation(),
                            closeLabel = modalAuth.close
                        )
                    }
                )
            }
        )
    }

    /**
     * Picks the card artwork from the user's site, and the orientation from the user flavor. A new
     * CardSchemeRepository is built on each call only to reach the card-environment storage and
     * its shared preferences.
     */
    private suspend fun getCard(): CardImageViewData {
        // Precondition: the injected PaymentUseCase must implement CardFlavorProvider, since its
        // environment and flavor repository are used below.
        val cardFlavorProvider = getLocalImageUseCase as CardFlavorProvider
        val cardSchemeRepository = CardSchemeRepository(
            SiteCardSchemeService(),
            CardSchemeStorage(cardFlavorProvider.cardEnvironmentProvider.storage)
        )
        // The cast to CardEnvironmentImpl is what exposes sharedPreferences; any other storage
        // implementation makes this line throw.
        val storage = cardSchemeRepository.cardSchemeStorage.storage as CardEnvironmentImpl
        // Site stored for the current user; otherwise the session's site, which then gets stored
        var siteId: SiteId? = AuthenticationFacade.getUserId()?.let { userId ->
            storage.sharedPreferences.getString("NfcCardSiteKey$userId", null)
                ?.takeIf { it.isNotEmpty() }
                ?.let { SiteId.valueOf(it) }
        }
        // Without a user id nothing is read. A stored empty string counts as no value, while a
        // stored name that is not a SiteId constant makes valueOf throw IllegalArgumentException.
        if (siteId == null) {
            // Only four session codes are recognized, compared after uppercasing, so "mlb"
            // resolves to MLB.
            siteId = when (AuthenticationFacade.getSiteId()?.uppercase(Locale.getDefault())) {
                "MLA" -> SiteId.MLA
                "MLB" -> SiteId.MLB
                "MLC" -> SiteId.MLC
                "MLM" -> SiteId.MLM
                else -> {
                    // A missing or unknown session site is logged and left null, which later
                    // selects the card design without a brand.
                    Log.c("SiteCardEnvironmentService")
                    null
                }
            }
            // Only a recognized site is saved, so for an unknown site this fallback and its log
            // run again on every call. The value is stored as its toString text, which the read
            // path parses with valueOf, and apply writes asynchronously.
            if (siteId != null) {
                AuthenticationFacade.getUserId()?.let { userId ->
                    storage.sharedPreferences.edit().putString("NfcCardSiteKey$userId", siteId.toString()).apply()
                }
            }
        }
        // A null site falls to the else branch. MLA is the only site whose design depends on the
        // flavor: "blue" picks the light blue card, and any other flavor picks the MLA Mastercard
        // design.
        val cardDesign = when (siteId) {
            SiteId.MLB -> DrawableResources.nfcpayments_payments_card_visa
            SiteId.MLM -> DrawableResources.nfcpayments_payments_card_master_mlm
            SiteId.MLC -> DrawableResources.nfcpayments_payments_card_master
            SiteId.MLA -> if ((cardFlavorProvider.flavorRepository as FlavorRepositoryImpl).getUserFlavor().flavor == "blue") {
                DrawableResources.nfcpayments_payments_light_blue_card
            } else {
                DrawableResources.nfcpayments_payments_card_master_mla
            }
            else -> DrawableResources.nfcpayments_payments_cards_engagement_card_design_nfc_without_brand
        }
        // The flavor is read here through the other injected provider. "blue" gives "horizontal"
        // and any other flavor "vertical", so an MLA user on the blue flavor gets the light blue
        // card shown horizontally.
        val orientation = if ((getLocalImageOrientationUseCase.flavorRepository as FlavorRepositoryImpl).getUserFlavor().flavor == "blue") {
            "horizontal"
        } else {
            "vertical"
        }
        // The card is looked up with the empty identifier. When no card comes back, lastFourDigits
        // is an empty string rather than null.
        val card = getCardUseCase(CardIdentifier.EmptyCardId)
        val lastFourDigits = card?.lastFourDigits.orEmpty()
        return CardImageViewData(cardDesign, orientation, lastFourDigits)
    }

    /**
     * Copies every button field unchanged. shouldShow becomes enable, and stays null unless the
     * configuration button passes in the semaphore flag.
     */
    private fun ButtonData2.toAccountPresentation(
        shouldShow: Boolean? = null
    ): ButtonViewData {
        return ButtonViewData(
            icon = icon,
            accessibilityText = accessibilityText,
            titleButton = titleButton,
            actions = actions,
            size = size,
            hierarchy = hierarchy,
            textColor = textColor,
            enable = shouldShow,
        )
    }

    /**
     * message is always a LabelButtonData, even when the domain message is null; its label and
     * button are then both null. The nested and top-level buttons are mapped without an enable
     * flag.
     */
    private fun CaseScreenData.toCardPresentation(): CaseScreenViewData {
        return CaseScreenViewData(
            title = title,
            subTitle = subTitle,
            message = LabelButtonData(
                label = message?.label,
                button = message?.button?.toAccountPresentation()
            ),
            button = button?.toAccountPresentation(),
            actions = actions
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
