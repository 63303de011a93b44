/*
 * Holds an initiative's name, optional package and error location details, with value equality and
 * hashing over all eight properties and a string form listing each of them.
 */
package com.quanerex.android.app_monitoring.setup.infra.moduleTracking

class Initiative(
    val initiativeName: String,
    var packageDefinition: String?,
    var errorLine: Int,
    var methodName: String,
    var fileName: String,
    var className: String,
    var bugsnagContext: String,
    var exceptionName: String
) {
    /**
     * Builds an instance from only a name and optional package; the other fields start as 0 and
     * empty strings, so two such instances with the same name and package compare equal.
     */
    constructor(initiativeName: String, packageDefinition: String? = null) :
        this(initiativeName, packageDefinition, 0, "", "", "", "", "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using is means an instance of a subclass never
        // equals a plain Initiative.
        if (javaClass != other?.javaClass) return false
        other as Initiative
        if (initiativeName != other.initiativeName) return false
        if (packageDefinition != other.packageDefinition) return false
        if (errorLine != other.errorLine) return false
        if (methodName != other.methodName) return false
        if (fileName != other.fileName) return false
        if (className != other.className) return false
        if (bugsnagContext != other.bugsnagContext) return false
        return exceptionName == other.exceptionName
    }

    /**
     * Starts at 7 and folds in every property with multiplier 31, so equal instances hash alike; a
     * null package adds 0, and since all properties but the name are mutable, stored keys must not
     * change.
     */
    override fun hashCode(): Int {
        var result = 7
        result = 31 * result + initiativeName.hashCode()
        result = 31 * result + (packageDefinition?.hashCode() ?: 0)
        result = 31 * result + methodName.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + className.hashCode()
        result = 31 * result + bugsnagContext.hashCode()
        result = 31 * result + exceptionName.hashCode()
        result = 31 * result + errorLine
        return result
    }

    override fun toString(): String =
        "Initiative(initiativeName=$initiativeName, packageDefinition=$packageDefinition, errorLine=$errorLine, " +
            "methodName=$methodName, fileName=$fileName, className=$className, bugsnagContext=$bugsnagContext, " +
            "exceptionName=$exceptionName)"
}
