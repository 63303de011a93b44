package com.mercadopago.android.moneyout.commons.utils

import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider

/** Whether the current site is Argentina. */
fun isSiteMLA(): Boolean = SiteProvider.getInstance().getSiteId() == SiteId.MLA

/** Whether the current site is Brazil. */
fun isSiteMLB(): Boolean = SiteProvider.getInstance().getSiteId() == SiteId.MLB

/** Whether the current site is Chile. */
fun isSiteMLC(): Boolean = SiteProvider.getInstance().getSiteId() == SiteId.MLC

/** Whether the current site is Mexico. */
fun isSiteMLM(): Boolean = SiteProvider.getInstance().getSiteId() == SiteId.MLM
