/*
 * Maps a banking section's JSON into a BankingResponse and merges it with the response cached
 * under the same id, so subsections that arrive without content keep their earlier content. The
 * JsonModelMapper superclass does the parsing, and the storage is only read here.
 */
package com.quanerex.android.wallet.home.sections.bankingv2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quanerex.android.wallet.home.api.mapper.JsonModelMapper;
import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.api.storage.Storage;
import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingResponse;
import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingSubsection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BankingResponseMapper extends JsonModelMapper {

    public final Storage cache;

    public BankingResponseMapper(final Gson gson, final Class<BankingResponse> modelClass, final Storage cache) {
        super(gson, modelClass);
        this.cache = cache;
    }

    @Override
    public HomeContent map2(final JsonObject jsonObject, final String id) {
        final BankingResponse mapped = (BankingResponse) super.map2(jsonObject, id);
        // If the cached value is null, merging is skipped and the freshly parsed response is
        // returned as is.
        final BankingResponse cached = (BankingResponse) cache.get(id).value;

        //merges the subsections data with the previously cached one
        if (cached != null && cached.getItems() != null) {
            final List<BankingSubsection> subsections = new ArrayList<>();
            final BankingSubsection[] cachedSubsections = cached.getItems();
            final BankingSubsection[] fromJSONSubsections = mapped.getItems();

            // Output order follows the fetched array; cached subsections whose ids are missing
            // from the fetch are dropped.
            for (final BankingSubsection fetched : fromJSONSubsections) {
                boolean found = false;
                for (int j = 0; j < cachedSubsections.length && !found; j++) {
                    final BankingSubsection oldOne = cachedSubsections[j];
                    if (oldOne != null && fetched.getId().equals(oldOne.getId())) {
                        // The cached subsection replaces the fetched one only when the fetched one
                        // has no content and the cached one has. For example, a fetched A with
                        // null content and a cached A with content yields the cached A.
                        subsections.add(fetched.isContentNull() && !oldOne.isContentNull() ? oldOne : fetched);
                        found = true;
                    }
                }
                if (!found) {
                    subsections.add(fetched);
                }
            }
            // Fetched data wins, and the cached data is used only when the fetch has none.
            final Map<String, Object> data = mapped.getData() == null ? cached.getData() : mapped.getData();
            // Hidden comes from the cache, while gradient, insets and spacing come from the fetch;
            // the third argument is null.
            return new BankingResponse(subsections.toArray(new BankingSubsection[]{}), data, null,
                    cached.getHidden(), mapped.getGradient(), mapped.getInsets(), mapped.getSpacing());
        } else {
            return mapped;
        }
    }
}
