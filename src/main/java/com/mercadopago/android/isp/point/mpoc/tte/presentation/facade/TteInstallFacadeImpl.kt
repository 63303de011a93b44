/*
 * Starts the install flow. It writes the call's parameters into the shared TteSessionStore and
 * keeps the result launcher in LauncherHolder. It then checks the device, and only if the check
 * passes does it track the start and launch StatesInstallModuleActivity. The store and the holder
 * are global, so each call overwrites what an earlier call left in them. The device check follows
 * the same validate, track, callback steps as ModuleAvailabilityFacade.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.facade

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.mercadopago.android.isp.point.mpoc.tte.feature.install.DynamicModuleInstaller
import com.mercadopago.android.isp.point.mpoc.tte.model.IntegratorsFlowType
import com.mercadopago.android.isp.point.mpoc.tte.model.TteParameters
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.analytics.InitiativeAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.analytics.ValidatorAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.install.StatesInstallModuleActivity

class TteInstallFacadeImpl(
    private val validator : FacadeValidator ,
    private val analytics : InitiativeAnalytics,
    sdkDynamicModuleImpl: DynamicModuleInstaller,
    private val validatorAnalytics: ValidatorAnalytics,
) : InstallFacade {

    private val sdkDynamicModule = sdkDynamicModuleImpl

    override fun startInstallFlow(
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        flow: IntegratorsFlowType,
        initiative: String,
        onDeviceNotAvailable: (String) -> Unit,
        actions: List<TteDetailView.Item>?,
        cardVerificationInfo: String?
    ) {

       // No amount is passed here, so parameters.amount comes from TteParameters itself.
       val parameters =  TteParameters(
            initiative = initiative,
            flow = flow,
            actions = actions,
            cardVerificationInfo = cardVerificationInfo
        )
        
        // Store the parameters in the session store
        TteSessionStore.flowType = parameters.flow
        TteSessionStore.initiative = parameters.initiative
        TteSessionStore.items = parameters.actions
        TteSessionStore.originTag= parameters.cardVerificationInfo
        
        // Store amount for open loop flow
        if(TteSessionStore.flowType == IntegratorsFlowType.TOKENIZE_OPEN_LOOP && parameters.amount != AmountConstants.zeroAmount) {
            TteSessionStore.amount = parameters.amount

        } else if(TteSessionStore.flowType == IntegratorsFlowType.TOKENIZE_OPEN_LOOP){
            onDeviceNotAvailable.invoke("INVALID_AMOUNT_FOR_OPEN_LOOP")
        }
        
        // The launcher is stored before the check, so it stays set even when the device is
        // rejected.
        LauncherHolder.launcher = activityResultLauncher

        if (!checkModuleAvailable(activity, onDeviceNotAvailable)) return

        analytics.apply {
            trackStartFlow(
                initiative = parameters.initiative,
                flowType = parameters.flow.name
            )
            send()
        }

        // Only the flow type goes into the intent, under the key flow. The other parameters are
        // held in TteSessionStore.
        Intent(activity, StatesInstallModuleActivity::class.java).apply {
            putExtra("flow", parameters.flow)
        }.run {
            activityResultLauncher.launch(this, null)
        }
    }

    fun checkModuleAvailable(context: Context, onDeviceNotAvailable: (String) -> Unit): Boolean {
        val (isAvailable, motive) = validator.validateDevice(context)
        validatorAnalytics.apply {
            trackValidation(
                motive = motive,
                deviceIsReady = isAvailable
            )
            send()
        }
        if (!isAvailable) {
            onDeviceNotAvailable.invoke(motive)
        }
        return isAvailable
    }

}
