/*
 * Shows a screen telling the user that the chosen contact has no account yet, and lets them send
 * an invitation. On creation it sets back navigation and the title, fills the texts from the
 * "invitation" and "user" extras, shows the content and tracks the view. The invite button first
 * calls the presenter's invite. When both extras are present, populateInvitation replaces that
 * listener with one that builds an invitation intent, tracks it and starts it for a result. A
 * RESULT_OK for request code 103 tracks the sent invitation and closes the screen.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.nompuser.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.android.multiplayer.commons.tracking.sendmoney.NoMpUserTracker;
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseActivity;
import com.mercadopago.android.multiplayer.contacts.dto.User;
import com.mercadopago.android.multiplayer.moneytransfer.R;
import com.mercadopago.android.multiplayer.moneytransfer.utils.MoneyTransferUtils;
import com.mercadopago.android.multiplayer.moneytransfer.dto.Invitation;
import com.mercadopago.android.multiplayer.moneytransfer.entities.nompuser.presenter.NoMpUserPresenter;

/**
 * This activity will display a warning to the user, showing that the contact that he tried to contact is not yet a MP User.
 */
public class NoMpUserActivity extends BaseActivity implements NoMpUserView {

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(final Integer errorCode) {
        super.showError(errorCode);
    }

    public NoMpUserView getView() {
        return this;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigation component can be absent, so the back style is applied only when one is
        // found.
        final NavigationComponent navigationComponent = getComponent(NavigationComponent.class);
        if (navigationComponent != null) {
            navigationComponent.setStyle(NavigationComponent.Style.BACK);
        }
        setTitle(R.string.moneytransfer_title_activity_send_money);
        ((MeliButton) findViewById(R.id.action_invite)).setOnClickListener(this::onInviteClicked);
        populateInvitation();
        showContent();
        new NoMpUserTracker().trackView(getBaseContext());
    }

    /**
     * On Invite button clicked.
     *
     * @param v the mercado pago button that was clicked
     */
    private void onInviteClicked(final View v) {
        ((NoMpUserPresenter) getPresenter()).invite();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.moneytransfer_activity_user_no_mp;
    }

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public BaseView provideView() {
        return getView();
    }

    /**
     * Protected so a subclass can return a different NoMpUserPresenter; onInviteClicked casts the
     * presenter to this type, so whatever is returned here must be one.
     */
    protected NoMpUserPresenter createPresenter() {
        return new NoMpUserPresenter();
    }

    private void populateInvitation() {
        final TextView title = findViewById(R.id.user_not_registered_title);
        final TextView subtitle = findViewById(R.id.user_not_registered_subtitle);
        final TextView inviteButtonText = findViewById(R.id.whatsapp_button_text_invite);
        final Button inviteButton = findViewById(R.id.action_invite);
        ImageView whatsappIcon = findViewById(R.id.whatsapp_image);

        final Bundle extras = getIntent().getExtras();

        // Without extras, or when either parcelable is missing, the views keep their layout texts
        // and the button keeps the presenter listener.
        if (extras != null) {
            final Invitation invitation = extras.getParcelable("invitation");
            final User user = extras.getParcelable("user");

            if (invitation != null && user != null) {
                title.setText(invitation.getTitle());
                subtitle.setText(invitation.getDescription());
                inviteButtonText.setText(invitation.getButton());

                // The contact's email decides the branch: the WhatsApp case shows the icon and its
                // label, and the other case clears the button drawables and removes the icon from
                // the layout.
                if(MoneyTransferUtils.canUseWhatsApp(user.getEmail())) {
                    whatsappIcon.setVisibility(View.VISIBLE);
                    inviteButtonText.setText(getString(R.string.moneytransfer_user_not_registered_button_text_wp));
                } else {
                    inviteButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    whatsappIcon.setVisibility(View.GONE);
                    inviteButtonText.setText(getString(R.string.moneytransfer_user_not_registered_button_text));
                    inviteButtonText.setText(invitation.getWithOutSocialMessage());
                }
                // The lambda captures the user and invitation read here, so every later tap sends
                // with these same values.
                inviteButton.setOnClickListener(v -> sendInvitation(user, invitation, v));
            }
        }
    }

    private void sendInvitation(User user, Invitation invitation, View v){
        // The intent is built from the contact's email and the invitation message, and the invite
        // tracking receives whether its action is ACTION_VIEW.
        Intent intent = MoneyTransferUtils.buildInvitationIntent(this,user.getEmail(), invitation.getInvitationMessage());
        new NoMpUserTracker().trackInvite(user, intent.getAction().equals(android.content.Intent.ACTION_VIEW));
        // Request code 103 must match the check in onActivityResult, or a successful send is never
        // tracked.
        startActivityForResult(intent, 103);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result for this request tracks the sent invitation and closes the
        // screen; any other result leaves the user here to try again.
        if(requestCode==103 && resultCode== Activity.RESULT_OK) {
            new NoMpUserTracker().trackInvitationSent();
            finish();
        }
    }
}
