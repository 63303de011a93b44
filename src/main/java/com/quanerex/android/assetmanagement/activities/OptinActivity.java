/*
 * Loads opt-in data on a screen with no layout or title resource of its own. When the data loads,
 * it opens the returned redirect link as a deep link in a new task and closes itself. Loading
 * starts in onCreate, and an observer registered there reports the result back through the view
 * interface.
 */
package com.quanerex.android.assetmanagement.activities;

import android.os.Bundle;

import com.quanerex.android.assetmanagement.views.OptinView;
import com.quanerex.android.assetmanagement.core.activities.BaseActivity2;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.utils.ActionUrlBuilder;
import com.quanerex.android.assetmanagement.dtos.OptinResponse;
import com.quanerex.android.assetmanagement.observers.OptinObserver;
import com.quanerex.android.assetmanagement.viewmodel.OptinViewModel;

public class OptinActivity extends BaseActivity2<OptinViewModel> implements OptinView {

    @Override
    protected Class<? extends BaseViewModel> getViewModelClass() {
        return OptinViewModel.class;
    }

    @Override
    public void onRetry() {
        startLoading();
        getViewModel().loadOptin();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startLoading();
        getViewModel().getOptin().observe(this, new OptinObserver(this));
    }

    @Override
    public void onOptinSuccess(final OptinResponse response) {
        // The redirect is always opened as a deep link, whatever the link holds.
        ActionUrlBuilder url = new ActionUrlBuilder.Builder("deeplink", response.redirectLink)
                .setNewTask(true)
                .build();
        openUrl(url);

        // Finishes right after opening the link so this screen does not remain behind the
        // destination.
        finish();
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return "OPTIN";
    }
}
