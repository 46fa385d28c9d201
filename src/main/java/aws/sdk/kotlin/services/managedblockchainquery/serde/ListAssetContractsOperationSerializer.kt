/*
 * Builds the HTTP request for ListAssetContracts: a POST to a fixed path, with a body made by
 * serializeListAssetContractsOperationBody.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.ListAssetContractsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAssetContractsOperationSerializer : HttpSerializer.NonStreaming<ListAssetContractsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAssetContractsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/list-asset-contracts"
        }

        val payload = serializeListAssetContractsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when there is a body. setMissing leaves alone any value an
        // earlier step has already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
