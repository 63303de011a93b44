/*
 * Shows a tip-selection screen for a payment flow, driven by a TipsPresenter built from a
 * FlowNavigator and a FlowStateRepository taken from the ServiceLocator. The presenter calls
 * showInstallments, which fills the feedback header and adds a section listing the tip options;
 * taps on that list go back to the presenter. clearSelection opens a separate custom-tip screen.
 * When that screen returns a tip, it is applied to the presenter's fields only after this activity
 * is started again, and then the flow moves on.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.internal.mlkit_vision_face.J4
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_ui.components.feedbackview.FeedbackView
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.TipsSectionView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.adapter.TipsAdapter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.presenter.TipsPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.views.TipsView
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.utils.OperatorPermissions
import java.math.BigDecimal

open class TipsActivity @JvmOverloads constructor(override fun getLayoutResourceId(): Int = LayoutRes.payment_flow_fcu_activity_tips) :
    ActionAbstractActivity<TipsView, TipsPresenter>(), TipsView {
    /**
     * Nullable, so a layout without this view simply skips the header setup. Lazy lookup means the
     * first access must come after the content view is set.
     */
    private val feedbackView: FeedbackView? by lazy { findViewById<FeedbackView>(FcuViewIds.feedbackView) }
    private val tipsContainer: LinearLayout by lazy { findViewById<LinearLayout>(FcuViewIds.tipsContainer) }

    // A missing dependency is logged, the locator is reset and the user is sent home before resolving again.
    override fun createPresenter(): TipsPresenter = TipsPresenter(
        try {
            // Each dependency has its own recovery, so a single call can reset the locator and
            // navigate home twice.
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        },
        try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        }
    )

    override fun showInstallments(
        tips: ArrayList<Installment>,
        totalAmount: BigDecimal,
        tipDescription: Int
    ) {
        // The header is filled only when a site id is available; otherwise the view keeps its
        // layout defaults.
        val site = AuthenticationFacade.getSiteId()
        if (site != null) {
            feedbackView?.run {
                setSite(site)
                setTotal(getPresenter().amount)
                // An empty description is passed as null rather than as an empty string.
                val description = getPresenter().getField(Fields.DESCRIPTION) as String
                setDescription(if (description.isNotEmpty()) description else null)
            }
        }

        // tipDescription is a string resource id, not literal text.
        val description = getString(tipDescription)
        // The presenter must also implement TipSelectionListener, or this cast throws.
        val tipsAdapter = TipsAdapter(tips, presenter as TipSelectionListener)
        val sectionView = TipsSectionView(this)
        sectionView.setupText(description)
        sectionView.setupAdapter(tipsAdapter)
        // Every call appends a new section, so calling this twice shows two lists.
        tipsContainer.addView(sectionView)
    }

    /**
     * The shield shows unless the operator holds one of the two collaborator permissions listed.
     */
    final override fun showShield(): Boolean =
        !OperatorPermissions.hasAnyCollaboratorPermission("collect_on_site", "collect")

    override fun clearSelection() {
        // The amount uses BigDecimal's text form, so an amount of 150.50 becomes amount=150.50 in
        // the query.
        val uri = Uri.parse("mercadopago_fcu://custom_tip?amount=${getPresenter().amount}")
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(Intent.ACTION_VIEW, uri), REQ_CUSTOM_TIP)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(FcuStringIds.payment_flow_fcu_tips_title)
    }

    /**
     * Identifies this screen to the flow engine as the tip amount action.
     */
    final override fun getName(): ActionId = Actions.TipAmount

    @Suppress("DEPRECATION")
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored.
        if (requestCode == REQ_CUSTOM_TIP && resultCode == RESULT_OK) {
            // If the extra is missing or the conversion gives null, no observer is added and
            // nothing changes.
            data?.getSerializableExtra("tip")?.let { J4.a(it) }?.let { tip ->
                // Applied once the screen is started again, then the observer removes itself.
                lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    fun onStartState() {
                        presenter.run {
                            setField(Fields.TIP_AMOUNT, tip)
                            // The total becomes tip plus the current amount; for example, a tip of
                            // 15 on an amount of 100 stores 115.
                            setField(Fields.AMOUNT, tip.add(amount))
                            next()
                        }
                        // Removing the observer here stops later restarts, such as returning from
                        // the background, from adding the tip again and advancing twice.
                        lifecycle.removeObserver(this)
                    }
                })
            }
        }
    }

    final override fun getMvpView(): MvpView = this

    companion object {
        /**
         * The request code that onActivityResult matches to recognise the custom-tip result.
         */
        private const val REQ_CUSTOM_TIP = 3303
    }
}
