package com.quanerex.android.instore.framework.ui.utils.qr.securiry

/**
 * Security algorithm class declaration
 * @property algorithm: algorithm name
 */
internal class SecurityAlgorithm(val algorithm: String) : QrSecurityValidator
