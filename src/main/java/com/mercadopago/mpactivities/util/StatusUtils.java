/*
 * Maps a payment status string to a description string resource, a color resource and an icon
 * token, each held in its own static map filled when the class loads. Lookups are plain map gets,
 * so a status outside the keys returns null, while a null status matches the explicit null key
 * that HashMap permits.
 */
package com.mercadopago.mpactivities.util;

import com.mercadopago.mpactivities.R;

import java.util.HashMap;

public class StatusUtils {

    private static final HashMap<String, Integer> statusDescription = new HashMap<String, Integer>(){
        {
            // Payment states
            put("approved" , R.string.status_approved);
            put("cancelled", R.string.status_cancelled);
            put("charged_back", R.string.status_charged_back);
            put("in_mediation", R.string.status_in_mediation);
            put("in_process", R.string.status_in_process);
            put("pending", R.string.status_pending);
            put("refunded", R.string.status_refunded);
            put("rejected", R.string.status_rejected);
            // authorized reuses the in-process text; it has no description of its own.
            put("authorized", R.string.status_in_process);
            // Null status
            put(null, R.string.empty_operation_type);
        }
    };

    /**
     * Green for approved; red for cancelled, charged back and rejected; yellow for mediation; grey
     * for every other status and for null.
     */
    private static final HashMap<String, Integer> statusColor = new HashMap<String, Integer>(){
        {
            // Payment states
            put("approved" , R.color.design_ok_green);
            put("cancelled", R.color.design_failure_red);
            put("charged_back", R.color.design_failure_red);
            put("in_mediation", R.color.design_failure_yellow);
            put("in_process", R.color.design_mp_mid_grey);
            put("pending", R.color.design_mp_mid_grey);
            put("refunded", R.color.design_mp_mid_grey);
            put("rejected", R.color.design_failure_red);
            put("authorized", R.color.design_mp_mid_grey);
            // Null status
            put(null, R.color.design_mp_mid_grey);
        }
    };

    private static final HashMap<String, String> statusIcon = new HashMap<String, String>(){
        {
            // Payment states
            put("approved" , "{fa-check-circle}");
            put("cancelled", "{fa-times-circle}");
            put("charged_back", "{fa-times-circle}");
            put("in_mediation", "{fa-exclamation-triangle}");
            put("in_process", "{fa-clock-o}");
            put("pending", "{fa-clock-o}");
            put("refunded", "{fa-arrow-circle-left}");
            put("rejected", "{fa-times-circle}");
            put("authorized", "{fa-clock-o}");
            // Null status
            put(null, "{fa-times-circle}");
        }
    };

    /**
     * Returns null for an unlisted status; a null status gets the times-circle token.
     */
    public static String getIcon(String status){
        return statusIcon.get(status);
    }

    /**
     * Gives a color resource id, not a resolved color, so callers still resolve it against
     * resources.
     */
    public static Integer getIconColor(String status){
        return statusColor.get(status);
    }

    /**
     * Gives a string resource id or null; unboxing a null result into int throws
     * NullPointerException.
     */
    public static Integer getStatusDescription(String status) {
        return statusDescription.get(status);
    }
}
