/*
 * Declares the Retrofit service for the dashboard backend: four GET calls under the same
 * wrappers/dashboards/native path, each returning an RxJava Single of a response DTO. Every entry
 * of the passed map is sent as a query parameter.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend;

import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartCard;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Home;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.table.TableCard;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Single;

public interface IRetrofitDashboardRepository {

  /**
   * Although named headers, this map is a QueryMap, so its entries go into the query string, with
   * first_access added as one more parameter.
   */
  @GET("wrappers/dashboards/native/home")
  Single<Home> getHome(
    @QueryMap Map<String, String> headers,
    @Query("first_access") boolean firstAccess);

  @GET("wrappers/dashboards/native/chart")
  Single<ChartCard> getChartCard(@QueryMap Map<String, String> params);

  @GET("wrappers/dashboards/native/table")
  Single<TableCard> getTableCard(@QueryMap Map<String, String> params);

  @GET("wrappers/dashboards/native/detail")
  Single<CardDetail> getCardDetail(@QueryMap Map<String, String> params);
}
