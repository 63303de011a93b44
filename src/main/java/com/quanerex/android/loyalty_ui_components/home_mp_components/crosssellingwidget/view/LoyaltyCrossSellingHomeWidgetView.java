/*
 * Shows a home cross-selling widget: an info card, plus a horizontal carousel of content cards
 * laid over it when the response qualifies. The constructor inflates the layout and keeps its
 * binding. bindWidget stores the response, binds the info card and the tracking ids, then decides
 * whether the carousel is shown. setFlyingCards places the carousel below the card header, pushes
 * the card's details container down by the card height, and attaches the layout manager, adapter
 * and optional snapping. Action calls are forwarded to the info card view.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.home_mp_components.R;
import com.quanerex.android.home_mp_components.databinding.LoyaltyUiComponentsHomeCrosssellingWidgetBinding;
import com.quanerex.android.loyalty_ui_components.components.crossselling.CrossSellingAdapter;
import com.quanerex.android.loyalty_ui_components.components.crossselling.TrackedComponent;
import com.quanerex.android.loyalty_ui_components.components.crossselling.factories.CrossSellingFactory;
import com.quanerex.android.loyalty_ui_components.components.crossselling.models.ContentCardsModel;
import com.quanerex.android.loyalty_ui_components.components.utils.DimensionUtils2;
import com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.model.CrossSellingWidgetResponse;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent;

import java.util.Map;

public class LoyaltyCrossSellingHomeWidgetView extends RelativeLayout implements TrackedComponent, ActionableComponent {

    public final LoyaltyUiComponentsHomeCrosssellingWidgetBinding binding;

    public String componentId;

    public String sectionId;

    public CrossSellingWidgetResponse widgetResponse;

    public LoyaltyCrossSellingHomeWidgetView(final Context context) {
        super(context);
        // The layout is inflated without attaching, then added by hand, so the binding is built
        // from the inflated root rather than from this view.
        final View view = LayoutInflater.from(context).inflate(R.layout.loyalty_ui_components_home_crossselling_widget, this, false);
        addView(view);
        this.binding = LoyaltyUiComponentsHomeCrosssellingWidgetBinding.bind(view);
    }

    public void bindWidget(final CrossSellingWidgetResponse widgetResponse, final TrackedComponent parent, final String componentId) {
        this.widgetResponse = widgetResponse;
        binding.cardViewInfoContainer.cardViewInfo.bindData(widgetResponse);
        binding.cardViewInfoContainer.cardViewInfo.setActionsDelegate(parent);

        setComponentId(componentId);
        // The section id is given the same value as the component id.
        setSectionId(componentId);

        final View recyclerView = binding.crossSellingRecyclerView;

        final ContentCardsModel contentCardsModel = widgetResponse.getContentCards();
        // Short-circuit order keeps getCardList() from running on a null model. The carousel is
        // hidden when there are no cards, when either card dimension is zero or negative, or when
        // the cards are in grid mode.
        if (contentCardsModel == null || contentCardsModel.getCardList().isEmpty() || contentCardsModel.getHeight() <= 0 || contentCardsModel.getWidth() <= 0 || widgetResponse.getContentCards().isGrid()) {
            recyclerView.setVisibility(GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            final ContentCardsModel model = widgetResponse.getContentCards();
            // The carousel is used only for three or more cards. With one or two cards, the
            // recycler is hidden again and the details margin is reset to 0. The factory setup
            // below still runs in that case.
            if (model.getCardList().size() > 2) {
                setFlyingCards(model);
            } else {
                recyclerView.setVisibility(View.GONE);
                setDetailComponentsHeight(0);
            }
            new CrossSellingFactory().setUp(widgetResponse, binding);
            // A11Y, this permits traverse first the section header and then the cards
            recyclerView.setAccessibilityTraversalAfter(binding.cardViewInfoContainer.cardViewInfo.headerView.getId());
        }
    }

    private void setFlyingCards(final ContentCardsModel model) {
        binding.cardViewInfoContainer.cardViewInfo.setCardsListVisibility(false);
        float cardsTopHeaderHeight;
        // The header offset is the logo size plus 40 dp, so a 32 dp logo gives 72 dp. A logo size
        // of 0 still takes this branch. Without a logo, a title containing a line break gets 94 dp
        // and any other title 72 dp.
        if (widgetResponse.getHeader().getLogo() != null && widgetResponse.getHeader().getLogo().getSize() >= 0) {
            cardsTopHeaderHeight = DimensionUtils2.dpToPx(widgetResponse.getHeader().getLogo().getSize() + 40, getContext());
        } else {
            cardsTopHeaderHeight = widgetResponse.getHeader().getTitle().getLabel().contains("\n") ? DimensionUtils2.dpToPx(94, getContext()) : DimensionUtils2.dpToPx(72, getContext());
        }
        final int cardsTopHeader = (int) cardsTopHeaderHeight;
        final int padding = (int) DimensionUtils2.dpToPx(24, getContext());
        binding.crossSellingRecyclerView.setPadding(padding, 0, padding, 0);

        final View recyclerView = binding.crossSellingRecyclerView;
        // This cast needs the recycler's parent to be a RelativeLayout; any other parent type
        // throws ClassCastException.
        final MarginLayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        params.setMargins(0, cardsTopHeader, 0, 0);
        recyclerView.setLayoutParams(params);

        // The details container moves down by the card height plus 30 dp, so cards 150 dp tall
        // give a 180 dp margin and the details start below the overlaid cards.
        setDetailComponentsHeight((int) DimensionUtils2.dpToPx(widgetResponse.getContentCards().getHeight() + 30, getContext()));
        // The null fling-listener check stops a second bind from attaching another
        // PagerSnapHelper, which attachToRecyclerView would reject. As a result, the scroll
        // listener keeps the card count from the first bind.
        if (model.isPagerAnimation() && binding.crossSellingRecyclerView.getOnFlingListener() == null) {
            new PagerSnapHelper().attachToRecyclerView(binding.crossSellingRecyclerView);
            binding.crossSellingRecyclerView.addOnScrollListener(new CrossSellingCardsScrollListener(this, binding.crossSellingRecyclerView, model.getCardList().size()));
        }

        // A fresh layout manager and adapter are set on every call.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.crossSellingRecyclerView.setLayoutManager(linearLayoutManager);
        final CrossSellingAdapter adapter = new CrossSellingAdapter(getContext(), this, widgetResponse);
        binding.crossSellingRecyclerView.setAdapter(adapter);
    }

    /**
     * Sets the details container's top margin in pixels. The container is expected to be a
     * LinearLayout inside a LinearLayout parent, because of the casts.
     */
    public void setDetailComponentsHeight(final int height) {
        final LinearLayout v = binding.cardViewInfoContainer.cardViewInfo.findViewById(R.id.loy_cardview_info_details_container);
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
        params.setMargins(0, height, 0, 0);
        v.setLayoutParams(params);
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public void setComponentId(final String componentId) {
        this.componentId = componentId;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public void setSectionId(final String sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public Map getEventData() {
        return null;
    }

    @Override
    public void setEventData(final Map map) {

    }

    @Override
    public void performAction(final String action) {
        binding.cardViewInfoContainer.cardViewInfo.performAction(action);
    }

    @Override
    public void performCardAction(final int position, final String action) {
        binding.cardViewInfoContainer.cardViewInfo.performCardAction(position, action);
    }
}
