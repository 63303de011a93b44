/*
 * Decides whether the current card payment needs a signature and writes that decision to the
 * SIGNATURE_REQUIRED field before passing control on through executeAction. The flow type is read
 * from stored preferences. The result is true only when a remote feature flag is on, the card
 * requests a signature and the flow is not a refund.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import android.content.Context
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.FlowActionBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card

class CheckSigningFunctionAction(
    private val context: Context
) : FlowActionBase() {

    private val checkSigningAction = Actions.CheckSigning

    override fun execute(
        flowState: FlowState,
        currentStep: Step,
        engineUtils: FlowIdentifier
    ) {
        super.execute(flowState, currentStep, engineUtils)
        val userRepo: UserRepo = ServiceLocator.resolve(UserRepo::class.java)
        // Both casts throw ClassCastException if the registered UserRepo or its data source is a
        // different implementation.
        val preferencesDataSource = (userRepo as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl
        // A missing value counts as "PAYMENT", so the flow is treated as a refund only when
        // "REFUND" is stored explicitly.
        val engineFlow = preferencesDataSource.getString("engine_flow", "PAYMENT")

        val isRefund = engineFlow == "REFUND"
        // The flag counts as enabled when no remote value is available.
        var inApp =
            FeatureFlagChecker.isFeatureEnabled(context, "point_signature_required", true)

        val card = getFieldValue(Fields.CARD_INFORMATION) as Card
        // A null requestSignature counts as false, so the field is true only when all three
        // conditions hold.
        inApp = inApp && card.requestSignature == true && !isRefund

        setFieldValue(Fields.SIGNATURE_REQUIRED, inApp)
        executeAction(this)
    }

    override fun getName(): ActionId = checkSigningAction
}
