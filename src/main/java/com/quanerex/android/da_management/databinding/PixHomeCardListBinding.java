/*
 * Resolves the views of a card list layout: an action row with icon, text and divider, a title row
 * with icon, text and divider, an external title block, a link with its icon, and a RecyclerView.
 * bind checks fifteen child ids in a fixed order and builds the holder only after all of them are
 * found, so the stored fields are never null. inflate creates the layout with no parent and hands
 * it to bind; getRoot returns the ConstraintLayout that was bound.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class PixHomeCardListBinding implements ViewBinding {
    public final ConstraintLayout actionContent;
    /**
     * actionDivider and titleDivider are typed as plain View, so whatever view class the layout
     * uses for a divider satisfies the lookup without a cast.
     */
    public final View actionDivider;
    public final ImageView actionIcon;
    public final TextView actionText;
    public final AndesTextView externalTitle;
    public final ConstraintLayout externalTitleContent;
    public final AndesTextView link;
    public final ImageView linkIcon;
    public final RecyclerView optionalListRecycler;
    public final ConstraintLayout root;
    public final TextView title;
    public final ConstraintLayout titleContent;
    public final View titleDivider;
    public final ImageView titleIcon;

    /**
     * Parameters are matched purely by position, and several share a type: four ImageView, three
     * ConstraintLayout besides the root, two TextView, two AndesTextView and two View. Swapping
     * two arguments of one type compiles but wires the wrong view into a field.
     */
    private PixHomeCardListBinding(ConstraintLayout constraintLayout, CardView cardView, ConstraintLayout constraintLayout2, View view, ImageView imageView, TextView textView, AndesTextView andesTextView, ConstraintLayout constraintLayout3, ImageView imageView2, TextView textView2, ConstraintLayout constraintLayout4, View view2, ImageView imageView3, AndesTextView andesTextView2, ImageView imageView4, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.actionContent = constraintLayout2;
        this.actionDivider = view;
        this.actionIcon = imageView;
        this.actionText = textView;
        this.externalTitle = andesTextView;
        this.externalTitleContent = constraintLayout3;
        this.title = textView2;
        this.titleContent = constraintLayout4;
        this.titleDivider = view2;
        this.titleIcon = imageView3;
        this.link = andesTextView2;
        this.linkIcon = imageView4;
        this.optionalListRecycler = recyclerView;
    }

    /**
     * Local names here do not line up with constructor parameter names. The local
     * constraintLayout2 is the external title content and goes into the slot named
     * constraintLayout3, and the local constraintLayout3 is the title content passed as
     * constraintLayout4. Follow positions rather than names when editing.
     */
    public static PixHomeCardListBinding bind(View view) {
        // i always holds the id of the lookup in progress, so when the chain breaks, the throw
        // after the nesting names exactly that id. For example, if the title divider is missing,
        // ten earlier lookups have passed and the message names card_list_title_divider.
        int i = DaManagementIds.card_list;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
        if (cardView != null) {
            i = DaManagementIds.card_list_action_content;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = DaManagementIds.card_list_action_divider;
                View actionDivider = ViewBindings.findChildViewById(view, i);
                if (actionDivider != null) {
                    i = DaManagementIds.card_list_action_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = DaManagementIds.card_list_action_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = DaManagementIds.card_list_external_title;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView != null) {
                                i = DaManagementIds.card_list_external_title_content;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (constraintLayout2 != null) {
                                    i = DaManagementIds.card_list_external_title_icon;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView2 != null) {
                                        i = DaManagementIds.card_list_title;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = DaManagementIds.card_list_title_content;
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                            if (constraintLayout3 != null) {
                                                i = DaManagementIds.card_list_title_divider;
                                                View titleDivider = ViewBindings.findChildViewById(view, i);
                                                if (titleDivider != null) {
                                                    i = DaManagementIds.card_list_title_icon;
                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView3 != null) {
                                                        // link and link_icon are the same ids the banner
                                                        // item and grid layouts use. Lookups search only
                                                        // below the root passed in, so this binding sees
                                                        // only the copies inside its own layout.
                                                        i = DaManagementIds.link;
                                                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                        if (andesTextView2 != null) {
                                                            i = DaManagementIds.link_icon;
                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (imageView4 != null) {
                                                                // The recycler is the last required child; a layout
                                                                // lacking it fails after every other lookup has
                                                                // already run, and nothing is returned.
                                                                i = DaManagementIds.optional_list_recycler;
                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                if (recyclerView != null) {
                                                                    return new PixHomeCardListBinding((ConstraintLayout) view, cardView, constraintLayout, actionDivider, imageView, textView, andesTextView, constraintLayout2, imageView2, textView2, constraintLayout3, titleDivider, imageView3, andesTextView2, imageView4, recyclerView);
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
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With a null parent and attachToRoot false, the root comes back detached and its layout_
     * attributes are not resolved against any parent. The caller must attach getRoot() itself, or
     * inflate the layout into a parent and pass the result to bind.
     */
    public static PixHomeCardListBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.da_management_pix_home_card_list, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
