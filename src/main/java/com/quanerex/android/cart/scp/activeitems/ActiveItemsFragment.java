/*
 * Shows the cart's active items in a vertical RecyclerView and picks one of two layouts by screen
 * height. Below 400dp the summary is the adapter's last row, a CartSummaryViewHolder that this
 * fragment forwards events to. On taller screens a separate CartSummaryView is inflated into
 * summaryContainer. The presenter built in createPresenter fills the adapter and calls back
 * showItems, showEmptyCart, hideDisclaimer and hideFreeShippingProgress. Item actions arrive as
 * ActiveItemsEvent, directly or wrapped in a Bundle from DataDispatcher, which is subscribed under
 * "Action" only between onStart and onStop.
 */
package com.quanerex.android.cart.scp.activeitems;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.cart.layout.CartColors;
import com.quanerex.android.cart.layout.CartViewIds;
import com.quanerex.android.cart.layout.DimenIds;
import com.quanerex.android.cart.layout.LayoutIds;
import com.quanerex.android.cart.layout.StringResourceIds;
import com.quanerex.android.cart.manager.CartManager;
import com.quanerex.android.cart.manager.CartContextHolder;
import com.quanerex.android.cart.manager.networking.CartServiceManager;
import com.quanerex.android.cart.manager.model.CartSummary;
import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.cart.scp.base.ItemsBaseFragment;
import com.quanerex.android.cart.scp.base.events.ActiveItemsEvent;
import com.quanerex.android.cart.scp.base.events.ItemActionEvent;
import com.quanerex.android.cart.scp.base.events.ShippingEvent;
import com.quanerex.android.cart.scp.cart.CartActivity;
import com.quanerex.android.cart.scp.cart.ui.CartSummaryView;
import com.quanerex.android.cart.scp.cart.ui.ProgressBarWidget;
import com.quanerex.android.cart.scp.itemviewholder.CartSummaryViewHolder;
import com.quanerex.android.cart.scp.itemviewholder.CartItemsAdapter;
import com.quanerex.android.cart.scp.itemviewholder.cartitem.ActiveItemsAdapter;
import com.quanerex.android.cart.scp.quantity.UpdateVariationQuantityEvent;
import com.quanerex.android.cart.scp.utils.CartTracker;
import com.quanerex.android.cart.scp.utils.UrlIntentLauncher;
import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.quanerex.android.uinavigationcp.AddressHUBActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActiveItemsFragment extends ItemsBaseFragment<ActiveItemsView, ActiveItemsPresenter> implements ActiveItemsView {

    /**
     * Assigned only by initSummaryView, so it stays null on small screens; the large-screen
     * branches here, in the presenter and in the listeners dereference it.
     */
    public CartSummaryView summaryView;

    @Override
    public final ActiveItemsPresenter createPresenter() {
        CartServiceManager serviceManager = CartServiceManager.getInstance();

        // Recommendations follow screen size, and a deeplink can switch them off too. For example,
        // with a height of 600dp and a deeplink carrying show_recomendations=false the result is
        // false; if the parameter is absent it defaults to true.
        boolean showRecommendations;

        // Recommendations are hidden on small screens or when the deeplink disables them
        Uri data = getActivity().getIntent().getData();
        if (data != null) {
            showRecommendations = !isSmallScreen();
            if (isSmallScreen() || !getActivity().getIntent().getData().getBooleanQueryParameter("show_recomendations", true)) {
                showRecommendations = false;
            }
        } else {
            showRecommendations = !isSmallScreen();
        }

        // Null when the activity, intent or URI is missing, or when the URI has no flow_info
        // parameter.
        String flowInfo = getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getData() != null ?
                getActivity().getIntent().getData().getQueryParameter("flow_info") : null;

        // The CartServiceManager singleton is passed as the network tag, and the presenter later
        // casts cartNetworking back to CartServiceManager to reach recommendations.
        return new ActiveItemsPresenter(
                serviceManager,
                showRecommendations,
                flowInfo, CartServiceManager.getInstance().getPaymentMethod());
    }

    @Override
    public final boolean isInCart() {
        return false;
    }

    @Override
    public final void setupRecycler() {
        // Create adapter to handle all the items
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The bottom padding leaves space under the last row; on small screens it is reset to zero
        // below, because the summary footer row follows the items there.
        itemsRecycler.setLayoutManager(llm);
        itemsRecycler.addItemDecoration(new ItemDividerDecoration(getActivity().getResources().getDimension(DimenIds.cart_list_divider_height)));
        itemsRecycler.setPadding(0, 0, 0, (int) getResources().getDimension(DimenIds.ui_1_25m));

        ActiveItemsAdapter cartAdapter = new ActiveItemsAdapter(isSmallScreen());
        // Stored in the base-class field that the rest of this fragment and the presenter read;
        // several methods cast it back to ActiveItemsAdapter.
        adapter = cartAdapter;
        itemsRecycler.setAdapter(cartAdapter);

        if (isSmallScreen()) {
            itemsRecycler.setPadding(0, 0, 0, 0);
        } else {
            // Large screens get their standalone summary view right away, so the presenter can
            // bind it once a cart arrives.
            initSummaryView();
        }
    }

    public final void initSummaryView() {
        // The footer layout is inflated and attached into summaryContainer, and the confirmation
        // block is then looked up inside it. Each call inflates a new copy, which is why showItems
        // calls this only when summaryView is still null.
        summaryView = (CartSummaryView) getLayoutInflater().inflate(LayoutIds.cart_section_active_items_footer, summaryContainer).findViewById(CartViewIds.cart_confirmation_block);
        summaryView.setCartSummaryViewListener(new SummaryActionsListener(this));
        // The hosting activity must be a CartActivity, or this cast throws ClassCastException.
        summaryView.setCartCouponsListener((CartActivity) getActivity());
        summaryView.setOdrUpdateListener(this);
    }

    @Override
    public final void updateSummary() {
        // On small screens the buttons live in the adapter's footer row, and the presenter
        // re-enables them in onPathFailure instead.
        if (!isSmallScreen()) {
            CartSummaryView view = summaryView;
            view.checkoutButton.setEnabled(true);
            view.couponsButton.setEnabled(true);
            view.shippingButton.setEnabled(true);
        }
    }

    public final void openAddressHub() {
        UrlIntentLauncher.openUrlForResult(getContext(), 1000,
                AddressHUBActivity.getDeeplink(getContext(), "context=cart"));
    }

    public final void setOrigin(String origin) {
        if (delegate == null) {
            // setOrigin can run before the MVP delegate exists; creating it here first makes
            // getPresenter return a presenter whose origin can be set. That origin later picks the
            // recommendations origin in onCartRetrieved.
            delegate = createDelegate(createPresenter());
        }
        getPresenter().origin = origin;
    }

    /**
     * Helper to determine the screen size and then hide/show components accordingly
     * @return boolean
     */
    public final boolean isSmallScreen() {
        Configuration configuration = getResources().getConfiguration();
        // For example, a phone in landscape with a height of 360dp counts as small and uses the
        // footer-row layout.
        return configuration.screenHeightDp < 400;
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before setupRecycler runs, adapter is null and visibility changes are ignored.
        if (adapter != null) {
            boolean showTooltip = false;
            if (isVisibleToUser) {
                CartContextHolder contextHolder = CartManager.instance.contextHolder;
                boolean tooltipPending;
                if (contextHolder == null) {
                    tooltipPending = false;
                } else {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(contextHolder.context);
                    // The tooltip is pending unless the preference exists and is true. A missing
                    // key makes the expression false, so tooltipPending becomes true.
                    tooltipPending = !(preferences.contains("closed_more_seller_items_tooltip")
                            ? preferences.getBoolean("closed_more_seller_items_tooltip", false) : false);
                }
                if (tooltipPending) {
                    showTooltip = true;
                }
            }
            ActiveItemsAdapter cartAdapter = ((ActiveItemsAdapter) adapter);
            // The flag is cleared whenever the fragment is hidden, so the tooltip only shows while
            // visible.
            cartAdapter.showMoreSellerTooltip = showTooltip;
        }
    }

    @Override
    public final void hideDisclaimer() {
        adapter.removeDisclaimer();
    }

    @Override
    public final void hideFreeShippingProgress() {
        CartItemsAdapter cartAdapter = adapter;

        if (cartAdapter.freeShippingProgress != null) {
            // The progress row follows the disclaimer when there is one. With a disclaimer the row
            // is position 1, without one it is position 0.
            RecyclerView.ViewHolder viewHolder = itemsRecycler.findViewHolderForAdapterPosition(cartAdapter.hasDisclaimer ? 1 : 0);
            // The holder is null when that row is not laid out; only the adapter state below is
            // reset then.
            if (viewHolder != null) {
                ProgressBarWidget progressBar = viewHolder.itemView.findViewById(CartViewIds.cart_free_shipping_progress);
                // The widget is reset to an empty, transparent state, so a recycled holder doesn't
                // show stale progress or text.
                progressBar.progress = 0.0F;
                progressBar.titleView.setAlpha(0.0F);
                progressBar.titleView.setText("");
                progressBar.subtitleView.setAlpha(0.0F);
                progressBar.subtitleView.setText("");
                progressBar.trackView.getBackground()
                        .setTint(progressBar.getResources().getColor(CartColors.andes_gray_250));
                progressBar.fillView.getBackground()
                        .setTint(progressBar.getResources().getColor(CartColors.andes_blue_ml_500));
            }
        }

        cartAdapter.freeShippingProgress = null;
        // notifyItemRemoved runs only if the row was actually shown, keeping the adapter's count
        // and its notifications consistent.
        if (cartAdapter.showsFreeShippingProgress) {
            cartAdapter.progressItemCount = 0;
            cartAdapter.notifyItemRemoved(cartAdapter.hasDisclaimer ? 1 : 0);
        }
        cartAdapter.showsFreeShippingProgress = false;
    }

    @Override
    public final void showItems() {
        emptyItemView.setVisibility(View.GONE);
        sectionsContainer.setVisibility(View.VISIBLE);
        itemsRecycler.setVisibility(View.VISIBLE);
        // -1 is MATCH_PARENT for both width and height, undoing the WRAP_CONTENT height set in
        // showEmptyCartLandscape.
        itemsRecycler.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));

        if (isSmallScreen()) {
            ActiveItemsAdapter cartAdapter = (ActiveItemsAdapter) adapter;
            // Small screens show the summary as the adapter's footer row instead of a separate
            // view.
            cartAdapter.hasFooter = true;
        } else {
            if (summaryView == null) {
                initSummaryView();
            }
            summaryView.setVisibility(View.VISIBLE);
            // The listener resizes the recycler to fit above the summary after each layout change.
            summaryView.addOnLayoutChangeListener(new SummaryLayoutChangeListener(this));
        }
    }

    @Override
    public final void showEmptyCartLandscape() {
        emptyItemView.setVisibility(View.VISIBLE);
        CartItemsAdapter cartAdapter = adapter;
        // With no disclaimer the list is hidden entirely. With one, the list wraps its content (-2
        // is WRAP_CONTENT), so the disclaimer row stays above the empty view.
        if (cartAdapter.disclaimer == null) {
            itemsRecycler.setVisibility(View.GONE);
        } else {
            itemsRecycler.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            itemsRecycler.setPadding(0, 0, 0, 0);
        }
        TextView title = emptyItemView.findViewById(CartViewIds.cart_empty_items_view_title);
        title.setText(StringResourceIds.cart_no_items_title);
        TextView message = emptyItemView.findViewById(CartViewIds.cart_empty_items_view_description);
        message.setText(StringResourceIds.cart_no_items_description);
        message.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showEmptyCart() {
        // A null or non-empty list is replaced with a new empty one; an already empty list is
        // kept.
        if (items == null || items.size() > 0) {
            items = new ArrayList<>();
        }
        sectionsContainer.setVisibility(View.GONE);
        if (isSmallScreen()) {
            ActiveItemsAdapter cartAdapter = (ActiveItemsAdapter) adapter;
            cartAdapter.hasFooter = false;
        } else {
            // Assumes summaryView was inflated by setupRecycler or showItems on this large screen.
            summaryView.setVisibility(View.GONE);
        }
        // The same empty-state setup is used for both layouts.
        showEmptyCartLandscape();
    }

    public void onEvent(ActiveItemsEvent event) {
        Item item = event.getItem();
        switch (event.getEventType()) {
            case MOVE_ITEM:
                // The move is tracked before asking the presenter to move the item to the
                // saved_for_later section.
                CartTracker.trackEventWithUser(getContext(), "/cart/my_cart/save_for_later", false, item.getTrackingInfo().getAction());
                getPresenter().moveItem(item.getId(), "saved_for_later");
                break;
            case DELETE:
                getPresenter().deleteItem(item);
                break;
            case QUANTITY:
                getPresenter().showQuantityDialog(item.getId(), item.getElementId());
                break;
            case VARIATION:
                CartTracker.trackEventWithUser(getContext(), "/cart/my_cart/variations", false, item.getTrackingInfo().getAction());
            default:
                // No action, no log
        }

        // On small screens the summary is the last adapter row, so every event except QUANTITY is
        // also forwarded to that holder to refresh it.
        if (event.getEventType() != ItemActionEvent.Type.QUANTITY) {
            if (isSmallScreen()) {
                CartSummaryViewHolder viewHolder = (CartSummaryViewHolder) itemsRecycler.findViewHolderForAdapterPosition(adapter.getItemCount() - 1);
                viewHolder.onEvent(event);
            }
        }
    }

    public void onEvent(ShippingEvent event) {
        ActiveItemsPresenter presenter = getPresenter();
        // Fails whenever a view is attached
        if (presenter.isViewAttached()) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onEvent(UpdateVariationQuantityEvent event) {
        // The base class handles the event first; then the small-screen summary row gets it too.
        super.onEvent(event);
        if (isSmallScreen()) {
            CartSummaryViewHolder viewHolder = (CartSummaryViewHolder) itemsRecycler.findViewHolderForAdapterPosition(adapter.getItemCount() - 1);
            viewHolder.onEvent(event);
        }
    }

    /**
     * Event coming from Odr, dispatched by the item holder
     */
    @Override
    public void onEvent(Bundle bundle) {
        // Only bundles carrying an ActiveItemsEvent under this key are handled; any other bundle
        // is ignored.
        if (bundle.containsKey("item_event_key_dispatcher")) {
            ActiveItemsEvent event = bundle.getParcelable("item_event_key_dispatcher");
            if (event != null) {
                onEvent(event);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {

        ActiveItemsAdapter cartAdapter = (ActiveItemsAdapter) adapter;
        CartSummary summary = cartAdapter.summary;
        // The summary is saved only when the adapter has one, and it must be Serializable to go
        // into the Bundle.
        if (summary != null) {
            outState.putSerializable("CART_SUMMARY_KEY", summary);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Restoring happens before super.onViewCreated, so adapter must already be assigned by
        // this point or the casts below fail.
        if (savedInstanceState != null) {
            Serializable serializableSummary = savedInstanceState.getSerializable("CART_SUMMARY_KEY");
            if (serializableSummary != null) {
                CartSummary summary = (CartSummary) serializableSummary;
                ActiveItemsAdapter cartAdapter = ((ActiveItemsAdapter) adapter);
                cartAdapter.summary = summary;
                // The last position is the summary row, so it rebinds with the restored summary.
                cartAdapter.notifyItemChanged(cartAdapter.getItemCount() - 1);
            }

            List indexList = (List) savedInstanceState.getSerializable("LIST_KEY");
            // An empty saved list on a small screen drops the footer, so an empty cart shows no
            // summary row.
            if (indexList != null && isSmallScreen() && indexList.isEmpty()) {
                ActiveItemsAdapter cartAdapter = ((ActiveItemsAdapter) adapter);
                cartAdapter.hasFooter = false;
            }
        }

        super.onViewCreated(view, savedInstanceState);
    }

    //region Dispatcher
    @Override
    public final void onStart() {
        super.onStart();
        // Subscribing only while started means dispatcher Bundles reach onEvent(Bundle) only while
        // the fragment is visible.
        DataDispatcher.Companion.subscribe("Action", this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        DataDispatcher.Companion.unsubscribe("Action", this);
    }
    //endregion

    @Override
    public final MvpView getMvpView() {
        return this;
    }
}
