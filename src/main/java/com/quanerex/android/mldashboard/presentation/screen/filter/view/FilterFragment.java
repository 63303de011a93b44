/*
 * Shows one filter section as a dialog with two child panes: a list of the section's filters and
 * the options of one filter. onCreate reads the arguments and registers on the default EventBus.
 * onViewCreated then installs both panes, or shows a toast and dismisses if the section has no
 * filters. Except on a tablet in landscape, only one pane is visible at a time, and filter, option
 * and close events swap the panes. Applying posts a FilterChangedEvent with the tab id and
 * section, then dismisses.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.constraint.Guideline;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.quanerex.android.mldashboard.R;
import com.quanerex.android.mldashboard.core.domain.model.FilterParams;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Filter;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FilterSection;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackFilterEvent;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackScreenEnterEvent;
import com.quanerex.android.mldashboard.presentation.mvp.MvpAbstractDialogFragment;
import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.filter.events.FilterChangedEvent;
import com.quanerex.android.mldashboard.presentation.screen.filter.instance.FilterInstance;
import com.quanerex.android.mldashboard.presentation.screen.filter.presenter.FilterPresenter;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.events.ApplyFilterEvent;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.events.DialogCloseEvent;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.events.FilterSelectedEvent;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.events.OptionSelectedEvent;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import de.greenrobot.event.EventBus;

public class FilterFragment extends MvpAbstractDialogFragment<FilterPresenter.View, FilterPresenter> implements FilterPresenter.View {

    public static final String TAG = "FilterFragment";
    public static final String ARG_TAB_ID = "tab_id";
    public static final String ARG_FILTER_SECTION = "filter_section";

    private String tabId;
    private String chartId;
    private String parentScreen;
    private FilterSectionsFragment sectionsFragment;
    private FilterOptionsFragment optionsFragment;
    private boolean portraitModeEnabled;
    private FrameLayout sectionsLayout;
    private FrameLayout optionsLayout;
    private Guideline guideline;
    private FilterSection filterSection;

    /**
     * The parent screen and chart id use literal keys rather than constants, so onCreate must read
     * them back with the same literals.
     */
    public static FilterFragment newInstance(String tabId, FilterSection filtersSection, String parentScreen, String chartId) {
        FilterFragment filterFragment = new FilterFragment();

        Bundle args = new Bundle();
        args.putString(ARG_TAB_ID, tabId);
        args.putSerializable(ARG_FILTER_SECTION, filtersSection);
        args.putString("parent_screen", parentScreen);
        args.putString("chart_id", chartId);
        filterFragment.setArguments(args);
        return filterFragment;
    }

    @Override
    protected MvpDelegate<FilterPresenter.View, FilterPresenter> createMvpDelegate() {
        return FilterInstance.buildMvpDelegate(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments every field stays null; a null filterSection later makes
        // installFragments show the error toast and dismiss.
        if (getArguments() != null) {
            tabId = getArguments().getString(ARG_TAB_ID);
            chartId = getArguments().getString("chart_id");
            parentScreen = getArguments().getString("parent_screen");
            filterSection = (FilterSection) getArguments().getSerializable(ARG_FILTER_SECTION);
        }
        // Registration lasts from onCreate until onDestroy, so the onEventMainThread handlers only
        // receive events in that window. A screen-enter tracking event is posted each time
        // onCreate runs.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new TrackScreenEnterEvent("filters"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mldashboard_fragment_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sectionsLayout = (FrameLayout) view.findViewById(R.id.mldashboard_filter_sections);
        optionsLayout = (FrameLayout) view.findViewById(R.id.mldashboard_filter_options);
        guideline = (Guideline) view.findViewById(R.id.mldashboard_vertical_guideline);

        installFragments();
    }

    /**
     * A null section, or a null or empty filter list, shows a toast and dismisses without adding
     * any child fragment. Otherwise both panes are added, and portrait mode is chosen unless the
     * device is a tablet in landscape. For example, a tablet held upright still gets the
     * single-pane layout.
     */
    private void installFragments() {
        if (filterSection == null) {
            notifyErrorAndDismiss();
            return;
        }

        List<Filter> filters = filterSection.getFilters();
        if (filters == null || filters.isEmpty()) {
            notifyErrorAndDismiss();
            return;
        }

        installFilterSectionsFragment(filterSection);
        installFilterOptionsFragment(filters);

        boolean isTablet = getResources().getBoolean(R.bool.mldashboard_isTablet);
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        if (!isTablet || !isLandscape) {
            enablePortraitMode(filters);
        }
    }

    private void installFilterSectionsFragment(FilterSection filterSection) {
        FragmentManager fm = getChildFragmentManager();
        // Looking the child up by tag reuses the fragment the FragmentManager restores after
        // recreation instead of adding a second one on top.
        sectionsFragment = (FilterSectionsFragment) fm.findFragmentByTag("FilterSectionsFragment");
        if (sectionsFragment == null) {
            sectionsFragment = FilterSectionsFragment.newInstance(filterSection);
            fm.beginTransaction().add(R.id.mldashboard_filter_sections, sectionsFragment, "FilterSectionsFragment").commit();
        }
    }

    private void installFilterOptionsFragment(List<Filter> filters) {
        FragmentManager fm = getChildFragmentManager();
        optionsFragment = (FilterOptionsFragment) fm.findFragmentByTag("FilterOptionsFragment");
        if (optionsFragment == null) {
            // The options pane always starts with the first filter of the section.
            optionsFragment = FilterOptionsFragment.newInstance(filters.get(0));
            fm.beginTransaction().add(R.id.mldashboard_filter_options, optionsFragment, "FilterOptionsFragment").commit();
        }
    }

    /**
     * With exactly one filter there is no list to pick from, so the sections pane is hidden and
     * the guideline goes to 0 so the options fill the width. Otherwise, for example with three
     * filters, the sections pane fills the width and the options pane is hidden.
     */
    private void enablePortraitMode(Collection<Filter> filters) {
        portraitModeEnabled = true;

        if (filters.size() == 1) {
            sectionsLayout.setVisibility(View.GONE);
            guideline.setGuidelinePercent(0.0f);
        } else {
            optionsLayout.setVisibility(View.GONE);
            guideline.setGuidelinePercent(1.0f);
        }
    }

    /**
     * The chosen filter is loaded into the options pane before the swap, so in portrait mode the
     * options pane appears already showing it.
     */
    public void onEventMainThread(FilterSelectedEvent e) {
        optionsFragment.setFilter(e.getFilter());
        toggleFragments();
    }

    /**
     * The sections pane is refreshed first, so its rows reflect the new choice when it is swapped
     * back in. In portrait mode with a single filter there is no sections pane to return to, so
     * choosing an option applies the filter and closes the dialog.
     */
    public void onEventMainThread(OptionSelectedEvent event) {
        sectionsFragment.notifyDataSetChanged();

        if (portraitModeEnabled && (filterSection == null || filterSection.getFilters() == null || filterSection.getFilters().size() == 1)) {
            postFilterChangedEventAndDismiss();
            return;
        }
        toggleFragments();
    }

    /**
     * Only a close event that asks to apply the filters posts a FilterChangedEvent; otherwise the
     * dialog is dismissed and no change is announced.
     */
    public void onEventMainThread(DialogCloseEvent event) {
        if (event.mustApplyFilters()) {
            postFilterChangedEventAndDismiss();
        } else {
            dismiss();
        }
    }

    /**
     * Has no effect in two-pane mode. enablePortraitMode leaves exactly one pane visible, and
     * flipping both visibilities keeps them complementary. The guideline goes to 0 when sections
     * become hidden, so the options take the full width, and to 1 when the sections are shown.
     */
    private void toggleFragments() {
        if (!portraitModeEnabled) {
            return;
        }

        sectionsLayout.setVisibility(sectionsLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        optionsLayout.setVisibility(optionsLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        guideline.setGuidelinePercent(sectionsLayout.getVisibility() == View.GONE ? 0.0f : 1.0f);
    }

    public void notifyErrorAndDismiss() {
        String message = getResources().getString(R.string.mldashboard_empty_filter_data);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        dismiss();
    }

    /**
     * Carries the tab id and the section this dialog was opened with, so listeners can tell which
     * tab to refresh.
     */
    private void postFilterChangedEventAndDismiss() {
        EventBus.getDefault().post(new FilterChangedEvent(tabId, filterSection));
        dismiss();
    }

    @Override
    protected FilterPresenter.View getMvpView() {
        return this;
    }

    /**
     * Tracking only: nothing is posted when parentScreen or tabId is null or empty. The section is
     * merged into a new FilterParams, and chartId may be null. The dialog stays open.
     */
    public void onEventMainThread(ApplyFilterEvent event) {
        if (!StringUtils.isEmpty(parentScreen) && !StringUtils.isEmpty(tabId)) {
            FilterParams filterParams = new FilterParams();
            filterParams.merge(filterSection);
            EventBus.getDefault().post(new TrackFilterEvent(parentScreen, filterParams, chartId, tabId));
        }
    }
}
