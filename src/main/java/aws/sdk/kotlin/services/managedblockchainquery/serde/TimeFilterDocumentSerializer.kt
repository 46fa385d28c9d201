/*
 * Writes a TimeFilter as a JSON object whose optional from and to bounds are each nested
 * BlockchainInstant objects written by serializeBlockchainInstantDocument.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.TimeFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeTimeFilterDocument(serializer: Serializer, input: TimeFilter) {
    val FROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("from"))
    val TO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("to"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FROM_DESCRIPTOR)
        field(TO_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each bound is written only when set; a filter with just to becomes {"to":{"time":5}} in
        // the request body, as SerdeTest checks.
        input.from?.let { field(FROM_DESCRIPTOR, it, ::serializeBlockchainInstantDocument) }
        input.to?.let { field(TO_DESCRIPTOR, it, ::serializeBlockchainInstantDocument) }
    }
}
