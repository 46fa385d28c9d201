/*
 * Writes an owner filter as a nested JSON object with a single address member into a serializer
 * supplied by the caller.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.OwnerFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeOwnerFilterDocument(serializer: Serializer, input: OwnerFilter) {
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("address"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ADDRESS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The address is written with no null check, unlike the optional members elsewhere, so
        // every owner filter object produced here carries it.
        field(ADDRESS_DESCRIPTOR, input.address)
    }
}
