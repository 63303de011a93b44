/*
 * Rejects an unrecognized tag, naming it in the IllegalArgumentException message.
 */
package com.mercadopago.selling.data.domain.exception

class TagMappingException(tag: String): IllegalArgumentException("Tag $tag is not valid")
