/*
 * Gives each NotificationCenterPresenter.NotifStatus constant a case number through a table
 * indexed by the constant's ordinal. The array is sized to the number of constants and filled once
 * in the static initializer. A lookup with status.ordinal() yields 1 through 7 for the seven
 * listed constants and 0 for any constant not listed.
 */
package com.quanerex.notificationcenter.mvp.presenter;

public abstract class NotifStatusSwitchMap {
    /**
     * The numbers come from the order of the assignments below, not from the enum's declaration
     * order, so reordering them changes what callers switch on.
     */
    public static final int[] $SwitchMap$com$mercadolibre$notificationcenter$mvp$presenter$NotificationCenterPresenter$NotifStatus = new int[NotificationCenterPresenter.NotifStatus.values().length];

    static {
        try {
            // Each assignment has its own NoSuchFieldError guard, so if one constant cannot be
            // resolved at run time the remaining entries are still filled and the skipped slot
            // stays 0.
            $SwitchMap$com$mercadolibre$notificationcenter$mvp$presenter$NotificationCenterPresenter$NotifStatus[NotificationCenterPresenter.NotifStatus.SHOWING_ERROR_REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$mercadolibre$notificationcenter$mvp$presenter$NotificationCenterPresenter$NotifStatus[NotificationCenterPresenter.NotifStatus.REFRESHING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$mercadolibre$notificationcenter$mvp$presenter$NotificationCenterPresenter$NotifStatus[NotificationCenterPresenter.NotifStatus.SHOWING_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$mercadolibre$notificationcenter$mvp$presenter$NotificationCenterPresenter$NotifStatus[NotificationCenterPresenter.NotifStatus.REQUESTING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$mercadolibre$notificationcenter$mvp$presenter$NotificationCenterPresenter$NotifStatus[NotificationCenterPresenter.NotifStatus.SHOWING_LOGIN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$mercadolibre$notificationcenter$mvp$presenter$NotificationCenterPresenter$NotifStatus[NotificationCenterPresenter.NotifStatus.SHOWING_ZRP.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$mercadolibre$notificationcenter$mvp$presenter$NotificationCenterPresenter$NotifStatus[NotificationCenterPresenter.NotifStatus.DISPLAYING.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
