/*
 * Acts as a zero-argument function whose kind number picks one install-screen step, so the
 * activity can hand a single type wherever it needs a callback or a factory. Kind 0 reads the
 * global developer-options setting and either goes straight on to kind 3 or tracks and shows a
 * modal whose close action is kind 2. Kinds 1 and 2 store a user error, track the status that will
 * be returned and finish the activity with it, while kind 3 passes the flow on to BaseActivity.
 * Kind 4 builds the view-model factory, and any other number posts a UI refresh.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.install

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.l4
import com.mercadopago.android.isp.point.mpoc.tte.R
import com.mercadopago.android.isp.point.mpoc.tte.di.FacadeCrabModule
import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors
import com.mercadopago.android.isp.point.mpoc.tte.model.IntegratorsDataResponse
import com.mercadopago.android.isp.point.mpoc.tte.model.IntegratorsFlowType
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.LauncherHolder
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal.ModalData
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal.ModalShowRunnable
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata.ReturnIntegratorsDataAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata.finishWithIntegratorsData
import com.mercadopago.android.isp.point.mpoc.tte.presentation.view.BaseActivity

// Runs one of the install screen's actions, selected by kind.
class ActivityAction(val activity: InstallModuleActivity, val kind: Int) : () -> Any {

    /**
     * The return type is Any because kind 4 returns an InstallModuleViewModelFactory and every
     * other kind returns Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val errorContainer: View? = activity.binding?.errorFrameLayout
                val onClose = ActivityAction(activity, 2)
                val callback = ActivityAction(activity, 3)
                val showModal: () -> Unit = { activity.viewModel.trackDevModalView() }
                // Developer options switched on: show the modal instead of continuing
                if (Settings.Global.getInt(activity.contentResolver, "development_settings_enabled", 0) != 1) {
                    // A device without the setting reads as 0 through the default, so developer
                    // options count as off and the flow goes on to kind 3.
                    callback.invoke()
                } else {
                    // The modal view is tracked even when there is no container; with a null
                    // binding neither the modal nor kind 3 runs, so the screen stays where it is.
                    showModal.invoke()
                    if (errorContainer != null) {
                        val id = errorContainer.id
                        val title = activity.getString(R.string.tte_sdk_dev_mode_title)
                        val subtitle = activity.getString(R.string.tte_sdk_dev_mode_subtitle)
                        val data: ModalData = l4.a(
                            activity,
                            "tte_dev_mode_on",
                            title,
                            subtitle,
                            "android.settings.APPLICATION_DEVELOPMENT_SETTINGS",
                            onClose
                        )
                        // The modal is posted to the UI thread and placed by the container's view
                        // id; closing it runs kind 2, which ends the flow with DEV_MODE_ON.
                        activity.runOnUiThread(ModalShowRunnable(activity, data, id, 1))
                    }
                }
                return Unit
            }
            1 -> {
                val errors = FlowErrors.NFC_OFF
                activity.viewModel.setUserError(errors)
                // Kinds 1 and 2 keep the same order: store the error on the view model, track the
                // status being returned, then finish with that response.
                val response = IntegratorsDataResponse(status = errors)
                activity.viewModel.trackReturnIntegratorsData(response.status)
                activity.finishWithIntegratorsData(response)
                return Unit
            }
            2 -> {
                val errors = FlowErrors.DEV_MODE_ON
                activity.viewModel.setUserError(errors)
                val response = IntegratorsDataResponse(status = errors)
                activity.viewModel.trackReturnIntegratorsData(response.status)
                activity.finishWithIntegratorsData(response)
                return Unit
            }
            3 -> {
                // With no launcher in LauncherHolder the BaseActivity start is skipped, but the
                // activity still finishes below. The flow extra is copied only if it is an
                // IntegratorsFlowType; anything else is passed on as null.
                LauncherHolder.launcher?.launch(
                    Intent(activity, BaseActivity::class.java)
                        .putExtra(
                            "flow",
                            activity.intent.getSerializableExtra("flow") as? IntegratorsFlowType
                        ),
                    null
                )

                activity.finish()
                return Unit
            }
            4 -> {
                // Builds a new factory with fresh analytics trackers on every call.
                return InstallModuleViewModelFactory(
                    activity,
                    InstallAnalytics(),
                    ReturnIntegratorsDataAnalytics(),
                    FacadeCrabModule.installDynamicFeatureBackground.get()
                )
            }
            else -> {
                // Any kind outside 0 to 4 lands here, so an unknown number refreshes the UI rather
                // than failing.
                activity.runOnUiThread(InstallModuleUiRunnable(activity))
                return Unit
            }
        }
    }
}
