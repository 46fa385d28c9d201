/*
 * Handles both outcomes of a GetTokenBalance response. throwGetTokenBalanceError parses the
 * restJson1 error details, picks an exception deserializer by error code, attaches error metadata
 * and throws. deserializeGetTokenBalanceOperationBody walks the JSON object key by key into a
 * response builder. GetTokenBalanceOperationDeserializer chooses between them from the HTTP
 * status.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.GetTokenBalanceResponse
import aws.sdk.kotlin.services.managedblockchainquery.model.ManagedBlockchainQueryException
import aws.sdk.kotlin.services.managedblockchainquery.transform.InternalServerExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetTokenBalanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload bytes on its response, so each exception deserializer
    // and the metadata step read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic exception is thrown instead, with the
    // parse failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val e =  ManagedBlockchainQueryException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Matching is on the exact code string; for example "ThrottlingException" selects
    // ThrottlingExceptionDeserializer. Any other code, including a null one, falls to a generic
    // exception that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ManagedBlockchainQueryException(errorDetails.message)
    }

    // Metadata is taken from the wrapped response plus the parsed code and message, whichever
    // exception branch produced ex.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Descriptors are rebuilt on each call. The index each one gets within OBJ_DESCRIPTOR is what the
 * when branches below compare against findNextFieldIndex, so a descriptor missing from the build
 * block would never match.
 */
internal fun deserializeGetTokenBalanceOperationBody(builder: GetTokenBalanceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ATBLOCKCHAININSTANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("atBlockchainInstant"))
    val BALANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("balance"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lastUpdatedTime"))
    val OWNERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ownerIdentifier"))
    val TOKENIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tokenIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATBLOCKCHAININSTANT_DESCRIPTOR)
        field(BALANCE_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(OWNERIDENTIFIER_DESCRIPTOR)
        field(TOKENIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            // findNextFieldIndex yields null once the object has no more keys, which breaks the
            // loop. An unrecognized key is consumed by skipValue so parsing continues with the
            // next key.
            when (findNextFieldIndex()) {
                ATBLOCKCHAININSTANT_DESCRIPTOR.index -> builder.atBlockchainInstant = deserializeBlockchainInstantDocument(deserializer)
                BALANCE_DESCRIPTOR.index -> builder.balance = deserializeString()
                // lastUpdatedTime is read with the same BlockchainInstant document reader as
                // atBlockchainInstant, since both share that shape.
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeBlockchainInstantDocument(deserializer)
                OWNERIDENTIFIER_DESCRIPTOR.index -> builder.ownerIdentifier = deserializeOwnerIdentifierDocument(deserializer)
                TOKENIDENTIFIER_DESCRIPTOR.index -> builder.tokenIdentifier = deserializeTokenIdentifierDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}
