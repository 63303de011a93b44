/*
 * Base fragment for one cart section list, binding a recycler and its adapter to a
 * CartItemsPresenter and to the shared cart service manager. onCreateView inflates the layout and
 * has subclasses set up the recycler and adapter. onViewCreated restores the saved items,
 * disclaimer and free-shipping progress, replays the cached session cart and registers the adapter
 * for cart callbacks; onDestroyView removes that registration. The adapter's header slot at
 * position 0 holds the disclaimer, and the free-shipping footer sits right after it, so its
 * position moves from 0 to 1 once a header exists. While visible, the fragment is the manager's
 * error-modal target, and it applies quantity-dialog results.
 */
package com.quanerex.android.cart.scp.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.cart.manager.commands.AbstractValidatableCommand;
import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.Disclaimer;
import com.quanerex.android.cart.manager.model.FreeShippingProgress;
import com.quanerex.android.cart.manager.model.api.CartItem;
import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.cart.manager.model.modal.ErrorModalDisplay;
import com.quanerex.android.cart.manager.model.modal.ErrorModalDto;
import com.quanerex.android.cart.manager.model.tracking.TrackEvent;
import com.quanerex.android.cart.manager.networking.CartServiceManager;
import com.quanerex.android.cart.manager.networking.CartSession;
import com.quanerex.android.cart.layout.R;
import com.quanerex.android.cart.scp.cart.CartItemAnimator;
import com.quanerex.android.cart.scp.cart.ui.ProgressBarWidget;
import com.quanerex.android.cart.scp.itemviewholder.CartItemViewHolder;
import com.quanerex.android.cart.scp.itemviewholder.CartItemsAdapter;
import com.quanerex.android.cart.scp.itemviewholder.DisclaimerViewHolder;
import com.quanerex.android.cart.scp.itemviewholder.ItemListViewHolder;
import com.quanerex.android.cart.scp.itemviewholder.ItemPresenter2;
import com.quanerex.android.cart.scp.modal.ErrorModalDialog;
import com.quanerex.android.cart.scp.modal.ErrorModalListener;
import com.quanerex.android.cart.scp.quantity.UpdateVariationQuantityEvent;
import com.quanerex.android.cart.scp.utils.CartTracker;
import com.quanerex.android.cart.scp.utils.trackers.DontTrackMelidataConfiguration;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.data_dispatcher.core.EventListener2;
import com.quanerex.android.data_dispatcher.core.ThreadMode;
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.uicomponents.mvp.MvpAbstractFragment;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Item Fragment.
 */
public abstract class ItemsBaseFragment<V extends ItemsView & MvpView, P extends CartItemsPresenter> extends
    MvpAbstractFragment<V, P>
    implements ItemsView, ErrorModalDisplay, ErrorModalListener, EventListener2 {

    /**
     * Saved-state key for the adapter's enablePrices flag, which updateItems receives as
     * showDecimals.
     */
    public static final String DECIMALS_KEY = "DECIMALS_KEY";
    public static final String CART_ITEMS = "CART_ITEMS";
    /**
     * The fragment's own copy of the shown items, kept in step with adapter.items. It stays null
     * until the first non-empty update and is saved whole in onSaveInstanceState.
     */
    public ArrayList items;
    public ScrollView rootScrollView;
    public RecyclerView itemsRecycler;
    public View shadowBorder;
    public FrameLayout summaryContainer;
    public LinearLayout emptyItemView;
    public CartItemsAdapter adapter;
    public LinearLayout sectionsContainer;
    private static final String DISCLAIMER_KEY = "DISCLAIMER_KEY";
    private static final String FREE_SHIPPING_PROGRESS_KEY = "FREE_SHIPPING_PROGRESS_KEY";

    /**
     * Returns if the item belongs to in cart or saved for later.
     *
     * @return true if the item belongs to in cart, false if it saved for later.
     */
    public abstract boolean isInCart();

    /**
     * Every cached row presenter with an attached view is checked, so one event can start the
     * indicator on several rows, for example on every row of an item when no element id is given.
     */
    public void onEvent(UpdateVariationQuantityEvent updateVariationQuantityEvent) {
        final String itemId = updateVariationQuantityEvent.getItemId();
        final String elementId = updateVariationQuantityEvent.getElementId();
        final Iterator iterator = adapter.presenterCache.presenters.iterator();
        while (iterator.hasNext()) {
            final ItemPresenter2 presenter = (ItemPresenter2) iterator.next();
            if (!presenter.isViewAttached()) {
                continue;
            }
            final CartItemViewHolder view = (CartItemViewHolder) presenter.getView();
            // Matches by element id when there is one, otherwise by item id
            final boolean matches;
            if (elementId != null && !elementId.equals("")) {
                // view.elementId may be null; because the event's id is the receiver, such a row
                // just fails to match.
                matches = elementId.equals(view.elementId);
            } else {
                // Here view.itemId must be non-null, since equals is called on it.
                matches = view.itemId.equals(itemId);
            }
            if (matches) {
                final AndesProgressIndicatorIndeterminate loadingIndicator =
                    ((CartItemViewHolder) presenter.getView()).loadingIndicator;
                loadingIndicator.setVisibility(View.VISIBLE);
                loadingIndicator.start();
            }
        }
    }

    @Override
    public abstract void onEvent(Bundle bundle);

    @Override
    public final Class engineClass() {
        return BaseEventDispatcher.class;
    }

    @Override
    public final ThreadMode threadMode() {
        return ThreadMode.CALLER;
    }

    /**
     * Returns true when the adapter was refreshed. With no current items, an empty list only shows
     * the empty-cart view and returns false, while a non-empty list creates the items copy. With
     * existing items, the list is always replaced, even by an empty one, which leaves the adapter
     * with zero item rows, returns true and does not call showEmptyCart.
     */
    public final boolean updateItems(final List items, final boolean showDecimals) {
        boolean updated = false;
        if (this.items == null || this.items.isEmpty()) {
            if (items.isEmpty()) {
                CartItemsPresenter presenter = getPresenter();
                if (presenter.isViewAttached()) {
                    ((ItemsView) presenter.getView()).showEmptyCart();
                }
            } else {
                this.items = new ArrayList<>();
                this.items.addAll(items);
                // Both lists copy the elements rather than keep the caller's list, so later
                // changes to that list do not reach the adapter.
                adapter.enablePrices = showDecimals;
                adapter.items.clear();
                adapter.items.addAll(items);
                adapter.notifyDataSetChanged();
                updated = true;
            }
        } else {
            adapter.enablePrices = showDecimals;
            adapter.items.clear();
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
            this.items.clear();
            this.items.addAll(items);
            updated = true;
        }
        return updated;
    }

    @Override
    public void showItems() {
        emptyItemView.setVisibility(View.GONE);
        itemsRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only a confirmed result for request code 1 from showQuantityDialog is handled, and its
        // data must carry the nested "EXTRAS" bundle.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            final Bundle extras = data.getBundleExtra("EXTRAS");
            final String itemId = extras.getString("QUANTITY_DIALOG_ITEM_ID");
            final String elementId = extras.getString("QUANTITY_DIALOG_ELEMENT_ID");
            // A result without a quantity counts as 1.
            final int selectedQuantity = data.getIntExtra("SELECTED_QUANTITY", 1);
            final Item item = adapter.findItem(itemId, elementId);
            if (item != null) {
                final CartItemsPresenter presenter = getPresenter();
                // An unchanged quantity sends no update and publishes no event, but the change is
                // still tracked below.
                if (item.getQuantity().getSelected() != selectedQuantity) {
                    final String cartType = presenter.getCartType();
                    // The new quantity is set before the CartItem is built, so the request carries
                    // it.
                    item.getQuantity().setSelected(selectedQuantity);
                    final CartItem cartItem = new CartItem(item, cartType);
                    final boolean isActive = "active".equalsIgnoreCase(cartType);
                    ((CartServiceManager) presenter.cartNetworking).updateItem(cartItem, isActive, presenter.sourceId);
                    final UpdateVariationQuantityEvent event = new UpdateVariationQuantityEvent(item.getId(),
                        item.getElementId());
                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("pendingVariationsParcelable", event);
                    // Publishes the item and element ids under the pending-variations key once the
                    // update request has been issued.
                    DataDispatcher.Companion.publish("pendingVariationsListener", bundle);
                }
                // The tracking path depends on the app the cart runs in
                final String appName = CartServiceManager.appName;
                // A null app name falls back to the default path, and "change_quantity" is
                // appended to whichever base is chosen.
                final String basePath = appName != null && "mercadopago".equals(appName)
                    ? "/proximity/delivery/cart/my_cart/" : "/CART/MY_CART/";
                CartTracker.trackEventWithUser(getContext(), basePath.concat("change_quantity"), isInCart(),
                    item.getTrackingInfo().getAction());
            }
        }
        // The super call runs for every result, so parent handling still sees the codes this
        // method ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        // The tracking configuration is replaced only when that behaviour is present; fragments
        // without it skip this step.
        MelidataBehaviour melidataBehaviour = (MelidataBehaviour) behaviours.getBehaviour(MelidataBehaviour.class);
        if (melidataBehaviour != null) {
            melidataBehaviour.setMelidataConfiguration(new DontTrackMelidataConfiguration());
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View cartSectionLayout = inflater.inflate(R.layout.cart_section_layout, container, false);
        rootScrollView = (ScrollView) cartSectionLayout.findViewById(R.id.root);
        itemsRecycler = (RecyclerView) cartSectionLayout.findViewById(R.id.cart_items_recycler);
        sectionsContainer = (LinearLayout) cartSectionLayout.findViewById(R.id.sections_container);
        emptyItemView = (LinearLayout) cartSectionLayout.findViewById(R.id.cart_empty_item_view);
        summaryContainer = (FrameLayout) cartSectionLayout.findViewById(R.id.summary);
        shadowBorder = cartSectionLayout.findViewById(R.id.shadow_border);
        // The attach listener reads items on every child attach, so items must be set before rows
        // appear.
        itemsRecycler.setItemAnimator(new CartItemAnimator());
        ItemsAttachStateListener attachStateListener = new ItemsAttachStateListener(this);
        itemsRecycler.addOnChildAttachStateChangeListener(attachStateListener);
        // Subclasses must create the adapter here, since later lifecycle methods use it without a
        // null check.
        setupRecycler();
        return cartSectionLayout;
    }

    public abstract void setupRecycler();

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Position 0 holds the disclaimer only when hasHeader is true; its popup is dismissed so
        // it does not stay open after the fragment is destroyed.
        if (adapter != null && adapter.hasHeader && itemsRecycler != null) {
            final DisclaimerViewHolder viewHolder = (DisclaimerViewHolder) itemsRecycler
                .findViewHolderForAdapterPosition(0);
            if (viewHolder != null && viewHolder.disclaimerPopup != null && viewHolder.disclaimerPopup.isShowing()) {
                viewHolder.disclaimerPopup.dismiss();
            }
        }
        // After this, setFreeShippingProgress must not run, because it uses the recycler without a
        // null check.
        itemsRecycler = null;
    }

    @Override
    public final void onDestroyView() {

        final CartItemsPresenter presenter = getPresenter();
        ((CartServiceManager) presenter.cartNetworking).removeCartCallback(adapter);

        DataDispatcher.Companion.unsubscribe("data_dispatcher_key", this);

        super.onDestroyView();
    }

    @Override
    public final void onDismiss() {
        // Runs after the error modal closes, redrawing every row and the summary.
        adapter.notifyDataSetChanged();
        updateSummary();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are the ones onViewCreated reads back.
        outState.putBoolean(DECIMALS_KEY, adapter.enablePrices);
        outState.putSerializable(DISCLAIMER_KEY, adapter.disclaimer);
        outState.putSerializable(FREE_SHIPPING_PROGRESS_KEY, adapter.freeShippingProgress);
        // items may still be null if nothing has been shown yet, and restoring is then skipped.
        outState.putSerializable(CART_ITEMS, items);
    }

    @Override
    public void onStart() {
        super.onStart();
        DataDispatcher.Companion.subscribe("data_dispatcher_key", this);
        // A visible fragment claims the error-modal slot, while a hidden one clears it only if it
        // is the current holder, so another section's claim is kept.
        if (getUserVisibleHint()) {
            CartServiceManager.getInstance().errorModalView = this;
        } else {
            final CartServiceManager serviceManager = CartServiceManager.getInstance();
            final Object errorModalView = serviceManager.errorModalView;
            if (errorModalView != null && errorModalView.equals(this)) {
                serviceManager.errorModalView = null;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        final CartServiceManager serviceManager = CartServiceManager.getInstance();
        final Object errorModalView = serviceManager.errorModalView;
        if (errorModalView != null && errorModalView.equals(this)) {
            serviceManager.errorModalView = null;
        }
        DataDispatcher.Companion.unsubscribe("Action", this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            // Restoring happens only when items were saved.
            final Serializable serializable = savedInstanceState.getSerializable(CART_ITEMS);
            if (serializable != null) {
                final List cartItemGroups = (List) serializable;
                // Despite its name, this local holds the saved decimals flag.
                final boolean elementById = savedInstanceState.getBoolean(DECIMALS_KEY);
                final Disclaimer disclaimer = (Disclaimer) savedInstanceState.getSerializable(DISCLAIMER_KEY);
                final FreeShippingProgress freeShippingProgress = (FreeShippingProgress) savedInstanceState.getSerializable(FREE_SHIPPING_PROGRESS_KEY);
                final CartItemsPresenter presenter = getPresenter();
                // Everything is restored through the presenter's view, so nothing is restored when
                // no view is attached.
                if (presenter.isViewAttached()) {
                    ((ItemsView) presenter.getView()).showItems();
                    // The disclaimer is restored first, so the header takes position 0 before the
                    // footer position is worked out.
                    if (disclaimer != null) {
                        ((ItemsBaseFragment) presenter.getView()).setDisclaimer(disclaimer);
                    }
                    if (freeShippingProgress != null) {
                        ((ItemsBaseFragment) presenter.getView()).setFreeShippingProgress(freeShippingProgress, true);
                    }
                    ((ItemsBaseFragment) presenter.getView()).updateItems(cartItemGroups, elementById);
                }
            }
        }
        // Replaying the cached session cart lets the list show without waiting for a network
        // response.
        final Cart cart = CartSession.getInstance().cart;
        if (CartSession.getInstance().cart != null) {
            getPresenter().onCartRetrieved(cart);
        }
        final CartItemsPresenter presenter = getPresenter();
        ((CartServiceManager) presenter.cartNetworking).addCartCallback(adapter);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            CartServiceManager.getInstance().errorModalView = this;
        } else {
            final CartServiceManager serviceManager = CartServiceManager.getInstance();
            final Object errorModalView = serviceManager.errorModalView;
            if (errorModalView != null && errorModalView.equals(this)) {
                serviceManager.errorModalView = null;
            }
        }
    }

    @Override
    public final void showErrorModal(final ErrorModalDto type, final AbstractValidatableCommand command) {
        CartItemsPresenter presenter = getPresenter();
        if (presenter.isViewAttached() && type != null) {
            ItemsBaseFragment view = (ItemsBaseFragment) presenter.getView();
            ErrorModalDialog.show(view.getFragmentManager(), type, command, view);
            view.updateSummary();
        }
    }

    public abstract void updateSummary();

    public final void setDisclaimer(final Disclaimer disclaimer) {
        // A null disclaimer removes the header row.
        if (disclaimer == null) {
            adapter.removeDisclaimer();
        } else {
            final Disclaimer oldDisclaimer = adapter.disclaimer;
            // An equal disclaimer leaves an existing header as it is, so no redraw happens.
            final boolean itemChanged = oldDisclaimer == null || !disclaimer.equals(oldDisclaimer);

            adapter.disclaimer = disclaimer;

            if (adapter.hasHeader) {
                if (itemChanged) {
                    adapter.notifyItemChanged(0);
                }
            } else {
                // The first disclaimer inserts the header at position 0 and shifts every other row
                // down by one.
                adapter.headerCount = 1;
                adapter.hasHeader = true;
                adapter.notifyItemInserted(0);
            }
        }
    }

    /**
     * The target position is 1 when a header exists and 0 otherwise. If the row there is an
     * ItemListViewHolder, its progress bar is updated in place. Otherwise the progress is stored
     * on the adapter as a footer, which is inserted the first time and later refreshed only when
     * the value differs.
     */
    public final void setFreeShippingProgress(final FreeShippingProgress freeShippingProgress, final boolean disableTracking) {
        // itemsRecycler must still be set here, because onDestroy clears it.
        RecyclerView.ViewHolder viewHolder = itemsRecycler.findViewHolderForAdapterPosition(adapter.hasHeader ? 1 : 0);
        if (viewHolder instanceof ItemListViewHolder) {
            View view = viewHolder.itemView;
            ProgressBarWidget progressBarWidget = (ProgressBarWidget) view
                .findViewById(R.id.cart_free_shipping_progress);
            progressBarWidget.setProgress(freeShippingProgress);

            // onViewCreated passes true, so restored progress is not tracked a second time.
            if (!disableTracking) {
                TrackEvent trackEvent = freeShippingProgress.track;
                CartTracker.sendTrackEvent(trackEvent);
            }
        } else {
            final FreeShippingProgress oldProgress = adapter.freeShippingProgress;
            // freeShippingProgress must be non-null on this path, since equals is called on it.
            final boolean itemChanged = oldProgress == null || !freeShippingProgress.equals(oldProgress);

            adapter.freeShippingProgress = freeShippingProgress;

            if (adapter.hasFooter) {
                if (itemChanged) {
                    adapter.notifyItemChanged(adapter.hasHeader ? 1 : 0);
                }
            } else {
                adapter.footerCount = 1;
                adapter.hasFooter = true;
                adapter.notifyItemInserted(adapter.hasHeader ? 1 : 0);
            }
        }
    }
}
