/*
 * Turns a ListTokenBalances HTTP response into a ListTokenBalancesResponse, or into a thrown
 * exception. deserialize checks the status first and hands any non-success status to
 * throwListTokenBalancesError. On success the body, if present, is read into a builder by
 * deserializeListTokenBalancesOperationBody, then finished with correctErrors and build. The error
 * path parses the restJson1 code and picks one of six modeled deserializers, falling back to the
 * base exception. Each list element is a BatchGetTokenBalanceOutputItem read by its document
 * reader.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceOutputItem
import aws.sdk.kotlin.services.managedblockchainquery.model.ListTokenBalancesResponse
import aws.sdk.kotlin.services.managedblockchainquery.model.ManagedBlockchainQueryException
import aws.sdk.kotlin.services.managedblockchainquery.transform.InternalServerExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListTokenBalancesOperationDeserializer : HttpDeserializer.NonStreaming<ListTokenBalancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTokenBalancesResponse {
        val response = call.response
        // Because the error function returns Nothing, a failure status leaves this method through
        // an exception and no builder is made.
        if (!response.status.isSuccess()) throwListTokenBalancesError(context, call, payload)

        val builder = ListTokenBalancesResponse.Builder()
        // With no payload, tokenBalances and nextToken stay unset on the builder.
        payload?.let { deserializeListTokenBalancesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: a modeled exception for a known restJson1 error code, otherwise a plain
 * ManagedBlockchainQueryException carrying the service message.
 */
internal fun throwListTokenBalancesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied response carries the payload bytes, so the per-code deserializers and
    // setAseErrorMetadata can read the body alongside the headers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Any exception while reading the code and message is caught and rethrown as the base
        // exception, with this one as its cause.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // No error details exist at this point, so null is passed and only response metadata is
        // attached.
        throw ManagedBlockchainQueryException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // For example, a code of "ThrottlingException" builds a ThrottlingException from the body. An
    // unrecognized code gives the base exception with the parsed message.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ManagedBlockchainQueryException(errorDetails.message)
    }

    // One metadata step covers every branch, so all thrown exceptions carry the same response and
    // error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListTokenBalancesOperationBody(builder: ListTokenBalancesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // List kind lets deserializeList walk the tokenBalances array, and nextToken is read as a
    // string.
    val TOKENBALANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tokenBalances"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOKENBALANCES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list built inside the block is the block's value, and it is assigned to
                // tokenBalances. An empty array gives an empty list.
                TOKENBALANCES_DESCRIPTOR.index -> builder.tokenBalances =
                    deserializer.deserializeList(TOKENBALANCES_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchGetTokenBalanceOutputItem>()
                        // Elements are read until the array closes. Each one is a whole object
                        // consumed on the same deserializer.
                        while (hasNextElement()) {
                            // A null entry is rejected rather than dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeBatchGetTokenBalanceOutputItemDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'tokenBalances'.")

                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index ends the loop at the object's close, and unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
