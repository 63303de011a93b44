/*
 * Shows the StepAction items from the "EXTRA_ITEM_LIST" argument and records the one tapped.
 * getChallengeBody then builds a ChallengeBody from "EXTRA_BODY_ID", the selected value and
 * "list". Taps arrive through onStepAction, which stores the item and forwards it to
 * multiListFragment, so that field must be set before any tap. Creating the view also tracks a
 * challenge event.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.remedy.adapters.StepActionsAdapter;
import com.quanerex.android.remedy.core.tracking.RemedyTracker;
import com.quanerex.android.remedy.decorators.DividerDecoration;
import com.quanerex.android.remedy.dtos.StepAction;
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody;
import com.quanerex.android.remedy.interfaces.ChallengeBodyProvider;
import com.quanerex.android.remedy.listeners.StepActionListener;
import com.quanerex.android.remedy.utils.ChallengeDataProvider;

import java.util.ArrayList;

public class ItemsListFragment extends Fragment implements StepActionListener, ChallengeBodyProvider {

    public StepAction selectedStepAction;
    public MultiListFragment multiListFragment;

    /**
     * Valid only after a tap: before that selectedStepAction is null and getValue throws
     * NullPointerException.
     */
    @Override
    public final ChallengeBody getChallengeBody() {
        return new ChallengeBody(getArguments().getString("EXTRA_BODY_ID"), selectedStepAction.getValue(), "list");
    }

    @Override
    public final void onStepAction(StepAction clickedItem) {
        selectedStepAction = clickedItem;
        multiListFragment.onStepAction(clickedItem);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.quanerex.android.remedy.Layout2.remedy_item_list, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String trail = ChallengeDataProvider.RemedyConfigInstance.getConfig(requireContext()).getTrackId();
        // An empty track id is sent as null.
        RemedyTracker.INSTANCE.trackChallenge(requireContext(), trail.isEmpty() ? null : trail, "andes-legacy");
        ArrayList<StepAction> stepAction;
        StepActionsAdapter adapter;
        // Missing arguments or a missing item list raise AssertionError, so the fragment must be
        // created with both.
        if (this.getArguments() == null || (stepAction = this.getArguments().getParcelableArrayList("EXTRA_ITEM_LIST")) == null) {
            throw new AssertionError("You must use factory method !");
        } else {
            RecyclerView recycler = (RecyclerView) view.findViewById(com.quanerex.android.remedy.RemedyResourceIds.remedy_item_list_recycler);
            adapter = new StepActionsAdapter();
            recycler.setHasFixedSize(true);
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.addItemDecoration(new DividerDecoration(getContext()));
            // Clears any earlier items before copying the argument list, so re-creating the view
            // does not duplicate entries.
            adapter.actions.clear();
            adapter.actions.addAll(stepAction);
            adapter.notifyDataSetChanged();
            adapter.fragment = this;
            recycler.setAdapter(adapter);
        }
    }
}
