/*
 * Holds the item mapper used for toolbar buttons, exposed as buttonToolbarDataMapper.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

class ToolbarDataMapper(val buttonToolbarDataMapper: ItemMapper)
