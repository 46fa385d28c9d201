package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.ContractIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The network enum is written as its string value, the same form the deserializer passes to
 * QueryNetwork.fromValue.
 */
internal fun serializeContractIdentifierDocument(serializer: Serializer, input: ContractIdentifier) {
    val COBJ_ITEM_CONTRACTADDRESS_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contractAddress"))
    val COBJ_ITEM_NETWORK_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("network"))
    val COBJ_DESCR = SdkObjectDescriptor.build {
        field(COBJ_ITEM_CONTRACTADDRESS_DESCR)
        field(COBJ_ITEM_NETWORK_DESCR)
    }
    serializer.serializeStruct(COBJ_DESCR) {
        // JSON object keys are unordered, so these writes need not follow the descriptor's field
        // order.
        field(COBJ_ITEM_NETWORK_DESCR, input.network.value)
        field(COBJ_ITEM_CONTRACTADDRESS_DESCR, input.contractAddress)
    }
}
