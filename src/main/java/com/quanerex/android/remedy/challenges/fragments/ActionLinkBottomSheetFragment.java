/*
 * Shows a bottom sheet dialog that lists parcelable items from its arguments in a vertical
 * RecyclerView, with clicks reported through whatever ActionItemListener is held in the public
 * listener field. The arguments must carry a list under EXTRA_ITEM_LIST before the view is
 * created.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quanerex.android.remedy.Layout2;
import com.quanerex.android.remedy.RemedyResourceIds;
import com.quanerex.android.remedy.RemedyStyles;
import com.quanerex.android.remedy.adapters.ActionsAdapter;
import com.quanerex.android.remedy.holders.ActionItemListener;

import java.util.ArrayList;

public class ActionLinkBottomSheetFragment extends BottomSheetDialogFragment {
    public ActionItemListener listener;

    @Override
    public final int getTheme() {
        return RemedyStyles.Remedy_BottomSheetDialogTheme;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Missing arguments or a missing list fail fast with an AssertionError instead of showing
        // an empty sheet.
        if (getArguments() == null || getArguments().getParcelableArrayList("EXTRA_ITEM_LIST") == null) {
            throw new AssertionError("You must use factory method !");
        }
        View inflate = layoutInflater.inflate(Layout2.remedy_action_link_bottom_sheet, viewGroup, false);
        ArrayList parcelableArrayList = getArguments().getParcelableArrayList("EXTRA_ITEM_LIST");
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(RemedyResourceIds.actions_link_recycler);
        // The listener field is read once here, so it must be set before onCreateView; assigning
        // it later does not reach this adapter.
        ActionsAdapter actionsAdapter = new ActionsAdapter(parcelableArrayList, this.listener);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(actionsAdapter);
        return inflate;
    }
}
