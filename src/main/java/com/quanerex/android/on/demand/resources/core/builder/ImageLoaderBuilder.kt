package com.quanerex.android.on.demand.resources.core.builder

import com.quanerex.android.on.demand.resources.core.support.ImageLoader

/** The image request builder that [ImageLoader.load] returns. */
typealias ImageLoaderBuilder = ImageLoader
