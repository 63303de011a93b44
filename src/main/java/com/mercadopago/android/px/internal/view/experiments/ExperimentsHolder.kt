/*
 * Holds one ExperimentsRepository, exposed read-only through its constructor property.
 */
package com.mercadopago.android.px.internal.view.experiments

import com.mercadopago.android.px.internal.repository.ExperimentsRepository

class ExperimentsHolder(val experimentsRepository: ExperimentsRepository)
