/*
 * An empty abstract activity base that extends BaseViewActivity and adds no members of its own.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.base

import com.mercadopago.android.isp.point.softpos.commons.presentation.base.activity.BaseViewActivity

abstract class BaseSoftPosActionsActivity : BaseViewActivity()
