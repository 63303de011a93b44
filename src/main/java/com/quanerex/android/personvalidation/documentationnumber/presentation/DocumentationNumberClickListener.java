/*
 * Serves two click actions on PVDocumentationNumberActivity, chosen by the int given at
 * construction: action 0 submits the entered number, and any other value passes the activity to
 * L4.a.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation;

import android.view.View;

import com.google.android.gms.internal.mlkit_vision_face.L4;
import com.quanerex.android.personvalidation.documentationnumber.infrastructure.tracker.DocumentationNumberTracker;

import unnamed.ToStringHelper;

public final class DocumentationNumberClickListener implements android.view.View.OnClickListener {
    public final int actionType;
    public final PVDocumentationNumberActivity activity;

    public DocumentationNumberClickListener(PVDocumentationNumberActivity activity, int i) {
        this.actionType = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PVDocumentationNumberActivity activity = this.activity;
        switch (this.actionType) {
            case 0:
                // Tracks the submission and hands the entered number to the view model.
                DocumentationNumberTracker tracker = activity.tracker;
                // The first argument is milliseconds since startTimeMillis; the second is true
                // only when the activity's currentNumber is non-empty.
                tracker.trackSubmit(System.currentTimeMillis() - activity.startTimeMillis, !activity.currentNumber.isEmpty());
                // The view model receives the result of ToStringHelper.concat applied to
                // currentNumber and the text field's text as read at click time.
                activity.getViewModel().setDocumentationNumber$personvalidation_mercadopagoRelease(ToStringHelper.concat(activity.currentNumber, activity.getBinding().textField.getText()));
                return;
            default:
                int i = PVDocumentationNumberActivity.NO_REQUEST_CODE;
                L4.a(activity);
                return;
        }
    }
}
