/*
 * Gives typed, direct access to the review-and-confirm layout: a ConstraintLayout root and
 * thirty-two child views covering account data, amount, concept, frequency, movements, validation,
 * the continue button and an error container. inflate creates a detached tree from that layout and
 * passes it to bind. bind runs 33 lookups in a fixed order, the extra one being ryc_container, and
 * builds the binding only if every one succeeds. On the first missing ID bind throws naming it, so
 * a partly found screen never yields a binding. All fields are final, and getRoot returns the same
 * root that bind received.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

/**
 * Fields are public and final, so callers read views directly and a binding stays tied to the one
 * tree it was built from; binding a second inflated copy gives a separate, independent object.
 */
public final class DebinReviewAndConfirmBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The argument of bind, cast to ConstraintLayout; getRoot returns it, so attaching any other
     * view would leave every field below pointing into a tree that is not on screen.
     */
    public final ConstraintLayout rootView;
    /**
     * Declared as plain View, so bind applies no cast and any view class carrying
     * account_data_separator satisfies it; amountSeparator, conceptDataSeparator and
     * movementSeparator follow the same rule.
     */
    public final View accountDataSeparator;
    /**
     * Cast to AndesTextView in bind, so if the layout places another class at account_number the
     * binding fails with ClassCastException rather than the missing-view message; each non-View
     * field below has the same kind of cast.
     */
    public final AndesTextView accountNumber;
    public final AndesTextView accountTypeTile;
    /**
     * Found by its own search below the root, like every other field; no field is obtained through
     * another field, so moving a child between containers in the layout does not change how bind
     * finds it.
     */
    public final ConstraintLayout accountsContainer;
    /**
     * Required ConstraintLayout; bind stops at the fifth lookup if amount_container is absent,
     * before any amount text view is searched.
     */
    public final ConstraintLayout amountContainer;
    /**
     * amountLabel and amountTitle are distinct text views looked up separately, and bind sets no
     * text on either, so both show layout defaults until the caller writes them.
     */
    public final AndesTextView amountLabel;
    public final View amountSeparator;
    public final AndesTextView amountTitle;
    /**
     * bankAccountName and bankAccountType are both cast to AndesTextView and required; bind fills
     * neither, so their content comes from the layout or the caller.
     */
    public final AndesTextView bankAccountName;
    public final AndesTextView bankAccountType;
    /**
     * Typed as ImageView, so any ImageView subclass placed at calendar_icon passes the cast; the
     * same holds for validationIcon and the three edit controls.
     */
    public final ImageView calendarIcon;
    public final ConstraintLayout conceptContainer;
    public final View conceptDataSeparator;
    /**
     * conceptHolder and conceptTitle are required text views searched fourteenth and fifteenth,
     * right after the concept container and its separator.
     */
    public final AndesTextView conceptHolder;
    public final AndesTextView conceptTitle;
    /**
     * Requires a CardView or a subclass of it at confirm_cardview; any other class fails the cast
     * in bind.
     */
    public final CardView confirmCardview;
    /**
     * Typed as AndesButton, the only button-typed field here; the three edit controls are plain
     * ImageView fields, so any tap handling on them goes through View methods.
     */
    public final AndesButton continueButton;
    /**
     * Searched eighteenth; the search order follows ID names, not screen position, so which view a
     * failure names says nothing about where it sits in the layout.
     */
    public final AndesTextView dataAccountTitle;
    /**
     * Declared as ImageView rather than a button class, so callers handle taps on it, and on
     * editAmountButton and editConceptButton, through View click listeners.
     */
    public final ImageView editAccountButton;
    public final ImageView editAmountButton;
    public final ImageView editConceptButton;
    /**
     * Required ConstraintLayout, searched twenty-second; the frequency date and time views are
     * looked up separately, later in the chain.
     */
    public final ConstraintLayout frequencyContainer;
    public final View movementSeparator;
    /**
     * Looked up just before movementsRecyclerView, so a layout missing this container stops bind
     * before the list is searched, and the error names movements_container.
     */
    public final ConstraintLayout movementsContainer;
    /**
     * Returned as found; bind sets no adapter or layout manager, and a RecyclerView without a
     * layout manager lays out no items, so the caller must supply both before movements appear.
     */
    public final RecyclerView movementsRecyclerView;
    public final AndesTextView reviewAndConfirmTitle;
    /**
     * Kept alongside svReviewAndConfirmContainer; bind changes no visibility, so which of the
     * error container and the scroll content is shown is left to the caller.
     */
    public final FrameLayout rycErrorScreenContainer;
    public final NestedScrollView svReviewAndConfirmContainer;
    /**
     * tvFrequencyDate and tvFrequencyTime are separate text views, so date and time are set
     * independently, and bind puts no text in either.
     */
    public final AndesTextView tvFrequencyDate;
    public final AndesTextView tvFrequencyTime;
    public final ImageView validationIcon;
    /**
     * Paired with validationIcon; both are required, and bind sets neither text nor image, so
     * their content comes from the layout or the caller.
     */
    public final AndesTextView validationLabel;

    // rycContainer is received but not kept as a field.
    private DebinReviewAndConfirmBinding(
        ConstraintLayout rootView,
        View accountDataSeparator,
        AndesTextView accountNumber,
        AndesTextView accountTypeTile,
        ConstraintLayout accountsContainer,
        ConstraintLayout amountContainer,
        AndesTextView amountLabel,
        View amountSeparator,
        AndesTextView amountTitle,
        AndesTextView bankAccountName,
        AndesTextView bankAccountType,
        ImageView calendarIcon,
        ConstraintLayout conceptContainer,
        View conceptDataSeparator,
        AndesTextView conceptHolder,
        AndesTextView conceptTitle,
        CardView confirmCardview,
        AndesButton continueButton,
        AndesTextView dataAccountTitle,
        ImageView editAccountButton,
        ImageView editAmountButton,
        ImageView editConceptButton,
        ConstraintLayout frequencyContainer,
        View movementSeparator,
        ConstraintLayout movementsContainer,
        RecyclerView movementsRecyclerView,
        AndesTextView reviewAndConfirmTitle,
        ConstraintLayout rycContainer,
        FrameLayout rycErrorScreenContainer,
        NestedScrollView svReviewAndConfirmContainer,
        AndesTextView tvFrequencyDate,
        AndesTextView tvFrequencyTime,
        ImageView validationIcon,
        AndesTextView validationLabel
    ) {
        // Assignments follow parameter order with rycContainer skipped. Because the signature has
        // 34 parameters of repeating types, swapping two same-typed arguments at the call in bind
        // would compile and silently attach the wrong views to fields.
        this.rootView = rootView;
        this.accountDataSeparator = accountDataSeparator;
        this.accountNumber = accountNumber;
        this.accountTypeTile = accountTypeTile;
        this.accountsContainer = accountsContainer;
        this.amountContainer = amountContainer;
        this.amountLabel = amountLabel;
        this.amountSeparator = amountSeparator;
        this.amountTitle = amountTitle;
        this.bankAccountName = bankAccountName;
        this.bankAccountType = bankAccountType;
        this.calendarIcon = calendarIcon;
        this.conceptContainer = conceptContainer;
        this.conceptDataSeparator = conceptDataSeparator;
        this.conceptHolder = conceptHolder;
        this.conceptTitle = conceptTitle;
        this.confirmCardview = confirmCardview;
        this.continueButton = continueButton;
        this.dataAccountTitle = dataAccountTitle;
        this.editAccountButton = editAccountButton;
        this.editAmountButton = editAmountButton;
        this.editConceptButton = editConceptButton;
        this.frequencyContainer = frequencyContainer;
        this.movementSeparator = movementSeparator;
        this.movementsContainer = movementsContainer;
        this.movementsRecyclerView = movementsRecyclerView;
        this.reviewAndConfirmTitle = reviewAndConfirmTitle;
        this.rycErrorScreenContainer = rycErrorScreenContainer;
        this.svReviewAndConfirmContainer = svReviewAndConfirmContainer;
        this.tvFrequencyDate = tvFrequencyDate;
        this.tvFrequencyTime = tvFrequencyTime;
        this.validationIcon = validationIcon;
        this.validationLabel = validationLabel;
    }

    /**
     * Lookups nest so each runs only after the one before returned non-null, and id is reassigned
     * before every search, so when the chain stops id holds the ID that failed. IDs are tried in
     * alphabetical order of their names, so the reported ID is the first missing one in that
     * order. For example, if both amount_label and validation_label are absent, only amount_label
     * is named and validation_label is never searched.
     */
    public static DebinReviewAndConfirmBinding bind(View view) {
        // findChildViewById searches the descendants of view, not view itself, so an ID set only
        // on the root is not found and counts as missing.
        int id = MoneyInViewIds.account_data_separator;
        View accountDataSeparator = ViewBindings.findChildViewById(view, id);
        if (accountDataSeparator != null) {
            id = MoneyInViewIds.account_number;
            // Each search walks the tree again from the root's children, so bind performs up to 33
            // subtree searches; if two descendants share an ID, the match under the earliest child
            // of the root is returned.
            AndesTextView accountNumber = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (accountNumber != null) {
                id = MoneyInViewIds.account_type_tile;
                AndesTextView accountTypeTile = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (accountTypeTile != null) {
                    id = MoneyInViewIds.accounts_container;
                    // Container views are as required as the rest; a layout that drops
                    // accounts_container stops bind here at the fourth lookup, before any amount
                    // view is searched.
                    ConstraintLayout accountsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (accountsContainer != null) {
                        id = MoneyInViewIds.amount_container;
                        ConstraintLayout amountContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (amountContainer != null) {
                            id = MoneyInViewIds.amount_label;
                            AndesTextView amountLabel = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (amountLabel != null) {
                                id = MoneyInViewIds.amount_separator;
                                // Fetched without a cast, the second of four untyped View lookups;
                                // those four can change class in the layout without breaking bind.
                                View amountSeparator = ViewBindings.findChildViewById(view, id);
                                if (amountSeparator != null) {
                                    id = MoneyInViewIds.amount_title;
                                    AndesTextView amountTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (amountTitle != null) {
                                        id = MoneyInViewIds.bank_account_name;
                                        AndesTextView bankAccountName = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (bankAccountName != null) {
                                            id = MoneyInViewIds.bank_account_type;
                                            AndesTextView bankAccountType = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                            if (bankAccountType != null) {
                                                id = MoneyInViewIds.calendar_icon;
                                                // Eleventh lookup and the first ImageView cast; the
                                                // five ImageView fields share this check, and all of
                                                // them must resolve.
                                                ImageView calendarIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (calendarIcon != null) {
                                                    id = MoneyInViewIds.concept_container;
                                                    ConstraintLayout conceptContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (conceptContainer != null) {
                                                        id = MoneyInViewIds.concept_data_separator;
                                                        // Untyped like the other separators, yet still
                                                        // required: no class is checked, but a view with
                                                        // concept_data_separator must exist.
                                                        View conceptDataSeparator = ViewBindings.findChildViewById(view, id);
                                                        if (conceptDataSeparator != null) {
                                                            id = MoneyInViewIds.concept_holder;
                                                            AndesTextView conceptHolder = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                            if (conceptHolder != null) {
                                                                id = MoneyInViewIds.concept_title;
                                                                AndesTextView conceptTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                if (conceptTitle != null) {
                                                                    id = MoneyInViewIds.confirm_cardview;
                                                                    CardView confirmCardview = (CardView) ViewBindings.findChildViewById(view, id);
                                                                    if (confirmCardview != null) {
                                                                        id = MoneyInViewIds.continue_button;
                                                                        // Seventeenth lookup; if continue_button is absent
                                                                        // the exception names it, and the sixteen views
                                                                        // already found are discarded because no binding is
                                                                        // built.
                                                                        AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                                                                        if (continueButton != null) {
                                                                            id = MoneyInViewIds.data_account_title;
                                                                            AndesTextView dataAccountTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (dataAccountTitle != null) {
                                                                                id = MoneyInViewIds.edit_account_button;
                                                                                ImageView editAccountButton = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                if (editAccountButton != null) {
                                                                                    id = MoneyInViewIds.edit_amount_button;
                                                                                    ImageView editAmountButton = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                    if (editAmountButton != null) {
                                                                                        id = MoneyInViewIds.edit_concept_button;
                                                                                        // Third of the edit controls, and all three are
                                                                                        // required, so a layout that hides one must keep it
                                                                                        // present with gone visibility rather than remove
                                                                                        // it; findViewById still finds gone views.
                                                                                        ImageView editConceptButton = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                        if (editConceptButton != null) {
                                                                                            id = MoneyInViewIds.frequency_container;
                                                                                            ConstraintLayout frequencyContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (frequencyContainer != null) {
                                                                                                id = MoneyInViewIds.movement_separator;
                                                                                                View movementSeparator = ViewBindings.findChildViewById(view, id);
                                                                                                if (movementSeparator != null) {
                                                                                                    id = MoneyInViewIds.movements_container;
                                                                                                    ConstraintLayout movementsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (movementsContainer != null) {
                                                                                                        id = MoneyInViewIds.movements_recycler_view;
                                                                                                        RecyclerView movementsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (movementsRecyclerView != null) {
                                                                                                            id = MoneyInViewIds.review_and_confirm_title;
                                                                                                            AndesTextView reviewAndConfirmTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (reviewAndConfirmTitle != null) {
                                                                                                                id = MoneyInViewIds.ryc_container;
                                                                                                                // ryc_container must exist for bind to succeed even
                                                                                                                // though the result is passed only to the
                                                                                                                // constructor, so removing that ID from the layout
                                                                                                                // makes every bind fail with an exception naming
                                                                                                                // ryc_container.
                                                                                                                ConstraintLayout rycContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                if (rycContainer != null) {
                                                                                                                    id = MoneyInViewIds.ryc_error_screen_container;
                                                                                                                    // rycErrorScreenContainer is the only FrameLayout
                                                                                                                    // field; a different layout class at
                                                                                                                    // ryc_error_screen_container fails the cast.
                                                                                                                    FrameLayout rycErrorScreenContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (rycErrorScreenContainer != null) {
                                                                                                                        id = MoneyInViewIds.sv_review_and_confirm_container;
                                                                                                                        // Twenty-ninth lookup; the scroll container and
                                                                                                                        // rycErrorScreenContainer are both required, so a
                                                                                                                        // layout variant that omits either screen state
                                                                                                                        // cannot be bound.
                                                                                                                        NestedScrollView svReviewAndConfirmContainer = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (svReviewAndConfirmContainer != null) {
                                                                                                                            id = MoneyInViewIds.tv_frequency_date;
                                                                                                                            AndesTextView tvFrequencyDate = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (tvFrequencyDate != null) {
                                                                                                                                id = MoneyInViewIds.tv_frequency_time;
                                                                                                                                // tv_frequency_time follows tv_frequency_date, so a
                                                                                                                                // layout missing both reports only
                                                                                                                                // tv_frequency_date.
                                                                                                                                AndesTextView tvFrequencyTime = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (tvFrequencyTime != null) {
                                                                                                                                    id = MoneyInViewIds.validation_icon;
                                                                                                                                    ImageView validationIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (validationIcon != null) {
                                                                                                                                        id = MoneyInViewIds.validation_label;
                                                                                                                                        // Thirty-third and last lookup; reaching it means
                                                                                                                                        // all 32 earlier searches succeeded.
                                                                                                                                        AndesTextView validationLabel = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (validationLabel != null) {
                                                                                                                                            // Only here is the root cast to ConstraintLayout,
                                                                                                                                            // after all 33 lookups, so a root of another type
                                                                                                                                            // fails with ClassCastException only when every
                                                                                                                                            // child exists; the arguments must stay in the
                                                                                                                                            // constructor's 34-parameter order.
                                                                                                                                            return new DebinReviewAndConfirmBinding(
                                                                                                                                                (ConstraintLayout) view,
                                                                                                                                                accountDataSeparator,
                                                                                                                                                accountNumber,
                                                                                                                                                accountTypeTile,
                                                                                                                                                accountsContainer,
                                                                                                                                                amountContainer,
                                                                                                                                                amountLabel,
                                                                                                                                                amountSeparator,
                                                                                                                                                amountTitle,
                                                                                                                                                bankAccountName,
                                                                                                                                                bankAccountType,
                                                                                                                                                calendarIcon,
                                                                                                                                                conceptContainer,
                                                                                                                                                conceptDataSeparator,
                                                                                                                                                conceptHolder,
                                                                                                                                                conceptTitle,
                                                                                                                                                confirmCardview,
                                                                                                                                                continueButton,
                                                                                                                                                dataAccountTitle,
                                                                                                                                                editAccountButton,
                                                                                                                                                editAmountButton,
                                                                                                                                                editConceptButton,
                                                                                                                                                frequencyContainer,
                                                                                                                                                movementSeparator,
                                                                                                                                                movementsContainer,
                                                                                                                                                movementsRecyclerView,
                                                                                                                                                reviewAndConfirmTitle,
                                                                                                                                                rycContainer,
                                                                                                                                                rycErrorScreenContainer,
                                                                                                                                                svReviewAndConfirmContainer,
                                                                                                                                                tvFrequencyDate,
                                                                                                                                                tvFrequencyTime,
                                                                                                                                                validationIcon,
                                                                                                                                                validationLabel
                                                                                                                                            );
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns id into its full
        // package:type/entry name, so the message is the fixed prefix followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DebinReviewAndConfirmBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root itself, unattached, and
        // its layout_ attributes stay unapplied until a parent gives it layout params; the caller
        // attaches getRoot, for example through setContentView.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_activity_debin_review_and_confirm_v2, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the stored root, never a new view, so repeated calls give the same object that
        // bind cast and that every field lies below.
        return this.rootView;
    }
}
