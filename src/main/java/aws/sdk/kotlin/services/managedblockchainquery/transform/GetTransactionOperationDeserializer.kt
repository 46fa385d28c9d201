/*
 * Turns the HTTP response of the GetTransaction call into either a GetTransactionResponse or a
 * thrown exception. deserialize checks the status first and sends any non-success status to
 * throwGetTransactionError, which never returns, so a response is built only on success. The error
 * path reads the restJson1 error code and picks a per-type deserializer by that name. The success
 * path hands the JSON body to deserializeGetTransactionOperationBody, which fills only the
 * transaction member and leaves its nested parsing to deserializeTransactionDocument.
 */
package aws.sdk.kotlin.services.managedblockchainquery.transform

import aws.sdk.kotlin.services.managedblockchainquery.model.GetTransactionResponse
import aws.sdk.kotlin.services.managedblockchainquery.model.ManagedBlockchainQueryException
import aws.sdk.kotlin.services.managedblockchainquery.serde.AccessDeniedExceptionDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ServiceQuotaExceededExceptionDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ThrottlingExceptionDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.serde.ValidationExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetTransactionOperationDeserializer : HttpDeserializer.NonStreaming<GetTransactionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTransactionResponse {
        // throwGetTransactionError returns Nothing, so on a non-success status none of the lines
        // below run.
        if (!call.response.status.isSuccess()) throwGetTransactionError(context, call, payload)
        val builder = GetTransactionResponse.Builder()
        // A null payload leaves the builder untouched, so the response is built with no
        // transaction set.
        payload?.let { deserializeGetTransactionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetTransactionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reused for both the error code parse and the per-type deserializer.
    val wrappedResponse = call.response.withPayload(payload)
    // Per-type deserializers read the body from this call, so they get the payload.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be read as a restJson1 error, the parse failure is wrapped in the base
    // service exception, with metadata from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ManagedBlockchainQueryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Codes are matched by exact name, e.g. "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer; any other code falls back to the base
    // ManagedBlockchainQueryException carrying only the parsed message.
    val err = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ManagedBlockchainQueryException(errorDetails.message)
    }
    // Metadata is attached after the per-type exception is built, so the typed errors and the
    // fallback all carry the response and the parsed error details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeGetTransactionOperationBody(builder: GetTransactionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptor gets its index when it is added to OBJ_DESCRIPTOR below, and
    // findNextFieldIndex returns that index when it meets the "transaction" key.
    val TRANSACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("transaction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRANSACTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Walks the object's keys one at a time: unknown keys are skipped so that extra fields do
        // not fail parsing, and a null index marks the end of the object.
        while (true) {
            when (findNextFieldIndex()) {
                TRANSACTION_DESCRIPTOR.index -> builder.transaction = deserializeTransactionDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}
