/*
 * Binds a filter option row made of a card, an image, a radio button and a title and subtitle
 * label pair, exposing each as a field. bind checks six descendants in a fixed order and returns
 * only when every one is found. The first missing view ends the chain, and its resource name goes
 * into the thrown exception. inflate builds a view tree with no parent and passes it to bind.
 */
package com.quanerex.android.autosuggest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.autosuggest.LayoutIds;
import com.quanerex.android.autosuggest.R;
import com.quanerex.android.autosuggest.ui.components.LabelTextView;

public final class AutosuggestFilterRadiobuttonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView cardView;
    public final ImageView filterImage;
    public final AndesRadioButton radioButton;
    public final LabelTextView subtitleLabel;
    public final LabelTextView titleLabel;

    private AutosuggestFilterRadiobuttonBinding(final ConstraintLayout rootView, final MaterialCardView cardView,
            final ConstraintLayout container, final ImageView filterImage, final AndesRadioButton radioButton,
            final LabelTextView subtitleLabel, final LabelTextView titleLabel, final LinearLayout lblsContent) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.filterImage = filterImage;
        this.radioButton = radioButton;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    /**
     * id is reassigned just before each lookup, so when the chain breaks it still holds the ID
     * that was not found; for example, with the card and image present but no radio button, id
     * equals search_core_autosuggest_filter_rad_btn and the message names that resource.
     */
    public static AutosuggestFilterRadiobuttonBinding bind(final View rootView) {
        int id = R.id.search_core_autosuggest_card_filter_img;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            // The cast runs only after the card is found, so a missing card raises the
            // NullPointerException before any ClassCastException can occur.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.search_core_autosuggest_filter_img;
            ImageView filterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (filterImage != null) {
                id = R.id.search_core_autosuggest_filter_rad_btn;
                AndesRadioButton radioButton = (AndesRadioButton) ViewBindings.findChildViewById(rootView, id);
                if (radioButton != null) {
                    id = R.id.search_core_autosuggest_filter_subtitle_lbl;
                    LabelTextView subtitleLabel = (LabelTextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleLabel != null) {
                        id = R.id.search_core_autosuggest_filter_title_lbl;
                        LabelTextView titleLabel = (LabelTextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleLabel != null) {
                            id = R.id.search_core_autosuggest_lbls_content;
                            LinearLayout lblsContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (lblsContent != null) {
                                return new AutosuggestFilterRadiobuttonBinding(constraintLayout, cardView, constraintLayout, filterImage,
                                        radioButton, subtitleLabel, titleLabel, lblsContent);
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any nested check; getResourceName turns the stored ID into its
        // package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static AutosuggestFilterRadiobuttonBinding inflate(final LayoutInflater inflater) {
        // The null parent with attachToRoot false means the root is not attached anywhere; the
        // caller adds getRoot to its own container.
        return bind(inflater.inflate(LayoutIds.autosuggest_filter_radiobutton, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
