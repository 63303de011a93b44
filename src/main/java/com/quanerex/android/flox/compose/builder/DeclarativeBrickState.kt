package com.quanerex.android.flox.compose.builder

/** The data of a brick rendered with Compose; another name of [ComposeBrickBuilder]. */
typealias DeclarativeBrickState = ComposeBrickBuilder

/** The data of a brick rendered with Compose; another name of [ComposeBrickBuilder]. */
typealias DeclarativeBrickData = ComposeBrickBuilder

/** The data of a brick rendered with Compose; another name of [ComposeBrickBuilder]. */
typealias ComposeBrickData = ComposeBrickBuilder
