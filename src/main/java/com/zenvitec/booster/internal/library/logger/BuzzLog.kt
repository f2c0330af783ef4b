/*
 * Sends SDK log calls to android.util.Log under a "BZ <tag>" name and drops them unless isEnabled
 * is set or the debug system log property allows them. The level helpers e, w, i, d and v all
 * forward to one of the two log overloads, which choose the Log method by priority. Error-level
 * entries also post a short Toast on the main thread while an application Context is registered
 * through enableErrorToast; disableErrorToast turns that off. All state lives in the companion
 * object, so it is shared across the whole process.
 */
package com.zenvitec.booster.internal.library.logger

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

@SuppressLint("AndroidLogIssue")
class BuzzLog {
    companion object {
        /**
         * Backing flag for isEnabled; it starts off, so nothing is logged until it is set, unless
         * the system property allows debug.
         */
        private var enabled: Boolean = false
        /**
         * Kept in a static field for the life of the process, which is why enableErrorToast
         * refuses an Activity.
         */
        private var errorToastContext: Context? = null

        @JvmStatic
        var isEnabled: Boolean
            get() = enabled
            set(value) {
                enabled = value
            }

        /**
         * As any Toast API should be called on Main thread properly,
         * we handle thread-related in our `Logger`
         */
        @Suppress("CanBeParameter")
        @JvmStatic
        fun enableErrorToast(applicationContext: Context) {
            // When an Activity is passed, any context registered earlier is kept. The warning goes
            // through log, so it only appears when logging is on.
            if (applicationContext is Activity) {
                log(Log.ERROR, TAG, "You need to pass ApplicationContext")
                return
            }
            errorToastContext = applicationContext
        }

        @Suppress("unused")
        @JvmStatic
        fun disableErrorToast() {
            errorToastContext = null
        }

        @JvmStatic
        fun e(tag: String, message: String) {
            log(Log.ERROR, tag, message)
        }

        @JvmStatic
        fun e(tag: String, throwable: Throwable) {
            // Passes an empty message so the throwable alone describes the error; the w, i, d and
            // v throwable variants do the same.
            e(tag, "", throwable)
        }

        @JvmStatic
        fun e(tag: String, message: String, throwable: Throwable) {
            log(Log.ERROR, tag, message, throwable)
        }

        @JvmStatic
        fun w(tag: String, message: String) {
            log(Log.WARN, tag, message)
        }

        @JvmStatic
        fun w(tag: String, throwable: Throwable) {
            w(tag, "", throwable)
        }

        @JvmStatic
        fun w(tag: String, message: String, throwable: Throwable) {
            log(Log.WARN, tag, message, throwable)
        }

        @JvmStatic
        fun i(tag: String, message: String) {
            log(Log.INFO, tag, message)
        }

        @JvmStatic
        fun i(tag: String, throwable: Throwable) {
            i(tag, "", throwable)
        }

        @JvmStatic
        fun i(tag: String, message: String, throwable: Throwable) {
            log(Log.INFO, tag, message, throwable)
        }

        @JvmStatic
        fun d(tag: String, message: String) {
            log(Log.DEBUG, tag, message)
        }

        @JvmStatic
        fun d(tag: String, throwable: Throwable) {
            d(tag, "", throwable)
        }

        @JvmStatic
        fun d(tag: String, message: String, throwable: Throwable) {
            log(Log.DEBUG, tag, message, throwable)
        }

        @JvmStatic
        fun v(tag: String, message: String) {
            log(Log.VERBOSE, tag, message)
        }

        @JvmStatic
        fun v(tag: String, throwable: Throwable) {
            v(tag, "", throwable)
        }

        @JvmStatic
        fun v(tag: String, message: String, throwable: Throwable) {
            log(Log.VERBOSE, tag, message, throwable)
        }

        @JvmStatic
        fun log(priority: Int, tag: String, message: String) {
            // isEnabled is checked first, so the system property is read only while the flag is
            // off. Priorities outside VERBOSE through ERROR, such as Log.ASSERT, match no branch
            // and log nothing.
            if (!isEnabled && !isDebugLoggable) {
                return
            }

            when (priority) {
                Log.VERBOSE -> {
                    Log.v("$TAG_PREFIX $tag", message)
                }
                Log.DEBUG -> {
                    Log.d("$TAG_PREFIX $tag", message)
                }
                Log.INFO -> {
                    Log.i("$TAG_PREFIX $tag", message)
                }
                Log.WARN -> {
                    Log.w("$TAG_PREFIX $tag", message)
                }
                Log.ERROR -> {
                    Log.e("$TAG_PREFIX $tag", message)
                    // The Toast uses the raw tag without the BZ prefix; tag Api with message
                    // timeout shows Api[E][timeout].
                    showTaggedErrorToast(tag, message)
                }
            }
        }

        @Suppress("MemberVisibilityCanBePrivate")
        @JvmStatic
        fun log(priority: Int, tag: String, message: String, throwable: Throwable) {
            // Same gate and priority mapping as the overload without a throwable.
            if (!isEnabled && !isDebugLoggable) {
                return
            }

            when (priority) {
                Log.VERBOSE -> {
                    Log.v("$TAG_PREFIX $tag", message, throwable)
                }
                Log.DEBUG -> {
                    Log.d("$TAG_PREFIX $tag", message, throwable)
                }
                Log.INFO -> {
                    Log.i("$TAG_PREFIX $tag", message, throwable)
                }
                Log.WARN -> {
                    Log.w("$TAG_PREFIX $tag", message, throwable)
                }
                Log.ERROR -> {
                    Log.e("$TAG_PREFIX $tag", message, throwable)
                    // Appends the throwable's toString; e(Api, IOException("closed")) shows
                    // Api[E][]:java.io.IOException: closed.
                    showTaggedThrowableErrorToast(tag, message, throwable)
                }
            }
        }

        /**
         * Logging is also turned on when the system log property for the debug tag allows debug level.
         */
        @get:SuppressLint("WrongConstant")
        private val isDebugLoggable: Boolean
            get() {
                return try {
                    // Reads the log.tag.debug.zenvitec.booster system property. Older Android
                    // throws for tags over 23 characters, and this tag has 21. A throw counts as
                    // disabled.
                    Log.isLoggable("debug.zenvitec.booster", DEFAULT_LEVEL)
                } catch (e: IllegalArgumentException) {
                    false
                }
            }

        private fun showTaggedErrorToast(tag: String, message: String) {
            showErrorToast("$tag[E][$message]")
        }

        private fun showTaggedThrowableErrorToast(tag: String, message: String, throwable: Throwable) {
            showErrorToast("$tag[E][$message]:$throwable")
        }

        private fun showErrorToast(message: String) {
            errorToastContext?.let {
                // Posting to the main looper lets error logs from any thread show a Toast.
                Handler(Looper.getMainLooper()).post {
                    showToast(message)
                }
            }
        }

        private fun showToast(message: String) {
            Toast.makeText(errorToastContext, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * isLoggable compares this level against the property. Setting the property to DEBUG or
         * VERBOSE turns logging on, while INFO or higher, or leaving it unset, leaves it off.
         */
        private const val DEFAULT_LEVEL = Log.DEBUG
        /**
         * Joined to each tag with a space, so tag Api logs as BZ Api.
         */
        private const val TAG_PREFIX = "BZ"
        private const val TAG = "BuzzBoosterLog"
    }
}
