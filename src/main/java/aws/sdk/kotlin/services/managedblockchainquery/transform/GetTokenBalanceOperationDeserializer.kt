/*
 * Turns the HTTP response of a GetTokenBalance call into a GetTokenBalanceResponse. Non-success
 * statuses are routed to throwGetTokenBalanceError; otherwise the raw body bytes are parsed into a
 * builder by deserializeGetTokenBalanceOperationBody.
 */
package aws.sdk.kotlin.services.managedblockchainquery.transform

import aws.sdk.kotlin.services.managedblockchainquery.model.GetTokenBalanceResponse
import aws.sdk.kotlin.services.managedblockchainquery.serde.deserializeGetTokenBalanceOperationBody
import aws.sdk.kotlin.services.managedblockchainquery.serde.throwGetTokenBalanceError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTokenBalanceOperationDeserializer : HttpDeserializer.NonStreaming<GetTokenBalanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTokenBalanceResponse {
        // The status check comes before body parsing, so error responses reach the error handler
        // before any success-shape parsing is attempted.
        if (!call.response.status.isSuccess()) throwGetTokenBalanceError(context, call, payload)
        val builder = GetTokenBalanceResponse.Builder()
        // When the payload is null, no members are set and the response is built from an empty
        // builder.
        payload?.let {
            deserializeGetTokenBalanceOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
