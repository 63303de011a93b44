/*
 * Empty marker interface that dashboard adapter items share, with no required methods.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.adapter;

public interface DashboardItem {
}
