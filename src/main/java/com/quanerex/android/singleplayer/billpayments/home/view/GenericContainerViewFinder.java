/*
 * Looks up one child of a GenericContainerView by id each time invoke runs, and the kind fixed at
 * construction chooses which child. The search goes through the container itself, so it covers
 * only that view and its descendants, not the rest of the screen, and yields null for an id
 * outside it. Kinds 0 to 9 each map to one id, and any other value gives the empty state image.
 */
package com.quanerex.android.singleplayer.billpayments.home.view;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class GenericContainerViewFinder implements Function0 {
    /**
     * Read on every invoke and never changed after construction, so each instance always repeats
     * the same child lookup.
     */
    public final int kind;
    public final GenericContainerView container;

    public GenericContainerViewFinder(GenericContainerView genericContainerView, int i) {
        this.kind = i;
        this.container = genericContainerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Casts are checked at run time, so a view of an unexpected type under one of these ids
        // makes invoke throw ClassCastException.
        switch (this.kind) {
            case 0: {
                int marker = GenericContainerView.INIT_MARKER;
                return (TextView) this.container.findViewById(BillPaymentsViewIds.empty_state_title);
            }
            case 1: {
                int marker = GenericContainerView.INIT_MARKER;
                return (TextView) this.container.findViewById(BillPaymentsViewIds.title_debts);
            }
            case 2: {
                int marker = GenericContainerView.INIT_MARKER;
                return (RecyclerView) this.container.findViewById(BillPaymentsViewIds.billpayment_item_debts_container);
            }
            case 3: {
                int marker = GenericContainerView.INIT_MARKER;
                return (CanvasImageView) this.container.findViewById(BillPaymentsViewIds.tooltip_debts);
            }
            case 4: {
                int marker = GenericContainerView.INIT_MARKER;
                return (Button) this.container.findViewById(BillPaymentsViewIds.button_footer_empty_state);
            }
            case 5: {
                int marker = GenericContainerView.INIT_MARKER;
                // Kinds 5 and 6, the two dividers, come back as a plain View with no cast, so any
                // view type is accepted for them.
                return this.container.findViewById(BillPaymentsViewIds.button_footer_empty_state_divider);
            }
            case 6: {
                int marker = GenericContainerView.INIT_MARKER;
                return this.container.findViewById(BillPaymentsViewIds.gen_card_divider);
            }
            case 7: {
                int marker = GenericContainerView.INIT_MARKER;
                return (LinearLayout) this.container.findViewById(BillPaymentsViewIds.debs_empty_state);
            }
            case 8: {
                int marker = GenericContainerView.INIT_MARKER;
                return (AndesButton) this.container.findViewById(BillPaymentsViewIds.empty_state_button);
            }
            case 9: {
                int marker = GenericContainerView.INIT_MARKER;
                return (TextView) this.container.findViewById(BillPaymentsViewIds.empty_state_description);
            }
            // Reached for 10 and for any other unlisted value.
            default: {
                int marker = GenericContainerView.INIT_MARKER;
                return (ImageView) this.container.findViewById(BillPaymentsViewIds.empty_state_img);
            }
        }
    }
}
