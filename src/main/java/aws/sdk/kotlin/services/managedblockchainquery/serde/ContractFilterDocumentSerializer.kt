/*
 * Writes a ContractFilter as a JSON object with the network, token standard and deployer address
 * as strings.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

internal fun serializeContractFilterDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: aws.sdk.kotlin.services.managedblockchainquery.model.ContractFilter) {
    val DEPLOYERADDRESS_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("deployerAddress"))
    val NETWORK_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("network"))
    val TOKENSTANDARD_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("tokenStandard"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPLOYERADDRESS_DESCRIPTOR)
        field(NETWORK_DESCRIPTOR)
        field(TOKENSTANDARD_DESCRIPTOR)
    }
    // All three fields are written without null checks. The two enums go out as their value
    // strings, while the address is written as it is. Keys appear in the order of these calls,
    // network first, not in the order the descriptors were registered.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        field(NETWORK_DESCRIPTOR, input.network.value)
        field(TOKENSTANDARD_DESCRIPTOR, input.tokenStandard.value)
        field(DEPLOYERADDRESS_DESCRIPTOR, input.deployerAddress)
        endStruct()
    }
}
