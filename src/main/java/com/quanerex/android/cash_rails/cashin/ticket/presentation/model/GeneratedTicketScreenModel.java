/*
 * Carries the optional parts of one generated-ticket screen in final fields: a banner, ticket
 * entries, an empty-screen state, buttons and tracking attributes.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.model;

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs;
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs;
import com.quanerex.android.cash_rails.ui_component.emptyscreen.model.EmptyScreenAttrs;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class GeneratedTicketScreenModel {
    @Nullable
    private final TicketBanner header;
    @Nullable
    private final List<TicketAttrs> tickets;
    @Nullable
    private final EmptyScreenAttrs empty;
    @Nullable
    private final List<ButtonAttrs> buttons;
    @Nullable
    private final TrackAttrs tracks;

    /**
     * Each argument may be null and is stored as given; the lists are not copied, so later changes
     * the caller makes to them show through the getters. The two list parameters have different
     * element types, so swapping them fails to compile.
     */
    public GeneratedTicketScreenModel(@Nullable TicketBanner ticketBanner, @Nullable List<TicketAttrs> list,
            @Nullable EmptyScreenAttrs emptyScreenAttrs, @Nullable List<ButtonAttrs> list2,
            @Nullable TrackAttrs trackAttrs) {
        this.header = ticketBanner;
        this.tickets = list;
        this.empty = emptyScreenAttrs;
        this.buttons = list2;
        this.tracks = trackAttrs;
    }

    public final List<ButtonAttrs> getButtons() {
        return buttons;
    }

    public final EmptyScreenAttrs getEmpty() {
        return empty;
    }

    public final TicketBanner getHeader() {
        return header;
    }

    public final List<TicketAttrs> getTickets() {
        return tickets;
    }

    public final TrackAttrs getTracks() {
        return tracks;
    }
}
