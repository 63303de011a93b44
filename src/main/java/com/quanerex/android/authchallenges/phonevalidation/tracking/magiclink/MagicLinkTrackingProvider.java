package com.quanerex.android.authchallenges.phonevalidation.tracking.magiclink;

import com.quanerex.android.authchallenges.commons.tracking.provider.malidata.MaliDataEvent;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * This class is the implementation of the MeliData Tracking Contract in order to produce the
 * tracks required for Magic link screen.
 */
public final class MagicLinkTrackingProvider implements MaliDataEvent {

    /**
     * Every event carries flow=registration_v3. The single-pair map is read-only, so callers of
     * getParams cannot add keys to it.
     */
    public final Map params = MapsKt.mapOf(TuplesKt.to("flow", "registration_v3"));

    @Override
    public String getEventName() {
        return "/authenticators/email_validation/enter_code/magic_link";
    }

    @Override
    public Map getParams() {
        return this.params;
    }
}
