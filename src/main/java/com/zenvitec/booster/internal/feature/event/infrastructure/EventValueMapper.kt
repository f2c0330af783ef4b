/*
 * Flattens a JSON object or map into string values. Plain values are stringified directly. JSON
 * arrays and objects are checked recursively and then re-serialized through Gson. Any other value
 * throws.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import java.net.URL
import java.util.Date
import java.util.UUID

class EventValueMapper {
    private val jsonParser = JsonParser()

    /**
     * Anything that is neither plain nor supported JSON throws, for example JSONObject.NULL.
     */
    private fun toEventValueString(value: Any): String {

        return if (isPlainValue(value)) {
            value.toString()
        } else if (isSupportedJson(value)) {
            jsonParser.parse(value.toString()).toString()
        } else {
            throw RuntimeException("$value is not supported type")
        }
    }

    /**
     * Stops at the first unsupported element or value; an empty JSONArray or JSONObject counts as
     * supported. Example: [1, ["a"]] passes, but [1, JSONObject.NULL] fails.
     */
    private fun isSupportedJson(value: Any): Boolean {
        if (value is JSONArray) {
            for (i in 0 until value.length()) {
                value.get(i).let {
                    if (!isPlainValue(it) && !isSupportedJson(it)) {
                        return false
                    }
                }
            }
        }
        if (value is JSONObject) {
            value.keys().forEach {
                value.get(it).let {
                    if (!isPlainValue(it) && !isSupportedJson(it)) {
                        return false
                    }
                }
            }
        }
        return value is JSONArray || value is JSONObject
    }

    private fun isPlainValue(value: Any?) =
        when (value) {
            is String,
            is Boolean,
            is Number,
            is URL,
            is Date,
            is UUID -> true

            else -> false
        }

    fun eventValuesFrom(map: Map<String, Any>) = eventValuesFrom(JSONObject(map))

    /**
     * Example: {"n": 5, "tags": ["a"]} gives n to "5" and tags to the array's JSON text. One
     * unsupported value makes the whole call throw.
     */
    fun eventValuesFrom(jsonObject: JSONObject): Map<String, String> {
        val map = mutableMapOf<String, String>()
        if (jsonObject.keys() == JSONObject.NULL) return map
        jsonObject.keys().forEach { key ->
            jsonObject.get(key).let {
                map[key] = toEventValueString(it)
            }
        }
        return map
    }
}
