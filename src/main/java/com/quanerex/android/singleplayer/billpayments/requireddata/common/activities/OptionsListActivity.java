/*
 * Base activity for screens that show a vertical list of options under a back-arrow action bar.
 * onCreate sets up the options_rv RecyclerView with a linear layout, a divider taken from the list
 * divider drawable, and the adapter returned by the subclass's createAdapter, and keeps both in
 * public fields. The layout is fixed for all subclasses because getLayoutResourceId is final.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.common.activities;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.singleplayer.billpayments.BillpaymentsResources;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.adapters.OptionsListAdapter;

public abstract class OptionsListActivity<M extends BaseViewModel> extends BaseActivity<M> {

    public RecyclerView recyclerView;
    public OptionsListAdapter adapter;

    @Override
    public final void onBehavioursCreated(final BehaviourCollection behaviours) {
        // Final, so subclasses cannot change the action bar set up here.
        ToStringAppender.attachActionBarBehaviour((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK), behaviours);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view must already be in the content view once super.onCreate returns; otherwise
        // findViewById returns null and the next line throws.
        recyclerView = this.findViewById(BillPaymentsViewIds.options_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, BillpaymentsResources.billpayments_list_divider));
        recyclerView.addItemDecoration(divider);

        // The adapter is created once per onCreate and kept in the field, so subclasses can later
        // add items or toggle the loading footer.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
    }

    public abstract OptionsListAdapter createAdapter();

    @Override
    public final int getLayoutResourceId() {
        return LayoutIds.billpayments_activity_options_list;
    }
}
