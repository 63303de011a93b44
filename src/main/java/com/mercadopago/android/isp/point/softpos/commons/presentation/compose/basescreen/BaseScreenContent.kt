package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.basescreen
