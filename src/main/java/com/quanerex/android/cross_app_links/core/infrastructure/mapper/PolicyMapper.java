/*
 * Final class with no fields or methods beyond the implicit constructor.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.mapper;

public final class PolicyMapper {
}
