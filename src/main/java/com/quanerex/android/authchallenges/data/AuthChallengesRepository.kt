package com.quanerex.android.authchallenges.data

/**
 * Entry point to the data of the challenge screens. The screens and page configurations create it
 * when they start; it holds no state of its own.
 */
class AuthChallengesRepository
