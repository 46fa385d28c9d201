/*
 * Builds the HTTP request for GetTransaction: a POST to /get-transaction whose body is a JSON
 * object made by serializeGetTransactionOperationBody. The serializer class sets the method, path
 * and body, and the helper maps the three optional request members to the JSON keys network,
 * transactionHash and transactionId.
 */
package aws.sdk.kotlin.services.managedblockchainquery.transform

import aws.sdk.kotlin.services.managedblockchainquery.model.GetTransactionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class GetTransactionOperationSerializer : HttpSerializer.NonStreaming<GetTransactionRequest> {
    override fun serialize(context: ExecutionContext, input: GetTransactionRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The path is fixed and set as already encoded; no request member goes into the
                // URL, so all input travels in the body.
                path.encoded = "/get-transaction"
            }

            body = HttpBody.fromBytes(serializeGetTransactionOperationBody(context, input))

            // setMissing keeps any Content-Type already present and adds application/json only
            // when none is set.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
        }
    }
}

internal fun serializeGetTransactionOperationBody(context: ExecutionContext, input: GetTransactionRequest): ByteArray {
    val serializer = JsonSerializer()
    val NETWORK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("network"))
    val TRANSACTIONHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transactionHash"))
    val TRANSACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transactionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETWORK_DESCRIPTOR)
        field(TRANSACTIONHASH_DESCRIPTOR)
        field(TRANSACTIONID_DESCRIPTOR)
    }

    // Null members are left out rather than written as JSON null. A request with none set
    // serializes to {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // network is written through its value property, while the two id members are written as
        // the strings they hold.
        input.network?.let { field(NETWORK_DESCRIPTOR, it.value) }
        input.transactionHash?.let { field(TRANSACTIONHASH_DESCRIPTOR, it) }
        input.transactionId?.let { field(TRANSACTIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
