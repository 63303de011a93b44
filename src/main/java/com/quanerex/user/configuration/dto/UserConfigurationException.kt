/*
 * IllegalArgumentException subtype that always carries the message given to its constructor.
 */
package com.quanerex.user.configuration.dto

class UserConfigurationException(message: String) : IllegalArgumentException(message)
