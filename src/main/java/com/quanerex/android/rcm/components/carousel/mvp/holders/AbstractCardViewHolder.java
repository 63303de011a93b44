/*
 * Base holder for recommendation cards. On top of the deep-link binding of CardViewHolder, it adds
 * highlight badges, value propositions and a secondary action on the add-to-cart view. The
 * constructor calls bindViews so subclasses can fill the view fields. bind then stores the card
 * that the click listener and the cart callbacks read. A click on add-to-cart first tracks the
 * event, then either opens the cart's recommendations flow or adds the item directly. When it adds
 * directly, it shows the spinner and disables the view until onAddItemSuccess or onRequestFailure,
 * which undo both, and a failure also offers a retry.
 */
package com.quanerex.android.rcm.components.carousel.mvp.holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.quanerex.android.cart.manager.CartManager;
import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.cart.manager.networking.ErrorMessage;
import com.quanerex.android.cart.manager.networking.callbacks.AddItemCallback;
import com.quanerex.android.cart.manager.networking.dto.AddItemBody;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.rcm.LayoutIds;
import com.quanerex.android.rcm.RcmResourceIds;
import com.quanerex.android.rcm.StringResourceIds;
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.HighlightMelicoinView;
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.HighlightNewShippingView;
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.HighlightView;
import com.quanerex.android.rcm.components.carrousel.Card;
import com.quanerex.android.rcm.components.utils.CartSiteUtils;
import com.quanerex.android.rcm.components.utils.MonitoringReporter;
import com.quanerex.android.rcm.recommendations.model.dto.HighlightDeal;
import com.quanerex.android.rcm.recommendations.model.dto.ValuePropositions;
import com.quanerex.android.rcm.recommendations.remote.api.RecommendationsService;
import com.quanerex.android.restclient.RestClient;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.quanerex.networking_configurer.restclient.configurator.RestClientConfigurator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public abstract class AbstractCardViewHolder extends CardViewHolder implements AddItemCallback {
    public Card card;
    public final String clientId;
    public final String eligibleBackendId;
    public HighlightMelicoinView melicoinView;
    public HighlightNewShippingView newShippingView;
    public final String recommendationId;
    /**
     * The spinner is read through this weak reference by the click listener and by both cart
     * callbacks.
     */
    public WeakReference<MeliSpinner> spinnerRef;
    public LinearLayout addToCartView;

    /**
     * Holds the holder weakly, so a click that arrives after the holder is gone skips tracking and
     * the cart, but still sends the tracking URL request.
     */
    public static class AddToCartClickListener implements View.OnClickListener {
        public final WeakReference<AbstractCardViewHolder> holderRef;
        public String trackingUrl;

        public AddToCartClickListener(AbstractCardViewHolder abstractCardViewHolder) {
            this.holderRef = new WeakReference<>(abstractCardViewHolder);
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            AbstractCardViewHolder abstractCardViewHolder = this.holderRef.get();
            // A card without an id is neither tracked nor added; only the tracking URL step below
            // still runs.
            if (abstractCardViewHolder != null && abstractCardViewHolder.card.getId() != null) {
                String[] itemIds = {abstractCardViewHolder.card.getId()};
                String recommendationId = abstractCardViewHolder.recommendationId;
                String clientId = abstractCardViewHolder.clientId;
                String backendId = abstractCardViewHolder.eligibleBackendId;
                try {
                    TrackBuilder trackBuilder = MeliDataTracker.trackEvent("/recommendations/add_to_cart");
                    trackBuilder.withData("items", itemIds);
                    trackBuilder.withData("direct", Boolean.FALSE);
                    trackBuilder.withData("recommendation_id", recommendationId);
                    trackBuilder.withData("client", clientId);
                    trackBuilder.withData("backend_id", backendId);
                    trackBuilder.send();
                } catch (Exception e) {
                    Exception exc = new Exception("Failed trackAddToCartEvent: " + (e.getMessage() != null ? e.getMessage() : "failed"), e);
                    Map emptyMap = Collections.emptyMap();
                    MonitoringReporter.recordError(exc, emptyMap);
                }
                // When congrats is enabled, the card becomes a one-element AddItemBody list with
                // its id, quantity and variation, and that list is handed to the cart's
                // recommendations screen. Otherwise the item is added directly, with this holder
                // as the callback.
                if (CartManager.isCongratsEnabled()) {
                    Card card = abstractCardViewHolder.card;
                    ArrayList<Card> arrayList = new ArrayList<>();
                    arrayList.add(card);
                    ArrayList<AddItemBody> arrayList2 = new ArrayList<>();
                    for (Card card2 : arrayList) {
                        AddItemBody addItemBody = new AddItemBody();
                        addItemBody.setItemId(card2.getId());
                        addItemBody.setQuantity(card2.getQuantity());
                        addItemBody.setVariationId(card2.getVariationId());
                        arrayList2.add(addItemBody);
                    }
                    CartManager.openRecommendations(abstractCardViewHolder.itemView.getContext(), arrayList2);
                } else {
                    CartManager.addItem(abstractCardViewHolder.card.getId(), abstractCardViewHolder.card.getVariationId(), abstractCardViewHolder.card.getQuantity(), null, null, abstractCardViewHolder, "recommendations");
                    // The spinner and the disabled view stay this way until a callback reports an
                    // item whose id matches this card.
                    abstractCardViewHolder.spinnerRef.get().setVisibility(0);
                    abstractCardViewHolder.addToCartView.setEnabled(false);
                }
            }
            // trackingUrl is set only when bindSecondaryAction finds an advertising click URL;
            // without one, no request is sent.
            if (TextUtils.isEmpty(this.trackingUrl)) {
                return;
            }
            RestClientConfigurator configurator = RestClient.sharedConfigurator;
            ((RecommendationsService) new RestClient.RestClientBuilder().createService(RecommendationsService.class)).fetchByUrl(this.trackingUrl);
        }
    }

    /**
     * bindViews runs inside this constructor, before the subclass's own field initializers run. A
     * subclass field that has an initializer would therefore overwrite a value that bindViews
     * assigned to it.
     */
    public AbstractCardViewHolder(View view, String str, String str2, String str3) {
        super(view);
        this.recommendationId = str;
        this.clientId = str2;
        this.eligibleBackendId = str3;
        bindViews(view);
    }

    /**
     * The image is hidden first and shown only when the card has an icon and a matching drawable
     * exists. The drawable name is built from the icon id; for example, icon id "x" looks up
     * rcm_x_dynamic. getIdentifier returns 0 when no such drawable exists.
     */
    public static void bindHighlightImage(Context context, Card card, ImageView imageView) {
        imageView.setVisibility(8);
        if (card.getVerticalHighlightImage() == null || card.getVerticalHighlightImage().getIcon() == null) {
            return;
        }
        String drawableName = "rcm_" + (card.getVerticalHighlightImage().getIcon().getId()) + "_dynamic";
        int identifier = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        if (identifier == 0) {
            return;
        }
        imageView.setImageDrawable(ContextCompat.getDrawable(context, identifier));
        imageView.setVisibility(0);
    }

    /**
     * The view is shown only while the card has a highlight deal, so a recycled holder does not
     * keep a previous card's deal.
     */
    public static void bindHighlightDeal(HighlightView highlightView, Card card) {
        if (card.getHighlightDeal() != null) {
            highlightView.bind(card.getHighlightDeal());
            highlightView.setVisibility(0);
        } else {
            highlightView.setVisibility(8);
        }
    }

    /**
     * The container is cleared and hidden first, so a recycled holder shows no rows from an
     * earlier card. Each row inflates one container, with its first deal as the title and its
     * second deal, if any, as the description; deals beyond the second are not shown. A null
     * context leaves the container hidden.
     */
    public static void bindHighlightRebates(Context context, LinearLayout linearLayout, Card card) {
        linearLayout.setVisibility(8);
        linearLayout.removeAllViews();
        if (context != null && card.getHighlightRebates() != null && card.getHighlightRebates().getRows() != null
                && !card.getHighlightRebates().getRows().isEmpty()) {
            List<List<HighlightDeal>> rows = card.getHighlightRebates().getRows();
            for (int i = 0; i < rows.size(); i++) {
                List<HighlightDeal> row = rows.get(i);
                View inflate = LayoutInflater.from(context).inflate(LayoutIds.rcm_vertical_highlight_container, null);
                HighlightView highlightView = (HighlightView) inflate.findViewById(RcmResourceIds.rcm_highlight_title);
                HighlightView highlightView2 = (HighlightView) inflate.findViewById(RcmResourceIds.rcm_highlight_description);
                highlightView2.setVisibility(8);
                // Each row must hold at least one deal, since the first one is read without a size
                // check.
                highlightView.bind(row.get(0));
                if (row.size() > 1) {
                    highlightView2.bind(row.get(1));
                    highlightView2.setVisibility(0);
                }
                linearLayout.addView(inflate);
                linearLayout.setVisibility(0);
            }
        }
    }

    /**
     * Binds the new-shipping badge from the card when both the badge data and the view exist, and
     * otherwise sets the view to gone.
     */
    public void bindNewShipping(Card card) {
        if (card.getHighlightNewShipping() != null && this.newShippingView != null) {
            this.newShippingView.bind(card.getHighlightNewShipping());
        } else {
            this.newShippingView.setVisibility(8);
        }
    }

    /**
     * Uses the same rebuild pattern as the rebates, one row per value proposition. A proposition
     * whose pills are null or empty adds no row; for example, three propositions where the second
     * has no pills give two rows.
     */
    public static void bindValuePropositions(Context context, LinearLayout linearLayout, Card card) {
        linearLayout.setVisibility(8);
        linearLayout.removeAllViews();
        if (card.getValuePropositions() != null && !card.getValuePropositions().isEmpty()) {
            for (int i = 0; i < card.getValuePropositions().size(); i++) {
                List<HighlightDeal> pills = ((ValuePropositions) card.getValuePropositions().get(i)).getPills();
                if (pills != null && !pills.isEmpty()) {
                    View inflate = LayoutInflater.from(context).inflate(LayoutIds.rcm_value_propositions_container, null);
                    HighlightView highlightView = (HighlightView) inflate.findViewById(RcmResourceIds.rcm_highlight_values_title);
                    HighlightView highlightView2 = (HighlightView) inflate.findViewById(RcmResourceIds.rcm_highlight_values_description);
                    highlightView2.setVisibility(8);
                    highlightView.bind(pills.get(0));
                    if (pills.size() > 1) {
                        highlightView2.bind(pills.get(1));
                        highlightView2.setVisibility(0);
                    }
                    linearLayout.addView(inflate);
                    linearLayout.setVisibility(0);
                }
            }
        }
    }

    /**
     * Calls super first so the deep link and the item click are set. It then stores the card that
     * the add-to-cart listener and the callbacks read, and shows the melicoin badge only when the
     * card has one.
     */
    @Override // com.quanerex.android.rcm.components.carousel.mvp.holders.CardViewHolder
    public void bind(Card card) {
        super.bind(card);
        this.card = card;
        if (card.getHighlightMelicoin() != null && this.melicoinView != null) {
            this.melicoinView.bind(card.getHighlightMelicoin());
        } else {
            this.melicoinView.setVisibility(8);
        }
        bindNewShipping(card);
    }

    // Wires the add-to-cart view according to the card's secondary action type.
    public final void bindSecondaryAction(Card card) {
        // Any exception while reading the secondary action, such as a null secondary action, is
        // reported, and the add-to-cart view is hidden instead of the bind failing.
        try {
            if ("add_to_cart".equalsIgnoreCase(card.getSecondaryAction().getAction())) {
                // An ineligible card hides the view. An eligible card gets a fresh listener on
                // each bind, which carries the advertising click URL when there is one.
                if (CartSiteUtils.isCartEligible(card)) {
                    AddToCartClickListener addToCartClickListener = new AddToCartClickListener(this);
                    if (card.getAdvertising() != null && !TextUtils.isEmpty(card.getAdvertising().getClickUrl())) {
                        addToCartClickListener.trackingUrl = card.getAdvertising().getClickUrl();
                    }
                    this.addToCartView.setOnClickListener(addToCartClickListener);
                } else {
                    this.addToCartView.setVisibility(8);
                }
            } else if ("intent".equalsIgnoreCase(card.getSecondaryAction().getAction())) {
                this.addToCartView.setOnClickListener(new CardViewHolder.DeepLinkClickListener(card.getSecondaryAction().getIntent()));
            } else if ("custom".equalsIgnoreCase(card.getSecondaryAction().getAction())
                    && card.getSecondaryAction().getOnItemClickListener() != null) {
                this.addToCartView.setOnClickListener(card.getSecondaryAction().getOnItemClickListener());
            } else {
                this.addToCartView.setVisibility(8);
            }
        } catch (Exception e) {
            Exception exc = new Exception(e.getMessage(), e);
            Map emptyMap = Collections.emptyMap();
            MonitoringReporter.recordError(exc, emptyMap);
            View view = this.addToCartView;
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }

    public abstract void bindViews(View view);

    @Override // com.quanerex.android.cart.manager.networking.callbacks.AddItemCallback
    public final void onAddItemSuccess(Cart cart, Item item) {
        // A null item, or an item whose id differs from this card's id (compared
        // case-insensitively), leaves the spinner and the button as they are.
        if (item == null || !this.card.getId().equalsIgnoreCase(item.getId())) {
            return;
        }
        this.addToCartView.setEnabled(true);
        this.spinnerRef.get().setVisibility(8);
    }

    @Override // com.quanerex.android.cart.manager.networking.callbacks.AddItemCallback
    public final void onRequestFailure(RequestException requestException, Request request, Item item) {
        if (item == null || !this.card.getId().equalsIgnoreCase(item.getId())) {
            return;
        }
        this.spinnerRef.get().setVisibility(8);
        this.addToCartView.setEnabled(true);
        ErrorMessage fromException = ErrorMessage.fromException(requestException);
        // Uses the server's display message when there is one, and otherwise a fallback string
        // from ErrorMessage.
        String displayMessage = (fromException == null || fromException.getDisplayMessage() == null) ? ErrorMessage.getErrorString(0, this.itemView.getContext()) : fromException.getDisplayMessage();
        MeliSnackbar create = MeliSnackbar.create(this.itemView, displayMessage, 0, MeliSnackbar.Type.ERROR);
        // The retry gets a new listener with no trackingUrl. It repeats the tracking event and the
        // cart call, but not the advertising click request.
        create.setAction(StringResourceIds.rcm_cart_retry, new AddToCartClickListener(this));
        create.snackbar.show();
    }
}
