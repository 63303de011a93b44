package com.quanerex.android.login.challenges.password.ui.mapper

import com.quanerex.android.login.challenges.password.ui.resolver.ForgotPasswordResolverLiterals
import com.quanerex.android.login.challenges.password.ui.resolver.HeaderTitleResolver
import com.quanerex.android.login.challenges.password.ui.resolver.PasswordLabelResolverLiterals
import com.quanerex.android.login.challenges.password.ui.resolver.PasswordVisibilityResolver
import com.quanerex.android.login.challenges.password.ui.resolver.UserInfoResolver

/**
 * Mapper for the Password screen state.
 */
class PasswordScreenStateMapper(
    private val headerTitleResolver: HeaderTitleResolver,
    private val passwordLabelResolver: PasswordLabelResolverLiterals,
    private val forgotPasswordResolver: ForgotPasswordResolverLiterals,
    private val userInfoResolver: UserInfoResolver,
    private val passwordVisibilityResolver: PasswordVisibilityResolver
)
