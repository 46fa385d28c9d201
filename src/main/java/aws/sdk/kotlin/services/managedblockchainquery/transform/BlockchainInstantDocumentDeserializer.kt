/*
 * Reads a JSON object holding a single time member into a BlockchainInstant, the inverse of
 * serializeBlockchainInstantDocument.
 */
package aws.sdk.kotlin.services.managedblockchainquery.transform

import aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeBlockchainInstantDocument(deserializer: Deserializer): BlockchainInstant {
    val builder = BlockchainInstant.Builder()
    val TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("time"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is read as a string and taken as seconds since the epoch, matching the
                // EPOCH_SECONDS format the serializer writes. For example, "60" yields the instant
                // one minute after the epoch.
                TIME_DESCRIPTOR.index -> builder.time = Instant.fromEpochSeconds(deserializeString())
                // Null marks the end of the object, and any other key is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
