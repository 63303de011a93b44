/*
 * Declares FeatureCheckerWrapper, a class with no members or body.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.security

class FeatureCheckerWrapper
