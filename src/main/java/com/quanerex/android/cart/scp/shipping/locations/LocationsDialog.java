/*
 * Locations dialog that acts as the view for LocationsPresenter. It holds the ShippingLocations it
 * shows, plus the spinner and containers that the presenter and tap listener animate. onCreate
 * restores the locations from the arguments or the saved state. onViewCreated finds the
 * containers, builds the spinner and hands the locations to the presenter, which fills the list or
 * requests it when null. Between onStart and onStop the dialog is registered as the cart service's
 * error modal target.
 */
package com.quanerex.android.cart.scp.shipping.locations;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.progress.size.AndesProgressSize;
import com.quanerex.android.cart.manager.commands.AbstractValidatableCommand;
import com.quanerex.android.cart.manager.model.modal.ErrorModalDisplay;
import com.quanerex.android.cart.manager.model.modal.ErrorModalDto;
import com.quanerex.android.cart.manager.model.shipping.ShippingLocations;
import com.quanerex.android.cart.manager.networking.CartServiceManager;
import com.quanerex.android.cart.layout.LayoutIds;
import com.quanerex.android.cart.layout.ViewIds;
import com.quanerex.android.cart.scp.modal.ErrorModalDialog;
import com.quanerex.android.cart.scp.modal.ErrorModalListener;
import com.quanerex.android.cart.scp.utils.CrossFadeAnimations;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

public class LocationsDialog extends DialogMvp<LocationsView, LocationsPresenter>
    implements LocationsView, ErrorModalDisplay, ErrorModalListener {

    /**
     * The presenter gives it a layout manager, tap listener, divider and adapter.
     */
    public RecyclerView locationsRecycler;

    /**
     * Created in onViewCreated and tagged, so callers can check whether it is already in the
     * content container before fading it in.
     */
    public AndesProgressIndicatorIndeterminate spinner;

    /**
     * Content and dialog containers that the cross-fade animations switch between.
     */
    public ViewGroup contentContainer2;
    public View dialogContainer2;
    /**
     * Null means the locations are not loaded yet; showLocations then requests them.
     */
    public ShippingLocations shippingLocations;

    @Override
    public final boolean needsScrollWrapper() {
        return false;
    }

    @Override
    public final MvpPresenter createPresenter() {
        // The presenter's network tag is the singleton cart service manager, which
        // LocationTapListener later uses to send updates.
        return new LocationsPresenter(CartServiceManager.getInstance());
    }

    @Override
    public final int getContentLayoutRes() {
        return LayoutIds.cart_location_dialog_layout;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments, when present, win over saved state, even if they hold no value under that
        // key.
        if (getArguments() != null) {
            shippingLocations = (ShippingLocations) getArguments().getSerializable("");
        } else if (savedInstanceState != null) {
            shippingLocations = (ShippingLocations) savedInstanceState.getSerializable("cart_shipping_info_key");
        } else {
            shippingLocations = null;
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key that onCreate reads back only when there are no arguments.
        outState.putSerializable("cart_shipping_info_key", shippingLocations);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registers this dialog so cart errors open their modal here while it is started.
        CartServiceManager.getInstance().errorModalView = this;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The spinner is null if the view was never created.
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
            CrossFadeAnimations.crossFadeOut(spinner, contentContainer2, dialogContainer2);
        }
        CartServiceManager cartServiceManager = CartServiceManager.getInstance();
        Object errorModalView = cartServiceManager.errorModalView;
        // Clears the registration only if it still points at this dialog, so a newer target is not
        // cleared.
        if (errorModalView != null && errorModalView.equals(this)) {
            cartServiceManager.errorModalView = null;
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialogContainer2 = view.findViewById(ViewIds.ui_melidialog_dialog_container);
        contentContainer2 = (ViewGroup) view.findViewById(ViewIds.ui_melidialog_container);
        locationsRecycler = (RecyclerView) view.findViewById(ViewIds.cart_locations_recycler_view);

        // The spinner must exist before the presenter call below, because null locations make
        // showLocations fade it in.
        spinner = new AndesProgressIndicatorIndeterminate(getContext());
        // Both LocationTapListener and showLocations look up this tag to tell whether the spinner
        // is already shown.
        spinner.setTag("TAG_SPINNER");
        spinner.setLayoutParams(new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT));
        spinner.setSize(AndesProgressSize.MEDIUM);

        ((LocationsPresenter) mvpDelegate.presenter).showLocations(shippingLocations);
    }

    @Override
    public final void showErrorModal(ErrorModalDto dto, AbstractValidatableCommand command) {
        // Opens the error modal with this dialog as its listener.
        ErrorModalDialog.show(getFragmentManager(), dto, command, this);
    }

    @Override
    public final MvpView getMvpView() {
        throw null;
    }
}
