/*
 * Lists StepAction items in a RecyclerView, each row showing the action's label. The actions list
 * starts empty and belongs to the adapter. fragment is a public field passed as it stands whenever
 * a holder is created, so setting it later does not reach holders that already exist.
 */
package com.quanerex.android.remedy.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.remedy.LayoutRes;
import com.quanerex.android.remedy.challenges.fragments.ItemsListFragment;
import com.quanerex.android.remedy.dtos.StepAction;
import com.quanerex.android.remedy.holders.StepActionViewHolder;

import java.util.ArrayList;

public class StepActionsAdapter extends RecyclerView.Adapter {

    /**
     * Raw list filled by callers. Each element is cast to StepAction when it is bound, so an
     * element of any other type fails with ClassCastException at bind time.
     */
    public final ArrayList actions = new ArrayList();

    public ItemsListFragment fragment;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType is the layout ID from getItemViewType, inflated without attaching to the
        // parent.
        final View view =
                LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new StepActionViewHolder(view, this.fragment);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final StepActionViewHolder stepActionViewHolder = (StepActionViewHolder) holder;
        final StepAction stepAction = (StepAction) this.actions.get(position);
        final String label = stepAction.getLabel();
        stepActionViewHolder.labelView.setText(label);
        // Assigned on every bind, so a recycled holder refers to the step action now shown.
        stepActionViewHolder.action = stepAction;
    }

    @Override
    public final int getItemCount() {
        return this.actions.size();
    }

    @Override
    public final int getItemViewType(final int viewType) {
        // Every position returns the same layout ID, which onCreateViewHolder then inflates
        // directly.
        return LayoutRes.remedy_item_option;
    }
}
