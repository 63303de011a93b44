package com.mercadopago.selling.data.domain.model.cardreader

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface CardReaderReset
