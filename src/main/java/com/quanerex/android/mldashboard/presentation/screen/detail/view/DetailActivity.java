/*
 * Shows the detail screen for one dashboard card and serves as the presenter's view. onCreate
 * reads a Tab, a card index and a screen name from the launching Intent before initDelegate runs,
 * and createMvpDelegate passes tab and index on. After that the presenter drives the screen:
 * addComponent places chart and table components into one of three containers, updateComponent
 * pushes a CardDetail into every placed component and the footer, and the progress and error
 * methods switch which views are visible. The presenter also registers callbacks for filter taps,
 * retries and compare toggles. On tablets a card with a comparison bar and a compare toggle is
 * also shown, built from the first filter of the current detail.
 */
package com.quanerex.android.mldashboard.presentation.screen.detail.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.quanerex.android.charts.gestures.ChartGesture;
import com.quanerex.android.charts.gestures.ChartGestureListener;
import com.quanerex.android.mldashboard.R;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.ComparePeriods;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FilterSection;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Option;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.PeriodsItem;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Tab;
import com.quanerex.android.mldashboard.presentation.common.BaseActivity;
import com.quanerex.android.mldashboard.presentation.common.ComparisionBar;
import com.quanerex.android.mldashboard.presentation.common.FilterComponent;
import com.quanerex.android.mldashboard.presentation.common.FooterComponent;
import com.quanerex.android.mldashboard.presentation.common.LockableNestedScrollView;
import com.quanerex.android.mldashboard.presentation.common.component.Component;
import com.quanerex.android.mldashboard.presentation.common.component.ComponentFactory;
import com.quanerex.android.mldashboard.presentation.common.component.ComponentFactory.ComponentType;
import com.quanerex.android.mldashboard.presentation.common.events.ActionBarBackEvent;
import com.quanerex.android.mldashboard.presentation.common.utils.TextViewUtils;
import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.detail.instance.DetailInstance;
import com.quanerex.android.mldashboard.presentation.screen.detail.presenter.DetailPresenter;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.FilterActivity;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.FilterComparisonFragment;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.FilterFragment;
import com.quanerex.android.ui.legacy.helpers.ProgressViewHelper;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;
import rx.functions.Action1;

public class DetailActivity extends BaseActivity<DetailPresenter.View, DetailPresenter> implements
        DetailPresenter.View {

    /**
     * Intent extra keys: ARG_TAB holds a Serializable Tab, ARG_CARD_INDEX an int, and
     * ARG_SCREEN_NAME a String that is read back with getSerializableExtra.
     */
    public static final String ARG_CARD_INDEX = "card_index";
    public static final String ARG_SCREEN_NAME = "screen_name";
    public static final String ARG_TAB = "tab";

    /**
     * Filled by addComponent; updateComponent passes each new detail to every entry, and clear
     * empties it together with the containers.
     */
    private ArrayList<Component> components;
    /**
     * Last detail received from updateComponent or navigateToFilter; the comparison bar, the
     * toggle visibility check and both comparison click handlers read its first filter.
     */
    private CardDetail cardDetail;
    /**
     * cardView, comparisionBar and comparePeriodsToggleButton are looked up only when isTablet is
     * true and stay null on phones, so every use of them is reached only through tablet-only
     * paths.
     */
    private CardView cardView;
    private ComparisionBar comparisionBar;
    private FilterComponent filterComponent;
    private FooterComponent footerComponent;
    private LinearLayout chartsContainer;
    private LinearLayout secondaryChartsContainer;
    private LinearLayout tablesContainer;
    private LockableNestedScrollView lockableNestedScrollView;
    private ProgressBar progressBar;
    private ToggleButton comparePeriodsToggleButton;
    /**
     * Run when the filter component is tapped; the presenter sets it through
     * setFilterRequestedListener.
     */
    private Runnable filterRequestedCallback;
    /**
     * Until the presenter sets this, retry taps do nothing, and the error views stay visible.
     */
    private Runnable retryCallback;
    private String screenName;
    private Tab tab;
    private ConstraintLayout connectionError;
    private ConstraintLayout unknownError;
    /**
     * It holds the index position of the clicked card inside the Tab cards array.
     */
    private int index;
    private boolean isTablet;
    /**
     * Receives the toggle's checked state after each tap.
     */
    private Action1<Boolean> compareStateChangedCallback;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mldashboard_activity_detail);
        components = new ArrayList<>();

        // Without an Intent, tab stays null and index stays 0.
        if (getIntent() != null) {
            tab = (Tab) getIntent().getSerializableExtra(ARG_TAB);
            // Falls back to card 0 when the extra is missing.
            index = getIntent().getIntExtra(ARG_CARD_INDEX, 0);
            screenName = (String) getIntent().getSerializableExtra(ARG_SCREEN_NAME);
        }

        // screenName must be read from the extras before this call.
        setupActionBar(screenName, true);

        // Views are bound before the delegate is created, and the presenter works against the
        // fields set here.
        initView();
        initDelegate();
    }

    private void initView() {
        progressBar = (ProgressBar) findViewById(R.id.mldashboard_progress_bar);
        lockableNestedScrollView = (LockableNestedScrollView) findViewById(R.id.mldashboard_lockable_scroll);
        connectionError = (ConstraintLayout) findViewById(R.id.mldashboard_connection_error);
        unknownError = (ConstraintLayout) findViewById(R.id.mldashboard_unknown_error);
        ((Button) connectionError.findViewById(R.id.mldashboard_connection_retry_button))
                .setOnClickListener(this::onRetryClick);
        ((Button) unknownError.findViewById(R.id.mldashboard_unknown_retry_button))
                .setOnClickListener(this::onRetryClick);
        chartsContainer = (LinearLayout) findViewById(R.id.mldashboard_charts_container);
        secondaryChartsContainer = (LinearLayout) findViewById(R.id.mldashboard_secondary_charts_container);
        tablesContainer = (LinearLayout) findViewById(R.id.mldashboard_table_container);
        footerComponent = (FooterComponent) findViewById(R.id.footer_component);

        TextView vocTextView = (TextView) footerComponent.findViewById(R.id.mldashboard_voc_subtitle);
        // Makes links in the footer subtitle respond to taps, and stripUnderlines then changes how
        // those links look.
        vocTextView.setMovementMethod(LinkMovementMethod.getInstance());
        TextViewUtils.stripUnderlines(vocTextView);

        // A resource boolean picks the tablet layout, and only that layout provides the card, the
        // toggle and the comparison bar.
        isTablet = getResources().getBoolean(R.bool.mldashboard_isTablet);
        if (isTablet) {
            cardView = (CardView) findViewById(R.id.mldashboard_card);
            // The card stays invisible but keeps its space until updateComponent has data for it.
            cardView.setVisibility(View.INVISIBLE);
            comparePeriodsToggleButton = (ToggleButton) findViewById(R.id.mldashboard_cardview_filter);
            comparePeriodsToggleButton.setOnClickListener(this::onComparePeriodsClicked);
            // The toggle stays hidden until setCompareToggleVisibility checks whether compare
            // periods exist.
            comparePeriodsToggleButton.setVisibility(View.GONE);
            comparisionBar = (ComparisionBar) findViewById(R.id.mldashboard_comparison_bar);
            comparisionBar.setLeftClickListener(this::onLeftComparisonFilterClick);
            comparisionBar.setRightClickListener(this::onRightComparisonFilterClick);
        }
        filterComponent = (FilterComponent) findViewById(R.id.mldashboard_filter_component);
        // Some layouts have no filter component, so the listener is attached only when one is
        // found.
        if (filterComponent != null) {
            filterComponent.setOnClickListener((view) -> {
                filterRequestedCallback.run();
            });
        }
    }

    /**
     * ToggleButton flips its checked state before the click listener runs, so the value passed on
     * is the new state.
     */
    private void onComparePeriodsClicked(final View view) {
        if (compareStateChangedCallback != null) {
            compareStateChangedCallback.call(comparePeriodsToggleButton.isChecked());
        }
    }

    /**
     * Both error views are hidden before the callback runs, so a new failure can show the right
     * one again.
     */
    private void onRetryClick(final View view) {
        if (retryCallback != null) {
            connectionError.setVisibility(View.GONE);
            unknownError.setVisibility(View.GONE);
            retryCallback.run();
        }
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    protected MvpDelegate<DetailPresenter.View, DetailPresenter> createMvpDelegate() {
        // Builds the delegate for the card at position index inside tab.
        return DetailInstance.buildMvpDelegate(this, tab, index);
    }

    @Override
    protected DetailPresenter.View getMvpView() {
        return this;
    }

    @Override
    public void showProgressBar() {
        // Hides the error views, the footer, the tablet card and bar, and the main charts
        // container; the secondary and table containers are left as they are.
        connectionError.setVisibility(View.GONE);
        unknownError.setVisibility(View.GONE);
        footerComponent.setVisibility(View.GONE);
        if (isTablet) {
            cardView.setVisibility(View.INVISIBLE);
            comparisionBar.setVisibility(View.GONE);
        }

        chartsContainer.setVisibility(View.GONE);

        progressBar.setVisibility(View.VISIBLE);
        // Reports the shown progress to ProgressViewHelper using the window's root view.
        View rootView = findViewById(android.R.id.content).getRootView();
        if (rootView != null) {
            ProgressViewHelper.onProgressShown(rootView);
        }
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        View rootView = findViewById(android.R.id.content).getRootView();
        if (rootView != null) {
            ProgressViewHelper.onProgressHidden(rootView);
        }
    }

    @Override
    public void updateFilterComponent(final FilterSection filterSection) {
        // Does nothing when the layout has no filter component.
        if (filterComponent == null) {
            return;
        }
        filterComponent.setFilterSection(filterSection);
    }

    /**
     * Chooses the container from componentType: "table" goes to tablesContainer, "line" and
     * "line-compare" go to chartsContainer, and any other type goes to secondaryChartsContainer
     * when it exists; otherwise nothing is added. For example, "pie" on a tablet goes into a
     * horizontal secondary row.
     */
    @Override
    public void addComponent(final int chartPosition, final String componentType) {
        final Component component;
        final LinearLayout containerView;
        final ComponentType type = ComponentType.DETAILED;

        if ("table".equals(componentType)) {
            component = ComponentFactory.createComponent(chartPosition, type, tab.getCards().get(index), componentType,
                                                         tablesContainer);
            containerView = tablesContainer;
            tablesContainer.setVisibility(View.VISIBLE);

        } else if ("line".equals(componentType) || "line-compare".equals(componentType)) {
            component = ComponentFactory.createComponent(chartPosition, type, tab.getCards().get(index), componentType,
                                                         chartsContainer);
            containerView = chartsContainer;
            chartsContainer.setVisibility(View.VISIBLE);
        } else if (secondaryChartsContainer != null) {
            // Secondary charts sit side by side on tablets and stacked on phones.
            secondaryChartsContainer.setOrientation(isTablet ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            secondaryChartsContainer.setVisibility(View.VISIBLE);
            component = ComponentFactory.createComponent(chartPosition, type, tab.getCards().get(index), componentType,
                                                         secondaryChartsContainer);
            // Keeps the created view's width and height and adds weight 1, so each secondary chart
            // takes an equal share of the row.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) component.getView().getLayoutParams();
            component.getView().setLayoutParams(
                    new LinearLayout.LayoutParams(layoutParams.width, layoutParams.height, 1f));

            containerView = secondaryChartsContainer;
        } else {
            component = null;
            containerView = null;
        }


        if (component != null && containerView != null) {
            containerView.addView(component.getView());
            // While a chart gesture is in progress the scroll view is locked, so drags go to the
            // chart and not the page; scrolling is enabled again when the gesture ends.
            component.setOnGestureListener(new ChartGestureListener() {
                @Override
                public void onChartGestureStart(final ChartGesture gesture) {
                    if (lockableNestedScrollView == null) {
                        return;
                    }
                    lockableNestedScrollView.setScrollingEnabled(false);
                }

                @Override
                public void onChartGestureEnd(final ChartGesture gesture) {
                    if (lockableNestedScrollView == null) {
                        return;
                    }
                    lockableNestedScrollView.setScrollingEnabled(true);
                }
            });
            components.add(component);
        }
    }

    @Override
    public void updateComponent(final CardDetail detail) {
        // Stored so the comparison bar and the filter handlers can read it later.
        cardDetail = detail;
        if (isTablet) {
            updateComparisonBar();
            cardView.setVisibility(View.VISIBLE);
        }

        for (Component component : components) {
            component.setDetails(detail);
        }

        if (footerComponent != null) {
            footerComponent.setFooterText(detail.getFooter());
        }

        // The footer is shown again only after the components have received data.
        footerComponent.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the bar when the first filter's selected option is "compare". The left side uses
     * period 0 with color reference 0, and the right side uses period 1 with color reference 1. A
     * NullPointerException anywhere in this chain shows a toast and leaves the screen.
     */
    private void updateComparisonBar() {
        try {
            if (cardDetail.getFilterSection().getFilters().get(0).getSelectedOption().equals("compare")) {
                ComparePeriods comparePeriods = cardDetail.getFilterSection().getFilters().get(0).getComparePeriods();
                String separator = comparePeriods.getSeparator();

                String leftTitle = getTitle(comparePeriods.getPeriods().get(0), separator);
                int leftColor = Color.parseColor(cardDetail.getLineChart().getColorsReferences().get(0));

                String rightTitle = getTitle(comparePeriods.getPeriods().get(1), separator);
                int rightColor = Color.parseColor(cardDetail.getLineChart().getColorsReferences().get(1));

                comparisionBar.setLeftProperties(leftColor, leftTitle);
                comparisionBar.setRightProperties(rightColor, rightTitle);
                comparisionBar.setVisibility(View.VISIBLE);
            } else {
                // Outside compare mode the toggle is unchecked so that it matches the hidden bar.
                comparePeriodsToggleButton.setChecked(false);
                comparisionBar.setVisibility(View.GONE);
            }
            setCompareToggleVisibility();
        } catch (NullPointerException exception) {
            Toast.makeText(DetailActivity.this, getResources().getString(R.string.mldashboard_empty_filter_data), Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    /**
     * Builds a period label from the option details. An id containing "from" adds its detail
     * followed by the separator, and an id containing "to" adds its detail alone. For example,
     * "Jan 1", "-" and "Jan 31" give "Jan 1 - Jan 31". Order follows the options list, and an id
     * containing both words takes the "from" branch.
     */
    private String getTitle(final PeriodsItem period, final String separator) {
        StringBuilder stringBuilder = new StringBuilder();
            for (Option option : period.getOptions()) {
                if (option.getId().contains("from")) {
                stringBuilder.append(option.getDetail());
                stringBuilder.append(" ");
                stringBuilder.append(separator);
                stringBuilder.append(" ");
            } else if (option.getId().contains("to")) {
                stringBuilder.append(option.getDetail());
            }
        }

        // trim removes the trailing space left when no "to" option follows.
        return stringBuilder.toString().trim();
    }

    @Override
    public void showError(final String message) {
        // Shows message in a long toast.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showConnectionError() {
        // Null check so the call is harmless when the view is absent.
        if (connectionError != null) {
            connectionError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUnknownError() {
        if (unknownError != null) {
            unknownError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFilterRequestedListener(final Runnable runnable) {
        filterRequestedCallback = runnable;
    }

    @Override
    public void setCompareStateChangedListener(final Action1<Boolean> callback) {
        compareStateChangedCallback = callback;
    }

    @Override
    public void navigateToFilter(final CardDetail detail) {
        // Tablets show the filter as a dialog fragment; phones start FilterActivity with the same
        // four values as extras, and both mark the parent screen as "detail".
        cardDetail = detail;
        if (isTablet) {
            FilterFragment filter = FilterFragment.newInstance(detail.getTabId(), detail.getFilterSection(), "detail", detail.getChartId());
            filter.show(getSupportFragmentManager().beginTransaction(), "FilterFragment");
        } else {
            Intent filterIntent = new Intent(this, FilterActivity.class);
            filterIntent.putExtra("tab_id", detail.getTabId());
            filterIntent.putExtra("filter_section", detail.getFilterSection());
            filterIntent.putExtra("parent_screen", "detail");
            filterIntent.putExtra("chart_id", detail.getChartId());
            startActivity(filterIntent);
        }
    }

    @Override
    public void setRetryListener(final Runnable runnable) {
        retryCallback = runnable;
    }

    @Override
    public void clear() {
        // Empties all three containers and the component list, so addComponent starts again from
        // no components.
        if (chartsContainer != null) {
            chartsContainer.removeAllViews();
        }
        if (secondaryChartsContainer != null) {
            secondaryChartsContainer.removeAllViews();
        }
        if (tablesContainer != null) {
            tablesContainer.removeAllViews();
        }

        if (components != null) {
            components.clear();
        }
    }

    private void onLeftComparisonFilterClick(View view) {
        // Opens the comparison filter for period 0, the left side of the bar.
        startFilterComparison(cardDetail.getFilterSection().getFilters().get(0).getComparePeriods().getPeriods().get(0).getId());
    }

    private void onRightComparisonFilterClick(View view) {
        // Opens the comparison filter for period 1, the right side of the bar.
        startFilterComparison(cardDetail.getFilterSection().getFilters().get(0).getComparePeriods().getPeriods().get(1).getId());
    }

    private void startFilterComparison(final String id) {
        // The tab id here comes from the Intent's tab, while navigateToFilter takes it from the
        // detail.
        FilterComparisonFragment filterComparisonFragment = FilterComparisonFragment.newInstance(tab.getId(), cardDetail.getFilterSection(), id, cardDetail.getChartId());
        filterComparisonFragment.show(getSupportFragmentManager().beginTransaction(), "FilterFragment");
    }

    private void setCompareToggleVisibility() {
        // INVISIBLE keeps the toggle's space when the first filter has no compare periods.
        if (cardDetail.getFilterSection().getFilters().get(0).getComparePeriods() == null) {
            comparePeriodsToggleButton.setVisibility(View.INVISIBLE);
        } else {
            comparePeriodsToggleButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers only when not already registered, so a resume never registers this activity
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on pause means bus events reach this screen only between onResume and
        // onPause.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Under greenrobot EventBus naming, this method receives ActionBarBackEvent on the main thread
     * and handles it like a back press.
     */
    public void onEventMainThread(final ActionBarBackEvent actionBarBackEvent) {
        onBackPressed();
    }
}
