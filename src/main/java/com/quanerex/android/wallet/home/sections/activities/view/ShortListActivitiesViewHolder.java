/*
 * Declares a final class with no members of its own beyond the implicit constructor.
 */
package com.quanerex.android.wallet.home.sections.activities.view;

public final class ShortListActivitiesViewHolder {
}
