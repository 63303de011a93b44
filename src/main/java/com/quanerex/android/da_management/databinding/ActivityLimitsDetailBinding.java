/*
 * Holds typed references to the activity_limits_detail layout: a title and subtitle, a regulated
 * banner image, two lists, and a footer made of a divider, an icon and a description, all inside a
 * NestedScrollView root. inflate builds the tree detached and hands it to bind, which resolves
 * nine children by ID in a fixed order and throws on the first absent one. Instances exist only
 * through bind, so every field is non-null.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class ActivityLimitsDetailBinding implements ViewBinding {
    /**
     * Bound from the clContent ID, not an ID named after this field.
     */
    public final ConstraintLayout content;
    public final RecyclerView limitsActions;
    public final AndesTextView limitsFooterDescription;
    /**
     * Typed as plain View, so the layout may use any view class under limits_footer_divider
     * without breaking the bind.
     */
    public final View limitsFooterDivider;
    public final ImageView limitsFooterIcon;
    public final RecyclerView limitsList;
    /**
     * Bound from the limits_details_regulated_banner ID, whose name differs from this field's.
     */
    public final AppCompatImageView limitsRegulatedBanner;
    public final TextView limitsSubtitle;
    public final AndesTextView limitsTitle;
    public final NestedScrollView rootView;

    private ActivityLimitsDetailBinding(NestedScrollView nestedScrollView, ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatImageView appCompatImageView, AndesTextView andesTextView, View view, ImageView imageView, RecyclerView recyclerView2, TextView textView, AndesTextView andesTextView2) {
        this.rootView = nestedScrollView;
        this.content = constraintLayout;
        this.limitsActions = recyclerView;
        this.limitsRegulatedBanner = appCompatImageView;
        this.limitsFooterDescription = andesTextView;
        this.limitsFooterDivider = view;
        this.limitsFooterIcon = imageView;
        this.limitsList = recyclerView2;
        this.limitsSubtitle = textView;
        this.limitsTitle = andesTextView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Lookup order is clContent, limits_actions, limits_details_regulated_banner,
     * limits_footer_description, limits_footer_divider, limits_footer_icon, limits_list,
     * limits_subtitle, limits_title. i is reassigned before each search, so a missing limits_list
     * yields a message naming limits_list, and nothing after it is checked. A match of the wrong
     * class throws ClassCastException rather than the missing-view exception.
     */
    public static ActivityLimitsDetailBinding bind(View view) {
        int i = DaManagementIds.clContent;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = DaManagementIds.limits_actions;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = DaManagementIds.limits_details_regulated_banner;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = DaManagementIds.limits_footer_description;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        i = DaManagementIds.limits_footer_divider;
                        // No cast here, so any view with this ID passes.
                        View footerDivider = ViewBindings.findChildViewById(view, i);
                        if (footerDivider != null) {
                            i = DaManagementIds.limits_footer_icon;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = DaManagementIds.limits_list;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                if (recyclerView2 != null) {
                                    i = DaManagementIds.limits_subtitle;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = DaManagementIds.limits_title;
                                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                        if (andesTextView2 != null) {
                                            // The root is cast only at the end, after all nine
                                            // children are found; a root that is not a
                                            // NestedScrollView then throws ClassCastException.
                                            return new ActivityLimitsDetailBinding((NestedScrollView) view, constraintLayout, recyclerView, appCompatImageView, andesTextView, footerDivider, imageView, recyclerView2, textView, andesTextView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityLimitsDetailBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root has no parent, so the caller must attach getRoot().
        return bind(layoutInflater.inflate(LayoutIds.activity_limits_detail, null, false));
    }
}
