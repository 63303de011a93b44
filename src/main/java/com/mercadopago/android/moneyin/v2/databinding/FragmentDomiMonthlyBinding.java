/*
 * Binds the monthly scheduling layout: bind looks up a date picker, a button, error and loading
 * containers, a secondary message, a scroll container and two labels by id, in that order. It
 * returns an instance only when all eight are present. inflate creates the view tree without a
 * parent and hands its root to bind. Each field is final and set once in the private constructor,
 * so a binding never changes which views it points to. getRoot returns the root given to bind.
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
import com.quanerex.android.dami_ui_components.custom_components.SecondaryMessageComponent;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

/**
 * Holds view references only; the date picker's selection, the button's listener and which of the
 * loading, error or content views shows are left to the caller.
 */
public final class FragmentDomiMonthlyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesDatePicker monthlyCalendar;
    public final AndesButton monthlyButton;
    public final FrameLayout errorViewMonthly;
    public final LoadingScreen loadingMonthly;
    public final SecondaryMessageComponent secondaryMessage;
    /**
     * Typed as the platform ScrollView, so the layout must declare that class under
     * sv_monthly_container or the cast in bind fails.
     */
    public final ScrollView monthlyScrollView;
    public final AndesTextView monthlySubtitle;
    public final AndesTextView monthlyTitle;

    /**
     * Private, so the only source of instances is bind, which passes nothing null.
     */
    private FragmentDomiMonthlyBinding(
        ConstraintLayout rootView,
        AndesDatePicker monthlyCalendar,
        AndesButton monthlyButton,
        FrameLayout errorViewMonthly,
        LoadingScreen loadingMonthly,
        SecondaryMessageComponent secondaryMessage,
        ScrollView monthlyScrollView,
        AndesTextView monthlySubtitle,
        AndesTextView monthlyTitle) {
        this.rootView = rootView;
        this.monthlyCalendar = monthlyCalendar;
        this.monthlyButton = monthlyButton;
        this.errorViewMonthly = errorViewMonthly;
        this.loadingMonthly = loadingMonthly;
        this.secondaryMessage = secondaryMessage;
        this.monthlyScrollView = monthlyScrollView;
        this.monthlySubtitle = monthlySubtitle;
        this.monthlyTitle = monthlyTitle;
    }

    /**
     * Each found view's null check guards the next lookup, giving eight levels of nesting. If,
     * say, secondary_message is absent, the calendar, button, error and loading views are found,
     * then the null at the fifth lookup skips the last three and the exception names
     * secondary_message.
     */
    public static FragmentDomiMonthlyBinding bind(View view) {
        // Tracks the id being looked up. This is the only state carried from the failing lookup to
        // the exception message.
        int id;
        // Every failed branch falls out to the break at the end of this block, which is the only
        // path to the throw.
        missingId: {
            id = MoneyInViewIds.adp_monthly_calendar;
            // A child of another class under this id raises ClassCastException here instead of the
            // missing-view error.
            AndesDatePicker monthlyCalendar = (AndesDatePicker) ViewBindings.findChildViewById(view, id);
            if (monthlyCalendar != null) {
                id = MoneyInViewIds.btn_monthly_button;
                AndesButton monthlyButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                if (monthlyButton != null) {
                    id = MoneyInViewIds.error_view_monthly;
                    FrameLayout errorViewMonthly = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (errorViewMonthly != null) {
                        id = MoneyInViewIds.loading_monthly;
                        LoadingScreen loadingMonthly = (LoadingScreen) ViewBindings.findChildViewById(view, id);
                        if (loadingMonthly != null) {
                            id = MoneyInViewIds.secondary_message;
                            SecondaryMessageComponent secondaryMessage =
                                (SecondaryMessageComponent) ViewBindings.findChildViewById(view, id);
                            if (secondaryMessage != null) {
                                id = MoneyInViewIds.sv_monthly_container;
                                ScrollView monthlyScrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                if (monthlyScrollView != null) {
                                    id = MoneyInViewIds.tv_monthly_subtitle;
                                    AndesTextView monthlySubtitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (monthlySubtitle != null) {
                                        id = MoneyInViewIds.tv_monthly_title;
                                        AndesTextView monthlyTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (monthlyTitle != null) {
                                            // Only here is the root cast; a root that is not a
                                            // ConstraintLayout fails after all eight lookups
                                            // succeed.
                                            return new FragmentDomiMonthlyBinding((ConstraintLayout) view, monthlyCalendar,
                                                monthlyButton, errorViewMonthly, loadingMonthly, secondaryMessage,
                                                monthlyScrollView, monthlySubtitle, monthlyTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the remaining id into a readable resource name for the message.
        // The exception is a NullPointerException, so that is the type a caller must catch.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentDomiMonthlyBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the returned root is detached and the
        // caller must attach getRoot().
        return bind(inflater.inflate(LayoutIds.moneyin_v2_fragment_domi_monthly, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the root ConstraintLayout, the ancestor of all eight looked-up views.
        return rootView;
    }
}
