/*
 * Shows a list of onboarding pages in a dialog. onCreate reads the Onboarding that newInstance
 * stored in the arguments. onCreateView fills a pager adapter with its pages, links a page
 * indicator and listens to page scrolls, so that onPageScrolled can pick which action button to
 * show. The primary and secondary buttons share one click handler that either moves to the next
 * page or dismisses the dialog and calls the close listener. The close icon always dismisses the
 * dialog and calls the close listener. Both close paths call the stored listener, so
 * setOnCloseOnboardingListener must be called before the user can close the dialog.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.mldashboard.R;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Onboarding;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Pages;
import com.quanerex.android.mldashboard.core.widgets.PageIndicator;
import com.quanerex.android.mldashboard.presentation.mvp.MvpAbstractDialogFragment;
import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.filter.instance.OnboardingInstance;
import com.quanerex.android.mldashboard.presentation.screen.filter.presenter.OnboardingPresenter;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.adapters.OnBoardingPagerAdapter;
import com.quanerex.android.ui.MLViewPager;
import com.quanerex.android.ui.widgets.MeliButton;

import de.greenrobot.event.EventBus;

public class OnboardingFragment
    extends MvpAbstractDialogFragment<OnboardingPresenter.View, OnboardingPresenter>
    implements ViewPager.OnPageChangeListener, OnboardingPresenter.View {

    /**
     * Bundle key that newInstance writes the Onboarding under and that onCreate reads it back
     * from.
     */
    public static final String ARG_ONBOARDING = "arg_onboarding";
    public static final String TAG = "OnboardingFragment";
    /**
     * Action link value that makes the shared click handler move to the following page instead of
     * closing.
     */
    public static final String NEXT_ACTION = "next";
    /**
     * Action type that selects the primary button; any other type on a non-null action selects the
     * secondary link button.
     */
    private static final String BUTTON = "button";

    OnBoardingPagerAdapter mAdapter;
    private MeliButton onboadingButton;
    private MeliButton onboadingLink;
    /**
     * Spacer button that is set to GONE on the last page and to INVISIBLE, which keeps its space,
     * on every other page.
     */
    private MeliButton onboadingDummyButton;

    /**
     * Set in onCreate; onCreateView and onPageScrolled read its pages, so the fragment must be
     * built through newInstance with non-null data that has pages.
     */
    private Onboarding onboardingData;

    private MLViewPager mMlViewPager;
    private OnCloseOnboardingListener mOnCloseOnboardingListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.mldashboard_onboarding, container, false);
        mMlViewPager = (MLViewPager) view.findViewById(R.id.mldashboard_onboarding_pager);
        final PageIndicator indicator = (PageIndicator) view.findViewById(R.id.mldashboard_onboarding_indicator);
        mAdapter = new OnBoardingPagerAdapter();
        mAdapter.setPages(onboardingData.pages);
        mMlViewPager.setAdapter(mAdapter);
        indicator.attach(mMlViewPager);

        mMlViewPager.addOnPageChangeListener(this);

        onboadingButton = (MeliButton) view.findViewById(R.id.mldashboard_onboarding_primaryButton);
        onboadingLink = (MeliButton) view.findViewById(R.id.mldashboard_onboarding_secondaryButton);
        onboadingDummyButton = (MeliButton) view.findViewById(R.id.mldashboard_onboarding_dummyButton);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the page at the current pager index and does nothing if that page has
                // no action. For example, on page 0 with link "next", the pager animates to page
                // 1; any other link closes the dialog.
                if (onboardingData.pages != null && mMlViewPager.getCurrentItem() <= onboardingData.pages.size()) {
                    Pages currentOnBoardingItem = onboardingData.pages.get(mMlViewPager.getCurrentItem());
                    if (currentOnBoardingItem.onboardingAction != null) {
                        if (NEXT_ACTION.equals(currentOnBoardingItem.onboardingAction.link)) {
                            mMlViewPager.setCurrentItem(mMlViewPager.getCurrentItem() + 1, true);
                        } else {
                            OnboardingFragment.this.dismiss();
                            mOnCloseOnboardingListener.onClose();
                        }
                    }
                }
            }
        };

        view.findViewById(R.id.mldashboard_onboarding_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnboardingFragment.this.dismiss();
                mOnCloseOnboardingListener.onClose();
            }
        });

        onboadingLink.setOnClickListener(onClickListener);
        onboadingButton.setOnClickListener(onClickListener);

        // Sets up the buttons for page 0 before any scroll event arrives; this needs at least one
        // page, because index 0 is read.
        onPageScrolled(0, 0, 0);

        return view;
    }

    /**
     * Page selection and scroll state are ignored, so the buttons change only through
     * onPageScrolled.
     */
    @Override
    public void onPageSelected(int position) {

    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, onboardingData stays null.
        if (getArguments() != null) {
            onboardingData = getArguments().getParcelable(ARG_ONBOARDING);
        }
    }

    /**
     * Shows the given button with the action label and hides the other button; with a null action,
     * neither visibility changes.
     */
    private void setupOnboardingButton(Pages.OnboardingAction onboardingAction, MeliButton onboadingButton, MeliButton secondaryButton) {
        if (onboardingAction != null) {
            secondaryButton.setVisibility(View.GONE);
            onboadingButton.setVisibility(View.VISIBLE);
            onboadingButton.setText(onboardingAction.label);
        }
    }

    /**
     * Stores the Onboarding as a parcelable argument, so onCreate can read it back when the
     * framework recreates the fragment.
     */
    public static OnboardingFragment newInstance(Onboarding onboarding) {
        OnboardingFragment fragment = new OnboardingFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ONBOARDING, onboarding);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses only position to choose the page. With 3 pages, position 2 sets the spacer to GONE and
     * positions 0 and 1 set it to INVISIBLE. A null action then hides both buttons, type "button"
     * shows the primary button and hides the link, and any other type shows the link and hides the
     * primary button.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        Pages.OnboardingAction onboardingAction = onboardingData.pages.get(position).onboardingAction;

        if (position == onboardingData.pages.size() - 1) {
            onboadingDummyButton.setVisibility(View.GONE);
        } else {
            onboadingDummyButton.setVisibility(View.INVISIBLE);
        }
        if (onboardingAction == null) {
            onboadingButton.setVisibility(View.GONE);
            onboadingLink.setVisibility(View.GONE);
        } else if (BUTTON.equals(onboardingAction.type)) {
            setupOnboardingButton(onboardingAction, onboadingButton, onboadingLink);
        } else {
            setupOnboardingButton(onboardingAction, onboadingLink, onboadingButton);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from the default EventBus when the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Stores the listener that both close paths call.
     */
    public void setOnCloseOnboardingListener(OnCloseOnboardingListener onCloseOnboardingListener) {
        mOnCloseOnboardingListener = onCloseOnboardingListener;
    }

    @Override
    protected MvpDelegate<OnboardingPresenter.View, OnboardingPresenter> createMvpDelegate() {
        return OnboardingInstance.buildMvpDelegate(this);
    }

    @Override
    protected OnboardingPresenter.View getMvpView() {
        return OnboardingFragment.this;
    }

    /**
     * Called after the dialog dismisses itself, either from the close icon or from an action whose
     * link is not "next".
     */
    public interface OnCloseOnboardingListener {
        void onClose();
    }
}
