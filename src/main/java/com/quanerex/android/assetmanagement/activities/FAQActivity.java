/*
 * FAQ list screen. onCreate sets up a back action bar and a RecyclerView whose adapter is built
 * with this activity, shows progress and observes the view model. showFaqs fills the list, title
 * and optional primary button. showFaqDetail adds a detail fragment transaction. The recycler's
 * clickable flag doubles as a guard: it is cleared while a detail is open and set again when
 * onBackPressed takes the non-default branch.
 */
package com.quanerex.android.assetmanagement.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.assetmanagement.R;
import com.quanerex.android.assetmanagement.adapters.FAQAdapter;
import com.quanerex.android.assetmanagement.views.FAQView;
import com.quanerex.android.assetmanagement.core.activities.BaseActivity2;
import com.quanerex.android.assetmanagement.core.tracking.AnalyticsTracker;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.utils.ActionBarUtils;
import com.quanerex.android.assetmanagement.core.utils.ActionUrlBuilder;
import com.quanerex.android.assetmanagement.fragments.FAQDetailFragment;
import com.quanerex.android.assetmanagement.dtos.FAQResponse;
import com.quanerex.android.assetmanagement.listeners.FAQNavigationListener;
import com.quanerex.android.assetmanagement.observers.FAQObserver;
import com.quanerex.android.assetmanagement.viewmodel.FAQViewModel;
import com.quanerex.android.ui.widgets.MeliButton;

public class FAQActivity extends BaseActivity2<FAQViewModel> implements FAQView, FAQNavigationListener {

    private RecyclerView faqRecycler;
    private FAQAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.am_activity_faq;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected Class<? extends BaseViewModel> getViewModelClass() {
        return FAQViewModel.class;
    }

    @Override
    protected String getScreenName() {
        return "FAQS";
    }

    @Override
    public void onRetry() {
        // Progress is shown again before refetching; showFaqs hides it once data is shown.
        showProgress();
        getViewModel().fetchData();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.setupActionBar(this, ActionBarComponent.Action.BACK);
        adapter = new FAQAdapter(this);
        faqRecycler = findViewById(R.id.am_faq_recycler);
        faqRecycler.setLayoutManager(new LinearLayoutManager(this));
        faqRecycler.setAdapter(adapter);
        // Starts clickable so that the first showFaqDetail call passes its guard.
        faqRecycler.setClickable(true);
        showProgress();
        // Observing with this activity as lifecycle owner delivers updates only while it is
        // active.
        getViewModel().getLiveData().observe(this, new FAQObserver(this));
    }

    @Override
    public void showFaqs(final FAQResponse response) {
        hideProgress();
        adapter.setData(response.faqs, response.info);
        setTitle(response.titleBar);
        // The card holding the button stays hidden unless the response carries a primary button.
        if (response.primaryButton != null) {
            findViewById(R.id.am_faq_cardview).setVisibility(View.VISIBLE);
            MeliButton button = findViewById(R.id.am_faq_primary_button);
            button.setText(response.primaryButton.label);
            button.setOnClickListener(v -> onPrimaryButtonClick(response, v));
        }
    }

    private void onPrimaryButtonClick(FAQResponse response, View v) {
        // response.primaryButton is read when the click happens, from the response captured in
        // showFaqs.
        startAction(new ActionUrlBuilder.Builder(response.primaryButton.type, response.primaryButton.link).build());
    }

    @Override
    public void showFaqDetail(final String title, final String pitchId) {
        // The list stays unclickable while a detail is shown
        if (!faqRecycler.isClickable()) {
            return;
        }
        AnalyticsTracker.getInstance().trackEvent(this, "FAQ", title);
        // Cleared before the transaction, so a second call while this detail is open returns early
        // at the guard above.
        faqRecycler.setClickable(false);
        getSupportFragmentManager().a()
                .setCustomAnimations(R.anim.am_slide_in, R.anim.am_slide_out, R.anim.am_slide_in_reverse, R.anim.am_slide_out_reverse)
                .b(R.id.am_faq_container, FAQDetailFragment.newInstance(title, pitchId))
                .a((String) null)
                .c();
    }

    @Override
    public void handleFaqAction(final String action, final String url) {
        // url is passed as the builder's first argument and action as its second.
        startAction(new ActionUrlBuilder.Builder(url, action).build());
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().e() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().c();
            // Re-enabled so that another entry's detail can be opened.
            faqRecycler.setClickable(true);
        }
    }
}
