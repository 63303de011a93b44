/*
 * Loads splitter data on a screen with no layout or title resource of its own. When the data
 * loads, it opens the returned redirect link as a deep link in a new task and then finishes.
 * onCreate shows the loading state and registers an observer that reports back through the view
 * interface.
 */
package com.quanerex.android.assetmanagement.activities;

import android.os.Bundle;

import com.quanerex.android.assetmanagement.views.SplitterView;
import com.quanerex.android.assetmanagement.core.activities.BaseActivity2;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.utils.ActionUrlBuilder;
import com.quanerex.android.assetmanagement.dtos.SplitterResponse;
import com.quanerex.android.assetmanagement.observers.SplitterObserver;
import com.quanerex.android.assetmanagement.viewmodel.SplitterViewModel;

public class SplitterActivity extends BaseActivity2<SplitterViewModel> implements SplitterView {

    @Override
    public void onSplitterSuccess(final SplitterResponse response) {
        // The redirect is always opened as a "deeplink" type in a new task.
        ActionUrlBuilder url = new ActionUrlBuilder.Builder("deeplink", response.redirectLink)
                .setNewTask(true)
                .build();
        openUrl(url);

        // Closing here keeps this screen out of the back stack once the user has been redirected.
        finish();
    }

    @Override
    protected Class<? extends BaseViewModel> getViewModelClass() {
        return SplitterViewModel.class;
    }

    @Override
    public void onRetry() {
        // Asks the view model to load the splitter data again; the result returns through the
        // observer registered in onCreate.
        getViewModel().loadSplitter();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startLoading();
        getViewModel().getSplitter().observe(this, new SplitterObserver(this));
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
        return "SPLITTER";
    }
}
