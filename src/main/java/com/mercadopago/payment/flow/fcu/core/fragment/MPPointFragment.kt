/*
 * Forms the root of the point fragment hierarchy: an MVP fragment that wires tracking and
 * collaborator-shield behaviours into the behaviour collection. When behaviours are created, it
 * reads the configured behaviour provider. It then hands itself, as a PointScreenTrackingListener,
 * to the MelidataBehaviour, and sets the shield flag from shouldShowShield(). Screen name, flow
 * category and view params default to empty values for subclasses to override. The toolbar home
 * item is routed to onBackPressed().
 */
package com.mercadopago.payment.flow.fcu.core.fragment

import android.view.MenuItem
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.uicomponents.mvp.MvpAbstractFragment
import com.mercadopago.mpos.fcu.commons.BehaviourProvider
import com.mercadopago.payment.flow.fcu.architecture.base.BehaviourConfigurator
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.behaviour.PointMelidataBehaviourConfiguration
import com.mercadopago.payment.flow.fcu.behaviour.PointScreenTrackingListener
import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.utils.OperatorPermissions

abstract class MPPointFragment<V : PointMvpView, P : MvpPointPresenter<V>?> : MvpAbstractFragment<V, P>(),
        PointScreenTrackingListener, BehaviourConfigurator {
    override fun getScreenName(): String {
        return ""
    }

    override fun getFlowCategory(): String {
        return ""
    }

    /**
     * A new empty map is returned on each call, and PaymentBaseFragment overrides this to add its
     * own entries.
     */
    override fun getTrackingViewParams(): Map<String, Any> = HashMap()

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Fails fast when the behaviour provider has not been configured
        val behaviourProvider: BehaviourProvider = FcuConfigurations.behaviourProvider
        //MeliDataBehaviour
        configureMelidataBehaviour(behaviourCollection)
        //Collaborators
        configureCollaboratorsBehaviour(behaviourCollection)
    }

    override fun configureActionBarBehaviour(behaviourCollection: BehaviourCollection) {}

    override fun configureMelidataBehaviour(behaviourCollection: BehaviourCollection) {
        // getBehaviour may return null; when the behaviour is not registered, tracking
        // configuration is skipped.
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.apply { setMelidataConfiguration(PointMelidataBehaviourConfiguration(this@MPPointFragment)) }
    }

    override fun configureCollaboratorsBehaviour(behaviourCollection: BehaviourCollection) {
        // The flag is computed at the moment this runs. A later change in permissions is not
        // reflected unless it runs again.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.apply { setShowShield(shouldShowShield()) }
    }

    /**
     * The shield is shown only when the operator holds none of these nine permissions. For
     * example, holding just "collect_link" makes hasAnyCollaboratorPermission true, so this
     * returns false.
     */
    open fun shouldShowShield(): Boolean {
        return !OperatorPermissions.hasAnyCollaboratorPermission(
                "settings_info",
                "settings_installment",
                "settings_rates",
                "operators",
                "collect_money_request",
                "collect_link",
                "collect_on_site",
                "mp_request_money",
                "mp_tools"
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home item's result is whatever onBackPressed() returns. With the default false,
            // the item is reported as not consumed.
            android.R.id.home -> {
                onBackPressed()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Subclasses override this to react to the toolbar's up button, returning true when they
     * handle it.
     */
    open fun onBackPressed(): Boolean = false
}
