/*
 * Turns a flow info row into a tracking record, using its lowercased type name as the identifier.
 */
package com.quanerex.android.congrats.model.row.flowinfo

fun FlowInfoRow.mapToInfoFlowTrack() =
    FlowInfoTrack(type.typeName.lowercase(), title, description, cardTitle)
