/*
 * Gives the flow config loader a Context for reading raw resources.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.datasource

import android.content.Context

class AndroidFileReader(val context: Context) : DataSourceListener
