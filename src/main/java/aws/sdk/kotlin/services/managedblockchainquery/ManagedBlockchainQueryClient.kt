/*
 * Turns each typed request into an HTTP call and each HTTP reply back into a typed response. Every
 * public operation pairs its request with a serializer and a deserializer and hands all three to
 * send. send serializes into a smithy request and copies method, path, headers and a byte body
 * onto a java.net.http request. It then blocks on the reply, rewraps status, headers and body as a
 * smithy HttpCall, and lets the deserializer build the result or throw. One HttpClient is created
 * per client instance and reused by every call; the endpoint never changes after construction.
 */
package aws.sdk.kotlin.services.managedblockchainquery

import aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceRequest
import aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceResponse
import aws.sdk.kotlin.services.managedblockchainquery.model.GetAssetContractRequest
import aws.sdk.kotlin.services.managedblockchainquery.model.GetAssetContractResponse
import aws.sdk.kotlin.services.managedblockchainquery.model.GetTokenBalanceRequest
import aws.sdk.kotlin.services.managedblockchainquery.model.GetTokenBalanceResponse
import aws.sdk.kotlin.services.managedblockchainquery.model.GetTransactionRequest
import aws.sdk.kotlin.services.managedblockchainquery.model.GetTransactionResponse
import aws.sdk.kotlin.services.managedblockchainquery.model.ListAssetContractsRequest
import aws.sdk.kotlin.services.managedblockchainquery.model.ListAssetContractsResponse
import aws.sdk.kotlin.services.managedblockchainquery.model.ListFilteredTransactionEventsRequest
import aws.sdk.kotlin.services.managedblockchainquery.model.ListFilteredTransactionEventsResponse
import aws.sdk.kotlin.services.managedblockchainquery.model.ListTokenBalancesRequest
import aws.sdk.kotlin.services.managedblockchainquery.model.ListTokenBalancesResponse
import aws.sdk.kotlin.services.managedblockchainquery.model.ListTransactionEventsRequest
import aws.sdk.kotlin.services.managedblockchainquery.model.ListTransactionEventsResponse
import aws.sdk.kotlin.services.managedblockchainquery.model.ListTransactionsRequest
import aws.sdk.kotlin.services.managedblockchainquery.model.ListTransactionsResponse
import aws.sdk.kotlin.services.managedblockchainquery.serde.GetAssetContractOperationDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.GetAssetContractOperationSerializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.GetTokenBalanceOperationDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.GetTokenBalanceOperationSerializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ListAssetContractsOperationDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ListAssetContractsOperationSerializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ListFilteredTransactionEventsOperationDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ListFilteredTransactionEventsOperationSerializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ListTokenBalancesOperationDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ListTokenBalancesOperationSerializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ListTransactionEventsOperationDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ListTransactionEventsOperationSerializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ListTransactionsOperationDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ListTransactionsOperationSerializer
import aws.sdk.kotlin.services.managedblockchainquery.transform.BatchGetTokenBalanceOperationDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.transform.BatchGetTokenBalanceOperationSerializer
import aws.sdk.kotlin.services.managedblockchainquery.transform.GetTransactionOperationDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.transform.GetTransactionOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Sends each operation to the service at endpoint, such as "http://127.0.0.1:8080", and returns
 * its response, or throws the service's error as its typed exception.
 */
public class ManagedBlockchainQueryClient(private val endpoint: String) {
    /**
     * Built once per instance and shared by every operation called on it.
     */
    private val httpClient = HttpClient.newHttpClient()

    /**
     * Each operation below differs only in the serializer and deserializer pair it passes to send,
     * so adding an operation means adding another such pair.
     */
    public fun getTokenBalance(input: GetTokenBalanceRequest): GetTokenBalanceResponse =
        send(input, GetTokenBalanceOperationSerializer(), GetTokenBalanceOperationDeserializer())

    public fun batchGetTokenBalance(input: BatchGetTokenBalanceRequest): BatchGetTokenBalanceResponse =
        send(input, BatchGetTokenBalanceOperationSerializer(), BatchGetTokenBalanceOperationDeserializer())

    public fun getTransaction(input: GetTransactionRequest): GetTransactionResponse =
        send(input, GetTransactionOperationSerializer(), GetTransactionOperationDeserializer())

    public fun listTransactions(input: ListTransactionsRequest): ListTransactionsResponse =
        send(input, ListTransactionsOperationSerializer(), ListTransactionsOperationDeserializer())

    public fun listTransactionEvents(input: ListTransactionEventsRequest): ListTransactionEventsResponse =
        send(input, ListTransactionEventsOperationSerializer(), ListTransactionEventsOperationDeserializer())

    public fun listFilteredTransactionEvents(input: ListFilteredTransactionEventsRequest): ListFilteredTransactionEventsResponse =
        send(input, ListFilteredTransactionEventsOperationSerializer(), ListFilteredTransactionEventsOperationDeserializer())

    public fun getAssetContract(input: GetAssetContractRequest): GetAssetContractResponse =
        send(input, GetAssetContractOperationSerializer(), GetAssetContractOperationDeserializer())

    public fun listAssetContracts(input: ListAssetContractsRequest): ListAssetContractsResponse =
        send(input, ListAssetContractsOperationSerializer(), ListAssetContractsOperationDeserializer())

    public fun listTokenBalances(input: ListTokenBalancesRequest): ListTokenBalancesResponse =
        send(input, ListTokenBalancesOperationSerializer(), ListTokenBalancesOperationDeserializer())

    /**
     * The serializer and deserializer receive the same fresh ExecutionContext, so anything
     * recorded there while serializing is visible while the reply is decoded. Transport failures
     * from the JDK client, such as IOException or InterruptedException, propagate out unchanged.
     */
    private fun <I, O> send(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        val builder = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.path.encoded))
        request.headers.entries.forEach { (name, value) -> builder.header(name, value) }
        val body = request.body
        // A body held as bytes is sent as those bytes; any other body kind goes out with no body
        // at all.
        val publisher = if (body is HttpBody.Bytes) HttpRequest.BodyPublishers.ofByteArray(body.bytes) else HttpRequest.BodyPublishers.noBody()
        // Blocks the calling thread until the whole reply body has been read into a byte array.
        // The HTTP method name is taken straight from the serialized request.
        val response = httpClient.send(builder.method(request.method.name, publisher).build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())

        val headers = Headers()
        // Each reply header keeps only its first value, so a header sent several times reaches the
        // deserializer with just one.
        response.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        // An empty reply body becomes null, so the deserializer's payload argument is null rather
        // than a zero-length array.
        val payload = response.body().takeIf { it.isNotEmpty() }
        val call = HttpCall(HttpResponse(HttpStatusCode(response.statusCode()), headers, HttpBody.fromBytes(payload)))
        // The status code is passed through unchanged and nothing here rejects a non-2xx reply;
        // the deserializer alone decides whether the call yields a result or an exception.
        return deserializer.deserialize(context, call, payload)
    }
}
