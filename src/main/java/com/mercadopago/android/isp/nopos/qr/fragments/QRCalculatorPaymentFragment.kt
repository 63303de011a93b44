/*
 * Runs the QR payment calculator screen on top of the shared calculator fragment: it builds a
 * QRCalculatorPaymentPresenter from dependencies looked up in ServiceLocator and handles switching
 * between Currency entries. When a currency is picked, onCurrencyChanged either applies it at once
 * or first shows a modal, depending on whether the currency is new, whether it is USD, a stored
 * first-tap flag and whether the cart has items. applyCurrency then records the currency in
 * currencyState, passes it to G4.d with the presenter's flowStateRepository, emits it on the
 * presenter's currency event flow and resets the amount to zero everywhere it is held. The host
 * context supplies the listener between onAttach and onDetach, and onViewCreated starts the
 * presenter's base configuration and its bimo-enabled observation.
 */
package com.mercadopago.android.isp.nopos.qr.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.G4
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.isp.nopos.StringIds
import com.mercadopago.android.isp.nopos.qr.activities.QRNewPaymentActivity
import com.mercadopago.android.isp.nopos.qr.data.repository.QrRepositoryImpl
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.BimoRepositoryHolder
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.BimoUseCase
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.IsBIMOEnabledUseCase
import com.mercadopago.android.isp.nopos.qr.models.ChangeCurrencyModalResources
import com.mercadopago.android.isp.nopos.qr.presenters.QRCalculatorPaymentPresenter
import com.mercadopago.android.isp.point.commons.domain.manager.bimo.BimoStateHolder
import com.mercadopago.android.isp.point.commons.domain.usecase.GetContingencyMessageUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetMinMaxAmountConfigUseCase
import com.mercadopago.android.isp.point.commons.engine.field.CommonFields
import com.mercadopago.android.isp.point.commons.presentation.features.calculator.CalculatorPaymentFragment
import com.mercadopago.android.isp.point.commons.presentation.features.calculator.CalculatorPaymentPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.calculator.model.CurrencyState
import com.mercadopago.android.isp.point.commons.utils.currency.Currency
import com.mercadopago.android.point_ui.components.modals.ModalDialogPresenter
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.usecases.amount.AmountUseCase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.calculator.CalculatorAmountListener
import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.utils.StringUtils
import java.math.BigDecimal
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposQrModuleRegistrar

/**
 * Overrides the base fragment's presenter hooks so that the rest of the class can reach
 * QR-specific presenter members such as currencyEventManager, currencyFlow and the first-tap use
 * cases.
 */
class QRCalculatorPaymentFragment : CalculatorPaymentFragment() {

    /**
     * Holds the host only when the attached context implements QrFragmentListener, otherwise null;
     * onDetach clears it so a detached host is not kept, and loadNewValues casts it to
     * QRNewPaymentActivity.
     */
    var listener: QrFragmentListener? = null

    /**
     * Passes false to preventClearAmount through requireBinding; applyCurrency calls this as its
     * last step, after the amount has been reset to zero.
     */
    override fun allowAmount() {
        requireBinding {
            it.amountView.preventClearAmount(false)
        }
    }

    /**
     * Remembers the currency last applied; onCurrencyChanged asks it whether a selection is new
     * before choosing a path, and applyCurrency is the only place in this class that updates it.
     */
    val currencyState = CurrencyState()

    /**
     * Takes ten dependencies from ServiceLocator, creates its own CalculatorAnalytics and reads
     * willUpdateLater from the arguments, then hands all of them to the presenter with this
     * fragment as the view.
     */
    override fun createPresenter(): CalculatorPaymentPresenter {
        // Each lookup below retries once after calling MposQrModuleRegistrar.init and HomeNavigator.navigateHome with this fragment's context
        // and activity; a second DependencyNotFoundException propagates out of createPresenter.
        val flowNavigator = try {
            ServiceLocator.get(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposQrModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.get(FlowNavigator::class.java, null)
        }
        val flowStateRepository = try {
            ServiceLocator.get(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposQrModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.get(FlowStateRepository::class.java, null)
        }

        // Falls back to false both when the fragment has no arguments and when the key is absent,
        // since getBoolean defaults to false.
        val willUpdateLater = arguments?.getBoolean(ARG_WILL_UPDATE_LATER) ?: false
        val calculatorDataModel = try {
            ServiceLocator.get(CalculatorDataModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposQrModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.get(CalculatorDataModel::class.java, null)
        }
        // Created here instead of looked up, so each presenter built by this method gets a new
        // analytics instance.
        val calculatorAnalytics = CalculatorAnalytics()
        val contingencyUseCase = try {
            ServiceLocator.get(GetContingencyMessageUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposQrModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.get(GetContingencyMessageUseCase::class.java, null)
        }
        val bimoUseCase = try {
            ServiceLocator.get(BimoUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposQrModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.get(BimoUseCase::class.java, null)
        }
        val bimoRepositoryHolder = try {
            ServiceLocator.get(BimoRepositoryHolder::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposQrModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.get(BimoRepositoryHolder::class.java, null)
        }
        val isBIMOEnabledUseCase = try {
            ServiceLocator.get(IsBIMOEnabledUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposQrModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.get(IsBIMOEnabledUseCase::class.java, null)
        }
        val bimoStateHolder = try {
            ServiceLocator.get(BimoStateHolder::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposQrModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.get(BimoStateHolder::class.java, null)
        }
        val getMinMaxAmountConfigUseCase = try {
            ServiceLocator.get(GetMinMaxAmountConfigUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposQrModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.get(GetMinMaxAmountConfigUseCase::class.java, null)
        }
        val amountUseCase = try {
            ServiceLocator.get(AmountUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposQrModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.get(AmountUseCase::class.java, null)
        }

        // Arguments are positional, so their order must match the QRCalculatorPaymentPresenter
        // constructor; swapping two of the same type would compile but wire the wrong dependency.
        return QRCalculatorPaymentPresenter(
            flowNavigator,
            flowStateRepository,
            this,
            willUpdateLater,
            calculatorDataModel,
            calculatorAnalytics,
            contingencyUseCase,
            bimoUseCase,
            bimoRepositoryHolder,
            isBIMOEnabledUseCase,
            bimoStateHolder,
            getMinMaxAmountConfigUseCase,
            amountUseCase
        )
    }

    /**
     * The cast holds because createPresenter only ever returns a QRCalculatorPaymentPresenter.
     */
    override fun getPresenter(): QRCalculatorPaymentPresenter {
        return super.getPresenter() as QRCalculatorPaymentPresenter
    }

    @Suppress("LongMethod")
    fun applyCurrency(currency: Currency) {
        currencyState.setCurrentCurrency(currency)
        G4.d(presenter.flowStateRepository, CommonFields.CURRENCY, currency.code)
        // The flag is currency == Currency.USD, so for example switching to USD passes true and
        // switching back to any other entry passes false.
        G4.d(presenter.flowStateRepository, CommonFields.IS_BIMO_ACTIVE, currency == Currency.USD)

        // tryEmit does not suspend, which lets this run from the plain click lambdas of the modals
        // without a coroutine.
        presenter.currencyEventManager.mutableFlow.tryEmit(
            value = currency
        )
        // The amount is zeroed on the view, in the presenter's current and last amount, and in the
        // activity when it listens, so an amount typed under the previous currency is not kept
        // under the new one.
        calculatorPaymentBinding?.amountView?.setAmount(BigDecimal.ZERO)
        calculatorPaymentBinding?.amountView?.setAmount(BigDecimal.ZERO)
        val newAmount = BigDecimal.ZERO
        presenter.updateAmount(newAmount)
        presenter.setLastAmount(newAmount)
        // The activity is told of the zero amount only when it implements
        // CalculatorAmountListener; otherwise this step is skipped.
        if (activity is CalculatorAmountListener) {
            (activity as CalculatorAmountListener).onAmountChange(newAmount)
        }
        allowAmount()
    }

    /**
     * Sends the value of StringUtils' String.empty() and false to the host's onValueChanged; with
     * no listener attached nothing happens.
     */
    override fun loadNewValues() {
        listener?.let {
            (it as QRNewPaymentActivity).onValueChanged(with(StringUtils) { String.empty() }, false)
        }
    }

    /**
     * The as? cast yields null rather than throwing when the host does not implement
     * QrFragmentListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = (context as? QrFragmentListener)
    }

    /**
     * An id that matches no Currency code returns at once, leaving state and the amount view
     * unchanged; otherwise the labeled run lets each branch exit early while still reaching
     * setCurrencyCode at the end.
     */
    override fun onCurrencyChanged(id: String) {
        val currency = Currency.entries.find { it.code == id } ?: return
        run currencyChange@{
            // A currency that currencyState reports as not new is applied with no modal, which
            // still resets the amount to zero.
            if (!currencyState.isNewCurrency(currency)) {
                applyCurrency(currency)
                return@currencyChange
            }

            if (currency == Currency.USD) {
                // A missing cart or a value of another type counts as an empty cart, so only a
                // Cart with items blocks this path.
                val cart = G4.c(presenter.flowStateRepository, Fields.CART) as? Cart
                // The stored flag defaults to true, so a device that never saved it sees the
                // modal; it is written false before the modal is built, so it appears at most once
                // even if it is dismissed or no context is present.
                val cartIsEmpty = cart?.isEmpty() ?: true
                // The first switch to USD with an empty cart shows the onboarding modal once
                if (cartIsEmpty &&
                    ((presenter.getIsFirstTapInUsdUseCase.repository as QrRepositoryImpl).preferences as PreferencesDataSourceImpl)
                        .getBoolean("bimo_ftu_modal", true)
                ) {
                    ((presenter.setIsFirstTapInUsdUseCase.repository as QrRepositoryImpl).preferences as PreferencesDataSourceImpl)
                        .putBoolean("bimo_ftu_modal", false)

                    // With no context no modal is shown and applyCurrency is not called, yet the
                    // method still returns below after the flag was cleared.
                    context?.let { ctx ->
                        val odrDialogConfig = ModalODRDialogConfig(
                            contentList = listOf(
                                DialogConfigContent(
                                    headerText = getString(StringIds.nopos_bimo_modal_title_first_tap_usd),
                                    descriptionText = getString(StringIds.nopos_bimo_modal_subtitle_first_tap_usd),
                                    imageName = "ispmpos_bimo_ftu_first_tap"
                                )
                            ),
                            buttonConfigs = listOf(
                                ButtonModalDialogConfig(
                                    actionText = getString(StringIds.nopos_bimo_modal_primary_button_first_tap_usd),
                                    action = { applyCurrency(currency) },
                                    trackId = "primary_button"
                                )
                            ),
                            cardVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION,
                            closeButtonAction = { applyCurrency(currency) }
                        )
                        // Both the primary button and the close action call applyCurrency, so the
                        // currency is applied however this modal is left.
                        ModalDialogPresenter(ctx).showCardODRModalWithCloseAction(odrDialogConfig)
                    }
                    // Returning here skips the cart check below, so the first USD tap never also
                    // shows the change-currency modal.
                    return@currencyChange
                }
            }

            // Reached for a new currency when the onboarding modal was not shown: an empty cart
            // applies the currency directly, while a cart with items asks for confirmation first.
            val cart = G4.c(presenter.flowStateRepository, Fields.CART) as? Cart
            val cartHasItems = !(cart?.isEmpty() ?: true)
            if (!cartHasItems) {
                applyCurrency(currency)
            } else {
                context?.let { mycontext ->
                    val resources = if (currency == Currency.USD) {
                        ChangeCurrencyModalResources(
                            mycontext.getString(StringIds.nopos_bimo_modal_title_tap_usd),
                            mycontext.getString(StringIds.nopos_bimo_modal_subtitle_tap_usd),
                            mycontext.getString(StringIds.nopos_bimo_modal_primary_button_tap_usd),
                            mycontext.getString(StringIds.nopos_bimo_modal_secondary_button_tap_usd),
                            "ispmpos_bimo_ars_to_usd"
                        )
                    } else {
                        ChangeCurrencyModalResources(
                            mycontext.getString(StringIds.nopos_bimo_modal_title_tap_ars),
                            mycontext.getString(StringIds.nopos_bimo_modal_subtitle_tap_ars),
                            mycontext.getString(StringIds.nopos_bimo_modal_primary_button_tap_ars),
                            mycontext.getString(StringIds.nopos_bimo_modal_secondary_button_tap_ars),
                            "ispmpos_bimo_usd_to_ars"
                        )
                    }
                    val contentList = listOf(
                        DialogConfigContent(
                            headerText = resources.title,
                            descriptionText = resources.subtitle,
                            imageName = resources.odrImageName
                        )
                    )
                    // Only the primary button calls applyCurrency; the quiet secondary button has
                    // an empty action, so choosing it leaves currencyState and the amount
                    // untouched.
                    val buttonConfigs = listOf(
                        ButtonModalDialogConfig(
                            actionText = resources.textPrimaryButton,
                            action = { applyCurrency(currency) },
                            trackId = "primary_button"
                        ),
                        ButtonModalDialogConfig(
                            buttonHierarchy = AndesButtonHierarchy.QUIET, // Secondary
                            actionText = resources.textSecondaryButton,
                            action = { },
                            trackId = "secondary_button"
                        )
                    )
                    // Unlike the onboarding modal, this config sets no closeButtonAction, so
                    // closing it does not apply the currency.
                    val dialogConfig = ModalODRDialogConfig(
                        contentList = contentList,
                        buttonConfigs = buttonConfigs,
                        cardVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                    )

                    ModalDialogPresenter(mycontext).showCardODRModalWithCloseAction(dialogConfig)
                }
            }
        }
        // Runs for every known currency, including when a modal was only shown and the currency
        // has not been applied yet.
        calculatorPaymentBinding?.amountView?.setCurrencyCode(currency.code)
    }

    /**
     * Clearing the listener after super.onDetach pairs with onAttach, so loadNewValues becomes a
     * no-op while detached.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Restores the currency code on the amount view from the presenter's current currency flow
     * value; nothing is set while that value is null.
     */
    override fun onResume() {
        super.onResume()
        (presenter.currencyFlow.stateFlow.value)?.let { currency ->
            calculatorPaymentBinding?.amountView?.setCurrencyCode(currency.code)
        }
    }

    /**
     * super runs first so the view exists, then the presenter's base configuration, then
     * bimo-enabled observation with a callback holding this fragment; observation starts only when
     * a context is present.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.initializeBaseConfiguration()
        context?.let {
            presenter.observeBimoEnabled(
                callback = CalculatorSegmentCallback(
                    fragment = this
                )
            )
        }
    }

    companion object {
        /**
         * Key read in createPresenter to decide the willUpdateLater value passed to the presenter.
         */
        private const val ARG_WILL_UPDATE_LATER = "arg_will_update_later"
    }
}
