/*
 * Holds the data the dashboard renders, filled by DashboardViewModel. Every field stays null or
 * false when the prepaid model has no list view node.
 */
package com.mercadopago.android.prepaid.mvvm.dashboard;

import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.NotificationPanel;
import com.mercadopago.android.prepaid.common.dto.Rows;

import java.util.ArrayList;

public class DashboardModel {

    public NotificationPanel notificationPanel;
    public ArrayList<Rows> rows;
    public ArrayList<Button> buttons;
    /**
     * Copied from the prepaid model's isHelpAvailable.
     */
    public boolean helpAvailable;

}
