/*
 * Extends CommonCardTypeActivity for the card type selection screen. createPresenter builds an
 * MposCardTypePresenter from five ServiceLocator lookups plus a new CommonCardTypeAnalytics, and
 * getPresenter narrows the base presenter to that type. showCardTypes fills the FeedbackView from
 * the session's site id and the presenter's AMOUNT and DESCRIPTION fields. A back press sends the
 * flow manager to target 3, a help click records a faq event before opening a help URI, and the
 * help menu is added only for some sessions.
 */
package com.mercadopago.mpos.fcu.features.card_type.activity

import android.os.Bundle
import android.view.Menu
import com.google.android.gms.internal.mlkit_vision_face.E4
import com.google.android.gms.internal.mlkit_vision_face.f4
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory
import com.mercadopago.android.isp.point.commons.presentation.cardtype.CommonCardTypeActivity
import com.mercadopago.android.isp.point.commons.presentation.cardtype.CommonCardTypeAnalytics
import com.mercadopago.android.isp.point.commons.utils.helpers.HelpUrlBuilder
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.android.point_ui.components.StringResources
import com.mercadopago.android.point_ui.components.feedbackview.FeedbackView
import com.mercadopago.mpos.fcu.features.card_type.presenters.MposCardTypePresenter
import com.mercadopago.mpos.fcu.features.cardreader.model.FeedbackViewModel
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.MenuRes
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel
import com.mercadopago.payment.flow.fcu.utils.StringUtils2
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import java.math.BigDecimal
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class MposCardTypeActivity : CommonCardTypeActivity() {

    /**
     * The activity back stack is bypassed: the flow manager navigates to target 3 with no extra
     * data.
     */
    override fun onBackPressedAction() {
        presenter.getFlowManager().navigateTo(3, null)
    }

    /**
     * The analytics object is cast on every use, so it must be a CommonCardTypeAnalytics, as
     * createPresenter supplies. The path and event data are set before trackEvent so that the
     * event carries them.
     */
    override fun onHelpClicked() {
        (presenter.analytics as CommonCardTypeAnalytics).setPath("faq")
        (presenter.analytics as CommonCardTypeAnalytics).setEventData(EventData().apply {
            this.set("context", "Card Type Selection")
        })

        (presenter.analytics as CommonCardTypeAnalytics).trackEvent()

        // Opens the help page for the card selection id through a view intent built by
        // ViewIntentFactory.
        startActivity(
            ViewIntentFactory.createViewIntentForUri(
                this, HelpUrlBuilder.buildHelpUri(CommonsPaymentActionsHelperIDS.SELECT_CARD_PAGE_ID)
            )
        )
    }

    /**
     * Lookups run in a fixed order: CardTypeModel, FlowNavigator, FlowStateRepository,
     * SessionInfoSource, StatusRepo. Each failed lookup re-runs MposModuleRegistrar.init and
     * HomeNavigator before retrying, so several failures in one call repeat both.
     */
    override fun createPresenter(): MposCardTypePresenter {
        // On a failed lookup the DI modules are set up again and the lookup is retried.
        val cardTypeModel: CardTypeModel = try {
            ServiceLocator.resolve(CardTypeModel::class.java, null) as CardTypeModel
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(CardTypeModel::class.java, null) as CardTypeModel
        }
        val flowManager: FlowNavigator = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
        }
        val flowStateRepository: FlowStateRepository = try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
        }
        // The analytics object is not taken from the ServiceLocator; each presenter gets a new
        // instance.
        val analytics = CommonCardTypeAnalytics()
        val sessionRepository: SessionInfoSource = try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
        }
        val sellerRepository: StatusRepo = try {
            ServiceLocator.resolve(StatusRepo::class.java, null) as StatusRepo
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(StatusRepo::class.java, null) as StatusRepo
        }
        return MposCardTypePresenter(
            cardTypeModel,
            flowManager,
            flowStateRepository,
            analytics,
            sessionRepository,
            sellerRepository,
        )
    }

    /**
     * This cast holds only when the base presenter is the one returned by createPresenter.
     */
    override fun getPresenter(): MposCardTypePresenter {
        return super.getPresenter() as MposCardTypePresenter
    }


    override fun showCardTypes() {
        val presenter = getPresenter()
        // sessionRepository must be a SessionInfoRepository at runtime, or this cast throws
        // ClassCastException.
        val sessionInfo = (presenter.sessionRepository as SessionInfoRepository).getSessionInfo()

        // as? yields null when a field is missing or holds another type, so both amount and
        // description can be null.
        val amount = presenter.getField(Fields.AMOUNT) as? BigDecimal
        val description = presenter.getField(Fields.DESCRIPTION) as? String
        // f4.a(presenter) is evaluated twice: once as a value and once to decide the label. The
        // sell label resource is set only when that result is non-null.
        val feedback = FeedbackViewModel(
            sessionInfo.siteId,
            amount,
            null,
            null,
            description,
            f4.a(presenter),
            if (f4.a(presenter) != null) StringResources.pointui_sell_label else null
        )
        val siteId = feedback.siteId

        val feedbackView = findViewById<FeedbackView>(FcuViewIds.cardTypeFeedbackView)
        feedbackView.setSite(siteId)
        // A missing amount is shown as zero.
        feedbackView.setTotal(feedback.amount ?: BigDecimal.ZERO)
        // An empty description is passed as null, the same as no description.
        feedbackView.setDescription(feedback.currentDescription?.ifEmpty { null })
        // sellAmountDescription holds a string resource id, which is turned into text here; null
        // stays null.
        feedbackView.setSellAmountDescription(feedback.sellAmountDescription?.let { getString(it) })
        feedbackView.setTipAmount(feedback.tipAmount)
        feedbackView.setAdditionalInfo(with(StringUtils2) { String.empty() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this activity as LifecycleOwner ties the callback to the activity's lifecycle,
        // so the dispatcher drops it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The help menu is inflated only when E4.a returns true for the session info with "MLB"
        // and "MLC". True is returned in every case, so the options menu is still displayed,
        // possibly empty.
        if (E4.a((presenter.sessionRepository as SessionInfoRepository).getSessionInfo(), "MLB", "MLC")) {
            val inflater = menuInflater
            inflater.inflate(MenuRes.point_help, menu)
        }
        return true
    }
}
