/*
 * Interface declaring no methods, so it serves purely as a type.
 */
package com.quanerex.android.cross_app_links.core.domain.validator;

public interface ValidationRule {
}
