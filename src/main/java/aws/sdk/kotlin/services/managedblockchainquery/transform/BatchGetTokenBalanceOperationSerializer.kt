/*
 * Builds the HTTP request for a batch token-balance lookup. The serializer class fixes a POST to a
 * constant path, then calls the body function below, which writes the request's input list as a
 * JSON object. The returned bytes become the request body.
 */
package aws.sdk.kotlin.services.managedblockchainquery.transform

import aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class BatchGetTokenBalanceOperationSerializer : HttpSerializer.NonStreaming<BatchGetTokenBalanceRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetTokenBalanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/batch-get-token-balance"
        }
        val payload = serializeBatchGetTokenBalanceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is added only for a non-Empty body, and setMissing keeps any
        // Content-Type a caller already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeBatchGetTokenBalanceOperationBody(context: ExecutionContext, input: BatchGetTokenBalanceRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each call builds the descriptors again, mapping the list to the JSON key
    // "getTokenBalanceInputs".
    val GETTOKENBALANCEINPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("getTokenBalanceInputs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GETTOKENBALANCEINPUTS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out, so the body is just {}. An empty list still writes
        // "getTokenBalanceInputs": [].
        if (input.getTokenBalanceInputs != null) {
            listField(GETTOKENBALANCEINPUTS_DESCRIPTOR) {
                for (entry0 in input.getTokenBalanceInputs) {
                    // Items are written in list order, and each item's JSON comes from
                    // serializeBatchGetTokenBalanceInputItemDocument.
                    serializeSdkSerializable(entry0.asSdkSerializable(::serializeBatchGetTokenBalanceInputItemDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
