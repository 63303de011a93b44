/*
 * Binds the transaction detail layout. bind looks up seven required children by id in a fixed
 * order and throws on the first one that is absent. The private constructor then keeps five of
 * them, plus the root stored twice as rootView and rootLayout. inflate inflates the detail layout
 * without a parent and routes it through the same bind.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DebinTransactionDetailBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesTextView accountLabel;
    public final AndesTextView amountLabel;
    public final CanvasImageView bankLogo;
    public final AndesTextView bankNameLabel;
    public final AndesTextView fromLabel;
    public final ConstraintLayout rootLayout;

    // The bank icon container and the divider are looked up but not kept.
    private DebinTransactionDetailBinding2(ConstraintLayout rootView, AndesTextView andesTextView, AndesTextView andesTextView2, FrameLayout frameLayout, CanvasImageView canvasImageView, AndesTextView andesTextView3, ImageView imageView, AndesTextView andesTextView4, ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        accountLabel = andesTextView;
        amountLabel = andesTextView2;
        bankLogo = canvasImageView;
        bankNameLabel = andesTextView3;
        fromLabel = andesTextView4;
        rootLayout = constraintLayout;
    }

    /**
     * Although the bank icon container and the divider are dropped by the constructor, they are
     * still required here: a layout lacking either fails with that view's name in the exception
     * even though no field would use it.
     */
    public static DebinTransactionDetailBinding2 bind(View view) {
        int i = MoneyInViewIds.account_label;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            i = MoneyInViewIds.amount_label;
            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView2 != null) {
                i = MoneyInViewIds.bank_icon_container;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = MoneyInViewIds.bank_logo;
                    CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                    if (canvasImageView != null) {
                        i = MoneyInViewIds.bank_name_label;
                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView3 != null) {
                            i = MoneyInViewIds.divider;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = MoneyInViewIds.from_label;
                                AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView4 != null) {
                                    // Cast only after all seven lookups pass, so a root of another
                                    // type throws ClassCastException rather than the missing-view
                                    // exception.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    return new DebinTransactionDetailBinding2(constraintLayout, andesTextView, andesTextView2, frameLayout, canvasImageView, andesTextView3, imageView, andesTextView4, constraintLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that returned null; for example, with divider absent the
        // message names divider, and from_label is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DebinTransactionDetailBinding2 inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false yields the detached layout root, which bind then
        // wraps; the caller attaches getRoot where it is shown.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_debin_transaction_detail, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
