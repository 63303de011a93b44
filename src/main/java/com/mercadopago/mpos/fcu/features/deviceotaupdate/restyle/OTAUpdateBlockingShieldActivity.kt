/*
 * Shows a full-screen blocking shield for a card reader update, drawn with Compose, and closes it
 * when the user acts on it. createPresenter resolves four dependencies from DependencyContainer
 * and chains them into PaymentAnalyticsTracker, then CardReaderAnalytics, then the presenter.
 * onCreate fills the shieldContent and reader fields from saved state or the launching intent, and
 * onSaveInstanceState writes them back under the same keys. The composable reads those fields to
 * pick the shield content. The body's action tracks a skip event and finishes the activity.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.restyle

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.mpos.fcu.LayoutIds
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.features.cardreader.analytics.CardReaderAnalytics
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.OTABlockingShieldContent
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateBlockingShieldPresenter
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.PointView
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineActions
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineErrorMapper
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapper
import com.mercadopago.payment.flow.fcu.utils.tracking.EventTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import com.mercadopago.point.pos.BluetoothReader
import androidx.core.os.BundleCompat
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

/**
 * The activity is its own PointView, and getMvpView hands itself to the presenter.
 */
class OTAUpdateBlockingShieldActivity :
    PointMvpAbstractActivity<PointView, MposOTAUpdateBlockingShieldPresenter>(), PointView {

    /**
     * The two extra keys serve as both intent extra keys and saved-state keys, so a recreated
     * activity reads what onSaveInstanceState wrote.
     */
    companion object {
        private const val CONTENT_EXTRA = "CONTENT_EXTRA"
        private const val READER_EXTRA = "READER_EXTRA"
        /**
         * Only trackView uses these two values, as the tracking path and the shield_type field.
         */
        private const val SHIELD_PATH = "shield"
        private const val BLOCKER_SHIELD_TYPE = "ota_general_blocker"
    }

    /**
     * Both fields stay null when neither source carried them, and a null shieldContent makes the
     * composable build fallback content.
     */
    private var shieldContent: OTABlockingShieldContent? = null
    private var reader: BluetoothReader? = null

    /**
     * The layout must contain composeView, because onBindToView binds it through
     * ActivityCardTypeBinding.
     */
    override fun getLayoutResourceId(): Int = LayoutIds.mpos_fcu_compose_base

    override fun getMvpView(): MvpView = this

    /**
     * A failed lookup runs MposModuleRegistrar.init and requests home navigation before retrying,
     * so two failed lookups request home navigation twice.
     */
    override fun createPresenter(): MposOTAUpdateBlockingShieldPresenter {
        // On a missing dependency the error is logged and the lookup is retried
        val offlineDeclineActions = try {
            DependencyContainer.resolve(OfflineDeclineActions::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.log(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer.resolve(OfflineDeclineActions::class.java, null)
        }
        val paymentLogger = try {
            DependencyContainer.resolve(PaymentLogger::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.log(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer.resolve(PaymentLogger::class.java, null)
        }
        val offlineDeclineMapper = try {
            DependencyContainer.resolve(OfflineDeclineMapper::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.log(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer.resolve(OfflineDeclineMapper::class.java, null)
        }
        // PaymentAnalyticsTracker is built from the three lookups above, and CardReaderAnalytics adds the
        // error mapper. A second failed lookup propagates out of createPresenter.
        val paymentAnalytics = PaymentAnalyticsTracker(offlineDeclineActions, paymentLogger, offlineDeclineMapper)
        // This lookup is resolved after PaymentAnalyticsTracker is built, and it uses the same
        // recovery path.
        val offlineDeclineErrorMapper = try {
            DependencyContainer.resolve(OfflineDeclineErrorMapper::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.log(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer.resolve(OfflineDeclineErrorMapper::class.java, null)
        }
        val cardReaderAnalytics = CardReaderAnalytics(paymentAnalytics, offlineDeclineErrorMapper)
        // The presenter gets only the analytics object, and trackView later reads its tracker.
        return MposOTAUpdateBlockingShieldPresenter(cardReaderAnalytics)
    }

    /**
     * No action bar behaviours are added to the collection.
     */
    override fun configureActionBarBehaviour(behaviourCollection: BehaviourCollection) = Unit

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        supportActionBar?.h()

        val binding = ActivityCardTypeBinding.bind(view)
        // The composable reads shieldContent and reader when it composes, not when setContent is
        // called.
        binding.composeView.setContent {
            ShieldContentComposable()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Saved state wins over the intent. On first launch the bundle is null, so both values
        // come from the intent. After recreation they come from the bundle, even if null was
        // saved.
        shieldContent = when {
            bundle != null -> BundleCompat.getParcelable(bundle, CONTENT_EXTRA, OTABlockingShieldContent::class.java)
            else -> androidx.core.content.c.a(intent, CONTENT_EXTRA, OTABlockingShieldContent::class.java)
        }
        reader = when {
            bundle != null -> BundleCompat.getParcelable(bundle, READER_EXTRA, BluetoothReader::class.java)
            else -> androidx.core.content.c.a(intent, READER_EXTRA, BluetoothReader::class.java)
        }
        // trackView runs on every onCreate, recreation included, so a rotation records one more
        // view.
        trackView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // putParcelable also stores a null value, and the next onCreate then reads back null.
        outState.putParcelable(CONTENT_EXTRA, shieldContent)
        outState.putParcelable(READER_EXTRA, reader)
    }

    private fun trackView() {
        val tracker = presenter.tracker
        // The path and event data are set on the presenter's tracker before trackView, so the view
        // is sent under "shield" with shield_type "ota_general_blocker".
        tracker.setPath(SHIELD_PATH)
        val eventData = EventData()
        eventData.set("shield_type", BLOCKER_SHIELD_TYPE)
        tracker.setEventData(eventData)
        tracker.trackView()
    }

    @Composable
    private fun ShieldContentComposable() {
        // Without passed content, BlockerSyncContentProvider builds the content from reader, which
        // may itself be null.
        val resolvedContent = shieldContent ?: BlockerSyncContentProvider()
            .getBlockingShieldContent(reader)

        BodyContent(
            content = resolvedContent,
            onAction = buildErrorModalState(),
        )
    }

    /**
     * The result is a reference to onDismiss, so every onAction raised by BodyContent dismisses
     * the shield.
     */
    private fun buildErrorModalState(): () -> Unit = ::onDismiss

    private fun onDismiss() {
        // The skip event is sent before finish closes the activity, and no result is set for the
        // caller.
        EventTracker.trackEvent("/point_payment/new_payment/shield_ota_update", "/skip", this, null)
        finish()
    }
}
