@file:JvmName("SiteChecks")

package com.mercadopago.payment.flow.fcu.domain.models

/** Whether the session's site is Argentina (MLA). */
fun isMLA(sessionInfo: SessionInfo): Boolean = isMLA(sessionInfo.siteId)

/** Whether the session's site is Brazil (MLB). */
fun isMLB(sessionInfo: SessionInfo): Boolean = isMLB(sessionInfo.siteId)

/** Whether the session's site is Chile (MLC). */
fun isMLC(sessionInfo: SessionInfo): Boolean = isMLC(sessionInfo.siteId)

/** Whether the session's site is Mexico (MLM). */
fun isMLM(sessionInfo: SessionInfo): Boolean = isMLM(sessionInfo.siteId)

fun isMLA(siteId: String?): Boolean = "MLA".equals(siteId, ignoreCase = true)

fun isMLB(siteId: String?): Boolean = "MLB".equals(siteId, ignoreCase = true)

fun isMLC(siteId: String?): Boolean = "MLC".equals(siteId, ignoreCase = true)

fun isMLM(siteId: String?): Boolean = "MLM".equals(siteId, ignoreCase = true)
