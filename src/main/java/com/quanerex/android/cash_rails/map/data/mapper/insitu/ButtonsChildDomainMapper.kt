/*
 * Builds ButtonsChildDomainMapper on a privately held ButtonDomainMapper.
 */
package com.quanerex.android.cash_rails.map.data.mapper.insitu

class ButtonsChildDomainMapper(private val buttonDomainMapper: ButtonDomainMapper)
