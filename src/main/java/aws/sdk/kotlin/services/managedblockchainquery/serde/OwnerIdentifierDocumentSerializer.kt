/*
 * Writes an OwnerIdentifier through the given Serializer as a JSON object with one member,
 * address, using the same wire name that deserializeOwnerIdentifierDocument reads.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeOwnerIdentifierDocument(serializer: Serializer, input: OwnerIdentifier) {
    // The JsonSerialName gives the JSON key, so changing it changes the body that is sent.
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("address"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // address is required, so it is always written.
        field(ADDRESS_DESCRIPTOR, input.address)
    }
}
