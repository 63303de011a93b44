package com.quanerex.android.mobile_contacts.api.model

/**
 * Immutable configuration options for Contacts operations.
 *
 * This class allows customization of Contacts-related operation settings in a type-safe way,
 * currently supporting project selection through [Builder].
 *
 * @constructor Private constructor; instances can only be created via [Builder].
 * @property project The Contacts project identifier.
 * @property context The Contacts context identifier.
 *
 * @see Builder for configuration options.
 */
public class ContactsOptions private constructor(
    public val project: String,
    public val context: String
) {

    /**
     * Builder for [ContactsOptions].
     *
     * Provides an interface for constructing configuration objects.
     * The resulting [ContactsOptions] is immutable.
     *
     * @property project The Contacts project identifier.
     */
    public class Builder {
        /**
         * Both fields start as empty strings, so build() works even if no setter was called.
         */
        private var project: String = ""
        private var context: String = ""

        /**
         * Constructs an immutable [ContactsOptions] with the configured values.
         *
         * @return A fully configured [ContactsOptions] instance.
         */
        public fun build(): ContactsOptions {
            // Each call creates a new instance from the current builder state. Later setter calls
            // do not change options already built.
            return ContactsOptions(project, context)
        }

        /**
         * Sets the Contacts context identifier for operations.
         *
         * @param context The Contacts context string to be used.
         */
        public fun setContext(context: String) {
            // The setter returns Unit, so calls cannot be chained, and a later call overwrites the
            // earlier value.
            this.context = context
        }

        /**
         * Configures the builder to use the "webkit-android" project identifier.
         */
        public fun useWebkitAndroidProject() {
            // This is the only way to set project; no other project value can be supplied.
            project = "webkit-android"
        }
    }
}
