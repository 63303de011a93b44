/*
 * Turns the optional wording sections of a LivenessModel into a map from Android string resource
 * ids to replacement text, and hands that map to the FaceTec SDK. applyDynamicStrings replaces the
 * shared static dynamicStrings map, resolves each FaceTec_ resource name to its id through
 * getStringResourceId, and stores the model's text under that id. Every section except
 * accessibility stores an empty string when the section or the value is missing, while
 * accessibility entries are stored only when a value is present. FaceTecSDK.setDynamicStrings is
 * called at the end in every case, including with an empty map for a null model.
 */
package com.quanerex.android.liveness_detection.liveness.utils;

import android.content.Context;
import android.content.res.Resources;

import com.facetec.sdk.FaceTecSDK;
import com.quanerex.android.liveness_detection.liveness.models.dto.LivenessModel;
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording.AccessibilityModel;
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording.ActionsModel;
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording.CameraPermissionModel;
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording.FeedbackModel;
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording.InstructionsModel;
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording.PresessionModel;
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording.ResultModel;
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording.RetryModel;

import java.util.HashMap;

public final class FaceTecStrings {

    /**
     * Single shared instance. The private constructor blocks any other instance, and since every
     * method here is static, callers need not go through it.
     */
    public static final FaceTecStrings instance = new FaceTecStrings();
    /**
     * Raw map from Integer resource id to String text, public and static, so it is shared across
     * the process. applyDynamicStrings assigns a new map on each call rather than clearing this
     * one, so anyone holding the earlier reference keeps the earlier entries.
     */
    public static HashMap dynamicStrings = new HashMap();

    private FaceTecStrings() {
    }

    /**
     * Looks up a string resource by name in the application's own package and returns its
     * generated id. It returns 0 when the context or its resources are null, and also when no
     * string resource has that name, because getIdentifier returns 0 then. For example, any name
     * with a null context gives 0, and so does a misspelled name with a valid context.
     */
    public static int getStringResourceId(Context context, String str) {
        // Boxed so that null can mark that no lookup ran, letting the null-context path fall
        // through to the 0 below.
        Integer identifier = null;
        Resources resources;
        // Assigns resources inside the condition, so getResources is called once and a null result
        // skips the lookup.
        if (context != null && (resources = context.getResources()) != null) {
            identifier = resources.getIdentifier(str, "string", context.getPackageName());
        }

        // identifier stays null only when context or resources were null. A failed name lookup has
        // already produced 0 from getIdentifier.
        if (identifier != null) {
            return identifier.intValue();
        }
        return 0;
    }

    /**
     * Rebuilds every text from livenessModel and installs the result in the SDK. Missing resources
     * and a null context all resolve to id 0, so those entries share the key 0 and each put
     * replaces the previous one. With a null context only the final value written survives: the
     * presession remove-dark-glasses text, or the last accessibility value present if any is set.
     */
    public static void applyDynamicStrings(Context context, LivenessModel livenessModel) {
        // A new map on each call means that texts from an earlier model are dropped rather than
        // carried over, including accessibility texts the new model omits.
        dynamicStrings = new HashMap();

        // A null model skips every put, leaving the map empty before it is still passed to the SDK
        // below.
        if (livenessModel != null) {
            // Scratch variable filled inside each condition. The && short-circuit guarantees it is
            // assigned before the ternary reads it.
            String value;

            ActionsModel action = livenessModel.getActions();
            // Each entry in these sections follows the same pattern: if the section object is null
            // or its getter returns null, the key still gets an empty string instead of being left
            // out. So a model with no actions section maps all four action keys to "", rather than
            // leaving them absent from the map.
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_action_continue")), action != null && (value = action.getActionContinue()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_action_im_ready")), action != null && (value = action.getActionImReady()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_action_ok")), action != null && (value = action.getActionOk()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_action_try_again")), action != null && (value = action.getActionTryAgain()) != null ? value : "");

            CameraPermissionModel cameraPermission = livenessModel.getCameraPermission();
            // Camera-permission texts use the same empty-string fallback, so an absent
            // cameraPermission section yields four "" entries.
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_camera_permission_enable_camera")), cameraPermission != null && (value = cameraPermission.getEnableCamera()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_camera_permission_header")), cameraPermission != null && (value = cameraPermission.getHeader()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_camera_permission_launch_settings")), cameraPermission != null && (value = cameraPermission.getLaunchSettings()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_camera_permission_message_enroll")), cameraPermission != null && (value = cameraPermission.getMessageEnroll()) != null ? value : "");

            FeedbackModel feedback = livenessModel.getFeedback();
            // Nine feedback keys, each "" when feedback or its getter is null.
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_feedback_center_face")), feedback != null && (value = feedback.getCenterFace()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_feedback_face_not_found")), feedback != null && (value = feedback.getFaceNotFound()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_feedback_face_not_looking_straight_ahead")), feedback != null && (value = feedback.getFaceNotLookingStraightAhead()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_feedback_face_not_upright")), feedback != null && (value = feedback.getFaceNotUpright()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_feedback_hold_steady")), feedback != null && (value = feedback.getHoldSteady()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_feedback_move_phone_away")), feedback != null && (value = feedback.getMovePhoneAway()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_feedback_move_phone_closer")), feedback != null && (value = feedback.getMovePhoneCloser()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_feedback_move_phone_to_eye_level")), feedback != null && (value = feedback.getMovePhoneToEyeLevel()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_feedback_use_even_lighting")), feedback != null && (value = feedback.getUseEvenLighting()) != null ? value : "");

            InstructionsModel instructions = livenessModel.getInstructions();
            // The _1 and _2 resource suffixes pair with the getters ending in 1 and 2. Swapping
            // them would swap the stored texts.
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_instructions_header_ready_1")), instructions != null && (value = instructions.getHeaderReady1()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_instructions_header_ready_2")), instructions != null && (value = instructions.getHeaderReady2()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_instructions_message_ready_1")), instructions != null && (value = instructions.getMessageReady1()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_instructions_message_ready_2")), instructions != null && (value = instructions.getMessageReady2()) != null ? value : "");

            ResultModel resultModel = livenessModel.getResult();
            // Only the upload message is read from the result section.
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_result_facescan_upload_message")), resultModel != null && (value = resultModel.getUploadMessage()) != null ? value : "");

            RetryModel retryModel = livenessModel.getRetry();
            // The three retry instruction_message keys take getMessages1 to getMessages3, whose
            // names differ from the resource names, so keep this pairing when editing.
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_retry_header")), retryModel != null && (value = retryModel.getHeader()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_retry_ideal_image_label")), retryModel != null && (value = retryModel.getIdealImageLabel()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_retry_instruction_message_1")), retryModel != null && (value = retryModel.getMessages1()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_retry_instruction_message_2")), retryModel != null && (value = retryModel.getMessages2()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_retry_instruction_message_3")), retryModel != null && (value = retryModel.getMessages3()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_retry_subheader_message")), retryModel != null && (value = retryModel.getSubheaderMessage()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_retry_your_image_label")), retryModel != null && (value = retryModel.getYourImageLabel()) != null ? value : "");

            PresessionModel presession = livenessModel.getPresession();
            // Ten presession keys with the same "" fallback. hold_steady_1 to _3 pair with
            // getHoldSteady1 to getHoldSteady3.
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_presession_brighten_your_environment")), presession != null && (value = presession.getBrightenYourEnvironment()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_presession_conditions_too_bright")), presession != null && (value = presession.getConditionsTooBright()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_presession_eyes_straight_ahead")), presession != null && (value = presession.getEyesStraightAhead()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_presession_frame_your_face")), presession != null && (value = presession.getFrameYourFace()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_presession_hold_steady_1")), presession != null && (value = presession.getHoldSteady1()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_presession_hold_steady_2")), presession != null && (value = presession.getHoldSteady2()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_presession_hold_steady_3")), presession != null && (value = presession.getHoldSteady3()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_presession_neutral_expression")), presession != null && (value = presession.getNeutralExpression()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_presession_position_face_straight_in_oval")), presession != null && (value = presession.getPositionFaceStraightInOval()) != null ? value : "");
            dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_presession_remove_dark_glasses")), presession != null && (value = presession.getRemoveDarkGlasses()) != null ? value : "");

            // Accessibility strings are only overridden when provided
            AccessibilityModel accessibility = livenessModel.getAccessibility();

            // Unlike the sections above, a missing accessibility section or value adds no key at
            // all, so the map holds nothing for that id. The null check on accessibility is
            // repeated in each condition because the section itself may be null.
            if (accessibility != null && (value = accessibility.getCancelButton()) != null) {
                dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_accessibility_cancel_button")), value);
            }

            if (accessibility != null && (value = accessibility.getFeedbackFaceNotOnCamera()) != null) {
                dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_accessibility_feedback_face_not_on_camera")), value);
            }

            if (accessibility != null && (value = accessibility.getFeedbackFacePointingTooFarLeft()) != null) {
                dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_accessibility_feedback_face_pointing_too_far_left")), value);
            }

            if (accessibility != null && (value = accessibility.getFeedbackFacePointingTooFarRight()) != null) {
                dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_accessibility_feedback_face_pointing_too_far_right")), value);
            }

            if (accessibility != null && (value = accessibility.getFeedbackFaceRotatedTooFarLeft()) != null) {
                dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_accessibility_feedback_face_rotated_too_far_left")), value);
            }

            if (accessibility != null && (value = accessibility.getFeedbackFaceRotatedTooFarRight()) != null) {
                dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_accessibility_feedback_face_rotated_too_far_right")), value);
            }

            if (accessibility != null && (value = accessibility.getFeedbackFaceTooFarLeft()) != null) {
                dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_accessibility_feedback_face_too_far_left")), value);
            }

            if (accessibility != null && (value = accessibility.getFeedbackFaceTooFarRight()) != null) {
                dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_accessibility_feedback_face_too_far_right")), value);
            }

            if (accessibility != null && (value = accessibility.getFeedbackFaceTooHigh()) != null) {
                dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_accessibility_feedback_face_too_high")), value);
            }

            if (accessibility != null && (value = accessibility.getFeedbackFaceTooLow()) != null) {
                dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_accessibility_feedback_face_too_low")), value);
            }

            if (accessibility != null && (value = accessibility.getFeedbackHoldDeviceToEyeLevel()) != null) {
                dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_accessibility_feedback_hold_device_to_eye_level")), value);
            }

            if (accessibility != null && (value = accessibility.getFeedbackMovePhoneAway()) != null) {
                dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_accessibility_feedback_move_phone_away")), value);
            }

            if (accessibility != null && (value = accessibility.getFeedbackMovePhoneCloser()) != null) {
                dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_accessibility_feedback_move_phone_closer")), value);
            }

            if (accessibility != null && (value = accessibility.getTapGuidance()) != null) {
                dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_accessibility_tap_guidance")), value);
            }

            if (accessibility != null && (value = accessibility.getTorchButton()) != null) {
                dynamicStrings.put(Integer.valueOf(getStringResourceId(context, "FaceTec_accessibility_torch_button")), value);
            }
        }
        // Runs on every call, so the SDK always receives the map built here, which is empty when
        // livenessModel is null.
        FaceTecSDK.setDynamicStrings(dynamicStrings);
    }
}
