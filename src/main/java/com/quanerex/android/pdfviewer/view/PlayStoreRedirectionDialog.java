/*
 * Dialog whose layout, title, secondary button text and message all come from resource IDs, handed
 * to the base dialog through overridden getters and in onViewCreated. The secondary exit button
 * gets a listener that holds this dialog. Dismissing it also clears the presenter's
 * redirection-dialog flag and finishes the linked viewer activity. That cleanup happens only if
 * pdfViewerActivity has been set before dismissal.
 */
package com.quanerex.android.pdfviewer.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.ui.widgets.MeliDialog;

public class PlayStoreRedirectionDialog extends MeliDialog {
    /**
     * Not assigned in this class; while it is null, dismiss only closes the dialog and neither
     * resets the presenter flag nor finishes the activity.
     */
    public PDFViewerViewActivity pdfViewerActivity;

    @Override
    public final int getContentLayoutRes() {
        return com.quanerex.android.pendings.pendingsview.Layouts.ui_components_pdf_viewer_standard_dialog;
    }

    @Override
    public final View.OnClickListener getSecondaryExitListener() {
        // Builds a new listener on each call, each holding this dialog.
        return new com.quanerex.android.pdfviewer.view.PlayStoreRedirectionClickListener(this);
    }

    @Override
    public final String getSecondaryExitText() {
        return getString(com.quanerex.android.pendings.pendingsview.Strings.ui_components_pdf_viewer_go_to_playstore);
    }

    @Override
    public final String getTitleText() {
        return getString(com.quanerex.android.pendings.pendingsview.Strings.ui_components_pdf_viewer_cannot_show_document);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Runs after super.dismiss: the flag is set to false so the presenter no longer treats the
        // dialog as shown, then the activity finishes, so the viewer closes along with the dialog.
        PDFViewerViewActivity pDFViewerViewActivity = this.pdfViewerActivity;
        if (pDFViewerViewActivity != null) {
            pDFViewerViewActivity.getPresenter().setShowingRedirectionDialog(false);
            pDFViewerViewActivity.finish();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first so the dialog's view exists. Then the message text view is found in it
        // and given the message string by resource ID.
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(com.quanerex.android.pdfviewer.ResourceIds.ui_components_pdf_viewer__standard_dialog_message_view)).setText(com.quanerex.android.pendings.pendingsview.Strings.ui_components_pdf_viewer_reader_not_available);
    }
}
