/*
 * Sealed base for simulator dropdown options, holding the fields that every option shares. Its
 * constructor values are marked @Transient, while subclasses override each property and do their
 * own parceling.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
sealed class SimulatorDropdownOption (@Transient open val value: Int,
                                      @Transient open val title: String,
                                      @Transient open val subtitle: String?,
                                      @Transient open var is_selected: Boolean,
                                      @Transient open val enabled: Boolean,
                                      @Transient open val origination_fee: String?): Parcelable
