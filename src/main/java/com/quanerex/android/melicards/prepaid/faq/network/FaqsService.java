/*
 * Declares two Retrofit GET calls for prepaid FAQ content, both marked AuthRequired: one fetches
 * the FAQ page as a RootFaqDTO for a given type, and the other fetches a single FaqRow by id.
 */
package com.quanerex.android.melicards.prepaid.faq.network;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.melicards.prepaid.faq.model.FaqRow;
import com.quanerex.android.melicards.prepaid.faq.model.RootFaqDTO;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FaqsService {

    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/faqs")
    Single<RootFaqDTO> faqs(@Query("type") String type);

    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/faqs/detail")
    Single<FaqRow> faqsDetail(@Query("id") String id);
}
