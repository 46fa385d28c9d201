/*
 * Turns a serialized token identifier object back into a TokenIdentifier. It describes the
 * object's three string fields, reads members in whatever order they arrive, and fills a builder
 * that is finished only after the whole object is consumed.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork
import aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTokenIdentifierDocument(deserializer: Deserializer): TokenIdentifier {
    val builder = TokenIdentifier.Builder()
    val CONTRACTADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contractAddress"))
    val NETWORK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("network"))
    val TOKENID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTRACTADDRESS_DESCRIPTOR)
        field(NETWORK_DESCRIPTOR)
        field(TOKENID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass matches the next member by descriptor index. A null index ends the object,
            // and any member not described here is skipped, so unrecognized keys are passed over
            // and reading continues.
            when (findNextFieldIndex()) {
                CONTRACTADDRESS_DESCRIPTOR.index -> builder.contractAddress = deserializeString()
                // The network text is converted to a QueryNetwork value rather than stored as a
                // plain string.
                NETWORK_DESCRIPTOR.index -> builder.network = QueryNetwork.fromValue(deserializeString())
                TOKENID_DESCRIPTOR.index -> builder.tokenId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
