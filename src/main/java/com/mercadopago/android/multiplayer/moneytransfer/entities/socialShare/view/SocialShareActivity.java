/*
 * Shows a share screen whose titles and two button labels come from a TwoActionsScreen passed in
 * the secondary_action intent extra. onCreate binds the texts and then wires the buttons, and each
 * tap is forwarded to SocialSharePresenter. shareWhatsapp and shareSocial are the view callbacks:
 * each starts a share intent built from the matching action's message and logs the share. The
 * OpenRequestTracker created in onCreate records both the screen view and each share.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.socialShare.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseActivity;
import com.mercadopago.android.multiplayer.commons.dto.screen.TwoActionsScreen;
import com.mercadopago.android.multiplayer.commons.tracking.openrequest.OpenRequestTracker;
import com.mercadopago.android.multiplayer.moneytransfer.R;
import com.mercadopago.android.multiplayer.moneytransfer.entities.socialShare.presenter.SocialSharePresenter;
import com.mercadopago.android.multiplayer.moneytransfer.utils.MoneyTransferUtils;

public class SocialShareActivity extends BaseActivity implements SocialShareView {

    private TextView infoMessage;
    private TextView titleMessage;
    /**
     * Assigned only when the secondary_action extra is present. setupButtons and both share
     * callbacks read it.
     */
    private TwoActionsScreen twoActionsScreen;
    private OpenRequestTracker tracker;

    @Override
    protected MvpPresenter getPresenterFactory() {
        return createPresenter();
    }

    @Override
    public MvpView getPresenterView() {
        return getView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContent();
        initViews();
        // Both share callbacks use the tracker, so it has to be created here before any tap can
        // reach them.
        tracker = new OpenRequestTracker();
        tracker.trackShareScreen(this);
    }

    private void initViews() {
        infoMessage = (TextView) findViewById(R.id.info_message);
        titleMessage = (TextView) findViewById(R.id.title_message);
        bindScreenTexts();
        setupButtons();
    }

    /**
     * A text is applied only when it is non-null and non-empty; otherwise the layout's default
     * stays in place. For example, a screen with the title "Invite" and an empty subtitle replaces
     * title_message but leaves info_message as laid out.
     */
    private void bindScreenTexts() {
        if (getIntent().getSerializableExtra("secondary_action") != null) {
            twoActionsScreen = (TwoActionsScreen) getIntent().getSerializableExtra("secondary_action");

            if (twoActionsScreen.getNavigationTitle() != null && !twoActionsScreen.getNavigationTitle().isEmpty()) {
                setTitle(twoActionsScreen.getNavigationTitle());
            }

            if (twoActionsScreen.getTitle() != null && !twoActionsScreen.getTitle().isEmpty()) {
                titleMessage.setText(twoActionsScreen.getTitle());
            }

            if (twoActionsScreen.getSubtitle() != null && !twoActionsScreen.getSubtitle().isEmpty()) {
                infoMessage.setText(twoActionsScreen.getSubtitle());
            }
        }
    }

    /**
     * Runs after bindScreenTexts because it reads the button labels from twoActionsScreen, which
     * that method assigns.
     */
    private void setupButtons() {
        ((LinearLayout) findViewById(R.id.whatsapp_share_button)).setOnClickListener(this::onWhatsappClick);
        ((TextView) findViewById(R.id.whatsapp_button_text_invite)).setText(twoActionsScreen.getPrimaryAction().getLabel());
        Button socialShareButton = (Button) findViewById(R.id.social_share_button);
        socialShareButton.setOnClickListener(this::onSocialShareClick);
        socialShareButton.setText(twoActionsScreen.getSecondaryAction().getLabel());
    }

    private void onWhatsappClick(final View view) {
        ((SocialSharePresenter) getPresenter()).onWhatsappShare();
    }

    private void onSocialShareClick(final View view) {
        ((SocialSharePresenter) getPresenter()).onSocialShare();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.moneytransfer_activity_social_share;
    }

    protected SocialSharePresenter createPresenter() {
        return new SocialSharePresenter();
    }

    /**
     * Left empty because this screen has nothing to reload on retry.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void shareWhatsapp() {
        // Shares the primary action's message, which belongs to the same action whose label
        // setupButtons put on the first button.
        startActivity(MoneyTransferUtils.createPrimaryShareIntent(this, twoActionsScreen.getPrimaryAction().getMessage()));
        tracker.trackWhatsappShare();
    }

    @Override
    public void shareSocial() {
        startActivity(MoneyTransferUtils.createSecondaryShareIntent(this, twoActionsScreen.getSecondaryAction().getMessage()));
        tracker.trackSocialShare();
    }

    public SocialShareView getView() {
        return this;
    }
}
