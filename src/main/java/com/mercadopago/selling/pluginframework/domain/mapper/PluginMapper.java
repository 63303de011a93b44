/*
 * Declares PluginMapper, an empty final class with no fields or methods.
 */
package com.mercadopago.selling.pluginframework.domain.mapper;

public final class PluginMapper {
}
