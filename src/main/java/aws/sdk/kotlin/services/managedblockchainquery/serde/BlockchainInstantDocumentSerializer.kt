/*
 * Writes a BlockchainInstant as a JSON object, the inverse of the matching deserializer.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

internal fun serializeBlockchainInstantDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant) {
    val TIME_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("time"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null time leaves the key out and produces an empty object. A set time is written in
        // epoch seconds.
        input.time?.let { field(TIME_DESCRIPTOR, it, aws.smithy.kotlin.runtime.time.TimestampFormat.EPOCH_SECONDS) }
        endStruct()
    }
}
