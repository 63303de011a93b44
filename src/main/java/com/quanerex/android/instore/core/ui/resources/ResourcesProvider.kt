/*
 * Holds an Android Resources instance, exposed unchanged through the resources property.
 */
package com.quanerex.android.instore.core.ui.resources

import android.content.res.Resources

class ResourcesProvider(val resources: Resources)
