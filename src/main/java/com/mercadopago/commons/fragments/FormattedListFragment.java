/*
 * Hosts a vertical list built from items passed in the fragment arguments, and forwards user input
 * to the hosting context. onAttach casts the context to FormattedListListener, onCreate picks the
 * parent layout and builds a click listener for action views, and onCreateView wires a
 * GenericAdapter to the list with this fragment as its row callback. Row taps reach onClick, which
 * passes the row object on to the listener. Subclasses supply the screen name and Tracking object
 * that onResume reports each time the screen comes back to the foreground.
 */
package com.mercadopago.commons.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.mercadopago.commons.R;
import com.mercadopago.commons.adapters.GenericAdapter;
import com.mercadopago.commons.widgets.AdapterViewCallbacks;
import com.mercadopago.commons.widgets.CustomRecyclerView;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.tracking.AnalyticsTracker;
import com.mercadopago.sdk.tracking.Tracking;

import java.util.List;

public abstract class FormattedListFragment extends Fragment implements AdapterViewCallbacks<Object> {

    /**
     * Argument keys read by onCreate and onCreateView. getArguments() is used without a null
     * check, so arguments must be set before the fragment is created.
     */
    protected static final String ARG_RECHARGE_DATA = "arg_recharge_data";
    protected static final String ARG_FORMATTED_LIST = "arg_formatted_list";
    protected static final String ARG_LAYOUT_ID = "arg_layout_id";
    protected static final String ARG_ALLOWED_CLICKABLE_VIEW_ID = "arg_allowed_clickable_view_id";
    protected static final String ARG_PARENT_LAYOUT_ID = "arg_parent_layout_id";

    protected CustomRecyclerView mFormattedList;
    protected String mFormattedRechargeData;
    protected OnClickListener mOnActionListener;

    private FormattedListListener mListener;
    private int mLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The parent layout defaults to fragment_formatted_list. Any replacement must contain a
        // CustomRecyclerView with id formatted_list, because onCreateView looks it up and
        // configures it without a null check.
        mLayout = getArguments().getInt(ARG_PARENT_LAYOUT_ID, R.layout.fragment_formatted_list);
        // Subclasses attach this listener to action views, and it reports only the clicked view's
        // id. It relies on mListener, which the framework sets in onAttach before onCreate runs.
        mOnActionListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onAction(v.getId());
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host is bound once here and used by both onAction and onFormattedItemSelected. A
            // host of the wrong type fails when the fragment is attached, rather than on the first
            // click.
            mListener = (FormattedListListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FormattedListListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(mLayout, container, false);
        mFormattedRechargeData = getArguments().getString(ARG_RECHARGE_DATA);
        mFormattedList = (CustomRecyclerView) view.findViewById(R.id.formatted_list);
        mFormattedList.setHasFixedSize(true);
        mFormattedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        List adapterList = (List) getArguments().getSerializable(ARG_FORMATTED_LIST);
        // Both ids fall back to 0 when absent, and that 0 is passed to GenericAdapter unchanged.
        int action_id = getArguments().getInt(ARG_LAYOUT_ID, 0);
        int allowed_clickable_view_id = getArguments().getInt(ARG_ALLOWED_CLICKABLE_VIEW_ID, 0);

        GenericAdapter adapter = new GenericAdapter(adapterList, this, action_id,
                allowed_clickable_view_id);
        mFormattedList.setAdapter(adapter);

        return view;
    }

    @Override
    public void onClick(Object row) {
        mListener.onFormattedItemSelected(row);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host activity must be a BaseActivity, or the cast on the next line throws.
        AnalyticsTracker.trackScreen(getScreenName(), getTracking());
        ((BaseActivity) getActivity()).hideKeyBoard(getView());
    }

    /**
     * @return The screen name.
     */
    protected abstract String getScreenName();

    /**
     * @return A {@link Tracking} object
     */
    protected abstract Tracking getTracking();

    public interface FormattedListListener {
        void onFormattedItemSelected(Object item);

        void onAction(int action);
    }
}
