package com.mercadopago.mpos.fcu.setting.viewholder

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.mlkit_vision_common.f4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.switchandes.AndesSwitch
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.mercadopago.android.isp.point.commons.utils.extensions.SwitchStatusListener
import com.mercadopago.android.isp.point.commons.utils.extensions.showODRModal
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.mpos.fcu.FcuIdRes
import com.mercadopago.mpos.fcu.setting.adapter.MyAccountOptionClickListener
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.ReceiptRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

/**
 * Row for the integrated-mode switch; init picks its change listener once, from stored
 * preferences, and each listener either saves the new value or opens a modal.
 */
class IntegrationSwitchViewHolder(view: View, listener: MyAccountOptionClickListener?) : RowViewHolder(view, listener) {
    private val mSwitch: AndesSwitch = view.findViewById(FcuIdRes.switchWidget)
    /**
     * Every read and write below casts this to ReceiptRepositoryImpl and its dataSource to
     * PreferencesDataSourceImpl, so any other registered implementation makes those casts throw
     * ClassCastException.
     */
    private val mIntegrationRepository: ReceiptRepo = ServiceLocator.resolve(ReceiptRepo::class.java)
    private var dialog: androidx.appcompat.app.AlertDialog? = null

    companion object{
        /**
         * These IDs go with each ButtonModalDialogConfig to tell the confirm button from the
         * cancel button.
         */
        const val ID_CONFIRM_BUTTON_MODAL = "id_confirm_button_modal"
        const val ID_CANCEL_BUTTON_MODAL = "id_cancel_button_modal"
    }

    init {
        // A null or "default" value here means the user may edit the switch; any other value locks
        // it.
        val savedStatus = ((mIntegrationRepository as ReceiptRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getString("POINT_INTEGRATION_EDITABLE", null)

        // Locked case: the shown status comes only from whether the stored value is exactly "on",
        // so "off" or any other string gives the opposite status.
        if (savedStatus != null && savedStatus != "default") {
            // The status is fixed by Point, so the switch only shows it
            mSwitch.status = f4.d("on" == savedStatus)
            // While locked, every user change is reverted and a notice is shown instead of being
            // saved.
            mSwitch.setOnStatusChangeListener(SwitchStatusListener { status: AndesSwitchStatus ->
                switchChangedNotEditable(view, status)
            })

        } else {
            // Editable case: the status comes from "fcm_integrated_mode", read as false when the
            // key is missing.
            mSwitch.status = f4.d(((mIntegrationRepository as ReceiptRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                .getBoolean("fcm_integrated_mode", false))
            mSwitch.setOnStatusChangeListener(SwitchStatusListener { status: AndesSwitchStatus ->
                switchChangedWithFcmName(view, status)
            })
        }
    }

    private fun switchChangedNotEditable(shopItemView: View, status: AndesSwitchStatus) {
        // Sets the status back from the one just received, undoing the user's toggle before the
        // notice explains why.
        mSwitch.status = f4.d(!f4.c(status))
        showPointNotEditableDialog(shopItemView)
    }

    /**
     * The outcome depends on the new switch status and on whether "fcm_name" is stored: turning on
     * with no name resets the switch and saves nothing, turning off with a name defers the save to
     * a confirmation modal, and any other combination is saved at once.
     */
    private fun switchChangedWithFcmName(shopItemView: View, status: AndesSwitchStatus) {
        val fcmName: String? = ((mIntegrationRepository as ReceiptRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getString("fcm_name", null)
        // First branch: f4.c on the current status is true while no "fcm_name" is stored.
        if (f4.c(mSwitch.status) && fcmName == null) {
            showPointEnableIntegrateDialog(shopItemView)
            // The reset happens in the handler itself, not in the modal's Accept callback, so the
            // switch is back to UNCHECKED whatever the user does in the modal.
            mSwitch.status = AndesSwitchStatus.UNCHECKED
        } else if (!f4.c(mSwitch.status) && fcmName != null) {
            // The preference stays unchanged here; only the modal's Accept callback writes false.
            showPointDisableDialog(shopItemView)
        } else {
            ((mIntegrationRepository as ReceiptRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                .putBoolean("fcm_integrated_mode", f4.c(mSwitch.status))
        }
    }

    /**
     * Accept forces UNCHECKED and stores false, while Cancel flips the status back, so the switch
     * and the preference stay in step either way.
     */
    private fun showPointDisableDialog(view: View) {

        val listOf = listOf(ButtonModalDialogConfig(AndesButtonHierarchy.LOUD, view.context.getString(FcuStringIds.core_accept_label), {
            mSwitch.status = AndesSwitchStatus.UNCHECKED
            ((mIntegrationRepository as ReceiptRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                .putBoolean("fcm_integrated_mode", false)
        }, ID_CONFIRM_BUTTON_MODAL), ButtonModalDialogConfig(AndesButtonHierarchy.TRANSPARENT, view.context.getString(
            FcuStringIds.core_cancel), {
            // Cancel reverts the toggle that opened this modal, leaving "fcm_integrated_mode" as
            // it was.
            mSwitch.status = f4.d(!f4.c(mSwitch.status))
        }, ID_CANCEL_BUTTON_MODAL)
        )
        (view.context as FragmentActivity).showODRModal(ModalODRDialogConfig(listOf(DialogConfigContent(view.context.getString(FcuStringIds.point_web_config_disable_title), view.context.getString(FcuStringIds.point_web_config_disable_body), null)), listOf, contentVariation = AndesModalCardContentVariation.NONE))

    }

    /**
     * Informational only: its single Accept button has an empty callback, because the caller has
     * already reset the switch.
     */
    private fun showPointEnableIntegrateDialog(shopItemView: View) {
        (shopItemView.context as FragmentActivity).showODRModal(ModalODRDialogConfig(listOf(
            DialogConfigContent("${shopItemView.context.getString(FcuStringIds.point_web_config_sub)}", "${shopItemView.context.getString(FcuStringIds.point_web_config_enable_integrated_mode)}", null)), listOf(ButtonModalDialogConfig(AndesButtonHierarchy.LOUD, shopItemView.context.getString(FcuStringIds.core_accept_label), {}, ID_CONFIRM_BUTTON_MODAL)), contentVariation = AndesModalCardContentVariation.NONE))
    }

    private fun showPointNotEditableDialog(shopItemView:View){
        // Built with the andesui modal builder rather than showODRModal, with the not-editable
        // message as its only content.
        com.quanerex.android.andesui.modal.a.b(AndesModalContent(shopItemView.context.getString(FcuStringIds.point_web_config_not_editable_message), null)).apply {
            b = { modalInterface: com.quanerex.android.andesui.modal.common.b ->
                com.quanerex.android.andesui.modal.common.a(AndesButtonGroup(
                    shopItemView.context,
                        listOf(AndesButton(shopItemView.context, text = shopItemView.context.getString(FcuStringIds.core_accept_label)).apply {
                                // The button only dismisses, since switchChangedNotEditable has
                                // already restored the status.
                                setOnClickListener { modalInterface.dismiss() }
                            }),
                        distribution = AndesButtonGroupDistribution.VERTICAL), null)
            }
        }.a().t1(shopItemView.context as FragmentActivity)
    }

}
