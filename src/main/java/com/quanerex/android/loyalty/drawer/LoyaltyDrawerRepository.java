package com.quanerex.android.loyalty.drawer;

import androidx.annotation.Keep;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.loyalty.drawer.dto.LoyaltyInfo;

import retrofit2.Call;
import retrofit2.http.f;
import retrofit2.http.i;
import retrofit2.http.t;

@Keep
public interface LoyaltyDrawerRepository {

    @f("/loyal_middleend/apps/setup")
    @Authenticated
    Call<LoyaltyInfo> getLoyaltyDrawerInfo(@t("site_id") String siteId,
        @i("x-client-version") String clientVersion);
}
