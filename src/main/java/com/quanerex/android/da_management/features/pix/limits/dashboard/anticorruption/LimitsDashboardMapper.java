/*
 * Converts an ApiResponse that wraps a LimitsDashboardResponse into a LimitsHomeDto. When a model
 * is present, it copies the title, subtitle, reauth failure message and banner, and maps the FAQ,
 * periods section and limits sections into their DTO forms, with tracks going through TrackMapper.
 * It also attaches the response's redirect link. Without a model it returns a redirect-only DTO if
 * the link is non-empty, and null otherwise.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.anticorruption;

import com.quanerex.android.da_management.commons.entities.Redirect;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.Action;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.ActionDto;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.Faq;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.FaqDto;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.Item;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.ItemDto;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitScope;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitScopeDto;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsDashboardResponse;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsHomeDto;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsSection;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsSectionDto;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.PeriodsSection;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.PeriodsSectionDto;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.Section;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.SectionDto;
import com.quanerex.android.da_management.features.pix.limits.helpers.Track;
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto;
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackMapper;
import com.quanerex.android.da_management.network.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LimitsDashboardMapper {
// Mapea la respuesta del backend (ApiResponse<LimitsDashboardResponse>) al DTO de UI (LimitsHomeDto)
    public static LimitsHomeDto toHomeDto(ApiResponse<LimitsDashboardResponse> apiResponse) {
        // A null response returns null before any field is read, so callers get null here as well
        // as in the final fallback.
        if (apiResponse == null) return null;

        LimitsDashboardResponse response = apiResponse.getModel();
        // A present model always takes priority. This branch returns, so the redirect-only path
        // below runs only when getModel() is null.
        if (response != null) {
            // --- Mapeo FAQ ---
            FaqDto faqDto = null;
            Faq faq = response.getFaq();
            // A missing FAQ or periods section leaves that slot of the result null instead of
            // failing.
            if (faq != null) {
                FaqDto faqDtoLocal =
                        new FaqDto(faq.getIcon(), faq.getLink(), TrackMapper.toTrackDto(faq.getTrack()));
                faqDto = faqDtoLocal;
            }

            // --- Mapeo PeriodsSection ---
            PeriodsSectionDto periodsSectionDto = null;
            PeriodsSection periodsSection = response.getPeriodsSection();
            if (periodsSection != null) {
                ActionDto actionDto = null;
                Action action = periodsSection.getAction();
                // A periods section without an action keeps a null actionDto.
                if (action != null) {
                    actionDto = new ActionDto(action.getActionText(), action.getIcon(), action.getLink(), TrackMapper.toTrackDto(action.getTrack()));
                }

                List<Section> sections = periodsSection.getSections();
                // Initial capacity comes from collectionSizeOrDefault: the list's size (three
                // sections give 3), or 10 for a non-Collection iterable. The sections list is
                // iterated without a null check, so it must be non-null whenever a periods section
                // exists.
                ArrayList<SectionDto> sectionDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
                for (Section section : sections) {
                    sectionDtos.add(new SectionDto(null, section.getIcon(), section.getTitle(), section.getDetailText(), 1, null));
                }

                periodsSectionDto = new PeriodsSectionDto(periodsSection.getTitle(), actionDto, sectionDtos);
            }

            // --- Mapeo LimitsSections ---
            ArrayList<LimitsSectionDto> limitsSectionDtos = null;
            List<LimitsSection> limitsSectionList = response.getLimitsSection();
            // The result holds null, not an empty list, when the response has no limits sections.
            // An empty list maps to an empty ArrayList.
            if (limitsSectionList != null) {
                limitsSectionDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(limitsSectionList, 10));
                for (LimitsSection limitsSection : limitsSectionList) {
                    ActionDto actionDto = null;
                    Action action = limitsSection.getAction();
                    if (action != null) {
                        actionDto = new ActionDto(action.getActionText(), action.getIcon(), action.getLink(), TrackMapper.toTrackDto(action.getTrack()));
                    }

                    ArrayList<LimitScopeDto> limitScopes = null;
                    List<LimitScope> scopeList = limitsSection.getLimitScopes();
                    // The same null-versus-empty rule applies to each section's limit scopes.
                    if (scopeList != null) {
                        limitScopes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scopeList, 10));
                        for (LimitScope limitScope : scopeList) {
                            Track track = limitScope.getTrack();
                            // Only the scope track is null-guarded, so a scope without a track
                            // gets a null trackDto and TrackMapper is not called.
                            TrackDto trackDto = track != null ? TrackMapper.toTrackDto(track) : null;

                            List<Item> modelItems = limitScope.getItems();
                            // The items of each scope are iterated directly, so every scope needs
                            // a non-null items list. The items map one to one in order.
                            ArrayList<ItemDto> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modelItems, 10));
                            for (Item item : modelItems) {
                                items.add(new ItemDto(null, item.getIcon(), item.getTitle(), item.getTitleColor(), item.getSubtitle(), item.getSubtitleColor(), 1, null));
                            }

                            limitScopes.add(new LimitScopeDto(limitScope.getTitle(), trackDto, limitScope.getId(), items, limitScope.getShowDividers()));
                        }
                    }

                    // Each limits section yields exactly one DTO, in input order. For example, two
                    // sections with 0 and 3 scopes produce two entries holding 0 and 3
                    // LimitScopeDto.
                    limitsSectionDtos.add(new LimitsSectionDto(null, limitsSection.getTitle(), actionDto, limitScopes, 1, null));
                }
            }

            // With a model, the redirect link is passed along with the flag false, even when the
            // link is null or empty.
            Redirect redirect = new Redirect(apiResponse.getRedirectLink(), false);
            return new LimitsHomeDto(response.getTitle(), response.getSubtitle(), faqDto, response.getReauthFailureMessage(), periodsSectionDto, limitsSectionDtos, response.getBanner(), redirect);
        }

        String redirectUrl = apiResponse.getRedirectLink();
        // A null link and an empty link both fall through to the null return. A model-less
        // response with a non-empty link returns a DTO that carries only the redirect.
        if (redirectUrl != null && redirectUrl.length() != 0) {
            Redirect redirect = new Redirect(apiResponse.getRedirectLink(), true);
            // Every content field is null here and the Redirect flag is true. This is the only
            // place the mapper sets that flag.
            return new LimitsHomeDto(null, null, null, null, null, null, null, redirect, 127, null);
        }

        return null;
    }
}
