/*
 * Binds the review-and-confirm layout for the PSE flow, exposing its buttons, labels, icons, list,
 * messages and containers as typed fields. inflate creates a detached tree and passes it to bind.
 * bind runs one nested chain of lookups, one per required id, in a fixed order. It constructs the
 * binding only when the whole chain succeeds and otherwise throws naming the first missing id. The
 * root is cast to ConstraintLayout partway through the chain and passed to the constructor both as
 * the root and as the container argument.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.alert_message.AlertMessage;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

/**
 * Each field is final and refers to a view inside the tree that was given to bind. The fields
 * never change after construction.
 */
public final class PseReviewAndConfirmBinding implements ViewBinding {
    /**
     * The view passed to bind, which must be a ConstraintLayout. getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as ImageView, not a button class, so any click handling is set up by whoever uses the
     * binding. bind only confirms the view exists.
     */
    @NonNull
    public final ImageView editAccountButton;

    @NonNull
    public final ImageView editAmountButton;

    /**
     * The amount label and title fields are AndesTextView, so the lookup for each fails with
     * ClassCastException if the layout uses some other class at that id.
     */
    @NonNull
    public final AndesTextView pseAmountLabel;

    @NonNull
    public final AndesTextView pseAmountTitle;

    /**
     * Cancel and continue are separate AndesButton fields, each checked for presence in bind,
     * cancel first.
     */
    @NonNull
    public final AndesButton pseCancelButton;

    @NonNull
    public final AndesButton pseContinueButton;

    @NonNull
    public final AndesTextView pseFeeTransactionMessage;

    @NonNull
    public final AndesTextView pseFromBankName;

    /**
     * Held as a plain View, so bind does not cast it and any view class at this id is accepted.
     * Type-specific calls would need a cast by the caller.
     */
    @NonNull
    public final View pseFromIcon;

    @NonNull
    public final AndesTextView pseFromTitle;

    /**
     * Also a plain View, with no cast in bind, so the layout may use any view class for the
     * separator.
     */
    @NonNull
    public final View pseItemSeparator;

    /**
     * The RecyclerView reference does not come with an adapter or layout manager here. Those are
     * whatever the layout or the caller supplies.
     */
    @NonNull
    public final RecyclerView pseMovementsContainer;

    @NonNull
    public final AlertMessage pseRycAlertMessage;

    /**
     * Stored as NestedScrollView. bind requires this exact type at pse_ryc_container.
     */
    @NonNull
    public final NestedScrollView pseRycContainer;

    /**
     * A FrameLayout that bind only requires to be present. What it holds is up to the caller.
     */
    @NonNull
    public final FrameLayout pseRycErrorScreenContainer;

    @NonNull
    public final AndesMessage pseRycMessage;

    @NonNull
    public final ImageView pseRycRegulationHeader;

    @NonNull
    public final AndesTextView pseRycTitle;

    @NonNull
    public final AndesTextView pseToBankName;

    /**
     * Same as the from icon: a plain View with no cast, so the id only has to exist.
     */
    @NonNull
    public final View pseToIcon;

    @NonNull
    public final AndesTextView pseToTitle;

    /**
     * A plain View, checked for presence like the others, and the last id looked up in bind.
     */
    @NonNull
    public final View pseTransferView;

    /**
     * Private, so it is reached only through bind, which supplies the root as both rootView and
     * pseReviewAndConfirmContainer. Every argument is already non-null by then. Only the fields
     * declared above are assigned.
     */
    private PseReviewAndConfirmBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView editAccountButton,
        @NonNull ImageView editAmountButton,
        @NonNull AndesTextView pseAmountLabel,
        @NonNull AndesTextView pseAmountTitle,
        @NonNull AndesButton pseCancelButton,
        @NonNull AndesButton pseContinueButton,
        @NonNull AndesTextView pseFeeTransactionMessage,
        @NonNull AndesTextView pseFromBankName,
        @NonNull View pseFromIcon,
        @NonNull AndesTextView pseFromTitle,
        @NonNull View pseItemSeparator,
        @NonNull RecyclerView pseMovementsContainer,
        @NonNull ConstraintLayout pseReviewAndConfirmContainer,
        @NonNull AlertMessage pseRycAlertMessage,
        @NonNull CardView pseRycCardView,
        @NonNull NestedScrollView pseRycContainer,
        @NonNull FrameLayout pseRycErrorScreenContainer,
        @NonNull AndesMessage pseRycMessage,
        @NonNull ImageView pseRycRegulationHeader,
        @NonNull AndesTextView pseRycTitle,
        @NonNull AndesTextView pseToBankName,
        @NonNull View pseToIcon,
        @NonNull AndesTextView pseToTitle,
        @NonNull View pseTransferView) {
        this.root = rootView;
        this.editAccountButton = editAccountButton;
        this.editAmountButton = editAmountButton;
        this.pseAmountLabel = pseAmountLabel;
        this.pseAmountTitle = pseAmountTitle;
        this.pseCancelButton = pseCancelButton;
        this.pseContinueButton = pseContinueButton;
        this.pseFeeTransactionMessage = pseFeeTransactionMessage;
        this.pseFromBankName = pseFromBankName;
        this.pseFromIcon = pseFromIcon;
        this.pseFromTitle = pseFromTitle;
        this.pseItemSeparator = pseItemSeparator;
        this.pseMovementsContainer = pseMovementsContainer;
        this.pseRycAlertMessage = pseRycAlertMessage;
        this.pseRycContainer = pseRycContainer;
        this.pseRycErrorScreenContainer = pseRycErrorScreenContainer;
        this.pseRycMessage = pseRycMessage;
        this.pseRycRegulationHeader = pseRycRegulationHeader;
        this.pseRycTitle = pseRycTitle;
        this.pseToBankName = pseToBankName;
        this.pseToIcon = pseToIcon;
        this.pseToTitle = pseToTitle;
        this.pseTransferView = pseTransferView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the stored root each time, without any new lookup.
        return root;
    }

    @NonNull
    public static PseReviewAndConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the result is detached and the caller
        // must add getRoot() to a container. layout_ attributes on the root are not resolved at
        // this point.
        View view = inflater.inflate(LayoutIds.moneyin_v2_activity_pse_review_and_confirm, null, false);
        // The layout is not checked until bind runs, so a missing view shows up here as an
        // exception from inflate.
        return bind(view);
    }

    /**
     * If the view passed in is not the expected layout, the chain stops at the first id it cannot
     * find.
     */
    @NonNull
    public static PseReviewAndConfirmBinding bind(@NonNull View view) {
        int id;
        // Each of the 23 ids is looked up only if all earlier ones were found. For example, if
        // pse_ryc_message is missing, id holds pse_ryc_message when the block exits, and the
        // regulation header, title, to-bank name, to-icon, to-title and transfer view lookups
        // never run.
        missingId: {
            // id is updated before each lookup so that, if findChildViewById returns null, the
            // error path names exactly this view.
            id = MoneyInViewIds.edit_account_button;
            // findChildViewById searches the descendants of view, not view itself. A view of the
            // wrong class here raises ClassCastException, which is not turned into the
            // missing-view message.
            ImageView editAccountButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (editAccountButton != null) {
                id = MoneyInViewIds.edit_amount_button;
                ImageView editAmountButton = (ImageView) ViewBindings.findChildViewById(view, id);
                if (editAmountButton != null) {
                    id = MoneyInViewIds.pse_amount_label;
                    AndesTextView pseAmountLabel = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (pseAmountLabel != null) {
                        id = MoneyInViewIds.pse_amount_title;
                        AndesTextView pseAmountTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (pseAmountTitle != null) {
                            id = MoneyInViewIds.pse_cancel_button;
                            AndesButton pseCancelButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                            if (pseCancelButton != null) {
                                id = MoneyInViewIds.pse_continue_button;
                                AndesButton pseContinueButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                                if (pseContinueButton != null) {
                                    id = MoneyInViewIds.pse_fee_transaction_message;
                                    AndesTextView pseFeeTransactionMessage = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (pseFeeTransactionMessage != null) {
                                        id = MoneyInViewIds.pse_from_bank_name;
                                        AndesTextView pseFromBankName = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (pseFromBankName != null) {
                                            id = MoneyInViewIds.pse_from_icon;
                                            // No cast, unlike the views around it, because the
                                            // field is typed as View.
                                            View pseFromIcon = ViewBindings.findChildViewById(view, id);
                                            if (pseFromIcon != null) {
                                                id = MoneyInViewIds.pse_from_title;
                                                AndesTextView pseFromTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                if (pseFromTitle != null) {
                                                    id = MoneyInViewIds.pse_item_separator;
                                                    View pseItemSeparator = ViewBindings.findChildViewById(view, id);
                                                    if (pseItemSeparator != null) {
                                                        id = MoneyInViewIds.pse_movements_container;
                                                        RecyclerView pseMovementsContainer = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                        if (pseMovementsContainer != null) {
                                                            // Cast in the middle of the chain, so a root that is
                                                            // not a ConstraintLayout throws ClassCastException
                                                            // here, before pse_ryc_alert_message is looked up.
                                                            // This local is later passed as the container
                                                            // argument.
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            id = MoneyInViewIds.pse_ryc_alert_message;
                                                            AlertMessage pseRycAlertMessage = (AlertMessage) ViewBindings.findChildViewById(view, id);
                                                            if (pseRycAlertMessage != null) {
                                                                // The card view is required, so its absence stops
                                                                // the chain like any other missing view.
                                                                id = MoneyInViewIds.pse_ryc_cardview;
                                                                CardView pseRycCardView = (CardView) ViewBindings.findChildViewById(view, id);
                                                                if (pseRycCardView != null) {
                                                                    id = MoneyInViewIds.pse_ryc_container;
                                                                    NestedScrollView pseRycContainer = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                                    if (pseRycContainer != null) {
                                                                        // The error screen container is looked up after the
                                                                        // scroll container. If both are missing, the scroll
                                                                        // container's id is the one reported.
                                                                        id = MoneyInViewIds.pse_ryc_error_screen_container;
                                                                        FrameLayout pseRycErrorScreenContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (pseRycErrorScreenContainer != null) {
                                                                            id = MoneyInViewIds.pse_ryc_message;
                                                                            AndesMessage pseRycMessage = (AndesMessage) ViewBindings.findChildViewById(view, id);
                                                                            if (pseRycMessage != null) {
                                                                                id = MoneyInViewIds.pse_ryc_regulation_header;
                                                                                ImageView pseRycRegulationHeader = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                if (pseRycRegulationHeader != null) {
                                                                                    id = MoneyInViewIds.pse_ryc_title;
                                                                                    AndesTextView pseRycTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (pseRycTitle != null) {
                                                                                        id = MoneyInViewIds.pse_to_bank_name;
                                                                                        AndesTextView pseToBankName = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (pseToBankName != null) {
                                                                                            id = MoneyInViewIds.pse_to_icon;
                                                                                            View pseToIcon = ViewBindings.findChildViewById(view, id);
                                                                                            if (pseToIcon != null) {
                                                                                                id = MoneyInViewIds.pse_to_title;
                                                                                                AndesTextView pseToTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (pseToTitle != null) {
                                                                                                    id = MoneyInViewIds.pse_transfer_view;
                                                                                                    // Last lookup. Reaching the constructor call below
                                                                                                    // means every required id was present with a
                                                                                                    // matching type.
                                                                                                    View pseTransferView = ViewBindings.findChildViewById(view, id);
                                                                                                    if (pseTransferView != null) {
                                                                                                        // The view is cast again for rootView. It is the
                                                                                                        // same object as root, so both constructor arguments
                                                                                                        // refer to one instance.
                                                                                                        return new PseReviewAndConfirmBinding((ConstraintLayout) view,
                                                                                                            editAccountButton,
                                                                                                            editAmountButton,
                                                                                                            pseAmountLabel,
                                                                                                            pseAmountTitle,
                                                                                                            pseCancelButton,
                                                                                                            pseContinueButton,
                                                                                                            pseFeeTransactionMessage,
                                                                                                            pseFromBankName,
                                                                                                            pseFromIcon,
                                                                                                            pseFromTitle,
                                                                                                            pseItemSeparator,
                                                                                                            pseMovementsContainer,
                                                                                                            root,
                                                                                                            pseRycAlertMessage,
                                                                                                            pseRycCardView,
                                                                                                            pseRycContainer,
                                                                                                            pseRycErrorScreenContainer,
                                                                                                            pseRycMessage,
                                                                                                            pseRycRegulationHeader,
                                                                                                            pseRycTitle,
                                                                                                            pseToBankName,
                                                                                                            pseToIcon,
                                                                                                            pseToTitle,
                                                                                                            pseTransferView);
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
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null. getResourceName gives the
        // package:type/entry form of that id and throws Resources.NotFoundException if the id is
        // unknown.
        String missingId = view.getResources().getResourceName(id);
        // The absence is reported as a NullPointerException whose message includes the resource
        // name, so the failing view is visible in logs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
