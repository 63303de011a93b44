package com.quanerex.android.on.demand.resources.core.model

/**
 * One page of the resources updated since a date: the resources in [data] and, in [links], the
 * address of the last page.
 */
class PaginatedResourceResponse(
    @JvmField val data: List<Resource>?,
    @JvmField val links: Links?
) {
    /** Page links; [last] is the address of the last page, whose "page" query gives its number. */
    class Links(@JvmField val last: String?)
}
