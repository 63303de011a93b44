/*
 * Marker view contract for the ticket screen, adding nothing beyond MvpView.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.ticket.view;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface TicketView extends MvpView {
}
