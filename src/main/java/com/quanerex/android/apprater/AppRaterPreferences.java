/*
 * Gives the rater its own preference store, named "aso_status", which AppRater uses for the
 * remind-me and accepted-rate dates.
 */
package com.quanerex.android.apprater;

import android.app.Application;

import com.quanerex.android.commons.core.preferences.AbstractSharedPreferences;

public class AppRaterPreferences extends AbstractSharedPreferences {

    public AppRaterPreferences(final Application application) {
        super(application, "aso_status");
    }
}
