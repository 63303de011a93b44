/*
 * Binds the Pix home key item layout. It is a ConstraintLayout holding a list of action buttons,
 * several icons, two divider views, key title and name texts, link and share texts, and nested
 * content containers. bind walks nineteen child IDs in a fixed order, one nested check per ID, and
 * throws a NullPointerException naming the first ID that has no matching view. The layout must
 * also contain key_container and key_external_title_icon, since bind checks them as well. inflate
 * creates the layout without a parent and routes it through bind, and getRoot returns the root
 * ConstraintLayout.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class PixHomeKeyItemBinding implements ViewBinding {
    /**
     * Holds the action buttons as a nested list, so the buttons themselves are managed through
     * whatever adapter the caller sets on it.
     */
    public final RecyclerView actionButtonList;
    public final ImageView actionIcon;
    public final ImageView batchIcon;
    /**
     * Typed as plain View because no cast is applied to this lookup. Any view class carrying this
     * ID satisfies bind.
     */
    public final View cardListTitleDivider;
    /**
     * Like the divider above, any view class under horizontal_divider is accepted.
     */
    public final View horizontalDivider;
    public final ImageView iconDraweeView;
    public final AndesTextView key;
    public final ConstraintLayout keyActionContent;
    public final AndesTextView keyExternalTitle;
    public final ConstraintLayout keyExternalTitleContent;
    public final AndesTextView keyName;
    /**
     * Typed as a plain TextView rather than AndesTextView, matching the cast used in bind.
     */
    public final TextView keyTitle;
    public final ConstraintLayout keyTitleContent;
    public final ImageView keyTitleIcon;
    public final AndesTextView link;
    public final ImageView linkIcon;
    public final AndesTextView shareTitle;
    /**
     * The root of the inflated layout and the value getRoot returns.
     */
    public final ConstraintLayout rootView;

    /**
     * Arguments arrive in bind's lookup order, with the root passed first and again as the
     * eleventh argument. Each field takes the argument for its own ID. For example,
     * keyExternalTitleContent takes the thirteenth argument, the key_external_title_content
     * lookup. Many arguments share a type, so a reordered call would still compile but attach
     * fields to the wrong views.
     */
    private PixHomeKeyItemBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, ImageView imageView, ImageView imageView2, View view, View view2, ImageView imageView3, AndesTextView andesTextView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, AndesTextView andesTextView2, ConstraintLayout constraintLayout5, ImageView imageView4, AndesTextView andesTextView3, TextView textView, ConstraintLayout constraintLayout6, ImageView imageView5, AndesTextView andesTextView4, ImageView imageView6, AndesTextView andesTextView5) {
        this.rootView = constraintLayout;
        this.actionButtonList = recyclerView;
        this.actionIcon = imageView;
        this.batchIcon = imageView2;
        this.cardListTitleDivider = view;
        this.horizontalDivider = view2;
        this.iconDraweeView = imageView3;
        this.key = andesTextView;
        this.keyActionContent = constraintLayout2;
        this.keyExternalTitle = andesTextView2;
        this.keyExternalTitleContent = constraintLayout5;
        this.keyName = andesTextView3;
        this.keyTitle = textView;
        this.keyTitleContent = constraintLayout6;
        this.keyTitleIcon = imageView5;
        this.link = andesTextView4;
        this.linkIcon = imageView6;
        this.shareTitle = andesTextView5;
    }

    /**
     * Every lookup first writes its ID into id. At the throw, id is therefore the ID of the first
     * view found missing, and no view after it is looked up.
     */
    public static PixHomeKeyItemBinding bind(View view) {
        // Declared ahead of the chain so the horizontal divider can be assigned inside the
        // combined condition below.
        View view2;
        int id = DaManagementIds.action_button_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = DaManagementIds.action_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = DaManagementIds.batch_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = DaManagementIds.card_list_title_divider;
                    View dividerView = ViewBindings.findChildViewById(view, id);
                    // Short-circuit order matters here. If card_list_title_divider is missing, the
                    // right side never runs and id still names that divider. Otherwise id is
                    // switched to horizontal_divider before its lookup, so a missing second
                    // divider is reported under its own ID.
                    if (dividerView != null && (view2 = ViewBindings.findChildViewById(view, (id = DaManagementIds.horizontal_divider))) != null) {
                        id = DaManagementIds.icon_drawee_view;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            id = DaManagementIds.key;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView != null) {
                                id = DaManagementIds.key_action_content;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout != null) {
                                    // key_container must be present for bind to succeed, and the
                                    // view found here is passed on as the tenth constructor
                                    // argument.
                                    id = DaManagementIds.key_container;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout2 != null) {
                                        // The root cast sits after the key_container check. A root
                                        // of another type passes the first nine lookups before
                                        // failing with ClassCastException, while any earlier
                                        // missing view is reported first.
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                        id = DaManagementIds.key_external_title;
                                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (andesTextView2 != null) {
                                            id = DaManagementIds.key_external_title_content;
                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (constraintLayout4 != null) {
                                                // This icon must exist as an ImageView for bind to
                                                // succeed, and it travels as the fourteenth
                                                // constructor argument.
                                                id = DaManagementIds.key_external_title_icon;
                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (imageView4 != null) {
                                                    id = DaManagementIds.key_name;
                                                    AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                    if (andesTextView3 != null) {
                                                        id = DaManagementIds.key_title;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView != null) {
                                                            id = DaManagementIds.key_title_content;
                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (constraintLayout5 != null) {
                                                                id = DaManagementIds.key_title_icon;
                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (imageView5 != null) {
                                                                    id = DaManagementIds.link;
                                                                    AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (andesTextView4 != null) {
                                                                        id = DaManagementIds.link_icon;
                                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (imageView6 != null) {
                                                                            id = DaManagementIds.share_title;
                                                                            AndesTextView andesTextView5 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (andesTextView5 != null) {
                                                                                // The cast root fills both the first and the
                                                                                // eleventh argument slots; every other argument is
                                                                                // the view found for the matching ID above.
                                                                                return new PixHomeKeyItemBinding(constraintLayout3, recyclerView, imageView, imageView2, dividerView, view2, imageView3, andesTextView, constraintLayout, constraintLayout2, constraintLayout3, andesTextView2, constraintLayout4, imageView4, andesTextView3, textView, constraintLayout5, imageView5, andesTextView4, imageView6, andesTextView5);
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
        // getResourceName turns the numeric ID into its full resource name for the message. It can
        // throw Resources.NotFoundException itself if the ID is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PixHomeKeyItemBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and left detached, so its root layout parameters
        // are not resolved against any container until the caller adds it.
        View view = layoutInflater.inflate(LayoutIds.da_management_pix_home_key_item, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
