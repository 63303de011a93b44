/*
 * Returns the string a thumbnail source carries: getUrl() for a Url source and getName() for an
 * Odr source.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons;

import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail;

import kotlin.NoWhenBranchMatchedException;

public abstract class ThumbnailSourceUtils {
    public static final String resolveSourceUrl(Thumbnail.Source source) {
        if (source instanceof Thumbnail.Source.Url) {
            return ((Thumbnail.Source.Url) source).getUrl();
        }
        if (source instanceof Thumbnail.Source.Odr) {
            return ((Thumbnail.Source.Odr) source).getName();
        }
        // Any other subtype throws NoWhenBranchMatchedException, and so does null, since it fails
        // both instanceof tests. For example, Odr("ams_flag_usd") yields "ams_flag_usd".
        throw new NoWhenBranchMatchedException();
    }
}
