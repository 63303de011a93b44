/*
 * Binds the card layout's child views to typed fields so callers need not look them up by ID. bind
 * searches the given root for each required child by ID in a fixed order and stops at the first
 * one that is absent. inflate creates the layout and passes it to bind. getRoot returns the card
 * that bind was given.
 */
package com.quanerex.android.cx.support.daisy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.list.AndesList;
import com.quanerex.android.cx.support.daisy.DaisyIds;
import com.quanerex.android.cx.support.daisy.DaisyLayoutIds;

public final class DaisyComponentBinding implements ViewBinding {
    public final View bottomDivider;
    public final ConstraintLayout daisyContainer;
    public final AppCompatImageView daisyIcon;
    public final AndesList daisyList;
    public final TextView daisyTitle;
    public final ImageView footerChevron;
    public final ConstraintLayout footerGroup;
    public final TextView footerText;
    /**
     * The card that was passed to bind; getRoot hands this view back.
     */
    public final CardView rootView;
    public final View topDivider;

    /**
     * The two Guideline arguments are not stored in fields: bind only requires that they exist.
     */
    private DaisyComponentBinding(CardView cardView, View bottomDivider, ConstraintLayout daisyContainer, AppCompatImageView daisyIcon, AndesList daisyList, TextView daisyTitle, Guideline guideline, ImageView footerChevron, ConstraintLayout footerGroup, TextView footerText, Guideline guideline2, View topDivider) {
        this.rootView = cardView;
        this.bottomDivider = bottomDivider;
        this.daisyContainer = daisyContainer;
        this.daisyIcon = daisyIcon;
        this.daisyList = daisyList;
        this.daisyTitle = daisyTitle;
        this.footerChevron = footerChevron;
        this.footerGroup = footerGroup;
        this.footerText = footerText;
        this.topDivider = topDivider;
    }

    /**
     * Before each lookup, i is set to the ID being searched. If, for example, daisyIcon is absent,
     * i still holds DaisyIds.daisyIcon when the chain falls through, so the exception names that
     * view. A view that is found but has another type fails at its cast with a ClassCastException
     * instead.
     */
    public static DaisyComponentBinding bind(View view) {
        int i = DaisyIds.bottomDivider;
        View bottomDivider = ViewBindings.findChildViewById(view, i);
        if (bottomDivider != null) {
            i = DaisyIds.daisyContainer;
            ConstraintLayout daisyContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (daisyContainer != null) {
                i = DaisyIds.daisyIcon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = DaisyIds.daisyList;
                    AndesList daisyList = (AndesList) ViewBindings.findChildViewById(view, i);
                    if (daisyList != null) {
                        i = DaisyIds.daisyTitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = DaisyIds.endGuideLine;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                            if (guideline != null) {
                                i = DaisyIds.footerChevron;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = DaisyIds.footerGroup;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (constraintLayout != null) {
                                        i = DaisyIds.footerText;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = DaisyIds.startGuideLine;
                                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                                            if (guideline2 != null) {
                                                i = DaisyIds.topDivider;
                                                View topDivider = ViewBindings.findChildViewById(view, i);
                                                if (topDivider != null) {
                                                    // Reached only when all eleven lookups found a view,
                                                    // the two guidelines included. The root itself must
                                                    // be a CardView or this cast throws.
                                                    return new DaisyComponentBinding((CardView) view, bottomDivider, daisyContainer, appCompatImageView, daisyList, textView, guideline, imageView, constraintLayout, textView2, guideline2, topDivider);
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
        // Runs only when one of the nested lookups returned null. getResourceName turns the
        // numeric ID left in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DaisyComponentBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with a null parent and attachToRoot false, so the returned view
        // is attached nowhere. The caller must add getRoot() to a container itself.
        return bind(layoutInflater.inflate(DaisyLayoutIds.cx_support_daisy_component, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
