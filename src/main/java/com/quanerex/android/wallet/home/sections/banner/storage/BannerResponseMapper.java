/*
 * Maps JSON to a BannerResponse through the base mapper, then merges dismissal state from the
 * banner previously stored under the same key. If the stored banner has the same content id and
 * was dismissed, the new one is marked dismissed; otherwise any stored banner passes on its
 * all-dismissed set. Non-empty event data is kept as tap event data and rewritten as a map holding
 * a one-element list under realestates.
 */
package com.quanerex.android.wallet.home.sections.banner.storage;

import com.google.android.gms.internal.mlkit_vision_common.X3;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quanerex.android.wallet.home.api.mapper.JsonModelMapper;
import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.api.storage.Storage;
import com.quanerex.android.wallet.home.sections.banner.model.BannerResponse;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class BannerResponseMapper extends JsonModelMapper {
    public final Storage storage;

    public BannerResponseMapper(Gson gson, Class<BannerResponse> cls, Storage storage2) {
        super(gson, cls);
        this.storage = storage2;
    }

    @Override // com.quanerex.android.wallet.home.api.mapper.JsonModelMapper
    public final HomeContent map(JsonObject jsonObject, String str) {
        BannerResponse bannerResponse = (BannerResponse) super.map(jsonObject, str);
        HomeContent homeContent = this.storage.get(str).value;
        // Example: if the stored banner has id A and was dismissed, a new banner with id A gets
        // addToDismissed, while a new banner with id B only takes over the all-dismissed set.
        if (homeContent == null || !bannerResponse.getContentId().equals(((BannerResponse) homeContent).getContentId()) || !((BannerResponse) homeContent).getDismissed()) {
            if (homeContent != null) {
                bannerResponse.setAllDismissed(((BannerResponse) homeContent).getAllDismissed());
            }
        } else {
            bannerResponse.addToDismissed();
        }
        if (bannerResponse != null && bannerResponse.getEventData() != null && !bannerResponse.getEventData().isEmpty()) {
            bannerResponse.setTapEvenData(bannerResponse.getEventData());
            HashMap hashMap = new HashMap();
            ArrayList arrayList = new ArrayList();
            // A separate copy, so the action_id added to the tap data below does not appear in the
            // nested realestates entry.
            HashMap hashMap2 = new HashMap();
            if (bannerResponse.getEventData() != null) {
                hashMap2.putAll(bannerResponse.getEventData());
            }
            arrayList.add(hashMap2);
            hashMap.put("realestates", arrayList);
            bannerResponse.setEventData(hashMap);
            if (!(bannerResponse.getTapEvenData() == null || bannerResponse.getActions() == null || bannerResponse.getActions().a() == null || StringUtils.isEmpty(bannerResponse.getActions().a().a()))) {
                try {
                    bannerResponse.getTapEvenData().put("action_id", bannerResponse.getActions().a().a());
                } catch (IncompatibleClassChangeError unused) {
                    Throwable th = new Throwable(bannerResponse.getEventData().toString());
                    X3.e("Corrupted Event Data - RealestateId: " + bannerResponse.getRealestateId() + " ContentId: " + bannerResponse.getContentId() + " EventData: ", th);
                }
            }
        }
        return bannerResponse;
    }
}
