/*
 * Drives a settings row whose switch turns integrated mode on or off, and saves it as the
 * fcm_integrated_mode flag in preferences reached through the integration repository from the
 * service locator. At construction the row reads POINT_INTEGRATION_EDITABLE. When that value is
 * absent or "default", the switch is editable, and each toggle is either saved or routed through a
 * modal, depending on whether an fcm_name is stored. Any other value pins the switch, and every
 * toggle is undone with an explanatory modal. The two ODR modals are built from config objects,
 * while the not-editable modal goes through the Andes builder with a button group from the
 * companion helpers.
 */
package com.mercadopago.mpos.fcu.setting.viewholder

import android.view.View
import androidx.appcompat.app.o
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.mlkit_vision_common.u7
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.switchandes.AndesSwitch
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.mercadopago.android.isp.point.commons.utils.extensions.showModalODRDialog
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.setting.adapter.SettingsAdapter
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.IntegrationRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.IntegrationRepository
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * All behaviour is wired in init, so the status listener is attached once, when the holder is
 * constructed.
 */
class SettingsRowIntegrationsSwitchViewHolder(view: View, adapter: SettingsAdapter) :
  SettingRowViewHolder(view, adapter) {
  private var dialog: o? = null
  /**
   * Looked up once per holder; every toggle handler and dialog button below reads and writes this
   * same switch.
   */
  private val mSwitch = view.findViewById<AndesSwitch>(R.id.switchWidget)
  /**
   * Resolved with a null qualifier; the init block relies on the concrete implementation described
   * there.
   */
  private val mIntegrationRepository = DiContainer.serviceLocator.get(
      IntegrationRepository::class.java, null)

  init {
    // Every preference access casts the repository to IntegrationRepositoryImpl backed by
    // PreferencesDataSourceImpl. Any other binding throws ClassCastException when the row is built.
    val preferences =
      ((mIntegrationRepository as IntegrationRepositoryImpl).dataSource as PreferencesDataSourceImpl).preferences
    // A null or "default" value means the user may edit the mode; any other string fixes it.
    val pointConfig = preferences.getString("POINT_INTEGRATION_EDITABLE", null)
    if (pointConfig == null || pointConfig == "default") {
      // The initial state follows the stored flag, which defaults to false when it was never
      // written.
      mSwitch.status = u7.A(
        ((mIntegrationRepository as IntegrationRepositoryImpl).dataSource as PreferencesDataSourceImpl)
          .getBoolean("fcm_integrated_mode", false))
      mSwitch.setOnStatusChangeListener {
        // The fcm_name is read fresh on every change, so a name written elsewhere changes which
        // path a toggle takes without rebuilding the row.
        val fcmApp =
          ((mIntegrationRepository as IntegrationRepositoryImpl).dataSource as PreferencesDataSourceImpl).getString(
              "fcm_name", null)
        // Example: switching on with no fcm_name shows the enable dialog and snaps back to
        // unchecked, leaving the flag untouched. Switching off with a name asks for confirmation
        // before writing false. The remaining two cases save the new state directly.
        if (u7.y(mSwitch.status) && fcmApp == null) {
          showPointEnableIntegrateDialog(view)
          mSwitch.status = AndesSwitchStatus.UNCHECKED
        } else if (!u7.y(mSwitch.status) && fcmApp != null) {
          // The flag is not written here; the dialog's accept or cancel button settles both the
          // switch and the stored value.
          showPointDisableDialog(view)
        } else {
          ((mIntegrationRepository as IntegrationRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .setBoolean("fcm_integrated_mode",
              u7.y(mSwitch.status))
        }
      }
    } else {
      // The mode is fixed by configuration: undo the toggle and explain why.
      mSwitch.status = u7.A(pointConfig == "on")
      // Example: with "on" stored, a user who switches it off sees it flipped straight back and
      // gets the not-editable modal; the stored configuration is never written.
      mSwitch.setOnStatusChangeListener { status ->
        mSwitch.status = u7.A(!u7.y(status))
        showPointNotEditableDialog(view)
      }
    }
  }

  /**
   * Confirms turning integrated mode off. Accept keeps the switch unchecked and saves false;
   * cancel inverts the current status to undo the user's toggle.
   */
  private fun showPointDisableDialog(view: View) {
    // The view's context must be a FragmentActivity, or this cast throws.
    val activity = view.context as FragmentActivity
    val title = view.context.getString(R.string.point_web_config_disable_title)
    val body = view.context.getString(R.string.point_web_config_disable_body)
    val configContentDisable = DialogConfigContent(title, body, null)
    val buttonConfigs = listOf(
        ButtonModalDialogConfig(AndesButtonHierarchy.LOUD,
            view.context.getString(R.string.core_accept_label), {
          mSwitch.status = AndesSwitchStatus.UNCHECKED
          ((mIntegrationRepository as IntegrationRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .setBoolean("fcm_integrated_mode",
              false)
        }, ID_CONFIRM_BUTTON_MODAL),
        ButtonModalDialogConfig(AndesButtonHierarchy.TRANSPARENT,
            view.context.getString(R.string.core_cancel), {
          mSwitch.status = u7.A(!u7.y(mSwitch.status))
        }, ID_CANCEL_BUTTON_MODAL))
    activity.showModalODRDialog(
        ModalODRDialogConfig(listOf(configContentDisable), buttonConfigs,
            contentVariation = AndesModalCardContentVariation.NONE))
  }

  /**
   * Shown when the user tries to enable the mode while no fcm_name is stored. Its only button has
   * an empty action, because the caller has already reverted the switch.
   */
  private fun showPointEnableIntegrateDialog(view: View) {
    val activity = view.context as FragmentActivity
    val sub = view.context.getString(R.string.point_web_config_sub)
    val body = view.context.getString(R.string.point_web_config_enable_integrated_mode)
    val configContentDisable = DialogConfigContent(sub, body, null)
    val buttonConfigs = listOf(
        ButtonModalDialogConfig(AndesButtonHierarchy.LOUD,
            view.context.getString(R.string.core_accept_label), {
        }, ID_CONFIRM_BUTTON_MODAL))
    activity.showModalODRDialog(
        ModalODRDialogConfig(listOf(configContentDisable), buttonConfigs,
            contentVariation = AndesModalCardContentVariation.NONE))
  }

  /**
   * Builds the not-editable modal through the Andes builder. The content holds the message string,
   * and the buttons lambda receives the modal handle, so its accept button can close that same
   * modal.
   */
  private fun showPointNotEditableDialog(view: View) {

    val buttons: (com.quanerex.android.andesui.modal.common.d) -> com.quanerex.android.andesui.modal.common.b =
      { dialog -> buildModalContent(view, dialog) }

    val content = com.quanerex.android.andesui.modal.common.c(
        view.context.getString(R.string.point_web_config_not_editable_message), null)

    val builder = com.quanerex.android.andesui.modal.a.b(content)
    builder.b = buttons

    val dialog: AndesDialogFragment = builder.a()
    // Shown on the hosting activity; like the other dialogs, this needs a FragmentActivity
    // context.
    dialog.h1(view.context as FragmentActivity)
  }

  companion object {
    /**
     * Identifiers attached to the accept and cancel buttons of the ODR dialogs.
     */
    const val ID_CONFIRM_BUTTON_MODAL = "id_confirm_button_modal"
    const val ID_CANCEL_BUTTON_MODAL = "id_cancel_button_modal"

    /**
     * Returns a vertical group holding a single accept button; the modal handle is passed through
     * so the click can close it.
     */
    @JvmStatic
    private fun buildModalContent(
        view: View,
        modal: com.quanerex.android.andesui.modal.common.d
    ): com.quanerex.android.andesui.modal.common.b {

      val context = view.context

      val itemsButton = listOf(AndesButton(view.context,
          text = view.context.getString(R.string.core_accept_label)).apply {
        setOnClickListener { dismissModal(view, modal) }
      })
      val buttonContainer = AndesButtonGroup(context, itemsButton,
          distribution = AndesButtonGroupDistribution.VERTICAL)

      return com.quanerex.android.andesui.modal.common.b(buttonContainer, null)
    }

    @JvmStatic
    private fun dismissModal(view: View, modal: com.quanerex.android.andesui.modal.common.d) {
      // Closes only the modal handed in by the buttons lambda, not any other dialog on screen.
      modal.dismiss()
    }
  }
}
