/*
 * Builds the HTTP request for ListTokenBalances: a POST to a fixed path, with the JSON body from
 * serializeListTokenBalancesOperationBody.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.ListTokenBalancesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTokenBalancesOperationSerializer : HttpSerializer.NonStreaming<ListTokenBalancesRequest> {
    override fun serialize(context: ExecutionContext, input: ListTokenBalancesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/list-token-balances"
        }

        val payload = serializeListTokenBalancesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only for a non-empty body, and setMissing keeps any Content-Type
        // that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
