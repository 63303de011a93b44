/*
 * Turns cart API failures into user-facing data in two ways. It maps small operation codes to
 * localized default messages, and it parses a failed response's JSON body into an error code and a
 * display message.
 */
package com.quanerex.android.cart.manager.networking;

import android.content.Context;

import com.quanerex.android.cart.manager.StringResources;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.commons.serialization.GsonParser;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import okhttp3.Response;

/** Cart api error msg */
@Model
public class ErrorMessage {

    /**
     * These fields are filled only when fromException parses JSON. The class has no setters, so
     * other code can only read them.
     */
    private String errorCode;
    private String displayMessage;

    /**
     * Returns default message errors
     * @param pError Error id
     */
    public static String getErrorString(int pError, Context pContext) {
        // Codes 0 through 4 map to the add-to-active, add-to-saved, update-quantity, delete and
        // zip-code errors. Any other code, including a negative one, returns an empty string
        // rather than null.
        switch (pError) {
            case 0:
                return pContext.getResources().getString(
                        StringResources.cart_manager_add_to_active_items_error);
            case 1:
                return pContext.getResources().getString(
                        StringResources.cart_manager_add_to_saved_items_error);
            case 2:
                return pContext.getResources().getString(
                        StringResources.cart_manager_update_quantity_error);
            case 3:
                return pContext.getResources().getString(
                        StringResources.cart_manager_delete_error);
            case 4:
                return pContext.getResources().getString(
                        StringResources.cart_manager_update_zipcode_error);
            default:
                return "";
        }
    }

    /**
     * Parses the error from api
     */
    public static ErrorMessage fromException(RequestException exception) {
        // A null exception or a missing response yields null. Any exception thrown while reading
        // or parsing the body is caught and also leaves the result null.
        if (exception == null) {
            return null;
        }

        Response errorResponse = exception.getResponse();
        ErrorMessage errorMessage = null;

        if (errorResponse != null) {
            try {
                String errorResponseJSON = null;

                if (errorResponse.body() != null) {
                    // OkHttp lets a response body be read only once, so after this line the body
                    // is consumed and other code cannot read it again.
                    errorResponseJSON = errorResponse.body().string();
                }

                errorMessage = GsonParser.getInstance().fromJsonString(errorResponseJSON,
                        ErrorMessage.class);
            } catch (Exception e) {
                e.getMessage();
                Log.d("ErrorMessage");
            }
        }

        return errorMessage;
    }

    /** Getters */

    public final String getDisplayMessage() {
        return displayMessage;
    }

    public final String getErrorCode() {
        return errorCode;
    }
}
