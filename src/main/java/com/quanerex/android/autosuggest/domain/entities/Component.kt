/*
 * Parcelable base for domain components, holding an optional type id and instance identifier.
 */
package com.quanerex.android.autosuggest.domain.entities

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
abstract class Component(val id: String? = null, val identifier: String? = null) : Parcelable
