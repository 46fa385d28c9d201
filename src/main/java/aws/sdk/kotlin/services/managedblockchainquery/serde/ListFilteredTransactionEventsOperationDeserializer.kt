/*
 * Turns the HTTP reply for ListFilteredTransactionEvents into a response. A non-success status
 * goes to throwListFilteredTransactionEventsError, which always throws. Otherwise the JSON body,
 * if any, fills a builder that is then built.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.ListFilteredTransactionEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListFilteredTransactionEventsOperationDeserializer : HttpDeserializer.NonStreaming<ListFilteredTransactionEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFilteredTransactionEventsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListFilteredTransactionEventsError(context, call, payload)
        }

        val builder = ListFilteredTransactionEventsResponse.Builder()
        if (payload != null) {
            deserializeListFilteredTransactionEventsOperationBody(builder, payload)
        }
        // Runs after body parsing so it sees the fields the body set. With a null payload it acts
        // on an empty builder.
        builder.correctErrors()
        return builder.build()
    }
}
