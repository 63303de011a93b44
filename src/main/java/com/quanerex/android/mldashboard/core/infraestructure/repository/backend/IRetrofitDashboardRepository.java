package com.quanerex.android.mldashboard.core.infraestructure.repository.backend;

import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartCard;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Home;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.table.TableCard;

import java.util.Map;

import retrofit2.b.f;
import retrofit2.b.t;
import retrofit2.b.u;

import rx.h;

/**
 * The paths are relative and are resolved against the base URL set in RetrofitDashboardRepository.
 * Each map argument is sent as given.
 */
public interface IRetrofitDashboardRepository {

  /**
   * The home call is the only one that takes an extra first_access flag alongside the map.
   */
  @f(a = "wrappers/dashboards/native/home")
  h<Home> getHome(
    @u Map<String, String> headers,
    @t(a = "first_access") boolean firstAccess);

  @f(a = "wrappers/dashboards/native/chart")
  h<ChartCard> getChartCard(@u Map<String, String> params);

  @f(a = "wrappers/dashboards/native/table")
  h<TableCard> getTableCard(@u Map<String, String> params);

  @f(a = "wrappers/dashboards/native/detail")
  h<CardDetail> getCardDetail(@u Map<String, String> params);
}
