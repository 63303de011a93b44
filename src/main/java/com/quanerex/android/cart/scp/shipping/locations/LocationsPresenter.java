/*
 * Drives the locations dialog from cart service callbacks. Given no locations, showLocations shows
 * the spinner and requests the "addresses" data. Given locations, it fills the dialog's title,
 * list and optional secondary button. onShippingSuccess hides the spinner and feeds an "addresses"
 * reply back into showLocations, while a cart update or a failed request dismisses the dialog.
 * Each callback returns early when no view is attached, and the view is cast to LocationsDialog to
 * reach its widgets.
 */
package com.quanerex.android.cart.scp.shipping.locations;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanerex.android.cart.manager.model.Action;
import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.shipping.Location;
import com.quanerex.android.cart.manager.model.shipping.Shipping;
import com.quanerex.android.cart.manager.model.shipping.ShippingLocations;
import com.quanerex.android.cart.manager.networking.CartNetworkTag;
import com.quanerex.android.cart.layout.DimenIds;
import com.quanerex.android.cart.layout.Drawable2;
import com.quanerex.android.cart.layout.ViewIds;
import com.quanerex.android.cart.scp.base.ItemsBasePresenter;
import com.quanerex.android.cart.scp.utils.CrossFadeAnimations;

import java.util.ArrayList;

import okhttp3.Request;

public class LocationsPresenter extends ItemsBasePresenter {

    /**
     * The tag is passed to the base presenter; LocationsDialog supplies the cart service manager
     * here.
     */
    public LocationsPresenter(CartNetworkTag networkTag) {
        super(networkTag);
    }

    @Override
    public final void onCartUpdated(Cart cart) {
        // With no view attached there is nothing to dismiss.
        if (!isViewAttached()) {
            return;
        }
        ((LocationsView) getView()).dismiss();
    }

    @Override
    public final void onRequestFailed(String message, Request request, int code, int extraCode) {
        // Any failure dismisses the dialog, whatever its codes.
        if (!isViewAttached()) {
            return;
        }
        ((LocationsView) getView()).dismiss();
    }

    @Override
    public final void onShippingSuccess(Shipping shipping) {
        if (!isViewAttached()) {
            return;
        }
        // Only a reply whose id is "addresses" is handled, and it is treated as ShippingLocations;
        // other replies are ignored.
        if (shipping.getId().equals("addresses")) {
            LocationsView locationsView = (LocationsView) getView();
            LocationsDialog locationsFragment = (LocationsDialog) locationsView;
            // The spinner is hidden before the list is shown.
            locationsFragment.spinner.setVisibility(View.GONE);
            CrossFadeAnimations.crossFadeOut(locationsFragment.spinner, locationsFragment.contentContainer2, locationsFragment.dialogContainer2);
            showLocations((ShippingLocations) shipping);
        }

    }

    /**
     * Called from onViewCreated and onShippingSuccess, and returns quietly when no view is
     * attached. With null locations it shows the spinner and calls requestCartRemoval with
     * "addresses", the same id onShippingSuccess accepts.
     */
    public final void showLocations(ShippingLocations shippingLocations) {
        LocationsView locationsView = (LocationsView) getView();
        if (locationsView == null) {
            return;
        }
        if (shippingLocations == null) {
            LocationsDialog locationsFragment = (LocationsDialog) locationsView;
            // The tag check keeps the spinner from being added twice.
            if (locationsFragment.contentContainer2.findViewWithTag("TAG_SPINNER") == null) {
                CrossFadeAnimations.crossFadeIn(locationsFragment.spinner, locationsFragment.contentContainer2, locationsFragment.dialogContainer2);
                locationsFragment.spinner.start();
            }
            requestCartRemoval("addresses");
        } else {
            LocationsDialog locationsFragment = (LocationsDialog) locationsView;
            // Stored on the dialog so onSaveInstanceState can save it.
            locationsFragment.shippingLocations = shippingLocations;
            String title = shippingLocations.getTitle();
            // A null or empty title leaves the title container as it was.
            if (!TextUtils.isEmpty(title)) {
                View dialogTitleContainer = locationsFragment.dialogContainer2.findViewById(ViewIds.ui_melidialog_title_container);
                ((TextView) dialogTitleContainer.findViewById(ViewIds.ui_melidialog_title)).setText(title);
                dialogTitleContainer.setVisibility(View.VISIBLE);
            }
            ArrayList<Location> items = shippingLocations.getLocations();
            // A null or empty list leaves the recycler without an adapter.
            if (items != null && !items.isEmpty()) {
                String selectedId = shippingLocations.getSelected();
                LocationsAdapter locationsAdapter = new LocationsAdapter(items, selectedId);
                LinearLayoutManager layoutManager = new LinearLayoutManager(locationsFragment.getContext());
                locationsFragment.locationsRecycler.setLayoutManager(layoutManager);
                locationsFragment.locationsRecycler.addOnItemTouchListener(new LocationTapListener(locationsFragment, locationsFragment.getContext(), locationsAdapter));
                locationsFragment.locationsRecycler.addItemDecoration(new DividerItemDecoration(locationsFragment.getActivity(), Drawable2.cart_list_divider));
                locationsFragment.locationsRecycler.setAdapter(locationsAdapter);
            }

            Action otherLocationAction = shippingLocations.getOtherLocation();
            // The other-location action is optional; without it the secondary button stays as it
            // was.
            if (otherLocationAction != null) {
                // The secondary button is looked up from the parent of the dialog container, not
                // from the content.
                View dialogContainer = (View) locationsFragment.dialogContainer2.getParent();
                Button secondaryExitButton = (Button) dialogContainer.findViewById(ViewIds.ui_melidialog_secondary_exit_button);
                secondaryExitButton.setText(otherLocationAction.getLabel());
                secondaryExitButton.setOnClickListener(new ActionClickListener(locationsFragment, otherLocationAction));
                secondaryExitButton.setVisibility(View.VISIBLE);
                // The bottom padding switches to the value meant for a visible secondary button,
                // and the same side padding is applied on both sides.
                int paddingBottomRes = DimenIds.ui_dialog_bottom_padding_with_secondary_exit;
                View contentContainer = dialogContainer.findViewById(ViewIds.ui_melidialog_dialog_container);
                int sidePadding = locationsFragment.getResources().getDimensionPixelSize(DimenIds.ui_dialog_side_padding);
                int topPadding = locationsFragment.getResources().getDimensionPixelSize(DimenIds.ui_dialog_vertical_padding);
                int bottomPadding = locationsFragment.getResources().getDimensionPixelSize(paddingBottomRes);
                contentContainer.setPadding(sidePadding, topPadding, sidePadding, bottomPadding);
            }
        }

    }
}
