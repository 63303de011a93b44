/*
 * Declares the dashboard fetches for home, table card, chart card and card detail. Each is driven
 * by a string parameter map like the one FilterParams.build returns, and getHome also receives
 * whether a user action started it.
 */
package com.quanerex.android.mldashboard.core.domain.repository;

import com.quanerex.android.mldashboard.core.domain.model.Table;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartCard;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Home;

import java.util.Map;

public interface IDashboardRepository {

    Home getHome(Map<String, String> params, boolean isUserAction);

    Table getTableCard(Map<String, String> params);

    ChartCard getChartCard(Map<String, String> params);

    CardDetail getCardDetail(Map<String, String> params);
}
