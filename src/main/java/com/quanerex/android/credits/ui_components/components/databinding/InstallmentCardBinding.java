/*
 * Holds typed references to an installment card built on a ConstraintLayout: an amount, a title
 * with image and thumbnail, a border line, a chevron, an image container, a control-state view, a
 * buttons container and a text link, plus two nested constraint layouts. inflate creates the card
 * layout detached from any parent and hands it to bind, which checks thirteen child ids in a fixed
 * order and throws on the first one absent. A bound instance has no null fields, and getRoot
 * returns the root already cast to ConstraintLayout.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.credits.ui_components.components.R;
import com.quanerex.android.credits.ui_components.components.views.ButtonsContainerView;
import com.quanerex.android.credits.ui_components.components.views.ControlStateView;
import com.quanerex.android.credits.ui_components.components.views.ImageContainerView;
import com.quanerex.android.credits.ui_components.components.views.TextLinkView;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class InstallmentCardBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout rather than View, so callers can use constraint APIs on the root
     * without a cast.
     */
    public final ConstraintLayout root;
    public final AndesMoneyAmount amount;
    public final View borderLine;
    public final ButtonsContainerView buttonContainer;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayoutTitle;
    public final ControlStateView controlState;
    public final ImageContainerView imageContainer;
    public final ImageView installmentCardChevron;
    public final TextLinkView textLink;
    public final TextView title;
    public final ImageView titleImage;
    public final AndesThumbnail titleThumbnail;

    /**
     * Reached only from bind once every lookup has returned non-null, which is why the fields need
     * no null checks.
     */
    private InstallmentCardBinding(final ConstraintLayout rootView, final AndesMoneyAmount amount, final View borderLine, final ButtonsContainerView buttonContainer, final ConstraintLayout constraintLayout, final ConstraintLayout constraintLayoutTitle, final ControlStateView controlState, final ImageContainerView imageContainer, final ImageView installmentCardChevron, final LinearLayout linearLayoutInstallmentCard, final TextLinkView textLink, final TextView title, final ImageView titleImage, final AndesThumbnail titleThumbnail) {
        this.root = rootView;
        this.amount = amount;
        this.borderLine = borderLine;
        this.buttonContainer = buttonContainer;
        this.constraintLayout = constraintLayout;
        this.constraintLayoutTitle = constraintLayoutTitle;
        this.controlState = controlState;
        this.imageContainer = imageContainer;
        this.installmentCardChevron = installmentCardChevron;
        this.textLink = textLink;
        this.title = title;
        this.titleImage = titleImage;
        this.titleThumbnail = titleThumbnail;
    }

    /**
     * Lookups are nested so each runs only after the previous one succeeded, and id is set just
     * before each lookup so that, on the first null result, it still names the failed view when
     * control falls out to the throw. The order matters only for which id gets reported: if both
     * title and textLink are absent, textLink is looked up first and is the one named.
     */
    public static InstallmentCardBinding bind(final View rootView) {
        int id = R.id.amount;
        final AndesMoneyAmount amount = (AndesMoneyAmount) ViewBindings.findChildViewById(rootView, id);
        if (amount != null) {
            id = R.id.borderLine;
            // No cast here, so any View class is accepted under borderLine; every other child must
            // match its declared type or its cast throws ClassCastException.
            final View borderLine = ViewBindings.findChildViewById(rootView, id);
            if (borderLine != null) {
                id = R.id.button_container;
                final ButtonsContainerView buttonContainer = (ButtonsContainerView) ViewBindings.findChildViewById(rootView, id);
                if (buttonContainer != null) {
                    id = R.id.constraint_layout;
                    final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout != null) {
                        id = R.id.constraint_layout_title;
                        final ConstraintLayout constraintLayoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (constraintLayoutTitle != null) {
                            id = R.id.control_state;
                            final ControlStateView controlState = (ControlStateView) ViewBindings.findChildViewById(rootView, id);
                            if (controlState != null) {
                                id = R.id.imageContainer;
                                final ImageContainerView imageContainer = (ImageContainerView) ViewBindings.findChildViewById(rootView, id);
                                if (imageContainer != null) {
                                    id = R.id.installment_card_chevron;
                                    final ImageView installmentCardChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (installmentCardChevron != null) {
                                        id = R.id.linear_layout_installment_card;
                                        // Required like the others: if
                                        // linear_layout_installment_card is absent, binding stops
                                        // here and that id is reported.
                                        final LinearLayout linearLayoutInstallmentCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (linearLayoutInstallmentCard != null) {
                                            id = R.id.textLink;
                                            final TextLinkView textLink = (TextLinkView) ViewBindings.findChildViewById(rootView, id);
                                            if (textLink != null) {
                                                id = R.id.title;
                                                final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (title != null) {
                                                    id = R.id.title_image;
                                                    final ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (titleImage != null) {
                                                        id = R.id.title_thumbnail;
                                                        final AndesThumbnail titleThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(rootView, id);
                                                        if (titleThumbnail != null) {
                                                            // The root is cast only after all thirteen children
                                                            // were found, so a hierarchy whose root is not a
                                                            // ConstraintLayout passes every lookup and then
                                                            // fails here with ClassCastException, not with the
                                                            // missing-view exception.
                                                            return new InstallmentCardBinding((ConstraintLayout)rootView, amount, borderLine, buttonContainer, constraintLayout, constraintLayoutTitle, controlState, imageContainer, installmentCardChevron, linearLayoutInstallmentCard, textLink, title, titleImage, titleThumbnail);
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
        // For example, a missing control_state leaves id at R.id.control_state, and
        // getResourceName turns it into a package:id/control_state style name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static InstallmentCardBinding inflate(final LayoutInflater inflater) {
        // Passing null as the parent with attachToRoot false returns a detached hierarchy; the
        // caller adds getRoot to its own container, and the root's layout_ attributes from XML
        // have no parent to produce LayoutParams from.
        final View view = inflater.inflate(R.layout.credits_ui_components_installment_card_layout, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
