/*
 * Marker interface with no members, annotated with @Model.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import com.quanerex.android.commons.serialization.annotations.Model

@Model
interface BaseRow
