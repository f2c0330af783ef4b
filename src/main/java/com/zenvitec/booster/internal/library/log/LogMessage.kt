/*
 * Builds the error text for a call made before the SDK is initialized, naming the method four
 * frames up the current stack, or unknown if the stack is shorter.
 */
package com.zenvitec.booster.internal.library.log

object LogMessage {
    private fun callerMethodName(): String? {
        val stackTrace = Thread.currentThread().stackTrace
        return if (stackTrace.size >= 5) {
            stackTrace[4].methodName
        } else {
            null
        }
    }

    fun nullSDKInstance(): String {
        return "(${callerMethodName() ?: "unknown"})".let {
            "Method$it not called. BuzzBooster SDK is not initialized"
        }
    }
}
