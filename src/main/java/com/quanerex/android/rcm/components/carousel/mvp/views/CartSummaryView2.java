/*
 * Contract between a cart summary presenter and its view. Besides MvpView it also extends
 * CartCallback, so the same view receives cart callbacks. The presenter drives loading states,
 * prices, shipping texts, item lists and the action button through these setters, and it reads the
 * preferred destination back.
 */
package com.quanerex.android.rcm.components.carousel.mvp.views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.cart.manager.networking.callbacks.CartCallback;
import com.quanerex.android.rcm.mvp.view.MvpView;
import com.quanerex.android.rcm.recommendations.model.dto.RecommendationsData;

import java.util.List;

/**
 * Interface used to contract a view with presenter.
 */
public interface CartSummaryView2 extends MvpView, CartCallback {

    /**
     * Implementations must not return null.
     */
    @NonNull
    String getPreferredDestination();

    void setLoading(boolean isLoading);

    void setActionLoading(boolean isActionLoading);

    void setTotalPrice(String totalPrice);

    void setupItemDescriptionRecyclerView(@NonNull List items);

    void setupItemImageRecyclerView(@NonNull List items);

    void setTitle(String title);

    void setShippingCost(String shippingCost);

    void setShippingBenefit(@Nullable String shippingBenefit);

    void setFreeShippingMessage(@Nullable String freeShippingMessage);

    /**
     * The visibility flag travels with a value that may be null, so the view is told whether to
     * show the element separately from its content.
     */
    void setShippingBenefitThumbnail(@Nullable String thumbnailImageBenefit, boolean isThumbnailImageVisible);

    void setActionButtonText(@Nullable String actionButtonText, boolean isActionButtonVisible);

    void setRecommendationsData(@NonNull RecommendationsData recommendationsData);
}
