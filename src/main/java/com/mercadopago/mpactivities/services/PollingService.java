/*
 * One-method contract for fetching a page of activities, taking offset, limit, type, status and a
 * search query.
 */
package com.mercadopago.mpactivities.services;

import com.mercadopago.mpactivities.dto.Activity;
import com.mercadopago.sdk.dto.Search;

import retrofit2.Response;

import rx.Observable;

public interface PollingService {

    Observable<Response<Search<Activity>>> call(Integer offset, Integer limit, String type, String status, String searchQuery);
}
