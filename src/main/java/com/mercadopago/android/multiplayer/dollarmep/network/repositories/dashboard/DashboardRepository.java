/*
 * Empty interface with no methods; implementing it adds no obligations.
 */
package com.mercadopago.android.multiplayer.dollarmep.network.repositories.dashboard;

public interface DashboardRepository {}
