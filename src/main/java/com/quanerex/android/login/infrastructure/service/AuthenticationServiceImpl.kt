/*
 * Implements LoginDomainContract around an AuthenticationInstance, which defaults to the shared
 * AuthenticationInstance object but can be injected.
 */
package com.quanerex.android.login.infrastructure.service

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.login.domain.interfaces.LoginDomainContract

class AuthenticationServiceImpl(
    val authenticationInstance: AuthenticationInstance = AuthenticationInstance,
) : LoginDomainContract
