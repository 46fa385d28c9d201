/*
 * Writes a BatchGetTokenBalanceInputItem as a JSON object through the given Serializer. It first
 * builds name descriptors for the three struct-valued fields, then writes each present field by
 * handing it to that field type's own document serializer. A property that is null is left out of
 * the output entirely rather than written as JSON null.
 */
package aws.sdk.kotlin.services.managedblockchainquery.transform

import aws.sdk.kotlin.services.managedblockchainquery.serde.serializeOwnerIdentifierDocument
import aws.sdk.kotlin.services.managedblockchainquery.serde.serializeTokenIdentifierDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeBatchGetTokenBalanceInputItemDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceInputItem) {
        val ATBLOCKCHAININSTANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("atBlockchainInstant"))
    val OWNERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ownerIdentifier"))
    val TOKENIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tokenIdentifier"))
    // The object descriptor registers all three fields so the serializer knows the struct's shape.
    // The fields are written below in a different order from the order they are registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ATBLOCKCHAININSTANT_DESCRIPTOR)
    field(OWNERIDENTIFIER_DESCRIPTOR)
    field(TOKENIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.tokenIdentifier?.let { field(TOKENIDENTIFIER_DESCRIPTOR, it, ::serializeTokenIdentifierDocument)}
    input.ownerIdentifier?.let { field(OWNERIDENTIFIER_DESCRIPTOR, it, ::serializeOwnerIdentifierDocument)}
    input.atBlockchainInstant?.let { field(ATBLOCKCHAININSTANT_DESCRIPTOR, it, ::serializeBlockchainInstantDocument)}
    }
    }
