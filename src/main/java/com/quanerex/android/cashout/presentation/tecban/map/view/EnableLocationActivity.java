/*
 * Screen asking the user to enable location. onCreate inflates the view binding, sets it as the
 * content, puts the Tecban map title on the action bar, attaches a DispatchingClickListener to the
 * action button and loads a named on-demand image into the permission image view. The binding is
 * held from onCreate until onDestroy, which clears it so the destroyed activity no longer keeps
 * its views.
 */
package com.quanerex.android.cashout.presentation.tecban.map.view;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.cart.scp.itemviewholder.DispatchingClickListener;
import com.quanerex.android.cashout.cashout.R;
import com.quanerex.android.cashout.cashout.databinding.ActivityEnableLocationBinding;
import com.quanerex.android.on.demand.resources.core.OnDemandResources;
import com.quanerex.android.on.demand.resources.core.support.ImageResourceBuilder;

public final class EnableLocationActivity extends AppCompatActivity {
    public static final int DEFAULT_LOCATION_STATE = 0;
    public ActivityEnableLocationBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityEnableLocationBinding inflatedBinding = ActivityEnableLocationBinding.inflate(getLayoutInflater());
        this.binding = inflatedBinding;
        setContentView(inflatedBinding != null ? inflatedBinding.rootView : null);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.E(getResources().getString(R.string.cashout_tecban_map_title));
        }
        // Later steps run only while a binding exists, so no view is touched without one.
        ActivityEnableLocationBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.actionButton.setOnClickListener(new DispatchingClickListener(this, 17));
            // The picture is fetched by name through OnDemandResources instead of a packaged
            // drawable, then loaded into the permission image view.
            ImageResourceBuilder imageBuilder = OnDemandResources.createImageBuilder();
            imageBuilder.withName("cashout_location_permission");
            imageBuilder.into(currentBinding.locationPermissionImage);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases its view references after destruction.
        this.binding = null;
    }
}
