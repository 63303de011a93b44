/*
 * Declares two getters through which an implementer supplies a URL matcher and a page
 * configuration.
 */
package com.quanerex.android.webkitextensions.core;

import com.quanerex.android.mlwebkit.page.config.UrlMatcher;
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig;

public interface WebkitExtensionsConfigProvider {

    UrlMatcher getPageConfig();

    WebkitPageConfig getConfig();

}
