/*
 * Builds the BusinessError shown for connection failures and for generic failures. Texts come from
 * string resources, and the image URL comes from the constructor. The generic error's button label
 * depends on the authenticated site id.
 */
package com.quanerex.android.instore.checkout.listeners;

import android.content.Context;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.instore.dtos.BusinessError;
import com.quanerex.android.instore.StringResources;

public class BusinessErrorFactory {
    public final Context appContext;
    public final String imageUrl;

    public BusinessErrorFactory(Context context, String imageUrl) {
        // Keeps the application context so the factory never holds the Context passed in, such as
        // an Activity.
        this.appContext = context.getApplicationContext();
        this.imageUrl = imageUrl;
    }

    /**
     * Fills title, button text, description and image URL from connection-specific resources.
     */
    public final BusinessError createConnectionError() {
        BusinessError.Builder builder = new BusinessError.Builder();
        Context context = this.appContext;
        return builder.withTitle(context.getResources().getString(StringResources.instore_congrats_connection_error_title)).withButtonText(context.getResources().getString(StringResources.instore_congrats_button)).withDescription(context.getResources().getString(StringResources.instore_congrats_connection_error_description)).withImageUrl(this.imageUrl).build();
    }

    /**
     * Sets no description, unlike the connection error. When the site id equals "MLB", ignoring
     * case, the button reads instore_congrats_continue; any other site, including a null id, gets
     * instore_congrats_button.
     */
    public final BusinessError createGenericError() {
        BusinessError.Builder builder = new BusinessError.Builder();
        Context context = this.appContext;
        return builder.withTitle(context.getResources().getString(StringResources.instore_something_wrong_happened)).withButtonText("MLB".equalsIgnoreCase(AuthenticationFacade.getSiteId()) ? context.getString(StringResources.instore_congrats_continue) : context.getString(StringResources.instore_congrats_button)).withImageUrl(this.imageUrl).build();
    }
}
