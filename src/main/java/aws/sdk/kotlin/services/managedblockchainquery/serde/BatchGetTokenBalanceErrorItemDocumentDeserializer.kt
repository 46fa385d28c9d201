/*
 * Reads one BatchGetTokenBalanceErrorItem from a JSON object on a shared Deserializer. Six
 * descriptors name the keys. A loop asks for the index of each next key and fills the matching
 * builder member. The three nested objects (blockchain instant, owner identifier and token
 * identifier) go to their own document readers on the same deserializer. Keys with no descriptor
 * are skipped, and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceErrorItem
import aws.sdk.kotlin.services.managedblockchainquery.model.ErrorType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchGetTokenBalanceErrorItemDocument(deserializer: Deserializer): BatchGetTokenBalanceErrorItem {
    val builder = BatchGetTokenBalanceErrorItem.Builder()
    // Struct kind marks the three members read by nested readers, and String kind marks the scalar
    // ones.
    val ATBLOCKCHAININSTANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("atBlockchainInstant"))
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val ERRORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorType"))
    val OWNERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ownerIdentifier"))
    val TOKENIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tokenIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATBLOCKCHAININSTANT_DESCRIPTOR)
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(ERRORTYPE_DESCRIPTOR)
        field(OWNERIDENTIFIER_DESCRIPTOR)
        field(TOKENIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each nested reader consumes its entire object, so after it returns the next
                // findNextFieldIndex call sees this object's following key.
                ATBLOCKCHAININSTANT_DESCRIPTOR.index -> builder.atBlockchainInstant = deserializeBlockchainInstantDocument(deserializer)
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // errorType is mapped from its string through ErrorType.fromValue, while errorCode
                // and errorMessage stay plain strings.
                ERRORTYPE_DESCRIPTOR.index -> builder.errorType = ErrorType.fromValue(deserializeString())
                OWNERIDENTIFIER_DESCRIPTOR.index -> builder.ownerIdentifier = deserializeOwnerIdentifierDocument(deserializer)
                TOKENIDENTIFIER_DESCRIPTOR.index -> builder.tokenIdentifier = deserializeTokenIdentifierDocument(deserializer)
                // A null index means the object has closed, and only then does the loop end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
