/*
 * Treats the inflated carousel layout as a single ViewPager that is both root and pager, with no
 * child lookups. bind only checks for null and casts; inflate builds the pager with no parent.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;

/**
 * The type View binding.
 */
public final class CarouselLayoutBinding implements ViewBinding {
    public final ViewPager root;

    public final ViewPager pager;

    /**
     * Both parameters receive the same ViewPager from bind.
     */
    private CarouselLayoutBinding(
        final ViewPager root,
        final ViewPager pager) {
        this.root = root;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Null gives NullPointerException with the message rootView; a root that is not a ViewPager
     * gives ClassCastException.
     */
    public static CarouselLayoutBinding bind(final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        final ViewPager pager = (ViewPager) rootView;
        return new CarouselLayoutBinding(pager, pager);
    }

    /**
     * The pager comes back unattached and the caller must add it to a container.
     */
    public static CarouselLayoutBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.debit_credit_cards_eng_components_carousel_layout, null, false));
    }
}
