/*
 * Writes a contract identifier as a JSON object with "contractAddress" and "network" keys. It uses
 * field descriptors that match the ones the reader uses, and the network enum is written as its
 * string value.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.ContractIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContractIdentifierDocument(serializer: Serializer, input: ContractIdentifier) {
    val CONTRACTADDRESS_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contractAddress"))
    val NETWORK_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("network"))
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(CONTRACTADDRESS_DESCR)
        field(NETWORK_DESCR)
    }
    serializer.serializeStruct(OBJ_DESCR) {
        // Fields are written network first, then address, so the write order does not follow the
        // order of fields in the descriptor.
        field(NETWORK_DESCR, input.network.value)
        field(CONTRACTADDRESS_DESCR, input.contractAddress)
    }
}
