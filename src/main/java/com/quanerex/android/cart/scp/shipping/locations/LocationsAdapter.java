/*
 * Binds a list of Location objects to inflated rows. Each row shows the title, shows the subtitle
 * only when it is non-empty, and shows a selector mark when the row's id equals selectedId. The
 * item count is the list size, and every row uses the same layout.
 */
package com.quanerex.android.cart.scp.shipping.locations;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.cart.manager.model.shipping.Location;
import com.quanerex.android.cart.layout.LayoutIds;
import com.quanerex.android.cart.layout.ViewIds;

import java.util.List;

public class LocationsAdapter extends RecyclerView.Adapter {

    public final List locations;
    /**
     * Id of the row to mark as selected; null marks no row.
     */
    public final String selectedId;

    public LocationsAdapter(List<Location> locations, String selectedId) {
        this.locations = locations;
        this.selectedId = selectedId;
    }

    @Override
    public final int getItemCount() {
        return locations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationViewHolder locationViewHolder = (LocationViewHolder) holder;
        Location location = (Location) locations.get(position);
        locationViewHolder.titleView.setText(location.getTitle());
        // A null or empty subtitle is hidden with GONE, so the row collapses to the title alone.
        if (TextUtils.isEmpty(location.getSubtitle())) {
            locationViewHolder.subtitleView.setVisibility(View.GONE);
        } else {
            locationViewHolder.subtitleView.setVisibility(View.VISIBLE);
            locationViewHolder.subtitleView.setText(location.getSubtitle());
        }

        // Ids are matched as exact strings.
        if (selectedId != null && selectedId.equals(location.getId())) {
            locationViewHolder.itemView.findViewById(ViewIds.cart_location_row_selector).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.cart_location_dialog_row_layout, parent, false);
        return new LocationViewHolder(itemView);
    }
}
