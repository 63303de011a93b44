/*
 * Key names shared by TicketsCodesRow's per-code tracking data maps.
 */
@file:JvmName("TicketsCodesRowKt")

package com.quanerex.android.congrats.model.row.codes

const val INTERACTION_CODES_KEY = "interaction_codes"

const val CODE_TYPE_KEY = "code_type"
