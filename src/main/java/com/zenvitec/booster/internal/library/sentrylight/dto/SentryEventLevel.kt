package com.zenvitec.booster.internal.library.sentrylight.dto

/**
 * value is the level name sent in the event.
 */
enum class SentryEventLevel(val value: String) {
    FATAL("fatal"),
    ERROR("error"),
}
