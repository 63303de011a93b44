/*
 * Holds the texts, URL, tag and animation source of a separator animation; visible starts true and
 * every other field starts null.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.utils.SeparatorAnimationSource;

public final class SeparatorAnimationBuilder {

    public String title;
    public String subtitle;
    public String url;
    public SeparatorAnimationSource animationSource;
    public boolean visible = true;
    public String tag;
}
