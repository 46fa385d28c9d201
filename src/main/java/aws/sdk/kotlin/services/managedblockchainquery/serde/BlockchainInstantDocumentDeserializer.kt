/*
 * Reads a JSON object holding a single time field into a BlockchainInstant. It uses the same
 * find-field loop as the other document deserializers and skips any other key.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeBlockchainInstantDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant {
    val builder = aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant.Builder()
    val TIME_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("time"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIME_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The time is read as epoch seconds, so a value of 1.5 becomes an instant one and
                // a half seconds after the epoch. This format matches what the BlockchainInstant
                // serializer writes.
                TIME_DESCRIPTOR.index -> builder.time = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
