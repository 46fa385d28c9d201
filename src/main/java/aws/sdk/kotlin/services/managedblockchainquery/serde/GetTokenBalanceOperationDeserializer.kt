/*
 * Turns an HTTP response for GetTokenBalance into a GetTokenBalanceResponse. A non-success status
 * goes to throwGetTokenBalanceError, which never returns. Otherwise any payload fills a builder,
 * and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.GetTokenBalanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTokenBalanceOperationDeserializer : HttpDeserializer.NonStreaming<GetTokenBalanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTokenBalanceResponse {
        if (!call.response.status.isSuccess()) throwGetTokenBalanceError(context, call, payload)
        val builder = GetTokenBalanceResponse.Builder()
        // A null payload leaves every builder field at its default before correctErrors runs.
        if (payload != null) {
            deserializeGetTokenBalanceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
