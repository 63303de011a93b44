/*
 * Supplies one fixed set of OTA update UI content: string resource ids from FcuStringIds and
 * FcuStringResourceIds, plain image-name strings, and a few numeric and button-hierarchy
 * arguments, grouped into the OTAResources bundle types. A static initializer builds every bundle
 * once when the class loads. The four OTAResourcesProvider getters hand back those same static
 * objects, so every caller of the shared instance sees identical values. The fields are final and
 * never reassigned, and nothing is computed per call.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.resources;

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.mercadopago.mpos.fcu.FcuStringResourceIds;
import com.mercadopago.payment.flow.fcu.FcuStringIds;

import kotlin.collections.CollectionsKt;

public final class DefaultOTAResourcesProvider implements OTAResourcesProvider {

    /**
     * Shared instance. Its initializer runs before the static block below, so the constructor must
     * not read the resource fields, which are still null at that moment.
     */
    public static final DefaultOTAResourcesProvider instance = new DefaultOTAResourcesProvider();

    /**
     * Assigned only in the static block below; each getter returns one of these four fields
     * unchanged.
     */
    public static final OTAResources.OTAUpdateResources updateResources;
    public static final OTAResources.OTAFTUResources ftuResources;
    /**
     * Each FullDialog holds a title id, an image-name string, a detail id and one button id. The
     * no-update and success dialogs share the mpos_fcu_ftu_action_primary button, while the
     * low-battery dialog uses core_try_again_button.
     */
    public static final OTAResources.OTAFullDialogResources fullDialogResources;
    public static final OTAResources.OTACardModalResources cardModalResources;

    /**
     * Private, so the class is reached only through instance or the static fields.
     */
    private DefaultOTAResourcesProvider() {}

    static {
        // Update-screen bundle with the same ota_update_device heading id as the FTU bundle below,
        // installing and finishing labels, and a single-element list of secondary texts built with
        // Kotlin's listOf. It also carries another secondary text and core_cancel for the cancel
        // action.
        updateResources = new OTAResources.OTAUpdateResources(
            FcuStringIds.payment_flow_fcu_ota_update_device,
            null,
            0,
            79,
            FcuStringIds.point_installing_update,
            FcuStringIds.point_finishing_device_update,
            CollectionsKt.listOf(FcuStringIds.payment_flow_fcu_point_initializing_device_update_secondary),
            FcuStringIds.payment_flow_fcu_point_installing_device_update_secondary,
            FcuStringIds.core_cancel,
            2,
            null
        );

        // The FTU bundle: heading, the image name "mpp_fwu_onboarding_newland", a title, two
        // subtitles and the update_my_point action label; the other arguments are null or a plain
        // number.
        ftuResources = new OTAResources.OTAFTUResources(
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

        // Order: low battery, no update required, update success
        fullDialogResources = new OTAResources.OTAFullDialogResources(
            new OTAResources.OTAFullDialogResources.FullDialog(
                FcuStringIds.device_low_battery,
                "ic_newland_low_battery",
                FcuStringIds.payment_flow_fcu_device_low_battery_detail_single_line,
                FcuStringIds.core_try_again_button
            ),
            new OTAResources.OTAFullDialogResources.FullDialog(
                FcuStringIds.device_update_not_required_title,
                "mpp_fwu_already_updated_newland",
                FcuStringIds.payment_flow_fcu_device_update_no_update_required_detail,
                FcuStringResourceIds.mpos_fcu_ftu_action_primary
            ),
            new OTAResources.OTAFullDialogResources.FullDialog(
                FcuStringIds.payment_flow_fcu_device_update_success_title,
                "mpp_congrats_ota_update",
                FcuStringIds.payment_flow_fcu_device_update_success_detail,
                FcuStringResourceIds.mpos_fcu_ftu_action_primary
            )
        );

        // Card modals in this order: device not found, cancel confirmation, two entries with the
        // same network-error content, then a generic something-went-wrong error. Each takes a
        // title, an image name, a detail and two button labels. The last three use the
        // six-argument constructor, passing AndesButtonHierarchy.LOUD in place of the trailing
        // null and number arguments.
        cardModalResources = new OTAResources.OTACardModalResources(
            new OTAResources.OTACardModalResources.CardModal(
                FcuStringIds.point_device_not_found_title,
                "mpp_newland_generic_error",
                FcuStringIds.payment_flow_fcu_ota_update_device_not_found,
                FcuStringIds.core_try_again_button,
                FcuStringIds.core_cancel,
                null,
                32,
                null
            ),
            new OTAResources.OTACardModalResources.CardModal(
                FcuStringIds.payment_flow_fcu_dialog_device_ota_update_cancel_title,
                "mpp_newland_generic_error",
                FcuStringIds.payment_flow_fcu_dialog_device_ota_update_cancel_detail,
                FcuStringIds.dialog_device_ota_update_cancel_title_button1,
                FcuStringIds.dialog_device_ota_update_cancel_continue_button,
                null,
                32,
                null
            ),
            new OTAResources.OTACardModalResources.CardModal(
                FcuStringIds.payment_flow_fcu_ota_update_network_error_title,
                "mpp_error_wifi",
                FcuStringIds.payment_flow_fcu_ota_update_network_error_subtitle,
                FcuStringIds.core_try_again_button,
                FcuStringIds.core_cancel,
                AndesButtonHierarchy.LOUD
            ),
            new OTAResources.OTACardModalResources.CardModal(
                FcuStringIds.payment_flow_fcu_ota_update_network_error_title,
                "mpp_error_wifi",
                FcuStringIds.payment_flow_fcu_ota_update_network_error_subtitle,
                FcuStringIds.core_try_again_button,
                FcuStringIds.core_cancel,
                AndesButtonHierarchy.LOUD
            ),
            new OTAResources.OTACardModalResources.CardModal(
                FcuStringIds.core_something_went_wrong,
                "mpp_error_wifi",
                FcuStringIds.core_working_to_fix_error,
                FcuStringIds.core_try_again_button,
                FcuStringIds.core_cancel,
                AndesButtonHierarchy.LOUD
            )
        );

        new OTAResources.ShieldOTAResources(
            FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_title,
            FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_subtitle,
            FcuStringIds.payment_flow_fcu_update_my_point,
            "mpp_newland_generic_error",
            FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_title_with_deadline,
            FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_subtitle_with_battery_warning,
            FcuStringIds.core_understood,
            null,
            128,
            null
        );

        new OTAResources.ShieldOTAResources(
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
    }

    /**
     * Each getter returns the static object built at class load, so repeated calls and all callers
     * get the same reference.
     */
    @Override
    public OTAResources.OTAUpdateResources getUpdateResources() {
        return updateResources;
    }

    @Override
    public OTAResources.OTAFTUResources getFtuResources() {
        return ftuResources;
    }

    @Override
    public OTAResources.OTACardModalResources getCardModalResources() {
        return cardModalResources;
    }

    @Override
    public OTAResources.OTAFullDialogResources getFullDialogResources() {
        return fullDialogResources;
    }
}
