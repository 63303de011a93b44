/*
 * Binds the subaccounts ftu card layout, whose root is a SectionView, to its container, chevron,
 * icon and title views. inflate creates the layout detached and passes it to bind. bind finds the
 * four children in order, throws with the name of the first missing id, and casts the root only
 * after all four are found.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.api.view.section.SectionView;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.ViewIds;

public final class SubaccountsFtuCardBinding implements ViewBinding {

    public final SectionView rootView;

    public final ConstraintLayout container;
    public final ImageView ftuChevron;
    public final ImageView ftuIcon;
    public final AndesTextView ftuTitle;

    private SubaccountsFtuCardBinding(SectionView sectionView, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, AndesTextView andesTextView) {
        this.rootView = sectionView;
        this.container = constraintLayout;
        this.ftuChevron = imageView;
        this.ftuIcon = imageView2;
        this.ftuTitle = andesTextView;
    }

    /**
     * findChildViewById searches the given view's children and their descendants, so only views
     * inside this card satisfy the short generic ids such as container. If the container and
     * chevron are found but the icon is not, id holds ftu_icon when the exception is thrown.
     */
    public static SubaccountsFtuCardBinding bind(View view) {
        int id = ViewIds.container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = ViewIds.ftu_chevron;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = ViewIds.ftu_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = ViewIds.ftu_title;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        // The root must be a SectionView; any other type throws ClassCastException
                        // here, after every child lookup has succeeded.
                        return new SubaccountsFtuCardBinding((SectionView) view, constraintLayout, imageView, imageView2, andesTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SubaccountsFtuCardBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_sections_subaccounts_ftu_card, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
