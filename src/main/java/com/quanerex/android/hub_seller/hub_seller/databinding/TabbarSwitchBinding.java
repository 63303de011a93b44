/*
 * Binds a layout whose root is a ConstraintLayout, together with eleven required descendants, into
 * final public fields: two buttons, a card, two text-and-thumbnail rows, a title, a progress
 * indicator, an error container and a toolbar. inflate inflates the layout detached and passes it
 * to bind. bind either returns a binding with every field non-null or throws NullPointerException
 * naming the first missing id, and getRoot exposes the root that bind received.
 */
package com.quanerex.android.hub_seller.hub_seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.hub_seller.hub_seller.LayoutIds;
import com.quanerex.android.hub_seller.hub_seller.ViewIds;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class TabbarSwitchBinding implements ViewBinding {
    public final AndesButton backButton;
    public final AndesCard card;
    public final AndesButton ctaButton;
    public final FrameLayout errorContainer;
    public final AndesTextView firstRowText;
    public final AndesThumbnail firstRowThumbnail;
    public final AndesProgressIndicatorIndeterminate progress;
    public final AndesTextView secondRowText;
    public final AndesThumbnail secondRowThumbnail;
    public final AndesTextView title;
    public final MeliToolbar toolbar;

    /**
     * Searches the descendants of view in a fixed order, back_button first and toolbar last, with
     * each lookup nested inside the success of the one before it. The id local is rewritten before
     * every lookup and left unchanged on failure, so the message names the first missing view: if
     * card is absent, back_button is found, the card lookup returns null, no later lookup runs,
     * and id still holds ViewIds.card. Each cast assumes the layout declares the id on a view of
     * the expected type; a mismatch raises ClassCastException instead.
     */
    public static TabbarSwitchBinding bind(View view) {
        int id = ViewIds.back_button;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = ViewIds.card;
            AndesCard andesCard = (AndesCard) ViewBindings.findChildViewById(view, id);
            if (andesCard != null) {
                id = ViewIds.cta_button;
                AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, id);
                if (andesButton2 != null) {
                    id = ViewIds.errorContainer;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = ViewIds.first_row_text;
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView != null) {
                            id = ViewIds.first_row_thumbnail;
                            AndesThumbnail andesThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, id);
                            if (andesThumbnail != null) {
                                id = ViewIds.progress;
                                AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                                if (andesProgressIndicatorIndeterminate != null) {
                                    id = ViewIds.second_row_text;
                                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (andesTextView2 != null) {
                                        id = ViewIds.second_row_thumbnail;
                                        AndesThumbnail andesThumbnail2 = (AndesThumbnail) ViewBindings.findChildViewById(view, id);
                                        if (andesThumbnail2 != null) {
                                            id = ViewIds.title;
                                            AndesTextView textView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                            if (textView != null) {
                                                id = ViewIds.toolbar;
                                                MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(view, id);
                                                if (meliToolbar != null) {
                                                    // The two button, three text and two thumbnail
                                                    // arguments share types, so only their order here
                                                    // decides which view lands in which field, and it
                                                    // must line up with the constructor parameters.
                                                    return new TabbarSwitchBinding((ConstraintLayout) view, andesButton, andesCard, andesButton2, frameLayout, andesTextView, andesThumbnail, andesProgressIndicatorIndeterminate, andesTextView2, andesThumbnail2, textView, meliToolbar);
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
        // Only reached after a null lookup; getResourceName turns the int id into its full
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TabbarSwitchBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root is returned detached and its XML layout parameters are not
        // read into LayoutParams; the caller attaches getRoot() to a window or parent.
        return bind(layoutInflater.inflate(LayoutIds.hub_seller_hub_seller_activity_tabbar_switch, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public final ConstraintLayout root;

    /**
     * Private; bind is the only caller, and it passes views it has already null-checked.
     */
    private TabbarSwitchBinding(ConstraintLayout constraintLayout, AndesButton andesButton, AndesCard andesCard, AndesButton andesButton2, FrameLayout frameLayout, AndesTextView andesTextView, AndesThumbnail andesThumbnail, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, AndesTextView andesTextView2, AndesThumbnail andesThumbnail2, AndesTextView textView, MeliToolbar meliToolbar) {
        this.root = constraintLayout;
        this.backButton = andesButton;
        this.card = andesCard;
        this.ctaButton = andesButton2;
        this.errorContainer = frameLayout;
        this.firstRowText = andesTextView;
        this.firstRowThumbnail = andesThumbnail;
        this.progress = andesProgressIndicatorIndeterminate;
        this.secondRowText = andesTextView2;
        this.secondRowThumbnail = andesThumbnail2;
        this.title = textView;
        this.toolbar = meliToolbar;
    }
}
