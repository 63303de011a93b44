/*
 * Wraps an inflated action-row layout in a ViewBinding whose public fields give typed access to
 * its child views. The only entry point is the static bind(). It looks up each required child ID
 * under the given root in a fixed order, casts each hit to its expected widget type and hands the
 * results to the private constructor. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming that ID, so callers never get a partly filled binding. getRoot()
 * returns the root that was passed in.
 */
package com.quanerex.android.credits.rud.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.andesui.thumbnailmultiple.AndesThumbnailMultiple;
import com.quanerex.android.credits.rud.RudIds;

/**
 * Instances come only from bind(), since the constructor is private. Holding one means every
 * looked-up child was found and had the cast type.
 */
public final class ActionRowBinding implements ViewBinding {
    /**
     * The view passed to bind() itself, not a child found by ID; getRoot() returns it.
     */
    public final View rootView;
    /**
     * Holds the child found under RudIds.action_row_badge. Each field below likewise holds the
     * child found under the ID of the same name written in snake case.
     */
    public final AndesBadgeIconPill actionRowBadge;
    public final AndesButton actionRowButton;
    public final AndesTextView actionRowConsentsDescription;
    public final ConstraintLayout actionRowConsentsRowContainer;
    public final ConstraintLayout actionRowContainer;
    public final ConstraintLayout actionRowContentContainer;
    public final AndesTextView actionRowDescription;
    public final ConstraintLayout actionRowDescriptionContainer;
    /**
     * The left asset and the right icon are plain ImageViews rather than design-system widgets, so
     * bind casts them to ImageView.
     */
    public final ImageView actionRowLeftAsset;
    public final AndesBadgePill actionRowRightBadge;
    public final ImageView actionRowRightIcon;
    public final AndesThumbnail actionRowThumbnail;
    public final ConstraintLayout actionRowThumbnailContainer;
    public final AndesTextView actionRowTitle;
    public final AndesThumbnailMultiple andesThumbnailMultiple;

    /**
     * Arguments arrive in bind()'s lookup order. Many share a type (eight ConstraintLayouts, three
     * AndesTextViews, two ImageViews), so a swapped argument still compiles but wires a field to
     * the wrong view. When editing, match each position to its ID in bind().
     */
    private ActionRowBinding(View view, AndesBadgeIconPill andesBadgeIconPill, ConstraintLayout constraintLayout, AndesButton andesButton, AndesTextView andesTextView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, AndesTextView andesTextView2, ConstraintLayout constraintLayout5, ImageView imageView, AndesBadgePill andesBadgePill, ImageView imageView2, AndesThumbnail andesThumbnail, ConstraintLayout constraintLayout6, AndesTextView andesTextView3, ConstraintLayout constraintLayout7, AndesThumbnailMultiple andesThumbnailMultiple, Guideline guideline, ConstraintLayout constraintLayout8) {
        this.rootView = view;
        this.actionRowBadge = andesBadgeIconPill;
        this.actionRowButton = andesButton;
        this.actionRowConsentsDescription = andesTextView;
        this.actionRowConsentsRowContainer = constraintLayout2;
        this.actionRowContainer = constraintLayout3;
        this.actionRowContentContainer = constraintLayout4;
        this.actionRowDescription = andesTextView2;
        this.actionRowDescriptionContainer = constraintLayout5;
        this.actionRowLeftAsset = imageView;
        this.actionRowRightBadge = andesBadgePill;
        this.actionRowRightIcon = imageView2;
        this.actionRowThumbnail = andesThumbnail;
        this.actionRowThumbnailContainer = constraintLayout6;
        this.actionRowTitle = andesTextView3;
        this.andesThumbnailMultiple = andesThumbnailMultiple;
    }

    /**
     * Each lookup is nested inside the previous null check. Lookups therefore run strictly in
     * order, and the first null skips all later ones and falls through to the throw at the end. A
     * child with the right ID but another widget type fails its cast with ClassCastException
     * rather than NullPointerException.
     */
    public static ActionRowBinding bind(View view) {
        // i is reassigned before every lookup instead of being inlined, so that on failure it
        // still holds the ID that came back null, for the message at the end.
        int i = RudIds.action_row_badge;
        AndesBadgeIconPill andesBadgeIconPill = (AndesBadgeIconPill) ViewBindings.findChildViewById(view, i);
        if (andesBadgeIconPill != null) {
            i = RudIds.action_row_bank_list_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = RudIds.action_row_button;
                AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                if (andesButton != null) {
                    i = RudIds.action_row_consents_description;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        i = RudIds.action_row_consents_row_container;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout2 != null) {
                            i = RudIds.action_row_container;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout3 != null) {
                                i = RudIds.action_row_content_container;
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (constraintLayout4 != null) {
                                    i = RudIds.action_row_description;
                                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                    if (andesTextView2 != null) {
                                        i = RudIds.action_row_description_container;
                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                        if (constraintLayout5 != null) {
                                            i = RudIds.action_row_left_asset;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView != null) {
                                                i = RudIds.action_row_right_badge;
                                                AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, i);
                                                if (andesBadgePill != null) {
                                                    i = RudIds.action_row_right_icon;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView2 != null) {
                                                        i = RudIds.action_row_thumbnail;
                                                        AndesThumbnail andesThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, i);
                                                        if (andesThumbnail != null) {
                                                            i = RudIds.action_row_thumbnail_container;
                                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                            if (constraintLayout6 != null) {
                                                                i = RudIds.action_row_title;
                                                                AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                                if (andesTextView3 != null) {
                                                                    i = RudIds.action_row_title_container;
                                                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (constraintLayout7 != null) {
                                                                        i = RudIds.andes_thumbnail_multiple;
                                                                        AndesThumbnailMultiple andesThumbnailMultiple = (AndesThumbnailMultiple) ViewBindings.findChildViewById(view, i);
                                                                        if (andesThumbnailMultiple != null) {
                                                                            // The last two lookups, the guideline and
                                                                            // right_view_group, are checked like the rest, so a
                                                                            // layout without them cannot be bound.
                                                                            i = RudIds.credits_rudGuideline;
                                                                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                                                                            if (guideline != null) {
                                                                                i = RudIds.right_view_group;
                                                                                ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (constraintLayout8 != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // non-null. The argument list repeats the lookup
                                                                                    // order, which the constructor's parameter order
                                                                                    // depends on.
                                                                                    return new ActionRowBinding(view, andesBadgeIconPill, constraintLayout, andesButton, andesTextView, constraintLayout2, constraintLayout3, constraintLayout4, andesTextView2, constraintLayout5, imageView, andesBadgePill, imageView2, andesThumbnail, constraintLayout6, andesTextView3, constraintLayout7, andesThumbnailMultiple, guideline, constraintLayout8);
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
                        }
                    }
                }
            }
        }
        // Example: if action_row_description is missing, the seven earlier lookups succeed and i
        // holds RudIds.action_row_description. The message becomes the fixed prefix followed by
        // that ID's full resource name from getResourceName. IDs after it are never checked, so
        // only the first missing view is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the object the caller passed to bind(), not a looked-up child.
     */
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
