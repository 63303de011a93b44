/*
 * Routing activity that inspects the incoming deep link URI and the session's site id and forwards
 * to the right screen. Links are checked in order: no URI just finishes, a bill-payments home link
 * opens the billpayments home, an antenna-recharge or transport link opens the prepaid compat
 * screen with the original URI as an extra, and anything else goes to DeepLinkHandler. Each newer
 * flow is gated by a remote config flag that defaults to false, so with the flags off every
 * non-null link reaches DeepLinkHandler.
 */
package com.mercadopago.paybills;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.paybills.activities.DeepLinkHandler;
import com.mercadopago.sdk.remoteconfig.RemoteConfig;
import com.mercadopago.sdk.utils.IntentUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class BillpaymentsDeepLinkRouter extends AppCompatActivity {

    /**
     * Site ids, compared after upper-casing, that may open the bill payments home.
     */
    private static final Set<String> SUPPORTED_SITES = new HashSet<>(Arrays.asList(
            "MLA",
            "MLB"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Uri uri = getIntent().getData();
        final String siteId = AuthSession.getSiteId();

        if (uri == null) {
            finish();
        } else if (isBillPaymentsLink(this, uri, siteId)) {
            startActivity(IntentUtils.buildIntent(this, Uri.parse("mercadopago://billpayments/home")));
            finish();
        } else if (isPrepaidLink(this, uri)) {
            Intent intent = IntentUtils.buildIntent(this, Uri.parse("mercadopago://sp-prepaid-compat"));
            intent.putExtra("deep_link_uri", uri.toString());
            startActivity(intent);
            finish();
        } else {
            // This branch does not call finish; the handler receives the activity itself.
            DeepLinkHandler.handle(uri, this, siteId);
        }
    }

    /**
     * True only for host bill-payments in any case, the remote flag on, a supported site and an
     * empty or root path; for example host BILL-PAYMENTS with path / for site mla passes when the
     * flag is on, while path /foo does not.
     */
    private static boolean isBillPaymentsLink(Context context, Uri uri, String site) {
        return "bill-payments".equalsIgnoreCase(uri.getHost()) && RemoteConfig.getInstance().getBoolean(context, "bill_payments_v2", false) &&
                SUPPORTED_SITES.contains(site.toUpperCase()) &&
                ("/".equals(uri.getPath()) || TextUtils.isEmpty(uri.getPath()));
    }

    /**
     * The antenna-recharge path is checked before transport links, each behind its own flag; with
     * path /antenna-recharge and that flag off the result is false without trying the transport
     * check.
     */
    private static boolean isPrepaidLink(Context context, Uri uri) {
        if ("/antenna-recharge".equals(uri.getPath())) {
            return RemoteConfig.getInstance().getBoolean(context, "antenna_prepaid_v2", false);
        }

        if (DeepLinkHandler.isTransportLink(uri)) {
            return RemoteConfig.getInstance().getBoolean(context, "transport_prepaid_v2", false);
        }

        return false;
    }
}
