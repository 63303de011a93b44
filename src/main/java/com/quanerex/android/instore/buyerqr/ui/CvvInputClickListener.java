/*
 * Handles clicks on the CVV screen. Mode 0 confirms, returning the typed CVV to the caller with
 * RESULT_OK, and any other mode closes with RESULT_CANCELED. Both paths finish the activity and
 * then report how long the screen was shown, measured from the presenter's startTime.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.content.Intent;
import android.view.View;

import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher;

import java.util.HashMap;

public final class CvvInputClickListener implements View.OnClickListener {
    public final CvvInputActivity activity;

    public final int mode;

    public CvvInputClickListener(CvvInputActivity cvvInputActivity, int i) {
        this.mode = i;
        this.activity = cvvInputActivity;
    }

    @Override
    public final void onClick(View view) {
        CvvInputActivity cvvInputActivity = this.activity;
        switch (this.mode) {
            case 0: {
                CvvInputPresenter presenter = cvvInputActivity.getPresenter();
                String cvv = cvvInputActivity.cvvTextField.getText().toString();
                CvvInputActivity cvvView = (CvvInputActivity) ((CvvInputView) presenter.getView());
                Intent intent = new Intent();
                intent.putExtra(CvvInputActivity.PAYMENT_METHOD_EXTRA, cvv);
                // -1 is Activity.RESULT_OK; the 0 in the other branch is RESULT_CANCELED.
                cvvView.setResult(-1, intent);
                cvvView.finish();
                // startTime is overwritten with the elapsed time, so it stops being a timestamp.
                // For example, a start of 1000 and a current time of 4500 leave 3500 in startTime,
                // which is then sent as view_time_in_millis.
                long elapsed = presenter.startTime = System.currentTimeMillis() - presenter.startTime;
                EventDispatcher dispatcher = presenter.tracker;
                HashMap map = new HashMap();
                map.put("view_time_in_millis", elapsed);
                dispatcher.dispatch(dispatcher.createEvent("/instore/buyer_qr/cvv/confirm", "event", map, true, null));
                break;
            }
            default: {
                CvvInputPresenter presenter = cvvInputActivity.getPresenter();
                CvvInputActivity cvvView = (CvvInputActivity) ((CvvInputView) presenter.getView());
                cvvView.setResult(0);
                cvvView.finish();
                Long elapsed = presenter.startTime = System.currentTimeMillis() - presenter.startTime;
                presenter.tracker.trackClose(elapsed);
                break;
            }
        }
    }
}
