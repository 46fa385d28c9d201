/*
 * Handles both outcomes of the GetAssetContract call. On failure, the headers and error body are
 * parsed for an error code, which picks a per-exception deserializer. The resulting exception gets
 * error metadata attached and is thrown. On success, the JSON body is read field by field into the
 * response builder. The nested contract identifier and metadata objects go to their own document
 * readers, which share the same deserializer.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.GetAssetContractResponse
import aws.sdk.kotlin.services.managedblockchainquery.model.ManagedBlockchainQueryException
import aws.sdk.kotlin.services.managedblockchainquery.transform.InternalServerExceptionDeserializer
import aws.sdk.kotlin.services.managedblockchainquery.model.QueryTokenStandard
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetAssetContractError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes are attached to a copied response and call. These copies, not the originals,
    // are what the exception deserializers and the metadata step receive below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic service exception naming the restJson1
    // protocol is thrown instead, with response metadata but no error details.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) } catch (ex: Exception) {
        val err = ManagedBlockchainQueryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The code string selects the exception type. For example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while any unlisted code becomes a generic
    // ManagedBlockchainQueryException that carries only the parsed message.
    val ex = when(errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ManagedBlockchainQueryException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, including the generic fallback, before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetAssetContractOperationBody(builder: GetAssetContractResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTRACTIDENTIFIER_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contractIdentifier"))
    val DEPLOYERADDRESS_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deployerAddress"))
    val METADATA_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadata"))
    val TOKENSTANDARD_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenStandard"))
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(CONTRACTIDENTIFIER_DESCR)
        field(DEPLOYERADDRESS_DESCR)
        field(METADATA_DESCR)
        field(TOKENSTANDARD_DESCR)
    }
    deserializer.deserializeStruct(OBJ_DESCR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                // Nested objects are read by passing the same deserializer into the document
                // readers, which consume the whole object before this loop looks for the next
                // field.
                CONTRACTIDENTIFIER_DESCR.index -> builder.contractIdentifier = deserializeContractIdentifierDocument(deserializer)
                DEPLOYERADDRESS_DESCR.index -> builder.deployerAddress = deserializeString()
                METADATA_DESCR.index -> builder.metadata = deserializeContractMetadataDocument(deserializer)
                TOKENSTANDARD_DESCR.index -> builder.tokenStandard = QueryTokenStandard.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
