/*
 * Converts section responses from the REST layer into HomeModel2 sections. mapSection looks up the
 * section type in the registry held by the factory and runs that type's content mapper. toSection
 * then wraps the result with the section's ordinal, id, type, partial flag, async parameters and
 * decorators. An unknown type, a mapper that returns null and a mapper that throws all give null,
 * and a throw is also reported to app monitoring. A section with no content is still returned,
 * with null content.
 */
package com.quanerex.android.wallet.home.loading;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.wallet.home.api.ApiMarker;
import com.quanerex.android.wallet.home.api.ApiSection;
import com.quanerex.android.wallet.home.api.ApiSectionRegistry;
import com.quanerex.android.wallet.home.api.mapper.ModelMapper;
import com.quanerex.android.wallet.home.api.model.Decorators;
import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.api.model.HomeModel2;
import com.quanerex.android.wallet.home.loading.remote.rest.response.DecoratorsResponse;
import com.quanerex.android.wallet.home.loading.remote.rest.response.SectionResponse;

import java.util.Collections;
import java.util.HashMap;

public class SectionMapper {

    /**
     * Must be an ApiSectionRegistry at runtime, because mapSection casts it to that type.
     */
    public final ApiMarker sectionFactory;

    public SectionMapper(ApiMarker sectionFactory) {
        this.sectionFactory = sectionFactory;
    }

    /**
     * Copies the response fields into a new HomeModel2. Missing decorators give null decorators
     * rather than an empty object.
     */
    public static HomeModel2 toSection(SectionResponse sectionRemote, HomeContent homeContent) {
        DecoratorsResponse decoratorsResponse = sectionRemote.getDecorators();
        return new HomeModel2(sectionRemote.getOrdinal(), sectionRemote.getId(),
            sectionRemote.getType(), sectionRemote.isPartial(), homeContent,
            sectionRemote.getAsyncCallParams(),
            decoratorsResponse == null ? null : new Decorators(decoratorsResponse.getStyle(), decoratorsResponse.getMargin()));
    }

    public HomeModel2 mapSection(SectionResponse sectionRemote) {
        HomeModel2 homeModel2 = null;

        // A null response returns null before any registry lookup.
        if (sectionRemote == null) {
            return null;
        }

        String type = sectionRemote.getType();

        ApiSectionRegistry apiSectionRegistry = (ApiSectionRegistry) sectionFactory;
        HashMap map = apiSectionRegistry.entries;
        ModelMapper modelMapper;

        // An unregistered type leaves the mapper null, so the method skips mapping and returns
        // null.
        if (map.containsKey(type)) {
            ApiSectionRegistry.Pair pair = (ApiSectionRegistry.Pair) map.get(type);
            modelMapper = ((ApiSection) pair.section).mapper;
        } else {
            modelMapper = null;
        }

        if (modelMapper != null) {
            // Sections without content skip the mapper and come back with null content.
            if (sectionRemote.getContent() == null) {
                return toSection(sectionRemote, null);
            }
            try {
                HomeContent homeContent = modelMapper.map2(sectionRemote.getContent(), sectionRemote.getId());

                // If the mapper returns null, the section stays null and is dropped.
                if (homeContent != null) {
                    homeModel2 = toSection(sectionRemote, homeContent);
                }
            } catch (Exception e) {
                // The message names the type, the id and the exception's text, with the type and
                // id in double quotes.
                final String errorMessage = String.format("Section mapping failed - Type \"%s\" and ID \"%s\": %s",
                    sectionRemote.getType(),
                    sectionRemote.getId(),
                    e);
                Log.d(this);

                final AppMonitoring appMonitoring = AppMonitoring.INSTANCE;
                final Throwable exception = new Throwable(errorMessage, e);

                appMonitoring.getClass();

                // The error is reported and not rethrown, so the method goes on to return null for
                // this section.
                AppMonitoring.getErrorTracking().addCustomError(exception, Collections.emptyMap());
            }
        }
        return homeModel2;
    }
}
