/*
 * Runs a multi-step challenge whose pages are added to the pager one at a time as the user acts,
 * starting with the main list step from the view model's challenge response. List pages are
 * ItemsListFragment instances that hold a reference back to this fragment. A next_step action
 * looks up its target step by id and appends either a manual-input page or another list page, then
 * moves forward, while a post action submits. titles grows in step with the adapter's pages, so
 * onPageSelected can show the right title for any position. Submission asks every page in the
 * adapter for its challenge body and posts the list to the view model.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.mlwebkit.utils.network.monitor.ActionRunnable;
import com.quanerex.android.remedy.R;
import com.quanerex.android.remedy.adapters.FragmentListPagerAdapter;
import com.quanerex.android.remedy.core.tracking.RemedyTracker;
import com.quanerex.android.remedy.dtos.Input;
import com.quanerex.android.remedy.dtos.MultiList;
import com.quanerex.android.remedy.dtos.Step;
import com.quanerex.android.remedy.dtos.StepAction;
import com.quanerex.android.remedy.dtos.StepList;
import com.quanerex.android.remedy.interfaces.ChallengeBodyProvider;
import com.quanerex.android.remedy.listeners.StepActionListener;
import com.quanerex.android.remedy.mvvm.viewmodels.MainViewModel;
import com.quanerex.android.remedy.utils.KeyboardUtils;
import com.quanerex.android.remedy.widgets.RemedyViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MultiListFragment extends Fragment implements
        ViewPager.OnPageChangeListener,
        ItemManualInputListener,
        StepActionListener {

    public RemedyViewPager pager;
    public Button previousButton;
    public Button nextButton;
    public ConstraintLayout buttonContainer;
    public Drawable grayArrowNext;
    public Drawable grayArrowPrevious;
    public Drawable blueArrowNext;
    public TextView title;
    public MainViewModel viewModel;
    public MultiList multiList;
    public FragmentListPagerAdapter adapter;
    /**
     * Page titles in page order; every page added in onStepAction or addListStep also adds one
     * title here, so titles.get(position) matches that page.
     */
    public ArrayList<String> titles;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Works because titles and the adapter's fragments list grow together; for example, after
        // a list page and a manual-input page, position 1 shows the manual input's header title.
        title.setText(titles.get(position));

        // List pages span the container from edge to edge and close the keyboard; every other
        // page, such as a manual input, is inset on both sides by the ui_5m dimension.
        if (adapter.getItem(pager.getCurrentItem()) instanceof ItemsListFragment) {
            ConstraintLayout constraintLayoutContainer = (ConstraintLayout) getView().findViewById(R.id.remedy_multi_list_constraint_layout_container);
            ConstraintSet set = com.google.firebase.perf.config.u.e(constraintLayoutContainer);
            set.connect(R.id.remedy_fragment_multi_list_pager, ConstraintSet.START, R.id.remedy_multi_list_constraint_layout_container, ConstraintSet.START, 0);
            set.connect(R.id.remedy_fragment_multi_list_pager, ConstraintSet.END, R.id.remedy_multi_list_constraint_layout_container, ConstraintSet.END, 0);
            set.applyTo(constraintLayoutContainer);
            KeyboardUtils.hideKeyboard(getView());
        } else {
            ConstraintLayout constraintLayoutContainer = (ConstraintLayout) getView().findViewById(R.id.remedy_multi_list_constraint_layout_container);
            ConstraintSet set = com.google.firebase.perf.config.u.e(constraintLayoutContainer);
            set.connect(R.id.remedy_fragment_multi_list_pager, ConstraintSet.START, R.id.remedy_multi_list_constraint_layout_container, ConstraintSet.START, getResources().getDimensionPixelSize(R.dimen.ui_5m));
            set.connect(R.id.remedy_fragment_multi_list_pager, ConstraintSet.END, R.id.remedy_multi_list_constraint_layout_container, ConstraintSet.END, getResources().getDimensionPixelSize(R.dimen.ui_5m));
            set.applyTo(constraintLayoutContainer);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Activity-scoped, so the challenge response held by the activity's MainViewModel is
        // visible here.
        viewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        return inflater.inflate(R.layout.remedy_fragment_multi_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String trackId = null;
        if (viewModel.getChallengeResponse().getValue() != null){
            trackId = viewModel.getChallengeResponse().getValue().challenge.getTrackId();
        }

        RemedyTracker.INSTANCE.trackChallenge(requireContext(), trackId, "andes-legacy");
        // The action bar is hidden when the view is built; the null check covers activities
        // without a support action bar.
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        }
        // Unlike the track id above, the response is read here without a null check, so it must
        // already be set.
        multiList = viewModel.getChallengeResponse().getValue().challenge.getMultiList();
        title = getView().findViewById(R.id.remedy_fragment_multi_list_title);
        titles = new ArrayList<>();
        pager = (RemedyViewPager) getView().findViewById(R.id.remedy_fragment_multi_list_pager);
        pager.setClipToPadding(false);
        pager.setPagingEnabled(false);
        pager.addOnPageChangeListener(this);
        // Pages are only created at runtime, so the pager is kept out of its parent's state save
        // and restore.
        pager.setSaveFromParentEnabled(false);
        // On the first page the top back button leaves the activity; on later pages it steps back
        // one page through goBack.
        getView().findViewById(R.id.remedy_fragment_manual_back_button).setOnClickListener(v -> {
            if (pager.getCurrentItem() == 0) {
                getActivity().finish();
            } else {
                goBack();
            }
        });

        buttonContainer = (ConstraintLayout) getView().findViewById(R.id.button_container);

        ContextCompat.getDrawable(getActivity(), R.drawable.remedy_ic_blue_arrow_back);
        grayArrowPrevious = ContextCompat.getDrawable(getActivity(), R.drawable.remedy_ic_gray_arrow_previous);
        grayArrowNext = ContextCompat.getDrawable(getActivity(), R.drawable.remedy_ic_gray_arrow_next);
        blueArrowNext = ContextCompat.getDrawable(getActivity(), R.drawable.remedy_ic_blue_arrow_next);

        ArrayList<Fragment> fragments = new ArrayList<>();
        // The adapter starts empty; pages are added later by appending to its fragments list and
        // calling notifyDataSetChanged.
        adapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        pager.setAdapter(adapter);

        // Sets the first title directly, then appends the main list as page 0 under the main
        // step's id.
        title.setText(multiList.getMain().getList().getHeader().getTitle());
        addListStep(multiList.getMain().getList(), multiList.getMain().getId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KeyboardUtils.hideKeyboard(getView());
    }

    @Override
    public void onCancel() {
        submitAnswers();
    }

    /**
     * Moving back leaves the later pages in the adapter, so submitAnswers still reads them. The
     * button row is hidden, and an ActionRunnable is queued on this thread's Handler to run after
     * 200 ms.
     */
    public void goBack() {
        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        buttonContainer.setVisibility(View.GONE);
        new Handler().postDelayed(new ActionRunnable(this, 24), 200L);
    }

    @Override
    public void onStepAction(StepAction parentAction) {
        // Action and step types are matched case-insensitively by lowering them with the default
        // locale, and unknown values throw AssertionError.
        switch (parentAction.getType().toLowerCase(Locale.getDefault())) {
            case "next_step":
                String nextStepId = parentAction.getStepId();
                Step nextStep = null;

                // Linear search over all steps by id, ignoring case, where the first match wins;
                // for example, the id "S2" finds a step with the id "s2".
                for (Step step : multiList.getSteps()) {
                    if (step.getId().equalsIgnoreCase(nextStepId)) {
                        nextStep = step;
                        break;
                    }
                }

                switch (nextStep.getType().toLowerCase(Locale.getDefault())) {
                    // A manual-input page shows the previous/next row, binds previous to goBack
                    // and next to submitAnswers, and is created with the step id as newInstance's
                    // second argument.
                    case "manual_input":
                        Input manualInput = nextStep.getManualInput();
                        String id = nextStep.getId();
                        titles.add(manualInput.getHeader().getTitle());
                        buttonContainer.setVisibility(View.VISIBLE);
                        previousButton = (Button) getView().findViewById(R.id.remedy_fragment_manual_input_previous_button);
                        previousButton.setVisibility(View.VISIBLE);
                        previousButton.setOnClickListener(v -> {
                            goBack();
                        });
                        nextButton = (Button) getView().findViewById(R.id.remedy_fragment_manual_input_next_button);
                        nextButton.setVisibility(View.VISIBLE);
                        nextButton.setOnClickListener(v -> {
                            submitAnswers();
                        });
                        // Previous starts gray and disabled for the new page.
                        previousButton.setCompoundDrawablesWithIntrinsicBounds(grayArrowPrevious, null, null, null);
                        previousButton.setEnabled(false);

                        ItemManualInputFragment fragment = ItemManualInputFragment.newInstance(manualInput, id);
                        fragment.listener = this;
                        adapter.fragments.add(fragment);
                        adapter.notifyDataSetChanged();

                        String editText = fragment.textField2.getEditText().getText();
                        if (!fragment.validator.isValid(editText.length(), editText)) {
                            updateNextButton(true);
                        } else {
                            updateNextButton(false);
                        }
                        break;
                    // A list step is appended the same way as the main list, which also hides the
                    // button row.
                    case "list":
                        addListStep(nextStep.getList(), nextStep.getId());
                        break;
                    default:
                        throw new AssertionError("invalid step type");
                }

                // Runs for both step kinds and moves one page forward from the current index,
                // which is the new page when the user was on the last page.
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                break;
            // post submits at once without adding a page.
            case "post":
                submitAnswers();
                break;
            default:
                throw new AssertionError("invalid action type");

        }
    }

    /**
     * Each list page receives its items and step id as arguments under EXTRA_ITEM_LIST and
     * EXTRA_BODY_ID, plus a direct reference to this fragment.
     */
    public void addListStep(StepList stepList, String stepId) {
        buttonContainer.setVisibility(View.GONE);
        titles.add(stepList.getHeader().getTitle());
        final List<StepAction> items = stepList.getItems();
        final Bundle args = new Bundle();
        // The cast requires getItems to return an ArrayList of Parcelable elements; any other List
        // type throws ClassCastException here.
        args.putParcelableArrayList("EXTRA_ITEM_LIST", (ArrayList<? extends Parcelable>) items);
        args.putString("EXTRA_BODY_ID", stepId);
        final ItemsListFragment fragment = new ItemsListFragment();
        fragment.setArguments(args);
        fragment.multiListFragment = this;

        adapter.fragments.add(fragment);
        adapter.notifyDataSetChanged();
    }

    /**
     * Every page must implement ChallengeBodyProvider, or the cast throws; bodies are posted in
     * page order, one per page, so a list page followed by a manual input gives two entries.
     */
    public void submitAnswers() {
        final ArrayList answers = new ArrayList<>();

        for (Fragment fragment : adapter.fragments) {
            answers.add(((ChallengeBodyProvider) fragment).getChallengeBody());
        }

        viewModel.postValueList(answers);
    }

    /**
     * nextButton is only looked up once a manual_input step is shown, so callers such as onRetry
     * and showProgress need such a step to exist first.
     */
    public void updateNextButton(boolean enabled) {
        nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, enabled ? blueArrowNext : grayArrowNext, null);
        nextButton.setEnabled(enabled);
    }

    @Override
    public void onRetry() {
        updateNextButton(true);
    }

    /**
     * Error and address callbacks from the input pages are accepted and do nothing here.
     */
    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showProgress() {
        updateNextButton(false);
    }

    @Override
    public void showAddress(String addressFormatted) {

    }
}
