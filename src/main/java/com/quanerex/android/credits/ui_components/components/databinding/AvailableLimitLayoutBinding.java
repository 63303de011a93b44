/*
 * Binds the available limit layout: a ConstraintLayout that holds a set of amount, progress and
 * control state views, counterparts of the same views suffixed Centered, and a bottom row with its
 * own control state, deadline, limit info, money amount and chevron. inflate builds the layout
 * without a parent and calls bind. bind walks twenty-seven child ids in a fixed order through
 * nested null checks and passes each view found to the private constructor. Every lookup is
 * required, so the layout must contain all twenty-seven views even when a caller uses only one
 * set. The constructor keeps twenty-three fields, and the root view fills two of them.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.views.ControlStateView;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class AvailableLimitLayoutBinding implements ViewBinding {

    /**
     * The root ConstraintLayout; bind passes the same cast object again as layoutContainer.
     */
    public final ConstraintLayout rootView;

    /**
     * The type is the project's views.TextView, not android.widget.TextView, so the layout must
     * declare that class under credits_ui_amount_available_label or the cast in bind fails.
     */
    public final TextView availableLabel;

    /**
     * Root of the bottom row group. bind requires it together with the views found under the other
     * credits_ui_available_limit_bottom_ ids, including a chevron ImageView that gets no field
     * here.
     */
    public final ConstraintLayout availableLimitBottom;

    public final ControlStateView availableLimitBottomControlState;

    public final TextView availableLimitBottomDeadline;

    public final TextView availableLimitBottomLimitInfo;

    public final AndesMoneyAmount availableLimitBottomMoneyAmount;

    public final ConstraintLayout availableLimitBottomRowChevron;

    /**
     * Found under credits_ui_limit_amount_amount_total_prefix; its partner below is found under
     * the same id with a _centered suffix.
     */
    public final TextView totalPrefix;

    /**
     * Each Centered field pairs with the field of the same stem (totalPrefix, controlState,
     * moneyAmountAvailable, moneyAmountTotal, progress) and is looked up under that field's id
     * plus _centered. Both members of each pair are separate views, and bind fails if either is
     * missing.
     */
    public final TextView totalPrefixCentered;

    /**
     * Found under credits_ui_limit_amount_amounts_container; bind also requires a centered amounts
     * container before this one but keeps no field for it.
     */
    public final LinearLayout amountsContainer;

    public final ControlStateView controlState;

    public final ControlStateView controlStateCentered;

    /**
     * The limit amount deadline, separate from availableLimitBottomDeadline, which is found under
     * a credits_ui_available_limit_bottom_ id.
     */
    public final TextView deadline;

    public final AndesMoneyAmount moneyAmountAvailable;

    public final AndesMoneyAmount moneyAmountAvailableCentered;

    public final AndesMoneyAmount moneyAmountTotal;

    public final AndesMoneyAmount moneyAmountTotalCentered;

    /**
     * Found under credits_ui_limit_amount_progress. bind also requires two LinearLayout progress
     * containers, plain and centered, which have no fields here.
     */
    public final AndesLinearProgressIndicatorDeterminate progress;

    public final AndesLinearProgressIndicatorDeterminate progressCentered;

    /**
     * Found under limit_amount_container_center. bind requires left and top containers as well,
     * but only center and left are kept as fields.
     */
    public final ConstraintLayout limitAmountContainerCenter;

    public final ConstraintLayout limitAmountContainerLeft;

    /**
     * Always the same object as rootView, because bind passes (ConstraintLayout) view as both the
     * first and the last argument.
     */
    public final ConstraintLayout layoutContainer;

    /**
     * Takes twenty-nine arguments in bind's lookup order, with the root first and last, and
     * assigns twenty-three fields. The chevron, the centered amounts container, both progress
     * containers, the centered label container and the top container are accepted but not
     * assigned. Many neighbouring parameters share a type (TextView, AndesMoneyAmount,
     * ControlStateView, ConstraintLayout), so swapping two arguments still compiles but stores the
     * wrong view in a field.
     */
    private AvailableLimitLayoutBinding(ConstraintLayout rootView, TextView availableLabel, ConstraintLayout availableLimitBottom, ImageView availableLimitBottomChevron, ControlStateView availableLimitBottomControlState, TextView availableLimitBottomDeadline, TextView availableLimitBottomLimitInfo, AndesMoneyAmount availableLimitBottomMoneyAmount, ConstraintLayout availableLimitBottomRowChevron, TextView totalPrefix, TextView totalPrefixCentered, LinearLayout amountsCenteredContainer, LinearLayout amountsContainer, ControlStateView controlState, ControlStateView controlStateCentered, TextView deadline, AndesMoneyAmount moneyAmountAvailable, AndesMoneyAmount moneyAmountAvailableCentered, AndesMoneyAmount moneyAmountTotal, AndesMoneyAmount moneyAmountTotalCentered, AndesLinearProgressIndicatorDeterminate progress, AndesLinearProgressIndicatorDeterminate progressCentered, LinearLayout progressContainer, LinearLayout progressContainerCentered, LinearLayout availableLabelCentered, ConstraintLayout limitAmountContainerCenter, ConstraintLayout limitAmountContainerLeft, ConstraintLayout limitAmountContainerTop, ConstraintLayout layoutContainer) {
        this.rootView = rootView;
        this.availableLabel = availableLabel;
        this.availableLimitBottom = availableLimitBottom;
        this.availableLimitBottomControlState = availableLimitBottomControlState;
        this.availableLimitBottomDeadline = availableLimitBottomDeadline;
        this.availableLimitBottomLimitInfo = availableLimitBottomLimitInfo;
        this.availableLimitBottomMoneyAmount = availableLimitBottomMoneyAmount;
        this.availableLimitBottomRowChevron = availableLimitBottomRowChevron;
        this.totalPrefix = totalPrefix;
        this.totalPrefixCentered = totalPrefixCentered;
        this.amountsContainer = amountsContainer;
        this.controlState = controlState;
        this.controlStateCentered = controlStateCentered;
        this.deadline = deadline;
        this.moneyAmountAvailable = moneyAmountAvailable;
        this.moneyAmountAvailableCentered = moneyAmountAvailableCentered;
        this.moneyAmountTotal = moneyAmountTotal;
        this.moneyAmountTotalCentered = moneyAmountTotalCentered;
        this.progress = progress;
        this.progressCentered = progressCentered;
        this.limitAmountContainerCenter = limitAmountContainerCenter;
        this.limitAmountContainerLeft = limitAmountContainerLeft;
        this.layoutContainer = layoutContainer;
    }

    /**
     * Each level sets id before its lookup and nests the next level inside a non-null check, so
     * the first missing view stops the walk and id is left naming it. Each found child is cast
     * right away, so a view with the right id but the wrong class raises ClassCastException
     * instead of the NullPointerException at the end.
     */
    public static AvailableLimitLayoutBinding bind(View view) {
        int id = ComponentIds.credits_ui_amount_available_label;
        TextView availableLabel = (TextView) ViewBindings.findChildViewById(view, id);
        if (availableLabel != null) {
            id = ComponentIds.credits_ui_available_limit_bottom;
            ConstraintLayout availableLimitBottom = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (availableLimitBottom != null) {
                id = ComponentIds.credits_ui_available_limit_bottom_chevron;
                // Required for bind to succeed even though the binding exposes no field for this
                // ImageView.
                ImageView availableLimitBottomChevron = (ImageView) ViewBindings.findChildViewById(view, id);
                if (availableLimitBottomChevron != null) {
                    id = ComponentIds.credits_ui_available_limit_bottom_control_state;
                    ControlStateView availableLimitBottomControlState = (ControlStateView) ViewBindings.findChildViewById(view, id);
                    if (availableLimitBottomControlState != null) {
                        id = ComponentIds.credits_ui_available_limit_bottom_deadline;
                        TextView availableLimitBottomDeadline = (TextView) ViewBindings.findChildViewById(view, id);
                        if (availableLimitBottomDeadline != null) {
                            id = ComponentIds.credits_ui_available_limit_bottom_limit_info;
                            TextView availableLimitBottomLimitInfo = (TextView) ViewBindings.findChildViewById(view, id);
                            if (availableLimitBottomLimitInfo != null) {
                                id = ComponentIds.credits_ui_available_limit_bottom_money_amount;
                                AndesMoneyAmount availableLimitBottomMoneyAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
                                if (availableLimitBottomMoneyAmount != null) {
                                    id = ComponentIds.credits_ui_available_limit_bottom_row_chevron;
                                    ConstraintLayout availableLimitBottomRowChevron = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (availableLimitBottomRowChevron != null) {
                                        // The bottom row ends here; from this point on the lookups
                                        // cover the limit amount views and their centered
                                        // counterparts.
                                        id = ComponentIds.credits_ui_limit_amount_amount_total_prefix;
                                        TextView totalPrefix = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (totalPrefix != null) {
                                            id = ComponentIds.credits_ui_limit_amount_amount_total_prefix_centered;
                                            TextView totalPrefixCentered = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (totalPrefixCentered != null) {
                                                id = ComponentIds.credits_ui_limit_amount_amounts_centered_container;
                                                // A LinearLayout that must exist for bind to
                                                // succeed; the constructor does not store it.
                                                LinearLayout amountsCenteredContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (amountsCenteredContainer != null) {
                                                    id = ComponentIds.credits_ui_limit_amount_amounts_container;
                                                    LinearLayout amountsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (amountsContainer != null) {
                                                        id = ComponentIds.credits_ui_limit_amount_control_state;
                                                        ControlStateView controlState = (ControlStateView) ViewBindings.findChildViewById(view, id);
                                                        if (controlState != null) {
                                                            id = ComponentIds.credits_ui_limit_amount_control_state_centered;
                                                            ControlStateView controlStateCentered = (ControlStateView) ViewBindings.findChildViewById(view, id);
                                                            if (controlStateCentered != null) {
                                                                id = ComponentIds.credits_ui_limit_amount_deadline;
                                                                TextView deadline = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (deadline != null) {
                                                                    id = ComponentIds.credits_ui_limit_amount_money_amount_available;
                                                                    AndesMoneyAmount moneyAmountAvailable = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
                                                                    if (moneyAmountAvailable != null) {
                                                                        id = ComponentIds.credits_ui_limit_amount_money_amount_available_centered;
                                                                        AndesMoneyAmount moneyAmountAvailableCentered = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
                                                                        if (moneyAmountAvailableCentered != null) {
                                                                            id = ComponentIds.credits_ui_limit_amount_money_amount_total;
                                                                            AndesMoneyAmount moneyAmountTotal = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
                                                                            if (moneyAmountTotal != null) {
                                                                                id = ComponentIds.credits_ui_limit_amount_money_amount_total_centered;
                                                                                AndesMoneyAmount moneyAmountTotalCentered = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
                                                                                if (moneyAmountTotalCentered != null) {
                                                                                    // The two progress indicators are followed by their
                                                                                    // containers, which are also required but not
                                                                                    // stored.
                                                                                    id = ComponentIds.credits_ui_limit_amount_progress;
                                                                                    AndesLinearProgressIndicatorDeterminate progress = (AndesLinearProgressIndicatorDeterminate) ViewBindings.findChildViewById(view, id);
                                                                                    if (progress != null) {
                                                                                        id = ComponentIds.credits_ui_limit_amount_progress_centered;
                                                                                        AndesLinearProgressIndicatorDeterminate progressCentered = (AndesLinearProgressIndicatorDeterminate) ViewBindings.findChildViewById(view, id);
                                                                                        if (progressCentered != null) {
                                                                                            id = ComponentIds.credits_ui_limit_amount_progress_container;
                                                                                            LinearLayout progressContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (progressContainer != null) {
                                                                                                id = ComponentIds.credits_ui_limit_amount_progress_container_centered;
                                                                                                LinearLayout progressContainerCentered = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (progressContainerCentered != null) {
                                                                                                    id = ComponentIds.credits_ui_linear_amount_available_label_centered;
                                                                                                    // The centered counterpart of the available label is
                                                                                                    // a LinearLayout, not a views.TextView like
                                                                                                    // availableLabel, so its cast differs from the plain
                                                                                                    // one.
                                                                                                    LinearLayout availableLabelCentered = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (availableLabelCentered != null) {
                                                                                                        // The last three lookups cover the center, left and
                                                                                                        // top limit containers; only the top one is not kept
                                                                                                        // as a field.
                                                                                                        id = ComponentIds.limit_amount_container_center;
                                                                                                        ConstraintLayout limitAmountContainerCenter = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                        if (limitAmountContainerCenter != null) {
                                                                                                            id = ComponentIds.limit_amount_container_left;
                                                                                                            ConstraintLayout limitAmountContainerLeft = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (limitAmountContainerLeft != null) {
                                                                                                                id = ComponentIds.limit_amount_container_top;
                                                                                                                ConstraintLayout limitAmountContainerTop = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                if (limitAmountContainerTop != null) {
                                                                                                                    // Reached only after all twenty-seven lookups
                                                                                                                    // succeed. The root is cast twice here, so a root
                                                                                                                    // that is not a ConstraintLayout fails with
                                                                                                                    // ClassCastException even though every child was
                                                                                                                    // found.
                                                                                                                    return new AvailableLimitLayoutBinding((ConstraintLayout) view, availableLabel, availableLimitBottom, availableLimitBottomChevron, availableLimitBottomControlState, availableLimitBottomDeadline, availableLimitBottomLimitInfo, availableLimitBottomMoneyAmount, availableLimitBottomRowChevron, totalPrefix, totalPrefixCentered, amountsCenteredContainer, amountsContainer, controlState, controlStateCentered, deadline, moneyAmountAvailable, moneyAmountAvailableCentered, moneyAmountTotal, moneyAmountTotalCentered, progress, progressCentered, progressContainer, progressContainerCentered, availableLabelCentered, limitAmountContainerCenter, limitAmountContainerLeft, limitAmountContainerTop, (ConstraintLayout) view);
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
        // Worked case: the label, bottom row, chevron and bottom control state are found, but
        // nothing has id credits_ui_available_limit_bottom_deadline. The walk stops at that check,
        // id still holds that value, and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AvailableLimitLayoutBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with a null parent and attachToRoot false, so the returned root
        // is detached and the caller must attach getRoot() to a container itself.
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_available_limit_layout, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the same ConstraintLayout held in layoutContainer.
        return this.rootView;
    }
}
