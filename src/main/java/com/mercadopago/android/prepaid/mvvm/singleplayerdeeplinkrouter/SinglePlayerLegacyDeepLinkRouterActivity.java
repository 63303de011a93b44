/*
 * Entry activity with no UI of its own that checks an incoming deep link's host and, if accepted,
 * forwards it to the compat prepaid deep link with the source plus stripped and full copies of the
 * original URI, then closes.
 */
package com.mercadopago.android.prepaid.mvvm.singleplayerdeeplinkrouter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.utils.logging.Log;
import com.mercadopago.android.prepaid.common.util.PrepaidIntents;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SinglePlayerLegacyDeepLinkRouterActivity extends AbstractActivity {
    public static final String LOG_TAG = SinglePlayerLegacyDeepLinkRouterActivity.class.toString();

    public final List<String> allowedHosts = Collections.unmodifiableList(Arrays.asList(
            "www.payments-ar.example",
            "www.payments-br.example",
            "www.payments-mx.example"
    ));

    public static String buildUriWithoutQuery(final Uri uri) {
        try {
            URI url = new URI(uri.getScheme(),
                    uri.getAuthority(),
                    uri.getPath(),
                    null, // Ignore the query part of the input url
                    uri.getFragment());
            return url.toString();
        } catch (URISyntaxException exception) {
            exception.toString();
            Log.error(LOG_TAG);
            return uri.toString();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Uri data = getIntent().getData();

        if (data != null) {
            // Hosts are matched exactly and case-sensitively; a null host matches neither check
            // and nothing is launched.
            if ("cellphone-recharge".equals(data.getHost()) || allowedHosts.contains(data.getHost())) {
                Intent intent =
                        PrepaidIntents.buildViewIntent(this,
                                Uri.parse("paymentsapp://sp-prepaid-compat"));

                String source = data.getQueryParameter("source");
                String from = data.getQueryParameter("from");
                // An empty or missing source falls back to the from parameter, which may itself be
                // null.
                intent.putExtra("source", !TextUtils.isEmpty(source) ? source : from);

                intent.putExtra("deep_link_uri", buildUriWithoutQuery(data));
                intent.putExtra("deep_link_uri_full",data.toString());
                startActivity(intent);
            }
        }
        // finish runs on every path, including rejected or missing data, so this activity never
        // stays on screen.
        finish();
    }
}
