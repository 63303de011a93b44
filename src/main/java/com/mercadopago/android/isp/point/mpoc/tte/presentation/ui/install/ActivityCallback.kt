/*
 * Acts as a one-argument callback whose kind number decides how the incoming value is cast and
 * applied to the install activity, so one type can serve each observer the screen sets up. Every
 * branch except 2 and 3 casts the value without a check, so a value of the wrong class throws
 * ClassCastException. Kinds 0 and 3 switch between the error frame and the loading group, kind 1
 * finishes with a flow error, kind 4 starts an activity from an intent action string, and any
 * other kind passes the downloaded module names to onModulesReady.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.install

import android.content.Intent
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.k4
import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors
import com.mercadopago.android.isp.point.mpoc.tte.model.IntegratorsDataResponse
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.ErrorScreenFactory
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata.finishWithIntegratorsData

// Handles one of the install screen's observed values, selected by kind.
class ActivityCallback(val activity: InstallModuleActivity, val kind: Int) : (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                // A null value passes this cast but fails the !! below, so kind 0 needs a real
                // factory whenever the error frame exists.
                val installModuleErrorScreenFactory = o as ErrorScreenFactory?
                with(activity) {
                    binding?.apply {
                        chargingGroup.visibility = View.GONE
                        errorFrameLayout.visibility = View.VISIBLE
                    }
                    supportActionBar?.h()

                    binding?.chargingGroup?.visibility = View.GONE

                    binding?.errorFrameLayout?.visibility = View.VISIBLE

                    // The error screen is built only when both the binding and its error frame
                    // exist; the two ErrorButtonAction instances get the same factory in opposite
                    // argument order, and the close lambda finishes the activity.
                    binding?.errorFrameLayout?.let { layout ->
                        k4.d(
                            activity,
                            installModuleErrorScreenFactory!!,
                            ErrorButtonAction(activity, installModuleErrorScreenFactory),
                            ErrorButtonAction(installModuleErrorScreenFactory, activity),
                            { activity.finish() },
                            layout
                        )
                    }
                }
                return Unit
            }
            1 -> {
                // Unlike kinds 1 and 2 of ActivityAction, this path does not call setUserError; it
                // only tracks the given error and returns it.
                val flowError = o as FlowErrors
                val response = IntegratorsDataResponse(status = flowError)
                activity.viewModel.trackReturnIntegratorsData(response.status)
                activity.finishWithIntegratorsData(response)
                return Unit
            }
            2 -> {
                activity.refreshLayout()
                return Unit
            }
            3 -> {
                // Brings the loading group back and hides the error frame, undoing what kind 0
                // set, before the layout is refreshed.
                activity.binding?.apply {
                    chargingGroup.visibility = View.VISIBLE
                    errorFrameLayout.visibility = View.GONE
                }

                activity.refreshLayout()
                return Unit
            }
            4 -> {
                activity.startActivity(
                    Intent(o as String)
                )
                return Unit
            }
            else -> {
                // Only the List class is checked at run time; the element type is not.
                @Suppress("UNCHECKED_CAST")
                activity.onModulesReady(o as List<String>)
                return Unit
            }
        }
    }
}
