/*
 * Turns an HTTP reply to the GetAssetContract call into a response model, or throws the matching
 * service error when the status is not a success.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.GetAssetContractResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAssetContractOperationDeserializer : HttpDeserializer.NonStreaming<GetAssetContractResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAssetContractResponse {
        // throwGetAssetContractError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwGetAssetContractError(context, call, payload)
        val builder = GetAssetContractResponse.Builder()
        // A null payload skips body parsing and yields a response built from an empty builder.
        payload?.let { deserializeGetAssetContractOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
