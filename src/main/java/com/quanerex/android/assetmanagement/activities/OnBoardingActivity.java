/*
 * Runs an onboarding pager: onCreate creates the pager adapter, calls warmUp on a WarmUpViewModel
 * and registers an OnBoardingObserver on OnBoardingViewModel. showOnBoarding receives the
 * response, sets up either the toolbar or a back arrow with a transparent status bar, then binds
 * the pages, page indicator and primary button. The primary button is rebuilt for each selected
 * page from the view model's action at that position. A "slide" action advances the pager, and any
 * other action goes through startInvesting.
 */
package com.quanerex.android.assetmanagement.activities;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;

import com.quanerex.android.assetmanagement.R;
import com.quanerex.android.assetmanagement.adapters.OnBoardingPagerAdapter;
import com.quanerex.android.assetmanagement.core.activities.BaseActivity2;
import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.tracking.AnalyticsTracker;
import com.quanerex.android.assetmanagement.core.utils.ActionUrlBuilder;
import com.quanerex.android.assetmanagement.core.utils.ButtonTypeUtils;
import com.quanerex.android.assetmanagement.core.utils.TrackConstants;
import com.quanerex.android.assetmanagement.core.widgets.PageIndicator;
import com.quanerex.android.assetmanagement.dtos.OnBoardingResponse;
import com.quanerex.android.assetmanagement.listeners.OnBoardingListener;
import com.quanerex.android.assetmanagement.observers.OnBoardingObserver;
import com.quanerex.android.assetmanagement.viewmodel.OnBoardingViewModel;
import com.quanerex.android.assetmanagement.viewmodel.WarmUpViewModel;
import com.quanerex.android.assetmanagement.views.OnBoardingView;
import com.quanerex.android.ui.MLViewPager;
import com.quanerex.android.ui.widgets.MeliButton;

public class OnBoardingActivity extends BaseActivity2<OnBoardingViewModel>
        implements ViewPager.OnPageChangeListener, OnBoardingView, OnBoardingListener
{

    /**
     * Created in onCreate; its pages are set only when showOnBoarding runs.
     */
    private OnBoardingPagerAdapter pagerAdapter;

    /**
     * This field and primaryButton stay null until showOnBoarding looks them up, so
     * showPrimaryButton must not run earlier.
     */
    private MLViewPager pager;

    private MeliButton primaryButton;

    @Override
    protected int getLayoutId()
    {
        return R.layout.am_activity_onboarding;
    }

    @Override
    protected Class<? extends BaseViewModel> getViewModelClass()
    {
        return OnBoardingViewModel.class;
    }

    @Override
    protected int getMenuId()
    {
        return 0;
    }

    @Override
    protected String getScreenName()
    {
        return "ONBOARDING";
    }

    @Override
    public void onRetry()
    {
        this.showLoading();
        this.getViewModel().loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.hideActionBar();
        this.showLoading();
        this.pagerAdapter = new OnBoardingPagerAdapter(this);
        // The warm-up view model is scoped to this activity and its result is not observed here.
        ViewModelProviders.of(this)
                .get(WarmUpViewModel.class)
                .warmUp();
        this.getViewModel()
                .getLiveData()
                .observe(this, new OnBoardingObserver(this));
    }

    @Override
    public void showOnBoarding(OnBoardingResponse onBoarding)
    {
        this.hideLoading();

        // With a toolbar the response supplies the title; without one, a back arrow is shown and
        // the status bar is made transparent.
        if (onBoarding.toolbar.showToolbar) {
            setTitle(onBoarding.toolbar.title);
            getSupportActionBar().c();
        } else {
            findViewById(R.id.am_onboarding_arrow).setVisibility(View.VISIBLE);
            findViewById(R.id.am_onboarding_arrow).setOnClickListener((view) -> {
                this.onBackPressed();
            });
            this.applyTransparentStatusBar();
        }

        this.pager = this.findViewById(R.id.am_onboarding_pager);
        PageIndicator indicator = this.findViewById(R.id.am_onboarding_indicator);
        this.primaryButton = this.findViewById(R.id.am_onboarding_primaryButton);

        this.pagerAdapter.setPages(onBoarding.pages);
        this.pager.setAdapter(pagerAdapter);
        indicator.setViewPager(this.pager);
        this.pager.addOnPageChangeListener(this);
        // Binds the button for the current page, which is 0 on a freshly created pager.
        this.showPrimaryButton(this.pager.getCurrentItem());
    }

    private void showPrimaryButton(int position)
    {
        // When the action at this position is null the method returns early, so the button keeps
        // the label, type and listener of the last page that had one.
        final Action action = (Action) ((OnBoardingViewModel) this.getViewModel()).getActions()
                .get(position);
        if (action == null) {
            return;
        }

        this.primaryButton.setType(ButtonTypeUtils.getType(action.viewType));
        this.primaryButton.setText(action.label);
        this.primaryButton.setOnClickListener((view) -> {

            // "slide" moves smoothly to position + 1, using the position captured when the button
            // was bound; the page change then calls onPageSelected, which binds the next page's
            // button.
            if ("slide".equals(action.type)) {
                this.pager.setCurrentItem(position + 1, true);
            } else {
                this.startInvesting(action);
            }

        });
        this.primaryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
        // forPosition may return null for a position; that page change is then not tracked, but
        // the button is still rebound.
        String eventType = TrackConstants.OnBoarding.Swipe.forPosition(position);
        if (eventType != null) {
            AnalyticsTracker.getInstance().trackEvent(this, "SWIPE", eventType);
        }

        this.showPrimaryButton(position);
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

    public void startInvesting(Action action)
    {
        // Tracks START_INVESTING, then runs the action from its type and link.
        AnalyticsTracker.getInstance().trackEvent(this, "START_INVESTING", null);
        this.performAction((new ActionUrlBuilder.Builder(action.type, action.link)).build());
    }

    @Override
    public void onKnowMore(Action action)
    {
        // Same as startInvesting except for the KNOW_MORE event name.
        AnalyticsTracker.getInstance().trackEvent(this, "KNOW_MORE", null);
        this.performAction((new ActionUrlBuilder.Builder(action.type, action.link)).build());
    }

    public void applyTransparentStatusBar()
    {

        // Only on API 23 (M) and above; older versions keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.am_status_bar_background_on_boarding));
            window.getDecorView().setSystemUiVisibility(8192);
        }

    }

}
