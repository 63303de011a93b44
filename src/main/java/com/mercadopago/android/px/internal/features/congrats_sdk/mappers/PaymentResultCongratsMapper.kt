/*
 * Turns a business congrats model into a feedback screen launcher plus the data the congrats
 * screen keeps. It maps the business result once, then builds tracking paths, header assets, the
 * header and the footer buttons from it. After that it picks the screen by congrats type: approved
 * (a simple styled screen or the approved factory), pending (the processing screen) or rejected
 * (the rejected screen). The error mapper is used only as the source of baseInfo.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers

import android.content.Context
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.integration.FeedbackLauncher
import com.quanerex.android.congrats.integration.ScreenFactory
import com.quanerex.android.congrats.model.congrats.mapToRows
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType
import com.quanerex.android.congrats.model.thumbnail.FeedbackScreenAssets
import com.mercadopago.android.px.internal.core.ProductIdProvider
import com.mercadopago.android.px.internal.features.business_result.BusinessPaymentResultMapper
import com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model.FeedbackScreenResultVM
import com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model.FeedbackScreenResultTM
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.CongratsDataModel
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsModel
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.internal.model.BusinessCongratsMapperModel
import com.mercadopago.android.px.internal.repository.PaymentSettingRepository
import com.mercadopago.android.px.model.ApprovedSimpleScreenStyle
import com.mercadopago.android.px.tracking.internal.TrackingHelper

internal class PaymentResultCongratsMapper(
    private val businessPaymentResultMapper: BusinessPaymentResultMapper,
    private val congratsSdkMapper: ErrorCongratsMapper,
    private val flowDetail: Map<String, Any?>,
    private val paymentSettingRepository: PaymentSettingRepository,
    private val productIdProvider: ProductIdProvider,
    private val trackingHelper: TrackingHelper
) : Mapper<BusinessCongratsMapperModel, FeedbackScreenResultVM>() {

    override fun map(value: BusinessCongratsMapperModel): FeedbackScreenResultVM {
        val paymentCongratsModel = value.paymentCongratsModel
        // Every later step reads from this view model, so it is mapped once and shared.
        val businessPaymentResultVM = businessPaymentResultMapper.map(value)

        // Tracking combines the flow detail, the congrats model and the processor type and public
        // key from settings; its map becomes the screen's track paths.
        val trackingModel = FeedbackScreenResultTM(
            flowDetail,
            paymentCongratsModel,
            paymentSettingRepository.paymentProcessorType,
            trackingHelper,
            productIdProvider,
            paymentSettingRepository.publicKey
        )
        val congratsViewModel = businessPaymentResultVM.congratsScreenModel
        // The main result item and share-receipt info are returned alongside the launcher.
        val data = CongratsDataModel(
            mainResult = congratsViewModel.congratsViewModel.businessResultItem,
            shareReceipt = congratsViewModel.shareReceipt
        )

        val context = value.context

        // copy swaps only trackPaths and leaves the error mapper's own baseInfo unchanged.
        val baseInfo = congratsSdkMapper.baseInfo.copy(
            trackPaths = trackingModel.toMap()
        )

        val redirectUrl = paymentCongratsModel.paymentCongratsResponse?.redirectUrl
        val backUrl = paymentCongratsModel.paymentCongratsResponse?.backUrl
        // Passed to createHeader as -1.
        var exitButtonAction = -1
        // Approved screens take their assets from the operation type, and the other two types use
        // fixed assets. This when and the one below cover the three congrats types, so a new type
        // needs a branch in both.
        val assets = when (paymentCongratsModel.congratsType) {
            PaymentCongratsModel.CongratsType.APPROVED ->
                paymentCongratsModel.operationType.assetsForOperation()
            PaymentCongratsModel.CongratsType.PENDING ->
                FeedbackScreenAssets.PROCESSING_HEADER
            PaymentCongratsModel.CongratsType.REJECTED ->
                FeedbackScreenAssets.CARD
        }
        // The asset's enum name becomes the icon placeholder; for example, rejected gives "CARD".
        val header = businessPaymentResultVM.state.createHeader(
            context = context,
            exitButtonAction = exitButtonAction,
            redirectUrl = redirectUrl,
            backUrl = backUrl,
            thumbnail = Thumbnail.Placeholder.Icon(assets.name)
        )

        // The pair's first element is treated as nullable below, while the second is used
        // directly.
        val footerButtons = businessPaymentResultVM.footerVM.createFooterButtons(
            context,
            redirectUrl,
            backUrl
        )

        val primaryButton = footerButtons.first
        val secondaryButton = footerButtons.second

        val feedbackLauncher = when (paymentCongratsModel.congratsType) {
            PaymentCongratsModel.CongratsType.APPROVED -> {

                val simpleScreenStyle = paymentCongratsModel.approvedSimpleScreenStyle

                val expenseSplitSimpleWatch =
                    paymentCongratsModel.paymentCongratsResponse?.expenseSplit?.action?.target

                if (simpleScreenStyle != null) {
                    // A flagged result shows no rows. The primary slot then prefers the
                    // share-receipt button and falls back to the footer's primary button in quiet
                    // style.
                    val (rows, primaryButtonItem) = if (businessPaymentResultVM.flagged) {
                        null to (
                            congratsViewModel.shareReceipt?.createShareButton(context)
                                ?: primaryButton?.toButton(AndesButtonHierarchy.QUIET)
                            )
                    } else {
                        val approvedBody = createApprovedBody(
                            congratsViewModel,
                            context,
                            businessPaymentResultVM.congratsModel,
                            redirectUrl,
                            backUrl,
                            expenseSplitSimpleWatch
                        )

                        // An unflagged result flattens the approved body into rows and keeps the
                        // primary button quiet.
                        approvedBody.mapToRows() to primaryButton?.toButton(AndesButtonHierarchy.QUIET)
                    }

                    // Each simple style maps one to one onto a feedback screen color.
                    val style = when (simpleScreenStyle) {
                        ApprovedSimpleScreenStyle.GREEN -> AndesFeedbackScreenColor.GREEN
                        ApprovedSimpleScreenStyle.ORANGE -> AndesFeedbackScreenColor.ORANGE
                    }

                    val footer = Footer(
                        primaryButtonItem,
                        secondaryButton.toButton(AndesButtonHierarchy.TRANSPARENT)
                    )

                    FeedbackLauncher.Builder(
                        baseInfo = baseInfo,
                        screenType = ScreenType.Simple(style),
                        header = header
                    ).apply {
                        // rows is null only in the flagged case, so addRows is skipped there.
                        rows?.let { addRows(it) }
                        footer(footer)
                    }.build()
                } else {
                    // Without a simple style, the full approved screen is built. advancedConfig is
                    // null when the response or its advanced configuration is missing.
                    val approvedBody = createApprovedBody(
                        congratsViewModel,
                        context,
                        businessPaymentResultVM.congratsModel,
                        redirectUrl,
                        backUrl,
                        expenseSplitSimpleWatch
                    )

                    val advancedConfig = paymentCongratsModel.paymentCongratsResponse
                        ?.advancedConfiguration
                        ?.toAdvancedConfiguration()

                    ScreenFactory.ApprovedFactory.approvedScreen(
                        baseInfo,
                        header,
                        approvedBody,
                        primaryButton,
                        secondaryButton,
                        advancedConfig
                    )
                }
            }
            PaymentCongratsModel.CongratsType.PENDING -> {

                // Pending screens put the primary button inside the processing body, leaving only
                // the secondary button for the screen itself.
                val processingBody = congratsViewModel.createProcessingBody(
                    context,
                    congratsViewModel.help,
                    paymentCongratsModel,
                    primaryButton = primaryButton
                )

                ScreenFactory.processingScreen(
                    baseInfo,
                    header,
                    processingBody,
                    secondaryButton
                )
            }
            PaymentCongratsModel.CongratsType.REJECTED -> {
                // Rejected screens follow the same split: the primary button goes into the error
                // body and the secondary button is passed separately.
                val errorBody = createErrorBody(
                    congratsViewModel,
                    congratsViewModel.help,
                    primaryButton
                )

                ScreenFactory.rejectedScreen(
                    baseInfo,
                    header,
                    errorBody,
                    secondaryButton
                )
            }
        }
        // The launcher is returned together with the data model built before the type switch.
        return FeedbackScreenResultVM(
            feedbackLauncher,
            data
        )
    }
}
