/*
 * Binds the key-card layout, the largest in this set, with text, icons, dividers, nested
 * containers and a RecyclerView of action buttons under one ConstraintLayout root. bind walks 19
 * child IDs in a fixed nested chain; each step runs only if the previous view was found, and the
 * first miss ends the chain with a NullPointerException naming that ID. When all are present the
 * found views go to the private constructor, which copies them into the public fields. inflate
 * creates a detached tree and sends it through bind, and getRoot returns that tree's top layout.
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

/**
 * Instances come only from bind or inflate, since the constructor is private, so every public
 * field refers to a view that was found during binding.
 */
public final class CardKeyItemBinding implements ViewBinding {
    public final RecyclerView actionButtonList;
    public final ImageView actionIcon;
    public final ImageView batchIcon;
    /**
     * Both dividers are typed as plain View, so any view class in the layout satisfies these
     * fields.
     */
    public final View cardListTitleDivider;
    public final View horizontalDivider;
    public final ImageView iconDrawee;
    public final AndesTextView key;
    public final ConstraintLayout keyActionContent;
    public final AndesTextView keyExternalTitle;
    public final ConstraintLayout keyExternalTitleContent;
    public final AndesTextView keyName;
    public final ConstraintLayout root;
    public final AndesTextView shareTitle;

    /**
     * Arguments are matched by position only. Several neighbours share a type, such as four
     * ConstraintLayout parameters in a row, so reordering the call in bind would still compile but
     * bind the wrong view. Example: keyExternalTitleContent takes the thirteenth argument, which
     * bind fills from the key_external_title_content lookup.
     */
    private CardKeyItemBinding(ConstraintLayout rootView, RecyclerView recyclerView, ImageView imageView, ImageView imageView2, View view, View view2, ImageView imageView3, AndesTextView andesTextView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AndesTextView andesTextView2, ConstraintLayout constraintLayout4, ImageView imageView4, AndesTextView andesTextView3, TextView textView, ConstraintLayout constraintLayout5, ImageView imageView5, AndesTextView andesTextView4, ImageView imageView6, AndesTextView andesTextView5) {
        this.root = rootView;
        this.actionButtonList = recyclerView;
        this.actionIcon = imageView;
        this.batchIcon = imageView2;
        this.cardListTitleDivider = view;
        this.horizontalDivider = view2;
        this.iconDrawee = imageView3;
        this.key = andesTextView;
        this.keyActionContent = constraintLayout;
        this.keyExternalTitle = andesTextView2;
        this.keyExternalTitleContent = constraintLayout4;
        this.keyName = andesTextView3;
        this.shareTitle = andesTextView5;
    }

    /**
     * Each lookup reassigns id first, so the value at the throw always names the view that was
     * missing. A wrong view class at any ID fails with ClassCastException at its cast instead of
     * the missing-view message.
     */
    public static CardKeyItemBinding bind(View rootView) {
        // First of the 19 lookups; if the action list is absent, no other child is searched.
        int id = DaManagementIds.action_button_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = DaManagementIds.action_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = DaManagementIds.batch_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView2 != null) {
                    id = DaManagementIds.card_list_title_divider;
                    // The result is not cast, so the divider can be any view type and only its
                    // presence is checked.
                    View dividerView = ViewBindings.findChildViewById(rootView, id);
                    if (dividerView != null) {
                        id = DaManagementIds.horizontal_divider;
                        View dividerView2 = ViewBindings.findChildViewById(rootView, id);
                        if (dividerView2 != null) {
                            id = DaManagementIds.icon_drawee_view;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView3 != null) {
                                id = DaManagementIds.key;
                                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (andesTextView != null) {
                                    id = DaManagementIds.key_action_content;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (constraintLayout != null) {
                                        // The key container must exist for binding to continue,
                                        // even though no public field receives it.
                                        id = DaManagementIds.key_container;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (constraintLayout2 != null) {
                                            // The root is cast to ConstraintLayout here,
                                            // mid-chain, and passed again as a separate
                                            // constructor argument; a non-ConstraintLayout root
                                            // fails at this point after nine successful lookups.
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView;
                                            id = DaManagementIds.key_external_title;
                                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (andesTextView2 != null) {
                                                id = DaManagementIds.key_external_title_content;
                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (constraintLayout4 != null) {
                                                    id = DaManagementIds.key_external_title_icon;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (imageView4 != null) {
                                                        id = DaManagementIds.key_name;
                                                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (andesTextView3 != null) {
                                                            id = DaManagementIds.key_title;
                                                            // key_title is cast to plain TextView, so any
                                                            // TextView subclass in the layout is accepted at
                                                            // this ID.
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textView != null) {
                                                                id = DaManagementIds.key_title_content;
                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (constraintLayout5 != null) {
                                                                    id = DaManagementIds.key_title_icon;
                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (imageView5 != null) {
                                                                        // The link text and its icon are required just like
                                                                        // the others; a layout lacking them cannot be bound.
                                                                        id = DaManagementIds.link;
                                                                        AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (andesTextView4 != null) {
                                                                            id = DaManagementIds.link_icon;
                                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (imageView6 != null) {
                                                                                id = DaManagementIds.share_title;
                                                                                AndesTextView andesTextView5 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (andesTextView5 != null) {
                                                                                    // Reached only when all 19 lookups returned a view.
                                                                                    // The root is cast once more for the first
                                                                                    // parameter.
                                                                                    return new CardKeyItemBinding((ConstraintLayout) rootView, recyclerView, imageView, imageView2, dividerView, dividerView2, imageView3, andesTextView, constraintLayout, constraintLayout2, constraintLayout3, andesTextView2, constraintLayout4, imageView4, andesTextView3, textView, constraintLayout5, imageView5, andesTextView4, imageView6, andesTextView5);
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
        // Example: if everything up to key_name is found but key_title is missing, id holds the
        // key_title ID and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static CardKeyItemBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the returned root must be added to a container by the
        // caller.
        return bind(inflater.inflate(LayoutIds.da_management_card_key_item, null, false));
    }

    /**
     * Returns the ConstraintLayout root, the same view that bind received.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
