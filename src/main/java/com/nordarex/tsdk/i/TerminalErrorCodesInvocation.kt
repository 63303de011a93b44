/*
 * Holds a byte array and returns that same array, not a copy, from toByteArray. The call goes
 * through dispatch, which ignores its seeds and reads data from args[0].
 */
package com.nordarex.tsdk.i

class TerminalErrorCodesInvocation(private val data: ByteArray) : Invocation() {
    fun toByteArray(): ByteArray {
        return dispatch(arrayOf<Any?>(this), -2089927547, 2089927547, System.identityHashCode(this)) as ByteArray
    }

    companion object {
        @JvmStatic
        fun dispatch(args: Array<Any?>, seedA: Int, seedB: Int, seedC: Int): Any? {
            return (args[0] as TerminalErrorCodesInvocation).data
        }
    }
}
