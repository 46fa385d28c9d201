package aws.sdk.kotlin.services.managedblockchainquery.transform

import aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetTokenBalanceOperationSerializer : HttpSerialize<BatchGetTokenBalanceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchGetTokenBalanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The path has no labels and no query is set, so all of the input goes in the JSON body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/batch-get-token-balance"
        }
        val payload = serializeBatchGetTokenBalanceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already present on the request.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
