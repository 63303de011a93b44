/*
 * Optional animation timing: delay, duration and step are each null unless supplied.
 */
package com.quanerex.android.mp.banking.domain.model

data class ConfigurationModel(
    val delay: Long? = null,
    val duration: Long? = null,
    val step: Int? = null,
)
