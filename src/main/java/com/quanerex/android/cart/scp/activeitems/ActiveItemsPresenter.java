/*
 * Presenter for the active-items section of the cart. When a cart is retrieved it pushes the
 * summary, disclaimer, free-shipping progress and items into the attached ActiveItemsFragment.
 * Then, on large screens, it binds the standalone summary view and, if enabled, asks for
 * recommendations. While attached with recommendations on, it registers itself in the shared
 * CartServiceManager.recommendationsCallbacks list under a lock on that list, and it leaves the
 * list on detach. The cartNetworking inherited from the base class is cast to CartServiceManager
 * throughout.
 */
package com.quanerex.android.cart.scp.activeitems;

import android.view.View;

import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.Disclaimer;
import com.quanerex.android.cart.manager.model.FreeShippingProgress;
import com.quanerex.android.cart.manager.model.ItemSection;
import com.quanerex.android.cart.manager.model.congrats.CongratsResponse;
import com.quanerex.android.cart.manager.model.item.CartItemModel;
import com.quanerex.android.cart.manager.networking.CartNetworkTag;
import com.quanerex.android.cart.manager.networking.CartServiceManager;
import com.quanerex.android.cart.manager.utils.CartLocationUtils;
import com.quanerex.android.cart.scp.base.CartItemsPresenter;
import com.quanerex.android.cart.scp.base.ItemsBaseFragment;
import com.quanerex.android.cart.scp.base.ItemsView;
import com.quanerex.android.cart.scp.cart.ui.CartSummaryView;
import com.quanerex.android.cart.scp.congrats.domain.CongratsComponent;
import com.quanerex.android.cart.scp.congrats.domain.CongratsComponentsParser;
import com.quanerex.android.cart.scp.congrats.view.CongratsComponentFactory;
import com.quanerex.android.cart.scp.itemviewholder.CartSummaryViewHolder;
import com.quanerex.android.cart.scp.itemviewholder.cartitem.ActiveItemsAdapter;
import com.quanerex.android.cart.scp.utils.CartUtils;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.util.List;

import okhttp3.Request;

public class ActiveItemsPresenter extends CartItemsPresenter {

    /**
     * Set by the constructor and by ActiveItemsFragment.setOrigin; when null, onCartRetrieved uses
     * a fixed default origin.
     */
    public String origin;
    /**
     * Fixed at construction; it gates both callback registration and the recommendations fetch.
     */
    public final boolean recommendationsEnabled;

    public ActiveItemsPresenter(CartNetworkTag cartNetworkTag, boolean recommendationsEnabled,
                                String sourceId, String origin) {
        super(cartNetworkTag, sourceId);
        this.origin = origin;
        this.recommendationsEnabled = recommendationsEnabled;
    }

    @Override
    public final void attachView(MvpView view) {
        super.attachView((ActiveItemsView) view);
        if (recommendationsEnabled) {
            CartServiceManager serviceManager = (CartServiceManager) cartNetworking;
            synchronized (serviceManager.recommendationsCallbacks) {
                // The contains check avoids duplicate registration when attachView runs again, and
                // the lock guards the list shared through the service manager.
                if (!serviceManager.recommendationsCallbacks.contains(this)) {
                    serviceManager.recommendationsCallbacks.add(this);
                }
            }
        }
    }

    @Override
    public final void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (recommendationsEnabled) {
            CartServiceManager serviceManager = (CartServiceManager) cartNetworking;
            synchronized (serviceManager.recommendationsCallbacks) {
                serviceManager.recommendationsCallbacks.remove(this);
            }
        }
    }

    @Override
    public final void onPathFailure(String path, Request request, int id, int error) {
        // This applies only to the small-screen layout, where the summary buttons sit in the
        // adapter's last row; failures with error code 5 leave the buttons unchanged.
        if (isViewAttached() && error != 5 && ((ActiveItemsFragment) getView()).isSmallScreen()) {
            ActiveItemsFragment activeItemsFragment = (ActiveItemsFragment) getView();
            CartSummaryViewHolder viewHolder = (CartSummaryViewHolder) activeItemsFragment.itemsRecycler
                    .findViewHolderForAdapterPosition(activeItemsFragment.adapter.getItemCount() - 1);
            // Null when the footer row is not currently laid out.
            if (viewHolder != null) {
                CartSummaryView summaryView = viewHolder.summaryView;
                summaryView.checkoutButton.setEnabled(true);
                summaryView.couponsButton.setEnabled(true);
                summaryView.shippingButton.setEnabled(true);
            }
        }
    }

    @Override
    public final String getCartType() {
        return "active";
    }

    @Override
    public final void onCartRetrieved(Cart cart) {
        super.onCartRetrieved(cart);

        ItemSection activeItems = cart.getActiveItems();
        // Nothing is pushed when the response has no active section or no view is attached.
        if (activeItems == null || !isViewAttached()) {
            return;
        }

        ActiveItemsAdapter cartAdapter = (ActiveItemsAdapter) ((ActiveItemsFragment) getView()).adapter;
        cartAdapter.summary = cart.getSummary();
        // The last adapter position is the summary row, so it rebinds with the new summary.
        cartAdapter.notifyItemChanged(cartAdapter.getItemCount() - 1);

        Disclaimer disclaimer = activeItems.getDisclaimer();
        if (isViewAttached()) {
            if (disclaimer == null) {
                ((ItemsView) getView()).hideDisclaimer();
            } else {
                ((ItemsBaseFragment) getView()).setDisclaimer(disclaimer);
            }
        }

        FreeShippingProgress freeShippingProgress = activeItems.getFreeShippingProgress();
        if (isViewAttached()) {
            // Zero progress is treated like no progress. A currentProgress of 0.0 hides the row
            // rather than drawing an empty bar.
            if (freeShippingProgress == null || freeShippingProgress.currentProgress == 0.0F) {
                ((ItemsView) getView()).hideFreeShippingProgress();
            } else {
                ((ItemsBaseFragment) getView()).setFreeShippingProgress(freeShippingProgress, false);
            }
        }

        List<CartItemModel> items = activeItems.getAllItems();

        ((ItemsBaseFragment) getView()).updateItems(items, activeItems.isShowDecimal());
        // The check uses getItems, while the view received getAllItems; when getItems is empty,
        // summary binding and recommendations are skipped.
        if (activeItems.getItems().isEmpty()) {
            return;
        }

        ActiveItemsFragment fragment = (ActiveItemsFragment) getView();
        // Earlier ActiveItemsScrollListeners are cleared so repeated cart retrievals don't stack
        // them.
        fragment.itemsRecycler.clearOnScrollListeners();

        if (!fragment.isSmallScreen()) {
            // The standalone summary is bound only when the cart has items and a summary;
            // otherwise it is hidden.
            if (cart.hasItems() && cart.getSummary() != null) {
                String userId = CartUtils.getSessionId(fragment.getActivity());
                fragment.summaryView.bindCart(cart, userId);
                fragment.summaryView.setVisibility(View.VISIBLE);
                fragment.itemsRecycler.addOnScrollListener(new ActiveItemsScrollListener(fragment));
            } else {
                fragment.summaryView.setVisibility(View.GONE);
            }
        }

        if (recommendationsEnabled) {
            String recommendationsOrigin = origin == null ? "mercadopago" : origin;
            CartServiceManager serviceManager = (CartServiceManager) cartNetworking;
            // The zip code comes from the service manager's stored location and goes with the
            // origin to the recommendations service.
            String zipCode = CartLocationUtils.getZipCode(serviceManager.location);
            serviceManager.recommendationsService.fetchRecommendations(zipCode, recommendationsOrigin);
        }
    }

    public final void showCongrats(CongratsResponse congratsResponse) {
        if (isViewAttached()) {
            // The fragment's sections are replaced by the parsed congrats components, one view per
            // component in parsed order.
            List<CongratsComponent> congratsComponents = CongratsComponentsParser.parseComponents(congratsResponse.components);

            ActiveItemsFragment fragment = (ActiveItemsFragment) getView();
            fragment.sectionsContainer.removeAllViews();

            for (CongratsComponent component : congratsComponents) {
                View componentView = CongratsComponentFactory.createComponentView(fragment.getContext(), component, null, fragment);
                fragment.sectionsContainer.addView(componentView);
            }
        }
    }
}
