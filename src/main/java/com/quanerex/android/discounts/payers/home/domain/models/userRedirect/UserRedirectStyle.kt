/*
 * Lists the two presentation styles a UserRedirect can carry.
 */
package com.quanerex.android.discounts.payers.home.domain.models.userRedirect

enum class UserRedirectStyle {
    FULLSCREEN_MODAL,
    STORIES
}
