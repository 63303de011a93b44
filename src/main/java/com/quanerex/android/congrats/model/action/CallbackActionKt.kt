/*
 * Map keys for callback redirect and back URLs, matching the literal keys used in mapToSDUIAction.
 */
package com.quanerex.android.congrats.model.action

const val REDIRECT_URL = "redirect_url"

const val BACK_URL = "back_url"
