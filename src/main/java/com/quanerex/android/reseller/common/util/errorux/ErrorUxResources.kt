/*
 * Holds an Android Resources instance and exposes it as a public property.
 */
package com.quanerex.android.reseller.common.util.errorux

import android.content.res.Resources

class ErrorUxResources(val resources: Resources)
