/*
 * Builds the HTTP request for the get-token-balance call. It is a POST to a fixed, already-encoded
 * path carrying the JSON produced by serializeGetTokenBalanceOperationBody, and the JSON content
 * type is set only when the resulting body is non-empty.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.GetTokenBalanceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTokenBalanceOperationSerializer : HttpSerializer.NonStreaming<GetTokenBalanceRequest> {
    override fun serialize(context: ExecutionContext, input: GetTokenBalanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/get-token-balance"
        builder.body = HttpBody.fromBytes(serializeGetTokenBalanceOperationBody(context, input))
        // The check runs after the body is assigned, so an empty body produced from the serialized
        // bytes is sent without the JSON content-type header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
