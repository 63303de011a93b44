/*
 * Builds a dialog that carries one notification in its arguments bundle, so the notification stays
 * with the dialog after it is created.
 */
package com.quanerex.android.cart.scp.congrats.notification;

import android.os.Bundle;

import com.quanerex.android.cart.manager.model.congrats.NotificationDto;
import com.quanerex.android.draftandesui.core.AndesDialog;

public class NotificationDialog extends AndesDialog {

    public static NotificationDialog newInstance(NotificationDto notificationDto){
        Bundle args = new Bundle();
        // The dto is stored under the key NOTIFICATION_EXTRA, and it must be read back with that
        // same key.
        args.putSerializable("NOTIFICATION_EXTRA", notificationDto);
        NotificationDialog dialog = new NotificationDialog();
        dialog.setArguments(args);
        return dialog;
    }

}
