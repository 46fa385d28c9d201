/*
 * Turns an HTTP response for the BatchGetTokenBalance operation into either a
 * BatchGetTokenBalanceResponse or a thrown exception. The status is checked first. A non-success
 * status goes to throwBatchGetTokenBalanceError, which reads the restJson1 error code and picks a
 * matching exception deserializer. A success body is parsed field by field into a response builder
 * by deserializeBatchGetTokenBalanceOperationBody. That builder is the state shared between
 * parsing and building, and correctErrors runs on it before build.
 */
package aws.sdk.kotlin.services.managedblockchainquery.transform

import aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceErrorItem
import aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceOutputItem
import aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceResponse
import aws.sdk.kotlin.services.managedblockchainquery.model.ManagedBlockchainQueryException
import aws.sdk.kotlin.services.managedblockchainquery.serde.AccessDeniedExceptionDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ServiceQuotaExceededExceptionDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ThrottlingExceptionDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ValidationExceptionDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.deserializeBatchGetTokenBalanceErrorItemDocument
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class BatchGetTokenBalanceOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetTokenBalanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetTokenBalanceResponse {
        val response = call.response
        // throwBatchGetTokenBalanceError returns Nothing, so on a non-success status control never
        // reaches the builder below.
        if (!response.status.isSuccess()) throwBatchGetTokenBalanceError(context, call, payload)
        val builder = BatchGetTokenBalanceResponse.Builder()
        // A null payload leaves both list fields unset on the builder and is not treated as an
        // error.
        payload?.let { deserializeBatchGetTokenBalanceOperationBody(builder, it) }
        // This has to run after parsing, so that it acts on whatever the body did or did not set.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws, mapping the response's error code to one exception type. For example, the code
 * "ThrottlingException" yields the result of ThrottlingExceptionDeserializer. An unrecognised code
 * falls back to ManagedBlockchainQueryException carrying only the parsed message.
 */
internal fun throwBatchGetTokenBalanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The same bytes feed both the error-code parse here and the specific exception deserializer
    // through the wrapped response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic exception is thrown with the parse
    // failure as its cause. Its metadata is attached with null error details because none were
    // recovered.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ManagedBlockchainQueryException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ManagedBlockchainQueryException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was chosen, including the fallback one.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

/**
 * Walks the top-level JSON object and fills builder.errors and builder.tokenBalances. Each list is
 * built fresh and assigned whole, so a repeated key replaces the earlier list.
 */
internal fun deserializeBatchGetTokenBalanceOperationBody(builder: BatchGetTokenBalanceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val TOKENBALANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tokenBalances"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
        field(TOKENBALANCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null when the object ends, which breaks the loop. Keys that
        // match neither descriptor are skipped, so unknown fields do not fail the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> builder.errors =
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchGetTokenBalanceErrorItem>()
                        // For example, an errors array of [item, null, item] produces a
                        // two-element list.
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializeBatchGetTokenBalanceErrorItemDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                TOKENBALANCES_DESCRIPTOR.index -> builder.tokenBalances =
                    deserializer.deserializeList(TOKENBALANCES_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchGetTokenBalanceOutputItem>()
                        while (hasNextElement()) {
                            // Null elements are handled the same way as in the errors list, and
                            // each non-null element is parsed as an output item.
                            val el0 = if (nextHasValue()) { deserializeBatchGetTokenBalanceOutputItemDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
