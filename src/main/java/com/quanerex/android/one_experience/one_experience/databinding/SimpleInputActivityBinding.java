/*
 * Binds the simple input screen, whose root is a ConstraintLayout. The screen holds a shimmer
 * skeleton, four guidelines, a header, a subtitle, a text field, three buttons, a toolbar, a
 * scroll view and a view animator. inflate creates the layout detached and passes it to bind. bind
 * runs fourteen lookups in a fixed order and stops at the first one that fails, throwing with that
 * child's resource name; otherwise it builds the binding. Only ten of the views become public
 * fields. The guidelines and the scroll view must still be present for bind to succeed, but
 * callers can reach them only through the root.
 */
package com.quanerex.android.one_experience.one_experience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.one_experience.one_experience.R;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class SimpleInputActivityBinding implements ViewBinding {
    public final AndesTextView header;
    public final AndesButton infoButton;
    public final AndesButton primaryButton;
    public final ConstraintLayout rootView;
    public final AndesButton secondaryButton;
    public final AndesTextView subtitle;
    /**
     * Filled from the view with ID one_experience_simple_input_skeleton, not from an ID named
     * after this field.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final AndesTextfield textfield;
    public final MeliToolbar toolbar;
    /**
     * Looked up last, so it is reported missing only when all thirteen earlier lookups succeeded.
     */
    public final ViewAnimator viewAnimator;

    /**
     * The parameters follow bind's lookup order, with the root in first place and again at the
     * tenth position. The four guidelines, the second root reference and the scroll view are not
     * assigned to any field.
     */
    private SimpleInputActivityBinding(ConstraintLayout constraintLayout, ShimmerFrameLayout shimmerFrameLayout, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, AndesTextView andesTextView, AndesButton andesButton, AndesButton andesButton2, ConstraintLayout constraintLayout2, ScrollView scrollView, AndesButton andesButton3, AndesTextView andesTextView2, AndesTextfield andesTextfield, MeliToolbar meliToolbar, ViewAnimator viewAnimator) {
        this.rootView = constraintLayout;
        this.shimmerLayout = shimmerFrameLayout;
        this.header = andesTextView;
        this.infoButton = andesButton;
        this.primaryButton = andesButton2;
        this.secondaryButton = andesButton3;
        this.subtitle = andesTextView2;
        this.textfield = andesTextfield;
        this.toolbar = meliToolbar;
        this.viewAnimator = viewAnimator;
    }

    public static SimpleInputActivityBinding bind(View view) {
        // i2 is reassigned before each lookup, so at the throw below it holds the ID of the lookup
        // that returned null.
        int i2 = R.id.one_experience_simple_input_skeleton;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i2);
        if (shimmerFrameLayout != null) {
            // The four guidelines are checked here even though the binding exposes none of them.
            // If any guideline is removed from the layout, bind throws.
            i2 = R.id.simple_input_guideline_bottom;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i2);
            if (guideline != null) {
                i2 = R.id.simple_input_guideline_end;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i2);
                if (guideline2 != null) {
                    i2 = R.id.simple_input_guideline_start;
                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, i2);
                    if (guideline3 != null) {
                        i2 = R.id.simple_input_guideline_top;
                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, i2);
                        if (guideline4 != null) {
                            i2 = R.id.simple_input_header;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i2);
                            if (andesTextView != null) {
                                i2 = R.id.simple_input_info_button;
                                AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i2);
                                if (andesButton != null) {
                                    i2 = R.id.simple_input_primary_button;
                                    AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, i2);
                                    if (andesButton2 != null) {
                                        // The root is cast only after the first eight lookups
                                        // succeed. So if the root has the wrong type and an
                                        // earlier child is also missing, the caller gets the
                                        // missing-view exception rather than a ClassCastException.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        i2 = R.id.simple_input_scroll_view;
                                        // Presence of the scroll view is required, even though the
                                        // binding keeps no field for it.
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i2);
                                        if (scrollView != null) {
                                            i2 = R.id.simple_input_secondary_button;
                                            AndesButton andesButton3 = (AndesButton) ViewBindings.findChildViewById(view, i2);
                                            if (andesButton3 != null) {
                                                i2 = R.id.simple_input_subtitle;
                                                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i2);
                                                if (andesTextView2 != null) {
                                                    i2 = R.id.simple_input_textfield;
                                                    AndesTextfield andesTextfield = (AndesTextfield) ViewBindings.findChildViewById(view, i2);
                                                    if (andesTextfield != null) {
                                                        i2 = R.id.simple_input_toolbar;
                                                        MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(view, i2);
                                                        if (meliToolbar != null) {
                                                            i2 = R.id.simple_input_view_animator;
                                                            ViewAnimator viewAnimator = (ViewAnimator) ViewBindings.findChildViewById(view, i2);
                                                            if (viewAnimator != null) {
                                                                // Every one of the fourteen lookups returned a
                                                                // non-null view by this point. constraintLayout
                                                                // fills both root positions of the constructor.
                                                                return new SimpleInputActivityBinding(constraintLayout, shimmerFrameLayout, guideline, guideline2, guideline3, guideline4, andesTextView, andesButton, andesButton2, constraintLayout, scrollView, andesButton3, andesTextView2, andesTextfield, meliToolbar, viewAnimator);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout has no header, the lookups for the shimmer and the four
        // guidelines pass, i2 is set to simple_input_header, and the message names that resource.
        // The later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static SimpleInputActivityBinding inflate(LayoutInflater layoutInflater) {
        // Uses a null parent and no attach, so layout params from a future parent are not applied
        // at inflation.
        return bind(layoutInflater.inflate(R.layout.one_experience_simple_input_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
