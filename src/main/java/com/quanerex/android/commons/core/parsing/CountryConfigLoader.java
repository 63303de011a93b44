/*
 * Reads the raw resource commons_core_countries_config_dynamic from the app's own package line by
 * line. It joins the lines without separators and passes the text to the shared GsonParser, which
 * returns an object of the caller's Type. I/O failures become RuntimeException.
 */
package com.quanerex.android.commons.core.parsing;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.quanerex.android.cardscomponents.utils.AndroidUtils;
import com.quanerex.android.commons.serialization.GsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * This class is responsible for loading the countries configuration information from the
 * "commons_core_countries_config_dynamic" raw resource.
 */
public final class CountryConfigLoader {

    private CountryConfigLoader() {
    }

    public static Object loadCountryConfig(Type typeOf, Context context) {
        GsonParser gson = GsonParser.getInstance();
        StringBuilder sb = new StringBuilder();
        try {
            // The resource is looked up by name at runtime. getIdentifier returns 0 when no such
            // resource exists, and openRawResource then throws Resources.NotFoundException.
            int resource = context.getResources().getIdentifier(
                    "commons_core_countries_config_dynamic", "raw", context.getPackageName());
            InputStream raw = context.getResources().openRawResource(resource);

            InputStreamReader is = new InputStreamReader(raw);

            BufferedReader reader = new BufferedReader(is, 8192);
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            } finally {
                // Runs even when readLine throws, so the streams are closed before an IOException
                // reaches the outer catch.
                reader.close();
                raw.close();
            }
        } catch (Resources.NotFoundException e) {
            // On API 24 and up a missing resource is rethrown wrapped. Below that the catch falls
            // through and the empty builder is passed to the parser.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                throw AndroidUtils.wrapNotFound("Couldn't find the file commons_core_countries_config_dynamic", e);
            }
        } catch (IOException e) {
            throw new RuntimeException("Error reading file commons_core_countries_config_dynamic", e);
        }

        // Line breaks were dropped while reading, so the parser receives the whole file as one
        // line.
        return gson.fromJsonString(sb.toString(), typeOf);
    }

}
