/*
 * Builds the HTTP request for ListTransactionEvents: a POST to a fixed path whose body is the JSON
 * produced by serializeListTransactionEventsOperationBody.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.ListTransactionEventsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Implements the SerDe for ListTransactionEvents
 */
public class ListTransactionEventsOperationSerializer : HttpSerializer.NonStreaming<ListTransactionEventsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTransactionEventsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set already encoded. No request field goes into the path or query, so
            // all input travels in the body.
            path.encoded = "/list-transaction-events"
        }

        val payload = serializeListTransactionEventsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body. Because setMissing is used, any
        // Content-Type already present on the headers is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
