/*
 * Interface with no methods; it serves only as a type tag.
 */
package com.quanerex.android.cross_app_links.core.domain.link;

public interface LinkSpec {
}
