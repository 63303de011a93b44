/*
 * Maps an exception to a JSON object holding an integer errorCode, a description and a retry hint,
 * for callers that use the ErrorMapper interface. toJson first classifies a NetworkException by
 * its error type and, for server errors, by the server's numeric code. Any other exception is
 * classified by keywords in its message. Every branch ends in buildErrorJSON, which adds the retry
 * flag chosen from the error code. Failures during classification are logged, not thrown.
 */
package com.gallavik.ccmmexicanspecialization;

import ccm.gallavik.calypsocardmanager.back.cardprocessing.ErrorMapper;
import ccm.gallavik.calypsocardmanager.back.cardprocessing.exceptions.NetworkException;

import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;

import org.json.JSONObject;

/**
 * Converts an exception to a JSON error description.
 *
 */
public class ExceptionJsonConverter implements ErrorMapper{


    /**
     * Builds the JSON error description associated with an exception.
     * @param e the exception caught
     * @return the JSON built for this exception, null if the exception is null
     */
    @Override
    public final JSONObject toJson(Exception e) {
        // A null exception yields null rather than an error object.
        if (e == null) return null;
        // Stays empty and is returned only when the classification below throws and the failure is
        // logged.
        JSONObject json = new JSONObject();

        try {
            // NETWORK ERROR
            //TODO tests also for all these exception
            if (e instanceof NetworkException) {



                // Each getErrorType comparison calls equals on the returned value, so a null error
                // type throws, ends in the catch below and returns the empty object.
                if (((NetworkException) e).getErrorType().equals(NetworkException.ErrorType.SERVER_ERROR)) {

                    NetworkException netEx = (NetworkException) e;
                    String errorMsg = "unknown error";
                    // Stays -99 for server codes whose case sets only a message: the 4xxx cases
                    // and 5000, 5001, 5004, 5010 and 6010.
                    int errorCode = -99;

                    // The server's numeric code picks both the message and the local error code in
                    // the switch below.
                    int serverErrorType = netEx.getCode();

                    switch (serverErrorType) {

                        //GENERIC
                        case 1000:
                            errorMsg = "INTERNAL_ERROR: Internal server error";
                            errorCode = -104;
                            break;
                        //HTTP LAYER ERRORS:
                        case 3000:
                            errorMsg = "REQUEST_ERROR: Generic HTTPS request error.";
                            errorCode = -104;
                            break;
                        case 3001:
                            errorMsg = "REQUEST_SIZE_ERROR: Incorrect request size.";
                            errorCode = -104;
                            break;
                        case 3002:
                            errorMsg = "REQUEST_HEADER_ERROR: Missing/unsupported header.";
                            errorCode = -104;
                            break;
                        case 3003:
                            errorMsg = "REQUEST_CERTIFICATE_ERROR: Request/Certificate mismatch.";
                            errorCode = -104;
                            break;
                        case 3004:
                            errorMsg = "REQUEST_INCORRECT_CLIENT: Incorrect client identifier.";
                            errorCode = -104;
                            break;
                        //API LAYER ERRORS:
                        case 4000:
                            errorMsg = "MESSAGE_ERROR: Generic API message error.";
                            break;
                        case 4001:
                            errorMsg = "MESSAGE_JSON_ERROR: Incorrect JSON format.";
                            break;
                        case 4002:
                            errorMsg = "MESSAGE_SCHEMA_ERROR: Incorrect message schema: (unknown tag found/absent tag/incrrect field type or value etc)";
                            break;
                        case 4006:
                            errorMsg = "MESSAGE_SIGNATURE_ERROR: Transaction signature is incorrect.";
                            break;
                        case 4007:
                            errorMsg = "MESSAGE_EXPIRED_ERROR: Transaction expiration date is in the past.";
                            break;
                        //SERVICE LAYER ERRORS:
                        case 5000:
                            errorMsg = "TRANS_ERROR: Generic transaction error.";
                            break;
                        case 5001:
                            errorMsg = "TRANS_NOT_FOUND_ERRORR: This transaction does not exist or has already been completed and cannot be restarted.";
                            break;
                        case 5002:
                            errorMsg = "TRANS_RAPDU_COUNT_ERROR: Incorrect number of R-APDUs given.";
                            errorCode = -104;
                            break;
                        case 5003:
                            errorMsg = "TRANS_SERIAL_ERROR: Effective card serial does not match the initial transaction request.";
                            errorCode = -119;
                            break;
                        case 5004:
                            errorMsg = "TRANS_CONTENT_ERROR: Card content does not match the initial transaction request.";
                            break;
                        case 5005:
                            errorMsg = "TRANS_CARD_ERROR: The card returned unexpected data.";
                            errorCode = -104;
                            break;
                        case 5008:
                            errorMsg = "TRANS_CLIENT_ERROR: Returned when sent a client_error request.";
                            errorCode = -104;
                            break;
                        case 5010:
                            errorMsg = "TRANS_BLACKLISTED_SAM: The card has been reloaded by a SAM not present in the server whitelist.";
                            break;
                        case 6010:
                            errorMsg = "CARD_SV_MAX_REACHED: The card SV balance would exceed its maximum allowed value";
                            break;
                        default:
                            // Codes 9000 to 9999 return at once with the server code itself as
                            // errorCode. For example, 9123 becomes errorCode 9123, and
                            // buildErrorJSON has no retry case for that value.
                            if (serverErrorType >= 9000 && serverErrorType < 10000) {
                                errorMsg = "MIDDLEMAN_ERROR: error " + serverErrorType + " coming from middle server.";
                                return buildErrorJSON(serverErrorType, errorMsg);
                            }
                            // Any other unlisted code, such as 7000, gives -104 with the text
                            // "network error of code 7000 ".
                            errorMsg = "network error of code " + serverErrorType + " ";
                            errorCode = -104;
                            break;
                    }
                    // Every listed server code leaves the switch here with its message and either
                    // its own error code or the -99 default.
                    return buildErrorJSON(errorCode, errorMsg);
                } else if (((NetworkException) e).getErrorType().equals(NetworkException.ErrorType.TIMEOUT)) {
                    return buildErrorJSON(-101, "server failed to answer in time");
                } else if (((NetworkException) e).getErrorType().equals(NetworkException.ErrorType.NETWORK_ERROR) && e.getMessage() != null && e.getMessage().toLowerCase().replace(" ", "").contains("noaddressassociatedwithhostname"))
                    return buildErrorJSON(-99, "this url does not exist");
                else if (((NetworkException) e).getErrorType().equals(NetworkException.ErrorType.NETWORK_ERROR) && e.getMessage() != null && e.getMessage().toLowerCase().replace(" ", "").contains("http404"))
                    return buildErrorJSON(-99, "this page does not exist (HTTP 404)");
                else if (((NetworkException) e).getErrorType().equals(NetworkException.ErrorType.NETWORK_ERROR)) {
                    // The two NETWORK_ERROR checks above search the message after lowercasing it
                    // and removing spaces, so "No address associated with hostname" and "HTTP 404"
                    // match. A NETWORK_ERROR that matches neither lands here.
                    return buildErrorJSON(-104, "network basic problem: " + (((NetworkException) e).getMessage()));
                } else if (((NetworkException) e).getErrorType().equals(NetworkException.ErrorType.CONNECTION_UNAVAILABLE)) {
                    return buildErrorJSON(-100, "internet is not activated");
                } else {
                    // Any other error type keeps the exception's own message as the description.
                    return buildErrorJSON(-106, ((NetworkException) e).getMessage());
                }
            }

            // CARD LOST
            else if (e.getMessage() != null && e.getMessage().toLowerCase().replace(" ", "").contains("tagwaslost")) {
                // The message checks run in this order and the first match wins. A message
                // containing both "Tag was lost" and "INCORRECT_PARAMETERS" is therefore reported
                // as -102. This check ignores case and spaces, while the later ones match exact
                // text.
                return buildErrorJSON(-102, "PO is no longer in the field ");
            }

            // UNAVAILABLE TARGET
            else if (e.getMessage() != null && e.getMessage().startsWith("UNAVAILABLE_TARGET"))
                return buildErrorJSON(-114, "target card is not ready.");

            else if (e.getMessage() != null && e.getMessage().contains("UNIMPLEMENTED_CALL"))
                return buildErrorJSON(-118, "this feature is not implemented yet. (details " + e.getMessage() + ") ");

             // other exceptions
            else if (e.getMessage() != null && e.getMessage().contains("INCORRECT_PARAMETERS")) {
                // The keyword is removed from the message so that only the remaining details
                // appear in the description.
                return buildErrorJSON(-113, "incorrect parameters for this call. (details :" + (e.getMessage().replace("INCORRECT_PARAMETERS", "")) + " ) ");
            } else if (e.getMessage() != null && e.getMessage().contains("PERMISSIONSEXCEPTION")) {
                return buildErrorJSON(-115, "in order to work, CCM for mexico must have permissions : TODO ");
            } else if (e.getMessage() != null && e.getMessage().contains("REQUEST_ORDER")) {
                // Same stripping as above, so only the caller's details follow the fixed text.
                return buildErrorJSON(-117, "you performed request in incorrect order, check preconditions of this call (details : " + (e.getMessage().replace("REQUEST_ORDER", "")) + " ) ");
            } else if (e.getMessage() != null && e.getMessage().contains("NO_INITIALIZATION")) {
                return buildErrorJSON(-116, "MANAGER_UNINITIALIZED Initialize was not called");
            } else if (e.getMessage() != null && e.getMessage().startsWith("UNKNOWN_AID")) {
                // Like UNAVAILABLE_TARGET, UNKNOWN_AID must start the message, while the other
                // keywords can appear anywhere in it.
                return buildErrorJSON(-107, "UNKONWN_AID No matching application found in the card");
            } else {
                String message = "exception without message ";
                if (e.getMessage() != null) {
                    message = e.getMessage();

                }
                // Any other exception maps to -106, using its message, or a fixed text when the
                // message is null.
                return buildErrorJSON(-106, message);

            }

        } catch (Exception except) {
            // Logged instead of rethrown; the method then returns the empty object created above.
            ErrorLogger.logError("exceptionToJSON", getClass(), except, "");
        }

        return json;
    }


    //TODO pending numbers, should be additional fields and retrieve client toString

    /**
     * Builds the JSON describing an error, with a "retry" hint depending on the error code.
     * @param errorCode the error code
     * @param errorDescription the error description
     * @return the JSON error description
     */
    public final JSONObject buildErrorJSON(int errorCode, String errorDescription){

        JSONObject json = new JSONObject();

        // Null means no retry hint. With org.json, putting a null value removes the key, so codes
        // outside both groups get no "retry" entry.
        Boolean canRetry;
        try{
            // The "warnings" put passes null, which with org.json removes the key rather than
            // storing it. The result therefore holds errorCode, description and, when known,
            // retry.
            json.put("errorCode", errorCode).put("description", errorDescription).put("warnings", null);
            switch(errorCode){
                // -131, -130, -107 and -99 are marked not retryable; -119, -106 and -100 to -104
                // are marked retryable.
                case -131:
                case -130:
                case -107://No matching application found in the card
                case -99:
                    canRetry = false;
                    break;
                case -119:
                case -106:
                case -100:
                case -101:
                case -102:
                case -103:
                case -104:
                    canRetry = true;
                    break;
                default:
                    canRetry = null;
                    break;
            }
            json.put("retry",canRetry);

        } catch(Exception e){
            ErrorLogger.logError("buildErrorJSON", this.getClass(), e, "");
        }

        // Returned even if a put failed, holding whatever was stored before the failure.
        return json;
    }
}
