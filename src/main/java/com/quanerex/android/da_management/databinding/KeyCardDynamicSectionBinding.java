/*
 * Binds the da_management_key_card_dynamic_section layout: a card with an icon, a title, a
 * subtitle, a list of subtitles, a divider and a chevron, plus an action row with its own title
 * and chevron. inflate builds the layout without a parent and passes the root to bind. bind
 * requires eleven children in a fixed order and stops at the first one missing, throwing an
 * exception that names it. The root is cast to ConstraintLayout partway through that chain, so the
 * error a wrong root type produces depends on how many lookups have already passed.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.R;

public final class KeyCardDynamicSectionBinding implements ViewBinding {
    /**
     * Holds the view given to bind; the same instance is also passed as the constructor's separate
     * rootLayout argument.
     */
    public final ConstraintLayout root;
    public final ImageView actionChevron;
    public final ConstraintLayout actionContainer;
    public final AndesTextView actionTitle;
    public final AndesCard andesCard;
    public final ImageView chevron;
    public final ConstraintLayout contentCard;
    /**
     * Typed as a plain View, so a view of any class with the divider id satisfies bind.
     */
    public final View divider;
    public final ImageView icon;
    /**
     * Only located here; this class sets no adapter on the list.
     */
    public final RecyclerView subtitles;
    public final AndesTextView title;

    private KeyCardDynamicSectionBinding(ConstraintLayout root, ImageView actionChevron, ConstraintLayout actionContainer, AndesTextView actionTitle, AndesCard andesCard, ImageView chevron, ConstraintLayout rootLayout, ConstraintLayout contentCard, View divider, ImageView icon, AndesTextView subtitle, RecyclerView subtitles, AndesTextView title) {
        this.root = root;
        this.actionChevron = actionChevron;
        this.actionContainer = actionContainer;
        this.actionTitle = actionTitle;
        this.andesCard = andesCard;
        this.chevron = chevron;
        this.contentCard = contentCard;
        this.divider = divider;
        this.icon = icon;
        this.subtitles = subtitles;
        this.title = title;
    }

    /**
     * The lookup order is action_chevron, action_container, action_title, andes_card, chevron,
     * contentCard, divider, icon, subtitle, subtitles, title. id is reassigned before each lookup,
     * so the exception names the first one that returned null. For example, a layout without
     * andes_card fails naming that id, and chevron through title are never searched.
     */
    public static KeyCardDynamicSectionBinding bind(View view) {
        int id = R.id.action_chevron;
        ImageView actionChevron = (ImageView) ViewBindings.findChildViewById(view, id);
        if (actionChevron != null) {
            id = R.id.action_container;
            ConstraintLayout actionContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (actionContainer != null) {
                id = R.id.action_title;
                AndesTextView actionTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (actionTitle != null) {
                    id = R.id.andes_card;
                    AndesCard andesCard = (AndesCard) ViewBindings.findChildViewById(view, id);
                    if (andesCard != null) {
                        id = R.id.chevron;
                        ImageView chevron = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (chevron != null) {
                            // The cast happens here, after the first five lookups. A root that
                            // lacks action_chevron still throws NullPointerException, but a root
                            // that has the first five children and is not a ConstraintLayout
                            // throws ClassCastException before contentCard is searched.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            id = R.id.contentCard;
                            ConstraintLayout contentCard = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (contentCard != null) {
                                id = R.id.divider;
                                // Found without a cast, so the class of the divider view is never
                                // checked.
                                View divider = ViewBindings.findChildViewById(view, id);
                                if (divider != null) {
                                    id = R.id.icon;
                                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (icon != null) {
                                        // The single subtitle view is required alongside the
                                        // subtitles list. No field holds it, so a caller that
                                        // needs it finds it through getRoot().
                                        id = R.id.subtitle;
                                        AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (subtitle != null) {
                                            id = R.id.subtitles;
                                            RecyclerView subtitles = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                            if (subtitles != null) {
                                                id = R.id.title;
                                                AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                if (title != null) {
                                                    // rootLayout fills both the root slot and the
                                                    // rootLayout slot; getRoot returns the first.
                                                    return new KeyCardDynamicSectionBinding(rootLayout, actionChevron, actionContainer, actionTitle, andesCard, chevron, rootLayout, contentCard, divider, icon, subtitle, subtitles, title);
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
        // Reached only when a lookup returned null; the message carries the full resource name of
        // the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflated with no parent and attachToRoot false, so the root's layout_ attributes are not
     * applied until the caller adds it to a container.
     */
    public static KeyCardDynamicSectionBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.da_management_key_card_dynamic_section, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
