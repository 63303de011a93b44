/*
 * Each constant supplies the activity launch options for its animation. DEFAULT gives none, and
 * SLIDE_UP gives a custom enter animation.
 */
package com.quanerex.android.one_experience.commons.ui.entity

import android.content.Context
import androidx.core.app.ActivityOptionsCompat
import com.quanerex.android.one_experience.one_experience.AnimationResources

enum class RedirectAnimation {
    DEFAULT {
        // Null options mean the launch uses the system's default transition.
        override fun getOptions(context: Context): ActivityOptionsCompat? = null
    },
    SLIDE_UP {
        override fun getOptions(context: Context): ActivityOptionsCompat {
            // An exit resource of 0 means the outgoing screen gets no custom animation.
            return ActivityOptionsCompat.makeCustomAnimation(
                context,
                AnimationResources.one_experience_slide_up,
                0,
            )
        }
    };

    abstract fun getOptions(context: Context): ActivityOptionsCompat?

}
