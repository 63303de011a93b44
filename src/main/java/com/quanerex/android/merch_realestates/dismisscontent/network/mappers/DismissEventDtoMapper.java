/*
 * Converts a domain DismissEvent into the network DismissEventDto. It copies the event type and
 * source, the item id and each dismiss-details setting, and rebuilds the reason list as
 * DismissReasonDto objects. Missing parts never raise an error: an absent event info or details
 * object leaves the matching DTO fields null. The mapper keeps no fields, so one instance can be
 * shared.
 */
package com.quanerex.android.merch_realestates.dismisscontent.network.mappers;

import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissEvent;
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissReason;
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.EventInfo;
import com.quanerex.android.merch_realestates.dismisscontent.domain.utils.DismissEventMapper;
import com.quanerex.android.merch_realestates.dismisscontent.network.model.DismissDetailsDto;
import com.quanerex.android.merch_realestates.dismisscontent.network.model.DismissReasonDto;
import com.quanerex.android.merch_realestates.dismisscontent.network.model.post.DismissEventDto;
import com.quanerex.android.merch_realestates.dismisscontent.network.model.post.EventInfoDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("all")
public final class DismissEventDtoMapper implements DismissEventMapper {

    @Override
    public final Object map(DismissEvent event) {
        DismissEventDto dismissEventDto = null;

        // Evita mapear caso no tenha
        if (event != null) {

            String eventType = event.getEventType();

            EventInfo eventInfo = event.getEventInfo();
            // This field and each one below re-read getEventInfo and check both it and its dismiss
            // details for null. A null at either level yields null for that field instead of a
            // NullPointerException.
            String eventInfoItemId = eventInfo != null ? eventInfo.getItemId() : null;

            EventInfo eventInfo2 = event.getEventInfo();
            Boolean enabled = eventInfo2 != null && (eventInfo2.getDismissDetails() != null) ? eventInfo2.getDismissDetails().getEnabled() : null;

            EventInfo eventInfo3 = event.getEventInfo();
            Boolean showFeedback = eventInfo3 != null && (eventInfo3.getDismissDetails() != null) ? eventInfo3.getDismissDetails().getShowFeedback() : null;

            EventInfo eventInfo4 = event.getEventInfo();
            Boolean allowCustomReason = eventInfo4 != null &&  (eventInfo4.getDismissDetails() != null) ? eventInfo4.getDismissDetails().getAllowCustomReason() : null;

            EventInfo eventInfo5 = event.getEventInfo();
            String title = eventInfo5 != null && (eventInfo5.getDismissDetails() != null) ? eventInfo5.getDismissDetails().getTitle() : null;

            EventInfo eventInfo6 = event.getEventInfo();
            String buttonText = eventInfo6 != null && (eventInfo6.getDismissDetails() != null) ? eventInfo6.getDismissDetails().getButtonText() : null;

            EventInfo eventInfo7 = event.getEventInfo();
            String successMessage = eventInfo7 != null && (eventInfo7.getDismissDetails() != null) ? eventInfo7.getDismissDetails().getSuccessMessage() : null;

            EventInfo eventInfo8 = event.getEventInfo();
            String successAccessibilityText = eventInfo8 != null && (eventInfo8.getDismissDetails() != null) ? eventInfo8.getDismissDetails().getSuccessAccessibilityText() : null;

            EventInfo eventInfo9 = event.getEventInfo();
            String errorMessage = eventInfo9 != null && (eventInfo9.getDismissDetails() != null) ? eventInfo9.getDismissDetails().getErrorMessage() : null;

            EventInfo eventInfo10 = event.getEventInfo();
            String errorAccessibilityText = eventInfo10 != null && (eventInfo10.getDismissDetails() != null) ? eventInfo10.getDismissDetails().getErrorAccessibilityText() : null;

            EventInfo eventInfo11 = event.getEventInfo();
            List<DismissReason> fromEventInfo = eventInfo11 != null && (eventInfo11.getDismissDetails() != null) ? eventInfo11.getDismissDetails().getReasons() : null;
            // Starts empty, so when the details or their reasons list are absent, the DTO still
            // gets an empty list rather than null.
            ArrayList<DismissReasonDto> reasonDtoTransformation = new ArrayList<>();

            if (fromEventInfo != null) {
                // collectionSizeOrDefault returns the list's own size because a List is a
                // Collection, so the buffer is sized exactly. The default of 10 applies only to
                // iterables that are not collections.
                Collection<DismissReasonDto> mappedReasons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fromEventInfo, 10));

                for (DismissReason reason : fromEventInfo) {
                    // A null entry is kept, not skipped: it becomes a DismissReasonDto with all
                    // five fields null. The output therefore has one entry per input entry, in the
                    // same order.
                    String reasonId = reason != null ? reason.getId() : null;
                    String reasonText = reason != null ? reason.getText() : null;
                    String reasonAccessibilityText = reason != null ? reason.getAccessibilityText() : null;
                    Boolean reasonCustom = reason != null ? reason.getCustom() : null;
                    String reasonPlaceholder = reason != null ? reason.getPlaceholder() : null;
                    mappedReasons.add(new DismissReasonDto(reasonId, reasonText, reasonAccessibilityText, reasonCustom, reasonPlaceholder));

                }

                // Copies into a new ArrayList, so the DTO does not share a list with the domain
                // model.
                ArrayList<DismissReasonDto> copiedReasons = new ArrayList<>();

                for (DismissReasonDto reasonDto : mappedReasons) {
                    copiedReasons.add(reasonDto);
                }

                reasonDtoTransformation = copiedReasons;


                if (reasonDtoTransformation == null) {
                    reasonDtoTransformation = new ArrayList<>();
                }
            }

            // Example: an event whose info has an item id but null details gives a DTO whose
            // details hold nine nulls and an empty reasons list, with the item id still copied.
            DismissDetailsDto dismissDetailsDto = new DismissDetailsDto(
                enabled,
                showFeedback,
                allowCustomReason,
                title,
                buttonText,
                successMessage,
                successAccessibilityText,
                errorMessage,
                errorAccessibilityText,
                reasonDtoTransformation
            );

            EventInfoDto eventInfoDto = new EventInfoDto(eventInfoItemId, dismissDetailsDto);
            String eventSource = event.getEventSource();
            // A DismissEventDto is built whenever event is non-null, even if its info was absent.
            // In that case the item id is null and the details DTO holds only nulls and an empty
            // list.
            dismissEventDto = new DismissEventDto(eventType, eventInfoDto, eventSource);

        }

        return dismissEventDto;

    }
}
