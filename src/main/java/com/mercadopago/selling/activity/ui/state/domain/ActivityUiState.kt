package com.mercadopago.selling.activity.ui.state.domain

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface ActivityUiState
