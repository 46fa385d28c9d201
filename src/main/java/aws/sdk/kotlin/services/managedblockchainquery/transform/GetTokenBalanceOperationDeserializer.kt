package aws.sdk.kotlin.services.managedblockchainquery.transform

import aws.sdk.kotlin.services.managedblockchainquery.model.GetTokenBalanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTokenBalanceOperationDeserializer : HttpDeserialize<GetTokenBalanceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetTokenBalanceResponse {
        // Error statuses throw here before the body is read, so the builder only ever sees success
        // bodies.
        if (!call.response.status.isSuccess()) throwGetTokenBalanceError(context, call)
        val builder = GetTokenBalanceResponse.Builder()
        // When readAll gives null, no members are set and the response is built from an empty
        // builder.
        call.response.body.readAll()?.let {
            deserializeGetTokenBalanceOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
