package com.brabero.data.api

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brabero.model.api.LocalizedString
import com.brabero.model.api.ServerMessage
import java.lang.reflect.Type

class MessageDeserializer : JsonDeserializer<ServerMessage> {
    /**
     * Objects are parsed by a fresh Gson without this deserializer, so it does not recurse. Any
     * other value is read as a string into message, and a null json gives a null message.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ServerMessage {
        return if (json != null && json.isJsonObject) {
            ServerMessage(localizedMessage = GsonBuilder().create().fromJson(json, LocalizedString::class.java))
        } else {
            ServerMessage(message = json?.asString)
        }
    }
}
