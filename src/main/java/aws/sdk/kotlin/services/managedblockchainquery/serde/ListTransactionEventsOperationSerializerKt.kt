/*
 * Produces the JSON request body for ListTransactionEvents from five optional members. maxResults
 * goes out as a number, network as its enum wire string, and nextToken, transactionHash and
 * transactionId as strings. The descriptors pair each member with its JSON key and kind. The bytes
 * are taken once the struct has been written.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.ListTransactionEventsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body for ListTransactionEvents. Null members are left out rather than written as
 * JSON null.
 */
internal fun serializeListTransactionEventsOperationBody(context: ExecutionContext, input: ListTransactionEventsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Integer kind makes maxResults a JSON number rather than a quoted string.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NETWORK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("network"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TRANSACTIONHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transactionHash"))
    val TRANSACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transactionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NETWORK_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TRANSACTIONHASH_DESCRIPTOR)
        field(TRANSACTIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when set. For example, with maxResults = 10 and only
        // transactionHash also set, the body holds just those two keys.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        // network goes out as its wire string through value.
        input.network?.let { field(NETWORK_DESCRIPTOR, it.value) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.transactionHash?.let { field(TRANSACTIONHASH_DESCRIPTOR, it) }
        input.transactionId?.let { field(TRANSACTIONID_DESCRIPTOR, it) }
    }
    // The serializer is read only after the struct block closes, so the returned bytes hold the
    // whole object.
    return serializer.toByteArray()
}
