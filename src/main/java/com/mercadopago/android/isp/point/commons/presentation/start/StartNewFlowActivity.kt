/*
 * Starts a flow from the launching intent's extras and hands control to the presenter. On each
 * start with extras, it either copies every extra into a bundle flagged IS_NEW_FLOW, or, when a
 * BigDecimal AMOUNT or a Cart is present, loads amount, tip, description and cart into presenter
 * fields and marks the flow as not new. It then calls the presenter's next and invokes the
 * initializer callback, in that order. The presenter is built from a FlowNavigator and a
 * FlowStateRepository taken from the service locator.
 */
package com.mercadopago.android.isp.point.commons.presentation.start

import android.os.Bundle
import android.os.Parcelable
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerCallback
import com.mercadopago.android.isp.point.commons.engine.action.CommonActions
import com.mercadopago.android.isp.point.commons.engine.field.CommonFields
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import java.math.BigDecimal
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

open class StartNewFlowActivity: ActionAbstractActivity<ErrorDisplayView, StartNewFlowPresenter>() {

    final override fun getLayoutResourceId() = LayoutRes.empty

    final override fun getName(): ActionId = CommonActions.StartFlow

    /**
     * Runs on every start; if the intent has no extras, no field is set and next is never called.
     */
    final override fun onStart() {
        super.onStart()
        val extras = intent.extras
        if (extras != null) {
            val pointFinalizePayment = InitializerCallback(this, 5)
            // Set to true first so the forwarding branch keeps it; the else branch overwrites it
            // with false.
            presenter.setField(CommonFields.IS_NEW_FLOW, true)
            val permissionRequestFlowNext = Bundle()
            // Example: AMOUNT holding BigDecimal 10, or a Cart under CART, takes the else branch,
            // so next receives an empty bundle; otherwise all extras are copied and IS_NEW_FLOW is
            // added to the copy.
            if(!(extras.getSerializable("AMOUNT") is BigDecimal) && !(extras.getParcelable<Parcelable>("CART") is Cart)) {
                permissionRequestFlowNext.putAll(extras)
                permissionRequestFlowNext.putBoolean("IS_NEW_FLOW", true)
            } else {
                presenter.setField(Fields.TIP_AMOUNT, extras.getSerializable("TIP_AMOUNT"))
                presenter.setField(Fields.AMOUNT, extras.getSerializable("AMOUNT"))
                presenter.setField(Fields.DESCRIPTION, extras.getString("DESCRIPTION"))
                (extras.getParcelable<Parcelable>("CART") as? Cart)?.let { presenter.setField(Fields.CART, it) }
                presenter.setField(CommonFields.IS_NEW_FLOW, false)
            }
            presenter.next(permissionRequestFlowNext)
            // Invoked only after next has received the bundle.
            pointFinalizePayment()
        }
    }

    final override fun createPresenter(): StartNewFlowPresenter {
        // On a missing dependency the failure is logged and the lookup is tried once more
        val flowManager = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        }
        // Same recovery as for the navigator; an exception from the second resolve is not caught
        // here and leaves this method.
        val flowStateRepository = try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        }
        return StartNewFlowPresenter(flowManager,flowStateRepository)
    }

    final override fun getMvpView() = this
}
