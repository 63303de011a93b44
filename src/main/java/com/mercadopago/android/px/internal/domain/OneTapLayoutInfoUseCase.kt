/*
 * Builds the one-tap screen's layout model and stores it instead of returning it. Execution runs
 * the summary use case first and stops on its failure. It then maps the one-tap items into
 * descriptors, card drawables, split headers and confirm-button models, and adds device info, the
 * manual coupon, the flow configuration and a render mode taken from the stored summary. The
 * assembled OneTapLayoutInfoBM is saved to the layout repository, and the response only carries
 * Unit. Callers therefore read the layout from that repository after a Success.
 */
package com.mercadopago.android.px.internal.domain

import com.mercadopago.android.px.configuration.DynamicDialogConfiguration
import com.mercadopago.android.px.core.internal.FlowConfigurationProvider
import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.datasource.ManualCouponDataSource
import com.mercadopago.android.px.internal.extensions.getResponseData
import com.mercadopago.android.px.internal.features.one_tap.RenderMode
import com.mercadopago.android.px.internal.mappers.ConfirmButtonViewModelMapper
import com.mercadopago.android.px.internal.mappers.ManualCouponMapper
import com.mercadopago.android.px.internal.mappers.PaymentMethodDescriptorMapper
import com.mercadopago.android.px.internal.repository.DeviceInfoRepository
import com.mercadopago.android.px.internal.repository.OneTapItemRepository
import com.mercadopago.android.px.internal.repository.OneTapLayoutInfoRepository
import com.mercadopago.android.px.internal.repository.SummaryRepository
import com.mercadopago.android.px.internal.viewmodel.drawables.PaymentMethodDrawableItemMapper
import com.mercadopago.android.px.model.internal.OneTapItem
import com.mercadopago.android.px.tracking.internal.Tracker

internal class OneTapLayoutInfoUseCase(
    params: Params,
    tracker: Tracker,
    private val contextProvider: ContextProvider = ContextProvider()
) : UseCase<Unit>(tracker) {

    /**
     * Unlike the other dependencies, this one is public, so code outside the class can reach the
     * same item repository.
     */
    val oneTapItemRepository: OneTapItemRepository = params.oneTapItemRepository
    private val summaryRepository: SummaryRepository = params.summaryRepository
    private val summaryUseCase: SummaryUseCase = params.summaryUseCase
    private val paymentMethodDescriptorMapper: PaymentMethodDescriptorMapper = params.paymentMethodDescriptorMapper
    private val drawableItemMapper: PaymentMethodDrawableItemMapper = params.paymentMethodDrawableItemMapper
    private val confirmButtonViewModelMapper: ConfirmButtonViewModelMapper = params.confirmButtonViewModelMapper
    private val oneTapLayoutInfoRepository: OneTapLayoutInfoRepository = params.oneTapLayoutInfoRepository
    private val dynamicDialogConfiguration: DynamicDialogConfiguration = params.dynamicDialogConfiguration
    private val deviceInfoRepository: DeviceInfoRepository = params.deviceInfoRepository
    private val flowConfigurationProvider: FlowConfigurationProvider = params.flowConfigurationProvider
    private val manualCouponMapper: ManualCouponMapper = params.manualCouponMapper
    private val manualCouponRepository: ManualCouponDataSource = params.manualCouponRepository
    private val splitPaymentHeadersUseCase: SplitPaymentHeadersUseCase = params.splitPaymentHeadersUseCase

    override fun getContextProvider(): ContextProvider = contextProvider

    /**
     * Uses whatever items the repository holds at call time. It takes no list from the caller.
     */
    override suspend fun doExecute(param: Unit): Response<*, PaymentSettingError> {
        return doExecuteForItems(oneTapItemRepository.get())
    }

    private suspend fun doExecuteForItems(oneTapItems: List<OneTapItem>): Response<*, PaymentSettingError> {
        // Get result from SummaryUseCase.
        val summaryResponse = summaryUseCase.execute(Unit)
        // The failure is returned unchanged and nothing is saved, so the layout repository keeps
        // whatever it held before.
        if (summaryResponse is Response.Failure) {
            return summaryResponse
        }

        // A Success whose data is null is treated as a broken state and throws rather than
        // returning a Failure.
        val summary = getResponseData(summaryResponse)
            ?: throw IllegalStateException("summary should not be null")

        // This check runs only after the summary use case has already executed.
        if (oneTapItems.isEmpty()) {
            throw IllegalStateException("oneTapItems should not be empty")
        }

        val flowConfigurationModel = flowConfigurationProvider.flowConfigurationModel

        val paymentMethodDescriptors = paymentMethodDescriptorMapper.map(oneTapItems)
        // filterNotNull drops items the mapper could not turn into drawables. This list can be
        // shorter than oneTapItems, so its positions need not match item positions.
        val drawableItems = drawableItemMapper.map(oneTapItems).filterNotNull()
        val splitHeaderUseCaseResponse = splitPaymentHeadersUseCase.execute(oneTapItems)
        // A split-header failure or null data becomes an empty list, so it never fails the whole
        // use case.
        val splitHeaders = (getResponseData(splitHeaderUseCaseResponse) ?: emptyList())
        val confirmButtonViewModels = confirmButtonViewModelMapper.map(oneTapItems)

        val hasTapHeaderCreatorFor =
            dynamicDialogConfiguration.hasCreatorFor(DynamicDialogConfiguration.DialogLocation.TAP_ONE_TAP_HEADER)
        val deviceInfo = deviceInfoRepository.get()
        val manualCouponDM = manualCouponRepository.get()
        // No stored coupon gives a null business model.
        val manualCouponBM = manualCouponDM?.let { manualCouponMapper.map(it) }

        // The card size of the first split summary of the first hash summary decides the render mode.
        val summaryBM = summaryRepository.get()
        // Yields null when the summary is absent, either map is null or empty, or the chosen split
        // summary has no card size. With hashSummaries {"a", "b"}, only "a" is consulted, and then
        // only the first key of its splitSummaries. "First" follows the map's iteration order.
        val renderMode = summaryBM?.let {
            val hashSummary = it.hashSummaries?.takeIf { it.isNotEmpty() }?.let { summ -> summ.get(summ.keys.first()) }
            val splitSummary = hashSummary?.splitSummaries?.takeIf { it.isNotEmpty() }
                ?.let { splitSumm -> splitSumm.get(splitSumm.keys.first()) }
            splitSummary?.layoutData?.cardSize?.let { cardSize ->
                RenderMode.from(cardSize)
            }
        }

        // The repository is read again here instead of reusing the oneTapItems parameter, so the
        // enabled-item check works on a fresh read.
        val oneTapLayoutInfo = with(oneTapItemRepository.get()) {
            val enabledItems = this.filter { it.status.isEnabled }
            // Example: two items, one disabled and one enabled, offline and not new, gives true.
            // Two enabled items give false whatever their kind.
            val isSingleOffline = enabledItems.size == 1 &&
                    enabledItems[0].isOfflineMethods &&
                    !enabledItems[0].isNewPaymentMethod
            // The last four arguments are positional after named ones. They depend on the
            // constructor keeping these parameters in this order.
            OneTapLayoutInfoBM(
                summary = summary,
                confirmButtonViewModels = confirmButtonViewModels,
                splitPaymentHeaders = splitHeaders,
                paymentMethodDescriptors = paymentMethodDescriptors,
                cardDrawableItems = drawableItems,
                isSingleOfflineMethod = isSingleOffline,
                cardSize = renderMode,
                hasTapHeaderCreatorFor,
                flowConfigurationModel,
                deviceInfo,
                manualCouponBM
            )
        }

        // Saving happens before the Success is returned, so a caller that sees Success can read
        // the layout from the repository.
        oneTapLayoutInfoRepository.save(oneTapLayoutInfo)
        return Response.Success(Unit)
    }

    /**
     * Groups the constructor's dependencies. Each field is copied into a property of the use case
     * when it is built.
     */
    data class Params(
        val oneTapItemRepository: OneTapItemRepository,
        val summaryRepository: SummaryRepository,
        val summaryUseCase: SummaryUseCase,
        val paymentMethodDescriptorMapper: PaymentMethodDescriptorMapper,
        val paymentMethodDrawableItemMapper: PaymentMethodDrawableItemMapper,
        val confirmButtonViewModelMapper: ConfirmButtonViewModelMapper,
        val oneTapLayoutInfoRepository: OneTapLayoutInfoRepository,
        val dynamicDialogConfiguration: DynamicDialogConfiguration,
        val deviceInfoRepository: DeviceInfoRepository,
        val flowConfigurationProvider: FlowConfigurationProvider,
        val manualCouponMapper: ManualCouponMapper,
        val manualCouponRepository: ManualCouponDataSource,
        val splitPaymentHeadersUseCase: SplitPaymentHeadersUseCase,
    )
}
