/*
 * Filter screen that reads a tab id, chart id, parent screen and a serialized FilterSection from
 * its intent. It then hosts a sections-list fragment and an options fragment. On a tablet in
 * landscape both panes show together. Otherwise only one pane is visible at a time, swapped by
 * toggling visibility and the guideline percent. The onEventMainThread handlers react to
 * selection, back, dialog and apply events. When a choice is final, a FilterChangedEvent carrying
 * the tab id and section is built and the activity goes back. The flags portraitModeEnabled,
 * overrideBack and fromCalendar decide how back and the action bar behave.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.constraint.Guideline;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.quanerex.android.mldashboard.R;
import com.quanerex.android.mldashboard.core.domain.model.FilterParams;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Filter;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FilterSection;
import com.quanerex.android.mldashboard.presentation.common.BaseActivity;
import com.quanerex.android.mldashboard.presentation.common.events.ActionBarBackEvent;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackFilterEvent;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackScreenEnterEvent;
import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.filter.events.FilterChangedEvent;
import com.quanerex.android.mldashboard.presentation.screen.filter.instance.FilterInstance;
import com.quanerex.android.mldashboard.presentation.screen.filter.presenter.FilterPresenter;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.events.ApplyFilterEvent;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.events.DialogCloseEvent;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.events.FilterSelectedEvent;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.events.OptionSelectedEvent;

import de.greenrobot.event.EventBus;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FilterActivity extends BaseActivity<FilterPresenter.View, FilterPresenter> implements FilterPresenter.View, FilterOptionsFragment.IOptionListener {

    /**
     * Intent extra keys, also reused when the same tab id and section are forwarded to
     * FilterComparisonActivity.
     */
    public static final String ARG_TAB_ID = "tab_id";

    public static final String ARG_FILTER_SECTION = "filter_section";

    /**
     * Set only by enablePortraitMode. When false, toggleFragments does nothing because both panes
     * stay visible.
     */
    private boolean portraitModeEnabled;

    /**
     * True only for the "offline" tab. Back then leads from the options pane to the sections pane
     * instead of closing the screen, and the action bar switches between back and close icons.
     */
    private boolean overrideBack;

    private FrameLayout sectionsLayout;

    private FrameLayout optionsLayout;

    private FilterSectionsFragment sectionsFragment;

    private FilterOptionsFragment optionsFragment;

    private FilterSection filterSection;

    private String tabId;

    /**
     * Divides the two panes. It is set to 0 whenever the sections pane is hidden and to 1 whenever
     * the options pane is hidden.
     */
    private Guideline guideline;

    /**
     * Set by onCustomFilterSelected. The next action-bar back closes the calendar in the options
     * fragment instead of leaving the pane.
     */
    private boolean fromCalendar;

    /**
     * Used only to build the TrackFilterEvent in the ApplyFilterEvent handler.
     */
    private String chartId;

    private String parentScreen;

    @Override
    public String getScreenName() {
        // The section title also serves as the action-bar title whenever the view returns to the
        // sections list or the calendar closes.
        return filterSection.getTitle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mldashboard_fragment_filter);

        if (getIntent() != null) {
            tabId = getIntent().getStringExtra(ARG_TAB_ID);
            chartId = getIntent().getStringExtra("chart_id");
            parentScreen = getIntent().getStringExtra("parent_screen");
            // The section travels as a Serializable extra, so the cast relies on the caller
            // storing a FilterSection under ARG_FILTER_SECTION.
            filterSection = (FilterSection) getIntent().getSerializableExtra(ARG_FILTER_SECTION);
        }

        // Compared literal-first, so a missing tab id simply gives false.
        overrideBack = "offline".equals(tabId);

        setupActionBar(filterSection.getTitle(), overrideBack);
        setActionBarIcon(R.drawable.ic_close);

        if (!EventBus.getDefault().c(this)) {
            EventBus.getDefault().a(this);
            EventBus.getDefault().e(new TrackScreenEnterEvent("filters"));
        }

        sectionsLayout = (FrameLayout) findViewById(R.id.mldashboard_filter_sections);
        optionsLayout = (FrameLayout) findViewById(R.id.mldashboard_filter_options);
        guideline = (Guideline) findViewById(R.id.mldashboard_vertical_guideline);

        // Must run after the three findViewById calls, because enablePortraitMode changes the
        // visibility of those views and the guideline percent.
        installFragments();

        initDelegate();
    }

    @Override
    protected MvpDelegate<FilterPresenter.View, FilterPresenter> createMvpDelegate() {
        return FilterInstance.buildMvpDelegate(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().d(this);

        if (optionsFragment != null) {
            // Clears the listener so the fragment no longer calls back into this destroyed
            // activity.
            optionsFragment.setOptionListener(null);
        }
    }

    private void installFragments() {
        // A missing section or an empty filter list leaves nothing to show, so the user gets a
        // toast and the screen goes back.
        if (filterSection == null) {
            notifyErrorAndDismiss();
            return;
        }

        List<Filter> filters = filterSection.getFilters();

        if ((filters == null) || filters.isEmpty()) {
            notifyErrorAndDismiss();
            return;
        }

        installFilterSectionsFragment(filterSection);
        installFilterOptionsFragment(filters);

        // The layout is chosen from a boolean resource plus the current orientation. For example,
        // a phone in landscape still gets the single-pane mode.
        boolean isTabletDice = getResources().getBoolean(R.bool.mldashboard_isTablet);
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        // Both panes are shown side by side only on a tablet in landscape
        if (!isTabletDice || !isLandscape) {
            enablePortraitMode(filters);
        }
    }

    private void installFilterSectionsFragment(FilterSection filterSection) {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // Looking up by tag first means a fragment the FragmentManager restored after recreation,
        // such as a rotation, is reused rather than added twice.
        sectionsFragment = (FilterSectionsFragment) fragmentManager.findFragmentByTag("FilterSectionsFragment");

        if (sectionsFragment == null) {
            sectionsFragment = FilterSectionsFragment.newInstance(filterSection);
            fragmentManager.beginTransaction().a(R.id.mldashboard_filter_sections, sectionsFragment, "FilterSectionsFragment").c();
        }
    }

    private void installFilterOptionsFragment(List<Filter> filters) {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // The listener is attached only when the fragment is created here, not when an existing
        // one is found by tag.
        optionsFragment = (FilterOptionsFragment) fragmentManager.findFragmentByTag("FilterOptionsFragment");

        if (optionsFragment == null) {
            // The options pane starts on the first filter. The list is known to be non-empty
            // because installFragments returned early otherwise.
            optionsFragment = FilterOptionsFragment.newInstance(filters.get(0));
            optionsFragment.setOptionListener(this);
            fragmentManager.beginTransaction().a(R.id.mldashboard_filter_options, optionsFragment, "FilterOptionsFragment").c();
        }
    }

    /**
     * With one filter there is nothing to pick, so sections are hidden and the guideline goes to
     * 0. With, say, three filters the options pane is hidden, the guideline goes to 1, and the
     * user starts from the sections list.
     */
    private void enablePortraitMode(Collection<Filter> filters) {
        portraitModeEnabled = true;

        if (filters.size() == 1) {
            sectionsLayout.setVisibility(View.GONE);
            guideline.setGuidelinePercent(0f);
        } else {
            optionsLayout.setVisibility(View.GONE);
            guideline.setGuidelinePercent(1f);
        }
    }

    /**
     * Points the options fragment at the chosen filter. In offline mode the filter label and a
     * back icon are shown. In single-pane mode the view then swaps to the options pane.
     */
    public void onEventMainThread(FilterSelectedEvent event) {
        final Filter filter = event.getFilter();

        optionsFragment.setFilter(filter);

        if (overrideBack) {
            setActionBarTitleAndIcon(filter.getLabel(), R.drawable.mldashboard_ic_back);
        }

        toggleFragments();
    }

    @Override
    public void onBackPressed() {
        // In offline mode, back from the options pane swaps to sections and restores the section
        // title with the close icon. Otherwise the normal back behaviour runs.
        if (overrideBack && optionsLayout.getVisibility() == View.VISIBLE) {
            toggleFragments();
            setActionBarTitleAndIcon(getScreenName(), R.drawable.ic_close);
        } else {
            super.onBackPressed();
        }
    }

    public void onEventMainThread(ActionBarBackEvent event) {
        // The calendar is a sub-state of the options pane, so the first back only hides it. The
        // icon is back in offline mode and close otherwise.
        if (fromCalendar) {
            fromCalendar = false;
            setActionBarTitleAndIcon(getScreenName(), overrideBack ? R.drawable.mldashboard_ic_back : R.drawable.ic_close);
            optionsFragment.hideCalendar();
        } else {
            onBackPressed();
        }
    }

    public void onEventMainThread(OptionSelectedEvent event) {
        // A null option opens the comparison screen with the same tab and section. CLEAR_TOP
        // closes any activities above an existing comparison instance in the task.
        if (event.getOption() == null) {
            Intent intent = new Intent(this, FilterComparisonActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(ARG_TAB_ID, tabId);
            intent.putExtra(ARG_FILTER_SECTION, filterSection);
            startActivity(intent);
        } else {
            // Refreshes the sections list so it reflects the new choice.
            sectionsFragment.notifyDataSetChanged();

            // In single-pane mode with one filter (or none), there is no sections list to return
            // to, so picking an option is final. For example, a section holding only a date filter
            // closes right after the date is picked.
            if (portraitModeEnabled && (filterSection == null || filterSection.getFilters() == null || filterSection.getFilters().size() == 1)) {
                postFilterChangedEventAndDismiss();
                return;
            }

            if (overrideBack) {
                setActionBarTitleAndIcon(getScreenName(), R.drawable.ic_close);
            }

            toggleFragments();
        }
    }

    public void onEventMainThread(DialogCloseEvent event) {
        // The dialog decides whether its close applies the filters (event then back) or just goes
        // back.
        if (event.mustApplyFilters()) {
            postFilterChangedEventAndDismiss();
        } else {
            onBackPressed();
        }
    }

    /**
     * Example in single-pane mode: sections VISIBLE and options GONE become sections GONE and
     * options VISIBLE, and the guideline is set to 0. The next call reverses this and sets it to
     * 1.
     */
    private void toggleFragments() {
        if (!portraitModeEnabled) {
            return;
        }

        sectionsLayout.setVisibility(sectionsLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        optionsLayout.setVisibility(optionsLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        guideline.setGuidelinePercent(sectionsLayout.getVisibility() == View.GONE ? 0f : 1f);
    }

    /**
     * Public and reachable while onCreate is still running. It shows the empty-data message and
     * goes back.
     */
    public void notifyErrorAndDismiss() {
        Toast.makeText(this, getResources().getString(R.string.mldashboard_empty_filter_data), Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    private void postFilterChangedEventAndDismiss() {
        // The event carries the current tabId and filterSection, and is built before onBackPressed
        // runs.
        EventBus.getDefault().e(new FilterChangedEvent(tabId, filterSection));
        onBackPressed();
    }

    @Override
    public void onCustomFilterSelected(String tag) {
        // The tag becomes the title with a back icon. fromCalendar routes the next action-bar back
        // to hiding the calendar.
        setActionBarTitleAndIcon(tag, R.drawable.mldashboard_ic_back);
        fromCalendar = true;
    }

    public void onEventMainThread(ApplyFilterEvent event) {
        // The handler skips tracking based on the parent screen and tab id checked here.
        if (StringUtils.a(parentScreen) || StringUtils.a(tabId)) {
            return;
        }

        // FilterParams is built from the current section and wrapped, together with the parent
        // screen, chart id and tab id, in a TrackFilterEvent.
        final FilterParams params = new FilterParams();
        params.merge(filterSection);
        EventBus.getDefault().e(new TrackFilterEvent(parentScreen, params, chartId, tabId));
    }

    private void setActionBarIcon(int res) {
        ActionBar actionBar = getSupportActionBar();
        // The support action bar can be null, for example when the theme has none, so the icon
        // change is skipped then.
        if (actionBar != null) {
            actionBar.b(res);
        }
    }

    private void setActionBarTitleAndIcon(String title, int iconRes) {
        setActionBarTex(title);
        setActionBarIcon(iconRes);
    }

    @Override
    protected FilterPresenter.View getMvpView() {
        // The activity itself implements FilterPresenter.View, so it is returned as the MVP view.
        return this;
    }

}
