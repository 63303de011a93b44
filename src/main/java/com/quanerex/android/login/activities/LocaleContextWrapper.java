/*
 * Builds a context whose configuration uses the given locale and also makes that locale the
 * process default. On N and later it creates a new configuration context and sets a one-entry
 * LocaleList as the default; earlier versions update the existing resources' configuration in
 * place and wrap the same context.
 */
package com.quanerex.android.login.activities;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;


import com.quanerex.android.cardscomponents.utils.AndroidUtils;

import java.util.Locale;

public final class LocaleContextWrapper extends ContextWrapper {

    private LocaleContextWrapper(Context base) {
        super(base);
    }

    public static LocaleContextWrapper createLocalizedContext(final Context context,
                                                              final Locale locale) {
        Context updatedContext;
        final Configuration config = new Configuration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
            AndroidUtils.doNothing();
            final LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            updatedContext = context.createConfigurationContext(config);
        } else {
            final Resources res = context.getResources();
            config.locale = locale;
            // noinspection deprecation
            res.updateConfiguration(config, res.getDisplayMetrics());
            updatedContext = context;
        }

        // Set on every API level, so locale-sensitive formatting that does not use a context
        // follows the same locale.
        Locale.setDefault(locale);

        return new LocaleContextWrapper(updatedContext);
    }
}
