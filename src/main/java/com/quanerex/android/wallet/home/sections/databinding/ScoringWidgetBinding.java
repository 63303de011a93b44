/*
 * Binds the scoring widget layout. bind searches the root's descendants for eight required views
 * in a fixed order, from the background to the title text, and throws naming the first one it
 * cannot find. Only after all eight are found is the root cast to a constraint layout and the
 * binding built. inflate creates the widget layout with no parent and passes it through bind, and
 * getRoot returns the same root.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class ScoringWidgetBinding implements ViewBinding {
    public final ActionableConstraintLayout background;
    /**
     * This field is found under ViewIds.main_constraint even though it is typed as a CardView. The
     * cast at the lookup throws if that id belongs to a view of another type.
     */
    public final CardView mainCard;
    public final AndesTextView measurerText;
    public final ImageView scoreImage;
    public final ConstraintLayout rootView;
    public final ConstraintLayout rightGroup;
    public final AndesTextView subtitleText;
    public final AndesTextView titleText;

    private ScoringWidgetBinding(ConstraintLayout rootView, ActionableConstraintLayout background, ImageView scoreImage, CardView mainCard, AndesTextView measurerText, ConstraintLayout rightGroup, ConstraintLayout separator, AndesTextView subtitleText, AndesTextView titleText) {
        this.rootView = rootView;
        this.background = background;
        this.scoreImage = scoreImage;
        this.mainCard = mainCard;
        this.measurerText = measurerText;
        this.rightGroup = rightGroup;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * id is overwritten before each lookup and left untouched after a failed one, so the throw
     * below always reports the last id searched. For example, with the background, image and card
     * present but the measurer text absent, the message names ViewIds.measurer_text and the four
     * later views are never searched.
     */
    public static ScoringWidgetBinding bind(View view) {
        int id = ViewIds.background;
        ActionableConstraintLayout background = (ActionableConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (background != null) {
            id = ViewIds.image_score;
            ImageView scoreImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (scoreImage != null) {
                id = ViewIds.main_constraint;
                CardView mainCard = (CardView) ViewBindings.findChildViewById(view, id);
                if (mainCard != null) {
                    id = ViewIds.measurer_text;
                    AndesTextView measurerText = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (measurerText != null) {
                        id = ViewIds.right_group_container;
                        ConstraintLayout rightGroup = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (rightGroup != null) {
                            // The separator container must exist for bind to succeed, just like
                            // the views kept as fields.
                            id = ViewIds.separator_constraint;
                            ConstraintLayout separator = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (separator != null) {
                                id = ViewIds.subtitle_text;
                                AndesTextView subtitleText = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (subtitleText != null) {
                                    id = ViewIds.title_text;
                                    AndesTextView titleText = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (titleText != null) {
                                        // Getting here means all eight lookups returned non-null
                                        // views; the root cast can still throw if the layout's
                                        // root is not a ConstraintLayout.
                                        return new ScoringWidgetBinding((ConstraintLayout) view, background, scoreImage, mainCard, measurerText, rightGroup, separator, subtitleText, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ScoringWidgetBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_scoring_widget, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
