/*
 * Converts an exception into a JSON error record with a negative numeric errorCode, a text
 * description and, for some codes, a retry flag. toJson classifies the exception, first by
 * NetworkException error type and server code, then by marker text in the message. It hands the
 * chosen code and text to buildErrorJSON, which writes the record and decides retry from the code
 * alone. The checks run in a fixed order and the first match wins. Anything left unrecognized ends
 * as code -106 carrying the exception's own message.
 */
package ccm.gallavik.calypsocardmanager.back.cardprocessing.exceptions;

import ccm.gallavik.calypsocardmanager.back.cardprocessing.ErrorMapper;

import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;

import org.json.JSONObject;

public class ExceptionToJsonConverter implements ErrorMapper {
    public ExceptionToJsonConverter() {
    }

    @Override
    public final JSONObject toJson(Exception e) {
        if (e == null) {
            return null;
        } else {
            JSONObject result = new JSONObject();
            String messageToPrint;
            int errorCode;
            // Paths that do not return inside this block set messageToPrint and end as a -106
            // record. Unrecognized messages reach the end of the block, and unmapped network error
            // types leave it early through the break.
            fallback: {
                try {
                    String description;
                    int networkErrorCode;
                    // NetworkException is split by its error type first; only SERVER_ERROR looks
                    // at the numeric code, which maps to one of -99, -104, -119 or -132 to -136.
                    if (e instanceof NetworkException) {
                        NetworkException networkException = (NetworkException)e;
                        if (networkException.getErrorType().equals(NetworkException.ErrorType.SERVER_ERROR)) {
                            int code = networkException.getCode();
                            switch(code) {
                                // Request-level server codes 1000 and 3000 to 3004 map to -104,
                                // which buildErrorJSON marks as retryable.
                                case 1000:
                                    description = "INTERNAL_ERROR: Internal server error";
                                    networkErrorCode = -104;
                                    break;
                                case 3000:
                                    description = "REQUEST_ERROR: Generic HTTPS request error.";
                                    networkErrorCode = -104;
                                    break;
                                case 3001:
                                    description = "REQUEST_SIZE_ERROR: Incorrect request size.";
                                    networkErrorCode = -104;
                                    break;
                                case 3002:
                                    description = "REQUEST_HEADER_ERROR: Missing/unsupported header.";
                                    networkErrorCode = -104;
                                    break;
                                case 3003:
                                    description = "REQUEST_CERTIFICATE_ERROR: Request/Certificate mismatch.";
                                    networkErrorCode = -104;
                                    break;
                                case 3004:
                                    description = "REQUEST_INCORRECT_CLIENT: Incorrect client identifier.";
                                    networkErrorCode = -104;
                                    break;
                                // Message format, signature and expiry codes map to -99, which
                                // buildErrorJSON marks as not retryable; for example server code
                                // 4001 yields errorCode -99 with retry false.
                                case 4000:
                                    description = "MESSAGE_ERROR: Generic API message error.";
                                    networkErrorCode = -99;
                                    break;
                                case 4001:
                                    description = "MESSAGE_JSON_ERROR: Incorrect JSON format.";
                                    networkErrorCode = -99;
                                    break;
                                case 4002:
                                    description = "MESSAGE_SCHEMA_ERROR: Incorrect message schema: (unknown tag found/absent tag/incrrect field type or value etc)";
                                    networkErrorCode = -99;
                                    break;
                                case 4006:
                                    description = "MESSAGE_SIGNATURE_ERROR: Transaction signature is incorrect.";
                                    networkErrorCode = -99;
                                    break;
                                case 4007:
                                    description = "MESSAGE_EXPIRED_ERROR: Transaction expiration date is in the past.";
                                    networkErrorCode = -99;
                                    break;
                                // Within the 5000 range the client code varies per case: 5002,
                                // 5005 and 5008 give -104, 5003 gives -119, and 5000, 5001, 5004
                                // and 5010 give -99.
                                case 5000:
                                    description = "TRANS_ERROR: Generic transaction error.";
                                    networkErrorCode = -99;
                                    break;
                                case 5001:
                                    description = "TRANS_NOT_FOUND_ERRORR: This transaction does not exist or has already been completed and cannot be restarted.";
                                    networkErrorCode = -99;
                                    break;
                                case 5002:
                                    description = "TRANS_RAPDU_COUNT_ERROR: Incorrect number of R-APDUs given.";
                                    networkErrorCode = -104;
                                    break;
                                // A serial mismatch maps to -119, which buildErrorJSON marks
                                // retryable, unlike the -99 given for a content mismatch.
                                case 5003:
                                    description = "TRANS_SERIAL_ERROR: Effective card serial does not match the initial transaction request.";
                                    networkErrorCode = -119;
                                    break;
                                case 5004:
                                    description = "TRANS_CONTENT_ERROR: Card content does not match the initial transaction request.";
                                    networkErrorCode = -99;
                                    break;
                                case 5005:
                                    description = "TRANS_CARD_ERROR: The card returned unexpected data.";
                                    networkErrorCode = -104;
                                    break;
                                case 5008:
                                    description = "TRANS_CLIENT_ERROR: Returned when sent a client_error request.";
                                    networkErrorCode = -104;
                                    break;
                                case 5010:
                                    description = "TRANS_BLACKLISTED_SAM: The card has been reloaded by a SAM not present in the server whitelist.";
                                    networkErrorCode = -99;
                                    break;
                                case 6002:
                                    description = "NO_CONTRACTS_PURCHASABLE: Given card contents, no contracts are purchasable.";
                                    networkErrorCode = -99;
                                    break;
                                // Authentication codes 10000 to 10007 map into -132 to -136;
                                // buildErrorJSON has no case for these, so their records carry no
                                // retry key.
                                case 10000:
                                    description = "AUTH_UNKNOWN: Phone or email is unknown.";
                                    networkErrorCode = -132;
                                    break;
                                case 10001:
                                    description = "AUTH_DISABLED:  Account or person disabled.";
                                    networkErrorCode = -132;
                                    break;
                                case 10002:
                                    description = "AUTH_CODE_INCORRECT: Code used to authenticate is incorrect.";
                                    networkErrorCode = -132;
                                    break;
                                // 10003 alone maps to -136, 10005 and 10007 share -135, 10004
                                // gives -133 and 10006 gives -134.
                                case 10003:
                                    description = "AUTH_CODE_EXPIRED: Code used to authenticate has expired";
                                    networkErrorCode = -136;
                                    break;
                                case 10004:
                                    description = "AGENT_CARDS_LIMIT: AUTH_MAX_CARD_REACHED. ";
                                    networkErrorCode = -133;
                                    break;
                                case 10005:
                                    description = "AUTH_TOO_OLD: a new authentication is required";
                                    networkErrorCode = -135;
                                    break;
                                case 10006:
                                    description = "AUTH_CARD_UNKNOWN: NOT_AGENT: Card is not associated with the account";
                                    networkErrorCode = -134;
                                    break;
                                case 10007:
                                    description = "AUTH_TOO_OLD_CASHIER: a new cashier session is required";
                                    networkErrorCode = -135;
                                    break;
                                // Unknown server codes keep the code and message in the text and
                                // fall back to -104; for example code 7000 with message "x" yields
                                // "network error of code 7000 x" and retry true.
                                default:
                                    description = "network error of code " + code + " " + networkException.getMessage();
                                    networkErrorCode = -104;
                            }

                            return this.buildErrorJSON(networkErrorCode, description);
                        } else if (networkException.getErrorType().equals(NetworkException.ErrorType.TIMEOUT)) {
                            // A timeout maps to -101, which buildErrorJSON marks retryable.
                            return this.buildErrorJSON(-101, "server failed to answer in time");
                        } else if (networkException.getErrorType().equals(NetworkException.ErrorType.NETWORK_ERROR) && e.getMessage() != null && e.getMessage().toLowerCase().replace(" ", "").contains("noaddressassociatedwithhostname")) {
                            return this.buildErrorJSON(-99, "this url does not exist");
                        } else if (networkException.getErrorType().equals(NetworkException.ErrorType.NETWORK_ERROR) && e.getMessage() != null && e.getMessage().toLowerCase().replace(" ", "").contains("http404")) {
                            return this.buildErrorJSON(-99, "this page does not exist (HTTP 404)");
                        } else if (networkException.getErrorType().equals(NetworkException.ErrorType.NETWORK_ERROR)) {
                            // Any other NETWORK_ERROR keeps the original message in the
                            // description and maps to -104.
                            return this.buildErrorJSON(-104, "network basic problem: " + networkException.getMessage());
                        } else {
                            // Only CONNECTION_UNAVAILABLE gets its own code here, -100; every
                            // other error type leaves through the break with its raw message and
                            // ends as -106.
                            if (networkException.getErrorType().equals(NetworkException.ErrorType.CONNECTION_UNAVAILABLE)) {
                                return this.buildErrorJSON(-100, "internet is not activated");
                            }

                            messageToPrint = networkException.getMessage();
                            break fallback;
                        }
                    } else if (e.getMessage() != null && e.getMessage().toLowerCase().replace(" ", "").contains("tagwaslost")) {
                        return this.buildErrorJSON(-102, "PO is no longer in the field ");
                    } else if (e.getMessage() != null && e.getMessage().replace(" ", "").contains("MISSING_SIGNATURE")) {
                        return this.buildErrorJSON(-137, "there is no RSA key so we can't sign the request toward server ");
                    } else if (e.getMessage() != null && e.getMessage().startsWith("UNAVAILABLE_TARGET")) {
                        return this.buildErrorJSON(-114, "target card is not ready.");
                    } else if (e.getMessage() != null && e.getMessage().startsWith("INCORRECT_TARGET")) {
                        // The marker is cut from the message and the rest becomes the description;
                        // replace removes every occurrence, not only the leading one.
                        return this.buildErrorJSON(-138, e.getMessage().replace("INCORRECT_TARGET", ""));
                    } else if (e.getMessage() != null && e.getMessage().contains("UNIMPLEMENTED_CALL")) {
                        return this.buildErrorJSON(-118, "this feature is not implemented yet. (details " + e.getMessage() + ") ");
                    } else if (e.getMessage() != null && e.getMessage().contains("INCORRECT_PARAMETERS")) {
                        return this.buildErrorJSON(-113, "incorrect parameters for this call. (details :" + e.getMessage().replace("INCORRECT_PARAMETERS", "") + " ) ");
                    } else if (e.getMessage() != null && e.getMessage().contains("PERMISSIONSEXCEPTION")) {
                        return this.buildErrorJSON(-115, "in order to work, CCM for mexico must have permissions : TODO ");
                    } else if (e.getMessage() != null && e.getMessage().contains("REQUEST_ORDER")) {
                        return this.buildErrorJSON(-117, "you performed request in incorrect order, check preconditions of this call (details : " + e.getMessage().replace("REQUEST_ORDER", "") + " ) ");
                    } else if (e.getMessage() != null && e.getMessage().contains("NO_INITIALIZATION")) {
                        return this.buildErrorJSON(-116, "MANAGER_UNINITIALIZED Initialize was not called");
                    } else if (e.getMessage() != null && e.getMessage().startsWith("UNKNOWN_AID")) {
                        return this.buildErrorJSON(-107, "UNKONWN_AID No matching application found in the card");
                    } else {
                        messageToPrint = e.getMessage() != null ? e.getMessage() : "exception without message ";
                    }
                } catch (Exception ex) {
                    // Logged, then the still-empty result object is returned, so this path yields
                    // neither errorCode nor description.
                    ErrorLogger.logError("exceptionToJSON", this.getClass(), ex, "");
                    return result;
                }

                // Reached when a non-network exception matched no marker: generic code -106, which
                // buildErrorJSON marks retryable.
                errorCode = -106;
                return this.buildErrorJSON(errorCode, messageToPrint);
            }

            // Reached only through the break above, for network error types without their own
            // mapping, with the same -106 outcome.
            errorCode = -106;
            return this.buildErrorJSON(errorCode, messageToPrint);
        }
    }

    /**
     * Builds the record with errorCode, description and a retry flag derived from the code only.
     * With org.json, putting a null value removes the key, so "warnings" is never present in the
     * returned object. Codes in neither case list, such as -113 or -132, get no retry key. If a
     * put fails, the failure is logged and the partly filled object is returned.
     */
    public final JSONObject buildErrorJSON(int code, String description) {
        JSONObject result = new JSONObject();
        // stays null for codes without a retry hint, so no "retry" key is written
        Boolean retry = null;

        try {
            result.put("errorCode", code).put("description", description).put("warnings", (Object)null);
            // -131, -130, -107 and -99 get retry false; -119, -106 and -104 through -100 get retry
            // true, so a timeout's -101 yields retry true.
            switch(code) {
                case -131:
                case -130:
                case -107:
                case -99:
                    retry = Boolean.FALSE;
                    break;
                case -119:
                case -106:
                case -104:
                case -103:
                case -102:
                case -101:
                case -100:
                    retry = Boolean.TRUE;
                    break;
                default:
                    break;
            }

            result.put("retry", retry);
        } catch (Exception ex) {
            ErrorLogger.logError("buildErrorJSON", this.getClass(), ex, "");
        }

        return result;
    }
}
