/*
 * Packs a target and a kind into a no-argument Kotlin function. Kind 0 builds the payment
 * selection section inside a PaymentSelectionSectionsView and returns its binding; any other kind
 * reads the event of a TextLinkModel target and returns Unit.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views;

import android.view.LayoutInflater;
import android.view.View;

import com.quanerex.android.credits.ui_components.components.models.TextLinkModel;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.LayoutIds;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.PaymentSelectionSectionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SectionInflater implements Function0 {
    public final Object target;
    public final int kind;

    public SectionInflater(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                PaymentSelectionSectionsView paymentSelectionSectionsView = (PaymentSelectionSectionsView) obj;
                // Inflating against the parent with attachToRoot false yields the parent's layout
                // params without attaching the view, so the addView below is what places it, and
                // the binding is then made from that same view.
                View view = LayoutInflater.from(paymentSelectionSectionsView.context).inflate(LayoutIds.credits_fe_consumer_admin_and_admin_payment_selection_section, paymentSelectionSectionsView, false);
                paymentSelectionSectionsView.addView(view);
                return PaymentSelectionSectionBinding.bind(view);
            default:
                int defaultId = TextLinkLayout.DEFAULT_ID;
                ((TextLinkModel) obj).getEvent();
                return Unit.INSTANCE;
        }
    }
}
