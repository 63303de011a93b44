package com.quanerex.android.mlwebkit.utils.logger

/** The page classes name the webkit logger from this package; it is the one in webkitlogger. */
typealias WebkitLogger = com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger
