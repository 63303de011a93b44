/*
 * Subscribes through SubscriberDispatcher to react to a login outcome: a login_success event lets
 * the PDF viewer presenter continue, and any other event closes the viewer activity.
 */
package com.quanerex.android.pdfviewer;

import android.os.Bundle;

import com.quanerex.android.commons.data.dispatcher.ThreadMode;
import com.quanerex.android.commons.data.dispatcher.Subscriber;
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher;
import com.quanerex.android.pdfviewer.view.PDFViewerViewActivity;

public class LoginSuccessListener implements Subscriber {

    public final PdfViewerView view;

    public LoginSuccessListener(final PdfViewerView view) {
        this.view = view;
    }

    @Override
    public final Class engineClass() {
        return SubscriberDispatcher.class;
    }

    @Override
    public void onEvent(final Bundle oneBundle) {
        // The literal is on the left, so a missing or null event_type takes the finish branch; the
        // view must be a PDFViewerViewActivity or the cast throws.
        if ("login_success".equals((String) oneBundle.get("event_type"))) {
            ((PDFViewerViewActivity) view).getPresenter().onLoginSuccess();
        } else {
            ((PDFViewerViewActivity)view).finish();
        }
    }

    @Override
    public final ThreadMode threadMode() {
        return ThreadMode.CALLER;
    }
}
