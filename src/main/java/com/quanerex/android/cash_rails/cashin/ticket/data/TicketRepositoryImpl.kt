/*
 * Converts the pending-tickets response from the remote data source into the PendingTicketsDomain
 * tree. getPendingTickets fetches once, then builds every level inside nested scope functions, so
 * unqualified names such as model, components, header, title and tracks resolve to the field of
 * the nearest receiver. The mapper config supplies trackMapper, and every tracks list at every
 * level goes through its mapTrack. Optional text fields fall back to empty strings and optional
 * sections stay null, while header, the header button, main and the component buttons are
 * mandatory whenever components is present.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.TicketTrackMapperConfig
import com.quanerex.android.cash_rails.cashin.ticket.data.source.TicketRemoteDataSource
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.ButtonDomain
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.ComponentsDomain
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.EmptyDomain
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.HeaderButtonDomain
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.HeaderDomain
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.MainDomain
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.ModelDomain
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.PendingTicketsDomain
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.TicketDomain
import com.quanerex.android.cash_rails.cashin.ticket.domain.repository.TicketRepository
import com.quanerex.android.cash_rails.core.exception.RequiredFieldException

class TicketRepositoryImpl(
    private val remoteDataSource: TicketRemoteDataSource,
    private val pendingTicketsMapper: TicketTrackMapperConfig
) : TicketRepository {
    // Maps the remote response to the domain model; missing required sections throw RequiredFieldException
    override suspend fun getPendingTickets(): PendingTicketsDomain {
        // No error handling surrounds this call, so a failure from the data source reaches the
        // caller before any mapping starts.
        return remoteDataSource.getPendingTickets()
            .run {
                with(pendingTicketsMapper) {
                    // With trackMapper as receiver, mapTrack can be called directly on each tracks
                    // list below, whether at component, header button, ticket or button level.
                    with(trackMapper) {
                        PendingTicketsDomain(
                            model = model?.run {
                                ModelDomain(
                                    redirect = redirect ?: ""
                                )
                            },
                            components = components?.run {
                                // The required checks run only when components is non-null, and in
                                // argument order: header, then its button, then main, then
                                // buttons. If header and main are both missing, the exception
                                // names "header".
                                ComponentsDomain(
                                    track = tracks?.mapTrack(),
                                    header = (header ?: throw RequiredFieldException("header")).run {
                                        HeaderDomain(
                                            title = title ?: "",
                                            button = (button ?: throw RequiredFieldException("headerButton")).run {
                                                HeaderButtonDomain(
                                                    icon = icon ?: "",
                                                    target = target ?: "",
                                                    tracks = tracks?.mapTrack()
                                                )
                                            }
                                        )
                                    },
                                    main = (main ?: throw RequiredFieldException("main")).run {
                                        MainDomain(
                                            empty = empty?.run {
                                                EmptyDomain(
                                                    icon = icon ?: "",
                                                    title = title ?: "",
                                                    description = description ?: ""
                                                )
                                            },
                                            tickets = tickets?.map {
                                                // Here names resolve to the ticket's own fields, so
                                                // tracks is the ticket's list, not the
                                                // component-level one.
                                                with(it) {
                                                    TicketDomain(
                                                        thumbnail = thumbnail ?: "",
                                                        name = name ?: "",
                                                        expiredDate = expiredDate ?: "",
                                                        amount = amount ?: "",
                                                        target = target ?: "",
                                                        tracks = tracks?.mapTrack()
                                                    )
                                                }
                                            }
                                        )
                                    },
                                    buttons = (buttons ?: throw RequiredFieldException("componentsButtons")).map {
                                        with(it) {
                                            ButtonDomain(
                                                hierarchy = hierarchy ?: "",
                                                title = title ?: "",
                                                target = target ?: "",
                                                tracks = tracks?.mapTrack()
                                            )
                                        }
                                    }
                                )
                            }
                        )
                    }
                }
            }
    }
}
