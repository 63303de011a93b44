/*
 * Contract with one method, getBanner, that takes no arguments and supplies a Banner.
 */
package com.quanerex.android.regulations.ifpe.presentation.bannerstrategy;

import com.quanerex.android.regulations.ifpe.models.Banner;

public interface BannerStrategy {
    Banner getBanner();
}
