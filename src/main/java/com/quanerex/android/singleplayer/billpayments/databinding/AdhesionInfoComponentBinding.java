/*
 * Binds the adhesion info component layout, a header with image, thumbnail, entity name and
 * labels, plus status, payment and extra-info sections, to typed public final fields. Callers
 * either call inflate, which inflates the layout with no parent and hands the root to bind, or
 * call bind directly on an existing view. bind resolves 24 child ids one after another, each
 * nested inside the previous success. It returns a binding only when all 24 are present, and
 * otherwise throws a NullPointerException naming the first missing id. The resulting object is
 * immutable and getRoot exposes the ConstraintLayout it wraps.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.BadgeDotTextView;

/**
 * Instances exist only through bind, because the constructor is private. This keeps the rule that
 * every exposed field refers to a view that was actually found.
 */
public final class AdhesionInfoComponentBinding implements ViewBinding {
    /**
     * Each field is assigned once in the constructor from a lookup that bind has already checked
     * for null. A binding obtained from bind or inflate therefore never holds a null field.
     */
    public final AndesThumbnail thumbnail;
    public final AndesTextView entityName;
    public final AndesTextView extraInfoActivationLabel;
    public final AndesTextView extraInfoActivationValue;
    /**
     * The section containers (extraInfoBody, paymentBody and statusBody, plus the LinearLayout
     * extraParametersBody) let callers act on a whole section at once, for example by changing its
     * visibility, rather than on each child view.
     */
    public final ConstraintLayout extraInfoBody;
    public final AndesTextView extraInfoCodeLabel;
    public final AndesTextView extraInfoCodeValue;
    /**
     * bind casts the view found for this id to LinearLayout, so the layout must declare a
     * LinearLayout or a subclass here. Any other type fails with ClassCastException instead of the
     * missing-view exception.
     */
    public final LinearLayout extraParametersBody;
    public final AndesTextView flow;
    public final AndesTextView flowAction;
    public final CanvasImageView image;
    public final ConstraintLayout paymentBody;
    /**
     * Divider fields are typed as plain View. Their lookups in bind use no cast, so any view type
     * with the matching id is accepted.
     */
    public final View paymentBodyDivider;
    public final AndesTextView paymentLabel;
    public final AndesTextView paymentWay;
    public final BadgeDotTextView statusBadgeDot;
    public final ConstraintLayout statusBody;
    public final View statusBodyDivider;
    public final AndesTextView statusDescription;
    public final AndesTextView subLabel;
    public final View headerDivider;
    /**
     * The same object that was passed to bind, cast to ConstraintLayout. It is returned by
     * getRoot.
     */
    public final ConstraintLayout root;

    /**
     * The arguments arrive in the order bind resolves them. Only the constructor assigns the
     * fields, so adding a view to the layout requires a new parameter here, a new lookup in bind
     * and a matching argument in the call inside bind.
     */
    private AdhesionInfoComponentBinding(ConstraintLayout rootView, AndesThumbnail thumbnail, AndesTextView entityName, AndesTextView extraInfoActivationLabel, AndesTextView extraInfoActivationValue, ConstraintLayout extraInfoBody, AndesTextView extraInfoCodeLabel, AndesTextView extraInfoCodeValue, LinearLayout extraParametersBody, AndesTextView flow, AndesTextView flowAction, ConstraintLayout headerLayout, CanvasImageView image, ConstraintLayout paymentBody, View paymentBodyDivider, AndesButton paymentButton, AndesTextView paymentLabel, AndesTextView paymentWay, BadgeDotTextView statusBadgeDot, ConstraintLayout statusBody, View statusBodyDivider, AndesTextView statusDescription, AndesTextView subLabel, View headerDivider, ConstraintLayout imageContainer) {
        this.root = rootView;
        this.thumbnail = thumbnail;
        this.entityName = entityName;
        this.extraInfoActivationLabel = extraInfoActivationLabel;
        this.extraInfoActivationValue = extraInfoActivationValue;
        this.extraInfoBody = extraInfoBody;
        this.extraInfoCodeLabel = extraInfoCodeLabel;
        this.extraInfoCodeValue = extraInfoCodeValue;
        this.extraParametersBody = extraParametersBody;
        this.flow = flow;
        this.flowAction = flowAction;
        this.image = image;
        this.paymentBody = paymentBody;
        this.paymentBodyDivider = paymentBodyDivider;
        this.paymentLabel = paymentLabel;
        this.paymentWay = paymentWay;
        this.statusBadgeDot = statusBadgeDot;
        this.statusBody = statusBody;
        this.statusBodyDivider = statusBodyDivider;
        this.statusDescription = statusDescription;
        this.subLabel = subLabel;
        this.headerDivider = headerDivider;
    }

    /**
     * The lookups run in a fixed sequence, and each one runs only if the previous one returned a
     * view. The first missing id therefore stops the chain and is the one reported. For example,
     * if both extraInfoBody and statusBody are absent, the exception names extraInfoBody, because
     * it is looked up fifth and statusBody nineteenth.
     */
    public static AdhesionInfoComponentBinding bind(View view) {
        int id = BillPaymentsViewIds.billpaymentsAdhesionInfoAndesThumbnail;
        // Every cast in this chain assumes the view found for that id has the declared class. A
        // view with the right id but the wrong type throws ClassCastException at the cast, before
        // the null check runs.
        AndesThumbnail thumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, id);
        if (thumbnail != null) {
            id = BillPaymentsViewIds.billpaymentsAdhesionInfoEntityName;
            AndesTextView entityName = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (entityName != null) {
                id = BillPaymentsViewIds.billpaymentsAdhesionInfoExtraInfoActivationLabel;
                AndesTextView extraInfoActivationLabel = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (extraInfoActivationLabel != null) {
                    id = BillPaymentsViewIds.billpaymentsAdhesionInfoExtraInfoActivationValue;
                    AndesTextView extraInfoActivationValue = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (extraInfoActivationValue != null) {
                        id = BillPaymentsViewIds.billpaymentsAdhesionInfoExtraInfoBody;
                        ConstraintLayout extraInfoBody = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (extraInfoBody != null) {
                            id = BillPaymentsViewIds.billpaymentsAdhesionInfoExtraInfoCodeLabel;
                            AndesTextView extraInfoCodeLabel = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (extraInfoCodeLabel != null) {
                                id = BillPaymentsViewIds.billpaymentsAdhesionInfoExtraInfoCodeValue;
                                AndesTextView extraInfoCodeValue = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (extraInfoCodeValue != null) {
                                    id = BillPaymentsViewIds.billpaymentsAdhesionInfoExtraParametersBody;
                                    LinearLayout extraParametersBody = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (extraParametersBody != null) {
                                        id = BillPaymentsViewIds.billpaymentsAdhesionInfoFlow;
                                        AndesTextView flow = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (flow != null) {
                                            id = BillPaymentsViewIds.billpaymentsAdhesionInfoFlowAction;
                                            AndesTextView flowAction = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                            if (flowAction != null) {
                                                // headerLayout is required for bind to succeed, so a
                                                // layout without this id cannot be bound even though
                                                // the header's other views are present.
                                                id = BillPaymentsViewIds.billpaymentsAdhesionInfoHeaderLayout;
                                                ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (headerLayout != null) {
                                                    id = BillPaymentsViewIds.billpaymentsAdhesionInfoImage;
                                                    CanvasImageView image = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                                                    if (image != null) {
                                                        id = BillPaymentsViewIds.billpaymentsAdhesionInfoPaymentBody;
                                                        ConstraintLayout paymentBody = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (paymentBody != null) {
                                                            id = BillPaymentsViewIds.billpaymentsAdhesionInfoPaymentBodyDivider;
                                                            // No cast is applied here, so any view type
                                                            // satisfies this lookup; only its presence is
                                                            // checked.
                                                            View paymentBodyDivider = ViewBindings.findChildViewById(view, id);
                                                            if (paymentBodyDivider != null) {
                                                                id = BillPaymentsViewIds.billpaymentsAdhesionInfoPaymentButton;
                                                                // The payment button must exist and be an
                                                                // AndesButton for bind to return. If it is missing,
                                                                // the exception names its id like any other missing
                                                                // child.
                                                                AndesButton paymentButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                                                                if (paymentButton != null) {
                                                                    id = BillPaymentsViewIds.billpaymentsAdhesionInfoPaymentLabel;
                                                                    AndesTextView paymentLabel = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (paymentLabel != null) {
                                                                        id = BillPaymentsViewIds.billpaymentsAdhesionInfoPaymentWay;
                                                                        AndesTextView paymentWay = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (paymentWay != null) {
                                                                            id = BillPaymentsViewIds.billpaymentsAdhesionInfoStatusBadgeDot;
                                                                            BadgeDotTextView statusBadgeDot = (BadgeDotTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (statusBadgeDot != null) {
                                                                                id = BillPaymentsViewIds.billpaymentsAdhesionInfoStatusBody;
                                                                                ConstraintLayout statusBody = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (statusBody != null) {
                                                                                    id = BillPaymentsViewIds.billpaymentsAdhesionInfoStatusBodyDivider;
                                                                                    View statusBodyDivider = ViewBindings.findChildViewById(view, id);
                                                                                    if (statusBodyDivider != null) {
                                                                                        id = BillPaymentsViewIds.billpaymentsAdhesionInfoStatusDescription;
                                                                                        AndesTextView statusDescription = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (statusDescription != null) {
                                                                                            id = BillPaymentsViewIds.billpaymentsAdhesionInfoSubLabel;
                                                                                            AndesTextView subLabel = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (subLabel != null) {
                                                                                                // The last two ids carry no adhesion-info prefix.
                                                                                                // They must still resolve to children of this root,
                                                                                                // or bind fails on them after all earlier lookups
                                                                                                // have succeeded.
                                                                                                id = BillPaymentsViewIds.billpaymentsHeaderDivider;
                                                                                                View headerDivider = ViewBindings.findChildViewById(view, id);
                                                                                                if (headerDivider != null) {
                                                                                                    id = BillPaymentsViewIds.billpaymentsImageContainer;
                                                                                                    ConstraintLayout imageContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (imageContainer != null) {
                                                                                                        // Reached only after all 24 lookups returned
                                                                                                        // non-null views. The root cast requires the bound
                                                                                                        // view itself to be a ConstraintLayout.
                                                                                                        return new AdhesionInfoComponentBinding((ConstraintLayout) view, thumbnail, entityName, extraInfoActivationLabel, extraInfoActivationValue, extraInfoBody, extraInfoCodeLabel, extraInfoCodeValue, extraParametersBody, flow, flowAction, headerLayout, image, paymentBody, paymentBodyDivider, paymentButton, paymentLabel, paymentWay, statusBadgeDot, statusBody, statusBodyDivider, statusDescription, subLabel, headerDivider, imageContainer);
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
        // Every failed branch of the nested checks falls through to this single throw. The message
        // is built from the id held at the moment of failure, so it names the view whose lookup
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AdhesionInfoComponentBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root is returned detached from any
        // hierarchy, so the caller must attach getRoot() to a parent.
        return bind(layoutInflater.inflate(LayoutIds.billpayments_adhesion_info_component, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the root captured at construction. It is the same view that was given to bind.
        return this.root;
    }
}
