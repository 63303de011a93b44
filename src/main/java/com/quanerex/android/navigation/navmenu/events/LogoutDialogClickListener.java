/*
 * Runs the logout dialog action chosen when the listener is built; the clicked button index passed
 * to onClick is not read. Code 0 notifies registered logout strategies, 3 notifies them and
 * dismisses the dialog, and 1 or any unknown code asks the drawer to open and dismisses.
 */
package com.quanerex.android.navigation.navmenu.events;

import android.content.DialogInterface;

import com.quanerex.android.commons.core.logout.LogoutHolder;
import com.quanerex.android.commons.core.logout.LogoutStrategyRegistry;
import com.quanerex.android.commons.navigation.NavigationHolder;
import com.quanerex.android.drawer.behaviour.DrawerBehaviour;
import com.quanerex.android.drawer.behaviour.OpenDrawerAction;

/**
 * Listens for clicks on dialog options and performs the action selected by the given value.
 */
public final class LogoutDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * LogoutDialogPerformer uses 0 for the positive button and 1 for the negative one.
     */
    public final int action;

    public LogoutDialogClickListener(final int action) {
        this.action = action;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (action) {
            case 0: {
                final LogoutHolder logoutHolder = LogoutHolder.INSTANCE;
                LogoutStrategyRegistry.INSTANCE.notifyLogout();
                return;
            }
            case 1:
                openDrawer(dialog);
                return;
            case 2:
                break;
            case 3: {
                LogoutStrategyRegistry.INSTANCE.notifyLogout();
                dialog.dismiss();
                break;
            }
            default: {
                openDrawer(dialog);
                return;
            }
        }
    }

    private void onDismissAction(final DialogInterface dialog, final int which) {
        // no-op
    }

    private void openDrawer(final DialogInterface dialog) {
        final Object navigationComponent = NavigationHolder.component;
        // With no navigation component the open-drawer action is skipped, but the dialog is still
        // dismissed.
        if (navigationComponent != null) {
            // Any non-null component is taken to be a DrawerBehaviour; another type makes this
            // cast throw ClassCastException.
            final DrawerBehaviour drawerBehaviour = (DrawerBehaviour) navigationComponent;
            DrawerBehaviour.register(new OpenDrawerAction(drawerBehaviour));
        }
        dialog.dismiss();
    }
}
