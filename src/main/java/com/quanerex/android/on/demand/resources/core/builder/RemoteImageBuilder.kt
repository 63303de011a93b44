package com.quanerex.android.on.demand.resources.core.builder

import android.content.Context
import com.quanerex.android.on.demand.resources.core.builder.base.BaseResourceBuilder

/** Blocking request for an image resource by name. */
class RemoteImageBuilder(context: Context) : BaseResourceBuilder(context)
