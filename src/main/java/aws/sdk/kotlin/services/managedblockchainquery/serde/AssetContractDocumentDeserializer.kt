/*
 * Reads one AssetContract from a JSON object on a shared Deserializer. A loop matches each key to
 * a descriptor and fills a builder. The nested contractIdentifier object is handed to its own
 * document reader on the same deserializer. The builder then goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.AssetContract
import aws.sdk.kotlin.services.managedblockchainquery.model.QueryTokenStandard
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssetContractDocument(deserializer: Deserializer): AssetContract {
    val builder = AssetContract.Builder()
    val CONTRACTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contractIdentifier"))
    val DEPLOYERADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deployerAddress"))
    val TOKENSTANDARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenStandard"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTRACTIDENTIFIER_DESCRIPTOR)
        field(DEPLOYERADDRESS_DESCRIPTOR)
        field(TOKENSTANDARD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole contractIdentifier object from the same
                // deserializer, so the loop picks up at the next key of this object.
                CONTRACTIDENTIFIER_DESCRIPTOR.index -> builder.contractIdentifier = deserializeContractIdentifierDocument(deserializer)
                DEPLOYERADDRESS_DESCRIPTOR.index -> builder.deployerAddress = deserializeString()
                // tokenStandard arrives as a string and fromValue maps it to a QueryTokenStandard.
                TOKENSTANDARD_DESCRIPTOR.index -> builder.tokenStandard = QueryTokenStandard.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, so build sees the corrected state.
    builder.correctErrors()
    return builder.build()
}
