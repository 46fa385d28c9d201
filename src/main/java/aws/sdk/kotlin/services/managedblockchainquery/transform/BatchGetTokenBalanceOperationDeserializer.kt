package aws.sdk.kotlin.services.managedblockchainquery.transform

import aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchGetTokenBalanceOperationDeserializer : HttpDeserialize<BatchGetTokenBalanceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): BatchGetTokenBalanceResponse {
        val response = call.response
        // Non-success statuses are handed to the error path before the body is read.
        if (!response.status.isSuccess()) throwBatchGetTokenBalanceError(context, call)
        val builder = BatchGetTokenBalanceResponse.Builder()
        // A null body skips parsing, and correctErrors still runs on the empty builder before
        // build.
        response.body.readAll()?.let { deserializeBatchGetTokenBalanceOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
