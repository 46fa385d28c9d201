/*
 * Reads one JSON object from a batch token-balance result into a BatchGetTokenBalanceOutputItem,
 * filling a builder member by member as the struct deserializer reports field indices. Both
 * instant members are parsed by deserializeBlockchainInstantDocument, and the owner and token
 * identifiers go to their own document deserializers.
 */
package aws.sdk.kotlin.services.managedblockchainquery.transform

import aws.sdk.kotlin.services.managedblockchainquery.serde.deserializeOwnerIdentifierDocument
import aws.sdk.kotlin.services.managedblockchainquery.serde.deserializeTokenIdentifierDocument
import aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceOutputItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBatchGetTokenBalanceOutputItemDocument(deserializer: Deserializer): BatchGetTokenBalanceOutputItem {
    val builder = BatchGetTokenBalanceOutputItem.Builder()
    // The JSON names must match the wire keys exactly. atBlockchainInstant and lastUpdatedTime are
    // both Struct kind because each is read as a BlockchainInstant object.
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
        // The loop runs until findNextFieldIndex returns null at the end of the object. A key not
        // registered in OBJ_DESCRIPTOR falls to the else branch and is skipped, so unknown fields
        // are consumed rather than left in the stream.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATBLOCKCHAININSTANT_DESCRIPTOR.index -> builder.atBlockchainInstant = deserializeBlockchainInstantDocument(deserializer)
                BALANCE_DESCRIPTOR.index -> builder.balance = deserializeString()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeBlockchainInstantDocument(deserializer)
                OWNERIDENTIFIER_DESCRIPTOR.index -> builder.ownerIdentifier = deserializeOwnerIdentifierDocument(deserializer)
                TOKENIDENTIFIER_DESCRIPTOR.index -> builder.tokenIdentifier = deserializeTokenIdentifierDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members absent from the JSON stay unset on the builder, and correctErrors runs on it before
    // build.
    builder.correctErrors()
    return builder.build()
}
