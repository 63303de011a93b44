/*
 * Translates integer error codes into message key strings with one static switch. The lookup keeps
 * no state; the INSTANCE singleton and the private constructor give the class one shared object,
 * which PosConfig exposes. Codes 86 through 109 and 113 through 118 each have a key. Codes 110 to
 * 112, and every other value, fall through to unknown.
 */
package com.mercadopago.point.pos;

public final class ErrorKeys {

    /**
     * Created eagerly; it carries no state, because getErrorKey is static.
     */
    public static final ErrorKeys INSTANCE = new ErrorKeys();

    private ErrorKeys() {

    }

    /**
     * Returns the message key for the given error code.
     */
    public static String getErrorKey(int code) {
        String key;
        // Case order does not matter, because a switch on distinct int constants jumps straight to
        // the matching label. For example, 109 yields multiple_cards_detected, the one key without
        // the error_ prefix.
        switch (code) {

            case 117:
                key = "error_reverse_no_card";
                break;

            case 116:
                key = "error_reverse";
                break;

            case 114:
                key = "error_payment_nfc_exceed_limit";
                break;

            case 113:
                key = "error_card_removed";
                break;

            case 107:
                key = "error_nfc_external_approbation_required";
                break;

            case 106:
                key = "error_couldnt_read_nfc_card";
                break;

            case 105:
                key = "error_nfc_allowed_amount_exceeded";
                break;

            case 100:
                key = "error_loading_working_key";
                break;

            case 96:
                key = "error_bt_is_off";
                break;

            case 93:
                key = "error_timeout";
                break;

            case 89:
                key = "error_critically_low_battery";
                break;

            case 87:
                key = "error_wrong_card_type_selection";
                break;

            case 115:
                key = "error_exceptions_newland";
                break;

            case 109:
                key = "multiple_cards_detected";
                break;

            case 118:
                key = "error_reverse_generic";
                break;

            case 102:
                key = "error_bad_swipe";
                break;

            case 99:
                key = "error_generic";
                break;

            case 98:
                key = "error_fallback";
                break;

            case 97:
                key = "error_no_bt";
                break;

            case 94:
                key = "error_pairing";
                break;

            case 92:
                key = "error_cant_recognize";
                break;

            case 104:
                key = "error_cant_process_nfc";
                break;

            case 108:
                key = "error_fallback_nfc";
                break;

            case 101:
                key = "error_no_card";
                break;

            case 88:
                key = "error_offline_declined";
                break;

            case 95:
                key = "error_no_bt_paired";
                break;

            case 86:
                key = "error_request_audio_permission";
                break;

            case 90:
                key = "error_low_battery";
                break;

            case 103:
                key = "error_key_not_found";
                break;

            case 91:
                key = "error_use_chip_instead";
                break;

            // Returns the literal unknown rather than null, so callers always get a non-null key;
            // for example, code 0 or 111 gives unknown.
            default:
                key = "unknown";

        }
        return key;
    }
}
