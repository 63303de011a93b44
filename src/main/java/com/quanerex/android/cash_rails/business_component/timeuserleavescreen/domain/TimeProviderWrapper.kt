/*
 * Wraps a CommonsUtils instance and exposes it unchanged as timeProvider.
 */
package com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain

import com.quanerex.android.cash_rails.commons.utils.CommonsUtils

class TimeProviderWrapper(val timeProvider: CommonsUtils)
