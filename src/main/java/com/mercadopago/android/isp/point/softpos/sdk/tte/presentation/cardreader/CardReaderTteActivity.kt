/*
 * Hosts the TTE card-reading step: the presenter reports progress as event strings, and onEvent
 * maps each one to a fragment pushed into container_card_reader, with or without a title. The view
 * binding is only set in onBindToView; until then, every binding?.run block does nothing. The
 * presenter's dependencies come from DependencyContainer, and the SDK modules are registered on
 * demand if resolution fails. Repeated "Start Transaction Again" events are counted in
 * badTapHelper, and from the third one a retry dialog is shown and the card reader flow is
 * stopped.
 */
package com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.cardreader

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_common.a8
import com.google.android.gms.internal.mlkit_vision_common.y7
import com.quanerex.android.security.security_preferences.SecurityPreferencesState
import com.quanerex.android.uicomponents.mvp.MvpBaseView
import com.quanerex.android.wallet.home.sections.utils.initContext
import com.mercadopago.android.isp.point.commons.utils.Util
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.android.isp.point.softpos.databinding.CardReaderTteBinding
import com.mercadopago.android.isp.point.softpos.di.SoftposDiModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.MppLoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderFragment
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderLoadingFragment
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderPaymentUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.LoadingPaymentFragment
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.badtap.BadTapHelper
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.TtpAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view.AttestationViewHelper
import com.mercadopago.android.isp.point.softpos.sdk.tte.domain.usecase.TteUseCase
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.helpers.WindowColorHelper
import com.mercadopago.payment.flow.fcu.utils.extensions.setVisible
import timber.log.Timber

class CardReaderTteActivity :
    SoftposActionActivity<CardReaderTteView, CardReaderTtePresenter>(),
    CardReaderTteView {

    /**
     * A null titleRes shows the error container and hides the title; a non-null titleRes hides the
     * error container and shows the title with that text.
     */
    public fun setFragment(fragment: ActionMvpPointAbstractFragment, @StringRes titleRes: Int?) {
        // If the binding is not set yet, nothing happens, and that includes the fragment push.
        binding?.run {
            containerErrorFragment.setVisible(titleRes == null)
            titleRes?.run { cardReadTitle.isVisible = true }
            cardReadTitle.setVisible(titleRes != null)
            titleRes?.run { cardReadTitle.setText(titleRes) }
            pushFragmentNoAnimation(
                fragment,
                R.id.container_card_reader
            )
        }
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = CardReaderTteBinding.bind(view)
    }

    /**
     * Stays null until onBindToView runs.
     */
    private var binding: CardReaderTteBinding? = null
    override fun getName(): ActionId = SdkActions.ReadCard

    private val layoutId: Int = R.layout.softpos_tte_card_reader_activity

    override fun getLayoutResourceId(): Int = layoutId

    /**
     * All dependencies except TtpAnalytics come from the container, in the order the presenter
     * constructor takes them.
     */
    override fun createPresenter(): CardReaderTtePresenter {
        return CardReaderTtePresenter(
            resolveDependency<CardReaderPaymentUseCase>(),
            TtpAnalytics(),
            resolveDependency<SessionRepository>(),
            resolveDependency<SelectedFlowUseCase>(),
            resolveDependency<TteUseCase>(),
            resolveDependency<MppLoggerUseCase>()
        )
    }

    // Resolves a dependency; if the graph is not set up yet, registers the SDK modules and retries
    private inline fun <reified T> resolveDependency(): T {
        // The second resolve is not wrapped, so if registering the modules doesn't supply T, its
        // exception goes to the caller.
        val dependency: Any? = try {
            DependencyContainer.injector.resolve(T::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            Timber.tag("DI").d(exception.message)
            initContext(this)
            SoftposDiModule.initCoreModule()
            SoftposDiModule.initCommonsModule()
            SoftposDiModule.initTtpModule()
            SoftposDiModule.initTteModule()
            y7.h(this)
            DependencyContainer.injector.resolve(T::class.java, null)
        }
        // Because T is reified, the cast is checked against T at runtime.
        return dependency as T
    }

    /**
     * Registered in onCreate, returned by getOnBackPressedCallback, and called directly when a
     * transaction is canceled.
     */
    private val onBackPressedCallback = BackPressedCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""
        // Binding the callback to this activity's lifecycle removes it when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        ttpCardReaderView.setup(this) {}
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The action bar shows the back behaviour, while the status bar and toolbar take the gray
        // color.
        WindowColorHelper.setActionBarBehaviour(behaviourCollection, "BACK", R.color.andes_text_color_primary)
        val toolbarColor = R.color.andes_gray_070_solid
        WindowColorHelper.setStatusBarColor(this, toolbarColor, null)
        WindowColorHelper.updateStatusBarAppearance(this)
        WindowColorHelper.setToolbarColor(this, toolbarColor, 0f)
        return super.onCreateOptionsMenu(menu)
    }

    val ttpCardReaderView = AttestationViewHelper()
    override fun getOnBackPressedCallback(): OnBackPressedCallback = onBackPressedCallback
    override fun getMvpView(): MvpBaseView = this

    /**
     * Unlike setFragment on its own, this also makes readCardContainer visible.
     */
    private fun showCardReaderFragment() {
        setFragment(CardReaderFragment(), R.string.softpos_tte_card_reader_main_text)
        binding?.run {
            readCardContainer.isVisible = true
            cardReadTitle.isVisible = true
        }
    }

    /**
     * Event names must match these strings exactly; any other string falls through to the generic
     * error layout.
     */
    override fun onEvent(event: String) {
        when (event) {
            "Start Transaction" -> showCardReaderFragment()
            "Approximate Card" -> setFragment(
                CardReaderLoadingFragment(),
                R.string.softpos_tte_cardreader_hold_card
            )
            "Transaction Complete" -> presenter.next()
            "Transaction Canceled" -> if (!badTapHelper.isCanceled) {
                onBackPressedCallback.handleOnBackPressed()
            }
            "Start Transaction Again" -> {
                // The first and second retries show the reader again, with counts of 1 and 2; the
                // third reaches 3, so the dialog opens and the reader flow stops.
                badTapHelper.retryCount++
                if (badTapHelper.retryCount >= 3) {
                    // Choosing retry in the dialog cancels the presenter's flow and shows the
                    // reader fragment again.
                    badTapHelper.showRetryDialog(
                        this, onRetryAction = {
                            presenter.cancelFlow()
                            showCardReaderFragment()
                        }, onCancelAction = {
                            y7.n(this, Util.getCancelLink())
                        },
                        errorTitle = R.string.softpos_tte_time_out_title,
                        errorSubtitle = R.string.softpos_tte_time_out_subtitle,
                        retryCta = R.string.softpos_shield_chooser_action_secondary
                    )
                    // This runs as soon as the dialog is shown; it does not wait for the user's
                    // choice.
                    presenter.cardReaderFlow.stop()
                } else showCardReaderFragment()
            }
            "Creating Session" -> setFragment(LoadingPaymentFragment(), null)
            "Processing Payment" -> {
                // The fragment is pushed directly instead of through setFragment, so the title
                // text stays as it was and only its visibility changes.
                WindowColorHelper.setActionBarBehaviour(behaviourCollection, "NONE", R.color.main)
                val fragment = ProcessingFragment()
                binding?.run {
                    containerErrorFragment.setVisible(true)
                    cardReadTitle.isVisible = false
                }
                pushFragmentNoAnimation(fragment, R.id.container_card_reader)
            }
            else -> showRefreshLayout(a8.i(SoftposCxErrorCode.GENERIC_ERROR))
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The animation is shown again when the activity comes back from the stopped state.
        binding?.lottieAnimation?.isVisible = true
    }

    /**
     * Keeps the retry count and the canceled flag for as long as this activity instance lives.
     */
    private val badTapHelper = BadTapHelper()

    override fun onRetry() {
        super.onRetry()
        // After the base retry handling, the presenter's current flow is canceled.
        presenter.cancelFlow()
    }

    override fun onDestroy() {
        binding?.lottieAnimation?.k()
        super.onDestroy()
    }

    override fun onStart() {
        // The flag is set before super.onStart, so it is already true when the base class's start
        // logic runs.
        SecurityPreferencesState.instance.skipSecurityCheck = true
        super.onStart()
    }
}
