/*
 * Shows a result screen built from a CongratsViewModel passed as the parcelable intent extra
 * "congrat_view_builder_intent_extra". onCreate reads the model and derives trackingPath.
 * setupCongratsView then colors the status bar and header by status, adds an optional content
 * fragment instantiated by class name, and adds one footer button per action. Pressing any button
 * tracks the action, returns that button's component with result code 210 and finishes. onResume
 * sends view tracking with trackingPath, so the model has to be loaded in onCreate first.
 */
package com.mercadopago.android.moneyin.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.android.moneyin.MoneyInResources;
import com.mercadopago.android.moneyin.actions.ActionButtonClickListener;
import com.mercadopago.android.moneyin.actions.ActionButtonFactory;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.ActionButtonComponent;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.ActionComponent;
import com.mercadopago.android.moneyin.dto.CongratTitle;
import com.mercadopago.android.moneyin.dto.CongratsContentFragment;
import com.mercadopago.android.moneyin.dto.CongratsViewModel;
import com.mercadopago.android.moneyin.fragments.CvuContentFragment;

public class GenericCongratsActivity extends BaseMoneyInActivity {

    private static final String TAG = "GenericCongratsActivity";

    /**
     * Set only in onCreate; setupCongratsView and onResume dereference it without a null check, so
     * the intent extra is a precondition for this screen.
     */
    private CongratsViewModel viewModel;
    /**
     * Melidata path plus "/result", e.g. "/fund" becomes "/fund/result"; stays null when the model
     * has no melidata data, and that null is then passed to handleAction tracking and the GA page
     * call.
     */
    public String trackingPath;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MoneyInResources.layout.moneyin_activity_generic_congrat);
        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }

        // Checking hasExtra first leaves viewModel null instead of calling getParcelable on a
        // missing key.
        if (getIntent().getExtras() != null && getIntent().hasExtra("congrat_view_builder_intent_extra")) {
            viewModel = getIntent().getExtras().getParcelable("congrat_view_builder_intent_extra");
            if (viewModel != null && viewModel.getMelidataTrackingData() != null) {
                trackingPath = viewModel.getMelidataTrackingData().getPath() + "/result";
            }
        }

        // Must follow setContentView because every setup step looks up views from that layout with
        // findViewById.
        setupCongratsView();
    }

    @Override
    protected MvpPresenter createBehaviour() {
        // An anonymous presenter with no overrides: this screen keeps all its logic in the
        // activity.
        return new MvpPresenter(){};
    }

    private void setupCongratsView() {
        // statusColor is a resolved ARGB int used to tint the header icon, while getStatusBarColor
        // returns a resource id that setStatusBarColor resolves itself.
        final int statusColor = getStatusColor(viewModel.getStatus());
        setStatusBarColor(getStatusBarColor(viewModel.getStatus()));
        setupHeader(statusColor);
        addContainerFragment();
        addFooterActions();
    }

    private void setStatusBarColor(final int statusBarColor) {
        // Window.setStatusBarColor exists from API 21; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed
        // for the window to paint that color, and older versions keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ResourcesCompat.getColor(getResources(), statusBarColor, null));
        }
    }

    private void addContainerFragment() {
        final LinearLayout container = (LinearLayout) findViewById(MoneyInResources.id.moneyin_congrat_main_content_container);
        if (viewModel.getContainerFragment() != null) {
            attachFragment(viewModel.getContainerFragment(), container);
        }
    }

    /**
     * Wraps the fragment in a new FrameLayout with a fixed id appended to the container, then the
     * transaction places the fragment in that frame; CvuContentFragment gets the tag
     * "CVU_CONTENT_FRAGMENT" so it can be found by tag, any other fragment gets an empty tag.
     */
    private void attachFragment(final CongratsContentFragment congratsFragment, final ViewGroup container) {
        final Fragment fragment = createFragment(congratsFragment);
        // Arguments come from the model and are set before the transaction, so the fragment has
        // them when it is created.
        fragment.setArguments(congratsFragment.getFragmentArgs());
        final FrameLayout frameLayout = new FrameLayout(this);
        final int containerId = MoneyInResources.id.moneyin_congrat_frame_container;
        frameLayout.setId(containerId);
        container.addView(frameLayout);
        final String fragmentTag = fragment instanceof CvuContentFragment ? "CVU_CONTENT_FRAGMENT" : "";
        getSupportFragmentManager().a().b(containerId, fragment, fragmentTag).c();
    }

    /**
     * Instantiates the content fragment by its class name, falling back to an empty fragment.
     */
    private Fragment createFragment(final CongratsContentFragment congratsFragment) {
        try {
            // The named class needs an accessible no-argument constructor; a ClassCastException
            // from a class that is not a Fragment is not among the caught exceptions.
            return (Fragment) Class.forName(congratsFragment.getFragmentClassName()).newInstance();
        } catch (final ClassNotFoundException e) {
            showError(e.getMessage());
        } catch (final IllegalAccessException e) {
            showError(e.getMessage());
        } catch (final InstantiationException e) {
            showError(e.getMessage());
        }
        return new Fragment();
    }

    private void addFooterActions() {
        final LinearLayout containerButtons = (LinearLayout) findViewById(MoneyInResources.id.moneyin_congrat_footer_container);
        // The footer is made visible only when there is at least one action; with null or empty
        // actions it keeps the layout's own visibility.
        if (viewModel.getActions() != null && !viewModel.getActions().isEmpty()) {
            containerButtons.setVisibility(View.VISIBLE);
            for (final ActionButtonComponent actionButtonComponent : viewModel.getActions()) {
                // ActionButtonFactory picks the view type for each component, and each button gets
                // its own listener from createActionListener.
                final View actionButton = ActionButtonFactory.create(actionButtonComponent).buildView(createActionListener(), this);
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The dimension is truncated to whole pixels; margins go on top and sides only, so
                // each button has a gap above it and none below the last.
                final int margin = (int) getResources().getDimension(MoneyInResources.dimen.moneyin_2m);
                layoutParams.setMargins(margin, margin, margin, 0);
                containerButtons.addView(actionButton, layoutParams);
            }
        }
    }

    private ActionButtonClickListener createActionListener() {
        return new ActionButtonClickListener() {
            @Override
            public void dispatchAction(final ActionButtonComponent component) {
                // Tracking runs before finish; the pressed component is returned under
                // "resultActionExtraKey" with result code 210 so the caller can tell which button
                // was chosen.
                handleAction(component.getAction());
                final Intent returnIntent = new Intent();
                returnIntent.putExtra("resultActionExtraKey", component);
                setResult(210, returnIntent);
                finish();
            }
        };
    }

    void handleAction(final ActionComponent action) {
        final String id = action.getId();
        final String target = action.getType();
        // Actions without an id are not tracked; the action type is passed as the tracking target.
        if (id != null) {
            trackAction(id, target, trackingPath);
        }
    }

    private void setupHeader(final int statusColor) {
        setHeaderIconTint(statusColor);
        addHeaderBackground();
        final LinearLayout header = (LinearLayout) findViewById(MoneyInResources.id.moneyin_congrat_header_container);
        // Uses the same accent mapping as getStatusColor, so the header background and the icon
        // tint share one color per status.
        header.setBackgroundResource(getStatusAccentColor(viewModel.getStatus()));
        addTitles();
    }

    private void addTitles() {
        final LinearLayout container = (LinearLayout) findViewById(MoneyInResources.id.moneyin_cograts_header_titles_container);
        if (viewModel.getTitles() != null) {
            for (final CongratTitle title : viewModel.getTitles()) {
                final TextView titleView;
                // Only SUBTITLE uses the subtitle layout; every other type uses the title layout,
                // and titles are added centered in list order.
                if (title.getType() == CongratTitle.Type.SUBTITLE) {
                    // attachToRoot is false so the view is not added twice and the centered
                    // layoutParams below apply on addView.
                    titleView = (TextView) LayoutInflater.from(this).inflate(MoneyInResources.layout.moneyin_congrat_subtitle, container, false);
                } else {
                    titleView = (TextView)LayoutInflater.from(this).inflate(MoneyInResources.layout.moneyin_congrat_title,container, false);
                }
                titleView.setText(title.getContent());
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                container.addView(titleView, layoutParams);
            }
        }
    }

    private void setHeaderIconTint(final int hexColor) {
        final ImageView icon = (ImageView) findViewById(MoneyInResources.id.moneyin_congrat_header_icon);
        // A drawable resource id supplied by the model.
        final int drawablePath = viewModel.getIconResource();
        final Drawable drawable = getResources().getDrawable(drawablePath);
        // With SRC_OUT the filter color shows only where the drawable is transparent and is
        // cleared where the drawable is opaque.
        icon.setColorFilter(hexColor, PorterDuff.Mode.SRC_OUT);
        icon.setImageDrawable(drawable);
    }

    private void addHeaderBackground() {
        // The tinted circle becomes the frame's background, and the status image is added as a
        // full-size layer on top of it.
        final FrameLayout statusImages = setupHeaderStatusIcon();

        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        final ImageView layer = new ImageView(this);
        layer.setBackground(getResources().getDrawable(getStatusImage(viewModel.getStatus())));
        statusImages.addView(layer, params);
    }

    private FrameLayout setupHeaderStatusIcon() {
        final FrameLayout statusImages = (FrameLayout) findViewById(MoneyInResources.id.moneyin_congrat_header_status_icon);
        final int color = ResourcesCompat.getColor(getResources(), getStatusIconColor(viewModel.getStatus()), null);
        final Drawable bgDrawable = getResources().getDrawable(MoneyInResources.drawable.px_white_circle);
        // SRC_ATOP keeps the circle's alpha shape and replaces its color with the status icon
        // color.
        bgDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        statusImages.setBackground(bgDrawable);
        return statusImages;
    }

    /**
     * Like the other status mappers, APPROVED and REJECTED map explicitly and every other value,
     * null included, falls through to the pending resource.
     */
    private int getStatusImage(final CongratsViewModel.CongratStatus status) {
        if (status == CongratsViewModel.CongratStatus.APPROVED) {
            return MoneyInResources.drawable.px_ic_payment_success;
        } else if (status == CongratsViewModel.CongratStatus.REJECTED) {
            return MoneyInResources.drawable.px_ic_payment_warning;
        } else {
            return MoneyInResources.drawable.px_ic_payment_pending;
        }
    }

    private int getStatusBarColor(final CongratsViewModel.CongratStatus status) {
        if (status == CongratsViewModel.CongratStatus.APPROVED) {
            return MoneyInResources.color.px_green_status_bar;
        } else if (status == CongratsViewModel.CongratStatus.REJECTED) {
            return MoneyInResources.color.px_red_status_bar;
        } else {
            return MoneyInResources.color.px_orange_status_bar;
        }
    }

    private int getStatusColor(final CongratsViewModel.CongratStatus status) {
        return  getResources().getColor(getStatusAccentColor(status));
    }

    private int getStatusIconColor(final CongratsViewModel.CongratStatus status) {
        if (status == CongratsViewModel.CongratStatus.APPROVED) {
            return MoneyInResources.color.moneyin_congrats_status_icon_success;
        } else if (status == CongratsViewModel.CongratStatus.REJECTED) {
            return MoneyInResources.color.moneyin_congrats_status_icon_rejected;
        } else {
            return MoneyInResources.color.moneyin_congrats_status_icon_warning;
        }
    }

    private int getStatusAccentColor(final CongratsViewModel.CongratStatus status) {
        if (status == CongratsViewModel.CongratStatus.APPROVED) {
            return MoneyInResources.color.ui_components_success_color;
        } else if (status == CongratsViewModel.CongratStatus.REJECTED) {
            return MoneyInResources.color.ui_components_error_color;
        } else {
            return MoneyInResources.color.ui_components_warning_color;
        }
    }

    @Override
    protected String getScreenPath() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both trackers use the same trackingPath; the GA branch runs independently, so with GA
        // data but no melidata data the page path is null.
        if(viewModel.getMelidataTrackingData() != null) {
            Tracker.trackView(trackingPath)
                .withData(viewModel.getMelidataTrackingData().getExtraParams())
                .send();
        }
        if(viewModel.getAnalyticsTrackingData() != null) {
            GATracker.trackPage(trackingPath, viewModel.getAnalyticsTrackingData().getCustomDimensions(),
                this);
        }
    }

    private void showError(final String message) {

    }

    @Override
    public MvpView getUiComponentsDelegate() {
        // The activity itself serves as the MvpView.
        return this;
    }
}
