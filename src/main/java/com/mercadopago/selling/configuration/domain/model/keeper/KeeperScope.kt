/*
 * Pairs each keeper scope constant with its lowercase string value.
 */
package com.mercadopago.selling.configuration.domain.model.keeper

enum class KeeperScope (val scope: String) {
    BETA("beta"),
    ALPHA("alpha");
}
