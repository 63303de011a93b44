/*
 * Final class with no members beyond its implicit default constructor.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.mapper;

public final class LinkMapper {
}
