package com.mercadopago.android.px.business.addons

import android.content.Context

/**
 * Gives the pre-scoring evaluation the context it runs with.
 */
class PreScoringProvider(val context: Context)
