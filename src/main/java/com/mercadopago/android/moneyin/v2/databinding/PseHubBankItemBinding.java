/*
 * Binds one row of the hub bank list: a ConstraintLayout root with a CanvasImageView icon in a
 * FrameLayout, a title text, a navigation image and a separator. It follows the same structure as
 * the action row binding except that the icon is a CanvasImageView. bind resolves the same
 * five-step chain of IDs, including the shared navigation image and separator IDs. Only a fully
 * resolved chain yields an instance; otherwise a NullPointerException names the missing ID.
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

public final class PseHubBankItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView, since bind supplies the root for both.
     */
    public final ConstraintLayout container;
    /**
     * Cast to CanvasImageView, so pse_bank_icon must be that component or a subclass; a plain
     * ImageView with that ID fails with ClassCastException.
     */
    public final CanvasImageView icon;
    public final AndesTextView title;
    public final View separator;

    private PseHubBankItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CanvasImageView canvasImageView, FrameLayout frameLayout, AndesTextView andesTextView, ImageView imageView, View view) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.icon = canvasImageView;
        this.title = andesTextView;
        this.separator = view;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PseHubBankItemBinding bind(View view) {
        View view2 = view;
        // The root cast comes before every lookup, so a wrong root type fails before any child is
        // searched.
        ConstraintLayout constraintLayout = (ConstraintLayout) view2;
        int i = MoneyInViewIds.pse_bank_icon;
        View findViewById = ViewBindings.findChildViewById(view2, i);
        if (findViewById != null) {
            CanvasImageView canvasImageView = (CanvasImageView) findViewById;
            i = MoneyInViewIds.pse_bank_icon_container;
            findViewById = ViewBindings.findChildViewById(view2, i);
            if (findViewById != null) {
                FrameLayout frameLayout = (FrameLayout) findViewById;
                i = MoneyInViewIds.pse_bank_item_title;
                findViewById = ViewBindings.findChildViewById(view2, i);
                if (findViewById != null) {
                    AndesTextView andesTextView = (AndesTextView) findViewById;
                    i = MoneyInViewIds.pse_bank_navigation_image;
                    findViewById = ViewBindings.findChildViewById(view2, i);
                    if (findViewById != null) {
                        ImageView imageView = (ImageView) findViewById;
                        // The separator is the last required child; once found it is passed on as
                        // a plain View with no cast.
                        i = MoneyInViewIds.pse_item_separator;
                        findViewById = ViewBindings.findChildViewById(view2, i);
                        if (findViewById != null) {
                            return new PseHubBankItemBinding(constraintLayout, constraintLayout, canvasImageView, frameLayout, andesTextView, imageView, findViewById);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PseHubBankItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the row's XML layout parameters are not resolved until a
        // parent adds it.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_pse_hub_bank_item, null, false));
    }
}
