/*
 * Describes a user as an id, an optional marketing opt-in flag and free-form properties.
 * `toJSONString` and `fromJSONString` persist it under the keys "userId", "isOptInToMarketing" and
 * "properties", which differ from the snake_case keys the JavaScript bridge reads. `Builder` can
 * start from an existing user and requires an id before `build`.
 */
package com.zenvitec.booster.external

import org.json.JSONException
import org.json.JSONObject

data class BuzzBoosterUser(
    val userId: String,
    val isOptInToMarketing: Boolean? = null,
    val properties: Map<String, Any> = mapOf()
) {
    companion object {
        internal fun fromJSONString(jsonString: String): BuzzBoosterUser {
            val jsonObject = JSONObject(jsonString)
            val userId = jsonObject.getString("userId")
            // A null flag is never written (see `toJSONString`), so a missing key is read back as
            // null instead of failing.
            val optInMarketing = try { jsonObject.getBoolean("isOptInToMarketing") } catch (e: JSONException) { null }

            val properties = mutableMapOf<String, Any>()
            val propertiesJsonObject = jsonObject.getJSONObject("properties")
            // Values keep their org.json types, such as `Integer`, `String` or nested
            // `JSONObject`. A missing "properties" key throws `JSONException`.
            propertiesJsonObject.keys().forEach { key ->
                properties[key] = propertiesJsonObject.get(key)
            }
            return BuzzBoosterUser(userId, optInMarketing, properties)
        }
    }

    internal fun toJSONString(): String {
        val jsonObject = JSONObject()
        jsonObject.put("userId", userId)
        // `JSONObject.put` with a null value removes the key, so a null opt-in flag leaves
        // "isOptInToMarketing" absent.
        jsonObject.put("isOptInToMarketing", isOptInToMarketing)
        jsonObject.put("properties", JSONObject().apply {
            properties.forEach {
                put(it.key, it.value)
            }
        })
        return jsonObject.toString()
    }

    class Builder(user: BuzzBoosterUser? = null) {
        private var userId: String? = null
        private var optInMarketing: Boolean? = null
        private var properties= mutableMapOf<String, Any>()

        /**
         * Copies the properties into a mutable map, so adding properties never changes the source
         * user's map.
         */
        init {
            user?.let {
                userId = user.userId
                optInMarketing = user.isOptInToMarketing
                properties = user.properties.toMutableMap()
            }
        }

        fun setUserId(userId: String): Builder {
            this.userId = userId
            return this
        }

        fun setOptInMarketing(isOptInToMarketing: Boolean): Builder {
            this.optInMarketing = isOptInToMarketing
            return this
        }

        fun addProperty(key: String, value: Any): Builder {
            // An existing key is overwritten.
            this.properties[key] = value
            return this
        }

        /**
         * Throws if `setUserId` was never called and no user was given to seed the builder.
         */
        fun build(): BuzzBoosterUser {
            return userId?.let {
                BuzzBoosterUser(userId = it, isOptInToMarketing = optInMarketing, properties = properties)
            } ?: throw RuntimeException("User Id must be set")
        }
    }
}
