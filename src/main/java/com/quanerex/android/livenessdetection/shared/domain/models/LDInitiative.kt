/*
 * Enumerates initiative values; ordinals and names follow declaration order.
 */
package com.quanerex.android.livenessdetection.shared.domain.models

enum class LDInitiative { IV, AUTH, RE_AUTH, UNKNOWN }
