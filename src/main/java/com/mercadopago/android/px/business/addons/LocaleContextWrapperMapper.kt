package com.mercadopago.android.px.business.addons

/**
 * Mapper of the locale context wrapper, registered in MappingModule; [SiteLocaleBehaviour]
 * returns the context unchanged, so nothing is mapped through it.
 */
class LocaleContextWrapperMapper
