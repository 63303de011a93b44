/*
 * Implements the dashboard repository by calling the backend through a Retrofit service that is
 * created once, when the shared INSTANCE is built. The constructor takes an OkHttp client from
 * HttpClientFactory and adds a Gson converter and an RxJava call adapter that schedules requests
 * on the io scheduler. Each public method passes its map to the matching service call and returns
 * the value taken from the Single through the chained calls. Only the table result is turned from
 * its DTO into the domain Table by TableMapper; home, chart and detail come back as DTOs.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend;

import com.quanerex.android.mldashboard.core.domain.model.Table;
import com.quanerex.android.mldashboard.core.domain.repository.IDashboardRepository;
import com.quanerex.android.mldashboard.core.domain.service.HttpClientFactory;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartCard;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Home;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.mapper.TableMapper;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.table.TableCard;
import com.quanerex.android.restclient.RestClient;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.schedulers.Schedulers;

public final class RetrofitDashboardRepository implements IDashboardRepository {

  /**
   * Created eagerly when the class loads, so the HTTP client and Retrofit service are built once
   * and reused by every caller.
   */
  public static final IDashboardRepository INSTANCE = new RetrofitDashboardRepository();

  private final IRetrofitDashboardRepository concreteService;

  private RetrofitDashboardRepository() {
    final OkHttpClient okHttpClient = HttpClientFactory.create();

    concreteService = RestClient.newBuilder("https://api.dashboard.example/")
      .addConverterFactory(GsonConverterFactory.create())
      .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
      .client(okHttpClient)
      .create(IRetrofitDashboardRepository.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Home getHome(Map<String, String> connection, boolean firstAccess) {
    return this.concreteService.getHome(connection, firstAccess).a().a();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ChartCard getChartCard(Map<String, String> queryParameters) {
    return this.concreteService.getChartCard(queryParameters).a().a();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Table getTableCard(Map<String, String> queryParameters) {
    TableCard tableCard = this.concreteService.getTableCard(queryParameters).a().a();
    // The table DTO is mapped here, so callers of getTableCard receive the domain model rather
    // than the backend response.
    return TableMapper.map(tableCard);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CardDetail getCardDetail(Map<String, String> queryParameters) {
    return this.concreteService.getCardDetail(queryParameters).a().a();
  }
}
