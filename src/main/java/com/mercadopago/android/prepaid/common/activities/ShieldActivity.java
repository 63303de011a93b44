/*
 * Shows the shield layout and records one shield view each time the activity is created; its back
 * hook does nothing. Because the base class checks for this type, these instances also get the
 * collaborators shield turned on.
 */
package com.mercadopago.android.prepaid.common.activities;

import android.os.Bundle;

import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.Trackable;
import com.mercadopago.android.prepaid.common.util.TrackingUtils;
import com.mercadopago.android.prepaid.tracking.PrepaidTracker;

public class ShieldActivity extends AbstractBaseActivity {

    @Override
    public final void onBackNavigated() {
        // Do nothing
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PrepaidLayoutIds.prepaid_activity_shield);
        final PrepaidTracker trackingManager = PrepaidCoordinator.getInstance().trackingManager;
        final Trackable.Builder builder = new Trackable.Builder();
        builder.setClients(TrackingUtils.mdGaSources);
        builder.setCategory("single_player/prepaid/shield");
        builder.setType("view");
        // Recorded on every onCreate, which includes re-creation after a configuration change.
        trackingManager.track(new Trackable(builder));
    }
}
