/*
 * Holds the RenderScript context that ViewBlurrer casts back out to run its blur script.
 */
package com.quanerex.android.cardsengagement.commons

import android.renderscript.RenderScript

class RenderScriptBlurHelper(val renderScript: RenderScript) : CardsEngagementMarker
