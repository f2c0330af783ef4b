/*
 * Converts events between the domain model, the stored Room row and the JSON request body; Gson
 * encodes the value map into text for storage and decodes it back on load.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.date.formattedString
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal fun Event.toBody(): JsonObject {
    val body = JsonObject()
    userId?.also {
        body.addProperty("user_id", it)
    }
    body.addProperty("event_name", eventName)
    body.addProperty("event_time", createdAt.formattedString())
    body.addProperty("event_id", id)
    // Value entries are added after the fixed fields, so a key such as event_name or event_id
    // would overwrite them.
    eventValues.forEach { (key: String, value: String) ->
        body.addProperty(key, value)
    }
    return body
}

internal fun List<Event>.toBody(): JsonArray {
    val array = JsonArray()
    for (event in this) {
        array.add(event.toBody())
    }
    return array
}

internal fun Event.toLocalDto(): EventLocalDto {
    return EventLocalDto(
        id = id,
        userId = userId,
        name = eventName,
        createdAt = createdAt,
        values = Gson().toJson(eventValues),
        fetchedAt = 0,
    )
}

internal fun EventLocalDto.toModel(): Event {
    // The TypeToken keeps the Map<String, String> generic type so Gson builds that map from the
    // stored JSON.
    val mapType = object : TypeToken<Map<String, String>>() {}.type
    return Event(
        id = id,
        userId = userId,
        eventName = name,
        createdAt = createdAt,
        eventValues = Gson().fromJson(values, mapType),
    )
}
