/*
 * Forwards an incoming deep link as an ACTION_VIEW intent and then closes itself. The target comes
 * from a non-empty "go" query parameter or, failing that, from the intent's own string form. In
 * both cases it is passed through UrlUtils.buildUrl together with that string. If no activity can
 * handle the result, a second target is built from the configured fallback URL or from the
 * deepLinkFormat template, so the MattConfigurator static fields must be set before this activity
 * runs.
 */
package com.quanerex.android.matt.core.activities.pms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.commons.core.intent.SafeIntent;
import com.quanerex.android.matt.core.configurators.MattConfigurator;
import com.quanerex.android.matt.core.utils.UrlUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

/**
 * Proxy activity that resolves the incoming deep link and forwards it as a VIEW intent.
 */
public class PmsDeepLinkHandlerActivity extends AppCompatActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        Uri uri;
        try {
            final Uri data = intent.getData();

            // An empty "go" value is treated like a missing one, so it takes the extraction path
            // below.
            String goParam = (data != null) ? data.getQueryParameter("go") : null;
            if (TextUtils.isEmpty(goParam)) {
                goParam = null;
            }

            if (goParam == null) {
                final String extractedURL = UrlUtils.extractUrl(intent.toUri(0));
                final String resultUrl = UrlUtils.buildUrl(extractedURL, intent.toUri(0));
                uri = Uri.parse(resultUrl);
            } else {
                String resultUrl = UrlUtils.buildUrl(goParam, intent.toUri(0));
                if (resultUrl != null) {
                    resultUrl = buildUrlWithScheme(resultUrl);
                }
                uri = Uri.parse(resultUrl);
            }
        } catch (final MalformedURLException ignored) {
            uri = Uri.parse(MattConfigurator.fallbackUrl);
        }

        final SafeIntent safeIntent = new SafeIntent(this);
        safeIntent.setData(uri);
        safeIntent.setAction(Intent.ACTION_VIEW);

        try {
            startActivity(safeIntent);
        } catch (final ActivityNotFoundException ignored) {
            String encodedDeeplink;

            final Uri goDecodedURI = safeIntent.getData();

            String goURL = (goDecodedURI != null) ? goDecodedURI.getQueryParameter("go") : null;
            if (TextUtils.isEmpty(goURL)) {
                goURL = null;
            }

            if (goURL != null) {
                goURL = buildUrlWithScheme(goURL);
            }

            if (goURL == null) {
                final String fallUrl = Uri.parse(MattConfigurator.fallbackUrl).toString();
                final String mergedUrl = UrlUtils.buildUrl(fallUrl, safeIntent.toUri(0));
                encodedDeeplink = Uri.parse(mergedUrl).toString();
            } else {
                encodedDeeplink = Uri.parse(goURL).toString();
                try {
                    encodedDeeplink = URLEncoder.encode(encodedDeeplink, "UTF-8");
                } catch (final UnsupportedEncodingException e) {
                    // Keep the unencoded URL.
                }

                final String recodedFall = String.format(MattConfigurator.deepLinkFormat, encodedDeeplink);
                final String mergedUrl = UrlUtils.buildUrl(recodedFall, safeIntent.toUri(0));
                encodedDeeplink = Uri.parse(mergedUrl).toString();
            }

            safeIntent.setData(Uri.parse(encodedDeeplink));
            startActivity(safeIntent);
        }

        // After forwarding, the proxy removes itself so it leaves no screen behind.
        finish();
    }

    private String buildUrlWithScheme(final String url) {
        final Pattern pattern = Pattern.compile("((http|https|meli|mercadopago)+\\:\\/\\/)");
        if (!pattern.matcher(url).find()) {
            return "https://" + url;
        }

        return url;
    }
}
