/*
 * Writes a VoutFilter as a JSON object holding only the Boolean voutSpent, as in the
 * {"voutSpent":true} that SerdeTest expects.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.VoutFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeVoutFilterDocument(serializer: Serializer, input: VoutFilter) {
    // SerialKind.Boolean makes the value go out as a JSON true or false rather than a string.
    val VOUTSPENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("voutSpent"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VOUTSPENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // voutSpent is required, so it is always written, including when false.
        field(VOUTSPENT_DESCRIPTOR, input.voutSpent)
    }
}
