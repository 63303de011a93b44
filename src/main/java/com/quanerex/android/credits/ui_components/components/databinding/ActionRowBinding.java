/*
 * Wraps an already inflated action row view and gives typed, final access to sixteen of its
 * descendants plus the root. bind is the only way to build one: it looks up each child by ID in a
 * fixed order and casts it to the expected widget type. Once every lookup has succeeded, it passes
 * them all to the private constructor in that same order. The first ID that finds nothing stops
 * the chain and becomes the one named in the NullPointerException. No inflate method exists here,
 * so the caller must inflate the layout and hand its root to bind.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.switchandes.AndesSwitch;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.views.AndesBadgeView;
import com.quanerex.android.credits.ui_components.components.views.ControlStateView;
import com.quanerex.android.credits.ui_components.components.views.TextView;

/**
 * Holds no state beyond the references captured in bind; the constructor is private and only
 * called after every lookup passed, so each field is non-null once an instance exists and callers
 * need no null checks.
 */
public final class ActionRowBinding implements ViewBinding {
    /**
     * Typed only as View, so bind accepts a root of any class without a cast; getRoot returns this
     * same object.
     */
    public final View rootView;
    public final TextView rowAdditionalText;
    public final AndesBadgeView rowBadge;
    /**
     * Found by the action_row_container ID under the root rather than being the root itself, so it
     * is a separate object from rootView.
     */
    public final ConstraintLayout rowContainer;
    public final TextView rowDescription;
    public final ImageView rowImage;
    public final ConstraintLayout rowMainContent;
    public final AndesSwitch rowSwitch;
    public final LinearLayout rowTextsGroup;
    public final AndesThumbnail rowThumbnail;
    public final FrameLayout rowThumbnailContainer;
    public final TextView rowTitle;
    /**
     * Field names from here on differ from their IDs: state is bound from control_state,
     * stateWithIcon from icon_pill, statPill from pill, suffix from right_icon and
     * viewGroupRightContent from right_view_group; keep this mapping in mind when renaming either
     * side.
     */
    public final ControlStateView state;
    public final AndesBadgeIconPill stateWithIcon;
    public final AndesBadgePill statPill;

    public final ImageView suffix;
    public final ConstraintLayout viewGroupRightContent;

    /**
     * Private so that instances only come from bind, which has already found and cast every
     * argument; parameter order matches both the field order and the lookup order in bind.
     */
    private ActionRowBinding(
        View rootView,
        TextView rowAdditionalText,
        AndesBadgeView rowBadge,
        ConstraintLayout rowContainer,
        TextView rowDescription,
        ImageView rowImage,
        ConstraintLayout rowMainContent,
        AndesSwitch rowSwitch,
        LinearLayout rowTextsGroup,
        AndesThumbnail rowThumbnail,
        FrameLayout rowThumbnailContainer,
        TextView rowTitle,
        ControlStateView state,
        AndesBadgeIconPill stateWithIcon,
        AndesBadgePill statPill,
        ImageView suffix,
        ConstraintLayout viewGroupRightContent)
    {
        this.rootView = rootView;
        this.rowAdditionalText = rowAdditionalText;
        this.rowBadge = rowBadge;
        this.rowContainer = rowContainer;
        this.rowDescription = rowDescription;
        this.rowImage = rowImage;
        this.rowMainContent = rowMainContent;
        this.rowSwitch = rowSwitch;
        this.rowTextsGroup = rowTextsGroup;
        this.rowThumbnail = rowThumbnail;
        this.rowThumbnailContainer = rowThumbnailContainer;
        this.rowTitle = rowTitle;
        this.state = state;
        this.stateWithIcon = stateWithIcon;
        this.statPill = statPill;
        this.suffix = suffix;
        this.viewGroupRightContent = viewGroupRightContent;
    }

    /**
     * Runs sixteen required lookups as nested null checks, and each lookup runs only if all
     * earlier ones succeeded, so at most one missing view is ever reported. A view with the right
     * ID but the wrong class fails its cast with ClassCastException before the null check is
     * reached.
     */
    public static ActionRowBinding bind(View rootView) {
        // i is reassigned just before each lookup, so when control drops out of the nesting it
        // still holds the ID whose lookup returned null, which the final throw turns into a
        // resource name.
        int i = ComponentIds.action_row_additional_text;
        // findChildViewById returns null when no view with this ID is found under rootView; a null
        // here skips every later lookup, so a root missing only this view throws naming
        // action_row_additional_text even though all the others exist.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = ComponentIds.action_row_badge;
            AndesBadgeView andesBadgeView = (AndesBadgeView) ViewBindings.findChildViewById(rootView, i);
            if (andesBadgeView != null) {
                i = ComponentIds.action_row_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (constraintLayout != null) {
                    i = ComponentIds.action_row_description;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (textView2 != null) {
                        i = ComponentIds.action_row_image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (imageView != null) {
                            i = ComponentIds.action_row_main_content;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                            if (constraintLayout2 != null) {
                                i = ComponentIds.action_row_switch;
                                AndesSwitch andesSwitch = (AndesSwitch) ViewBindings.findChildViewById(rootView, i);
                                if (andesSwitch != null) {
                                    i = ComponentIds.action_row_texts_group;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (linearLayout != null) {
                                        i = ComponentIds.action_row_thumbnail;
                                        AndesThumbnail andesThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(rootView, i);
                                        if (andesThumbnail != null) {
                                            i = ComponentIds.action_row_thumbnail_container;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (frameLayout != null) {
                                                i = ComponentIds.action_row_title;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (textView3 != null) {
                                                    // The IDs switch from action_row_ names to shorter
                                                    // names such as control_state, icon_pill, pill and
                                                    // right_icon, but these views are just as required
                                                    // as the ones above.
                                                    i = ComponentIds.control_state;
                                                    ControlStateView controlStateView = (ControlStateView) ViewBindings.findChildViewById(rootView, i);
                                                    if (controlStateView != null) {
                                                        i = ComponentIds.icon_pill;
                                                        AndesBadgeIconPill andesBadgeIconPill = (AndesBadgeIconPill) ViewBindings.findChildViewById(rootView, i);
                                                        if (andesBadgeIconPill != null) {
                                                            i = ComponentIds.pill;
                                                            AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(rootView, i);
                                                            if (andesBadgePill != null) {
                                                                i = ComponentIds.right_icon;
                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                if (imageView2 != null) {
                                                                    i = ComponentIds.right_view_group;
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                    if (constraintLayout3 != null) {
                                                                        // Reached only when all sixteen checks passed.
                                                                        // Argument order must match the constructor because
                                                                        // several parameters share a type (three TextViews,
                                                                        // three ConstraintLayouts, two ImageViews), so a
                                                                        // swap would compile yet bind the wrong views.
                                                                        return new ActionRowBinding(
                                                                            rootView,
                                                                            textView,
                                                                            andesBadgeView,
                                                                            constraintLayout,
                                                                            textView2,
                                                                            imageView,
                                                                            constraintLayout2,
                                                                            andesSwitch,
                                                                            linearLayout,
                                                                            andesThumbnail,
                                                                            frameLayout,
                                                                            textView3,
                                                                            controlStateView,
                                                                            andesBadgeIconPill,
                                                                            andesBadgePill,
                                                                            imageView2,
                                                                            constraintLayout3);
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
        // Shared exit for every failed lookup. Example: if action_row_switch is absent, i equals
        // ComponentIds.action_row_switch here, getResourceName yields its full resource name and
        // the message reads Missing required view with ID: followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Satisfies ViewBinding by returning the root passed to bind, not any of the looked-up
     * children.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
