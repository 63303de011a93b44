/*
 * Creates cross-selling widget holders by building a new `CrossSellingWidgetView` from the
 * parent's context and wrapping it in a `CrossSellingWidgetHolder`.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget;

import android.view.ViewGroup;

import com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.view.CrossSellingWidgetView;
import com.quanerex.android.wallet.home.api.view.SectionViewHolder;
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory;

public class CrossSellingWidgetViewFactory implements SectionViewHolderFactory {
    @Override
    public final SectionViewHolder createViewHolder(final ViewGroup parent) {
        // The view is created but not added to `parent`; the parent is used only to supply the
        // context.
        return new CrossSellingWidgetHolder(new CrossSellingWidgetView(parent.getContext()));
    }
}
