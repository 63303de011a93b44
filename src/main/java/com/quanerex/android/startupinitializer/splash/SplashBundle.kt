/*
 * Holds the Android Bundle handed to each splash use case.
 */
package com.quanerex.android.startupinitializer.splash

import android.os.Bundle

data class SplashBundle(val data: Bundle = Bundle())
