/*
 * Supplies fixed text and image resources for the device update screens through the
 * OTAResourcesProvider getters. Everything is built once in the static block when the class loads:
 * the onboarding screen, the progress screen, three full-screen dialogs and five card modals. Each
 * one pairs string ids from FcuStringIds or FcuStringResourceIds with an image name that is also
 * listed in OtaAssets.errorAssets. The getters return these shared instances, so every caller sees
 * the same objects and nothing is rebuilt per call.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.resources;

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.mercadopago.mpos.fcu.FcuStringResourceIds;
import com.mercadopago.payment.flow.fcu.FcuStringIds;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("ConstantConditions")
public final class OTAResourcesImpl implements OTAResourcesProvider {

    /**
     * This is the only instance, and the static block assigns it before any of the resource
     * fields.
     */
    public static final OTAResourcesImpl INSTANCE;
    public static final OTAResources.OTAFTUResources ftuResources;
    public static final OTAResources.OTAUpdateResources updateResources;
    public static final OTAResources.OTAFullDialogResources fullDialogResources;
    public static final OTAResources.OTACardModalResources cardModalResources;

    /**
     * Each getter returns a static field that is assigned during class initialization, so none of
     * them rebuilds its object and each call returns the same instance.
     */
    @Override
    public final OTAResources.OTAUpdateResources getUpdateResources() {
        return updateResources;
    }

    @Override
    public final OTAResources.OTAFTUResources getFtuResources() {
        return ftuResources;
    }

    @Override
    public final OTAResources.OTACardModalResources getCardModalResources() {
        return cardModalResources;
    }

    @Override
    public final OTAResources.OTAFullDialogResources getFullDialogResources() {
        return fullDialogResources;
    }

    private OTAResourcesImpl() {
    }

    static {
        INSTANCE = new OTAResourcesImpl();
        // Onboarding screen: a title id, an image name, three body text ids and an action label.
        // The null slots and the trailing 132 are passed to the OTAFTUResources constructor
        // exactly as written.
        ftuResources = new OTAResources.OTAFTUResources(FcuStringIds.payment_flow_fcu_ota_update_device, "mpp_fwu_onboarding_bbpos",
                null, FcuStringIds.payment_flow_fcu_point_bluetooth_ota_update_ftu_title,
                FcuStringIds.payment_flow_fcu_point_bluetooth_ota_update_ftu_subtitle,
                FcuStringIds.payment_flow_fcu_point_bluetooth_ota_update_ftu_subtitle2,
                FcuStringIds.payment_flow_fcu_update_my_point, null, 132, null);

        // Progress screen: the initializing secondary text is wrapped in a one-element list, while
        // the installing secondary text is passed as a single id, and core_cancel is the last text
        // id given.
        updateResources = new OTAResources.OTAUpdateResources(FcuStringIds.payment_flow_fcu_ota_update_device, null, 0, 79,
                FcuStringIds.point_installing_update,
                FcuStringIds.point_finishing_device_update,
                CollectionsKt.listOf(FcuStringIds.payment_flow_fcu_point_initializing_device_update_secondary),
                FcuStringIds.payment_flow_fcu_point_installing_device_update_secondary,
                FcuStringIds.core_cancel, 2, null);

        // Three full-screen dialogs in a fixed order: low battery, no update required, and update
        // success. The last two share the mpos_fcu_ftu_action_primary label, and each pairs a
        // title, an image, a detail and a button text.
        fullDialogResources = new OTAResources.OTAFullDialogResources(

                new OTAResources.OTAFullDialogResources.FullDialog(FcuStringIds.device_low_battery, "ic_bbpos_mla_battery_error",
                        FcuStringIds.payment_flow_fcu_device_low_battery_detail_single_line,
                        FcuStringIds.do_back),

                new OTAResources.OTAFullDialogResources.FullDialog(FcuStringIds.device_update_not_required_title, "mpp_fwu_already_updated_bbpos",
                        FcuStringIds.payment_flow_fcu_device_update_no_update_required_detail,
                        FcuStringResourceIds.mpos_fcu_ftu_action_primary),

                new OTAResources.OTAFullDialogResources.FullDialog(FcuStringIds.payment_flow_fcu_device_update_success_title, "mpp_congrats_ota_update",
                        FcuStringIds.payment_flow_fcu_device_update_success_detail,
                        FcuStringResourceIds.mpos_fcu_ftu_action_primary)
        );

        // Five card modals in a fixed order: device not found, cancel confirmation, network error,
        // and two identical generic error entries. The first two pass a null button hierarchy
        // followed by 32 and null, and the last three pass LOUD directly.
        cardModalResources = new OTAResources.OTACardModalResources(

                new OTAResources.OTACardModalResources.CardModal(FcuStringIds.point_device_not_found_title, "mpp_bbpos_generic_error",
                        FcuStringIds.payment_flow_fcu_ota_update_device_not_found, FcuStringIds.core_try_again_button,
                        FcuStringIds.core_cancel, (AndesButtonHierarchy) null, 32, null),

                new OTAResources.OTACardModalResources.CardModal(FcuStringIds.payment_flow_fcu_dialog_device_ota_update_cancel_title, "mpp_bbpos_generic_error",
                        FcuStringIds.payment_flow_fcu_dialog_device_ota_update_cancel_detail, FcuStringIds.dialog_device_ota_update_cancel_title_button1,
                        FcuStringIds.dialog_device_ota_update_cancel_continue_button, (AndesButtonHierarchy) null, 32,
                        null),

                new OTAResources.OTACardModalResources.CardModal(FcuStringIds.payment_flow_fcu_ota_update_network_error_title, "mpp_error_wifi",
                        FcuStringIds.payment_flow_fcu_ota_update_network_error_subtitle, FcuStringIds.core_try_again_button,
                        FcuStringIds.core_cancel, AndesButtonHierarchy.LOUD),

                new OTAResources.OTACardModalResources.CardModal(FcuStringIds.core_something_went_wrong, "mpp_error_generic",
                        FcuStringIds.core_working_to_fix_error, FcuStringIds.core_try_again_button, FcuStringIds.core_cancel, AndesButtonHierarchy.LOUD),

                new OTAResources.OTACardModalResources.CardModal(FcuStringIds.core_something_went_wrong, "mpp_error_generic",
                        FcuStringIds.core_working_to_fix_error, FcuStringIds.core_try_again_button,
                        FcuStringIds.core_cancel, AndesButtonHierarchy.LOUD)
        );
        // Shield resources are built here but not kept
        new OTAResources.ShieldOTAResources(
                FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_title,
                FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_subtitle,
                FcuStringIds.payment_flow_fcu_update_my_point,
                "mpp_bbpos_generic_error",
                FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_title_with_deadline,
                FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_subtitle_with_battery_warning,
                FcuStringIds.core_understood,
                null,
                128,
                null);
        // This second shield object swaps in the line image variant and passes null for the three
        // later text slots, so it differs from the first only in those arguments and its trailing
        // number.
        new OTAResources.ShieldOTAResources(FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_title,
                FcuStringIds.payment_flow_fcu_point_bluetooth_shield_update_subtitle,
                FcuStringIds.payment_flow_fcu_update_my_point,
                "mpp_bbpos_generic_error_line", null, null, null,
                null, 240, null);
    }
}
