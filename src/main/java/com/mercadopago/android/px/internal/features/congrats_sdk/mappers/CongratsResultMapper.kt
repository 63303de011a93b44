/*
 * Turns a GenericFeedbackScreenModel into a FeedbackScreenResultVM, which pairs a FeedbackLauncher
 * screen with the congrats data shown alongside it. The map method first builds a payment result
 * view model through PaymentResultViewModelMapper and a second view model through
 * PaymentResultViewModelFactory. It then picks exactly one screen. When remedies exist it builds a
 * high-risk, silver bullet or CVV recovery screen. When there are no remedies but instruction data
 * exists, it builds an offline-payment screen. Otherwise it builds an approved, processing or
 * rejected screen according to the payment status. ErrorCongratsMapper supplies the base tracking
 * info and the fallback error screen.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.o3
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.textfield.style.AndesTextfieldCodeStyle
import com.quanerex.android.ccapsdui.model.action.CopyAction
import com.quanerex.android.ccapsdui.model.action.CustomAction
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.ccapsdui.model.text.Text
import com.quanerex.android.ccapsdui.model.text.TextColor
import com.quanerex.android.ccapsdui.model.text.TextSize
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.integration.FeedbackLauncher
import com.quanerex.android.congrats.integration.FeedbackLauncher.Builder
import com.quanerex.android.congrats.integration.FeedbackScreenFactory
import com.quanerex.android.congrats.model.action.PayButtonAction
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType
import com.quanerex.android.congrats.model.footer.BasicButton
import com.quanerex.android.congrats.model.footer.mapToButton
import com.quanerex.android.congrats.model.offlinepayment.InstructionsStepsSection
import com.quanerex.android.congrats.model.offlinepayment.OfflinePaymentBody
import com.quanerex.android.congrats.model.offlinepayment.mapToOfflinePaymentSections
import com.quanerex.android.congrats.model.offlinepayment.TicketsCodesSection
import com.quanerex.android.congrats.model.remedies.cvvrecovery.CvvRecoveryRow
import com.quanerex.android.congrats.model.remedies.highrisk.HighRiskRow
import com.quanerex.android.congrats.model.remedies.silverbullet.SilverBulletRow
import com.quanerex.android.congrats.model.row.buttoninfo.ButtonInfoRow
import com.quanerex.android.congrats.model.row.codes.CodeType
import com.quanerex.android.congrats.model.row.codes.InteractionCode
import com.quanerex.android.congrats.model.row.codes.TicketsCodesRow
import com.quanerex.android.congrats.model.row.instruction.InstructionsStepsRow
import com.quanerex.android.congrats.model.row.paymentmethodinfo.AmountConfig
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentMethodInfoRow
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentMethodType
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentResultAmount
import com.quanerex.android.congrats.model.thumbnail.FeedbackScreenAssets
import com.quanerex.android.congrats.model.track.BaseInfo
import com.quanerex.android.congrats.model.track.model.Experiment
import com.quanerex.android.congrats.model.track.model.Variant
import com.mercadopago.android.px.R
import com.mercadopago.android.px.internal.actions.DeeplinkAction
import com.mercadopago.android.px.internal.features.PaymentResultViewModelFactory
import com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model.FeedbackScreenResultVM
import com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model.GenericFeedbackScreenModel
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.CongratsDataModel
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.GenericInfoFeedbackScreen
import com.mercadopago.android.px.internal.features.payment_result.instruction.model.InstructionAction
import com.mercadopago.android.px.internal.features.payment_result.mappers.PaymentResultViewModelMapper
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.model.commission.PaymentTypeChargeRule
import com.mercadopago.android.px.model.internal.PaymentConfiguration

/**
 * Holds only its three injected collaborators and keeps no state of its own between calls to map.
 */
internal class CongratsResultMapper(
    private val congratsSdkMapper: ErrorCongratsMapper,
    private val paymentResultViewModelFactory: PaymentResultViewModelFactory,
    private val paymentResultViewModelMapper: PaymentResultViewModelMapper
) : Mapper<GenericFeedbackScreenModel,
    FeedbackScreenResultVM>() {
    /**
     * Every branch assigns screen, and the congrats data afterwards is built the same way for all
     * of them. The order of checks matters: remedies win over instruction data, and instruction
     * data wins over payment status. So a rejected payment that has remedies never reaches the
     * status switch.
     */
    override fun map(value: GenericFeedbackScreenModel): FeedbackScreenResultVM {
        val genericInfoFeedbackScreenBM: GenericInfoFeedbackScreen = value.genericInfoFeedbackScreenBM
        // paymentResultVM carries the remedies, header, footer, instruction and congrats models,
        // and most decisions below read from it.
        val paymentResultVM = paymentResultViewModelMapper.map(value.congratsMapperModel)
        val paymentMethod = genericInfoFeedbackScreenBM.item
        val paymentResult = value.congratsMapperModel.paymentModel.paymentResult
        // A second view model built from the raw payment result and operation type. It is used for
        // the rejected title, the body text, shouldShowPaymentMethods and the fallback buttons
        // when no footer view model exists.
        val paymentResultViewModel = paymentResultViewModelFactory.create(paymentResult, value.congratsMapperModel.paymentModel.operationType)!!
        val context = value.congratsMapperModel.context
        // Tracking info starts from the error mapper's base info and adds this screen's extra info
        // plus any remedy experiments, each mapped one to one into an Experiment with its Variant.
        // experiments stays null when the remedies carry none.
        val baseInfo: BaseInfo = congratsSdkMapper.baseInfo
            .copy(
                extraInfo = genericInfoFeedbackScreenBM.extraInfo.toMap(),
                experiments = paymentResultVM.remedies.experiments?.map { experiment -> Experiment(experiment.name, Variant(experiment.variant.id, experiment.variant.name)) }
            )
        // Remedy path, checked in order: high risk, then a retry with another method (silver
        // bullet), then a retry with a CVV model. If none of these match, the generic error
        // congrats is shown even though hasRemedies returned true.
        val screen: FeedbackLauncher = if (paymentResultVM.remedies.hasRemedies()) {
            val redirectUrl = paymentResultVM.paymentModelHolder.paymentModel.congratsResponse.redirectUrl
            val backUrl = paymentResultVM.paymentModelHolder.paymentModel.congratsResponse.backUrl
            if (paymentResultVM.remedies.highRisk != null) {
                // The four nulls leave title, top label, image name and image url unset, and the
                // card icon is the placeholder.
                val header = createHeader(paymentResultVM.headerViewModel, context, null, null, null, null, redirectUrl, backUrl, Thumbnail.Placeholder.Icon("CARD"))
                val modelDM = paymentResultVM.remedies.highRisk
                val message = modelDM!!.message
                // The row's button uses the remedy's label and a CustomAction map that holds the
                // action code and the remedy's deeplink.
                val primaryButton = createBasicButton(
                    modelDM.label,
                    CustomAction(mapOf("action_code" to 8, "deeplink" to modelDM.deepLink))
                )
                val remedy = HighRiskRow(message = message, button = primaryButton, type = modelDM.type)
                // A footer exists only when the footer view model has a secondary button, which is
                // then rendered QUIET. Without one, the builder keeps whatever footer it has by
                // default.
                val secondaryButton = paymentResultVM.footerVM?.secondaryButton
                val secondaryAndesButton = secondaryButton?.let { model -> createButton(model, context, redirectUrl, backUrl) }
                val footer: Footer? = secondaryAndesButton?.mapToButton(AndesButtonHierarchy.QUIET)?.let { Footer(secondaryButton = it) }
                FeedbackLauncher(Builder(baseInfo, ScreenType.Remedy, header).apply {
                    rows.add(remedy)
                    footer?.let {
                        this.footer = it
                    }
                })
            } else {
                val retry = paymentResultVM.remedies.retryPayment
                // Silver bullet case: a retry is offered and it uses a different payment method.
                if (retry != null && retry.isAnotherMethod) {
                    val paymentModel = paymentResultVM.paymentModelHolder.paymentModel
                    // Looks up the experiment by its exact name. The result is null when the
                    // experiment is absent or experiments is null, and that sends the variant
                    // switch below to its else branch.
                    val experiment = paymentResultVM.remedies.experiments
                        ?.firstOrNull { it.name == "ccap/experimentSilverBullet" }
                    val redirectUrl = paymentModel.congratsResponse.redirectUrl
                    val backUrl = paymentModel.congratsResponse.backUrl
                    // The instruction's currency wins, and the payment model's currency is the
                    // fallback.
                    val currencyId = paymentResultVM.instruction?.currency?.id ?: paymentModel.currency.id
                    val silverBulletMessage = operationTypeLabel(context, paymentModel.operationType)
                    val primaryButton = Button(PayButtonAction, silverBulletMessage, AndesButtonSize.LARGE, AndesButtonHierarchy.LOUD)
                    // Buttons come from the footer view model when present, otherwise from the
                    // factory view model's main and link buttons. Only the second element of the
                    // pair is used here.
                    val footerViewModelButtons = paymentResultVM.footerVM?.let {
                        createFooterButtons(it, context, redirectUrl, backUrl)
                    } ?: createMainAndLinkButtons(paymentResultViewModel, context, redirectUrl, backUrl)
                    val footerGhostButton = footerViewModelButtons.second
                    // Declared without a value. Each when branch assigns it exactly once, and
                    // Kotlin checks that before the Builder reads it.
                    val footer: Footer
                    // The two storytelling variants put the pay button in the footer next to a
                    // TRANSPARENT ghost button, and build the row without message or button. Every
                    // other variant, including no experiment at all, keeps the pay button inside
                    // the row and shows only a QUIET secondary footer button.
                    val silverBullet = when (experiment?.variant?.name) {
                        "ccap/silver_bullet_storytelling_suggested_action", "ccap/silver_bullet_storytelling_imposed_action" -> {
                            val ghostButton = toButton(footerGhostButton, AndesButtonHierarchy.TRANSPARENT)
                            footer = Footer(primaryButton, ghostButton)
                            SilverBulletRow(createPaymentInfo(paymentModel, context, currencyId, genericInfoFeedbackScreenBM),
                                paymentModel.remedies.cvv?.message)
                        }

                        else -> {
                            val ghostButton = toButton(footerGhostButton, AndesButtonHierarchy.QUIET)
                            footer = Footer(secondaryButton = ghostButton)
                            // Positional arguments, in order: the suggested method's message (an
                            // empty string when missing), the payment info, the pay button, the
                            // badge text and the CVV message.
                            SilverBulletRow(
                                nullToEmpty(paymentModel.remedies.suggestedPaymentMethod?.message),
                                createPaymentInfo(paymentModel, context, currencyId, genericInfoFeedbackScreenBM),
                                primaryButton,
                                paymentModel.remedies.suggestedPaymentMethod?.badgeText,
                                paymentModel.remedies.cvv?.message
                            )
                        }
                    }
                    val header = createHeader(paymentResultVM.headerViewModel, context, null, null, null, null,
                        redirectUrl, backUrl, Thumbnail.Placeholder.Icon("CARD"))
                    FeedbackLauncher(Builder(baseInfo, ScreenType.Remedy, header).apply {
                        rows.add(silverBullet)
                        this.footer = footer
                    })
                } else {
                    // CVV recovery case: reached only when the retry is not for another method, so
                    // a non-null retry here that has a CVV model asks the payer to re-enter the
                    // security code.
                    if (paymentResultVM.remedies.retryPayment != null && (paymentResultVM.remedies.retryPayment!!).cvvModel != null) {
                        val messageDM = paymentResultVM.remedies.retryPayment!!.message
                        val operationType = paymentResultVM.paymentModelHolder.paymentModel.operationType
                        val cvvModel = paymentResultVM.remedies.retryPayment!!.cvvModel
                        val footerViewModelButtons = (paymentResultVM.footerVM)?.let {
                            createFooterButtons(
                                it, context, redirectUrl, backUrl
                            )
                        } ?: createMainAndLinkButtons(paymentResultViewModel, context, redirectUrl, backUrl)
                        val header = createHeader(paymentResultVM.headerViewModel, context, null, null, null, null,
                            redirectUrl, backUrl, Thumbnail.Placeholder.Icon("CARD"))
                        // The code field width follows the CVV length. A length of exactly 3 gives
                        // THREESOME, and any other length, for example 4, gives FOURSOME.
                        val codeStyle = if (cvvModel!!.length == 3) AndesTextfieldCodeStyle.THREESOME else AndesTextfieldCodeStyle.FOURSOME
                        val model = CvvRecoveryRow(message = messageDM, codeStyle = codeStyle, button = Button(PayButtonAction,
                            operationTypeLabel(context, operationType), AndesButtonSize.LARGE, AndesButtonHierarchy.LOUD))
                        // Only the second button of the pair is shown, as QUIET, beneath the row's
                        // own pay button.
                        val footer = Footer(secondaryButton = footerViewModelButtons.second.mapToButton(AndesButtonHierarchy.QUIET))
                        FeedbackLauncher(Builder(baseInfo, ScreenType.Remedy, header).apply {
                            rows.add(model)
                            this.footer = footer
                        })
                    } else {
                        // No remedy shape matched, so the shared error screen from
                        // ErrorCongratsMapper is used.
                        congratsSdkMapper.createErrorCongrats(context)
                    }
                }
            }
        } else if (paymentResultVM.instructionData != null) {
            // Offline-payment path, taken when there are no remedies but instruction data exists.
            val redirectUrl = paymentResultVM.paymentModelHolder.paymentModel.congratsResponse.redirectUrl
            val backUrl = paymentResultVM.paymentModelHolder.paymentModel.congratsResponse.backUrl
            // The header title comes from the instruction (an empty string if missing), the top
            // label from the detail title, and the placeholder icon from the asset for the
            // operation type.
            val header = createHeader(
                paymentResultVM.headerViewModel,
                context,
                title = nullToEmpty(paymentResultVM.instruction?.title),
                topLabel = paymentResultVM.instructionData?.detail?.title,
                imageName = "generic_exit",
                urlImage = null,
                redirectUrl = redirectUrl,
                backUrl = backUrl,
                placeHolder = Thumbnail.Placeholder.Icon(assetsForOperation(paymentResultVM.paymentModelHolder.paymentModel.operationType).name)
            )
            // Uses the instruction's own button when there is one, otherwise a go-back button to
            // the redirect or back URL.
            val button: BasicButton = paymentResultVM.instruction?.button?.let {
                createButton(it, context, redirectUrl, backUrl)
            } ?: createGoBackButton(context, redirectUrl, backUrl)

            // The instruction subtitle becomes the title of the tickets section.
            val codes = nullToEmpty(paymentResultVM.instruction?.subtitle)
            // Each code maps its type string to a CodeType, and any type other than the two BASE64
            // kinds renders as PLAIN. Every code gets a copy button holding its raw code. Only a
            // type of exactly PLAIN keeps plainValue. For example, a type of "OTHER" renders as
            // PLAIN but passes null there.
            val codeModels = paymentResultVM.instructionData?.codes?.map { congratsCode ->
                InteractionCode(
                    when (congratsCode.type) {
                        "BASE64BARCODE" -> CodeType.BASE64BARCODE
                        "BASE64" -> CodeType.BASE64
                        else -> CodeType.PLAIN
                    },
                    congratsCode.code,
                    Button(
                        CopyAction(congratsCode.code),
                        context.getString(R.string.px_offline_payment_button_title),
                        AndesButtonSize.LARGE,
                        AndesButtonHierarchy.TRANSPARENT
                    ),
                    if (congratsCode.type == "PLAIN") congratsCode.plainValue else null,
                    congratsCode.description
                )
            }
            // A null code list yields a row with no codes rather than no row.
            val amountRow = TicketsCodesRow(codes = codeModels ?: listOf())
            // The tickets section is always present. The currency passed to
            // AndesMoneyAmountCurrency.from is the result of o3.f on the instruction currency id
            // (an empty string when missing) and the payment model's currency id, cast to String.
            // A missing amount shows as 0.0.
            val body = OfflinePaymentBody(
                TicketsCodesSection(
                    title = codes,
                    ticketsCodesRow = amountRow,
                    paymentMethodInfoRow = PaymentMethodInfoRow(
                        thumbnail = Thumbnail(
                            Thumbnail.Placeholder.Icon("DOLLAR_SIGN_CIRCLE"),
                            paymentResultVM.instruction?.imageUrl?.let { url -> Thumbnail.ImageType.PseudoIcon(Thumbnail.Source.Url(url)) }
                        ),
                        paymentResultAmount = PaymentResultAmount(
                            AndesMoneyAmountCurrency.from(
                                o3.f(
                                    nullToEmpty(paymentResultVM.instruction?.currency?.id),
                                    paymentResultVM.paymentModelHolder.paymentModel.currency.id
                                ) as String
                            ),
                            AmountConfig(paymentResultVM.instructionData?.amount ?: 0.0, true)
                        ),
                        paymentMethodType = paymentResultVM.instructionData?.type?.let {
                            // Set only when the instruction data has a type, otherwise null.
                            PaymentMethodType(it)
                        },
                        texts = paymentResultVM.instructionData?.detail?.text?.let {
                            // Detail text, when present, becomes a single secondary text in BodyS
                            // size.
                            listOf(
                                Text(
                                    text = it,
                                    color = TextColor.SECONDARY,
                                    size = TextSize.BodyS
                                )
                            )
                        }
                    ),
                    buttonInfoRow = (paymentResultVM.instruction?.headerHolder?.action as? InstructionAction.InstructionActionButton)
                        ?.let {
                            // This button row exists only when the header action is an
                            // InstructionActionButton, and its deeplink becomes a default custom
                            // action.
                            ButtonInfoRow(
                                button = Button(
                                    action = DeeplinkAction(it.deeplink).createDefaultCustomAction(context),
                                    label = it.label,
                                    size = AndesButtonSize.LARGE,
                                    hierarchy = AndesButtonHierarchy.LOUD
                                )
                            )
                        }
                ),
                instructionsStepsSection = paymentResultVM.instructionData?.detail?.stepsData?.steps?.takeIf { it.isNotEmpty() }?.let {
                    // Present only when there is at least one step, so an empty or missing step
                    // list leaves the steps section null. Each step keeps only its text, in order.
                    InstructionsStepsSection(
                        title = nullToEmpty(paymentResultVM.instructionData?.detail?.stepsData?.title),
                        instructionsStepsRow = InstructionsStepsRow(
                            steps = paymentResultVM.instructionData?.detail?.stepsData?.steps?.map { step -> step.text }.orEmpty()
                        )
                    )
                }
            )
            // Rows are derived from the body's sections, and the footer holds the single button
            // rendered TRANSPARENT.
            FeedbackLauncher(Builder(baseInfo, ScreenType.OfflinePayment, header).apply {
                addRows(body.mapToOfflinePaymentSections())
                footer = Footer(secondaryButton = button.mapToButton(AndesButtonHierarchy.TRANSPARENT))
            })
        } else {
            // Status path, taken when there are no remedies and no instruction data.
            val redirectUrl = paymentResultVM.paymentModelHolder.paymentModel.congratsResponse.redirectUrl
            val backUrl = paymentResultVM.paymentModelHolder.paymentModel.congratsResponse.backUrl
            // approved uses the asset for the operation type, pending and in_process use the
            // processing header, and anything else, such as rejected or an unknown status, uses
            // the card icon.
            val mainHeaderAsset: FeedbackScreenAssets =
                when (paymentResultVM.paymentModelHolder.paymentModel.paymentResult.paymentStatus) {
                    "approved" -> assetsForOperation(paymentResultVM.paymentModelHolder.paymentModel.operationType)
                    "pending" -> FeedbackScreenAssets.PROCESSING_HEADER
                    "in_process" -> FeedbackScreenAssets.PROCESSING_HEADER
                    else -> FeedbackScreenAssets.CARD
                }

            // The title is set only for a rejected payment without a rejected-screen remedy. For
            // example, status rejected with rejectedScreen null takes the factory view model's
            // title, while approved or rejected with a rejectedScreen pass null.
            val approvedHeader = createHeader(
                paymentResultVM.headerViewModel,
                context,
                if (paymentResultVM.paymentModelHolder.paymentModel.paymentResult.paymentStatus == "rejected" && paymentResultVM.remedies.rejectedScreen == null) {
                    paymentResultViewModel.getTitle(context)
                } else {
                    null
                },
                null,
                null,
                null,
                redirectUrl,
                backUrl,
                Thumbnail.Placeholder.Icon(mainHeaderAsset.name)
            )
            // Same source order as the remedy paths: the footer view model first, then the factory
            // view model's main and link buttons as fallback.
            val mainAndLinkButtons =
                paymentResultVM.footerVM?.let { createFooterButtons(it, context, redirectUrl, backUrl) }
                    ?: createMainAndLinkButtons(paymentResultViewModel, context, redirectUrl, backUrl)
            // first feeds the primary button of approved, processing and plain rejected screens,
            // and second feeds the secondary button of every status screen.
            val primaryGenericButton = mainAndLinkButtons.first
            val secondaryGenericButton = mainAndLinkButtons.second
            // The status strings match exactly, so any status not listed falls through to the
            // rejected screen.
            when (paymentResultVM.paymentModelHolder.paymentModel.paymentResult.paymentStatus) {
                "approved" ->
                    FeedbackScreenFactory.approvedScreen(
                        baseInfo,
                        approvedHeader,
                        createApprovedBody(
                            paymentResultVM.congratsScreenModel,
                            context,
                            paymentResultVM.congratsAutoReturn,
                            redirectUrl,
                            backUrl,
                            paymentResultVM.paymentModelHolder.paymentModel.congratsResponse.moneySplit?.action?.target
                        ),
                        primaryGenericButton,
                        secondaryGenericButton,
                        paymentResultVM.congratsScreenModel.congratsViewModel.advancedConfiguration?.let { toAdvancedConfiguration(it) }
                    )

                "in_process", "pending" -> {

                    // An empty body text is turned into null so that the processing body omits it.
                    val label = buildBodyText(paymentResultViewModel, context)
                    FeedbackScreenFactory.processingScreen(
                        baseInfo,
                        approvedHeader,
                        createProcessingBody(paymentResultVM.congratsScreenModel,
                            context, label.takeIf { it.isNotEmpty() }, shouldShowPaymentMethods = paymentResultViewModel.shouldShowPaymentMethods(), primaryButton = primaryGenericButton),
                        secondaryGenericButton
                    )
                }

                // Rejected and any other status end in the error screen
                else ->
                    if (paymentResultVM.remedies.rejectedScreen != null) {
                        // The rejected-screen remedy supplies the message and an optional primary
                        // button. Its secondary button falls back to the generic secondary button
                        // when missing.
                        FeedbackScreenFactory.rejectedScreen(
                            baseInfo, approvedHeader,
                            createErrorBody(paymentResultVM.congratsScreenModel, paymentResultVM.remedies.rejectedScreen!!.message,
                                paymentResultVM.remedies.rejectedScreen?.primaryButton?.let { createButton(it, context, redirectUrl, backUrl) }),
                            paymentResultVM.remedies.rejectedScreen?.secondaryButton?.let { createButton(it, context, redirectUrl, backUrl) }
                                ?: secondaryGenericButton
                        )
                    } else {
                        // Without that remedy, the factory view model's body text (null when
                        // empty) and the generic primary button are used.
                        FeedbackScreenFactory.rejectedScreen(
                            baseInfo, approvedHeader,
                            createErrorBody(paymentResultVM.congratsScreenModel,
                                buildBodyText(paymentResultViewModel, context).takeIf { it.isNotEmpty() }, primaryGenericButton),
                            secondaryGenericButton
                        )
                    }
            }
        }
        // Runs after every branch, including the error fallback, so the congrats data is always
        // built.
        val chargeRule: PaymentTypeChargeRule? = genericInfoFeedbackScreenBM.chargeRule
        val dynamicDialogCreator = chargeRule?.detailModal
        // The detail modal pair is set only when both the charge rule's modal and the modal config
        // are non-null, otherwise it is null.
        val congratsData = CongratsDataModel(
            paymentResultVM.congratsScreenModel.congratsViewModel.businessResultItem,
            PaymentConfiguration(
                genericInfoFeedbackScreenBM.congratsTexts.title,
                genericInfoFeedbackScreenBM.congratsTexts.subtitle,
                genericInfoFeedbackScreenBM.congratsTexts.message,
                genericInfoFeedbackScreenBM.congratsTexts.message,
                true,
                false,
                genericInfoFeedbackScreenBM.payerCost,
                null,
                null,
                null,
                paymentMethod.card?.id
            ),
            if (dynamicDialogCreator != null && genericInfoFeedbackScreenBM.detailModalConfig != null)
                Pair(dynamicDialogCreator, genericInfoFeedbackScreenBM.detailModalConfig)
            else null,
            paymentResultVM.congratsScreenModel.shareReceipt
        )
        // The flow configuration comes from the footer view model and is null when there is no
        // footer view model.
        return FeedbackScreenResultVM(
            screen,
            congratsData,
            paymentResultVM.footerVM?.flowConfigurationModel
        )
    }
}
