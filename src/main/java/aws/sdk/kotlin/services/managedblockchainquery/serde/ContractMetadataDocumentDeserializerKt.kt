/*
 * Reads token contract metadata (decimals, name, symbol) from a document into a builder and
 * returns the built model. It follows the same field loop as the contract identifier reader. Each
 * recognized key is decoded into its builder property and unrecognized keys are skipped. A key
 * absent from the input leaves that builder property unassigned.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.ContractMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeContractMetadataDocument(deserializer: Deserializer): ContractMetadata {
    val builder = ContractMetadata.Builder()
    val DECIMALS_DESCR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("decimals"))
    val NAME_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SYMBOL_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("symbol"))
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(DECIMALS_DESCR)
        field(NAME_DESCR)
        field(SYMBOL_DESCR)
    }
    deserializer.deserializeStruct(OBJ_DESCR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                // decimals is declared SerialKind.Integer and read with deserializeInt, unlike the
                // two string fields. A JSON value of 18 sets builder.decimals to 18.
                DECIMALS_DESCR.index -> builder.decimals = deserializeInt()
                NAME_DESCR.index -> builder.name = deserializeString()
                SYMBOL_DESCR.index -> builder.symbol = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
