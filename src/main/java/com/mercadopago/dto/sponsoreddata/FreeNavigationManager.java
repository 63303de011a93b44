/*
 * Decides, from remote config flags and stored preferences, whether to launch free navigation and
 * which prompt to post on the EventBus. The same string constants serve as remote config keys,
 * event names and prefixes for per-user preference keys. Posts happen only for a logged-in user
 * whose remote flag for that prompt is on. This class reads the per-user preferences but never
 * writes them; saveReadyToShow writes only the shared "home" key.
 */
package com.mercadopago.dto.sponsoreddata;

import android.content.Context;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.freenavigation.FreeNavigationLauncher;
import com.mercadopago.sdk.EventBus;
import com.mercadopago.sdk.preferences.PreferenceHelper;
import com.mercadopago.sdk.ebus.dto.AppEvent;
import com.mercadopago.sdk.remoteconfig.RemoteConfig;

public final class FreeNavigationManager {

    private static String FREE_NAVIGATION_SNACK = "free_navigation_notification";
    private static String FREE_NAVIGATION_DIALOG = "free_navigation_dialog";
    private static String FREE_NAVIGATION = "free_navigation";
    private static String HOME = "home";

    private Context context;

    public FreeNavigationManager(Context context) {
        this.context = context;
    }

    /**
     * Launches only when the remote "free_navigation" flag is true; a missing value reads as
     * false, so nothing launches.
     */
    public void manageFreeNavigation() {
        if (freeNavigationPermission()) {
            new FreeNavigationLauncher().launch(context);
        }
    }

    private void freeNavigationSnackBar() {
        if (AuthSession.isLoggedIn() && freeNavigationPermissionSnack()) {
            EventBus.getInstance().post(new AppEvent(FREE_NAVIGATION_SNACK, ""));
        }
    }

    private void freeNavigationDialog() {
        if (AuthSession.isLoggedIn() && freeNavigationPermissionDialog()) {
            EventBus.getInstance().post(new AppEvent(FREE_NAVIGATION_DIALOG, ""));
        }
    }

    /**
     * The dialog takes priority. While the user's dialog preference is false (also when the key is
     * absent), only the dialog path is tried, even if its remote flag blocks the post. The snack
     * is tried only once the dialog preference is true and the snack preference is still false.
     */
    public void switchMessage() {
        if (!isEnableDialog()){
            freeNavigationDialog();
        } else {
            if(!isEnableSnack()){
                freeNavigationSnackBar();
            }
        }
    }

    /**
     * Stored under the plain "home" key, shared by all users rather than keyed per user.
     */
    public void saveReadyToShow(Boolean readyToShow) {
        PreferenceHelper.putBoolean(context, HOME, readyToShow);
    }

    private Boolean freeNavigationPermissionSnack() {
        return RemoteConfig.getInstance().getBoolean(context, FREE_NAVIGATION_SNACK, false);
    }

    private Boolean freeNavigationPermissionDialog() {
        return RemoteConfig.getInstance().getBoolean(context, FREE_NAVIGATION_DIALOG, false);
    }

    private Boolean freeNavigationPermission(){
        return RemoteConfig.getInstance().getBoolean(context, FREE_NAVIGATION, false);
    }

    /**
     * The key is the constant followed by the user id, so each signed-in user has a separate flag
     * that defaults to false.
     */
    private Boolean isEnableDialog() {
        return PreferenceHelper.getBoolean(context, FREE_NAVIGATION_DIALOG + AuthSession.getUserId(), false);
    }

    private Boolean isEnableSnack() {
        return PreferenceHelper.getBoolean(context, FREE_NAVIGATION_SNACK + AuthSession.getUserId(), false);
    }
}
