/*
 * Reads one JSON object from the shared deserializer and builds a BatchGetTokenBalanceOutputItem
 * from it. Each key is matched by descriptor index and handled in one of two ways: the balance is
 * read as a plain string, and the nested parts go to the instant, owner and token document
 * deserializers, which read from the same stream position. Unknown keys are skipped, and the
 * builder is finished only after the object closes.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeBatchGetTokenBalanceOutputItemDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceOutputItem {
    val builder = aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceOutputItem.Builder()
    // The descriptors are rebuilt on every call. Each one's index comes from the order it is
    // registered with OBJ_DESCRIPTOR below, and that index is what findNextFieldIndex returns when
    // a key matches.
    val ATBLOCKCHAININSTANT_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("atBlockchainInstant"))
    val BALANCE_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("balance"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("lastUpdatedTime"))
    val OWNERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ownerIdentifier"))
    val TOKENIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("tokenIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATBLOCKCHAININSTANT_DESCRIPTOR)
        field(BALANCE_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(OWNERIDENTIFIER_DESCRIPTOR)
        field(TOKENIDENTIFIER_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object. Any other unmatched index, such as a key
            // this model does not define, has its value skipped so the loop can move on to the
            // next key.
            when (findNextFieldIndex()) {
                ATBLOCKCHAININSTANT_DESCRIPTOR.index -> builder.atBlockchainInstant = deserializeBlockchainInstantDocument(deserializer)
                BALANCE_DESCRIPTOR.index -> builder.balance = deserializeString()
                // The same BlockchainInstant reader serves both atBlockchainInstant and
                // lastUpdatedTime.
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeBlockchainInstantDocument(deserializer)
                OWNERIDENTIFIER_DESCRIPTOR.index -> builder.ownerIdentifier = deserializeOwnerIdentifierDocument(deserializer)
                TOKENIDENTIFIER_DESCRIPTOR.index -> builder.tokenIdentifier = deserializeTokenIdentifierDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
