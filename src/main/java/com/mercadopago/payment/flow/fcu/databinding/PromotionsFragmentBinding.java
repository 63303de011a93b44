/*
 * Binds the promotions layout: a frame, an AndesTabs tab strip and a CustomViewPager, found by ID
 * under a ConstraintLayout root. bind returns the binding only when all three IDs resolve and
 * throws naming the first one missing. Callers use inflate to create and bind in one step, or bind
 * on a tree they already inflated.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.tabs.AndesTabs;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.widget.CustomViewPager;

public final class PromotionsFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout promotionsFrameTab;

    /**
     * The tab strip and the pager are separate fields; nothing in this class links them, so any
     * connection between them is made elsewhere.
     */
    @NonNull
    public final AndesTabs promotionsTabLayout;

    @NonNull
    public final CustomViewPager promotionsViewPager;

    /**
     * Private; bind is the only caller, after the three lookups returned non-null.
     */
    private PromotionsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout promotionsFrameTab, @NonNull AndesTabs promotionsTabLayout, @NonNull CustomViewPager promotionsViewPager) {
        this.rootView = rootView;
        this.promotionsFrameTab = promotionsFrameTab;
        this.promotionsTabLayout = promotionsTabLayout;
        this.promotionsViewPager = promotionsViewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root is detached until the caller attaches getRoot().
        return bind(inflater.inflate(LayoutRes.payment_flow_fcu_fragment_promotions, null, false));
    }

    @NonNull
    public static PromotionsFragmentBinding bind(@NonNull View rootView) {
        // Records which lookup is running, so the message after the labeled block names the
        // failing ID.
        int id;
        missingId: {
            id = FcuViewIds.promotions_frame_tab;
            FrameLayout promotionsFrameTab = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (promotionsFrameTab != null) {
                id = FcuViewIds.promotions_tab_layout;
                AndesTabs promotionsTabLayout = (AndesTabs) ViewBindings.findChildViewById(rootView, id);
                if (promotionsTabLayout != null) {
                    id = FcuViewIds.promotions_view_pager;
                    CustomViewPager promotionsViewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
                    if (promotionsViewPager != null) {
                        // Reached only when all three views exist; casting rootView throws
                        // ClassCastException if the root is not a ConstraintLayout.
                        return new PromotionsFragmentBinding((ConstraintLayout) rootView, promotionsFrameTab, promotionsTabLayout, promotionsViewPager);
                    }
                }
            }
        }
        // If promotions_view_pager alone is missing, the first two checks pass and its resource
        // name is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
