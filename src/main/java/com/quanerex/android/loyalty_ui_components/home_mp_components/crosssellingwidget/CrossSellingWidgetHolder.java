/*
 * Holds a cross-selling widget view as a home section. bindContent passes the section's response
 * and a listener to the widget view, then records the response and this holder on that listener.
 * resetContent switches the widget's content switcher to its second child and hides its list.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget;

import android.content.Context;
import android.view.View;

import com.quanerex.android.home_mp_components.databinding.CrossSellingWidgetBinding;
import com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.model.CrossSellingWidgetResponse;
import com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.view.CrossSellingWidgetListener;
import com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.view.CrossSellingWidgetView;
import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.api.view.SectionViewHolder;

public class CrossSellingWidgetHolder extends SectionViewHolder {
    public final CrossSellingWidgetView widgetView;
    public final Context context;
    public final CrossSellingWidgetListener presenter;

    /**
     * Instantiates a new Cross selling widget view holder.
     *
     * @param itemView the view that this view holder renders to.
     */
    public CrossSellingWidgetHolder(final CrossSellingWidgetView itemView) {
        super(itemView);
        this.widgetView = itemView;
        this.context = widgetView.getContext();
        // There is one listener per holder; it is kept across binds and updated in bindContent.
        this.presenter = new CrossSellingWidgetListener();
    }

    @Override
    public final void bindContent(final HomeContent content) {
        // content must be a CrossSellingWidgetResponse, or the cast throws ClassCastException.
        final CrossSellingWidgetResponse widgetResponse = (CrossSellingWidgetResponse) content;
        final String id = getSectionId();
        widgetView.bindModel(widgetResponse, presenter, id);
        // These fields are set after bindModel, so anything the listener does during bindModel
        // still sees the response and holder from the previous bind.
        presenter.response = widgetResponse;
        presenter.holder = this;
    }

    @Override
    public final void resetContent() {
        CrossSellingWidgetBinding binding = widgetView.binding;
        binding.contentSwitcher.setDisplayedChild(1);
        binding.recyclerView.setVisibility(View.GONE);
    }
}
