/*
 * Produces the JSON request body for GetTokenBalance. Three descriptors name the top-level keys.
 * Each member that is present is written by passing its value along with a document serializer
 * function, which writes the nested object under that key. The bytes come from the JsonSerializer
 * once the struct block has finished.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.GetTokenBalanceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body for GetTokenBalance. Null members are left out rather than written as JSON
 * null.
 */
internal fun serializeGetTokenBalanceOperationBody(context: ExecutionContext, input: GetTokenBalanceRequest): ByteArray {
    val serializer = JsonSerializer()
    val ATBLOCKCHAININSTANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("atBlockchainInstant"))
    val OWNERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ownerIdentifier"))
    val TOKENIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tokenIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATBLOCKCHAININSTANT_DESCRIPTOR)
        field(OWNERIDENTIFIER_DESCRIPTOR)
        field(TOKENIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference lets field hand the nested value to
        // serializeBlockchainInstantDocument, which writes its members inside this key. The owner
        // and token identifiers on the next lines follow the same pattern.
        input.atBlockchainInstant?.let { field(ATBLOCKCHAININSTANT_DESCRIPTOR, it, ::serializeBlockchainInstantDocument) }
        input.ownerIdentifier?.let { field(OWNERIDENTIFIER_DESCRIPTOR, it, ::serializeOwnerIdentifierDocument) }
        input.tokenIdentifier?.let { field(TOKENIDENTIFIER_DESCRIPTOR, it, ::serializeTokenIdentifierDocument) }
    }
    // This runs after serializeStruct returns, so the output already holds the complete object.
    return serializer.toByteArray()
}
