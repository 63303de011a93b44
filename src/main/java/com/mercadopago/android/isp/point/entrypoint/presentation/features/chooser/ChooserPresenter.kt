/*
 * Loads the sell section when a chooser view attaches and turns its rows into chooser options for
 * the view. The rows become rich row options with subtexts or plain options, depending on the FTU
 * checker, and each path sends its own analytics event. On failure, a connection-method option is
 * chosen directly instead. A flag can also be saved to the shared local cache for other screens to
 * read.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser

import com.mercadopago.android.isp.point.commons.data.local.LocalDataCache
import com.mercadopago.android.point_ui.components.chooser.ChooserOption
import com.mercadopago.android.point_ui.components.rowchooser.RowChooserOption
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.vo.seller.SellSection
import com.mercadopago.payment.flow.fcu.module.chooser.analytics.ChooserAnalytics
import com.mercadopago.payment.flow.fcu.module.utm.data.UtmTrafficManagerImpl
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficDataStore
import kotlinx.coroutines.launch
import com.mercadopago.payment.flow.fcu.domain.models.isMLB

/**
 * Traffic data for analytics comes from implementing TrafficDataStore by delegation to a
 * UtmTrafficManagerImpl built on the use case's traffic repository.
 */
class ChooserPresenter(
    private val useCase: ChooserUseCase,
    private val analytics: ChooserAnalytics
) : MvpPointPresenter<ChooserView>(), TrafficDataStore by UtmTrafficManagerImpl(useCase.trafficRepository) {
    override fun attachView(view: ChooserView) {
        // The base attach must run first so that runView calls in the launched coroutine have a
        // view to reach.
        super.attachView(view)

        scope.launch {
            runView { showLoading() }
            // This local copy is the instance the success and error lambdas below capture.
            val useCase = this@ChooserPresenter.useCase
            // Receives the loaded section and maps each row's name and subtext keys to strings
            // through getStringResourceId and the provider's context.
            val whenSuccess: (SellSection) -> Unit = {
                if (useCase.ftuChecker.mustShowPaymentsAsFtu()) {
                    val optionList = ArrayList<RowChooserOption>()
                    // QR rows show their alternative subtext only when Pix is enabled
                    val isSelected =
                        isMLB((useCase.optionsProvider.sessionInfoRepository as SessionInfoRepository).isPixToggleEnabled()) &&
                                ((useCase.optionsProvider.paymentSettingsRepository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                                    .getBoolean("pix_status", false)
                    // When rows is null, the list stays empty, yet loading is still hidden and an
                    // empty list is shown.
                    it.rows?.forEach { row ->
                        optionList.add(
                            RowChooserOption(
                                id = row.id,
                                title = useCase.optionsProvider.context.getString(useCase.optionsProvider.getStringResourceId(row.name)),
                                subtext = useCase.optionsProvider.context.getString(
                                    useCase.optionsProvider.getStringResourceId(
                                        if (row.id.equals("qr", ignoreCase = true) && isSelected)
                                            row.alternativeSubtext
                                        else row.subtext
                                    )
                                ),
                                drawable = row.image
                            )
                        )
                    }
                    // The event is built from the finished list, so it reflects the same options
                    // the view receives.
                    analytics.trackForkerPaymentMethodsFtuView(optionList).trackView()
                    runView {
                        hideLoading()
                        showOptions(optionList)
                    }
                } else {
                    val optionList = ArrayList<ChooserOption>()
                    it.rows?.forEach { row ->
                        optionList.add(
                            ChooserOption(
                                id = row.id,
                                title = useCase.optionsProvider.context.getString(useCase.optionsProvider.getStringResourceId(row.name)),
                                drawable = row.image
                            )
                        )
                    }
                    // This branch passes the delegated trafficData, while the other branch tracks
                    // its view without it.
                    analytics.trackForkerPaymentMethodsView(optionList).trackView(trafficData)
                    runView {
                        hideLoading()
                        showFtuOptions(optionList)
                    }
                }
            }
            // Shows no options on failure; it hides loading and picks OFFLINE_OPTION under FTU,
            // otherwise POS_DEVICE_EMBEDDED.
            val whenError = {
                runView {
                    hideLoading()
                    if (useCase.ftuChecker.mustShowPaymentsAsFtu()) {
                        useCase.optionsProvider.chooseConnectionMethodOption(OFFLINE_OPTION)
                    } else {
                        useCase.optionsProvider.chooseConnectionMethodOption(POS_DEVICE_EMBEDDED)
                    }
                }
            }
            // The FTU check is called again here and inside each callback, so every call is
            // evaluated on its own.
            useCase.optionsProvider.getSellSection(useCase.ftuChecker.mustShowPaymentsAsFtu(), whenSuccess, whenError)
        }
    }

    /**
     * Each call overwrites the previous value stored under this key in the shared cache.
     */
    fun saveIsFromChooser(isFromChooser: Boolean) {
        LocalDataCache.values.put("is_from_chooser", isFromChooser)
    }
}
