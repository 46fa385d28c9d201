package aws.sdk.kotlin.services.managedblockchainquery.transform

import aws.sdk.kotlin.services.managedblockchainquery.model.GetTransactionResponse
import aws.sdk.kotlin.services.managedblockchainquery.model.ManagedBlockchainQueryException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws. The return type Nothing lets callers treat an error response as a dead end.
 */
internal suspend fun throwGetTransactionError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream can be read only once, so it is buffered here and reused for both the error
    // code parse and the per-type deserializer.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // Per-type deserializers read the body from this call, so they get the buffered copy rather
    // than the spent original.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body is not a readable restJson1 error, a generic exception is thrown with the raw
    // response attached and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ManagedBlockchainQueryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Codes must match exactly. An unrecognised code falls back to the base exception carrying
    // only the service message.
    val err = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ManagedBlockchainQueryException(errorDetails.message)
    }
    // Attaches the response and parsed code and message to whichever exception was built.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeGetTransactionOperationBody(builder: GetTransactionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TRANSACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("transaction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRANSACTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Unknown fields are skipped so newer service responses still parse. Null marks the
            // end of the object.
            when (findNextFieldIndex()) {
                TRANSACTION_DESCRIPTOR.index -> builder.transaction = deserializeTransactionDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}
