/*
 * Turns an HTTP reply to ListTransactionEvents into a response object. Non-success statuses go to
 * the error path; otherwise the JSON body fills a builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.ListTransactionEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListTransactionEventsOperationDeserializer : HttpDeserializer.NonStreaming<ListTransactionEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTransactionEventsResponse {
        val response = call.response
        // throwListTransactionEventsError returns Nothing, so on a non-success status control
        // never reaches the builder below.
        if (!response.status.isSuccess()) throwListTransactionEventsError(context, call, payload)

        val builder = ListTransactionEventsResponse.Builder()
        // A null payload leaves every response field unset instead of failing.
        payload?.let { deserializeListTransactionEventsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
