/*
 * Builds the JSON request body for listing transactions by declaring one field descriptor per
 * member and then writing a single JSON object into a fresh serializer, whose bytes are returned.
 * Each request property is written only when non-null, so unset values are left out of the body
 * instead of being sent as null. Nested structures are handed to the per-type document
 * serializers, which write into the same serializer.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.ListTransactionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListTransactionsOperationBody(context: ExecutionContext, input: ListTransactionsRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON member name with its kind; the same instances must be
    // registered in OBJ_DESCRIPTOR and passed to field() below.
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("address"))
    val CONFIRMATIONSTATUSFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("confirmationStatusFilter"))
    val FROMBLOCKCHAININSTANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fromBlockchainInstant"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NETWORK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("network"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sort"))
    val TOBLOCKCHAININSTANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("toBlockchainInstant"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ADDRESS_DESCRIPTOR)
        field(CONFIRMATIONSTATUSFILTER_DESCRIPTOR)
        field(FROMBLOCKCHAININSTANT_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NETWORK_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SORT_DESCRIPTOR)
        field(TOBLOCKCHAININSTANT_DESCRIPTOR)
    }
    // serializeStruct opens the object, runs the block and closes it, so each field() call inside
    // lands as a member of that one object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.address?.let { field(ADDRESS_DESCRIPTOR, it) }
        // Struct members take a function reference that writes the nested object, so the filter
        // becomes a JSON object under confirmationStatusFilter.
        input.confirmationStatusFilter?.let { field(CONFIRMATIONSTATUSFILTER_DESCRIPTOR, it, ::serializeConfirmationStatusFilterDocument) }
        // Both instants share one document serializer; only the descriptor, and so the JSON name,
        // differs from the toBlockchainInstant call below.
        input.fromBlockchainInstant?.let { field(FROMBLOCKCHAININSTANT_DESCRIPTOR, it, ::serializeBlockchainInstantDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        // network is an enum, so its string value is written rather than the Kotlin object.
        input.network?.let { field(NETWORK_DESCRIPTOR, it.value) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.sort?.let { field(SORT_DESCRIPTOR, it, ::serializeListTransactionsSortDocument) }
        input.toBlockchainInstant?.let { field(TOBLOCKCHAININSTANT_DESCRIPTOR, it, ::serializeBlockchainInstantDocument) }
    }
    // Called after the struct is closed, so the bytes hold one complete JSON object; with every
    // property null that is an empty object.
    return serializer.toByteArray()
}
