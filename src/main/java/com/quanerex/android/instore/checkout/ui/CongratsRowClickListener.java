/*
 * Opens a congrats row's action link when the row is tapped. onClick goes from the fragment's
 * delegate to the presenter, then back to that presenter's view as a CongratsRowFragment. It
 * parses the row's action link into a SafeIntent, resolves it against the fragment's activity, and
 * starts the resolved intent. The row, the fragment and an int type are fixed at construction.
 */
package com.quanerex.android.instore.checkout.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.quanerex.android.instore.core.utils.IntentUtils;
import com.quanerex.android.instore.dtos.Action;
import com.quanerex.android.instore.dtos.checkout.CustomCongratsRow;

public final class CongratsRowClickListener implements View.OnClickListener {

    public CongratsRowClickListener(CongratsRowFragment fragment, CustomCongratsRow row, int type) {
        this.type = type;
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is reached through its presenter's view, not through the field directly, so
        // the intent is built and started from the fragment the presenter currently holds.
        CongratsRowPresenter presenter = (CongratsRowPresenter) this.fragment.delegate.presenter;
        Action action = this.row.action;

        CongratsRowFragment fragment = (CongratsRowFragment) presenter.getView();
        String link = action.link;
        SafeIntent intent = new SafeIntent(fragment.getContext(), Uri.parse(link));
        FragmentActivity activity = fragment.getActivity();
        // The intent is resolved against the hosting activity before it is started, and the
        // resolved intent is the one that gets launched.
        Intent openUrlIntent = IntentUtils.resolveIntent(intent, activity);
        fragment.startActivity(openUrlIntent);
    }
    public final int type;
    public final CongratsRowFragment fragment;
    public final CustomCongratsRow row;
}
