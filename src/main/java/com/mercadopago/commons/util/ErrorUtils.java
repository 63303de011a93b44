/*
 * Shows toasts for failed requests and logs rare errors. The text and duration are chosen by
 * comparing the incoming message with the no-connection string resource.
 */
package com.mercadopago.commons.util;

import android.content.Context;
import android.widget.Toast;

import com.mercadopago.commons.R;
import com.mercadopago.sdk.utils.StringUtils;

import timber.log.Timber;

@Deprecated
public final class ErrorUtils {

    private ErrorUtils(){

    }

    public static void alertApiException(final Context context, final String errorMessage){
        // Only an exact match with the no-connection text gets the short duration; every other
        // message, null included, gets the long one.
        boolean isDuration = !(context.getString(R.string.no_connection_message).equals(errorMessage));
        Toast.makeText(context, getErrorMessage(context, errorMessage), isDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void alertRareException(final Context context, final String customMessage){
        // The custom message is only logged; the user always sees the generic failure text.
        if (StringUtils.isNotEmpty(customMessage)) {
            Timber.e(customMessage);
        }
        Toast.makeText(context, context.getString(R.string.api_failed_message), Toast.LENGTH_LONG).show();
    }

    /**
     * Any message other than the no-connection text is replaced by the generic failure string, so
     * the caller's own wording never reaches the user.
     */
    public static String getErrorMessage(final Context context, final String errorMessage){
        boolean isSerializerCase = context.getString(R.string.no_connection_message).equals(errorMessage);

        return isSerializerCase ? context.getString(R.string.no_connection_message) : context.getString(R.string.api_failed_message);
    }
}
