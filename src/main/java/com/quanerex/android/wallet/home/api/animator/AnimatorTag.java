package com.quanerex.android.wallet.home.api.animator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines a tag for animations.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AnimatorTag {

    /**
     * String to identify the animation.
     *
     * @return animation tag
     */
    String id();
}
