/*
 * Chooses the legacy or current home screen from the feature flag at creation time and starts it,
 * forwarding the incoming intent's data URI and all extras so the chosen screen sees the same deep
 * link and arguments.
 */
package com.quanerex.android.discounts.payers.home.view.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.discounts.payers.home.featureFlags.HomeFeatureFlags;
import com.quanerex.android.discounts.payers.home.view.ui.legacy.HomeActivityLegacy;

public final class HomeDeciderActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Class cls = HomeFeatureFlags.isLegacyHomeEnabled() ? HomeActivityLegacy.class : HomeActivity.class;
        Intent intent = new Intent(getBaseContext(), cls);
        intent.setData(getIntent().getData());
        intent.putExtras(getIntent());
        startActivity(intent);
    }
}
