package com.quanerex.android.on.demand.resources.core.builder

import android.content.Context
import com.quanerex.android.on.demand.resources.core.builder.base.BaseResourceBuilder

/** Blocking request for a JSON resource by name. */
class RemoteJsonBuilder(context: Context) : BaseResourceBuilder(context)
