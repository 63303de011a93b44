/*
 * Screen where a card type is picked during a payment. It builds its presenter from
 * service-locator dependencies and fills the feedback header with the site, amount and description
 * from flow fields. When an item is picked, it records analytics and hands the choice to the
 * presenter. The view binding is only set in onBindToView, so showCardTypes relies on that call
 * having happened first. A failed dependency lookup logs the error, rebuilds the locator and
 * starts navigation home before retrying.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.activities

import android.os.Bundle
import android.view.View
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_ui.components.chooser.ChooserListener
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.base.CardTypeTracker
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.databinding.ActivityEngineCardTypeBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.presenters.CardTypePresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.views.CardTypeView
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.utils.OperatorPermissions
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper
import java.math.BigDecimal
import java.util.Locale

internal open class CardTypeActivity : 
    ActionAbstractActivity<CardTypeView, CardTypePresenter>(), 
    CardTypeView, 
    ChooserListener {

    lateinit var binding: ActivityEngineCardTypeBinding
    private val layoutResourceId = R.layout.activity_engine_card_type

    /**
     * Each of the five lookups retries once after logResolutionErrorAndNavigateToHome. A second
     * miss throws out of createPresenter. If the retry succeeds, the presenter is still built even
     * though navigation home was already started.
     */
    override fun createPresenter(): CardTypePresenter {
        val cardTypeModel = try {
            ServiceLocator.resolve(CardTypeModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            logResolutionErrorAndNavigateToHome(e)
            ServiceLocator.resolve(CardTypeModel::class.java, null)
        }

        val flowNavigator = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            logResolutionErrorAndNavigateToHome(e)
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        }

        val flowStateRepository = try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            logResolutionErrorAndNavigateToHome(e)
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        }

        // Built directly rather than resolved, so it never goes through the fallback path.
        val cardTypeTracker = CardTypeTracker()
        val statusRepo = try {
            ServiceLocator.resolve(StatusRepo::class.java, null)
        } catch (e: DependencyNotFoundException) {
            logResolutionErrorAndNavigateToHome(e)
            ServiceLocator.resolve(StatusRepo::class.java, null)
        }

        val sessionInfoSource = try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            logResolutionErrorAndNavigateToHome(e)
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        }

        return CardTypePresenter(cardTypeModel, flowNavigator, flowStateRepository, cardTypeTracker, statusRepo, sessionInfoSource)
    }

    /**
     * Nothing is shown when the site id is null. An amount field that is absent or not a
     * BigDecimal, for example an Int 5, shows as zero. An empty description becomes null, the same
     * as a missing one.
     */
    override fun showCardTypes() {
        val description = presenter.getField(Fields.DESCRIPTION)?.toString()
        val site = AuthenticationFacade.getSiteId()
        site?.let {
            binding.cardTypeFeedbackView.apply {
                this.site = it
                total = presenter.getField(Fields.AMOUNT) as? BigDecimal ?: BigDecimal.ZERO
                this.description = when (!description.isNullOrEmpty()) {
                    true -> description
                    false -> null
                }
            }
        }
    }

    /**
     * Same category as the prefix of the "point_payment/card_type" event sent in
     * trackOnActionCardType.
     */
    final override fun getFlowCategory(): String = "point_payment"

    final override fun getLayoutResourceId(): Int = layoutResourceId

    final override fun getName(): ActionId = Actions.CardType

    final override fun getScreenName(): String = "card_type"

    final override fun onBindToView(view: View) {
        super.onBindToView(view)
        // Must run before showCardTypes touches binding, because reading the lateinit property
        // earlier throws.
        binding = ActivityEngineCardTypeBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showShield()
        setTitle(R.string.payment_method)
    }

    /**
     * True when the operator has no "collect_on_site" collaborator permission.
     */
    final override fun showShield(): Boolean {
        return !OperatorPermissions.hasAnyCollaboratorPermission("collect_on_site")
    }

    /**
     * The id must equal a CardType constant name exactly. Otherwise valueOf throws
     * IllegalArgumentException, after the analytics event has already been sent.
     */
    final override fun onItemSelected(id: String) {
        // Assumes sellerRepository is a SellerFlowRepositoryImpl, since the cast throws otherwise.
        // The analytics event is skipped when getSellerFlow returns null.
        presenter.run {
            (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()?.let { sellerFlow ->
                analytics.trackCardTypeSelected(id, sellerFlow, "none").trackEvent()
            }
            selectCardType(CardType.valueOf(id))
            // Sent only after selectCardType returns, using the raw id lowercased.
            trackOnActionCardType(id)
        }
    }

    // Logs the missing dependency, resets the locator and sends the user back home.
    private fun logResolutionErrorAndNavigateToHome(e: DependencyNotFoundException) {
        MposLogger.e(DI, e)
        // Resetting and then restoring gives the retry in createPresenter a freshly registered
        // module set.
        ServiceLocator.reset()
        ServiceLocator.restoreModules()
        HomeNavigator().navigateHome(this)
    }

    final override fun getMvpView(): CardTypeView = this

    /**
     * Declared as an extension on the presenter only so it can be called inside presenter.run. The
     * tracking context is the activity itself. Lowercasing uses the device locale, so "ABC" is
     * sent as "abc".
     */
    private fun CardTypePresenter.trackOnActionCardType(id: String) {
        TrackerHelper.trackEvent(
            "point_payment/card_type",
            "card_selected",
            this@CardTypeActivity,
            hashMapOf("card_type" to id.lowercase(Locale.getDefault()))
        )
    }

    companion object {
        /**
         * Tag passed to MposLogger for dependency-resolution errors.
         */
        private const val DI = "DI"
    }
}
