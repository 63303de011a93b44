/*
 * Screen that shows a blocking message supplied by its view model. It shows progress, binds its
 * views, then registers a BlockerObserver that calls back into the BlockerView methods here to
 * fill the icon, title, description, toolbar title and up to two action buttons. A button click
 * first reports that button's deeplink to the view model, when it has one, and then starts the
 * button's own action. An error leaves through handleExit, and openDeeplink starts the deeplink
 * with the replace-current flag and closes this screen.
 */
package com.quanerex.android.assetmanagement.activities;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.assetmanagement.R;
import com.quanerex.android.assetmanagement.views.BlockerView;
import com.quanerex.android.assetmanagement.core.activities.BaseActivity2;
import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.utils.ActionUrlBuilder;
import com.quanerex.android.assetmanagement.core.utils.IconResolver;
import com.quanerex.android.assetmanagement.core.utils.StringUtils;
import com.quanerex.android.assetmanagement.observers.BlockerObserver;
import com.quanerex.android.assetmanagement.viewmodel.BlockerViewModel;
import com.quanerex.android.ui.widgets.MeliButton;

public class BlockerActivity extends BaseActivity2<BlockerViewModel> implements BlockerView {

    private ImageView iconView;
    private SimpleDraweeView iconUrlView;
    private TextView titleView;
    private TextView descriptionView;
    private MeliButton topButton;
    private MeliButton bottomButton;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Progress appears before anything is bound and stays up until hideLoading runs.
        showProgress();
        iconView = findViewById(R.id.icon);
        iconUrlView = findViewById(R.id.icon_url);
        titleView = findViewById(R.id.title);
        descriptionView = findViewById(R.id.description);
        topButton = findViewById(R.id.topButton);
        bottomButton = findViewById(R.id.bottomButton);

        // The view fields above must be assigned before this call, because the observer's
        // callbacks write into them. Observing with this activity as lifecycle owner delivers
        // updates only while it is active.
        getViewModel().getLiveData().observe(this, new BlockerObserver(this));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.am_activity_blocker;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected Class<? extends BaseViewModel> getViewModelClass() {
        return BlockerViewModel.class;
    }

    @Override
    protected String getScreenName() {
        return "BLOCKER";
    }

    @Override
    public void showError() {
        // Errors are not displayed here; the screen exits instead.
        handleExit();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void openDeeplink(final String deeplink) {
        // The builder is asked to replace the current screen, and finish() also closes this one,
        // so the blocker does not remain beneath the target.
        startAction(new ActionUrlBuilder.Builder("deeplink", deeplink).setReplaceCurrent(true).build());
        finish();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showIconUrl(final String iconUrl) {
        // Only one of the two icon views is visible at a time. A URL goes to the drawee view,
        // while showIconResource below does the opposite.
        iconView.setVisibility(View.GONE);
        iconUrlView.setVisibility(View.VISIBLE);
        iconUrlView.setImageURI(iconUrl);
    }

    @Override
    public void showIconResource(final String iconName) {
        iconUrlView.setVisibility(View.GONE);
        iconView.setVisibility(View.VISIBLE);
        // The icon arrives by name and is turned into a drawable id at runtime by IconResolver.
        iconView.setImageResource(IconResolver.getDrawableId(this, iconName));
    }

    @Override
    public void showTitle(final String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    @Override
    public void showDescription(final String description) {
        descriptionView.setVisibility(View.VISIBLE);
        // The description is parsed as HTML, and LinkMovementMethod makes any links in it
        // tappable.
        descriptionView.setText(Html.fromHtml(description));
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setToolbarTitle(final String toolbarTitle) {
        setTitle(toolbarTitle);
    }

    @Override
    public void showBottomAction(final Action action, final String deeplink) {
        bindButton(bottomButton, action, deeplink);
    }

    @Override
    public void showTopAction(final Action action, final String deeplink) {
        bindButton(topButton, action, deeplink);
    }

    /**
     * Shared by both button slots. A button becomes visible only once an action is bound to it,
     * and its listener captures this action and deeplink.
     */
    private void bindButton(final MeliButton button, final Action action, final String deeplink) {
        button.setVisibility(View.VISIBLE);
        button.setText(action.label);
        button.setType(getButtonType(action.viewType));
        button.setOnClickListener(v -> onButtonClick(deeplink, action, v));
    }

    /**
     * The deeplink is reported to the view model before the button's action starts, so the
     * notification is not skipped when the action navigates away.
     */
    private void onButtonClick(final String deeplink, final Action action, final View v) {
        handleDeeplink(deeplink);
        startAction(new ActionUrlBuilder.Builder(action.type, action.link).build());
    }

    private void handleDeeplink(String deeplink) {
        // A deeplink that StringUtils treats as empty sends no notification; the action still
        // runs.
        if (!StringUtils.isEmpty(deeplink)) {
            getViewModel().notifyAction(deeplink);
        }
    }
}
