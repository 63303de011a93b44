/*
 * Screen that asks for the read-contacts permission and forwards the answer to its presenter. In
 * onCreate it sets back-style navigation and reads the intent extras. With extras, it sets the
 * title, gives the next step to the presenter, wires the button and requests the permission at
 * once; without extras, it shows the default error. The result comes back through onEvent,
 * filtered by request code and key. proceed opens a deep link, passing on any nested "extras"
 * bundle, and then closes the screen.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.contactspermission.view;

import android.os.Bundle;
import android.view.View;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.permission.PermissionComponent;
import com.quanerex.android.permission.permissions.PermissionsResultEvent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseActivity;
import com.mercadopago.android.multiplayer.commons.utils.ErrorConstants;
import com.mercadopago.android.multiplayer.moneytransfer.R;
import com.mercadopago.android.multiplayer.moneytransfer.entities.contactspermission.presenter.ContactsPermissionPresenter;

import java.util.Objects;

public class ContactsPermissionActivity extends BaseActivity implements ContactsPermissionView {

    @Override
    protected MvpBasePresenter providePresenter() {
        // Delegates to createPresenter, so a subclass can supply a different presenter by
        // overriding that method.
        return createPresenter();
    }

    @Override
    public MvpBaseView provideView() {
        return getView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigation component may be absent, and in that case the style is simply not set.
        final NavigationComponent component = getComponent(NavigationComponent.class);
        if (component != null) {
            component.setStyle(NavigationComponent.Style.BACK);
        }
        setupFromIntent();
    }

    private void setupFromIntent() {
        // Without extras there is no title or next step for the presenter, so the error view is
        // shown instead of the content.
        if (getIntent().getExtras() != null) {
            setTitle(getIntent().getExtras().getString("navigation_title"));
            ((ContactsPermissionPresenter) getPresenter())
                .setNextStep(getIntent().getExtras().getString("next_step"));
            ((MeliButton) findViewById(R.id.permission_request_button))
                .setOnClickListener(this::onPermissionRequestClick);
            showContent();
            // The permission is requested as soon as the content shows, so the button serves to
            // ask again after a refusal.
            requestContactsPermission();
        } else {
            // onRetry then closes the screen rather than loading it again.
            showError(ErrorConstants.DEFAULT_ERROR);
        }
    }

    /**
     * The click goes through the presenter, which decides whether to ask again.
     */
    private void onPermissionRequestClick(View view) {
        ((ContactsPermissionPresenter) getPresenter()).onRequestPermissionClicked();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.moneytransfer_activity_contacts_permission;
    }

    protected ContactsPermissionPresenter createPresenter() {
        return new ContactsPermissionPresenter();
    }

    @Override
    public void requestContactsPermission() {
        // The request code 2431 and the key must match the check in onEvent, or the result is
        // ignored. requireNonNull throws if no permission component is attached.
        Objects.requireNonNull(getComponent(PermissionComponent.class)).doRequestPermissions(new String[] {"android.permission.READ_CONTACTS"}, 2431,
                "mplayer-contacts-permission");
    }

    @Override
    public void proceed(String deepLink) {
        // A nested "extras" bundle from the launching intent is passed on to the deep link
        // whenever one is present.
        if(getIntent().getExtras() != null && getIntent().getExtras().getBundle("extras") != null) {
            openDeepLink(deepLink, getIntent().getExtras().getBundle("extras"));
        } else {
            openDeepLink(deepLink);
        }
        // Finishing after the deep link opens keeps the back button from returning to this screen.
        finish();
    }

    // Handles the result of the contacts permission request started in requestContactsPermission()
    public void onEvent(final PermissionsResultEvent event) {
        // Results carrying any other code or key are ignored, so other permission requests do not
        // move this screen.
        if (event.getRequestCode() == 2431 && "mplayer-contacts-permission".equals(event.getRequestKey())) {
            // Only a grant of exactly READ_CONTACTS counts; anything else goes to
            // onPermissionDenied.
            if(event.arePermissionsGranted(new String[] {"android.permission.READ_CONTACTS"})) {
                ((ContactsPermissionPresenter) getPresenter()).onPermissionGranted();
            } else {
                ((ContactsPermissionPresenter) getPresenter()).onPermissionDenied();
            }
        }
    }

    @Override
    public void showError(Integer errorType) {
        super.showError(errorType);
    }

    @Override
    public void onRetry() {
        // Retrying closes the screen instead of repeating the setup.
        finish();
    }

    public ContactsPermissionView getView() {
        // The activity itself implements ContactsPermissionView and serves as the view that
        // provideView hands out.
        return this;
    }
}
