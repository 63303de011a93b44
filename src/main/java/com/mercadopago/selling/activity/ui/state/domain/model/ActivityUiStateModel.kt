package com.mercadopago.selling.activity.ui.state.domain.model

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface ActivityUiStateModel
