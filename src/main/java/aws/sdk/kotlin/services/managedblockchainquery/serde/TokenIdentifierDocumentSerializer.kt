/*
 * Writes a TokenIdentifier as an object with string members contractAddress, network and tokenId,
 * using the same descriptors the deserializer reads.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeTokenIdentifierDocument(serializer: Serializer, input: TokenIdentifier) {
    val CONTRACTADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contractAddress"))
    val NETWORK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("network"))
    val TOKENID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTRACTADDRESS_DESCRIPTOR)
        field(NETWORK_DESCRIPTOR)
        field(TOKENID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Network is written on every call, as its enum's string value, while the other two depend
        // on being non-null.
        field(NETWORK_DESCRIPTOR, input.network.value)
        // Null optional members are omitted, so an input with only network and tokenId "7" yields
        // an object with just those two members.
        input.contractAddress?.let { field(CONTRACTADDRESS_DESCRIPTOR, it) }
        input.tokenId?.let { field(TOKENID_DESCRIPTOR, it) }
    }
}
