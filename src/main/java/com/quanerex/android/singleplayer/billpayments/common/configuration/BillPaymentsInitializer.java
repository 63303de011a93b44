/*
 * Initializes the bill payments library by building preferences from the shared Gson parser, a new
 * site id provider and the caller's context. It then pairs them with a fresh configuration holder
 * and tracker, clears the shared payment amount and passes everything to
 * BillPaymentsDependencies.init.
 */
package com.quanerex.android.singleplayer.billpayments.common.configuration;

import android.content.Context;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.commons.serialization.GsonParser;
import com.quanerex.android.singleplayer.billpayments.home.schedules.payment.SharedPaymentState;
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker;

public final class BillPaymentsInitializer {

    private BillPaymentsInitializer() {
    }

    /**
     * Initialize Bill Payment library.
     *
     * @param context the calling context.
     */
    public static void initialize(Context context) {
        // Preferences get the context exactly as passed, because the reassignment below happens
        // only afterwards.
        final BillPaymentsPreferences preferences = injectServices(context);

        // From here on, only the application context is used, so init receives it instead of the
        // caller's context.
        context = context.getApplicationContext();

        final InitializerServices services = new InitializerServices(preferences);
        final ConfigurationHolder configuration = new ConfigurationHolder();
        final Tracker tracker = new Tracker();

        // reset the shared payment amount
        SharedPaymentState.amountText = null;

        BillPaymentsDependencies.init(context, services, configuration, tracker, preferences);

        Log.info("b", "Billpayments initialized, library version: 22.5.0");
    }

    private static BillPaymentsPreferences injectServices(Context context) {
        final GsonParser gson = GsonParser.getInstance();
        final SiteIdProvider country = new SiteIdProvider();

        return new BillPaymentsPreferences(gson, country, context);
    }

    /**
     * Holds only the preferences object, which it exposes under the field name services.
     */
    public static class InitializerServices {

        public final BillPaymentsPreferences services;

        public InitializerServices(BillPaymentsPreferences _services) {
            services = _services;
        }
    }

}
