package com.quanerex.android.login

/*
Carries an authorization code together with its details.
 */

class AuthCodeHolder(val code: String, val details: AuthorizationInformation?)
