/*
 * Binds the single-date domi screen layout: a date picker, an action button, a title, a subtitle,
 * a scroll container, an error frame and a loading screen, all found under a ConstraintLayout
 * root. bind requires all seven children and throws naming the first one absent, and inflate
 * builds the layout unattached and delegates to bind.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.datepicker2.AndesDatePicker;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DomiUniqueBinding implements ViewBinding {

    public final AndesDatePicker adpUniqueCalendar;

    public final AndesButton btnUniqueButton;

    public final FrameLayout errorViewUnique;

    public final LoadingScreen loadingUnique;

    public final ConstraintLayout rootView;

    public final ScrollView svUniqueContainer;

    public final AndesTextView tvUniqueSubtitle;

    public final AndesTextView tvUniqueTitle;

    /**
     * Arguments follow bind's lookup order: picker, button, error frame, loading screen, scroll
     * view, subtitle, title. The subtitle and title share a type, so swapping them here would
     * compile and quietly mix up the two texts.
     */
    private DomiUniqueBinding(ConstraintLayout constraintLayout, AndesDatePicker andesDatePicker, AndesButton andesButton, FrameLayout frameLayout, LoadingScreen loadingScreen, ScrollView scrollView, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.adpUniqueCalendar = andesDatePicker;
        this.btnUniqueButton = andesButton;
        this.errorViewUnique = frameLayout;
        this.loadingUnique = loadingScreen;
        this.svUniqueContainer = scrollView;
        this.tvUniqueSubtitle = andesTextView;
        this.tvUniqueTitle = andesTextView2;
    }

    public static DomiUniqueBinding bind(View view) {
        // The chain checks the picker first and the title last. When several children are missing,
        // only the first in this order is reported.
        int i2 = MoneyInViewIds.adp_unique_calendar;
        AndesDatePicker andesDatePicker = (AndesDatePicker) ViewBindings.findChildViewById(view, i2);
        if (andesDatePicker != null) {
            i2 = MoneyInViewIds.btn_unique_button;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i2);
            if (andesButton != null) {
                i2 = MoneyInViewIds.error_view_unique;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i2);
                if (frameLayout != null) {
                    i2 = MoneyInViewIds.loading_unique;
                    LoadingScreen loadingScreen = (LoadingScreen) ViewBindings.findChildViewById(view, i2);
                    if (loadingScreen != null) {
                        i2 = MoneyInViewIds.sv_unique_container;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i2);
                        if (scrollView != null) {
                            i2 = MoneyInViewIds.tv_unique_subtitle;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i2);
                            if (andesTextView != null) {
                                i2 = MoneyInViewIds.tv_unique_title;
                                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i2);
                                if (andesTextView2 != null) {
                                    // The root is cast only after every child is found, so a
                                    // missing child is reported before a wrong root type could
                                    // raise ClassCastException.
                                    return new DomiUniqueBinding((ConstraintLayout) view, andesDatePicker, andesButton, frameLayout, loadingScreen, scrollView, andesTextView, andesTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i2 holds the ID of the lookup that returned null, and the message carries its resource
        // name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static DomiUniqueBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent, so bind receives a standalone root whose layout_
        // attributes are not yet applied.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_fragment_domi_unique, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
