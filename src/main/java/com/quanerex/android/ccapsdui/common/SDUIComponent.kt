package com.quanerex.android.ccapsdui.common

import com.google.gson.annotations.JsonAdapter

/**
 * An SDUI component is any renderable and trackable object.
 *
 */
@JsonAdapter(ComponentJsonAdapter::class)
interface SDUIComponent : Renderable, TrackableElement
