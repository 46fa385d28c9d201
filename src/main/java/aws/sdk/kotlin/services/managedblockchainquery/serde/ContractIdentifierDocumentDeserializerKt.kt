/*
 * Reads a contract identifier from a structured document by walking its fields in a
 * descriptor-driven loop, filling a builder and then building the model. Field names are matched
 * by descriptor index. Unknown fields are skipped, so extra keys in the input do not stop parsing.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.ContractIdentifier
import aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeContractIdentifierDocument(deserializer: Deserializer): ContractIdentifier {
    val builder = ContractIdentifier.Builder()
    val CONTRACTADDRESS_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contractAddress"))
    val NETWORK_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("network"))
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(CONTRACTADDRESS_DESCR)
        field(NETWORK_DESCR)
    }
    deserializer.deserializeStruct(OBJ_DESCR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the object has no more fields, which ends the
            // loop. Any index not declared in OBJ_DESCR falls to skipValue.
            when(findNextFieldIndex()) {
                CONTRACTADDRESS_DESCR.index -> builder.contractAddress = deserializeString()
                // The raw string is mapped through QueryNetwork.fromValue instead of being stored
                // as text.
                NETWORK_DESCR.index -> builder.network = QueryNetwork.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
