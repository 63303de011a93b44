/*
 * Models a brand-style ad template child that hands its texts, images, colors, items and link to
 * AdnTemplateChild and adds title, price, shipping and store data, with Parcelize making it
 * Parcelable.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Callers may omit items, which then defaults to an empty list, and clickUrls, storeName,
 * followers and officialStore, which default to null; title is the only non-nullable field.
 */
@Model
@Parcelize
@SuppressWarnings("LongParameterList")
data class AdnTemplateBrandChild(
    override val texts: Map<String, String>?,
    override val images: Map<String, String>?,
    override val colors: Map<String, String>?,
    override val items: List<AdnTemplateChild>? = emptyList(),
    override val link: String?,
    val clickUrls: List<String>? = null,
    val title: String,
    val subtitle: String?,
    val attributes: String?,
    val picture: String?,
    val price: Price?,
    val shipping: Shipping?,
    val highlight: Highlight?,
    val promise: Promise?,
    val storeName: String? = null,
    val followers: String? = null,
    val officialStore: String? = null,
) : AdnTemplateChild(texts, images, colors, items, link), Parcelable
