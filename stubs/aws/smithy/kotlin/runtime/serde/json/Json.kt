// Stand-in for the runtime the library imports (aws.smithy.kotlin.runtime.serde.json): JSON
// written and read through jackson-core's streaming generator and parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

public class JsonSerialName(public val name: String)

private val factory = JsonFactory()

public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val buffer = ByteArrayOutputStream()
    private val generator = factory.createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName.name, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        generator.writeNumberField(descriptor.serialName.name, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        generator.writeBooleanField(descriptor.serialName.name, value)
    }

    // EPOCH_SECONDS, the one format there is, goes out as a JSON number with its fraction kept.
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        generator.writeFieldName(descriptor.serialName.name)
        generator.writeNumber(value.epochSeconds.toPlainString())
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName.name)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String) {
        generator.writeString(value)
    }

    override fun serializeSdkSerializable(value: SdkSerializable) {
        value.serialize(this)
    }

    public fun toByteArray(): ByteArray {
        generator.flush()
        return buffer.toByteArray()
    }
}

/**
 * Reads one JSON document. The parser stands on the value to read next: a field's value once
 * findNextFieldIndex has named it, a list element once hasNextElement has moved to it.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, ElementIterator {
    private val parser = factory.createParser(payload)

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        if (parser.currentToken() == null) parser.nextToken()
        if (parser.currentToken() != JsonToken.START_OBJECT) throw DeserializationException("Expected an object, found ${parser.currentToken()}")
        return JsonFieldIterator(this, descriptor)
    }

    /**
     * Never moves the parser, so it works only on a list that findNextFieldIndex or hasNextElement
     * has already stepped onto; a payload that is a bare top-level array throws here, where
     * smithy-kotlin's deserializer reads the opening bracket itself.
     */
    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        if (parser.currentToken() != JsonToken.START_ARRAY) throw DeserializationException("Expected a list for ${descriptor.serialName.name}, found ${parser.currentToken()}")
        return this
    }

    // A number token gives its text, so a timestamp can be read as a string.
    override fun deserializeString(): String =
        parser.valueAsString ?: throw DeserializationException("Expected a string, found ${parser.currentToken()}")

    override fun deserializeInt(): Int = parser.intValue

    override fun deserializeLong(): Long = parser.longValue

    override fun deserializeBoolean(): Boolean = parser.booleanValue

    override fun deserializeInstant(format: TimestampFormat): Instant = Instant.fromEpochSeconds(deserializeString())

    override fun hasNextElement(): Boolean = parser.nextToken() != JsonToken.END_ARRAY

    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    /**
     * Reads nothing and leaves the parser on the null, unlike smithy-kotlin, which consumes the
     * null token; here the following hasNextElement call steps past it.
     */
    override fun deserializeNull(): Nothing? = null

    // A member whose value is null is passed over, as if it were absent.
    internal fun findNextFieldIndex(descriptor: SdkObjectDescriptor): Int? {
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val name = parser.currentName()
            if (parser.nextToken() == JsonToken.VALUE_NULL) continue
            return descriptor.fields.firstOrNull { it.serialName.name == name }?.index ?: UNKNOWN_FIELD
        }
        return null
    }

    internal fun skipValue() {
        parser.skipChildren()
    }

    private companion object {
        const val UNKNOWN_FIELD = -1
    }
}

private class JsonFieldIterator(
    private val deserializer: JsonDeserializer,
    private val descriptor: SdkObjectDescriptor,
) : FieldIterator, Deserializer by deserializer {
    override fun findNextFieldIndex(): Int? = deserializer.findNextFieldIndex(descriptor)

    override fun skipValue() = deserializer.skipValue()
}
