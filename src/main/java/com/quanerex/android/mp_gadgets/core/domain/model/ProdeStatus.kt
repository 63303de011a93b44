/*
 * Defines four status values: LIVE, SCHEDULED, FINISHED and UNKNOWN.
 */
package com.quanerex.android.mp_gadgets.core.domain.model

enum class ProdeStatus { LIVE, SCHEDULED, FINISHED, UNKNOWN }
