package com.quanerex.android.cart.scp.congrats.view;

import com.quanerex.android.cart.manager.model.congrats.NotificationDto;

/**
 * Navigation actions the congrats screen hands off: opening a target and showing a notification.
 */
public interface CongratsNavigator {

    void goToTarget(String target);

    void showNotifications(NotificationDto notification);

}
