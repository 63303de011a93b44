/*
 * Decides from remote feature flags whether a request's hostname should be overridden. Only
 * requests to one fixed host qualify, compared without regard to case. A global flag turns the
 * override on for all of them; otherwise a per-product flag named from the X-Product-Id header
 * decides.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.hostnameoverride;

import com.quanerex.android.ignite.core.infrastructure.instance.Ignite;

import okhttp3.Request;

public final class HostnameOverrideUtils {

    private HostnameOverrideUtils() {
    }

    public static boolean shouldOverrideHostname(Request request) {
        if (request == null) {
            return false;
        } else {
            try {
                String host = request.url().host();
                if (!host.equalsIgnoreCase("api.payments.example")) {
                    return false;
                }

                String feature = "hostname_override_global_enable";
                if (Ignite.resolveIsFeatureEnabled().doAction(feature)) {
                    return true;
                }

                // For example, a header of "Cards" gives the flag hostname_override_cards_enable;
                // a missing or empty header yields false.
                String productId = request.header("X-Product-Id");
                if (productId != null && !productId.isEmpty()) {
                    productId = productId.toLowerCase();
                    feature = "hostname_override_" + productId + "_enable";
                    return Ignite.resolveIsFeatureEnabled().doAction(feature);
                }
            } catch (Exception e) {
                // Any failure during the checks is logged, and the answer falls back to false.
                timber.log.Timber.e(e, "Could not check if we should override the hostname or not. Defaulting to false.");
            }

            return false;
        }
    }
}
