/*
 * Shows the notification bell in the options menu as the view side of a NotificationPresenter.
 * onCreate builds the presenter from the activity's home dependencies. The menu is inflated with a
 * listener that forwards bell clicks, and each menu prepare re-binds the bell, badge and icon
 * views before telling the presenter. The presenter then drives the show and hide methods, which
 * do nothing until those views are bound.
 */
package com.quanerex.android.wallet.home.notification.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.wallet.home.R;
import com.quanerex.android.wallet.home.api.view.ViewActions;
import com.quanerex.android.wallet.home.injection.core.HomeDependencies;
import com.quanerex.android.wallet.home.injection.core.HomeDependenciesProvider;

public class NotificationBehaviour extends Behaviour implements NotificationView {

    private ImageView bellIcon;

    private View bellView;

    private TextView badgeView;

    private NotificationPresenter presenter;

    public NotificationBehaviour() {
    }

    /**
     * Reads nothing from the parcel, so a restored behaviour has no views or presenter until
     * onCreate runs.
     */
    public NotificationBehaviour(Parcel in) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HomeDependencies dependencies = HomeDependenciesProvider.get(getActivity());
        // The module is created on each onCreate and supplies the repository and tracker the
        // presenter is built with.
        com.quanerex.android.wallet.home.notification.di.NotificationModule dependencyCreator = new com.quanerex.android.wallet.home.notification.di.NotificationModule(dependencies);

        presenter = new NotificationPresenter(this, dependencyCreator.provideRepository(), dependencyCreator.provideTracker());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onCreate having already set presenter.
        presenter.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.wallet_home_menu, menu);
        // Captured so the anonymous listener can reach the private onBellClick of this behaviour.
        final NotificationBehaviour behaviour = this;
        menu.findItem(R.id.notification_item_bell).getActionView()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        behaviour.onBellClick(v);
                    }
                });
        return super.onCreateOptionsMenu(menu, menuInflater);
    }

    private void onBellClick(View v) {
        presenter.onBellClicked();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Views are bound before onMenuPrepared so that any view callbacks the presenter makes
        // from it find non-null views.
        bindBellItem(menu.findItem(R.id.notification_item_bell));

        presenter.onMenuPrepared();

        return super.onPrepareOptionsMenu(menu);
    }

    private void bindBellItem(MenuItem item) {
        bellView = item.getActionView();
        badgeView = (TextView) bellView.findViewById(R.id.notification_badge);
        bellIcon = (ImageView) bellView.findViewById(R.id.notification_bell);
    }

    @Override
    public void setBadgeText(String text) {
        // badgeView is null until the menu has been prepared; earlier calls are ignored.
        if (badgeView != null) {
            badgeView.setText(text);
            badgeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showBell() {
        // Both views must be bound; onBellShown is reported only when the bell actually became
        // visible.
        if (bellView != null && bellIcon != null) {
            bellView.setVisibility(View.VISIBLE);
            bellIcon.setVisibility(View.VISIBLE);
            presenter.onBellShown();
        }
    }

    @Override
    public void hideBadge() {
        if (badgeView != null) {
            badgeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideBell() {
        // Each view is checked on its own so that a partly bound menu still hides what exists.
        // Hiding the bell also hides the badge.
        if (bellView != null) {
            bellView.setVisibility(View.GONE);
        }
        if (bellIcon != null) {
            bellIcon.setVisibility(View.GONE);
        }
        if (badgeView != null) {
            badgeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        ViewActions.showMessage(getContext(), message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null when onCreate never ran.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Parcelable creator; createFromParcel ignores the parcel contents.
     */
    public static final Parcelable.Creator<NotificationBehaviour> CREATOR = new Parcelable.Creator<NotificationBehaviour>() {
        @Override
        public NotificationBehaviour createFromParcel(final Parcel in) {
            return new NotificationBehaviour(in);
        }

        @Override
        public NotificationBehaviour[] newArray(final int size) {
            return new NotificationBehaviour[size];
        }
    };
}
