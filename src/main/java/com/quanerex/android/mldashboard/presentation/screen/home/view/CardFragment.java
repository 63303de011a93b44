/*
 * Shows one card of a dashboard tab as a fragment and serves as the presenter's view in an MVP
 * setup. newInstance stores the tab and card index in the arguments; onCreate reads them back and
 * createMvpDelegate hands them to the delegate. The presenter then fills the card through the
 * CardPresenter.View methods: title, help, action, components and their chart or table details,
 * error states and skeleton mode. Pressing the help button swaps the components for help text, and
 * pressing a delta capsule in a component shows the delta overview with that capsule's title and
 * value. Most view methods use fields that onCreateView assigns, so they expect it to have run
 * first.
 */
package com.quanerex.android.mldashboard.presentation.screen.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.utils.Utils;
import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.domain.model.Table;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartCard;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Card;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Tab;
import com.quanerex.android.mldashboard.presentation.common.component.Component;
import com.quanerex.android.mldashboard.presentation.common.component.ComponentFactory;
import com.quanerex.android.mldashboard.presentation.common.component.ICapsuleListener;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackHelpTouchedEvent;
import com.quanerex.android.mldashboard.presentation.common.utils.UIUtils;
import com.quanerex.android.mldashboard.presentation.mvp.MvpAbstractFragment;
import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.detail.view.DetailActivity;
import com.quanerex.android.mldashboard.presentation.screen.home.instance.CardInstance;
import com.quanerex.android.mldashboard.presentation.screen.home.presenter.CardPresenter;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import org.apache.commons.lang3.StringUtils;

/**
 * Dashboard's card fragment.
 */
public class CardFragment extends MvpAbstractFragment<CardPresenter.View, CardPresenter> implements ICapsuleListener,
    CardPresenter.View {

    /**
     * Argument constants.
     */
    public static final String ARG_TAB = "tab";
    /**
     * Bundle key for the card index in the arguments; navigateToDetail sends the index under the
     * separate "card_index" extra, while ARG_TAB is reused as the intent extra key for the tab.
     */
    public static final String ARG_TAB_INDEX = "tab_index";

    /**
     * Compared with the stored chart card's alignment in onDeltaCapsuleClick; only this value
     * resizes the delta overview.
     */
    public static final String HORIZONTAL_ALIGNMENT = "horizontal";

    /**
     * On tablets only, addComponent sets the container's minimum height to Utils.a(330) when
     * exactly two components exist, otherwise to the component count times Utils.a(210); for
     * example, three components give 3 × Utils.a(210).
     */
    private static final int MIN_HEIGHT_TWO_COMPONENTS = 330;
    private static final int DEFAULT_MIN_HEIGHT = 210;

    /**
     * The tab data.
     */
    private Tab tab;

    /**
     * The card index.
     */
    private int index;

    /**
     * The card view.
     */
    private CardView cardView;

    /**
     * The title text view.
     */
    private TextView title;

    /**
     * The help text view.
     */
    private TextView help;

    /**
     * The help button.
     */
    private ImageButton helpButton;

    /**
     * The details button.
     */
    private Button detailsButton;

    /**
     * The delta overview view.
     */
    private View deltaOverview;

    /**
     * The delta title text view.
     */
    private TextView deltaTitle;

    /**
     * The delta value text view.
     */
    private TextView deltaValue;

    /**
     * The line view.
     */
    private View lineView;

    /**
     * The components container.
     */
    private LinearLayout componentsLayout;

    /**
     * The card components.
     */
    private final List<Component> components = new ArrayList<>();

    /**
     * The fade in animation.
     */
    private Animation fadeInAnimation;

    /**
     * The fade out animation.
     */
    private Animation fadeOutAnimation;

    /**
     * The large fade in animation.
     */
    private Animation fadeInAnimationLarge;

    /**
     * The chart card.
     */
    private ChartCard chartCard;

    /** The error container. */
    private ConstraintLayout unknownError;

    /** The reference to fragment card. */
    private ConstraintLayout fragmentCard;

    /** Callback for retry action. */
    private Runnable retryCallback;

    /** Callback for detail requested action. */
    private Runnable detailRequestedCallback;

    /** Flag if dashboard is being displayed in a tablet. */
    private boolean isTablet;

    /**
     * Factory method for creating instances.
     *
     * @param tab the tab data
     * @param index the card index
     * @return card fragment
     */
    public static CardFragment newInstance(final Tab tab, final int index) {
        // The tab is stored as a Serializable and the index selects which of its cards this
        // fragment shows; arguments are kept by the framework when the fragment is recreated.
        final CardFragment fragment = new CardFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARG_TAB, tab);
        args.putInt(ARG_TAB_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Read before super.onCreate, so tab and index are already set if the base class builds
        // the MVP delegate during its own onCreate; without arguments they keep null and 0.
        if (getArguments() != null) {
            tab = (Tab) getArguments().getSerializable(ARG_TAB);
            index = getArguments().getInt(ARG_TAB_INDEX);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears this fragment as capsule listener on each component, so capsule clicks no longer
        // call back into a destroyed fragment.
        if (components != null) {
            for (final Component component : components) {
                component.setDeltaCapsuleListener((ICapsuleListener) null);
            }
        }
    }

    @Override
    protected MvpDelegate<CardPresenter.View, CardPresenter> createMvpDelegate() {
        // Relies on tab and index having been read in onCreate; the delegate is built for that
        // card.
        return CardInstance.buildMvpDelegate(this, tab, index);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        cardView =
            (CardView) inflater.inflate(MldashboardResources.LayoutRes.mldashboard_fragment_card, container, false);
        // Each animation is loaded once per view creation and shared by the help, components and
        // delta overview transitions.
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(),
            MldashboardResources.AnimRes.mldashboard_fade_in_anim);
        fadeInAnimationLarge = AnimationUtils.loadAnimation(getContext(),
            MldashboardResources.AnimRes.mldashboard_fade_in_anim_large);
        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(),
            MldashboardResources.AnimRes.mldashboard_fade_out_anim);

        this.deltaOverview =
            cardView.findViewById(MldashboardResources.IdRes.mldashboard_delta_overview);
        this.deltaTitle = cardView.findViewById(MldashboardResources.IdRes.mldashboard_delta_title);
        this.deltaValue = cardView.findViewById(MldashboardResources.IdRes.mldashboard_delta_value);
        this.componentsLayout = cardView.findViewById(MldashboardResources.IdRes.mldashboard_components);

        this.helpButton = cardView.findViewById(MldashboardResources.IdRes.mldashboard_help_button);
        // While the help button is held down, the help text fades in and the components fade out;
        // releasing or cancelling the touch reverses this.
        this.helpButton.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                UIUtils.vibrate(getContext());
                help.setAnimation(fadeInAnimation);
                help.setVisibility(View.VISIBLE);
                // Tracks the touch with the id of the card at index and the tab's title, so tab
                // must be non-null and index must lie within its cards.
                EventBus.getDefault().e(new TrackHelpTouchedEvent(tab.getCards().get(index).getId(), tab.getTitle()));
                componentsLayout.setAnimation(fadeOutAnimation);
                componentsLayout.setVisibility(View.INVISIBLE);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                UIUtils.vibrate(getContext());
                componentsLayout.setAnimation(fadeInAnimation);
                componentsLayout.setVisibility(View.VISIBLE);
                help.setAnimation(fadeOutAnimation);
                help.setVisibility(View.GONE);
                break;
            default:
                break;
            }
            // Returning false leaves the event unconsumed, so the button's own touch handling
            // still runs.
            return false;
        });
        // Looked up after the touch listener is registered; this works because the listener reads
        // help only when a touch happens.
        this.help = cardView.findViewById(MldashboardResources.IdRes.mldashboard_card_help);
        this.title = cardView.findViewById(MldashboardResources.IdRes.mldashboard_card_title);
        this.detailsButton = cardView.findViewById(MldashboardResources.IdRes.mldashboard_retry_button);
        this.lineView = cardView.findViewById(MldashboardResources.IdRes.mldashboard_line);

        // The click does nothing until the presenter supplies a callback through
        // setDetailRequestedListener.
        this.detailsButton.setOnClickListener(view -> {
            if (detailRequestedCallback != null) {
                detailRequestedCallback.run();
            }
        });

        // Card error
        this.unknownError = cardView.findViewById(MldashboardResources.IdRes.mldashboard_fragment_error);
        // The error container and the card content are toggled as a pair by the error, retry and
        // visibility methods, so only one of them shows at a time.
        this.fragmentCard = cardView.findViewById(MldashboardResources.IdRes.mldashboard_fragment_card);
        final Button retryButton =
            unknownError.findViewById(MldashboardResources.IdRes.mldashboard_error_retry_button);
        retryButton.setOnClickListener(this::onRetryClick);

        // Read once per view creation; addComponent uses it to decide whether to grow the
        // container's minimum height.
        this.isTablet =
            getResources().getBoolean(MldashboardResources.BoolResources.mldashboard_isTablet);
        return cardView;
    }

    @Override
    public void setTitle(final String title) {
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    @Override
    public void setHelp(final String help) {
        // The help button and text change only when help passes StringUtils.b; otherwise both keep
        // their layout defaults.
        if (helpButton != null && this.help != null && StringUtils.b((CharSequence) help)) {
            helpButton.setVisibility(View.VISIBLE);
            this.help.setText(help);
        }
    }

    @Override
    public void setAction(final String action) {
        // A null action hides both the button and the separator line; a non-null action only sets
        // the label and leaves their visibility as it is.
        if (action == null) {
            this.detailsButton.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else if (detailsButton != null) {
            this.detailsButton.setText(action);
        }
    }

    @Override
    public void removeAllComponents() {
        this.componentsLayout.removeAllViews();
    }

    @Override
    public void addComponent(final int position, final Card card) {
        // Each created component is appended to the list, so the index that updateComponent uses
        // follows the order of successful additions rather than the position argument.
        final Component component = ComponentFactory.createComponent(position, ComponentFactory.ComponentType.DEFAULT, card, cardView);
        if (component != null) {
            component.setDeltaCapsuleListener(this);
            this.componentsLayout.addView(component.getView());
            components.add(component);
            if (isTablet) {
                // Worked values: the first component gives 1 × Utils.a(210), the second gives the
                // fixed Utils.a(330), and the fourth gives 4 × Utils.a(210).
                if (components.size() == 2) {
                    componentsLayout.setMinimumHeight((int) Utils.a(MIN_HEIGHT_TWO_COMPONENTS));
                } else {
                    componentsLayout.setMinimumHeight((int) (components.size() * Utils.a(DEFAULT_MIN_HEIGHT)));
                }
            }
        }
    }

    @Override
    public void updateComponent(final int index, final ChartCard chartCard) {
        // An index outside the list of added components is ignored, so updates that arrive before
        // their component exists have no effect.
        if (index >= 0 && index < components.size()) {
            components.get(index).setDetails(chartCard);
            // Stored so that onDeltaCapsuleClick can read its alignment; the latest chart update
            // wins.
            this.chartCard = chartCard;
        }
    }

    @Override
    public void updateComponent(final int index, final Table table) {
        if (index >= 0 && index < components.size()) {
            components.get(index).setDetails(table);
        }
    }

    @Override
    public void showConnectionError() {
        // Both error methods show the same container; the guard skips the change when onCreateView
        // has not yet assigned the views.
        if (unknownError != null) {
            unknownError.setVisibility(View.VISIBLE);
            fragmentCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUnknownError() {
        if (unknownError != null) {
            unknownError.setVisibility(View.VISIBLE);
            fragmentCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFragmentCardVisible() {
        // Not guarded, so onCreateView must already have run.
        fragmentCard.setVisibility(View.VISIBLE);
        unknownError.setVisibility(View.GONE);
    }

    @Override
    public void setRetryListener(final Runnable retryListener) {
        retryCallback = retryListener;
    }

    @Override
    public void setDetailRequestedListener(final Runnable detailRequestedListener) {
        detailRequestedCallback = detailRequestedListener;
    }

    @Override
    public void navigateToDetail() {
        // The whole tab goes with the card index so the detail screen can pick out the card;
        // screen_name carries the title text currently shown.
        if (tab != null && tab.getCards() != null) {
            final Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra(ARG_TAB, tab);
            intent.putExtra("card_index", index);
            intent.putExtra("screen_name", title.getText());
            startActivity(intent);
        }
    }

    /**
     * When user clicks on retry.
     *
     * @param view the element who received the event
     */
    private void onRetryClick(final View view) {
        // Without a retry callback, the click leaves the error visible; with one, the card content
        // is shown again before the retry runs.
        if (retryCallback != null) {
            unknownError.setVisibility(View.GONE);
            fragmentCard.setVisibility(View.VISIBLE);
            retryCallback.run();
        }
    }

    @Override
    public void enableSkeletonMode() {
        // INVISIBLE keeps the views' space in the layout while the card is loading, so the card
        // keeps the same size when they fade back in.
        lineView.setVisibility(View.INVISIBLE);
        detailsButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void disableSkeletonMode() {
        // Both views use the large fade-in and are made visible together.
        lineView.startAnimation(fadeInAnimationLarge);
        lineView.setVisibility(View.VISIBLE);
        detailsButton.startAnimation(fadeInAnimationLarge);
        detailsButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected CardPresenter.View getMvpView() {
        // The fragment itself implements CardPresenter.View, so it is handed to the presenter as
        // the view.
        return this;
    }

    @Override
    public void onDeltaCapsuleClick(final ICapsuleListener.CapsuleEvent capsuleEvent) {
        UIUtils.vibrate(getContext());

        if (chartCard != null) {

            // Only a horizontal chart gets the fixed Utils.a(95) overview height; other alignments
            // keep the current layout height, and getAlignment must not return null.
            if (chartCard.getAlignment().equals(HORIZONTAL_ALIGNMENT)) {
                final ViewGroup.LayoutParams layoutParams = deltaOverview.getLayoutParams();
                layoutParams.height = (int) Utils.a(95);
                deltaOverview.setLayoutParams(layoutParams);
            }

            deltaTitle.setText(capsuleEvent.getTitle());
            deltaValue.setText(capsuleEvent.getValue());
        }

        // The overview is shown even when no chart card has been stored yet, in which case its
        // texts keep their earlier values.
        deltaOverview.startAnimation(fadeInAnimation);
        deltaOverview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDeltaCapsuleReleaseClick() {
        UIUtils.vibrate(getContext());
        // Undoes onDeltaCapsuleClick by fading out the overview and removing it from the layout.
        deltaOverview.startAnimation(fadeOutAnimation);
        deltaOverview.setVisibility(View.GONE);
    }
}
