/*
 * Declares an interface with no methods, so implementing it adds no obligations.
 */
package com.quanerex.android.uicomponents.activities.ext;

public interface ActivityExtension {
}
