/*
 * Composite slider item that forwards binding, page scrolling, view updates and reset to each of
 * its holders in list order, so one slider position can drive several views. It has no view of its
 * own. GroupData carries the lists and the summary manager that each holder picks its own part
 * from through extractItems.
 */
package com.mercadopago.android.px.internal.features.one_tap.slider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mercadopago.android.px.internal.model.PaymentMethodDescriptorModelByApplication;
import com.mercadopago.android.px.internal.model.SplitPaymentHeaderAdapterVM;
import com.mercadopago.android.px.internal.model.summary.SummaryPositionManager;
import com.mercadopago.android.px.internal.viewmodel.ConfirmButtonViewModel;
import com.mercadopago.android.px.internal.viewmodel.SplitSelectionState;
import com.mercadopago.android.px.model.internal.Application;

import java.util.List;

public class SliderItemGroup extends SliderItemBase {
    public final List<? extends SliderItemHolder> items;

    public SliderItemGroup(final List<? extends SliderItemHolder> items) {
        // The group passes a null view to the base, so code must not read view on a group.
        super(null);
        this.items = items;
    }

    @Override
    public final void bind(final int virtualPosition, final int itemPosition,
        final int itemsCount,
        @NonNull final SplitSelectionState splitSelectionState, @Nullable final Application application) {
        for (final SliderItemHolder item : items) {
            // The parameter names differ from the base declaration, but the values are positional,
            // so each holder receives the same three index arguments, in the same order, that the
            // group received.
            item.bind(virtualPosition, itemPosition, itemsCount, splitSelectionState, application);
        }
    }

    @Override
    public final void onPageScrolled(final float positionOffset, final int positionOffsetPixels) {
        for (final SliderItemHolder item : items) {
            item.onPageScrolled(positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void updateViews(final View previousContainer, final View payerPaymentMethod, final View nextContainer) {
        for (final SliderItemHolder item : items) {
            item.updateViews(previousContainer, payerPaymentMethod, nextContainer);
        }
    }

    @Override
    public final void reset() {
        // Every holder is reset in turn; with an empty list, this and every other forwarding
        // method does nothing.
        for (final SliderItemHolder item : items) {
            item.reset();
        }
    }

    /**
     * Plain holder of the per-slider data lists; the constructor takes payment methods first,
     * ahead of split headers and confirm buttons, which differs from the field order.
     */
    public static class GroupData {
        public final List<SplitPaymentHeaderAdapterVM> splitHeaders;
        public final List<ConfirmButtonViewModel.ByApplication> confirmButtons;
        public final List<PaymentMethodDescriptorModelByApplication> paymentMethods;
        public final SummaryPositionManager summaryManager;

        public GroupData(
            final List<PaymentMethodDescriptorModelByApplication> paymentMethods,
            final List<SplitPaymentHeaderAdapterVM> splitHeaders,
            final List<ConfirmButtonViewModel.ByApplication> confirmButtons,
            final SummaryPositionManager summaryManager) {
            this.paymentMethods = paymentMethods;
            this.splitHeaders = splitHeaders;
            this.confirmButtons = confirmButtons;
            this.summaryManager = summaryManager;
        }
    }
}
