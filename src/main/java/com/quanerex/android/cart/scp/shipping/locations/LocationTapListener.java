/*
 * Turns a tap on a location row into a location update. It looks up the tapped Location in the
 * adapter, fades in the dialog's spinner unless it is already in the content container, and asks
 * the cart service manager to update the location by type and id. Presenter and adapter are held
 * weakly, so a tap is ignored once either has been collected.
 */
package com.quanerex.android.cart.scp.shipping.locations;

import android.content.Context;

import com.quanerex.android.cart.manager.model.shipping.Location;
import com.quanerex.android.cart.manager.networking.CartServiceManager;
import com.quanerex.android.cart.scp.utils.CrossFadeAnimations;

import java.lang.ref.WeakReference;

public class LocationTapListener extends RecyclerTapListener {
    public final WeakReference presenterRef;
    public final WeakReference adapterRef;

    public LocationTapListener(LocationsDialog locationsDialog, Context context, LocationsAdapter adapter) {
        super(context);
        this.presenterRef = new WeakReference<>((LocationsPresenter) locationsDialog.mvpDelegate.presenter);
        this.adapterRef = new WeakReference<>(adapter);
    }

    @Override
    public final void onItemClick(int position) {
        LocationsPresenter presenter = (LocationsPresenter) presenterRef.get();
        LocationsAdapter adapter = (LocationsAdapter) adapterRef.get();
        // Either reference may already be cleared, in which case nothing happens.
        if (presenter == null || adapter == null) {
            return;
        }
        final Location location = (Location) adapter.locations.get(position);
        if (presenter.isViewAttached()) {
            LocationsDialog locationsDialog = (LocationsDialog) presenter.getView();
            // The tag check keeps repeated taps from adding the spinner twice.
            if (locationsDialog.contentContainer2.findViewWithTag("TAG_SPINNER") == null) {
                CrossFadeAnimations.crossFadeIn(locationsDialog.spinner, locationsDialog.contentContainer2, locationsDialog.dialogContainer2);
                locationsDialog.spinner.start();
            }
            // A location with no type is sent as "address".
            String type = location.getType() == null ? "address" : location.getType();
            String id = location.getId();
            ((CartServiceManager) presenter.cartNetworking).updateLocation(type, id);
        }
    }
}
