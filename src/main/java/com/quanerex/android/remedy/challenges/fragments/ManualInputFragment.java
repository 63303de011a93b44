/*
 * Shows a manual-input challenge as a pager with one ItemManualInputFragment page per Input in the
 * view model's challenge response, under a header of an icon and three titles. onViewCreated must
 * run first: it binds the views, builds the pages and their headers in the same order, and shows
 * the first header. Each page gets this fragment as its listener. The next button goes through
 * onCancel, which advances one page until the last one, where it collects every page's challenge
 * body and posts the list to the view model. The previous button steps back and resets the header,
 * and error messages build up in answers, which are joined into the second title.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.animation.LayoutTransition;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.remedy.R;
import com.quanerex.android.remedy.adapters.ItemFragmentPagerAdapter;
import com.quanerex.android.remedy.core.tracking.RemedyTracker;
import com.quanerex.android.remedy.core.utils.DrawableResolver;
import com.quanerex.android.remedy.dtos.Header;
import com.quanerex.android.remedy.dtos.Input;
import com.quanerex.android.remedy.mvvm.viewmodels.MainViewModel;
import com.quanerex.android.remedy.utils.KeyboardUtils;
import com.quanerex.android.remedy.widgets.RemedyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the pager's page-change listener, as the listener handed to every input page, and as
 * the click listener for the previous button only; the next and back buttons use lambdas.
 */
public class ManualInputFragment extends Fragment
        implements ViewPager.OnPageChangeListener, ItemManualInputListener, View.OnClickListener {

    public RemedyViewPager pager;
    public ImageView icon;
    public TextView firstTitle;
    public TextView secondTitle;
    public TextView thirdTitle;
    public Button previousButton;
    public Button nextButton;
    /**
     * Holds the page fragments in the same order as headers, so one pager index selects both a
     * page and its header.
     */
    public ItemFragmentPagerAdapter adapter;
    public Drawable blueArrowBack;
    public Drawable grayArrowPrevious;
    public Drawable grayArrowNext;
    public Drawable blueArrowNext;
    public ArrayList<Header> headers;
    /**
     * Error messages stored per page at index current page minus one; showError joins all of them
     * into the second title.
     */
    public ArrayList<String> answers;
    public MainViewModel viewModel;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The previous arrow is blue and clickable on every page after the first, and gray and
        // disabled on page 0, matching the initial state set in onViewCreated.
        boolean enabled = (position > 0);
        previousButton.setCompoundDrawablesWithIntrinsicBounds(enabled ? blueArrowBack : grayArrowPrevious, null, null, null);
        previousButton.setEnabled(enabled);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so this fragment shares one MainViewModel, and its challenge
        // response, with the other fragments of that activity.
        viewModel =
                new ViewModelProvider(getActivity()).get(MainViewModel.class);
        return inflater.inflate(R.layout.remedy_fragment_manual_input, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String trackId = null;
        // The track id is optional: a missing response only leaves it null for tracking, but the
        // input list read below dereferences the response without a check.
        if (viewModel.getChallengeResponse().getValue() != null){
            trackId = viewModel.getChallengeResponse().getValue().challenge.getTrackId();
        }

        RemedyTracker.INSTANCE.trackChallenge(requireContext(), trackId, "andes-legacy");

        final List<Input> inputs = viewModel.getChallengeResponse().getValue().challenge.getManualInputList();

        // Lets the header container animate the layout change of its remaining views when a title
        // is hidden, as in onClick.
        final ViewGroup headerContainer = (ViewGroup) getView().findViewById(R.id.remedy_fragment_manual_input_header);
        ((ViewGroup) headerContainer).getLayoutTransition().enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);

        //Headers.

        headers = new ArrayList<>();

        icon = (ImageView) getView().findViewById(R.id.remedy_fragment_manual_input_icon);
        firstTitle = (TextView) getView().findViewById(R.id.remedy_fragment_manual_input_first_title);
        secondTitle = (TextView) getView().findViewById(R.id.remedy_fragment_manual_input_second_title);
        thirdTitle = (TextView) getView().findViewById(R.id.remedy_fragment_manual_input_third_title);

        pager = (RemedyViewPager) getView().findViewById(R.id.remedy_fragment_manual_input_pager);
        // With clip-to-padding off, neighbouring pages can draw into the pager's padding, and the
        // page margin sets the gap between them.
        pager.setClipToPadding(false);
        pager.setPagingEnabled(false);
        pager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.ui_2_5m));
        pager.addOnPageChangeListener(this);
        // Keeps the pager out of its parent's state save and restore, so a restore does not
        // reapply saved pager state onto the pages built below.
        pager.setSaveFromParentEnabled(false);

        previousButton = (Button) getView().findViewById(R.id.remedy_fragment_manual_input_previous_button);
        previousButton.setOnClickListener(this);
        nextButton = (Button) getView().findViewById(R.id.remedy_fragment_manual_input_next_button);
        // The next button has no logic of its own: onCancel chooses between advancing one page and
        // submitting everything.
        nextButton.setOnClickListener(v -> {
            onCancel();
        });
        // The header back button ends the whole activity, while the previous button only moves one
        // page back.
        getView().findViewById(R.id.remedy_fragment_manual_back_button).setOnClickListener(v -> {
            getActivity().finish();
        });

        blueArrowBack = ContextCompat.getDrawable(getActivity(), R.drawable.remedy_ic_blue_arrow_back);
        grayArrowPrevious = ContextCompat.getDrawable(getActivity(), R.drawable.remedy_ic_gray_arrow_previous);
        grayArrowNext = ContextCompat.getDrawable(getActivity(), R.drawable.remedy_ic_gray_arrow_next);
        blueArrowNext = ContextCompat.getDrawable(getActivity(), R.drawable.remedy_ic_blue_arrow_next);

        answers = new ArrayList<>();

        // Initial state for page 0: previous is gray and disabled, and next stays disabled until
        // onRetry enables it.
        previousButton.setCompoundDrawablesWithIntrinsicBounds(grayArrowPrevious, null, null, null);
        previousButton.setEnabled(false);

        updateNextButton(false);

        ArrayList<Fragment> fragments = new ArrayList<>();

        // Pages and headers are built in one loop, so index i in the adapter and in headers refers
        // to the same Input; for example, three inputs give pages 0 to 2 with headers 0 to 2.
        for (Input input : inputs) {
            ItemManualInputFragment fragment = ItemManualInputFragment.newInstance(input, input.getType());
            fragment.listener = this;
            fragments.add(fragment);

            headers.add(input.getHeader());
        }

        adapter = new ItemFragmentPagerAdapter(getChildFragmentManager(), fragments);
        pager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps every page's view attached instead of
        // destroyed when scrolled away, so the pager's child count matches the page count that
        // onCancel compares against.
        pager.setOffscreenPageLimit(inputs.size());

        // Needs at least one input, because headers.get(0) throws on an empty list.
        showHeader(headers.get(0), false, "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KeyboardUtils.hideKeyboard(getView());
    }

    @Override
    public void onCancel() {
        // Compares the current index with the number of attached pager children minus one; with
        // all three of three pages attached, index 2 submits while indexes 0 and 1 advance.
        if (pager.getCurrentItem() == pager.getChildCount() - 1) {
            // This local list shadows the answers field: it holds challenge bodies in page order,
            // not error messages.
            final ArrayList answers = new ArrayList<>();

            for (final Fragment fragment : adapter.fragments) {
                answers.add(((ItemManualInputFragment) fragment).getChallengeBody());
            }

            KeyboardUtils.hideKeyboard(getView());

            viewModel.postValueList(answers);
        } else {
            // After setCurrentItem, getCurrentItem already returns the new index, so the
            // validation below runs on the page just moved to.
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            ((ItemManualInputFragment) adapter.getItem(pager.getCurrentItem())).validateInput();
        }
    }

    /**
     * Keeps the arrow drawable and the enabled state in step: blue and clickable, or gray and
     * disabled.
     */
    public void updateNextButton(boolean enabled) {
        nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, enabled ? blueArrowNext : grayArrowNext, null);
        nextButton.setEnabled(enabled);
    }

    @Override
    public void onRetry() {
        updateNextButton(true);
    }

    @Override
    public void showError(final String errorMessage) {
        // On page 0 nothing is stored; on page p the message goes to slot p-1, replacing an
        // existing entry or appending when the list is exactly p-1 long; for example, on page 1
        // with an empty list it is added at index 0.
        if (pager.getCurrentItem() > 0) {
            if (pager.getCurrentItem() - 1 < answers.size()) {
                answers.set(pager.getCurrentItem() - 1, errorMessage);
            } else {
                answers.add(pager.getCurrentItem() - 1, errorMessage);
            }
        }

        // The second title then shows every stored message followed by a space, for example "a b "
        // for two entries.
        secondTitle.setVisibility(View.VISIBLE);

        final StringBuilder builder = new StringBuilder();

        for (String answer : answers) {
            builder.append(answer).append(' ');
        }

        secondTitle.setText(builder);
    }

    @Override
    public void showProgress() {
        updateNextButton(false);
    }

    @Override
    public void showAddress(String address) {
        // onCancel runs first, so the header below belongs to the page after the move, or to the
        // same page if it was the last one and the answers were submitted.
        onCancel();
        showHeader(headers.get(pager.getCurrentItem()), true, address);
    }

    @Override
    public void onClick(final View v) {
        // Reached only while the previous button is enabled, which onPageSelected allows from page
        // 1 onward; the index read afterwards is already the earlier page.
        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        ((ItemManualInputFragment) adapter.getItem(pager.getCurrentItem())).validateInput();
        showHeader(headers.get(pager.getCurrentItem()), false, "");

        // Back on the first page, the error and address titles set by showError and showAddress
        // are hidden again.
        if (pager.getCurrentItem() == 0) {
            if (secondTitle.getVisibility() == View.VISIBLE) {
                secondTitle.setVisibility(View.GONE);
            }

            if (thirdTitle.getVisibility() == View.VISIBLE) {
                thirdTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With align false only the icon and the first title change, and titles set earlier stay as
     * they were; with align true the icon is hidden even when the header has one, and the address
     * fades into the third title.
     */
    public void showHeader(Header header, boolean align, String addressFormatted) {
        if (header.getIcon() != null) {
            icon.setVisibility(View.VISIBLE);
            // The header's icon value is turned into a drawable resource id through
            // DrawableResolver.
            icon.setImageResource(DrawableResolver.getDrawableId(getContext(), header.getIcon()));
        } else {
            icon.setVisibility(View.GONE);
        }

        if (align) {
            secondTitle.setVisibility(View.VISIBLE);
            icon.setVisibility(View.GONE);
            thirdTitle.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.remedy_fade_in);
            thirdTitle.startAnimation(animation);
            thirdTitle.setText(addressFormatted);
        }

        final String title = header.getTitle();
        firstTitle.setVisibility(View.VISIBLE);
        firstTitle.setText(title);
    }
}
