/*
 * Shows a settings row whose switch drives SleepModePresenter, and serves as that presenter's
 * SleepModeView. A click on the switch picks one of two codes from the switch status and asks the
 * presenter to send it. The presenter then calls back into this holder to show progress, a device
 * picker, a success snackbar or an error dialog.
 */
package com.mercadopago.mpos.fcu.setting.viewholder

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.mlkit_vision_common.u7
import com.google.android.material.snackbar.Snackbar
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.switchandes.AndesSwitch
import com.mercadopago.android.isp.point.commons.utils.extensions.showModalDialog
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.ModalDialogConfig
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.datasources.local.DeviceListRepository
import com.mercadopago.mpos.fcu.features.sleepmode.DeviceSelectSleepModeFragment
import com.mercadopago.mpos.fcu.setting.adapter.SettingsAdapter
import com.mercadopago.mpos.fcu.setting.sleepmode.model.SleepModeModel
import com.mercadopago.mpos.fcu.setting.sleepmode.presenter.SleepModePresenter
import com.mercadopago.mpos.fcu.setting.sleepmode.view.SleepModeView
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

class SettingRowSwitchSleepModeViewHolder(view: View, adapter: SettingsAdapter) :
    SettingRowViewHolder(view, adapter), SleepModeView {

    lateinit var mSwitch: AndesSwitch

    lateinit var mContext: Context

    lateinit var mPresenter: SleepModePresenter

    private val mDevicesRepository: DeviceListRepository

    var deviceDialogFragment: DeviceSelectSleepModeFragment? = null

    lateinit var mInflater: LayoutInflater

    var mSnackbar: Snackbar? = null

    /**
     * Only the dialog from the latest showProgress(true) call is kept, so showProgress(false)
     * dismisses just that one.
     */
    var progress: ProgressDialog? = null

    init {
        // Every lateinit field is assigned here before the click listener is attached, so a click
        // can never reach an unset mSwitch or mPresenter.
        mSwitch = view.findViewById<AndesSwitch>(R.id.switchWidget)
        mContext = view.context
        mDevicesRepository = DiContainer.registry.resolve(
            DeviceListRepository::class.java,
            null
        ) as DeviceListRepository
        mPresenter = SleepModePresenter(
            SleepModeModel(),
            this
        )
        mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mSwitch.setOnClickListener { clickedView ->
            handleSwitchClick(this, clickedView)
        }
    }

    /**
     * Shared by showDialogNotSent and showViewBTisNotEnabled. Its single button has an empty click
     * action.
     */
    private fun showConfigurationErrorDialog() {
        val config = ModalDialogConfig(
            bodyStringsList = listOf(Triple(mContext.getString(R.string.core_psm_not_sent), "", null)),
            buttons = listOf(
                ButtonModalDialogConfig(
                    hierarchy = AndesButtonHierarchy.LOUD,
                    text = mContext.getString(R.string.core_understood),
                    onButtonClick = { },
                    id = CONFIRM_ACTION_VIEW_ID
                )
            ),
            contentVariation = AndesModalCardContentVariation.NONE
        )

        // If the row's context is not an Activity, no dialog is shown and the error passes without
        // notice.
        if (mContext is Activity) {
            (mContext as Activity).showModalDialog(config)
        }
    }

    override fun hideSnackBar() {
        if (mSnackbar != null && mSnackbar!!.i()) {
            mSnackbar?.b(3)
        }
    }

    override fun showDevicePicker() {
        val listDevice = mDevicesRepository.getDevices()
        val listener =
            SleepModeDeviceSelectListener(this)
        deviceDialogFragment = DeviceSelectSleepModeFragment().apply {
            deviceList = listDevice
            onDeviceSelectedListener = listener
        }
        // Unlike the dialog paths, this cast is unconditional, so the context must be a
        // FragmentActivity or a ClassCastException is thrown.
        deviceDialogFragment?.show((mContext as FragmentActivity).supportFragmentManager, "dialog")
    }

    override fun showDialogNotSent() {
        // Clears the success snackbar, stops the reader controller and dismisses progress before
        // the error dialog appears, so no earlier feedback stays on screen beside it.
        hideSnackBar()
        mPresenter.stopReaderController()
        showProgress(false)

        showConfigurationErrorDialog()
    }

    /**
     * Same teardown as showDialogNotSent, but the dialog shows the retry message instead of the
     * shared error text.
     */
    override fun showDialogNotSentRetry() {
        hideSnackBar()
        mPresenter.stopReaderController()
        showProgress(false)

        val config = ModalDialogConfig(
            bodyStringsList = listOf(
                Triple(
                    mContext.getString(R.string.core_psm_not_sent_retry),
                    "",
                    null
                )
            ),
            buttons = listOf(
                ButtonModalDialogConfig(
                    hierarchy = AndesButtonHierarchy.LOUD,
                    text = mContext.getString(R.string.core_understood),
                    onButtonClick = { },
                    id = CONFIRM_ACTION_VIEW_ID
                )
            ),
            contentVariation = AndesModalCardContentVariation.NONE
        )

        if (mContext is Activity) {
            (mContext as Activity).showModalDialog(config)
        }
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            // The last flags make the dialog indeterminate and not cancellable by the user, so it
            // stays until showProgress(false) runs.
            progress = ProgressDialog.show(
                mContext, "", mContext.getString(R.string.core_sleep_progress), true,
                false, null
            )
        } else {
            progress?.dismiss()
        }
    }

    override fun showSnackBar() {
        // The snackbar is anchored to the row's root view and kept in mSnackbar so that
        // hideSnackBar can reach it later.
        val root = getRootView()
        mSnackbar = Snackbar
            .make(root, root.resources.getText(R.string.core_psm_sent_ok), -1)
        mSnackbar?.f()
    }

    override fun showViewBTisNotEnabled() {
        hideSnackBar()
        mPresenter.stopReaderController()
        showProgress(false)

        showConfigurationErrorDialog()
    }

    override fun changeState() {
        // Writes back the opposite of the status read through u7.y, the same helper the click
        // handler uses to choose the code.
        mSwitch.setStatus(u7.A(!u7.y(mSwitch.getStatus())))
    }

    companion object {
        private const val CONFIRM_ACTION_VIEW_ID = "confirm_action_view_id"

        private fun handleSwitchClick(holder: SettingRowSwitchSleepModeViewHolder, view: View) {
            // A status read as checked sets code 05, and anything else sets 00. The code is always
            // set before enableSleepCode, which runs for both outcomes.
            val isChecked = u7.y(holder.mSwitch.getStatus())
            if (isChecked) {
                holder.mPresenter.setSleepCode("05")
            } else {
                holder.mPresenter.setSleepCode("00")
            }

            holder.mPresenter.enableSleepCode()
        }
    }
}
