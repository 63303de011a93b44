/*
 * Declares an empty class with no members or behavior.
 */
package com.quanerex.android.mlwebkit.page.util

class LoadPageErrorFactory
