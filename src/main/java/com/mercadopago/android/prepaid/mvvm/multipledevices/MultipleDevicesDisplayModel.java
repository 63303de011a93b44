/*
 * Holds what the list screen shows: its rows, the first action button, an optional notification
 * panel and a help flag.
 */
package com.mercadopago.android.prepaid.mvvm.multipledevices;

import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.NotificationPanel;
import com.mercadopago.android.prepaid.common.dto.Rows;

import java.util.ArrayList;

public class MultipleDevicesDisplayModel {

    public ArrayList<Rows> rows;

    public Button button;

    public NotificationPanel notificationPanel;

    public boolean helpAvailable;
}
