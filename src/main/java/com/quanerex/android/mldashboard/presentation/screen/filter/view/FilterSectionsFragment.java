/*
 * Lists the filters of one FilterSection, tracks which filter is selected, and turns taps on rows
 * and buttons into events handed to EventBus.getDefault(). The section arrives as an argument read
 * in onCreate. onCreateView preselects the first filter and wires the adapter and buttons. A row
 * tap changes the selection only after DELAY_MILLIS and then hands over a FilterSelectedEvent
 * carrying that filter. The apply button hands over a DialogCloseEvent built with true and then an
 * ApplyFilterEvent; the close button, wired only on tablets, hands over a DialogCloseEvent built
 * with no argument.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Filter;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FilterSection;
import com.quanerex.android.mldashboard.presentation.mvp.MvpAbstractFragment;
import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.filter.instance.FilterSectionsInstance;
import com.quanerex.android.mldashboard.presentation.screen.filter.presenter.FilterSectionsPresenter;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.events.ApplyFilterEvent;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.events.DialogCloseEvent;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.events.FilterSelectedEvent;

import de.greenrobot.event.EventBus;

public class FilterSectionsFragment extends MvpAbstractFragment<FilterSectionsPresenter.View, FilterSectionsPresenter>
        implements FilterSectionsPresenter.View {

    public static final String TAG = "FilterSectionsFragment";
    public static final int DELAY_MILLIS = 1000;

    /**
     * Bundle key shared by newInstance and onCreate.
     */
    public static final String ARG_FILTER_SECTION = "filter_section";

    private FilterSection filterSection;
    private FilterSectionsAdapter adapter;
    /**
     * Id of the highlighted filter; the adapter keeps its own copy, which onItemClick updates
     * together with this field.
     */
    private String selectedSectionId;

    public static FilterSectionsFragment newInstance(FilterSection filterSection) {
        FilterSectionsFragment fragment = new FilterSectionsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FILTER_SECTION, filterSection);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing until onCreateView has built the adapter.
     */
    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            filterSection = (FilterSection) getArguments().getSerializable(ARG_FILTER_SECTION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(MldashboardResources.LayoutRes.mldashboard_fragment_filter_sections, container, false);
        RecyclerView recycler = (RecyclerView) view.findViewById(MldashboardResources.IdRes.mldashboard_filter_sections);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // The first filter of the section starts selected
        if (filterSection != null) {
            // This runs on every view creation, so a recreated view resets the selection to the
            // first filter.
            selectedSectionId = filterSection.getFilters().get(0).getId();
        }

        // If the section is null when the view is first created, selectedSectionId stays null and
        // no row is highlighted.
        adapter = new FilterSectionsAdapter(getResources(), filterSection, selectedSectionId);
        adapter.setListener(this::onItemClick);
        recycler.setAdapter(adapter);

        boolean isTablet = getResources().getBoolean(MldashboardResources.BoolResources.mldashboard_isTablet);

        Button applyButton = (Button) view.findViewById(MldashboardResources.IdRes.mldashboard_filter_apply);
        applyButton.setOnClickListener(this::onApplyClick);

        // The close button is looked up only on tablets; phones get divider lines between rows
        // instead.
        if (isTablet) {
            ImageButton closeButton = (ImageButton) view.findViewById(MldashboardResources.IdRes.mldashboard_dialog_close);
            closeButton.setOnClickListener(this::onCloseClick);
        } else {
            recycler.a(new DividerItemDecoration(recycler.getContext(), DividerItemDecoration.VERTICAL));
        }

        return view;
    }

    @Override
    protected MvpDelegate<FilterSectionsPresenter.View, FilterSectionsPresenter> createMvpDelegate() {
        return FilterSectionsInstance.buildMvpDelegate(this);
    }

    private void onItemClick(Filter filter) {
        // Both the selection change and the event wait DELAY_MILLIS, so rows keep the old
        // highlight until then.
        new Handler().postDelayed(() -> {
            selectedSectionId = filter.getId();
            adapter.setSelectedSectionId(selectedSectionId);
            adapter.notifyDataSetChanged();
            EventBus.getDefault().e(new FilterSelectedEvent(filter));
        }, DELAY_MILLIS);
    }

    /**
     * Uses DialogCloseEvent's no-argument constructor, unlike the apply button, which passes true.
     */
    private void onCloseClick(View v) {
        EventBus.getDefault().e(new DialogCloseEvent());
    }

    /**
     * The DialogCloseEvent built with true is handed over first, then the ApplyFilterEvent.
     */
    private void onApplyClick(View v) {
        EventBus.getDefault().e(new DialogCloseEvent(true));
        EventBus.getDefault().e(new ApplyFilterEvent());
    }

    @Override
    protected FilterSectionsPresenter.View getMvpView() {
        return this;
    }
}
