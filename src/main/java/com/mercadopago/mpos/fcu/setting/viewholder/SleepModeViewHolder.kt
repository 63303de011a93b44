/*
 * Settings row whose switch drives sleep-mode setup of a Bluetooth reader through
 * SleepModePresenter. The holder owns the presenter and also acts as its SleepModeView. A switch
 * click picks a sleep code and asks the presenter to enable it. The view methods implemented here
 * let the presenter flip the switch, offer a reader picker, show or hide a blocking progress
 * dialog, confirm with a snackbar or report failure in a modal. Each of the three error methods
 * hides the snackbar, stops the reader controller and drops the progress dialog before its modal.
 */
package com.mercadopago.mpos.fcu.setting.viewholder

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.gms.internal.mlkit_vision_common.f4
import com.google.android.material.snackbar.Snackbar
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.switchandes.AndesSwitch
import com.mercadopago.android.isp.point.commons.utils.extensions.showContentDialog
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.ModalDialogConfig
import com.mercadopago.mpos.fcu.FcuIdRes
import com.mercadopago.mpos.fcu.datasources.local.BluetoothDevicesRepository
import com.mercadopago.mpos.fcu.features.sleepmode.DeviceSelectSleepModeFragment
import com.mercadopago.mpos.fcu.setting.adapter.MyAccountOptionClickListener
import com.mercadopago.mpos.fcu.setting.sleepmode.model.SleepModeModel
import com.mercadopago.mpos.fcu.setting.sleepmode.presenter.SleepModePresenter
import com.mercadopago.mpos.fcu.setting.sleepmode.view.SleepModeView
import com.mercadopago.mpos.fcu.utils.BluetoothDeviceListener
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.point.pos.BluetoothReader

class SleepModeViewHolder(view: View, onClickListener: MyAccountOptionClickListener?) :
  RowViewHolder(view, onClickListener),
  SleepModeView {
  var mSwitch: AndesSwitch = view.findViewById(FcuIdRes.switchWidget)
  private var deviceDialogFragment: DeviceSelectSleepModeFragment? = null
  var mContext: Context = view.context
  var mSnackbar: Snackbar? = null
  /**
   * Resolved once, when the holder is built, and supplies the readers offered in the picker.
   */
  private val mDevicesRepository: BluetoothDevicesRepository =
    ServiceLocator.resolve(BluetoothDevicesRepository::class.java)
  /**
   * Receives this holder as its view so it can call the SleepModeView methods below.
   */
  var mPresenter: SleepModePresenter = SleepModePresenter(
    SleepModeModel(),
    this,
  )
  var mInflater: LayoutInflater =
    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

  /**
   * Kept so showProgress(false) can dismiss the dialog opened by showProgress(true); it is not
   * cleared afterwards.
   */
  var progress: ProgressDialog? = null

  override fun changeState() {
    // Toggles the switch status.
    mSwitch.status = f4.d(!f4.c(mSwitch.status))
  }

  override fun hideSnackBar() {
    if (mSnackbar != null && mSnackbar!!.i()) {
      mSnackbar?.b(3)
    }
  }

  override fun showDevicePicker() {
    val list = mDevicesRepository.getAllReaders()
    // Picking a reader hands it to the presenter and closes the picker. deviceDialogFragment is
    // assigned at the end of this method, before the user can pick.
    val listener: BluetoothDeviceListener = object : BluetoothDeviceListener {
      override fun onSelectDeviceBluetooth(reader: BluetoothReader) {
        mPresenter.continueToConnection(reader)
        deviceDialogFragment!!.dismiss()
      }

      fun onConnectDevice() {}
    }
    // The row's context must be a FragmentActivity, or this cast throws ClassCastException.
    val supportFragmentManager: FragmentManager =
      (mContext as FragmentActivity).supportFragmentManager
    val deviceSelectSleepModeFragment = DeviceSelectSleepModeFragment()
    deviceSelectSleepModeFragment.readers = list
    deviceSelectSleepModeFragment.listener = listener
    deviceSelectSleepModeFragment.show(supportFragmentManager, "dialog")
    deviceDialogFragment = deviceSelectSleepModeFragment
  }

  override fun showDialogNotSent() {
    hideSnackBar()
    mPresenter.stopReaderController()
    showProgress(false)
    showConfigurationErrorDialog()
  }

  /**
   * Same cleanup as showDialogNotSent, but the modal shows the retry message instead of the
   * not-sent one.
   */
  override fun showDialogNotSentRetry() {
    hideSnackBar()
    mPresenter.stopReaderController()
    showProgress(false)
    val message = mContext.getString(FcuStringIds.core_psm_not_sent_retry)
    val buttonText = mContext.getString(FcuStringIds.core_understood)
    (mContext as? Activity)?.showContentDialog(
      ModalDialogConfig(
        content = listOf(Triple(message, "", null)),
        contentVariation = AndesModalCardContentVariation.NONE,
        buttonsConfig = listOf(
          ButtonModalDialogConfig(
            buttonHierarchy = AndesButtonHierarchy.LOUD,
            title = buttonText,
            id = CONFIRM_ACTION_VIEW_ID,
            action = { },
          ),
        ),
      ),
    )
  }

  override fun showProgress(isProgress: Boolean) {
    if (isProgress) {
      // The dialog is indeterminate and not cancelable, so only a later showProgress(false)
      // removes it. Each true call opens a new dialog.
      progress = ProgressDialog.show(
        mContext,
        "",
        mContext.getString(FcuStringIds.core_sleep_progress),
        true,
        false,
        null,
      )
    } else {
      if (progress != null) {
        progress?.dismiss()
      }
    }
  }

  override fun showSnackBar() {
    // Stored so hideSnackBar can remove it when an error modal follows.
    mSnackbar = Snackbar.make(
      rootView,
      rootView.resources.getText(FcuStringIds.core_psm_sent_ok),
      Snackbar.LENGTH_SHORT,
    )
    mSnackbar?.f()
  }

  override fun showViewBTisNotEnabled() {
    hideSnackBar()
    mPresenter.stopReaderController()
    showProgress(false)
    showConfigurationErrorDialog()
  }

  /**
   * Shared failure modal with a single button whose action is empty. Nothing is shown when the
   * context is not an Activity.
   */
  private fun showConfigurationErrorDialog() {
    val message = mContext.getString(FcuStringIds.core_psm_not_sent)
    val buttonText = mContext.getString(FcuStringIds.core_understood)

    (mContext as? Activity)?.showContentDialog(
      ModalDialogConfig(
        content = listOf(Triple(message, "", null)),
        contentVariation = AndesModalCardContentVariation.NONE,
        buttonsConfig = listOf(
          ButtonModalDialogConfig(
            buttonHierarchy = AndesButtonHierarchy.LOUD,
            title = buttonText,
            id = CONFIRM_ACTION_VIEW_ID,
            action = { },
          ),
        ),
      ),
    )
  }

  /**
   * Runs after the property initializers above, so mSwitch and mPresenter already exist when the
   * listener is attached.
   */
  init {
    mSwitch.setOnClickListener {
      // Sleep code sent to the reader: "05" when the switch is on, "00" when it is off.
      mPresenter.setSleepCode(if (f4.c(mSwitch.status)) "05" else "00")
      mPresenter.enableSleepCode()
    }
  }

  companion object {
    private const val CONFIRM_ACTION_VIEW_ID = "confirm_action_view_id"
  }
}
