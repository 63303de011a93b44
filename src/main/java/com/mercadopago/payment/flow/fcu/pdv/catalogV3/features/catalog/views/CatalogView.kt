/*
 * Declares a catalog view type adding no members to ActionMvpPointView.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.views

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView

internal interface CatalogView : ActionMvpPointView
