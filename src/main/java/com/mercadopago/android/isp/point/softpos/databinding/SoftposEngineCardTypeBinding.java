/*
 * Binds the card type screen layout: bind looks up nine required child views by ID, one after
 * another, and builds the binding only when all are present, otherwise it throws a
 * NullPointerException naming the first missing ID. Every looked-up view is kept as a public
 * field, including the chooser, the grid and list option containers and three card options.
 * inflate creates the layout without a parent, so the caller attaches getRoot() to its own
 * hierarchy.
 */
package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.ChooserView;
import com.mercadopago.android.point_ui.components.feedbackview.FeedbackView;

/**
 * A view binding class that contains references to the views in a layout file. Use the {@link #inflate} method to inflate the
 * layout file as a view binding object and then use the public fields to access the resources in the
 * layout.
 */
public final class SoftposEngineCardTypeBinding implements ViewBinding {
    /**
     * The FeedbackView.
     */
    public final FeedbackView feedbackView;

    /**
     * The TextView.
     */
    public final AndesTextView cardTypeTitle;

    /**
     * The ChooserView.
     */
    public final ChooserView chooserOption;

    /**
     * The FrameLayout.
     */
    public final FrameLayout gridOptions;

    /**
     * The View.
     */
    public final View includePinOnCots;

    /**
     * The LinearLayout.
     */
    public final LinearLayout listOptions;

    /**
     * The first AndesCard.
     */
    public final AndesCard firstCardOption;

    /**
     * The second AndesCard.
     */
    public final AndesCard secondCardOption;

    /**
     * The third AndesCard.
     */
    public final AndesCard thirdCardOption;

    /**
     * Private, so only bind calls it, after checking every view argument is non-null.
     */
    private SoftposEngineCardTypeBinding(
        ConstraintLayout rootView,
        FeedbackView feedbackView,
        AndesTextView cardTypeTitle,
        ChooserView chooserOption,
        FrameLayout gridOptions,
        View includePinOnCots,
        LinearLayout listOptions,
        AndesCard firstCardOption,
        AndesCard secondCardOption,
        AndesCard thirdCardOption) {
        this.rootView = rootView;
        this.feedbackView = feedbackView;
        this.cardTypeTitle = cardTypeTitle;
        this.chooserOption = chooserOption;
        this.gridOptions = gridOptions;
        this.includePinOnCots = includePinOnCots;
        this.listOptions = listOptions;
        this.firstCardOption = firstCardOption;
        this.secondCardOption = secondCardOption;
        this.thirdCardOption = thirdCardOption;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds the views of an inflated layout.
     */
    public static SoftposEngineCardTypeBinding bind(View rootView) {
        // id always holds the most recent ID looked up, which is the one that failed when control
        // reaches the throw.
        int id;
        // The labeled block gives one exit for all failures: each null check that fails skips to
        // the break below.
        missingId: {
            // Lookup order sets which view is reported: with the title and the third card both
            // absent, the message names the title's ID because it is checked second, ahead of the
            // card.
            id = ViewIds.cardTypeFeedbackView;
            FeedbackView feedbackView = (FeedbackView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (feedbackView != null) {
                id = ViewIds.cardTypeTitle;
                AndesTextView cardTypeTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (cardTypeTitle != null) {
                    id = ViewIds.chooserOption;
                    // The cast fails with ClassCastException if the layout puts a view other than
                    // a ChooserView under this ID.
                    ChooserView chooserOption = (ChooserView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (chooserOption != null) {
                        id = ViewIds.gridOptions;
                        FrameLayout gridOptions = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (gridOptions != null) {
                            // include_pin_on_cots is kept as a plain View with no cast, so any
                            // view type under that ID is accepted.
                            id = ViewIds.include_pin_on_cots;
                            View includePinOnCots = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (includePinOnCots != null) {
                                id = ViewIds.listOptions;
                                LinearLayout listOptions = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (listOptions != null) {
                                    // The three card IDs are checked first to third, matching the
                                    // constructor's argument order.
                                    id = ViewIds.softposFirstCardOption;
                                    AndesCard firstCardOption = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (firstCardOption != null) {
                                        id = ViewIds.softposSecondCardOption;
                                        AndesCard secondCardOption = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (secondCardOption != null) {
                                            id = ViewIds.softposThirdCardOption;
                                            AndesCard thirdCardOption = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (thirdCardOption != null) {
                                                // The cast to ConstraintLayout requires the inflated
                                                // root to be a ConstraintLayout, otherwise
                                                // ClassCastException is thrown instead of the
                                                // missing-view error.
                                                return new SoftposEngineCardTypeBinding((ConstraintLayout) rootView, feedbackView,
                                                    cardTypeTitle, chooserOption, gridOptions, includePinOnCots, listOptions, firstCardOption,
                                                    secondCardOption, thirdCardOption);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached after a null lookup; falls through to the throw.
            break missingId;
        }
        // getResourceName resolves the failing numeric ID to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static SoftposEngineCardTypeBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's unattached
        // root, which bind then checks.
        return bind(inflater.inflate(LayoutIds.activity_engine_card_type_ttp, null, false));
    }

    /**
     * The root view.
     */
    public final ConstraintLayout rootView;
}
