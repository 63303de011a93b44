/*
 * Declares an empty internal class, usable only inside its own module.
 */
package com.quanerex.android.security.attestation.recaptcha.provider

internal class RecaptchaProvider
