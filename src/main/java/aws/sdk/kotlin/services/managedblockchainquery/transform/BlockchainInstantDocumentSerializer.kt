/*
 * Writes a BlockchainInstant as a JSON object whose time member is encoded as epoch seconds, the
 * form that deserializeBlockchainInstantDocument parses back.
 */
package aws.sdk.kotlin.services.managedblockchainquery.transform

import aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun serializeBlockchainInstantDocument(serializer: Serializer, input: BlockchainInstant) {
    val TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("time"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null time writes no key at all, so the object comes out empty rather than carrying a
        // null value.
        input.time?.let { field(TIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
