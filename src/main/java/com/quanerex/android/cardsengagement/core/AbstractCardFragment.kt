/*
 * Card fragments whose onActivityCreated is final, so subclasses cannot skip it. After super runs,
 * the fragment is passed to w4.e only when it also implements CardsLifecycleOwner.
 */
package com.quanerex.android.cardsengagement.core

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_face.w4
import com.quanerex.android.commons.core.AbstractFragment

abstract class AbstractCardFragment : AbstractFragment() {

    final override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Extra setup for screens that implement CardsLifecycleOwner.
        if (this@AbstractCardFragment is CardsLifecycleOwner) {
            w4.e(this@AbstractCardFragment)
        }
    }
}
