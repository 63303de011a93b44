/*
 * Holds an InSituFooterMapper privately as its only constructor dependency.
 */
package com.quanerex.android.cash_rails.map.data.mapper.insitu

class GeoLocationDomainMapper(
    private val geoLocationApiModelMapper: InSituFooterMapper
)
