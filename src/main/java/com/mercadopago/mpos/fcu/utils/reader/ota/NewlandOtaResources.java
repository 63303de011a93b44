/*
 * Provides the OTA screen resources for the Newland reader as static OTAResources groups built
 * once at class initialization and returned as the same objects by every OtaResourcesProvider
 * getter on the INSTANCE singleton. It matches NewlandLegacyOtaResources field for field except
 * the shieldResources subtitle. That subtitle comes from FcuStringResourceIds, the only import
 * that the other two providers lack. Edits meant for both Newland paths must be repeated in the
 * legacy file.
 */
package com.mercadopago.mpos.fcu.utils.reader.ota;

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.mercadopago.mpos.fcu.FcuStringResourceIds;
import com.mercadopago.payment.flow.fcu.FcuStringIds;

import kotlin.collections.CollectionsKt;

public final class NewlandOtaResources implements OtaResourcesProvider {

    /**
     * Built before the fields that follow and therefore while they are still null. The constructor
     * reads nothing, and each getter fetches its field when invoked, so callers always see the
     * initialized groups.
     */
    public static final NewlandOtaResources INSTANCE = new NewlandOtaResources();

    /**
     * Same progress resources as the other providers. The initializing-step id sits in a
     * single-element read-only list from listOf.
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
     * First-use resources using the Newland onboarding asset, the same as the legacy provider.
     */
    public static final OTAResources.OTAFTUResources ftuResources = new OTAResources.OTAFTUResources(
        FcuStringIds.payment_flow_fcu_ota_update_device,
        "mpp_fwu_onboarding_newland",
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
     * The not-found dialog with retry and cancel comes first, then the cancel-update confirmation.
     * Both use the Newland generic error asset.
     */
    public static final OTAResources.OTADialogResources dialogResources = new OTAResources.OTADialogResources(
        new OTAResources.OTADialogResources.ErrorDialog(
            FcuStringIds.point_device_not_found_title,
            "mpp_newland_generic_error",
            FcuStringIds.payment_flow_fcu_ota_update_device_not_found,
            FcuStringIds.core_try_again_button,
            FcuStringIds.core_cancel
        ),
        new OTAResources.OTADialogResources.ErrorDialog(
            FcuStringIds.payment_flow_fcu_dialog_device_ota_update_cancel_title,
            "mpp_newland_generic_error",
            FcuStringIds.payment_flow_fcu_dialog_device_ota_update_cancel_detail,
            FcuStringIds.dialog_device_ota_update_cancel_title_button1,
            FcuStringIds.dialog_device_ota_update_cancel_continue_button
        )
    );

    /**
     * Completed-update and no-update-needed results, both green. The second shows the Newland
     * already-updated asset.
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
            "mpp_fwu_already_updated_newland",
            FcuStringIds.payment_flow_fcu_device_update_no_update_required_detail
        )
    );

    /**
     * The one field that differs from NewlandLegacyOtaResources: its subtitle id comes from
     * FcuStringResourceIds rather than FcuStringIds. The deadline title, battery-warning subtitle
     * and understood button are filled as in the other full shield variants.
     */
    public static final OTAResources.ShieldOTAResources shieldResources = new OTAResources.ShieldOTAResources(
        FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_title,
        FcuStringResourceIds.mpos_fcu_point_ota_shield_subtitle,
        FcuStringIds.payment_flow_fcu_update_my_point,
        "mpp_newland_generic_error",
        FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_title_with_deadline,
        FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_subtitle_with_battery_warning,
        FcuStringIds.core_understood,
        null,
        128,
        null
    );

    /**
     * The line variant still uses the common FcuStringIds subtitle, so only shieldResources
     * carries the module-specific text.
     */
    public static final OTAResources.ShieldOTAResources shieldLineResources = new OTAResources.ShieldOTAResources(
        FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_title,
        FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_subtitle,
        FcuStringIds.payment_flow_fcu_update_my_point,
        "mpp_newland_generic_error_line",
        null,
        null,
        null,
        null,
        240,
        null
    );

    /**
     * Network, generic and low-battery results in that order. The low-battery entry uses LOUD and
     * the Newland battery icon, the same as the legacy provider.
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
            AndesButtonHierarchy.LOUD,
            "ic_newland_low_battery",
            false,
            16,
            null
        ),
        null,
        8,
        null
    );

    /**
     * Private, keeping INSTANCE as the sole instance.
     */
    private NewlandOtaResources() {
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
