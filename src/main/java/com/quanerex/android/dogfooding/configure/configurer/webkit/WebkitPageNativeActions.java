/*
 * Adds no members, exposing PageNativeActionsApi under this package's own type.
 */
package com.quanerex.android.dogfooding.configure.configurer.webkit;

public interface WebkitPageNativeActions extends com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi {
}
