/*
 * Binds the card form screen's views by checking eleven required children of a root that must be a
 * ConstraintLayout. bind looks them up one by one and, at the first missing ID, jumps to a shared
 * path that throws with that ID's resource name. Two of the children are include roots handed to
 * CardFormCardBinding.bind and ProgressLayoutBinding.bind, so their own required views must be
 * present too. inflate creates the layout detached and feeds its top view to bind.
 */
package com.quanerex.android.cardform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.cardform.R;
import com.quanerex.android.cardform.presentation.ui.custom.AppBar;
import com.quanerex.android.cardform.presentation.ui.custom.CardCvvHelpView;

public final class CardFormFragmentBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Rootview of the binding generated class
     */
    public final ConstraintLayout rootView;
    public final AppBar appBar;
    public final Button backButton;
    public final LinearLayout buttonContainer;
    public final AndesProgressIndicatorIndeterminate buttonProgress;
    public final CardCvvHelpView cardCvvHelpView;
    /**
     * Built by CardFormCardBinding.bind over the container_card_form_card view; if a view inside
     * it is missing, that call throws with its own missing ID rather than one from this class.
     */
    public final CardFormCardBinding cardContainerBinding;
    /**
     * Built by ProgressLayoutBinding.bind over the included_progress view, which must hold the
     * loading indicator.
     */
    public final ProgressLayoutBinding includedProgress;
    public final Button nextButton;
    /**
     * Holds the same object as rootView, since bind passes the cast root for both.
     */
    public final ConstraintLayout contentLayout;

    private CardFormFragmentBinding(final ConstraintLayout rootView,
        final AppBar appBar, final Button backButton,
        final LinearLayout buttonContainer,
        final AndesProgressIndicatorIndeterminate buttonProgress,
        final CardCvvHelpView cardCvvHelpView,
        final NestedScrollView cardformNestedscrollview,
        final ConstraintLayout constraintContent, final FrameLayout container,
        final CardFormCardBinding cardContainerBinding,
        final ProgressLayoutBinding includedProgress, final Button nextButton,
        final ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.backButton = backButton;
        this.buttonContainer = buttonContainer;
        this.buttonProgress = buttonProgress;
        this.cardCvvHelpView = cardCvvHelpView;
        this.cardContainerBinding = cardContainerBinding;
        this.includedProgress = includedProgress;
        this.nextButton = nextButton;
        this.contentLayout = contentLayout;
    }

    /**
     * Lookups run in this order, so when several views are missing the exception reports only the
     * earliest one.
     */
    public static CardFormFragmentBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.appBar;
            AppBar appBar = (AppBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.back;
            Button backButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.buttonContainer;
            LinearLayout buttonContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.buttonProgress;
            AndesProgressIndicatorIndeterminate buttonProgress =
                (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonProgress == null) {
                break missingId;
            }

            id = R.id.cardform_cvv_help;
            CardCvvHelpView cardCvvHelpView = (CardCvvHelpView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardCvvHelpView == null) {
                break missingId;
            }

            id = R.id.cardformNestedscrollview;
            NestedScrollView cardformNestedscrollview = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardformNestedscrollview == null) {
                break missingId;
            }

            id = R.id.constraintContent;
            ConstraintLayout constraintContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (constraintContent == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The ID is assigned inside the argument so that, on a null result, the error path
            // still names container_card_form_card.
            View containerCardFormCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.container_card_form_card);
            if (containerCardFormCard == null) {
                break missingId;
            }
            // Any required view missing inside the included card layout makes this call throw
            // before the progress include is even looked up.
            CardFormCardBinding cardContainerBinding = CardFormCardBinding.bind(
                containerCardFormCard);

            View includedProgress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.included_progress);
            if (includedProgress == null) {
                break missingId;
            }
            // Same pattern as the card include: the nested bind throws if its loading indicator is
            // absent.
            ProgressLayoutBinding progressLayoutBinding = ProgressLayoutBinding.bind(
                includedProgress);

            id = R.id.next;
            Button nextButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nextButton != null) {
                // The root is cast only after every lookup succeeds; a root of another type fails
                // here with a ClassCastException instead of the missing-view error.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;

                return new CardFormFragmentBinding(contentLayout, appBar, backButton,
                    buttonContainer, buttonProgress, cardCvvHelpView,
                    cardformNestedscrollview, constraintContent, container,
                    cardContainerBinding, progressLayoutBinding, nextButton, contentLayout);
            }
        }
        // Resources.getResourceName converts the numeric ID into its full package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
            missingId));
    }

    public static CardFormFragmentBinding inflate(LayoutInflater inflater) {
        // The inflated view is not attached to any parent, so getRoot has none until the caller
        // adds it to its own hierarchy.
        return bind(inflater.inflate(R.layout.cardform_fragment, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
