/*
 * Packs a target and an integer kind into a no-argument Kotlin function whose invoke switches on
 * kind. Kinds 0 and 1 call the target's own invoke, kind 2 inflates the installment selection
 * section into the target view and returns its binding, and any other kind reads the event of a
 * TextLinkModel target. The target's class must match the kind, or the cast throws
 * ClassCastException.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.views;

import android.view.LayoutInflater;
import android.view.View;

import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeDispatchFunction;
import com.quanerex.android.credits.ui_components.components.models.TextLinkModel;
import com.quanerex.android.credits.ui_components.flox.builders.views.FloxDeferredAction;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.LayoutIds;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.InstallmentSelectionSectionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs a different action on the captured target depending on kind.
public final class DeferredSectionAction implements Function0 {
    public final Object target;
    public final int kind;

    public DeferredSectionAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((FloxDeferredAction) obj).invoke();
                return Unit.INSTANCE;
            case 1:
                ((ComposeDispatchFunction) obj).invoke();
                return Unit.INSTANCE;
            case 2:
                InstallmentSectionView installmentSectionView = (InstallmentSectionView) obj;
                // Inflating against the parent with attachToRoot false gives the view the parent's
                // layout params without attaching it, so the addView below is what places it, and
                // the binding is built from that same view.
                View view = LayoutInflater.from(installmentSectionView.context).inflate(LayoutIds.credits_fe_consumer_admin_and_admin_installment_selection_section, installmentSectionView, false);
                installmentSectionView.addView(view);
                return InstallmentSelectionSectionBinding.bind(view);
            default:
                int defaultId = TextLinkSectionView.DEFAULT_ID;
                ((TextLinkModel) obj).getEvent();
                return Unit.INSTANCE;
        }
    }
}
