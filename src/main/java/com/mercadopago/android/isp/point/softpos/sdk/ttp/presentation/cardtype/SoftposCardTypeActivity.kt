/*
 * An Android screen in the card payment flow where the user picks a card type. createPresenter
 * builds a SoftposCardTypePresenter from dependencies taken out of module providers. onBindToView
 * stores the view binding, and onCreate then uses it to show the accepted-cards animation and the
 * site, amount and description summary. onResume tracks the view with the seller status and asks
 * the presenter for chooser options; its two callbacks post runnables to the UI thread. The help
 * menu item tracks an event and opens a help page, and the back button finishes the activity.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardtype

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.core.CoreContract
import com.mercadopago.android.isp.point.commons.presentation.cardtype.CardTypeBase
import com.mercadopago.android.isp.point.commons.utils.extensions.playLottieAnimation
import com.mercadopago.android.isp.point.commons.utils.helpers.HelpUrlBuilder
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.databinding.SoftposEngineCardTypeBinding
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.Chooser
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.R as FcuR
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker
import java.math.BigDecimal
import com.mercadopago.android.isp.point.commons.di.CommonsDi

open class SoftposCardTypeActivity : ActionAbstractActivity<Any, SoftposCardTypePresenter>(), Chooser {
    /**
     * Set in onBindToView and cleared in onDestroy. Every use goes through a safe call, so while
     * it is null the binding-based setup is skipped without an error.
     */
    var binding: SoftposEngineCardTypeBinding? = null
    /**
     * Enabled from construction, so back always finishes the activity. The same instance is
     * returned by getOnBackPressedCallback and registered with the dispatcher in onCreate.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun createPresenter(): SoftposCardTypePresenter {
        val di = BaseModuleCrabDI
        val module = CommonsRepositoryModule
        // Each provider result is cast to the type the presenter constructor expects. A provider
        // that returns another type throws ClassCastException here, before the screen is built.
        val cardTypeModel = di.cardTypeModel.get() as CardTypeModel
        val flowManager = TtpFlowEngineModule.flowManager.get() as FlowNavigator
        val flowStateRepository = module.flowStateRepository.get() as FlowStateRepository
        val analytics = SoftposAnalyticsModule.softPosCardTypeAnalytics.get() as CardTypeBase
        val sessionInfoSource = module.sessionRepository.get() as SessionInfoSource
        val sellerRepository = module.sellerRepository.get() as StatusRepo
        return SoftposCardTypePresenter(cardTypeModel, flowManager, flowStateRepository, analytics, sessionInfoSource, sellerRepository, di.coroutineDispatchers.get() as CoreContract)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_engine_card_type_ttp
    }

    override fun getName(): ActionId {
        return Actions.CardType
    }

    override fun getOnBackPressedCallback(): OnBackPressedCallback {
        return backPressedCallback
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // onCreate reads the binding only after super.onCreate returns, so its view setup depends
        // on this having run by then.
        binding = SoftposEngineCardTypeBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.includePinOnCots?.let { includePinOnCots ->
            includePinOnCots.findViewById<ConstraintLayout>(FcuR.id.container_static_card_accepted).visibility = 8
            includePinOnCots.findViewById<ConstraintLayout>(FcuR.id.container_lottie_card_accepted).visibility = 0
            val canvasAnimationView = includePinOnCots.findViewById<CanvasAnimationView>(R.id.image_lottie)
            // Any running view animation is cleared before the Lottie animation is started by its
            // asset name.
            canvasAnimationView.clearAnimation()
            canvasAnimationView.playLottieAnimation("accepted_cards_lottie")
            includePinOnCots.findViewById<AndesTextView>(FcuR.id.label_card_accepted).text = getString(R.string.softpos_cards_accepted)
            includePinOnCots.findViewById<ConstraintLayout>(FcuR.id.container_card_accepted).visibility = 0
        }
        // Registered with this activity as the lifecycle owner, so the dispatcher removes the
        // callback when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding?.cardTypeTitle?.setText(FcuR.string.core_choose_card_type)
        // If the amount field is missing or is not a BigDecimal, the total falls back to zero. For
        // example, a String "100" is shown as 0.
        val field = presenter.getField(Fields.AMOUNT) as? BigDecimal ?: BigDecimal.ZERO
        // An empty description becomes null, so the feedback view gets null rather than an empty
        // string.
        val description = presenter.getField(Fields.DESCRIPTION)?.toString()?.takeIf { it.isNotEmpty() }
        // The cast only succeeds when the session source is a SessionInfoRepository. Any other
        // SessionInfoSource implementation throws here.
        val sessionInfo = (presenter.sessionRepository as SessionInfoRepository).getSessionInfo()
        val feedbackViewData = FeedbackViewData(sessionInfo.siteId, field, description)
        binding?.feedbackView?.let { feedbackView ->
            feedbackView.setSite(feedbackViewData.site)
            feedbackView.setTotal(feedbackViewData.totalAmount)
            feedbackView.setDescription(feedbackViewData.description)
        }
        setTitle(FcuR.string.payment_method)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(FcuR.menu.point_help, menu)
        // The help menu is added, and the base class still decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases the view references once the activity is destroyed.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the help item is handled here. Every other item goes to the default handling.
        if (item.itemId != FcuR.id.help_button) {
            return super.onOptionsItemSelected(item)
        }
        val analytics: MposTracker = presenter.analytics
        // The path and event data are set on the shared tracker before trackEvent, so the event is
        // sent with the FAQ path and the card type selection context.
        analytics.setPath("faq")
        val eventData = EventData()
        eventData.set("context", "Card Type Selection")
        analytics.setEventData(eventData)
        analytics.trackEvent()
        // The help URI is built for the card type selection page ID and opened with a view intent.
        startActivity(ViewIntentFactory.createViewIntentForUri(this, HelpUrlBuilder.buildHelpUri(CommonsPaymentActionsHelperIDS.SELECT_CARD_TTP_PAGE_ID)))
        return true
    }

    override fun onResume() {
        super.onResume()
        CommonsDi.init(this)
        // The cast requires the seller repository to be a SellerFlowRepositoryImpl. A null status
        // skips view tracking, but the chooser options are still requested.
        val status = (presenter.sellerRepository as SellerFlowRepositoryImpl).getStatus()
        if (status != null) {
            presenter.analytics.withSellerStatus(status, "none").trackView()
        }
        // The presenter picks the list or the grid layout once the feature flag is resolved
        presenter.createChooserOptions(
            { runOnUiThread(ChooserOptionsRunnable(this, 0)) },
            { runOnUiThread(ChooserOptionsRunnable(this, 2)) }
        )
    }

    override fun onStart() {
        // The biometric flag is set before super.onStart, so it is already in place when the base
        // start logic runs.
        LockSettings.instance.biometricEnabled = true
        super.onStart()
    }

    override fun getMvpView(): MvpView {
        // The activity serves as its own MVP view.
        return this
    }
}
