/*
 * Binds a transaction row layout to typed fields for its icon, title, description, details, value
 * and value description texts, plus a guideline. inflate builds the view tree with no parent and
 * delegates to bind. bind searches eight children in a fixed order, casting each to its expected
 * type, and stops at the first absent one with an exception naming its resource. A binding is
 * created only when all eight exist, and the ConstraintLayout root is stored in both rootView and
 * rootLayout.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.prepaid.R;
import com.mercadopago.android.prepaid.common.ui.GenericImageView;

public final class PrepaidTransactionRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout rootLayout;

    public final AndesTextView descriptionText;

    public final AndesTextView detailsText;

    /**
     * Required by bind like the text views; a layout without transactionRowGuideline fails to
     * bind.
     */
    public final Guideline guideline;

    public final GenericImageView iconImage;

    public final AndesTextView titleText;

    public final AndesTextView valueDescriptionText;

    public final AndesTextView valueText;

    private PrepaidTransactionRowBinding(ConstraintLayout rootView, Barrier barrier, ConstraintLayout rootLayout,
        AndesTextView descriptionText, AndesTextView detailsText, Guideline guideline, GenericImageView iconImage,
        AndesTextView titleText, AndesTextView valueDescriptionText, AndesTextView valueText) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.detailsText = detailsText;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueDescriptionText = valueDescriptionText;
        this.valueText = valueText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PrepaidTransactionRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.prepaid_holder_transaction_row, null, false));
    }

    public static PrepaidTransactionRowBinding bind(View rootView) {
        // id always holds the view being looked up, so a miss reports the right resource
        int id;
        missingId: {
            // The barrier is the first requirement, so a layout without it fails before any text
            // view is searched.
            id = R.id.transactionRowBarrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // Cast after the barrier check: a root of another type raises ClassCastException only
            // when the barrier was found, and this cast result is reused for both root arguments.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.transactionRowDescriptionTextView;
            AndesTextView descriptionText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.transactionRowDetailsTextView;
            AndesTextView detailsText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }

            id = R.id.transactionRowGuideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.transactionRowImageView;
            GenericImageView iconImage = (GenericImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.transactionRowTitleTextView;
            AndesTextView titleText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // valueDescriptionText is checked before valueText, so when both are missing the
            // message names transactionRowValueDescriptionTextView.
            id = R.id.transactionRowValueDescriptionTextView;
            AndesTextView valueDescriptionText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueDescriptionText == null) {
                break missingId;
            }

            id = R.id.transactionRowValueTextView;
            AndesTextView valueText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Argument order must match the constructor: rootLayout first as the root view, then
            // the barrier, then rootLayout again. The text views all share one type, so swapping
            // two of them would compile and bind the wrong views.
            return new PrepaidTransactionRowBinding(rootLayout, barrier, rootLayout, descriptionText, detailsText,
                guideline, iconImage, titleText, valueDescriptionText, valueText);
        }
        // For example, if only transactionRowValueTextView is missing, the seven earlier lookups
        // succeed, id is left at R.id.transactionRowValueTextView, and the message ends with that
        // resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
