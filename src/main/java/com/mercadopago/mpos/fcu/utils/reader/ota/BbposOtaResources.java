/*
 * Supplies the fixed OTA screen resources for the Bbpos reader: string ids, asset names given as
 * plain strings, colors and button hierarchies, grouped into OTAResources objects. Each group is
 * built once as a public static final field when the class initializes. The OtaResourcesProvider
 * getters, reached through the INSTANCE singleton, return those same objects on every call.
 * Reading a static field directly or calling its getter therefore yields the identical instance.
 */
package com.mercadopago.mpos.fcu.utils.reader.ota;

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.mercadopago.payment.flow.fcu.FcuStringIds;

import kotlin.collections.CollectionsKt;

public final class BbposOtaResources implements OtaResourcesProvider {

    /**
     * Declared before the resource fields, so it is created while they are still null. This works
     * because the constructor touches nothing and each getter reads its field only when called,
     * after class initialization has finished. Reading any resource field inside the constructor
     * would see null.
     */
    public static final BbposOtaResources INSTANCE = new BbposOtaResources();

    /**
     * Progress-screen resources. The initializing-step text is wrapped in a one-element read-only
     * list from Kotlin's listOf, while the installing-step text is passed as a single id. Every
     * value here matches the other two providers, so a change meant for all readers must be made
     * in all three files.
     */
    public static final OTAResources.OTAUpdateResources updateResources = new OTAResources.OTAUpdateResources(
        FcuStringIds.payment_flow_fcu_ota_update_device,
        "ota_update_fcu_lottie",
        0,
        79,
        FcuStringIds.point_installing_update,
        FcuStringIds.point_finishing_device_update,
        CollectionsKt.listOf(FcuStringIds.payment_flow_fcu_point_initializing_device_update_secondary),
        FcuStringIds.payment_flow_fcu_point_installing_device_update_secondary,
        FcuStringIds.core_cancel
    );


    /**
     * First-use screen resources. Only the asset name differs from the Newland providers; the
     * strings and the trailing arguments are the same.
     */
    public static final OTAResources.OTAFTUResources ftuResources = new OTAResources.OTAFTUResources(
        FcuStringIds.payment_flow_fcu_ota_update_device,
        "mpp_fwu_onboarding_bbpos",
        null,
        FcuStringIds.payment_flow_fcu_point_bluetooth_ota_update_ftu_title,
        FcuStringIds.payment_flow_fcu_point_bluetooth_ota_update_ftu_subtitle,
        FcuStringIds.payment_flow_fcu_point_bluetooth_ota_update_ftu_subtitle2,
        FcuStringIds.payment_flow_fcu_update_my_point,
        null,
        132,
        null
    );

    /**
     * Two dialogs that share one error asset. The first pairs the device-not-found strings with
     * try-again and cancel buttons. The second pairs the cancel-update title and detail with that
     * dialog's own two button labels.
     */
    public static final OTAResources.OTADialogResources dialogResources = new OTAResources.OTADialogResources(
        new OTAResources.OTADialogResources.ErrorDialog(
            FcuStringIds.point_device_not_found_title,
            "mpp_bbpos_generic_error",
            FcuStringIds.payment_flow_fcu_ota_update_device_not_found,
            FcuStringIds.core_try_again_button,
            FcuStringIds.core_cancel
        ),
        new OTAResources.OTADialogResources.ErrorDialog(
            FcuStringIds.payment_flow_fcu_dialog_device_ota_update_cancel_title,
            "mpp_bbpos_generic_error",
            FcuStringIds.payment_flow_fcu_dialog_device_ota_update_cancel_detail,
            FcuStringIds.dialog_device_ota_update_cancel_title_button1,
            FcuStringIds.dialog_device_ota_update_cancel_continue_button
        )
    );

    /**
     * Both results use the same green color and the same app-bar title. They differ in title,
     * asset and detail: the first is for a completed update, the second for no update being
     * required.
     */
    public static final OTAResources.OTACongratResources congratResources = new OTAResources.OTACongratResources(
        FcuStringIds.device_firmware_update_appbar,
        new OTAResources.OTACongratResources.UpdateResult(
            FcuStringIds.payment_flow_fcu_device_update_success_title,
            com.quanerex.android.andesui.b.andesColorGreen500,
            "mpp_congrats_ota_update_big",
            FcuStringIds.payment_flow_fcu_device_update_success_detail
        ),
        new OTAResources.OTACongratResources.UpdateResult(
            FcuStringIds.device_update_not_required_title,
            com.quanerex.android.andesui.b.andesColorGreen500,
            "mpp_fwu_already_updated_bbpos",
            FcuStringIds.payment_flow_fcu_device_update_no_update_required_detail
        )
    );

    /**
     * The full shield variant. It fills the deadline title, the battery-warning subtitle and the
     * understood button that shieldLineResources leaves null.
     */
    public static final OTAResources.ShieldOTAResources shieldResources = new OTAResources.ShieldOTAResources(
        FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_title,
        FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_subtitle,
        FcuStringIds.payment_flow_fcu_update_my_point,
        "mpp_bbpos_generic_error",
        FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_title_with_deadline,
        FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_subtitle_with_battery_warning,
        FcuStringIds.core_understood,
        null,
        128,
        null
    );

    /**
     * Shares title, subtitle and button with shieldResources but uses the line asset, leaves the
     * four optional slots null and passes a different trailing number.
     */
    public static final OTAResources.ShieldOTAResources shieldLineResources = new OTAResources.ShieldOTAResources(
        FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_title,
        FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_subtitle,
        FcuStringIds.payment_flow_fcu_update_my_point,
        "mpp_bbpos_generic_error_line",
        null,
        null,
        null,
        null,
        240,
        null
    );

    /**
     * Three results in the order network, generic, low battery. The low-battery entry uses the
     * longer constructor form and the TRANSPARENT button hierarchy, whereas both Newland providers
     * give it LOUD.
     */
    public static final OTAResources.OTAErrorResources errorResources = new OTAResources.OTAErrorResources(
        new OTAResources.OTAErrorResources.ErrorResult(
            FcuStringIds.payment_flow_fcu_ota_update_network_error_title,
            FcuStringIds.payment_flow_fcu_ota_update_network_error_subtitle,
            AndesButtonHierarchy.LOUD,
            "mpp_error_wifi",
            true
        ),
        new OTAResources.OTAErrorResources.ErrorResult(
            FcuStringIds.core_something_went_wrong,
            FcuStringIds.core_working_to_fix_error,
            AndesButtonHierarchy.LOUD,
            "mpp_error_generic",
            true
        ),
        new OTAResources.OTAErrorResources.ErrorResult(
            FcuStringIds.device_low_battery,
            FcuStringIds.payment_flow_fcu_device_low_battery_detail_single_line,
            AndesButtonHierarchy.TRANSPARENT,
            "ic_bbpos_mla_battery_error",
            false,
            16,
            null
        ),
        null,
        8,
        null
    );

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private BbposOtaResources() {
    }

    @Override
    public final OTAResources.OTAUpdateResources getUpdateResources() {
        return updateResources;
    }

    @Override
    public final OTAResources.OTAFTUResources getFtuResources() {
        return ftuResources;
    }

    @Override
    public final OTAResources.OTADialogResources getDialogResources() {
        return dialogResources;
    }

    @Override
    public final OTAResources.OTACongratResources getCongratResources() {
        return congratResources;
    }

    @Override
    public final OTAResources.ShieldOTAResources getShieldLineResources() {
        return shieldLineResources;
    }

    @Override
    public final OTAResources.ShieldOTAResources getShieldResources() {
        return shieldResources;
    }

    @Override
    public final OTAResources.OTAErrorResources getErrorResources() {
        return errorResources;
    }
}
