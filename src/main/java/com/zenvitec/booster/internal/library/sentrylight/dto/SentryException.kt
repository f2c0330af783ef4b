/*
 * Converts a throwable and its cause chain into the Sentry exception payload, producing one value
 * per throwable that has stack frames.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

internal data class SentryException(
    @SerializedName("values")
    val values: List<SentryExceptionValue>,
) {
    companion object {
        /**
         * Walks from the outer throwable through its causes, and a null throwable gives an empty
         * list. Frames in each value are reversed so the outermost call comes first and the
         * throwing frame last. The final reversal puts the innermost cause first: outer A caused
         * by B gives [B, A].
         */
        fun of(throwable: Throwable?): SentryException {
            val exceptionValues = mutableListOf<SentryExceptionValue>()

            var t: Throwable? = throwable
            while (t != null) {
                val stackTrace = t.stackTrace
                // Causes without a stack trace are skipped
                if (stackTrace == null || stackTrace.isEmpty()) {
                    t = t.cause
                    continue
                }

                val frames = mutableListOf<SentryStackTraceFrame>()
                for (i in stackTrace.indices) {
                    val filename = stackTrace[i].fileName
                    val functionName = stackTrace[i].methodName
                    // Zero or negative line numbers, such as the -2 Java reports for native
                    // methods, become null, and Gson's default settings then omit the field.
                    val lineno: Int? = if (stackTrace[i].lineNumber > 0) stackTrace[i].lineNumber else null
                    val module = stackTrace[i].className

                    frames.add(SentryStackTraceFrame(filename, module, functionName, lineno))
                }

                exceptionValues.add(
                    SentryExceptionValue(
                        type = t.javaClass.simpleName,
                        value = t.message,
                        module = t.javaClass.`package`?.name,
                        stacktrace = SentryStackTrace(frames.reversed()),
                    ),
                )

                t = t.cause
            }
            return SentryException(values = exceptionValues.reversed())
        }
    }
}
