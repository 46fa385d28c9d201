/*
 * Builds the HTTP request for ListFilteredTransactionEvents. The serializer class sets a POST to a
 * fixed path and attaches the JSON body made by
 * serializeListFilteredTransactionEventsOperationBody. That function works like the
 * ListAssetContracts one: there is one descriptor per request member, and an object descriptor
 * groups them. A struct write then emits only non-null members, passing nested structures to their
 * own document serializers.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.ListFilteredTransactionEventsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListFilteredTransactionEventsOperationSerializer : HttpSerializer.NonStreaming<ListFilteredTransactionEventsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFilteredTransactionEventsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // setEncoded takes the path as already encoded, so it is used exactly as given.
            path.setEncoded("/list-filtered-transaction-events")
        }
        val payload = serializeListFilteredTransactionEventsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body built from the bytes is not Empty. setMissing
        // adds the header only if none is present yet.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * For example, a request with only network and maxResults set produces an object holding just
 * those two members. With nothing set, it produces an object with no members.
 */
internal fun serializeListFilteredTransactionEventsOperationBody(context: ExecutionContext, input: ListFilteredTransactionEventsRequest): ByteArray {
        val serializer = JsonSerializer()
        
        val ADDRESSIDENTIFIERFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("addressIdentifierFilter"))
            val CONFIRMATIONSTATUSFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("confirmationStatusFilter"))
            val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
            val NETWORK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("network"))
            val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
            // sort, timeFilter and voutFilter are structures, so below each one is written through
            // its own document serializer rather than as a plain value.
            val SORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sort"))
            val TIMEFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeFilter"))
            val VOUTFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("voutFilter"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ADDRESSIDENTIFIERFILTER_DESCRIPTOR)
            field(CONFIRMATIONSTATUSFILTER_DESCRIPTOR)
            field(MAXRESULTS_DESCRIPTOR)
            field(NETWORK_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
            field(SORT_DESCRIPTOR)
            field(TIMEFILTER_DESCRIPTOR)
            field(VOUTFILTER_DESCRIPTOR)
        }
        
        // Members are written in the order of these calls. All of them are optional, and a null
        // member is left out rather than written as JSON null.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.addressIdentifierFilter?.let {field(ADDRESSIDENTIFIERFILTER_DESCRIPTOR, it, ::serializeAddressIdentifierFilterDocument) }
            input.confirmationStatusFilter?.let {field(CONFIRMATIONSTATUSFILTER_DESCRIPTOR, it, ::serializeConfirmationStatusFilterDocument) }
            input.maxResults?.let {field(MAXRESULTS_DESCRIPTOR, it) }
            input.network?.let {field(NETWORK_DESCRIPTOR, it) }
            input.nextToken?.let {field(NEXTTOKEN_DESCRIPTOR, it) }
            input.sort?.let {field(SORT_DESCRIPTOR, it, ::serializeListFilteredTransactionEventsSortDocument) }
            input.timeFilter?.let {field(TIMEFILTER_DESCRIPTOR, it, ::serializeTimeFilterDocument) }
            input.voutFilter?.let {field(VOUTFILTER_DESCRIPTOR, it, ::serializeVoutFilterDocument) }
        }
        return serializer.toByteArray()        
    }
