package com.quanerex.android.singleplayer.billpayments.common.utils

abstract class BaseMapper {

    /**
     * Appears in every MappingException message to say which source failed.
     */
    protected abstract fun getSourceName(): String

    @Throws(MappingException::class)
    protected fun Map<String, Object>.getMap(key: String) : Map<String, Object>? {
        return if (this[key] == null) {
            null
        } else {
            try {
                this[key] as Map<String, Object>
            } catch (e: ClassCastException) {
                throw createCastError(key)
            }
        }
    }

    protected fun createCastError(target: String): MappingException {
        return MappingException("Failure casting $target in ${getSourceName()}")
    }

    protected fun createMissingError(target: String): MappingException {
        return MappingException("Missing $target in ${getSourceName()}")
    }

    protected fun createUnsupportedTypeError(type: String): MappingException {
        return MappingException("Unsupported type '$type' in ${getSourceName()}")
    }

    /**
     * Raised when a source value can't be cast to the type the mapper expects.
     */
    protected fun createMappingException(target: String): MappingException = createCastError(target)

    companion object {
        /**
         * Same as the member, for code outside the mapper's own members (extension functions).
         */
        fun createMappingException(mapper: BaseMapper, target: String): MappingException =
            mapper.createCastError(target)
    }
}
