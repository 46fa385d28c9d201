/*
 * Builds the HTTP request for the get-asset-contract call. It is a POST to a fixed,
 * already-encoded path, with the JSON body produced by serializeGetAssetContractOperationBody and
 * a JSON content type added only when that body is non-empty.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.GetAssetContractRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAssetContractOperationSerializer : HttpSerializer.NonStreaming<GetAssetContractRequest> {
    override fun serialize(context: ExecutionContext, input: GetAssetContractRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/get-asset-contract"
        builder.body = HttpBody.fromBytes(serializeGetAssetContractOperationBody(context, input))
        // The check runs after the body is assigned, so whether the header is added depends on
        // what fromBytes returned for the serialized bytes.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
