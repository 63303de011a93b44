/*
 * Declares an empty class with no constructor parameters, state or members.
 */
package com.quanerex.android.errorhandler.v2.core.factory

class FullExperienceScreenManager
